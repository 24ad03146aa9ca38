/*
 * Lists the user's own alarm work orders page by page, ten per page, and opens a work order's info
 * screen through the router when one is tapped. loadData requests page mPageIndex and handles each
 * state it emits. It runs once when the view is created, again whenever the load-more module
 * reaches the end of the list, and from the retry action after a first-page error. Only a
 * successful response advances mPageIndex, so a failed page is requested again on retry.
 */
package com.solrivia.nx.app.emergency.work_order.list;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CollectionUtils;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.solrivia.nx.app.core.R;
import com.solrivia.nx.app.core.base.BaseFragment;
import com.solrivia.nx.app.core.databinding.BaseRecyclerPrimaryBgFragmentBinding;
import com.solrivia.nx.core.domain.http.emergency.AlarmWorkOrder;
import com.solrivia.nx.core.manager.RepositoryManager;
import com.solrivia.nx.core.repository.EmergencyRepository;

import java.util.Objects;

@Route(path = "/emergency/work_order_list/fragment")
public class WorkOrderListFragment extends BaseFragment {
    private BaseRecyclerPrimaryBgFragmentBinding mBinding;
    private WorkOrderAdapter mAdapter;
    private QMUIEmptyView mEmptyView;

    private EmergencyRepository mRepository = RepositoryManager.getInstance().getRepository(EmergencyRepository.class);

    /**
     * The next page to request, counted from 1. Page 1 is treated as the initial load.
     */
    private int mPageIndex = 1;
    private final int PAGE_SIZE = 10;

    @Override
    protected View onCreateView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.base_recycler_primary_bg_fragment, null, false);
        return mBinding.getRoot();
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        mBinding.topBarLayout.setTitle("告警消息");
        mBinding.topBarLayout.addLeftBackImageButton().setOnClickListener(v -> popBackStack());

        mAdapter = new WorkOrderAdapter();
        mEmptyView = new QMUIEmptyView(Objects.requireNonNull(getContext()));
        mAdapter.setEmptyView(mEmptyView);
        // With auto load-more on and the not-full-page option off, the next page is requested only
        // when the user scrolls to the end of a list that already fills the screen.
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadData);
        mAdapter.setOnItemClickListener(((adapter, view1, position) ->
                startFragment((QMUIFragment) ARouter.getInstance().build("/emergency/work_order_info/fragment")
                        .withInt("work_order_id", ((AlarmWorkOrder) adapter.getItem(position)).getId())
                        .navigation())));
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mBinding.recyclerView.setAdapter(mAdapter);

        loadData();
    }

    private void loadData() {
        mRepository.listOwnWorkOrder(mPageIndex, PAGE_SIZE).observe(this, data -> {
            switch (data.getState()) {
                case LOADING:
                    // Only the first page clears the list and shows the spinner; later pages keep
                    // the rows already loaded and rely on the load-more footer.
                    if (mPageIndex == 1) {
                        mAdapter.setNewData(null);
                        mEmptyView.show(true);
                    }
                    break;
                case ERROR:
                    if (mPageIndex == 1) {
                        mAdapter.setNewData(null);
                        mEmptyView.show(false, getString(com.solrivia.nx.app.emergency.R.string.load_failed), data.getMessage(), "点击重试", v -> loadData());
                    }
                    mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    mAdapter.getLoadMoreModule().loadMoreFail();
                    break;
                case SUCCESS:
                    // An empty first page shows the empty-state message and returns early, so
                    // mPageIndex stays at 1.
                    if (mPageIndex == 1 && CollectionUtils.isEmpty(data.getData())) {
                        mAdapter.setNewData(null);
                        mEmptyView.show("告警工单为空", "暂无正在进行中的告警工单");
                        return;
                    }
                    mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    mAdapter.addData(data.getData());
                    // A full page means more may follow. For example, 10 rows completes the load
                    // and moves on to page 2, while 7 rows ends paging and shows the no-more
                    // footer.
                    if (data.getData() != null && data.getData().size() >= PAGE_SIZE)
                        mAdapter.getLoadMoreModule().loadMoreComplete();
                    else
                        mAdapter.getLoadMoreModule().loadMoreEnd();
                    mPageIndex++;
                    break;
            }
        });
    }
}
