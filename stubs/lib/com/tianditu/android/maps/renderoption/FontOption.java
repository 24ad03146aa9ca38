// STAND-IN for the Tianditu map SDK (com.tianditu.android.maps, a vendor OpenGL map; not rebuilt): keeps the app's map state, draws no map. Written from the app's calls only.
package com.tianditu.android.maps.renderoption;

public class FontOption {
    public int mFontSize;
    public int mFontColor;
    private int mStrokeWidth;
    private int mStrokeColor;
    private int mAlignX;
    private int mAlignY;

    public void setFontSize(int size) {
        mFontSize = size;
    }

    public void setFontColor(int color) {
        mFontColor = color;
    }

    public void setStrokeWidth(int width) {
        mStrokeWidth = width;
    }

    public void setStrokeColor(int color) {
        mStrokeColor = color;
    }

    public void setAlign(int x, int y) {
        mAlignX = x;
        mAlignY = y;
    }
}
