/*
 * Shows monitor point categories as a list of names, one map_category_item row per
 * MonitorPointCategoryBean. The list passed to the constructor becomes the adapter's data, and
 * convert sets only the name text.
 */
package com.solrivia.nx.app.map;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solrivia.nx.core.domain.http.gis.MonitorPointCategoryBean;

import java.util.List;

public class MapCategoryAdapter extends BaseQuickAdapter<MonitorPointCategoryBean, BaseViewHolder> {

    public MapCategoryAdapter(List<MonitorPointCategoryBean> data) {
        super(R.layout.map_category_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MonitorPointCategoryBean item) {
        helper.setText(R.id.text_view, item.getName());
    }
}
