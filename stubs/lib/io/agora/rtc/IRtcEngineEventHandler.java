// STAND-IN for the Agora RTC engine (io.agora.rtc; the served AAR runs only on a device with its native libraries): no video is sent or received. Written from the app's calls only.
package io.agora.rtc;

/** Engine events the app listens to. */
public abstract class IRtcEngineEventHandler {
    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
    }

    public void onUserOffline(int uid, int reason) {
    }
}
