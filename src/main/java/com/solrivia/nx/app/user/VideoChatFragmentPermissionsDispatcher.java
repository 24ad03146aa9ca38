/*
 * Guards VideoChatFragment.initEngineAndJoinChannel behind audio recording, camera and external
 * storage write permissions. If all are held, the call runs at once. If a rationale is due, the
 * fragment shows one holding a request object; otherwise the system request goes out with code 0.
 * The result from onRequestPermissionsResult either runs the call or sends the fragment to its
 * denied or never-ask-again dialog.
 */
package com.solrivia.nx.app.user;

import android.Manifest;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class VideoChatFragmentPermissionsDispatcher {
    /**
     * Tags this request so onRequestPermissionsResult can match it; any other code is ignored.
     */
    private static final int REQUEST_INITENGINEANDJOINCHANNEL = 0;

    private static final String[] PERMISSION_INITENGINEANDJOINCHANNEL = new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private VideoChatFragmentPermissionsDispatcher() {
    }

    static void initEngineAndJoinChannelWithPermissionCheck(VideoChatFragment target) {
        // Proceeds only if every permission in the array is already held.
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_INITENGINEANDJOINCHANNEL)) {
            target.initEngineAndJoinChannel();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_INITENGINEANDJOINCHANNEL)) {
            target.showRationale(new VideoChatFragmentInitEngineAndJoinChannelPermissionRequest(target));
        } else {
            target.requestPermissions(PERMISSION_INITENGINEANDJOINCHANNEL, REQUEST_INITENGINEANDJOINCHANNEL);
        }
    }

    static void onRequestPermissionsResult(VideoChatFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_INITENGINEANDJOINCHANNEL:
                // verifyPermissions succeeds only when every entry in grantResults is granted.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.initEngineAndJoinChannel();
                } else {
                    // After a denial, a false rationale flag means the system will not prompt
                    // again, so only the settings screen can grant access.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_INITENGINEANDJOINCHANNEL)) {
                        target.showNeverAskAgain();
                    } else {
                        target.showDenied();
                    }
                }
                break;
            default:
                break;
        }
    }

    private static final class VideoChatFragmentInitEngineAndJoinChannelPermissionRequest implements PermissionRequest {
        /**
         * A weak reference keeps a pending rationale dialog from holding the fragment alive;
         * proceed and cancel do nothing once it has been collected.
         */
        private final WeakReference<VideoChatFragment> weakTarget;

        private VideoChatFragmentInitEngineAndJoinChannelPermissionRequest(VideoChatFragment target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            VideoChatFragment target = weakTarget.get();
            if (target == null) return;
            target.requestPermissions(PERMISSION_INITENGINEANDJOINCHANNEL, REQUEST_INITENGINEANDJOINCHANNEL);
        }

        @Override
        public void cancel() {
            VideoChatFragment target = weakTarget.get();
            if (target == null) return;
            target.showDenied();
        }
    }
}
