// STAND-IN for the Tianditu map SDK (com.tianditu.android.maps, a vendor OpenGL map; not rebuilt): keeps the app's map state, draws no map. Written from the app's calls only.
package com.tianditu.android.maps;

/** Moves the map: centre and zoom level. */
public class MapController {
    private final MapView mMapView;

    MapController(MapView mapView) {
        mMapView = mapView;
    }

    public void setCenter(GeoPoint point) {
        mMapView.mCenter = point;
        mMapView.invalidate();
    }

    /** Same as setCenter here (no animation). */
    public void animateTo(GeoPoint point) {
        setCenter(point);
    }

    public void setZoom(int zoom) {
        mMapView.mZoom = zoom;
        mMapView.invalidate();
    }
}
