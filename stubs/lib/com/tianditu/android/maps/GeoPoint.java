// STAND-IN for the Tianditu map SDK (com.tianditu.android.maps, a vendor OpenGL map; not rebuilt): keeps the app's map state, draws no map. Written from the app's calls only.
package com.tianditu.android.maps;

/** A position in micro-degrees (degrees × 1e6). */
public class GeoPoint {
    private final int mLatitudeE6;
    private final int mLongitudeE6;

    public GeoPoint(int latitudeE6, int longitudeE6) {
        mLatitudeE6 = latitudeE6;
        mLongitudeE6 = longitudeE6;
    }

    public int getLatitudeE6() {
        return mLatitudeE6;
    }

    public int getLongitudeE6() {
        return mLongitudeE6;
    }
}
