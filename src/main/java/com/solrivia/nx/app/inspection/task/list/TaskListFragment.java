/*
 * Shows the paged list of inspection tasks, each row giving the task name and start time, and
 * opens the task detail screen when a row is tapped. request() loads the page at mPageIndex from
 * the repository, appends it to the adapter and advances the index. The adapter's load-more module
 * calls request() again as the user scrolls to the end. The first page drives a separate empty
 * view for the loading, empty and error states; later pages report through the load-more module
 * instead.
 */
package com.solrivia.nx.app.inspection.task.list;

import android.content.Context;
import android.view.View;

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
import com.solrivia.nx.core.domain.http.inspection.InspectTaskBean;
import com.solrivia.nx.core.manager.RepositoryManager;
import com.solrivia.nx.core.repository.InspectionRepository;

import java.util.List;
import java.util.Objects;

@Route(path = "/inspection/task/list/fragment")
public class TaskListFragment extends BaseFragment {
    private BaseRecyclerPrimaryBgFragmentBinding mBinding;
    private QMUIEmptyView mEmptyView;
    private InspectionRepository mRepository
            = RepositoryManager.getInstance().getRepository(InspectionRepository.class);

    private InspectAdapter mAdapter;

    private BaseLoadMoreModule mLoadMoreModule;
    /**
     * One-based index of the next page to fetch. It advances only after a non-empty page arrives,
     * so a retry after an error asks for the same page.
     */
    private int mPageIndex = 1;
    private final int PAGE_SIZE = 10;

    public TaskListFragment() {
    }

    @Override
    protected View onCreateView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.base_recycler_primary_bg_fragment, null, false);
        return mBinding.getRoot();
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        mBinding.topBarLayout.setTitle("检查");
        mBinding.topBarLayout.addLeftBackImageButton().setOnClickListener(v -> popBackStack());

        Context context = Objects.requireNonNull(getContext());
        mEmptyView = new QMUIEmptyView(context);

        mAdapter = new InspectAdapter();
        // Available because InspectAdapter implements LoadMoreModule.
        mLoadMoreModule = mAdapter.getLoadMoreModule();
        mAdapter.setEmptyView(mEmptyView);
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            InspectTaskBean item = (InspectTaskBean) adapter.getItem(position);

            startFragment((QMUIFragment) ARouter
                    .getInstance()
                    .build("/inspection/task/detail/fragment")
                    .withInt("task_id", item.getInspectTaskId())
                    .navigation());
        });

        mLoadMoreModule.setAutoLoadMore(true);
        mLoadMoreModule.setEnableLoadMoreIfNotFullPage(false);
        // Scrolling to the end fetches the next page through the same request() path as the first
        // load.
        mLoadMoreModule.setOnLoadMoreListener(this::request);

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mBinding.recyclerView.addItemDecoration(
                new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mBinding.recyclerView.setAdapter(mAdapter);

        request();
    }

    private void request() {
        mRepository.loadInspectTaskList(mPageIndex, PAGE_SIZE).observe(this, event -> {
            switch (event.getState()) {
                case SUCCESS:
                    List<InspectTaskBean> beans = event.getData().getRecords();
                    // An empty first page clears the list and shows the empty message. An empty
                    // later page means the previous page was the last one, as when 20 tasks arrive
                    // as two full pages of 10.
                    if (CollectionUtils.isEmpty(beans)) {
                        if (mPageIndex == 1) {
                            mAdapter.setNewData(null);
                            mEmptyView.show("检查列表为空", "暂无正在进行中的检查任务");
                        } else {
                            mLoadMoreModule.loadMoreEnd();
                        }
                        break;
                    }
                    mAdapter.addData(beans);
                    mPageIndex++;

                    // A short page ends paging without another call. With 23 tasks, pages 1 and 2
                    // return 10 each and page 3 returns 3, which is below PAGE_SIZE, so
                    // loadMoreEnd is called.
                    if (beans.size() < PAGE_SIZE) {
                        mLoadMoreModule.loadMoreEnd();
                    } else {
                        mLoadMoreModule.loadMoreComplete();
                    }
                    break;
                case ERROR:
                    // Only a failed first page shows the retry in the empty view; the load-more
                    // module is marked failed in every case.
                    if (mPageIndex == 1) {
                        mAdapter.setNewData(null);
                        mEmptyView
                                .show(false, getString(R.string.load_failed), event.getMessage(),
                                        "点击重试", v -> request());
                    }
                    mLoadMoreModule.loadMoreFail();
                    break;
                case LOADING:
                    // Later pages show no empty-view spinner, and the rows already loaded stay
                    // visible.
                    if (mPageIndex == 1) {
                        mAdapter.setNewData(null);
                        mEmptyView.show(true);
                    }
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Binds each task's name and start time into the list_item row; implementing LoadMoreModule is
     * what enables the adapter's load-more module.
     */
    static class InspectAdapter
            extends BaseQuickAdapter<InspectTaskBean, BaseViewHolder>
            implements LoadMoreModule {

        InspectAdapter() {
            super(R.layout.list_item);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, InspectTaskBean item) {
            baseViewHolder.setText(R.id.tv_name, item.getInspectTaskName())
                    .setText(R.id.tv_time, item.getInspectTaskStartTime());
        }
    }
}
