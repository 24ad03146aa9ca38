// STAND-IN for the Tianditu map SDK (com.tianditu.android.maps, a vendor OpenGL map; not rebuilt): keeps the app's map state, draws no map. Written from the app's calls only.
package com.tianditu.android.maps;

import android.graphics.Point;

/**
 * Pixel/position conversion: a linear projection around the map centre (view middle), 256 × 2^zoom pixels per
 * 360 degrees.
 */
public class Projection {
    private final MapView mMapView;

    Projection(MapView mapView) {
        mMapView = mapView;
    }

    private double pixelsPerDegree() {
        return 256.0 * Math.pow(2, mMapView.mZoom) / 360.0;
    }

    public Point toPixels(GeoPoint point, Point out) {
        if (out == null) {
            out = new Point();
        }
        GeoPoint c = mMapView.mCenter;
        double scale = pixelsPerDegree();
        out.x = (int) Math.round(mMapView.getWidth() / 2.0 + (point.getLongitudeE6() - c.getLongitudeE6()) / 1e6 * scale);
        out.y = (int) Math.round(mMapView.getHeight() / 2.0 - (point.getLatitudeE6() - c.getLatitudeE6()) / 1e6 * scale);
        return out;
    }

    public GeoPoint fromPixels(int x, int y) {
        GeoPoint c = mMapView.mCenter;
        double scale = pixelsPerDegree();
        double lon = c.getLongitudeE6() / 1e6 + (x - mMapView.getWidth() / 2.0) / scale;
        double lat = c.getLatitudeE6() / 1e6 - (y - mMapView.getHeight() / 2.0) / scale;
        return new GeoPoint((int) Math.round(lat * 1e6), (int) Math.round(lon * 1e6));
    }
}
