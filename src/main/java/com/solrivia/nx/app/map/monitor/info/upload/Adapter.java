/*
 * Wraps each monitor item from a point's detail in an Item that pairs it with an observable
 * string, then shows one Item per grid cell through data binding. The constructor builds the Items
 * once. Each new row view gets a binding when it is created, and convert hands that row's Item to
 * the binding. The upload fragment later reads every Item's ObservableField as the value entered
 * for that item.
 */
package com.solrivia.nx.app.map.monitor.info.upload;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solrivia.nx.app.map.R;
import com.solrivia.nx.app.map.databinding.MonitorPointInfoUploadItemBinding;
import com.solrivia.nx.core.domain.http.gis.MonitorPointDetailBean;

import java.util.ArrayList;
import java.util.List;

public class Adapter extends BaseQuickAdapter<Adapter.Item, BaseViewHolder> {

    /**
     * items must not be null, or the loop throws NullPointerException. Each input becomes exactly
     * one Item, in the same order, and its value starts empty.
     */
    Adapter(List<MonitorPointDetailBean.MonitorItem> items) {
        super(R.layout.monitor_point_info_upload_item);
        List<Item> itemList = new ArrayList<>();
        for (MonitorPointDetailBean.MonitorItem item : items) {
            itemList.add(new Item(item));
        }
        setNewData(itemList);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        // convert reads this binding back through getBinding, and it skips any row whose view was
        // never bound.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder helper, Item item) {
        MonitorPointInfoUploadItemBinding binding = helper.getBinding();
        if (binding != null) {
            binding.setData(item);
        }
    }

    public static class Item {
        /**
         * Holds null until something sets it, and the fragment treats null or blank as not filled
         * in.
         */
        private ObservableField<String> mValue = new ObservableField<>();
        private MonitorPointDetailBean.MonitorItem mMonitorItem;

        Item(MonitorPointDetailBean.MonitorItem monitorItem) {
            this.mMonitorItem = monitorItem;
        }

        public ObservableField<String> getValue() {
            return mValue;
        }

        public MonitorPointDetailBean.MonitorItem getMonitorItem() {
            return mMonitorItem;
        }
    }
}
