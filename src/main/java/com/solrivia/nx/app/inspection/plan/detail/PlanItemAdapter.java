/*
 * Renders one plan item row by turning its inspector, inspected-object and inspection-item lists
 * into three multi-line texts.
 */
package com.solrivia.nx.app.inspection.plan.detail;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solrivia.nx.app.inspection.R;
import com.solrivia.nx.core.domain.http.inspection.PlanDetailBean;

import org.jetbrains.annotations.NotNull;

public class PlanItemAdapter extends BaseQuickAdapter<PlanDetailBean.Item, BaseViewHolder> {

    PlanItemAdapter() {
        super(R.layout.plan_detail_item);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, PlanDetailBean.Item item) {
        // Each text view gets its own builder, and the same join loop below fills each one.
        StringBuilder persons = new StringBuilder();
        StringBuilder objects = new StringBuilder();
        StringBuilder items = new StringBuilder();

        for (int i = 0; i < item.getInspectors().size(); i++) {
            // The separator goes before every entry except the first, so two inspectors A and B
            // give "A\r\nB" with no trailing break, and an empty list gives an empty string.
            if (i != 0) {
                persons.append("\r\n");
            }
            persons.append(item.getInspectors().get(i).inspectorName);
        }

        for (int i = 0; i < item.getInspectObjects().size(); i++) {
            if (i != 0) {
                objects.append("\r\n");
            }
            objects.append(item.getInspectObjects().get(i).inspectObjectName);
        }

        for (int i = 0; i < item.getInspectItems().size(); i++) {
            if (i != 0) {
                items.append("\r\n");
            }
            items.append(item.getInspectItems().get(i).inspectItemName);
        }

        // setText returns the holder, so the three texts are set in one chain.
        holder.setText(R.id.tv_person, persons.toString())
                .setText(R.id.tv_object, objects.toString())
                .setText(R.id.tv_item, items.toString());
    }
}
