/*
 * Binds each TeamDTO row to the team_item layout, showing the team name as the title and the
 * leader's name and phone, each after a fixed label, below it.
 */
package com.solrivia.nx.app.user.team;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solrivia.nx.app.user.R;
import com.solrivia.nx.core.domain.http.security.TeamDTO;

public class TeamAdapter extends BaseQuickAdapter<TeamDTO, BaseViewHolder> {
    public TeamAdapter() {
        super(R.layout.team_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamDTO item) {
        // The three setText calls are chained because each returns the same holder.
        helper.setText(R.id.tv_title_primary, item.getName())
                .setText(R.id.tv_title_secondary, "负责人姓名：" + item.getLeaderName())
                .setText(R.id.tv_detail, "负责人电话：" + item.getCallPhone());
    }
}
