// STAND-IN for MPAndroidChart (com.github.mikephil.charting, a chart renderer; not rebuilt): keeps what the app sets, draws each data set's entries as a plain polyline. Written from the app's calls only.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/** A labelled line of entries with its colour and width; the other style setters are accepted. */
public class LineDataSet implements ILineDataSet {
    private final List<Entry> mEntries;
    private final String mLabel;
    private Mode mMode = Mode.LINEAR;
    private float mLineWidth = 1f;
    private int mColor = Color.DKGRAY;

    public LineDataSet(List<Entry> entries, String label) {
        mEntries = entries;
        mLabel = label;
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public void setCubicIntensity(float intensity) {
    }

    public void setDrawFilled(boolean filled) {
    }

    public void setDrawCircles(boolean enabled) {
    }

    public void setLineWidth(float width) {
        mLineWidth = width;
    }

    public void setCircleRadius(float radius) {
    }

    public void setCircleColor(int color) {
    }

    public void setColor(int color) {
        mColor = color;
    }

    public List<Entry> getEntries() {
        return mEntries;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public int getColor() {
        return mColor;
    }

    public enum Mode {
        LINEAR, CUBIC_BEZIER
    }
}
