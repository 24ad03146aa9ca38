// STAND-IN for the Tianditu map SDK (com.tianditu.android.maps, a vendor OpenGL map; not rebuilt): keeps the app's map state, draws the overlays plainly, no map tiles. Written from the app's calls only.
package com.tianditu.android.maps;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.Drawable;

import com.tianditu.android.maps.renderoption.DrawableOption;
import com.tianditu.android.maps.renderoption.FontOption;
import com.tianditu.android.maps.renderoption.LineOption;

import java.util.List;

import javax.microedition.khronos.opengles.GL10;

/** The overlays' drawing calls, drawn plainly on the map view's canvas while it draws (no GL renderer here). */
public class MapViewRender {
    private final MapView mMapView;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Canvas mCanvas;

    MapViewRender(MapView mapView) {
        mMapView = mapView;
    }

    public void drawPolyLine(GL10 gl, LineOption option, List<GeoPoint> points) {
        if (mCanvas == null || points == null) return;
        mPaint.setColor(option.mStrokeColor);
        mPaint.setStrokeWidth(option.mStrokeWidth);
        Point from = null;
        for (GeoPoint point : points) {
            Point to = mMapView.getProjection().toPixels(point, null);
            if (from != null) mCanvas.drawLine(from.x, from.y, to.x, to.y, mPaint);
            from = to;
        }
    }

    public void drawText(GL10 gl, FontOption option, String text, GeoPoint point) {
        if (mCanvas == null || text == null) return;
        Point at = mMapView.getProjection().toPixels(point, null);
        mPaint.setColor(option.mFontColor);
        mPaint.setTextSize(option.mFontSize);
        mCanvas.drawText(text, at.x, at.y, mPaint);
    }

    public void drawDrawable(GL10 gl, DrawableOption option, Drawable drawable, GeoPoint point) {
        if (mCanvas == null || drawable == null) return;
        Point at = mMapView.getProjection().toPixels(point, null);
        int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : 48;
        int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : 48;
        int left = at.x - Math.round(w * option.getAnchorX());
        int top = at.y - Math.round(h * option.getAnchorY());
        drawable.setBounds(left, top, left + w, top + h);
        drawable.draw(mCanvas);
    }
}
