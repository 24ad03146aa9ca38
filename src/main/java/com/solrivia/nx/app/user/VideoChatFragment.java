/*
 * Runs a one-to-one video call. After the camera, microphone and storage permissions are
 * confirmed, it creates an Agora engine and a local preview, fetches a token for the room, then
 * joins the channel; a new call also sends an invitation to the other party. A remote view is
 * added when the first remote frame is decoded, and a remote user going offline ends the page.
 * Failures show a dialog whose dismissal pops the page. onDestroyView leaves the channel and
 * destroys the engine.
 */
package com.solrivia.nx.app.user;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.solrivia.nx.app.core.base.BaseFragment;
import com.solrivia.nx.app.user.databinding.VideoChatFragmentBinding;
import com.solrivia.nx.core.AppExecutors;
import com.solrivia.nx.core.manager.LoginManager;
import com.solrivia.nx.core.manager.RepositoryManager;
import com.solrivia.nx.core.repository.UserRepository;
import com.solrivia.nx.core.util.LogUtil;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.util.Objects;

import permissions.dispatcher.PermissionRequest;

/**
 * 类描述：视频聊天页面
 */
@Route(path = "/video_chat/fragment")
public class VideoChatFragment extends BaseFragment {

    /** 参数实例 */
    String mRoomId; // 声网视频聊天房间号
    /**
     * When true, joinChannel also sends a video invitation to the other party.
     */
    boolean mIsNewCall; // 是否为新发起的呼叫
    /**
     * Passed to videoInvitation as a string.
     */
    int mCalledPartyId; // 被呼叫方家庭唯一标志ID
    String mCalledPartyXmppAccount; // 被呼叫方XMPP账号

    /** UI实例 */
    private VideoChatFragmentBinding mBinding;

    /** 数据实例 */
    private UserRepository mRepository = RepositoryManager.getInstance().getRepository(UserRepository.class);

    /** 声网引擎对象 */
    private RtcEngine mRtcEngine;
    /**
     * Read from LoginManager in onCreate. It serves as the Agora uid for the local canvas, the
     * token request and joinChannel, so all three use the same value.
     */
    private int mUID; // 当前登录所在家庭的成员id
    private String mUserAccount; // 当前登录所在家庭的XMPP账号
    /**
     * Created in initEngineAndJoinChannel; setZOrderMediaOverlay lets it draw above the remote
     * surface.
     */
    private SurfaceView mLocalView;
    /**
     * Created on the first decoded remote frame and tagged with that remote uid.
     */
    private SurfaceView mRemoteView;

    /** 创建引擎事件回调 */
    private IRtcEngineEventHandler mRtcHandler = new IRtcEngineEventHandler() {
        // Each callback posts to the main thread before it touches views or dialogs.
        @Override
        public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
            AppExecutors.getMainThread().execute(() -> {
                // RENDER_MODE_HIDDEN fills the view and crops any overflow; the canvas binds the
                // remote stream of this uid to the new view.
                mRemoteView = RtcEngine.CreateRendererView(Objects.requireNonNull(getContext()));
                mBinding.remoteContainer.addView(mRemoteView);
                mRtcEngine.setupRemoteVideo(new VideoCanvas(mRemoteView, VideoCanvas.RENDER_MODE_HIDDEN, uid));
                mRemoteView.setTag(uid);
            });
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            super.onUserOffline(uid, reason);
            // Any remote user going offline, whatever the reason, ends the call on this side.
            AppExecutors.getMainThread().execute(() ->
                    showErrorAndPopBackStack("对方已挂断", "对方已挂断视频通话，点击退出通话！"));
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills mRoomId, mIsNewCall, mCalledPartyId and mCalledPartyXmppAccount from the
        // arguments, before anything reads them.
        ARouter.getInstance().inject(this);
        mUID = LoginManager.getInstance().getUserId();
        mUserAccount = LoginManager.getInstance().getUserAccount();
    }

    @Override
    protected View onCreateView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.video_chat_fragment, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBinding.topBarLayout.setTitle("视频通话");
        // The back button and the close button both only pop the page; leaving the channel happens
        // in onDestroyView.
        mBinding.topBarLayout.addLeftBackImageButton().setOnClickListener(v -> popBackStack());
        mBinding.btnClose.setOnClickListener(v -> popBackStack());
        mBinding.btnSwitchCamera.setOnClickListener(v -> {
            // The engine exists only after permission was granted and creation succeeded, so a tap
            // can come before it exists.
            if(mRtcEngine != null){
                mRtcEngine.switchCamera();
            }
        });

        // Runs initEngineAndJoinChannel at once if the permissions are held; otherwise it runs
        // only after the user grants them.
        VideoChatFragmentPermissionsDispatcher.initEngineAndJoinChannelWithPermissionCheck(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // mRtcEngine is still null if permission was refused or creation threw;
        // RtcEngine.destroy() is static and runs in every case.
        if(mRtcEngine != null){
            mRtcEngine.leaveChannel();
        }
        RtcEngine.destroy();
    }

