/*
 * Shows one rescue station as a two-tab pager, taking the station from the route arguments during
 * onCreate. The first tab lists fixed fields of the station. The second lists its rescue records,
 * which load through the civil repository; the list and its empty view update as each state
 * arrives.
 */
package com.solrivia.nx.app.civil;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.solrivia.nx.app.civil.adapter.RescueRecordAdapter;
import com.solrivia.nx.app.core.adapter.TitleTextAdapter;
import com.solrivia.nx.app.core.adapter.TitleTextItem;
import com.solrivia.nx.app.core.base.BaseTabPagerFragment;
import com.solrivia.nx.core.domain.database.entity.RescueStation;
import com.solrivia.nx.core.manager.RepositoryManager;
import com.solrivia.nx.core.repository.CivilRepository;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/civil/rescue_station/fragment")
public class RescueStationInfoFragment extends BaseTabPagerFragment {

    /**
     * Filled by the injector in onCreate; the title and both pages dereference it.
     */
    RescueStation mBean;

    private CivilRepository mRepository = RepositoryManager.getInstance().getRepository(CivilRepository.class);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before onViewCreated, which builds the pages from mBean.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        List<Page> pages = new ArrayList<>();
        pages.add(getBaseInfoPage());
        pages.add(getRecordPage());
        initPager(pages);
    }

    @Override
    public String getTopBarTitle() {
        return mBean.getName();
    }

    /**
     * Rows come straight from the bean in the order they are added, with no load step.
     */
    private Page getBaseInfoPage() {
        Context context = getContext();
        RecyclerView recyclerView = new RecyclerView(context);
        TitleTextAdapter adapter = new TitleTextAdapter();
        adapter.addData(new TitleTextItem("救助站名称", mBean.getName()));
        adapter.addData(new TitleTextItem("救助站地址", mBean.getAddress()));
        adapter.addData(new TitleTextItem("救助站电话", mBean.getPhone()));
        adapter.addData(new TitleTextItem("负责人", mBean.getStationName()));
        adapter.addData(new TitleTextItem("负责人电话", mBean.getStationPhone()));
        adapter.addData(new TitleTextItem("备注", mBean.getRemark()));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        return new Page("基本信息", recyclerView);
    }

    private Page getRecordPage() {
        Context context = getContext();
        RecyclerView recyclerView = new RecyclerView(context);
        QMUIEmptyView emptyView = new QMUIEmptyView(context);
        RescueRecordAdapter adapter = new RescueRecordAdapter();
        adapter.setEmptyView(emptyView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);
        // Fetched anew each time the view is built. Unlike the nursing-home pages, the returned
        // records go to the adapter as they are, with no mapping to PersonItem.
        mRepository.listRescueRecord(mBean.getId()).observe(this, data -> {
            switch (data.getState()) {
                case LOADING:
                    emptyView.show(true);
                    break;
                case SUCCESS:
                    // Set before the data, so the no-data message rather than the spinner remains
                    // when the list comes back empty.
                    emptyView.show(getString(R.string.not_have_data), null);
                    adapter.setNewData(data.getData());
                    break;
                case ERROR:
                    // A failure leaves the list as it was and shows the repository's message under
                    // the failure title.
                    emptyView.show(getString(R.string.load_failed), data.getMessage());
                    break;
            }
        });
        return new Page("救助记录", recyclerView);
    }

    @Override
    public boolean topBarLeftIsBack() {
        return true;
    }

}
