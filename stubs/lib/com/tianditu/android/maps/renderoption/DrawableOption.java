// STAND-IN for the Tianditu map SDK (com.tianditu.android.maps, a vendor OpenGL map; not rebuilt): keeps the app's map state, draws no map. Written from the app's calls only.
package com.tianditu.android.maps.renderoption;

/** Anchor of a drawn icon, as fractions of its width and height. */
public class DrawableOption {
    private float mAnchorX = 0.5f;
    private float mAnchorY = 0.5f;

    public void setAnchor(float x, float y) {
        mAnchorX = x;
        mAnchorY = y;
    }

    public float getAnchorX() {
        return mAnchorX;
    }

    public float getAnchorY() {
        return mAnchorY;
    }
}
