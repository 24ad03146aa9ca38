/*
 * Shows one monitor point: once its detail loads, the fragment fills a five-row info list and
 * builds a two-page pager holding a chart of the latest data and a paged upload history. Both
 * pages are fed by the same history request: each successful first page rebuilds the chart,
 * grouping element values by name into one tab per name, while later pages only extend the list.
 * Route parameters must be injected in onCreate before any request, since every load uses the
 * category and point ids. Coming back to the fragment reloads the history from page one, so the
 * list and chart reflect new uploads.
 */
package com.solrivia.nx.app.map.monitor.info;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.PagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.XPopup;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.solrivia.nx.app.core.adapter.TitleTextAdapter;
import com.solrivia.nx.app.core.adapter.TitleTextItem;
import com.solrivia.nx.app.core.base.BaseFragment;
import com.solrivia.nx.app.core.base.BaseTabPagerFragment;
import com.solrivia.nx.app.map.R;
import com.solrivia.nx.app.map.databinding.MonitorPointInfoChartPageBinding;
import com.solrivia.nx.app.map.databinding.MonitorPointInfoDataPageBinding;
import com.solrivia.nx.app.map.databinding.MonitorPointInfoFragmentBinding;
import com.solrivia.nx.core.domain.http.gis.MonitorPointDataRecord;
import com.solrivia.nx.core.domain.http.gis.MonitorPointDetailBean;
import com.solrivia.nx.core.manager.RepositoryManager;
import com.solrivia.nx.core.repository.GisRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

@Route(path = "/monitor_point/info/fragment")
public class MonitorPointInfoFragment extends BaseFragment {

    private MonitorPointInfoFragmentBinding mBinding;
    private MonitorPointInfoChartPageBinding mChartBinding;
    @Autowired(name = "category_id")
    int mCategoryId;
    @Autowired(name = "id")
    int mMonitorPointId;
    /**
     * Obtained at field initialisation, before onCreate runs.
     */
    private GisRepository mGisRepository = RepositoryManager.getInstance().getRepository(GisRepository.class);
    /**
     * Starts true because the first history load is already issued while the record page is built,
     * so the first onResume must not request it again.
     */
    private boolean mFirstRun = true;
    private QMUIEmptyView mRecordEmptyView;
    /**
     * Stays null until the detail has loaded and the pages exist; onResume checks this before
     * reloading.
     */
    private RecordAdapter mRecordAdapter;
    /**
     * One-based number of the next history page to request; it only advances after a non-empty
     * successful page.
     */
    private int mRecordPageIndex = 1;
    /**
     * Also marks the last page: a reply with fewer records than this ends load-more.
     */
    private final int RECORD_PAGE_SIZE = 10;
    /**
     * Maps each element name to its values in record order, built from the first history page only
     * and replaced on every first-page success.
     */
    private Map<String, List<String>> mChartData;

    private MonitorPointDetailBean mMonitorPointDetail;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before onViewCreated, which starts the detail request with mCategoryId and
        // mMonitorPointId.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected View onCreateView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.monitor_point_info_fragment, null, false);
        return mBinding.getRoot();
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        // 初始化TopBar
        mBinding.topBarLayout.setTitle("监测点详情");
        mBinding.topBarLayout.addLeftBackImageButton().setOnClickListener(v -> popBackStack());

