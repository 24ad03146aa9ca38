/*
 * Binds each PatrolPlanBean to one partol_plan_item row showing start and end times, the name, and
 * team and leader details behind fixed labels; PatrolListFragment uses it as its list adapter.
 */
package com.solrivia.nx.app.manager.patrol;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solrivia.nx.app.manager.R;
import com.solrivia.nx.core.domain.http.security.PatrolPlanBean;

public class PatrolPlanAdapter extends BaseQuickAdapter<PatrolPlanBean, BaseViewHolder> {

    public PatrolPlanAdapter() {
        super(R.layout.partol_plan_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PatrolPlanBean item) {
        // Each setText returns the holder, so the calls chain; the labels are joined by string
        // concatenation, so a null team or leader field shows as "null".
        helper.
                setText(R.id.tv_date_start, item.getStartTime()).
                setText(R.id.tv_date_end, item.getEndTime()).
                setText(R.id.tv_name, item.getName()).
                setText(R.id.tv_arg_1, "负责队伍：" + item.getPatrolTeamName()).
                setText(R.id.tv_arg_2, "负责人姓名：" + item.getLeaderName()).
                setText(R.id.tv_arg_3, "负责人电话：" + item.getLeaderPhone());
    }
}
