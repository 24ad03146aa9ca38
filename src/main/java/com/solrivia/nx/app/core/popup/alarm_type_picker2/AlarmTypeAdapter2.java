/*
 * Binds alarm types to a sectioned list, with headers and entries using separate layouts but the
 * same title binding.
 */
package com.solrivia.nx.app.core.popup.alarm_type_picker2;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solrivia.nx.app.core.R;

public class AlarmTypeAdapter2
extends BaseSectionQuickAdapter<AlarmTypeItem, BaseViewHolder> {
    public AlarmTypeAdapter2() {
        // Starts with no data. The picker adds items as they load.
        super(R.layout.alarm_type_parent_item, R.layout.alarm_type_sub_item, null);
    }

    @Override
    protected void convertHeader(BaseViewHolder holder, AlarmTypeItem item) {
        holder.setText(R.id.tv_title, item.getAlarmType().getName());
    }

    @Override
    protected void convert(BaseViewHolder holder, AlarmTypeItem item) {
        holder.setText(R.id.tv_title, item.getAlarmType().getName());
    }

}
