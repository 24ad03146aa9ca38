/*
 * Binds each survey report to a list row showing its name, end time and a status label, and adds
 * the load-more module that the list fragment uses for paging.
 */
package com.solrivia.nx.app.user.survey;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solrivia.nx.app.user.R;
import com.solrivia.nx.core.domain.http.user.SurveyReportBean;

public class SurveyReportAdapter extends BaseQuickAdapter<SurveyReportBean, BaseViewHolder> implements LoadMoreModule {

    SurveyReportAdapter() {
        super(R.layout.survey_report_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, SurveyReportBean item) {

        // Any status other than 0 or 3 keeps this default label, so status 1 or 2, for example,
        // both show it.
        String status = "已完成";
        switch (item.getReportStatus()){
            case 0:
                status = "进行中";
                break;
            case 3:
                status = "已驳回";
                break;
        }
        helper.setText(R.id.tv_name, item.getSummaryName())
                .setText(R.id.tv_time, item.getSummaryEndTime())
                .setText(R.id.tv_status, status);
    }
}
