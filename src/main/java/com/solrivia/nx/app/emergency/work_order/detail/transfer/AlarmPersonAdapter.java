/*
 * Binds each alarm-group person to one item layout that shows only the person's name; the transfer
 * picker popup in this package supplies the list and handles taps.
 */
package com.solrivia.nx.app.emergency.work_order.detail.transfer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solrivia.nx.app.emergency.R;
import com.solrivia.nx.core.domain.http.emergency.AlarmPersonBean;

public class AlarmPersonAdapter extends BaseQuickAdapter<AlarmPersonBean, BaseViewHolder> {
    /**
     * Package-private, so only code in this package can create it.
     */
    AlarmPersonAdapter() {
        super(R.layout.work_order_transfer_person_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlarmPersonBean item) {
        helper.setText(R.id.tv_title, item.getPersonName());
    }
}
