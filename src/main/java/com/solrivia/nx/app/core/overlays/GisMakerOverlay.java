/*
 * Draws one icon with a text title at a map position and reports taps on it. The constructor
 * stores the icon, title, position, data and listener, takes the icon's intrinsic size as its
 * on-screen size, and builds the render options once. draw renders both items through the map's
 * renderer each frame. onTap projects the marker and the tap to screen pixels and rebuilds the
 * icon's rectangle from the same anchor used for drawing. It then widens that rectangle to at
 * least twice the touch slop and calls the listener only when the tap falls inside.
 */
package com.solrivia.nx.app.core.overlays;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.ViewConfiguration;

import com.tianditu.android.maps.GeoPoint;
import com.tianditu.android.maps.MapView;
import com.tianditu.android.maps.MapViewRender;
import com.tianditu.android.maps.Overlay;
import com.tianditu.android.maps.Projection;
import com.tianditu.android.maps.renderoption.DrawableOption;
import com.tianditu.android.maps.renderoption.FontOption;

import javax.microedition.khronos.opengles.GL10;

/**
 * @desc 带名称的地图图标
 */

public class GisMakerOverlay<T> extends Overlay {
    /**
     * 图标
     */
    private Drawable mIcon;
    /**
     * 图标的显示宽度
     */
    private int mWidth;
    /**
     * 图标的显示高度
     */
    private int mHeight;
    /**
     * 名称
     */
    private String mTitle;

    /**
     * Pixels added to each side of the icon's rectangle for hit testing. They are recomputed on
     * every tap by setDefaultDeflat.
     */
    private int mDeflatLeft, mDeflatTop, mDeflatRight, mDeflatBottom;

    /**
     * 点击事件监听
     */
    private GisMakerOnClickListener<T> mListener;

    /**
     * 位置
     */
    private GeoPoint mPosition;

    /**
     * Value passed back unchanged to the listener when the marker is tapped.
     */
    private T mData;


    /**
     * 绘制对象
     */
    private DrawableOption mDrawableOption;
    /**
     * Text style for the title, drawn at the same geographic point as the icon.
     */
    private FontOption mFontOption;


    /**
     * Sets no data and no listener, so taps are ignored until setListener is called.
     */
    public GisMakerOverlay(Drawable icon, String title, GeoPoint position) {
        this(null, icon, title, position, null);
    }

    public GisMakerOverlay(T data, Drawable icon, String title, GeoPoint position,
                           GisMakerOnClickListener<T> listener) {
        mData = data;
        mIcon = icon;
        mTitle = title;
        mPosition = position;
        mListener = listener;
        // Hit testing uses the icon's intrinsic size, so the icon is assumed to be drawn at that
        // size.
        mWidth = mIcon.getIntrinsicWidth();
        mHeight = mIcon.getIntrinsicHeight();
        initOption();
    }

    /**
     * 初始化显示对象
     */
    private void initOption() {
        mDrawableOption = new DrawableOption();
        mFontOption = new FontOption();
        // 设置图标的锚点（底部中间）
        mDrawableOption.setAnchor(0.5f, 1.0f);
        mFontOption.setFontSize(25);// 字体大小

        mFontOption.setFontColor(Color.WHITE);
        // 描边设置
        mFontOption.setStrokeWidth(4);
        mFontOption.setStrokeColor(Color.GRAY);

        mFontOption.setAlign(0, 60);
    }

    /**
     * 在地图上绘制图标和名称
     */
    @Override
    public void draw(GL10 gl, MapView mapView, boolean isMapLoadFinish) {
        MapViewRender render = mapView.getMapViewRender();
        // The icon is drawn before the text, so the title is painted over the icon.
        render.drawDrawable(gl, mDrawableOption, mIcon, mPosition);
        render.drawText(gl, mFontOption, mTitle, mPosition);
    }

    @Override
    public boolean onTap(GeoPoint point, MapView mapView) {
        // Without a listener, no projection or hit test is done, and the tap goes straight to the
        // base class.
        if (mListener != null) {
            setDefaultDeflat(mapView.getContext());
            Projection projection = mapView.getProjection();
            // Both points go through the same projection, so the comparison happens in screen
            // pixels.
            Point anchor = projection.toPixels(mPosition, null);
            Point tapPoint = projection.toPixels(point, null);
            if (isTap(anchor, tapPoint)) {
                mListener.onClick(mData);
            }
        }
        // The base class result is returned whether or not the listener fired.
        return super.onTap(point, mapView);
    }

    /**
     * 设置默认的偏移量
     */
    private void setDefaultDeflat(Context context) {
        int touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Doubling sets the smallest tappable size. For example, a slop of 8 gives 16, so a
        // 10-pixel-wide icon gets (16 - 10) / 2 = 3 extra pixels on each side. An icon at least 16
        // wide gets none.
        touchSlop = touchSlop * 2;
        int deflatX = 0;
        int deflatY = 0;
        if (mWidth < touchSlop) {
            deflatX = (touchSlop - mWidth) / 2;
        }
        if (mHeight < touchSlop) {
            deflatY = (touchSlop - mHeight) / 2;
        }
        mDeflatLeft = deflatX;
        mDeflatTop = deflatY;
        mDeflatRight = deflatX;
        mDeflatBottom = deflatY;
    }

    /**
     * 判断偏移量范围内区域是否点击
     */
    private boolean isTap(Point anchor, Point tapPoint) {
        Rect rect = getDeflatBound(anchor);
        return rect.contains(tapPoint.x, tapPoint.y);
    }

    /**
     * 获取图片及点击区域坐标
     */
    private Rect getDeflatBound(Point anchor) {
        // Each padding value widens its own side, so a small icon's target grows around its
        // centre.
        Rect bound = getBound(anchor);
        bound.left = bound.left - mDeflatLeft;
        bound.top = bound.top - mDeflatTop;
        bound.right = bound.right + mDeflatRight;
        bound.bottom = bound.bottom + mDeflatBottom;
        return bound;
    }

    /**
     * 获取图片的实际位置
     */
    private Rect getBound(Point anchor) {
        Rect bound = new Rect();
        Point topLeft = getTopLeft(anchor.x, anchor.y);
        bound.left = topLeft.x;
        bound.top = topLeft.y;
        bound.right = topLeft.x + mWidth;
        bound.bottom = topLeft.y + mHeight;
        return bound;
    }

    /**
     * 获取图片左上角坐标
     */
    private Point getTopLeft(int x, int y) {
        Point p = new Point(x, y);
        // Subtracts the anchor fraction of the size. With anchor (0.5, 1.0), a 40x60 icon at pixel
        // (100, 200) has its top-left at (80, 140), so its bounds run from (80, 140) to (120,
        // 200).
        p.x = (int) (x - mWidth * mDrawableOption.getAnchorX());
        p.y = (int) (y - mHeight * mDrawableOption.getAnchorY());
        return p;
    }

    public void setData(T data) {
        mData = data;
    }

    public void setListener(GisMakerOnClickListener<T> listener) {
        mListener = listener;
    }

}
