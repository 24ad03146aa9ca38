// STAND-IN for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip, not served by any registry this build reaches); written from the app's calls only.
package me.majiajie.pagerbottomtabstrip.item;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Icon over title; the checked icon and colour when selected, and a badge number at the top right. */
public class NormalItemView extends BaseTabItem {
    private final ImageView mIcon;
    private final TextView mTitle;
    private final TextView mBadge;
    private int mDrawableRes;
    private int mCheckedDrawableRes;
    private int mDefaultColor = Color.GRAY;
    private int mCheckedColor = Color.BLACK;
    private boolean mChecked;

    public NormalItemView(Context context) {
        super(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        mIcon = new ImageView(context);
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        column.addView(mIcon, new LinearLayout.LayoutParams(size, size));
        mTitle = new TextView(context);
        mTitle.setGravity(Gravity.CENTER);
        column.addView(mTitle);
        addView(column, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // The badge is a plain rectangular red TextView here, unlike the library's round message
        // view.
        mBadge = new TextView(context);
        mBadge.setTextColor(Color.WHITE);
        mBadge.setBackgroundColor(Color.RED);
        mBadge.setTextSize(10);
        mBadge.setVisibility(GONE);
        addView(mBadge, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    public void initialize(int drawableRes, int checkedDrawableRes, String title) {
        mDrawableRes = drawableRes;
        mCheckedDrawableRes = checkedDrawableRes;
        mTitle.setText(title);
        refresh();
    }

    public void setTextDefaultColor(int color) {
        mDefaultColor = color;
        refresh();
    }

    public void setTextCheckedColor(int color) {
        mCheckedColor = color;
        refresh();
    }

    @Override
    public void setChecked(boolean checked) {
        mChecked = checked;
        refresh();
    }

    @Override
    public void setMessageNumber(int number) {
        mBadge.setText(number > 99 ? "99+" : String.valueOf(number));
        mBadge.setVisibility(number > 0 ? VISIBLE : GONE);
    }

    private void refresh() {
        int res = mChecked ? mCheckedDrawableRes : mDrawableRes;
        if (res != 0) {
            mIcon.setImageResource(res);
        }
        mTitle.setTextColor(mChecked ? mCheckedColor : mDefaultColor);
    }
}
