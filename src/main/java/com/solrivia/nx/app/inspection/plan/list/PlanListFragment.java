/*
 * Shows a paged list of inspection plans with automatic load-more and opens the detail fragment on
 * tap. request() asks the repository for page mPageIndex of PAGE_SIZE records. It is called once
 * from onViewCreated, then by the load-more listener or the retry button. mPageIndex is the shared
 * state: it advances only after a non-empty page arrives. Page 1 therefore gets its own handling
 * (clearing, loading, and empty or error views), while later pages only drive the load-more
 * footer.
 */
package com.solrivia.nx.app.inspection.plan.list;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.solrivia.nx.app.core.base.BaseFragment;
import com.solrivia.nx.app.core.databinding.BaseRecyclerPrimaryBgFragmentBinding;
import com.solrivia.nx.app.inspection.R;
import com.solrivia.nx.core.domain.http.inspection.PlanBean;
import com.solrivia.nx.core.manager.RepositoryManager;
import com.solrivia.nx.core.repository.InspectionRepository;

import org.jetbrains.annotations.NotNull;

import java.util.List;
import java.util.Objects;

@Route(path = "/inspection/plan/list/fragment")
public class PlanListFragment extends BaseFragment {
    private BaseRecyclerPrimaryBgFragmentBinding mBinding;
    private InspectionRepository mRepository = RepositoryManager.getInstance().getRepository(InspectionRepository.class);

    private PlanAdapter mAdapter;
    /**
     * Set as the adapter's empty view, so it shows only while the adapter holds no data.
     */
    private QMUIEmptyView mEmptyView;
    private BaseLoadMoreModule mLoadMoreModule;

    /**
     * The next page to request, counted from 1; it also tells request() whether it is loading the
     * first page.
     */
    private int mPageIndex = 1;
    private final int PAGE_SIZE = 10;

    @Override
    protected View onCreateView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.base_recycler_primary_bg_fragment, null, false);
        return mBinding.getRoot();
    }

    @Override
    protected void onViewCreated(@NotNull View view) {
        super.onViewCreated(view);
        mBinding.topBarLayout.setTitle("计划");
        mBinding.topBarLayout.addLeftBackImageButton().setOnClickListener(v -> popBackStack());
        mEmptyView = new QMUIEmptyView(Objects.requireNonNull(getContext()));
        mAdapter = new PlanAdapter();
        mLoadMoreModule = mAdapter.getLoadMoreModule();

        mAdapter.setEmptyView(mEmptyView);
        // Passes the tapped plan's id as "plan_id", the key that PlanDetailFragment's injection
        // reads.
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            PlanBean plan = (PlanBean) adapter.getItem(position);
            startFragment((QMUIFragment) ARouter.getInstance().build("/inspection/plan/detail/fragment")
                    .withInt("plan_id", plan.getId())
                    .navigation());
        });

        mLoadMoreModule.setAutoLoadMore(true);
        // Load-more does not fire when the first page does not fill the screen.
        mLoadMoreModule.setEnableLoadMoreIfNotFullPage(false);
        // request() needs no arguments because mPageIndex decides which page to fetch.
        mLoadMoreModule.setOnLoadMoreListener(this::request);

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mBinding.recyclerView.setAdapter(mAdapter);

        request();
    }

    private void request() {
        mRepository.loadPlanList(mPageIndex, PAGE_SIZE).observe(this, pageResponse -> {
            switch (pageResponse.getState()) {
                case LOADING:
                    // Only the first page clears the list and shows the loading state; later pages
                    // keep the loaded rows and rely on the footer.
                    if (mPageIndex == 1) {
                        mAdapter.setNewData(null);
                        mEmptyView.show(true);
                    }
                    break;
                case SUCCESS:
                    List<PlanBean> records = pageResponse.getData().getRecords();
                    if (CollectionUtils.isEmpty(records)) {
                        if (mPageIndex == 1) {
                            mAdapter.setNewData(null);
                            mEmptyView.show("计划为空", "暂无计划");
                        } else {
                            // An empty later page means the previous page was exactly full. For
                            // example, with 20 plans, pages 1 and 2 return 10 each, and page 3
                            // returns none and ends loading.
                            mLoadMoreModule.loadMoreEnd();
                        }
                    } else {
                        mAdapter.addData(records);
                        // The index advances only here, so a failed page is requested again with
                        // the same index.
                        mPageIndex++;
                        // A short page ends paging: with 23 plans, page 3 returns 3 < 10, and
                        // loadMoreEnd stops further requests.
                        if (records.size() < PAGE_SIZE) {
                            mLoadMoreModule.loadMoreEnd();
                        } else {
                            mLoadMoreModule.loadMoreComplete();
                        }
                    }
                    break;
                case ERROR:
                    if (mPageIndex == 1) {
                        mAdapter.setNewData(null);
                        mEmptyView.show(false, getString(R.string.load_failed), pageResponse.getMessage(), "点击重试", v -> request());
                    }
                    // Runs for every page, so the load-more footer reports the failure and allows
                    // another attempt.
                    mLoadMoreModule.loadMoreFail();
                    break;
            }
        });
    }

    /**
     * Implementing LoadMoreModule is what lets getLoadMoreModule return the module configured in
     * onViewCreated.
     */
    static class PlanAdapter extends BaseQuickAdapter<PlanBean, BaseViewHolder> implements LoadMoreModule {
        PlanAdapter() {
            super(R.layout.list_item);
        }

        @Override
        protected void convert(@NotNull BaseViewHolder holder, @Nullable PlanBean planBean) {
            holder.setText(R.id.tv_name, planBean.getName())
                    .setText(R.id.tv_time, planBean.getNoticeTime());
        }
    }
}
