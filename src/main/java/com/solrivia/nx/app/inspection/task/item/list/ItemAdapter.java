/*
 * Shows each inspection task item as a round button labelled with the item name, and filters items
 * by whether that name contains the search text.
 */
package com.solrivia.nx.app.inspection.task.item.list;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.solrivia.nx.app.core.adapter.FilterableQuickAdapter;
import com.solrivia.nx.app.inspection.R;
import com.solrivia.nx.core.domain.http.inspection.InspectTaskResultBean;

public class ItemAdapter extends FilterableQuickAdapter<InspectTaskResultBean.Item> {

    private static final String TAG = "ItemAdapter";

    ItemAdapter() {
        super(R.layout.task_item_item);

    }


    @Override
    public boolean filtering(InspectTaskResultBean.Item item, CharSequence constraint) {
        // Case-sensitive substring test; an empty constraint matches every item, because
        // String.contains returns true for an empty sequence.
        return item.getInspectTaskItemName().contains(constraint);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, InspectTaskResultBean.Item item) {
        getContext();
        QMUIRoundButton button = baseViewHolder.getView(R.id.button);
        button.setChangeAlphaWhenPress(true);
        button.setText(item.getInspectTaskItemName());
    }
}
