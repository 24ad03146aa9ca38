/*
 * Lists monitor points by name and address. It also supplies the match test that
 * FilterableQuickAdapter applies when the list fragment filters by the search text.
 */
package com.solrivia.nx.app.map.monitor.list;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solrivia.nx.app.core.adapter.FilterableQuickAdapter;
import com.solrivia.nx.app.map.R;
import com.solrivia.nx.core.domain.http.gis.MonitorPointVO;
import com.solrivia.nx.core.util.LogUtil;

public class MonitorPointAdapter extends FilterableQuickAdapter<MonitorPointVO> {

    private static final String TAG = "MonitorPointAdapter";

    MonitorPointAdapter() {
        super(R.layout.monitor_point_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MonitorPointVO data) {
        helper.setText(R.id.tv_name, data.getMonitorPointName())
                .setText(R.id.tv_location, data.getAddress());
    }

    @Override
    public boolean filtering(MonitorPointVO data, CharSequence key) {
        // Logs every comparison at error level.
        LogUtil.e(TAG, "filtering: " + key + "     " + data.getMonitorPointName());
        // The match is a case-sensitive substring test, so an empty key matches every point. A
        // null name throws NullPointerException.
        return data.getMonitorPointName().contains(key);
    }
}
