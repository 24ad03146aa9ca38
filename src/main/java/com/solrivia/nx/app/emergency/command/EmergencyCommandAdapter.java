/*
 * Binds each emergency command to one row of the list layout, putting its command name in the
 * title view and its measures in the content view.
 */
package com.solrivia.nx.app.emergency.command;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solrivia.nx.app.emergency.R;
import com.solrivia.nx.core.domain.http.emergency.EmergencyCommandBean;

public class EmergencyCommandAdapter extends BaseQuickAdapter<EmergencyCommandBean, BaseViewHolder> {
    /**
     * Package-private, so only classes in this package create it.
     */
    EmergencyCommandAdapter() {
        super(R.layout.emergency_command_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, EmergencyCommandBean bean) {
        holder.setText(R.id.tv_title, bean.getCommandName())
                .setText(R.id.tv_content, bean.getMeasures());
    }
}
