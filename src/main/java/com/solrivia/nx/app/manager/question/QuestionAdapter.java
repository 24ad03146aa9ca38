/*
 * Binds patrol questions into list rows with title, event status, report time and content. A
 * status of 0 selects one status background and hides the responsible-person name and phone. Any
 * other status selects the other background and shows both fields, filled from the bean. Both
 * branches set visibility explicitly, so recycled rows never keep the previous item's state.
 */
package com.solrivia.nx.app.manager.question;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solrivia.nx.app.manager.R;
import com.solrivia.nx.core.domain.http.security.PatrolQuestionBean;

public class QuestionAdapter extends BaseQuickAdapter<PatrolQuestionBean, BaseViewHolder> implements LoadMoreModule {

    QuestionAdapter() {
        super(R.layout.question_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PatrolQuestionBean bean) {
        holder.setText(R.id.tv_title, bean.getName())
                .setText(R.id.tv_status, bean.getPatrolEventStatus())
                .setText(R.id.tv_time, "上报时间：" + bean.getReportTime())
                .setText(R.id.tv_content, "主要内容：" + bean.getContent());
        if (bean.getStatus() == 0) {
            holder.setBackgroundResource(R.id.tv_status, R.drawable.bg_question_status_deal)
                    .setGone(R.id.tv_person, true)
                    .setGone(R.id.tv_phone, true);
        } else {
            holder.setBackgroundResource(R.id.tv_status, R.drawable.bg_question_status_no_deal)
                    .setGone(R.id.tv_person, false)
                    .setGone(R.id.tv_phone, false)
                    .setText(R.id.tv_person, "负责人姓名："+bean.getDealPerson())
                    .setText(R.id.tv_phone, "负责人电话："+bean.getDealPersonPhone());
        }
    }
}
