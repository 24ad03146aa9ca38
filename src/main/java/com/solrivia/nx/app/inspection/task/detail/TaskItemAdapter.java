/*
 * Lists the items of a task detail, and for each item inflates one row per inspection object that
 * shows its name and a status label. A tap on an object row is passed, together with its owning
 * item, to the listener set by the hosting fragment.
 */
package com.solrivia.nx.app.inspection.task.detail;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solrivia.nx.app.inspection.R;
import com.solrivia.nx.core.domain.http.inspection.InspectTaskDetailBean;

public class TaskItemAdapter extends BaseQuickAdapter<InspectTaskDetailBean.Item, BaseViewHolder> {

    interface OnInspectTaskObjectClickListener {
        void onClick(InspectTaskDetailBean.Item item, InspectTaskDetailBean.InspectTaskObjects object);
    }

    /**
     * Null until setListener is called; taps before then do nothing.
     */
    private OnInspectTaskObjectClickListener mListener;

    public TaskItemAdapter() {
        super(R.layout.task_detail_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, final InspectTaskDetailBean.Item item) {
        LinearLayout linearLayout = holder.getView(R.id.linear_layout);
        // Bound rows are reused, so object rows left from a previous item must be cleared before
        // this item's rows are added.
        linearLayout.removeAllViews();
        for (final InspectTaskDetailBean.InspectTaskObjects object : item.getInspectTaskObjects()) {
            // Inflated without a parent and then added to linear_layout below.
            LinearLayout objectView = (LinearLayout) LayoutInflater.from(getContext())
                    .inflate(R.layout.task_detail_object_item, null);
            objectView.setOnClickListener(v -> {
                // Read once into a local so that the null check and the call use the same
                // listener.
                OnInspectTaskObjectClickListener listener = mListener;
                if (listener != null) {
                    listener.onClick(item, object);
                }
            });
            // 1 = in progress, 2 = checked, anything else = pending
            String str;
            if (object.inspectTaskObjectStatus == 1) {
                str = "检查中";
            } else if (object.inspectTaskObjectStatus == 2) {
                str = "已检查";
            } else {
                str = "待检查";
            }
            TextView name = objectView.findViewById(R.id.tv_name);
            TextView status = objectView.findViewById(R.id.tv_status);
            name.setText(object.inspectTaskObjectName);
            status.setText(str);
            linearLayout.addView(objectView);
        }
    }

    public OnInspectTaskObjectClickListener getListener() {
        return mListener;
    }

    public void setListener(OnInspectTaskObjectClickListener listener) {
        mListener = listener;
    }
}
