/*
 * Renders each element of a data record as a row: the element name in one text view, and its
 * value, a space and its unit in the other.
 */
package com.solrivia.nx.app.map.monitor.info;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solrivia.nx.app.map.R;
import com.solrivia.nx.core.domain.http.gis.MonitorPointDataRecord;

import java.util.List;

public class ElementAdapter extends BaseQuickAdapter<MonitorPointDataRecord.Element, BaseViewHolder> {

    public ElementAdapter(@Nullable List<MonitorPointDataRecord.Element> data) {
        super(R.layout.monitor_point_info_data_element_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MonitorPointDataRecord.Element item) {
        // A value of 12 with unit mm shows as 12 mm.
        helper.setText(R.id.tv_name, item.name)
                .setText(R.id.tv_value, item.value + " " + item.unit);
    }

}
