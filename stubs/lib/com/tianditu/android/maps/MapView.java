// STAND-IN for the Tianditu map SDK (com.tianditu.android.maps, a vendor OpenGL map; not rebuilt): keeps the app's map state, draws no map. Written from the app's calls only.
package com.tianditu.android.maps;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The map view: a plain grey FrameLayout keeping its overlays, centre and zoom. A tap asks each overlay's
 * onTap with the tapped position (getProjection().fromPixels).
 */
public class MapView extends FrameLayout {
    GeoPoint mCenter = new GeoPoint(0, 0);
    int mZoom = 10;
    private final List<Overlay> mOverlays = new ArrayList<>();
    private final MapController mController = new MapController(this);
    private final Projection mProjection = new Projection(this);
    private final MapViewRender mRender = new MapViewRender();

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
        setClickable(true);
    }

    public MapController getController() {
        return mController;
    }

    public Projection getProjection() {
        return mProjection;
    }

    public MapViewRender getMapViewRender() {
        return mRender;
    }

    public void addOverlay(Overlay overlay) {
        mOverlays.add(overlay);
        invalidate();
    }

    public void removeAllOverlay() {
        mOverlays.clear();
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            GeoPoint point = mProjection.fromPixels((int) event.getX(), (int) event.getY());
            for (Overlay overlay : new ArrayList<>(mOverlays)) {
                overlay.onTap(point, this);
            }
        }
        return super.onTouchEvent(event);
    }
}
