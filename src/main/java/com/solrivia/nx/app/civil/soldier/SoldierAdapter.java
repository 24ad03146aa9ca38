/*
 * Fills each soldier_item row from a SoldierBean. The name is followed by a 14dp sex icon drawn as
 * an image span, and the enlistment date and phone are written after fixed labels. LoadMoreModule
 * adds the base adapter's load-more support. The constructor is package-private, so only classes
 * in this package can create the adapter.
 */
package com.solrivia.nx.app.civil.soldier;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.span.QMUIMarginImageSpan;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.solrivia.nx.app.civil.R;
import com.solrivia.nx.core.domain.http.civil.SoldierBean;

public class SoldierAdapter extends BaseQuickAdapter<SoldierBean, BaseViewHolder>
        implements LoadMoreModule {

    SoldierAdapter() {
        super(R.layout.soldier_item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SoldierBean soldierBean) {
        Context ctx = getContext();
        // A null or empty name clears tv_name, so no icon span is built.
        if (!TextUtils.isEmpty(soldierBean.getName())) {
            Drawable drawable;
            TextView tvName = baseViewHolder.getView(R.id.tv_name);
            // Only a sex value of 1 picks the male icon; any other value, including 0, shows the
            // female one.
            if (soldierBean.getSex() == 1) {
                drawable = getContext().getDrawable(R.mipmap.ic_sex_male);
            } else {
                drawable = getContext().getDrawable(R.mipmap.ic_sex_female);
            }
            // An image span draws its drawable within these bounds, so without them the icon would
            // have no size. Both sides are set to 14dp.
            drawable.setBounds(0, 0,
                    QMUIDisplayHelper.dp2px(ctx, 14),
                    QMUIDisplayHelper.dp2px(ctx, 14));
            QMUIMarginImageSpan span = new QMUIMarginImageSpan(drawable,
                    QMUIMarginImageSpan.ALIGN_MIDDLE,
                    QMUIDisplayHelper.dp2px(ctx, 14),
                    QMUIDisplayHelper.dp2px(ctx, 14));
            // placeholder text replaced by the sex icon span
            SpannableString spannableString = new SpannableString(soldierBean.getName() + "[icon]");
            // The span covers exactly the six placeholder characters after the name. For example,
            // a name of length 2 gives a span from 2 to 8, so the icon replaces the placeholder
            // text.
            spannableString.setSpan(span, soldierBean.getName().length(),
                    soldierBean.getName().length() + "[icon]".length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvName.setText(spannableString);
        } else {
            baseViewHolder.setText(R.id.tv_name, "");
        }

        // A null phone becomes an empty string, so the row shows only the label.
        String phoneNumber = soldierBean.getPhone() == null ? "" : soldierBean.getPhone();
        baseViewHolder
                .setText(R.id.tv_date, "入伍时间：" + soldierBean.getEnlistedDate())
                .setText(R.id.tv_phone, "联系电话：" + phoneNumber);
    }
}
