/*
 * Binds title and value pairs from TitleTextItem into a two-text row. When the value view is a
 * QMUILinkTextView, tapped phone numbers are passed to CallUtil.autoCallPhone, while mail and web
 * links do nothing.
 */
package com.solrivia.nx.app.core.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.widget.textview.QMUILinkTextView;
import com.solrivia.nx.app.core.R;
import com.solrivia.nx.core.util.CallUtil;

public class TitleTextAdapter extends BaseQuickAdapter<TitleTextItem, BaseViewHolder> {
    public TitleTextAdapter(int layoutResId) {
        super(layoutResId);
    }

    public TitleTextAdapter() {
        super(R.layout.base_title_text_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, TitleTextItem item) {
        helper.setText(R.id.tv_title, item.getTitle())
            .setText(R.id.tv_value, item.getValue());

        View tvValue = helper.getView(R.id.tv_value);
        // The check lets layouts use a plain TextView for the value; only link-aware views get the
        // listener, and it is set again on every bind.
        if (tvValue instanceof QMUILinkTextView) {
            ((QMUILinkTextView) tvValue).setOnLinkClickListener(new QMUILinkTextView.OnLinkClickListener() {
                @Override
                public void onMailLinkClick(String s) {

                }

                @Override
                public void onTelLinkClick(String s) {
                    CallUtil.autoCallPhone(getContext(), s);
                }

                @Override
                public void onWebUrlLinkClick(String s) {

                }
            });
        }
    }
}
