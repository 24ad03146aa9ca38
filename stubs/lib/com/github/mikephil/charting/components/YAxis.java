// STAND-IN for MPAndroidChart (com.github.mikephil.charting, a chart renderer; not rebuilt): keeps what the app sets, draws nothing. Written from the app's calls only.
package com.github.mikephil.charting.components;

public class YAxis {
    private boolean mEnabled = true;
    private YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public void setLabelCount(int count, boolean force) {
    }

    public void setTextColor(int color) {
    }

    public void setDrawAxisLine(boolean enabled) {
    }

    public void setDrawGridLines(boolean enabled) {
    }

    public void setPosition(YAxisLabelPosition position) {
        mPosition = position;
    }

    public enum YAxisLabelPosition {
        OUTSIDE_CHART, INSIDE_CHART
    }
}
