/*
 * Binds one inspection result item per row. The title, reform time, check result and description
 * go into text views, and the reform label and value are hidden together when the reform time is
 * blank. A comma-separated picture id string becomes a horizontal nested photo list that opens a
 * popup viewer.
 */
package com.solrivia.nx.app.inspection.task.result;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solrivia.nx.app.core.adapter.NetworkPhotoAdapter;
import com.solrivia.nx.app.inspection.R;
import com.solrivia.nx.core.domain.http.inspection.InspectTaskResultBean;

import java.util.Arrays;

public class ResultAdapter extends BaseQuickAdapter<InspectTaskResultBean.Item, BaseViewHolder> {


    /**
     * Package-private; every row uses the task_result_item layout.
     */
    ResultAdapter() {
        super(R.layout.task_result_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, InspectTaskResultBean.Item item) {
        helper.setText(R.id.tv_title,item.getInspectTaskItemName())
                .setText(R.id.tv_reform,item.getReformTime())
                .setText(R.id.tv_result,item.getInspectTaskItemCheckResult())
                .setText(R.id.tv_detail,item.getInspectTaskResultDescribe());

        // isTrimEmpty counts whitespace as blank, so a reform time of "  " hides both reform
        // views.
        boolean isEmpty = StringUtils.isTrimEmpty(item.getReformTime());
        helper.setGone(R.id.tv_reform_title,isEmpty)
                .setGone(R.id.tv_reform,isEmpty);

        // This uses isEmpty, not the trimmed check, so a whitespace-only id string still builds a
        // photo list.
        if (!StringUtils.isEmpty(item.getInspectTaskItemPicIds())){
            RecyclerView recyclerView = helper.getView(R.id.recycler_photo);
            // Rows are recycled, so each bind replaces the nested list's layout manager and
            // adapter rather than keeping the photos of the item the row showed before.
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            // Example: "a,b," splits into the two ids "a" and "b", because String.split drops
            // trailing empty strings.
            recyclerView.setAdapter(new NetworkPhotoAdapter(R.layout.photo_item,
                    Arrays.asList(item.getInspectTaskItemPicIds().split(",")))
                    .useDefaultImageViewer((popupView, position) -> {
                        // Scrolling first brings the tapped photo into the list, so its view can
                        // be looked up and passed to the popup as its source.
                        recyclerView.scrollToPosition(position);
                        popupView.updateSrcView((ImageView) recyclerView.getLayoutManager().findViewByPosition(position));
                    })
            );
        } else {
            RecyclerView recyclerView = helper.getView(R.id.recycler_photo);
            // Clearing the adapter removes photos left over from the item this recycled row showed
            // before.
            recyclerView.setAdapter(null);
        }
    }
}
