// STAND-IN for MPAndroidChart (com.github.mikephil.charting, a chart renderer; not rebuilt): keeps what the app sets, draws each data set's entries as a plain polyline. Written from the app's calls only.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * The chart view: keeps its axes, data and no-data text. Draws each data set's entries as a polyline in its colour,
 * scaled to fill the view (no axes, labels or curves), or the no-data text in the middle while there is no data.
 */
public class LineChart extends View {
    private final Description mDescription = new Description();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private LineData mData;
    private String mNoDataText = "";
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setData(LineData data) {
        mData = data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        List<Entry> all = new ArrayList<>();
        if (mData != null) {
            for (ILineDataSet set : mData.getDataSets()) all.addAll(((LineDataSet) set).getEntries());
        }
        if (all.isEmpty()) {
            mPaint.setColor(Color.GRAY);
            mPaint.setTextSize(14 * density);
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
            return;
        }
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (Entry e : all) {
            minX = Math.min(minX, e.getX());
            maxX = Math.max(maxX, e.getX());
            minY = Math.min(minY, e.getY());
            maxY = Math.max(maxY, e.getY());
        }
        float pad = 8 * density;
        float sx = (getWidth() - 2 * pad) / Math.max(maxX - minX, 1e-6f);
        float sy = (getHeight() - 2 * pad) / Math.max(maxY - minY, 1e-6f);
        for (ILineDataSet set : mData.getDataSets()) {
            LineDataSet line = (LineDataSet) set;
            mPaint.setColor(line.getColor());
            mPaint.setStrokeWidth(line.getLineWidth() * density);
            Entry from = null;
            for (Entry to : line.getEntries()) {
                if (from != null) {
                    canvas.drawLine(pad + (from.getX() - minX) * sx, getHeight() - pad - (from.getY() - minY) * sy,
                            pad + (to.getX() - minX) * sx, getHeight() - pad - (to.getY() - minY) * sy, mPaint);
                }
                from = to;
            }
        }
    }
}
