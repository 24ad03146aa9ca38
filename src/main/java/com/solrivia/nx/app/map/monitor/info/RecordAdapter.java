/*
 * Binds each upload record to a row with its upload time, uploader name and a nested list of its
 * elements drawn by ElementAdapter. Implementing LoadMoreModule makes BaseQuickAdapter create the
 * load-more module that MonitorPointInfoFragment uses for paging.
 */
package com.solrivia.nx.app.map.monitor.info;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solrivia.nx.app.map.R;
import com.solrivia.nx.core.domain.http.gis.MonitorPointDataRecord;

public class RecordAdapter extends BaseQuickAdapter<MonitorPointDataRecord, BaseViewHolder> implements LoadMoreModule {

    /**
     * Starts with no data; the fragment fills it through setNewData and addData.
     */
    RecordAdapter() {
        super(R.layout.monitor_point_info_data_record_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MonitorPointDataRecord item) {
        helper.setText(R.id.tv_time, item.getUploadTime())
                .setText(R.id.tv_person, item.getUploadName());

        RecyclerView rv = helper.getView(R.id.recycler_element);
        // Disabled so the nested list scrolls with the outer list instead of handling scroll
        // gestures itself.
        rv.setNestedScrollingEnabled(false);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Row views are recycled and convert runs on each rebind; without this check every rebind
        // would stack another divider.
        if (rv.getItemDecorationCount() == 0) {
            rv.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        }
        // A new ElementAdapter is built on every bind, so the nested list always shows the
        // elements of the record currently bound.
        rv.setAdapter(new ElementAdapter(item.getElements()));
    }
}
