// STAND-IN for MPAndroidChart (com.github.mikephil.charting, a chart renderer; not rebuilt): keeps what the app sets, draws nothing. Written from the app's calls only.
package com.github.mikephil.charting.components;

public class XAxis {
    private XAxisPosition mPosition = XAxisPosition.TOP;

    public void setDrawGridLines(boolean enabled) {
    }

    public void setDrawAxisLine(boolean enabled) {
    }

    public void setDrawLabels(boolean enabled) {
    }

    public void setPosition(XAxisPosition position) {
        mPosition = position;
    }

    public enum XAxisPosition {
        TOP, BOTTOM
    }
}
