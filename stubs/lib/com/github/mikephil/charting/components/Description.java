// STAND-IN for MPAndroidChart (com.github.mikephil.charting, a chart renderer; not rebuilt): keeps what the app sets, draws nothing. Written from the app's calls only.
package com.github.mikephil.charting.components;

public class Description {
    private boolean mEnabled = true;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }
}
