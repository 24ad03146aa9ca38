// STAND-IN for MPAndroidChart (com.github.mikephil.charting, a chart renderer; not rebuilt): keeps what the app sets, draws nothing. Written from the app's calls only.
package com.github.mikephil.charting.interfaces.datasets;

/** A data set a LineData can hold. */
public interface ILineDataSet {
}
