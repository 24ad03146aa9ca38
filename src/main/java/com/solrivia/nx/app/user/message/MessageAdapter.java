/*
 * Binds each notice into the message_item layout for the message list, filling title, time and
 * content and coloring the title opaque red when state is 0 and blue for every other state value,
 * not only 1. Implementing LoadMoreModule gives the adapter the load-more module that
 * MessageFragment drives for paging.
 */
package com.solrivia.nx.app.user.message;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.solrivia.nx.app.user.R;
import com.solrivia.nx.core.domain.http.user.NoticeVO;

public class MessageAdapter extends BaseQuickAdapter<NoticeVO, BaseViewHolder> implements LoadMoreModule {

    public MessageAdapter() {
        super(R.layout.message_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, NoticeVO item) {
        QMUIConstraintLayout root = holder.getView(R.id.layout_root);
        // The 5dp radius is converted to pixels for the current context, so the corners look alike
        // across screen densities; it is applied again on every bind.
        root.setRadius(QMUIDisplayHelper.dp2px(getContext(), 5));


        //state 0 未读 1 已读
        if (item.getState() == 0)
            holder.setTextColor(R.id.tv_title, 0xFFFF0000);
        else
            holder.setTextColor(R.id.tv_title, 0xFF198EED);

        holder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_time, item.getCreateDate())
                .setText(R.id.tv_content, item.getContent());

    }
}
