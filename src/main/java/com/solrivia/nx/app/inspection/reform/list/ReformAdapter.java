/*
 * Binds each ReformItemBean to a reform_item row showing the task name, object name and item name.
 * Implementing LoadMoreModule gives the adapter the load-more module that ReformPage uses for
 * paging.
 */
package com.solrivia.nx.app.inspection.reform.list;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solrivia.nx.app.inspection.R;
import com.solrivia.nx.core.domain.http.inspection.ReformItemBean;

public class ReformAdapter extends BaseQuickAdapter<ReformItemBean, BaseViewHolder>
        implements LoadMoreModule {

    /**
     * Package-private; ReformPage creates it in the same package.
     */
    ReformAdapter() {
        super(R.layout.reform_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ReformItemBean item) {
        // The second and third lines get fixed labels in front of the object name and the item
        // name.
        helper.setText(R.id.tv_title_0, item.getPlanInspectTaskName())
                .setText(R.id.tv_title_1, "检查对象：" + item.getPlanInspectTaskObjectName())
                .setText(R.id.tv_title_2, "检查项：" + item.getPlanInspectTaskItemName());
    }
}
