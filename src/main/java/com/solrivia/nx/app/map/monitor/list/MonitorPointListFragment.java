/*
 * Lists the monitor points of one category, with a search box, a category picker and a shared
 * status view. After the view is made, init wires up the adapter, the item clicks and the search.
 * Then loadCategoryList fetches the categories. On success the first category becomes mCategory,
 * and loadMonitorPointList loads its points into the adapter. Picking a category in the bottom
 * sheet swaps mCategory and reloads. All of these paths drive mEmptyView to show loading, empty,
 * error and retry states. Tapping a point opens the detail route with its category and point ids.
 */
package com.solrivia.nx.app.map.monitor.list;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CollectionUtils;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.solrivia.nx.app.core.R;
import com.solrivia.nx.app.core.base.BaseFragment;
import com.solrivia.nx.app.core.databinding.BaseSearchFragmentBinding;
import com.solrivia.nx.core.domain.http.gis.MonitorPointCategoryBean;
import com.solrivia.nx.core.domain.http.gis.MonitorPointVO;
import com.solrivia.nx.core.manager.RepositoryManager;
import com.solrivia.nx.core.repository.GisRepository;

import java.util.List;
import java.util.Objects;

@Route(path = "/monitor_point/list/fragment")
public class MonitorPointListFragment extends BaseFragment {

    private BaseSearchFragmentBinding mBinding;
    private GisRepository mGisRepository = RepositoryManager.getInstance().getRepository(GisRepository.class);
    private QMUIEmptyView mEmptyView;
    private MonitorPointAdapter mAdapter;
    private MonitorPointCategoryBean mCategory;
    /**
     * Row checked in the category sheet. It starts at 0 to match the first category that
     * loadCategoryList picks.
     */
    private int mCheckIndex = 0;

    @Override
    protected View onCreateView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.base_search_fragment, null, false);
        return mBinding.getRoot();
    }

    @Override
    protected void onViewCreated(View rootView) {
        super.onViewCreated(rootView);
        // init must run first, because the load callbacks use mEmptyView and mAdapter.
        init();
        loadCategoryList();
    }

    private void init() {
        // Throws if the fragment is not attached to a context.
        Context context = Objects.requireNonNull(getContext());
        mBinding.layoutSearch.setRadiusAndShadow(
                QMUIDisplayHelper.dpToPx(5), QMUIDisplayHelper.dpToPx(5), 1);
        mBinding.topBarLayout.setTitle("数据上报");
        mBinding.topBarLayout.addLeftBackImageButton()
                .setOnClickListener(view -> popBackStack());

        mAdapter = new MonitorPointAdapter();

        mEmptyView = new QMUIEmptyView(context);
        // This single view is reused by the search and both loaders; each sets its own text before
        // the data changes.
        mAdapter.setEmptyView(mEmptyView);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Opens the detail route and passes the tapped point's category id and point id as int
            // arguments.
            MonitorPointVO item = (MonitorPointVO) Objects.requireNonNull(adapter.getItem(position));
            startFragment((QMUIFragment) ARouter.getInstance()
                    .build("/monitor_point/info/fragment")
                    .withInt("category_id", item.getCategoryId())
                    .withInt("id", item.getMonitorPointId())
                    .navigation()
            );
        });

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        mBinding.recyclerView.setAdapter(mAdapter);


        mBinding.etSearch.setOnEditorActionListener((view, actionId, event) -> {
            // Only the search action is handled. Returning false for other actions leaves them to
            // the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //点击搜索的时候隐藏软键盘
                if (getContext() != null) {
                    InputMethodManager imm = (InputMethodManager) getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
                // The text is set before filtering, so a search that leaves no rows shows "search
                // result empty" instead of an earlier load message.
                mEmptyView.show("搜索结果为空", null);
                // Rows are matched against the typed text through MonitorPointAdapter.filtering.
                mAdapter.getFilter().filter(mBinding.etSearch.getText());
                return true;
            }
            return false;
        });
    }

    private void loadCategoryList() {
        // Each call, including each retry tap, starts a new request and adds a new observer.
        mGisRepository.listMonitorPointCategory().observe(this, data -> {
            switch (data.getState()) {
                case LOADING:
                    mEmptyView.show(true);
                    break;
                case SUCCESS:
                    List<MonitorPointCategoryBean> records = data.getData().getRecords();
                    if (CollectionUtils.isEmpty(records)) {
                        mEmptyView.show(false, "监测点类型为空",
                                null, "点击重试", v -> loadCategoryList());
                        return;
                    }
                    // The first category is chosen by default, which matches mCheckIndex starting
                    // at 0.
                    mCategory = records.get(0);
                    loadMonitorPointList();
                    // The picker button appears only once categories exist, and its sheet uses
                    // this same records list.
                    mBinding.topBarLayout.addRightTextButton(
                            "选择分类", com.solrivia.nx.app.map.R.id.btn_top_right)
                            .setOnClickListener(view -> showBottomSheet(records));
                    break;
                case ERROR:
                    mEmptyView.show(false, "监测点类型加载失败",
                            data.getMessage(), "点击重试", v -> loadCategoryList());
                    break;
                default:
                    break;
            }
        });
    }

    private void loadMonitorPointList() {
        // Does nothing until a category has been chosen.
        if (mCategory == null) return;
        mGisRepository.loadMonitorPointsByCategoryId(mCategory.getId()).observe(this, data -> {
            switch (data.getState()) {
                case LOADING:
                    mEmptyView.show(true);
                    break;
                case SUCCESS:
                    // The empty text is set before the data arrives. If the category has no
                    // points, the adapter shows this category-specific message with a retry.
                    mEmptyView.show(false, "监测点列表为空",
                            mCategory.getName() + "  类型的监测点列表为空",
                            "点击重试", view -> loadMonitorPointList()
                    );
                    mAdapter.setSrcData(data.getData());
                    break;
                case ERROR:
                    mEmptyView.show(false, "监测点加载失败",
                            data.getMessage(), "点击重试", view -> loadMonitorPointList());
                    break;
            }
        });
    }

    private void showBottomSheet(List<MonitorPointCategoryBean> records) {
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(getContext());
        builder.setGravityCenter(false)
                .setTitle("请选择监测点分类")
                .setAllowDrag(true)
                .setNeedRightMark(true)
                .setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
                    // position indexes records directly, because the sheet items were added in
                    // records order below.
                    mCheckIndex = position;
                    mCategory = records.get(position);
                    // Clears the old category's points so they are not shown while the new list
                    // loads.
                    mAdapter.setSrcData(null);
                    loadMonitorPointList();
                    dialog.dismiss();
                })
                .setCheckedIndex(mCheckIndex);

        for (MonitorPointCategoryBean record : records) {
            builder.addItem(record.getName());
        }
        builder.build().show();
    }
}
