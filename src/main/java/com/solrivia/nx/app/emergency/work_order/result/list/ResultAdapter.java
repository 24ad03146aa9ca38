/*
 * Renders each uploaded work order result as its time and detail text, plus an optional horizontal
 * strip of photos and an optional list of supplies. Items are bound through data binding: the
 * binding is attached when each holder is created so that convert can fetch it, and every bind
 * builds fresh adapters for the two nested lists. Each section's title and list are shown together
 * only when the item has data for them and are hidden otherwise, so a recycled row does not keep
 * the previous item's sections.
 */
package com.solrivia.nx.app.emergency.work_order.result.list;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.solrivia.nx.app.core.adapter.NetworkPhotoAdapter;
import com.solrivia.nx.app.emergency.R;
import com.solrivia.nx.app.emergency.databinding.WorkOrderResultListItemBinding;
import com.solrivia.nx.app.emergency.work_order.result.report.SuppliesAdapter;
import com.solrivia.nx.core.domain.http.emergency.WorkOrderResultReportDTO;

import java.util.Arrays;

public class ResultAdapter extends BaseQuickAdapter<WorkOrderResultReportDTO, BaseViewHolder> {
    public ResultAdapter() {
        super(R.layout.work_order_result_list_item);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // Attaches a binding to the item view; without it, convert would find no binding and leave
        // the row unfilled.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkOrderResultReportDTO item) {
        if (item == null) return;
        WorkOrderResultListItemBinding binding = helper.getBinding();
        if (binding != null) {
            binding.tvTime.setText(item.getOrderDate());
            binding.tvContent.setText(item.getDetail());
            // fileIds is a comma-separated list that is split into one photo per entry; for
            // example, "12,34" gives two photos.
            if (!TextUtils.isEmpty(item.getFileIds())) {
                binding.tvPhotoTitle.setVisibility(View.VISIBLE);
                binding.recyclerPhoto.setVisibility(View.VISIBLE);
                binding.recyclerPhoto.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                binding.recyclerPhoto.setAdapter(new NetworkPhotoAdapter(R.layout.photo_dp_100x75_item,
                        Arrays.asList(item.getFileIds().split(",")))
                        .useDefaultImageViewer(new ImageViewerPopupView.OnSrcViewUpdateListener() {
                            @Override
                            public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                binding.recyclerPhoto.scrollToPosition(position);
                                popupView.updateSrcView((ImageView) binding.recyclerPhoto.getLayoutManager().findViewByPosition(position));
                            }
                        }));
            } else {
                binding.tvPhotoTitle.setVisibility(View.GONE);
                binding.recyclerPhoto.setVisibility(View.GONE);
            }

            if (item.getStockList() != null && !item.getStockList().isEmpty()) {
                binding.tvSuppliesTitle.setVisibility(View.VISIBLE);
                binding.recyclerSupplies.setVisibility(View.VISIBLE);
                binding.recyclerSupplies.setLayoutManager(new LinearLayoutManager(getContext()));
                binding.recyclerSupplies.setAdapter(new SuppliesAdapter(item.getStockList(), false));
            } else {
                binding.tvSuppliesTitle.setVisibility(View.GONE);
                binding.recyclerSupplies.setVisibility(View.GONE);
            }
        }
    }
}
