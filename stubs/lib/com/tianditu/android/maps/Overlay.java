// STAND-IN for the Tianditu map SDK (com.tianditu.android.maps, a vendor OpenGL map; not rebuilt): keeps the app's map state, draws no map. Written from the app's calls only.
package com.tianditu.android.maps;

import javax.microedition.khronos.opengles.GL10;

/** Something drawn on the map; MapView passes taps to each overlay. */
public abstract class Overlay {
    public void draw(GL10 gl, MapView mapView, boolean isMapLoadFinish) {
    }

    public boolean onTap(GeoPoint point, MapView mapView) {
        return false;
    }
}
