// STAND-IN for the Tianditu map SDK (com.tianditu.android.maps, a vendor OpenGL map; not rebuilt): keeps the app's map state, draws no map. Written from the app's calls only.
package com.tianditu.android.maps;

import android.graphics.drawable.Drawable;

import com.tianditu.android.maps.renderoption.DrawableOption;
import com.tianditu.android.maps.renderoption.FontOption;
import com.tianditu.android.maps.renderoption.LineOption;

import java.util.List;

import javax.microedition.khronos.opengles.GL10;

/** The overlays' drawing calls; accepted, nothing is drawn (no GL renderer here). */
public class MapViewRender {
    public void drawPolyLine(GL10 gl, LineOption option, List<GeoPoint> points) {
    }

    public void drawText(GL10 gl, FontOption option, String text, GeoPoint point) {
    }

    public void drawDrawable(GL10 gl, DrawableOption option, Drawable drawable, GeoPoint point) {
    }
}
