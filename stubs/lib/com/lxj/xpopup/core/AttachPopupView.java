// STAND-IN for XPopup (com.lxj.xpopup, not served by any registry this build reaches); written from the app's calls only.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

/** A popup next to the builder's atView: below it, or above it for PopupPosition.Top. */
public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams contentLayoutParams(ViewGroup host) {
        View anchor = popupInfo.atView;
        if (anchor == null) {
            return super.contentLayoutParams(host);
        }
        int[] a = new int[2];
        int[] h = new int[2];
        anchor.getLocationInWindow(a);
        host.getLocationInWindow(h);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = Math.max(0, a[0] - h[0]);
        if (popupInfo.popupPosition == PopupPosition.Top) {
            lp.gravity = Gravity.BOTTOM | Gravity.START;
            lp.bottomMargin = Math.max(0, host.getHeight() - (a[1] - h[1]));
        } else {
            lp.gravity = Gravity.TOP | Gravity.START;
            lp.topMargin = a[1] - h[1] + anchor.getHeight();
        }
        return lp;
    }
}
