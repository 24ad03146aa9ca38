/*
 * Attached menu with photo and video items; both use the single listener passed in by the caller,
 * which distinguishes them by view id.
 */
package com.solrivia.nx.app.user.chat;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.AttachPopupView;
import com.solrivia.nx.app.user.R;

public class OtherPopup extends AttachPopupView {

    private View.OnClickListener mItemClickListener;

    public OtherPopup(Context con, View.OnClickListener itemClickListener) {
        super(con);
        mItemClickListener = itemClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.chat_other_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // These ids must match the ones the caller's listener checks, or clicks fall through
        // unhandled.
        findViewById(R.id.tv_photo).setOnClickListener(mItemClickListener);
        findViewById(R.id.tv_video).setOnClickListener(mItemClickListener);
    }
}
