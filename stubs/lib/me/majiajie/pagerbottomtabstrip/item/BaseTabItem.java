// STAND-IN for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip, not served by any registry this build reaches); written from the app's calls only.
package me.majiajie.pagerbottomtabstrip.item;

import android.content.Context;
import android.widget.FrameLayout;

/** One tab of the strip. */
public abstract class BaseTabItem extends FrameLayout {
    public BaseTabItem(Context context) {
        super(context);
    }

    public abstract void setChecked(boolean checked);

    /** Shows n as a badge; 0 or less hides it. */
    public abstract void setMessageNumber(int number);
}
