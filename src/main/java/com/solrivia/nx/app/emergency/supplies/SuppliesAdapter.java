/*
 * Binds each SuppliesStock into a rounded card: the name is the title, and the detail lists the
 * warehouse, the quantity with its unit, and optionally the keeper's name and phone.
 */
package com.solrivia.nx.app.emergency.supplies;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.solrivia.nx.app.emergency.R;
import com.solrivia.nx.core.domain.http.emergency.SuppliesStock;

public class SuppliesAdapter extends BaseQuickAdapter<SuppliesStock, BaseViewHolder> {

    public SuppliesAdapter() {
        super(R.layout.supplies_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuppliesStock item) {
        QMUILinearLayout linearLayout = helper.getView(R.id.layout_root);
        // The 5dp corner radius is converted to pixels and applied on every bind.
        linearLayout.setRadius(QMUIDisplayHelper.dpToPx(5));

        StringBuilder sb = new StringBuilder();
        sb.append("存储地址：").append(item.getWarehouseName())
                .append("\n物资数量：").append(item.getStockNum()).append(" ").append(item.getUnit());
        // The keeper and phone lines are appended only when non-empty, so the detail has two to
        // four lines. For example, a keeper name with an empty phone gives three lines.
        if (!TextUtils.isEmpty(item.getPreserverName())) {
            sb.append("\n　管理者：").append(item.getPreserverName());
        }
        if (!TextUtils.isEmpty(item.getPreserverTel())) {
            sb.append("\n联系电话：").append(item.getPreserverTel());
        }

        helper.setText(R.id.tv_title, item.getName())
                .setText(R.id.tv_detail, sb.toString());
    }
}
