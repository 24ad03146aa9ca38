/*
 * Shows MapGisItem entries by name and lets a search string narrow them. The full list is supplied
 * as source data at construction, and the package-private constructor limits creation to this
 * package.
 */
package com.solrivia.nx.app.map.bridge;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solrivia.nx.app.core.adapter.FilterableQuickAdapter;
import com.solrivia.nx.app.map.R;
import com.solrivia.nx.core.domain.http.map.MapGisItem;

import java.util.List;

public class GisSearchAdapter extends FilterableQuickAdapter<MapGisItem> {
    GisSearchAdapter(List<MapGisItem> data) {
        super(R.layout.map_gis_item);
        setSrcData(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MapGisItem item) {
        helper.setText(R.id.text_view, item.getName());
    }

    @Override
    public boolean filtering(MapGisItem item, CharSequence constraint) {
        // Case-sensitive substring test on the item name; an empty query keeps every item.
        return item.getName().contains(constraint);
    }
}
