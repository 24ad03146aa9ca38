// STAND-IN for the Agora RTC engine (io.agora.rtc; the served AAR runs only on a device with its native libraries): no video is sent or received. Written from the app's calls only.
package io.agora.rtc.video;

import android.view.View;

/** A view to render a user's video into. */
public class VideoCanvas {
    public static final int RENDER_MODE_HIDDEN = 1;

    public final View view;
    public final int renderMode;
    public final int uid;

    public VideoCanvas(View view, int renderMode, int uid) {
        this.view = view;
        this.renderMode = renderMode;
        this.uid = uid;
    }
}
