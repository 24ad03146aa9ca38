/*
 * Binds each vulnerable person into a person_item row: a sex icon drawn after the name, a phone
 * icon before the number, and the address, area name and type below.
 */
package com.solrivia.nx.app.civil.vulnerable;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.span.QMUIAlignMiddleImageSpan;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.solrivia.nx.app.civil.R;
import com.solrivia.nx.core.domain.http.civil.VulnerablePerson;

public class VulnerableAdapter extends BaseQuickAdapter<VulnerablePerson, BaseViewHolder>
        implements LoadMoreModule {
    public VulnerableAdapter() {
        super(R.layout.person_item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, VulnerablePerson item) {
        Context context = getContext();
        // The name and phone lines are styled only when the value is non-empty.
        if (!TextUtils.isEmpty(item.getName())) {
            TextView tvName = baseViewHolder.getView(R.id.tv_title_primary);
            Drawable drawable;
            // Sex 0 selects the male icon, and every other value selects the female icon.
            if (item.getSex() == 0) {
                drawable = getContext().getDrawable(R.mipmap.ic_sex_male);
            } else {
                drawable = getContext().getDrawable(R.mipmap.ic_sex_female);
            }
            drawable.setBounds(0, 0, QMUIDisplayHelper.dp2px(context, 12), QMUIDisplayHelper.dp2px(context, 12));
            QMUIAlignMiddleImageSpan span = new QMUIAlignMiddleImageSpan(drawable, QMUIAlignMiddleImageSpan.ALIGN_MIDDLE, 1);
            // The text ends with a six-character placeholder that the image span covers. For a
            // two-letter name the text has length 8, so the span runs from 2 to 8.
            String text = item.getName() + "[icon]";
            SpannableString string = new SpannableString(text);
            string.setSpan(span, item.getName().length(), text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvName.setText(string);
        }

        if (!TextUtils.isEmpty(item.getPhone())) {
            TextView tvPhone = baseViewHolder.getView(R.id.tv_title_secondary);
            Drawable drawable = getContext().getDrawable(R.mipmap.ic_phone);
            drawable.setBounds(0, 0, QMUIDisplayHelper.dp2px(context, 10), QMUIDisplayHelper.dp2px(context, 12));
            QMUIAlignMiddleImageSpan span = new QMUIAlignMiddleImageSpan(drawable, QMUIAlignMiddleImageSpan.ALIGN_MIDDLE, 1);
            // Here the placeholder comes first, so the span covers indices 0 to 6, exactly its six
            // characters, and the number follows.
            String text = "[icon]" + item.getPhone();
            SpannableString string = new SpannableString(text);
            string.setSpan(span, 0, 6,  Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvPhone.setText(string);
        }

        // The address and area name are joined with no separator.
        baseViewHolder.setText(R.id.tv_detail, item.getAddress() + item.getGovernmentName())
                .setText(R.id.tv_tag, item.getTypeName());
    }
}
