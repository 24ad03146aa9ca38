/*
 * Binds each subsidy record into a row of the detail page's subsidy list, showing the material
 * name, total amount, grant mode and grant date.
 */
package com.solrivia.nx.app.civil.vulnerable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solrivia.nx.app.civil.R;
import com.solrivia.nx.core.domain.http.civil.SubsidyBean;

public class SubsidyAdapter extends BaseQuickAdapter<SubsidyBean, BaseViewHolder>
        implements LoadMoreModule {
    public SubsidyAdapter() {
        super(R.layout.vulnerable_info_subsidy_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubsidyBean item) {
        // The amount is converted to a String first, because an int passed to setText would be
        // taken as a string resource id.
        helper.setText(R.id.tv_subsidy_name, item.getMaterialName())
                .setText(R.id.tv_subsidy_amount, Integer.toString(item.getTotalMoney()))
                .setText(R.id.tv_subsidy_type, item.getGrantMode())
                .setText(R.id.tv_subsidy_date, item.getGrantDate());
    }
}
