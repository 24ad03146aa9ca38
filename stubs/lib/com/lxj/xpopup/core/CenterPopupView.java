// STAND-IN for XPopup (com.lxj.xpopup, not served by any registry this build reaches); written from the app's calls only.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** A popup in the middle of the screen, 85% of the screen wide; as tall as the screen if its layout asks to match it. */
public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams contentLayoutParams(ViewGroup host) {
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.85f);
        View impl = contentContainer.getChildAt(0);
        int height = impl != null && impl.getLayoutParams().height == ViewGroup.LayoutParams.MATCH_PARENT
                ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        return new FrameLayout.LayoutParams(width, height, Gravity.CENTER);
    }
}