        loadMonitorPointDetail();
    }

    @Override
    public void onResume() {
        super.onResume();

        // 首次显示时跳过, 之后每次回到本页面都从第一页重新加载上传历史
        if (mFirstRun) {
            mFirstRun = false;
        } else if (mRecordAdapter != null) {
            // Resetting to page 1 makes the LOADING state clear the list and chart before the
            // fresh first page is appended.
            mRecordPageIndex = 1;
            loadRecordData();
        }
    }

    private void loadMonitorPointDetail() {
        // Each call registers a new observer tied to this fragment's lifecycle; the retry button
        // calls this method again.
        mGisRepository.loadMonitorPointDetail(mCategoryId, mMonitorPointId)
                .observe(this, data -> {
                    switch (data.getState()) {
                        case LOADING:
                            mBinding.emptyView.show(true);
                            break;
                        case SUCCESS:
                            mBinding.emptyView.hide();
                            mMonitorPointDetail = data.getData();
                            // Pages and adapters are created only here, so nothing below the info
                            // header exists until the detail arrives.
                            refreshUI();
                            break;
                        case ERROR:
                            mBinding.emptyView.show(false, "监测点详情加载失败", data.getMessage(), "点击重试", v -> loadMonitorPointDetail());
                            break;
                    }
                });
    }

    private void refreshUI() {
        TitleTextAdapter infoAdapter = new TitleTextAdapter();
        infoAdapter.addData(new TitleTextItem("名称", mMonitorPointDetail.getName()));
        infoAdapter.addData(new TitleTextItem("设备型号", mMonitorPointDetail.getHardwareNo()));
        infoAdapter.addData(new TitleTextItem("状态", mMonitorPointDetail.getStatus()));
        infoAdapter.addData(new TitleTextItem("品牌", mMonitorPointDetail.getBrand()));
        infoAdapter.addData(new TitleTextItem("地址", mMonitorPointDetail.getAddress()));
        mBinding.recyclerInfo.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerInfo.setAdapter(infoAdapter);


        List<BaseTabPagerFragment.Page> pages = new ArrayList<>();
        // The chart page must be built first: building the record page starts a history load whose
        // callbacks write to mChartBinding.
        pages.add(getChartPage());
        pages.add(getRecordPage());

        initPager(pages);
    }

    private BaseTabPagerFragment.Page getChartPage() {
        // Kept in a field because the history callbacks and refreshChartData update this chart and
        // its tabs long after the page is built.
        mChartBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.monitor_point_info_chart_page, null, false);

        mChartBinding.btnEnter.setOnClickListener(v -> {
            // Uploading is refused when the point has no hardware monitor items, since there would
            // be nothing to fill in.
            if (CollectionUtils.isEmpty(mMonitorPointDetail.getHardwareMonitorItems())) {
                new XPopup.Builder(getContext()).asConfirm("提示", "监测点检测项列表为空,无需上传数据", null).show();
                return;
            }

            // The upload fragment receives the same ids plus the item list; when it is popped,
            // onResume reloads the history.
            startFragment((QMUIFragment) ARouter.getInstance().build("/monitor_point/info/upload/fragment")
                    .withInt("category_id", mCategoryId)
                    .withInt("id", mMonitorPointId)
                    .withObject("item_list", mMonitorPointDetail.getHardwareMonitorItems())
                    .navigation()
            );
        });

        // 关闭描述
        mChartBinding.lineChart.getDescription().setEnabled(false);

        // 支持捏合放大
        mChartBinding.lineChart.setPinchZoom(true);

        // 不绘制网格背景
        mChartBinding.lineChart.setDrawGridBackground(false);

        // 禁用右Y轴
        mChartBinding.lineChart.getAxisRight().setEnabled(false);

        // 配置X轴
        XAxis xAxis = mChartBinding.lineChart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        // X labels are hidden because x values are just list indices, not times.
        xAxis.setDrawLabels(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        // 配置左Y轴
        YAxis axisLeft = mChartBinding.lineChart.getAxisLeft();
        // Asks for seven labels without forcing the exact count.
        axisLeft.setLabelCount(7, false);
        axisLeft.setTextColor(Color.rgb(153, 153, 153));
        axisLeft.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        axisLeft.setDrawAxisLine(true);
        axisLeft.setDrawGridLines(false);

        return new BaseTabPagerFragment.Page("最新数据", mChartBinding.getRoot());
    }

    private BaseTabPagerFragment.Page getRecordPage() {
        MonitorPointInfoDataPageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.monitor_point_info_data_page, null, false);

        // 构建空布局
        mRecordEmptyView = new QMUIEmptyView(getContext());

        // 监测点历史数据列表
        mRecordAdapter = new RecordAdapter();
        mRecordAdapter.setEmptyView(mRecordEmptyView);
        // Scrolling to the end calls loadRecordData for the current mRecordPageIndex, but not
        // while the first page does not fill the screen.
        mRecordAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mRecordAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        mRecordAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadRecordData);

        // 设置间隔线
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(mRecordAdapter);

        // Requests page 1 as soon as the list exists; this is the load the first onResume skips.
        loadRecordData();

        return new BaseTabPagerFragment.Page("上传历史", binding.getRoot());
    }

    private void loadRecordData() {
        // The observer reads mRecordPageIndex when each state arrives, which is still the
        // requested page because it only changes on success.
        mGisRepository.loadMonitorPointDataRecord(mCategoryId, mMonitorPointId, mRecordPageIndex, RECORD_PAGE_SIZE)
                .observe(this, data -> {
                    // 根据加载状态处理加载更多模块
                    BaseLoadMoreModule loadMoreModule = Objects.requireNonNull(mRecordAdapter.getLoadMoreModule());
                    // 每次重新加载前 都重新开启加载更多功能
                    loadMoreModule.setEnableLoadMore(true);
                    switch (data.getState()) {
                        case LOADING:
                            // 非第一页情况 不显示加载的emptyView
                            if (mRecordPageIndex == 1) {
                                mChartBinding.lineChart.setNoDataText("数据加载中");
                                mChartBinding.lineChart.invalidate();

                                mRecordAdapter.setNewData(null);
                                mRecordEmptyView.show(true);
                            }
                            break;
                        case SUCCESS:
                            // Requires getData to be non-null on SUCCESS.
                            List<MonitorPointDataRecord> records = data.getData().getRecords();
                            if (CollectionUtils.isEmpty(records)) {
                                if (mRecordPageIndex == 1) {
                                    // 展示空布局
                                    mRecordAdapter.setNewData(null);

                                    mChartBinding.lineChart.setNoDataText("数据为空");
                                    mChartBinding.lineChart.invalidate();

                                    mRecordEmptyView.show("上传历史为空", "监测点上传的历史记录为空");
                                } else {
                                    // 如果不是首页，但没有数据，也是加载完毕
                                    loadMoreModule.loadMoreEnd();
                                }
                            } else {
                                // 第一页，更新图表
                                if (mRecordPageIndex == 1) {
                                    // Only page 1 drives the chart, so the chart shows at most
                                    // RECORD_PAGE_SIZE records per series.
                                    refreshChartData(records);
                                }

                                mRecordAdapter.addData(records);
                                // Example: page 1 returns 10 records, the index becomes 2 and
                                // load-more completes; page 2 returns 4, the index becomes 3 and
                                // load-more ends.
                                mRecordPageIndex++;

                                // 如果少于一页的记录  则说明已经加载完毕
                                if (records.size() < RECORD_PAGE_SIZE) {
                                    loadMoreModule.loadMoreEnd();
                                } else {
                                    loadMoreModule.loadMoreComplete();
                                }
                            }
                            break;
                        case ERROR:
                            // The index is left unchanged, so retry or the next load-more requests
                            // the same page again.
                            if (mRecordPageIndex == 1) {
                                mChartBinding.lineChart.setNoDataText("数据加载失败");
                                mChartBinding.lineChart.invalidate();

                                // 展示EmptyView
                                mRecordAdapter.setNewData(null);
                                mRecordEmptyView.show(false, getString(R.string.load_failed), data.getMessage(), "点击重试", v -> loadRecordData());
                            }
                            // Runs for every page, so a failed later page shows the load-more
                            // failure footer instead of the empty view.
                            loadMoreModule.loadMoreFail();
                            break;
                    }
                });
    }

    // 更新图表数据
    private void refreshChartData(List<MonitorPointDataRecord> records) {
        // 对数据按名称进行归类
        mChartData = new HashMap<>();
        for (MonitorPointDataRecord record : records) {
            for (MonitorPointDataRecord.Element element : record.getElements()) {
                // Values are appended per name in record order; a name missing from some records
                // gets a shorter list, e.g. records {t:1,h:2} and {t:3} give t=[1,3], h=[2].
                List<String> elementList = mChartData.get(element.name);
                if (elementList == null) {
                    elementList = new ArrayList<>();
                    mChartData.put(element.name, elementList);
                }

                elementList.add(element.value);
            }
        }

        // 初始化实时数据的TabLayout
        mChartBinding.tabs.removeAllTabs();

        for (Map.Entry<String, List<String>> entry : mChartData.entrySet()) {
            // Tabs are added unselected so no chart is drawn until the explicit select below.
            mChartBinding.tabs.addTab(mChartBinding.tabs.newTab().setText(entry.getKey()), false);
        }
        mChartBinding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab text is the element name and serves as the key into mChartData.
                switchChart(Objects.requireNonNull(tab.getText()).toString());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Selecting tab 0 fires onTabSelected and draws the first series; at least one record must
        // carry an element, otherwise getTabAt(0) is null and requireNonNull throws.
        Objects.requireNonNull(mChartBinding.tabs.getTabAt(0)).select();
    }

    private void switchChart(String name) {
        // Null when the name has no entry, which the no-data text reports instead of drawing.
        List<String> valueList = mChartData.get(name);
        if (valueList == null) {
            mChartBinding.lineChart.setNoDataText(name + " 的数据异常");
            mChartBinding.lineChart.invalidate();
            return;
        }

        List<Entry> entryList = new ArrayList<>();
        for (int i = 0; i < valueList.size(); i++) {
            // X is the value's position and y the parsed number, e.g. values "3.5","4" give
            // (0,3.5),(1,4); a value Float.parseFloat cannot read throws NumberFormatException.
            entryList.add(new Entry(i, Float.parseFloat(valueList.get(i))));
        }

        LineDataSet set = new LineDataSet(entryList, name);
        // Smooths the line into cubic curves at intensity 0.2 and fills the area under it.
        set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set.setCubicIntensity(0.2f);
        set.setDrawFilled(true);
        set.setDrawCircles(false);
        set.setLineWidth(1.8f);
        set.setCircleRadius(4f);
        set.setCircleColor(Color.rgb(25, 142, 237));
        set.setColor(Color.rgb(25, 142, 237));
        LineData data = new LineData(set);

        // Replaces any earlier series, so only the selected element is plotted.
        mChartBinding.lineChart.setData(data);
        mChartBinding.lineChart.invalidate();
    }

    private void initPager(List<BaseTabPagerFragment.Page> pages) {
        // Serves the views built in getChartPage and getRecordPage; the same view objects are
        // attached and detached each time, never re-inflated.
        mBinding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                // The key returned by instantiateItem is the page view itself, so identity
                // comparison is enough.
                return view == o;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return pages.get(position).getTitle();
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View root = pages.get(position).getContent();
                container.addView(root);
                return root;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView(pages.get(position).getContent());
            }
        });

        // 关联到Tabs
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
    }
}
