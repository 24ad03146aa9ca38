/*
 * Binds each subsidy record into a subsidy_item row, showing the material name, the person's name
 * and the grant date after a fixed label. Implementing LoadMoreModule gives the adapter the
 * load-more module that SubsidyListFragment configures.
 */
package com.solrivia.nx.app.civil.subsidy;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solrivia.nx.app.civil.R;
import com.solrivia.nx.core.domain.http.civil.SubsidyBean;

public class SubsidyListAdapter extends BaseQuickAdapter<SubsidyBean, BaseViewHolder>
        implements LoadMoreModule {
    public SubsidyListAdapter() {
        super(R.layout.subsidy_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubsidyBean item) {
        helper.setText(R.id.tv_name, item.getMaterialName())
                .setText(R.id.tv_person, item.getPersonName())
                .setText(R.id.tv_date, "发放时间：" + item.getGrantDate());
    }
}
