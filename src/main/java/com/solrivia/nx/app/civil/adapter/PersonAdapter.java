/*
 * Renders each PersonItem into the person_item row layout for a BaseQuickAdapter list. The base
 * adapter calls convert for each bound row. The primary title gets the name followed by a sex
 * icon, and the secondary title gets a phone icon followed by the number. Detail and tag text are
 * copied as they are. Icons are inline QMUI image spans laid over a text placeholder and sized in
 * dp through getContext().
 */
package com.solrivia.nx.app.civil.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.span.QMUIAlignMiddleImageSpan;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.solrivia.nx.app.civil.R;

public class PersonAdapter extends BaseQuickAdapter<PersonItem, BaseViewHolder> {

    public PersonAdapter() {
        // Every row inflates person_item; convert looks up its tv_title_primary,
        // tv_title_secondary, tv_detail and tv_tag views.
        super(R.layout.person_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, PersonItem personItem) {
        final Context context = getContext();
        // The name span is built only for a non-null, non-empty name, so the span offsets below
        // never see a null name.
        if (!TextUtils.isEmpty(personItem.getName())) {
            TextView tvTitlePrimary = baseViewHolder.getView(R.id.tv_title_primary);
            Drawable d;
            // A sex of 0 picks the male icon; any other value, including unknown codes, picks the
            // female one.
            if (personItem.getSex() == 0) {
                d = getContext().getDrawable(R.mipmap.ic_sex_male);
            } else {
                d = getContext().getDrawable(R.mipmap.ic_sex_female);
            }
            // The span draws the drawable within its bounds, so they are set here to a 12dp square
            // before the span is built.
            d.setBounds(0, 0, QMUIDisplayHelper.dp2px(context, 12), QMUIDisplayHelper.dp2px(context, 12));
            QMUIAlignMiddleImageSpan span = new QMUIAlignMiddleImageSpan(d, QMUIAlignMiddleImageSpan.ALIGN_MIDDLE, 1.0F);
            // placeholder text replaced by the sex icon
            String icon = "[icon]";
            String showText = personItem.getName() + icon;
            SpannableString spannableString = new SpannableString(showText);
            // The span covers exactly the placeholder after the name: for the name "Li", showText
            // is "Li[icon]", and characters 2 to 8 are drawn as the icon.
            spannableString.setSpan(span, personItem.getName().length(), showText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvTitlePrimary.setText(spannableString);
        } else {
            // Rows are recycled, so clearing keeps a previous item's name from showing.
            baseViewHolder.setText(R.id.tv_title_primary, "");
        }
        if (!TextUtils.isEmpty(personItem.getPhone())) {
            TextView tvTitleSecondary = baseViewHolder.getView(R.id.tv_title_secondary);
            Drawable d = getContext().getDrawable(R.mipmap.ic_phone);
            d.setBounds(0, 0, QMUIDisplayHelper.dp2px(context, 10), QMUIDisplayHelper.dp2px(context, 12));
            QMUIAlignMiddleImageSpan span = new QMUIAlignMiddleImageSpan(d, QMUIAlignMiddleImageSpan.ALIGN_MIDDLE, 1.0F);
            String icon = "[icon]";
            String showText = icon + personItem.getPhone();
            SpannableString spannableString = new SpannableString(showText);
            // End offset 6 is the length of the six-character placeholder in front of the number;
            // changing the placeholder means changing this offset too.
            spannableString.setSpan(span, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvTitleSecondary.setText(spannableString);
        } else {
            baseViewHolder.setText(R.id.tv_title_secondary, "");
        }
        baseViewHolder.setText(R.id.tv_detail, personItem.getDetail())
                .setText(R.id.tv_tag, personItem.getTag());
    }
}
