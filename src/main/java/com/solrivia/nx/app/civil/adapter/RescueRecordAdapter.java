/*
 * Shows RescueRecordDTO entries in the same person_item row layout that PersonAdapter uses. The
 * primary title gets the name plus a sex icon. The secondary title gets the in-station and
 * out-station dates joined by " ~ ". The detail view gets the basic information, and the tag view
 * gets a label derived from the out-station mode.
 */
package com.solrivia.nx.app.civil.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.span.QMUIAlignMiddleImageSpan;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.solrivia.nx.app.civil.R;
import com.solrivia.nx.core.domain.http.civil.RescueRecordDTO;

public class RescueRecordAdapter extends BaseQuickAdapter<RescueRecordDTO, BaseViewHolder> {

    public RescueRecordAdapter() {
        super(R.layout.person_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, RescueRecordDTO dto) {
        final Context context = getContext();
        TextView tvTitlePrimary = baseViewHolder.getView(R.id.tv_title_primary);
        Drawable d;
        // 0 selects the male icon and any other code the female one, the same rule PersonAdapter
        // uses.
        if (dto.getSex() == 0) {
            d = getContext().getDrawable(R.mipmap.ic_sex_male);
        } else {
            d = getContext().getDrawable(R.mipmap.ic_sex_female);
        }
        d.setBounds(0, 0, QMUIDisplayHelper.dp2px(context, 12), QMUIDisplayHelper.dp2px(context, 12));
        QMUIAlignMiddleImageSpan span = new QMUIAlignMiddleImageSpan(d, QMUIAlignMiddleImageSpan.ALIGN_MIDDLE, 1.0F);
        // placeholder text replaced by the sex icon
        String icon = "[icon]";
        String showText = dto.getName() + icon;
        SpannableString spannableString = new SpannableString(showText);
        // Offsets cover the placeholder after the name: a name of length 3 gives a showText of
        // length 9 and a span over characters 3 to 9.
        spannableString.setSpan(span, dto.getName().length(), showText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvTitlePrimary.setText(spannableString);
        String outReason = null;
        // Only modes 1 and 2 have labels; any other value leaves outReason null, and that null is
        // what the tag view receives.
        switch (dto.getOutStationMode()) {
            case 1:
                outReason = "自行离站";
                break;
            case 2:
                outReason = "救助站护送";
                break;
        }
        // setText returns the holder, so the three views are set in one chain; the two dates are
        // concatenated as received, giving "A ~ B".
        baseViewHolder.setText(R.id.tv_title_secondary, dto.getInStationDate() + " ~ " + dto.getOutStationDate())
                .setText(R.id.tv_detail, dto.getBasicInformation())
                .setText(R.id.tv_tag, outReason);
    }
}
