/*
 * Lists GIS records of any BaseGis subtype by name and narrows them to those whose name contains a
 * typed query. The full list is handed over as source data at construction, and filtering decides
 * per item whether it stays visible.
 */
package com.solrivia.nx.app.map;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solrivia.nx.app.core.adapter.FilterableQuickAdapter;
import com.solrivia.nx.core.domain.http.gis.BaseGis;

import java.util.List;

public class GisAdapter<T extends BaseGis> extends FilterableQuickAdapter<T> {

    public GisAdapter(List<T> data) {
        super(R.layout.map_gis_item);
        setSrcData(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseGis item) {
        helper.setText(R.id.text_view, item.getName());
    }

    @Override
    public boolean filtering(T item, CharSequence constraint) {
        // Case-sensitive substring match on the name; an empty constraint keeps every item.
        return item.getName().contains(constraint);
    }
}
