package com.solrivia.nx.app.user.todo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solrivia.nx.app.user.R;
import com.solrivia.nx.core.domain.http.user.TodoBean;

/**
 * One todo item per row; load-more paging is driven by TodoListFragment and TodoAlarmListFragment.
 */
public class TodoRecyclerAdapter extends BaseQuickAdapter<TodoBean, BaseViewHolder> implements LoadMoreModule {

    public TodoRecyclerAdapter() {
        super(R.layout.todo_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, TodoBean item) {
        // Each setText returns the holder, so the three calls chain on one view holder.
        holder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_time, item.getCreateTime())
                .setText(R.id.tv_content, item.getContent());
    }
}