    /**
     * Package-private so the permission dispatcher can call it. Any exception from creating,
     * configuring or joining is logged and ends in a dialog that closes the page.
     */
    void initEngineAndJoinChannel() {
        try {
            // 创建和初始化引擎
            mRtcEngine = RtcEngine.create(getContext(), getString(R.string.agora_app_id), mRtcHandler);
            Objects.requireNonNull(mRtcEngine).enableVideo();
            // Encodes at 640x360, 15 fps and standard bitrate, with orientation fixed to portrait.
            mRtcEngine.setVideoEncoderConfiguration(new VideoEncoderConfiguration(VideoEncoderConfiguration.VD_640x360,
                    VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15, VideoEncoderConfiguration.STANDARD_BITRATE,
                    VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT));

            // 设置本地视频视图
            mLocalView = RtcEngine.CreateRendererView(getContext());
            mLocalView.setZOrderMediaOverlay(true);
            mBinding.localContainer.addView(mLocalView);
            // The local canvas uses mUID, the same uid later passed to joinChannel.
            mRtcEngine.setupLocalVideo(new VideoCanvas(mLocalView, VideoCanvas.RENDER_MODE_HIDDEN, mUID));

            // 加入频道
            this.joinChannel();
        } catch (Exception e) {
            LogUtil.throwable(e);
            showErrorAndPopBackStack("引擎初始化失败", "视频通话引擎初始化失败，请稍后重试！");
        }
    }

    /**
     * Joins the channel only after a token for this room and uid arrives; a failed token request
     * shows the error and closes the page.
     */
    private void joinChannel(){
        // The engine joins only on SUCCESS, with the token as the first argument, mRoomId as the
        // channel name, an empty info string and mUID; ERROR closes the page through a dialog.
        mRepository.agoraToken(mRoomId, mUID, mUserAccount).observe(this, stateData -> {
            switch (stateData.getState()){
                case SUCCESS:
                    mRtcEngine.joinChannel(stateData.getData(), mRoomId, "", mUID);
                    break;
                case ERROR:
                    showErrorAndPopBackStack("加入通话失败", stateData.getMessage());
                    break;
                default:
                    break;
            }
        });
        // 新发起的呼叫需发送视频通话邀请
        if(mIsNewCall){
            // The invitation is sent at the same time as the token request, not after joining, and
            // its observer does nothing with the result.
            mRepository.videoInvitation(mCalledPartyXmppAccount, String.valueOf(mCalledPartyId),
                    String.valueOf(mUID), mRoomId).observe(this, stateData -> {
            });
        }
    }

    /**
     * Called by the dispatcher when a rationale is due. Confirm calls proceed(), which asks the
     * system for the permissions; cancel leads to showDenied. Back and outside taps cannot dismiss
     * it.
     */
    void showRationale(final PermissionRequest request) {
        // 向用户解释为什么该应用程序需要某些权限
        // 然后使用提供的PermissionRequest在用户响应后继续权限请求
        new XPopup.Builder(getContext())
                .autoDismiss(true)
                .dismissOnBackPressed(false) // 按返回键也不可以关闭
                .dismissOnTouchOutside(false) // 触摸空白区域不可关闭
                .asConfirm("权限提示", "视频通话的正常使用需要到相机、录音等权限。点击确认进行授权！",
                        request::proceed, request::cancel).show();
    }

    /**
     * Any dismissal of this dialog pops the page; the confirm button has no action of its own.
     */
    void showDenied() {
        // 提示缺少权限，弹窗关闭后退出页面
        new XPopup.Builder(getContext())
                .autoDismiss(true)
                .setPopupCallback(new SimpleCallback(){
                    @Override
                    public void onDismiss() {
                        popBackStack();
                    }
                })
                .asConfirm("权限提示", "缺少相机、麦克风等设备的访问权限，视频通话功能无法正常使用！", null)
                .show();
    }

    void showNeverAskAgain() {
        // Shown after a denial for which Android will no longer display its prompt. Confirm opens
        // the app's settings and leaves the page open; cancel pops the page.
        new XPopup.Builder(getContext())
                .autoDismiss(true)
                .dismissOnBackPressed(false) // 按返回键也不可以关闭
                .dismissOnTouchOutside(false) // 触摸空白区域不可关闭
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss() {
                    }
                })
                .asConfirm("权限提示", "视频通话的正常使用需要到相机、录音等权限。点击确认进行授权，点击取消关闭视频通话！",
                        () -> {
                        // The package URI makes the details screen open for this app, where
                        // permissions can be granted by hand.
                        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", getBaseFragmentActivity().getPackageName(), null));
                        startActivity(intent);
                    }, () -> {
                        popBackStack();
                    }).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only grantResults is forwarded; the dispatcher identifies the request by requestCode.
        VideoChatFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Shared by engine failure, join failure and remote hang-up; any dismissal pops the page.
     */
    private void showErrorAndPopBackStack(String title, String content){
        new XPopup.Builder(getContext())
                .autoDismiss(true)
                .setPopupCallback(new SimpleCallback(){
                    @Override
                    public void onDismiss() {
                        popBackStack();
                    }
                })
                .asConfirm(title, content, null)
                .show();
    }
}
