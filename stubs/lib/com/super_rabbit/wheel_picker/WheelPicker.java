// STAND-IN for the wheel picker (com.super_rabbit.wheel_picker, not served by any registry this build reaches); written from the app's calls only.
package com.super_rabbit.wheel_picker;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A column of getWheelItemCount rows centred on the current value (shown bold). Tapping another row selects it
 * and reports (picker, old value, new value). No fling/scroll animation.
 */
public class WheelPicker extends LinearLayout {
    private WheelAdapter mAdapter;
    private int mCurrent;
    private int mItemCount = 3;
    private boolean mWrapPreferred;
    private OnValueChangeListener mListener;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(WheelAdapter adapter) {
        mAdapter = adapter;
        mCurrent = (int) Math.max(adapter.getMinIndex(), Math.min(0L, adapter.getMaxIndex()));
        refresh();
    }

    /** Kept; this stand-in shows only the adapter's own index range. */
    public void setSelectorRoundedWrapPreferred(boolean wrapPreferred) {
        // XPopup's sibling wheel library cycles past the last value back to the first when this
        // flag is true; this stub only stores the flag and never reads it, so its rows stop at the
        // adapter's range.
        mWrapPreferred = wrapPreferred;
    }

    public void setWheelItemCount(int count) {
        mItemCount = count;
        refresh();
    }

    public String getCurrentItem() {
        return hasValues() ? mAdapter.getValue(mCurrent) : null;
    }

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        mListener = listener;
    }

    private boolean hasValues() {
        return mAdapter != null && mAdapter.getMaxIndex() >= mAdapter.getMinIndex();
    }

    private void select(int index) {
        String oldVal = mAdapter.getValue(mCurrent);
        mCurrent = index;
        String newVal = mAdapter.getValue(index);
        refresh();
        if (mListener != null) {
            mListener.onValueChange(this, oldVal, newVal);
        }
    }

    private void refresh() {
        removeAllViews();
        if (!hasValues()) {
            return;
        }
        int half = mItemCount / 2;
        for (int offset = -half; offset <= half; offset++) {
            long index = (long) mCurrent + offset;
            TextView row = new TextView(getContext());
            row.setGravity(Gravity.CENTER);
            int pad = (int) (8 * getResources().getDisplayMetrics().density);
            row.setPadding(0, pad, 0, pad);
            if (index >= mAdapter.getMinIndex() && index <= mAdapter.getMaxIndex()) {
                final int i = (int) index;
                row.setText(mAdapter.getValue(i));
                if (offset == 0) {
                    row.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    row.setOnClickListener(v -> select(i));
                }
            }
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public interface OnValueChangeListener {
        void onValueChange(WheelPicker picker, String oldVal, String newVal);
    }
}
