// STAND-IN for the Agora RTC engine (io.agora.rtc; the served AAR runs only on a device with its native libraries): no video is sent or received. Written from the app's calls only.
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * The engine. Settings and views are accepted. The channels are kept process-wide: when an engine joins a
 * channel, it and each engine already there are told of the other (onFirstRemoteVideoDecoded, on the main
 * thread); when it leaves (or is destroyed), the others get onUserOffline. Joins and leaves are logged.
 */
public class RtcEngine {
    private static final Map<String, List<RtcEngine>> sChannels = new HashMap<>();
    private static RtcEngine sInstance;
    private final IRtcEngineEventHandler mHandler;
    private String mChannel;
    private int mUid;

    private RtcEngine(IRtcEngineEventHandler handler) {
        mHandler = handler;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        sInstance = new RtcEngine(handler);
        return sInstance;
    }

    public static synchronized void destroy() {
        if (sInstance != null) {
            sInstance.leaveChannel();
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
        leaveChannel();
        synchronized (sChannels) {
            List<RtcEngine> engines = sChannels.computeIfAbsent(channelName, k -> new ArrayList<>());
            for (RtcEngine other : engines) {
                other.post(() -> other.mHandler.onFirstRemoteVideoDecoded(uid, 640, 360, 0));
                post(() -> mHandler.onFirstRemoteVideoDecoded(other.mUid, 640, 360, 0));
            }
            engines.add(this);
            mChannel = channelName;
            mUid = uid;
            Logger.getLogger("RtcEngine").info("uid " + uid + " joined channel " + channelName + " with token " + token
                    + " (" + engines.size() + " in the channel)");
        }
        return 0;
    }

    public int leaveChannel() {
        synchronized (sChannels) {
            List<RtcEngine> engines = sChannels.get(mChannel);
            if (engines == null || !engines.remove(this)) return 0;
            for (RtcEngine other : engines) {
                other.post(() -> other.mHandler.onUserOffline(mUid, 0));
            }
            Logger.getLogger("RtcEngine").info("uid " + mUid + " left channel " + mChannel);
            mChannel = null;
        }
        return 0;
    }

    /** Runs an event on the main thread unless this engine has left its channel by then. */
    private void post(Runnable event) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mChannel != null) event.run();
        });
    }
}
