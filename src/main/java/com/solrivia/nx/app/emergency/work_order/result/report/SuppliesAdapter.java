/*
 * Binds supplies entries to list rows showing the receive date, the name, and the quantity joined
 * to its unit by one space, so quantity 3 and unit box show "3 box". The remove icon is visible by
 * default, and the two-argument constructor can hide it for lists that should not be edited.
 */
package com.solrivia.nx.app.emergency.work_order.result.report;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solrivia.nx.app.emergency.R;
import com.solrivia.nx.core.domain.http.emergency.WorkOrderResultReportDTO;

import java.text.SimpleDateFormat;
import java.util.List;

public class SuppliesAdapter extends BaseQuickAdapter<WorkOrderResultReportDTO.Supplies, BaseViewHolder> {
    private SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    private boolean mShowRemoveBtn = true;

    public SuppliesAdapter() {
        super(R.layout.work_order_result_report_supplies_item);
    }

    public SuppliesAdapter(List<WorkOrderResultReportDTO.Supplies> data, boolean showRemoveBtn) {
        super(R.layout.work_order_result_report_supplies_item, data);
        mShowRemoveBtn = showRemoveBtn;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, WorkOrderResultReportDTO.Supplies supplies) {
        // setVisible toggles between VISIBLE and INVISIBLE, so a hidden remove icon still keeps
        // its space in the row.
        baseViewHolder.setText(R.id.tv_time, supplies.getReceiveDate())
                .setText(R.id.tv_name, supplies.getStockName())
                .setText(R.id.tv_number, supplies.getStockNum() + " " + supplies.getUnit())
                .setVisible(R.id.iv_remove, mShowRemoveBtn);
    }
}
