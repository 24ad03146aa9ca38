/*
 * Renders each work order as three labelled text lines: detail, number and start date.
 * Implementing LoadMoreModule lets the owning fragment call getLoadMoreModule() to page through
 * orders as the list scrolls.
 */
package com.solrivia.nx.app.emergency.work_order.list;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solrivia.nx.app.emergency.R;
import com.solrivia.nx.core.domain.http.emergency.AlarmWorkOrder;

public class WorkOrderAdapter extends BaseQuickAdapter<AlarmWorkOrder, BaseViewHolder> implements LoadMoreModule {
    public WorkOrderAdapter() {
        super(R.layout.work_order_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlarmWorkOrder item) {
        helper.setText(R.id.tv_arg_1, "工单详情：" + item.getDetail())
                .setText(R.id.tv_arg_2, "工单编号：" + item.getNumber())
                .setText(R.id.tv_arg_3, "开始时间：" + item.getOrderDate());
    }
}
