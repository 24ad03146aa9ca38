/*
 * Binds each OA process into the oa_process_item layout, showing its name and creation time;
 * LoadMoreModule gives the OA tabs their paging footer.
 */
package com.solrivia.nx.app.user.oa;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solrivia.nx.app.user.R;
import com.solrivia.nx.core.domain.http.process.OAProcessBean;

public class OAProcessAdapter extends BaseQuickAdapter<OAProcessBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Package-private, so only code in this package, such as OAFragment, creates it.
     */
    OAProcessAdapter() {
        super(R.layout.oa_process_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, OAProcessBean item) {
        holder.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_time,item.getCreateTime());

    }
}
