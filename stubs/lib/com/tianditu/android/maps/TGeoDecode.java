// STAND-IN for the Tianditu map SDK (com.tianditu.android.maps, a vendor OpenGL map; not rebuilt): keeps the app's map state, draws no map. Written from the app's calls only.
package com.tianditu.android.maps;

import android.os.Handler;
import android.os.Looper;

import java.util.Locale;

/**
 * Reverse geocoding. No geocoding service here: the answer (on the main thread, error 0) is an address named by
 * the point itself, "lat,lon" in degrees.
 */
public class TGeoDecode {
    private final OnGeoResultListener mListener;

    public TGeoDecode(OnGeoResultListener listener) {
        mListener = listener;
    }

    public void search(GeoPoint point) {
        String name = String.format(Locale.ROOT, "%.6f,%.6f", point.getLatitudeE6() / 1e6, point.getLongitudeE6() / 1e6);
        new Handler(Looper.getMainLooper()).post(() -> mListener.onGeoDecodeResult(new TGeoAddress(name), 0));
    }

    public interface OnGeoResultListener {
        void onGeoDecodeResult(TGeoAddress address, int error);
    }
}
