// STAND-IN for the Agora RTC engine (io.agora.rtc; the served AAR runs only on a device with its native libraries): no video is sent or received. Written from the app's calls only.
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

/**
 * The engine. Settings and views are accepted. joinChannel reports, on the main thread, one remote user (uid + 1)
 * through the handler's onFirstRemoteVideoDecoded, unless the channel was left or the engine destroyed first.
 */
public class RtcEngine {
    private static RtcEngine sInstance;
    private final IRtcEngineEventHandler mHandler;
    private boolean mInChannel;

    private RtcEngine(IRtcEngineEventHandler handler) {
        mHandler = handler;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        sInstance = new RtcEngine(handler);
        return sInstance;
    }

    public static synchronized void destroy() {
        if (sInstance != null) {
            sInstance.mInChannel = false;
            sInstance = null;
        }
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    public int enableVideo() {
        return 0;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        return 0;
    }

    public int setupLocalVideo(VideoCanvas canvas) {
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        return 0;
    }

    public int switchCamera() {
        return 0;
    }

    public int joinChannel(String token, String channelName, String optionalInfo, int uid) {
        mInChannel = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mInChannel) {
                mHandler.onFirstRemoteVideoDecoded(uid + 1, 640, 360, 0);
            }
        });
        return 0;
    }

    public int leaveChannel() {
        mInChannel = false;
        return 0;
    }
}
