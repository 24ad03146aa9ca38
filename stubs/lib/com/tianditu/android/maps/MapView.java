// STAND-IN for the Tianditu map SDK (com.tianditu.android.maps, a vendor OpenGL map; not rebuilt): keeps the app's map state, draws the overlays plainly, no map tiles. Written from the app's calls only.
package com.tianditu.android.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The map view: a plain grey FrameLayout keeping its overlays, centre and zoom, and drawing the overlays. A tap asks
 * each overlay's onTap with the tapped position (getProjection().fromPixels); a drag moves the map with the finger
 * (its centre the other way) and taps nothing.
 */
public class MapView extends FrameLayout {
    GeoPoint mCenter = new GeoPoint(0, 0);
    int mZoom = 15;
    private final List<Overlay> mOverlays = new ArrayList<>();
    private int mTapX = -1;
    private int mTapY = -1;
    private float mDragX;
    private float mDragY;
    private boolean mDragged;
    private final MapController mController = new MapController(this);
    private final Projection mProjection = new Projection(this);
    private final MapViewRender mRender = new MapViewRender(this);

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

    /** Lets each overlay draw through the render on this view's canvas, as the map's renderer would each frame. */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        mRender.mCanvas = canvas;
        for (Overlay overlay : new ArrayList<>(mOverlays)) {
            overlay.draw(null, this, false);
        }
        mRender.mCanvas = null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                mCenter = mProjection.fromPixels(Math.round(getWidth() / 2f - (event.getX() - mDragX)),
                        Math.round(getHeight() / 2f - (event.getY() - mDragY)));
                mDragged = true;
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                if (mDragged) {
                    event.setAction(MotionEvent.ACTION_CANCEL);
                } else {
                    mTapX = (int) event.getX();
                    mTapY = (int) event.getY();
                }
                break;
        }
        mDragX = event.getX();
        mDragY = event.getY();
        return super.onTouchEvent(event);
    }

    /** A tap (at the touch point, or at the middle when clicked without one) goes to each overlay's onTap. */
    @Override
    public boolean performClick() {
        GeoPoint point = mProjection.fromPixels(mTapX < 0 ? getWidth() / 2 : mTapX, mTapY < 0 ? getHeight() / 2 : mTapY);
        mTapX = mTapY = -1;
        for (Overlay overlay : new ArrayList<>(mOverlays)) {
            overlay.onTap(point, this);
        }
        return super.performClick();
    }
}
