/*
 * Shows a paged list of alarm to-do items, loaded ten at a time from the user repository with type
 * code 8 and with auto load-more. mPageIndex is the only paging state: request() always asks for
 * the current page and moves the index forward after each success. Loading and errors on page 1
 * drive the full-screen empty view, while later pages use the adapter's load-more footer. Tapping
 * an item opens a detail route chosen by the item's type, with the item's foreign id parsed as an
 * int.
 */
package com.solrivia.nx.app.user.todo;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CollectionUtils;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.util.QMUIResHelper;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.solrivia.nx.app.core.base.BaseFragment;
import com.solrivia.nx.app.core.databinding.BaseRecyclerPrimaryBgFragmentBinding;
import com.solrivia.nx.app.user.R;
import com.solrivia.nx.core.domain.http.user.TodoBean;
import com.solrivia.nx.core.manager.RepositoryManager;
import com.solrivia.nx.core.repository.UserRepository;

import java.util.Objects;

@Route(path = "/todo_alarm_early_list/fragment")
public class TodoAlarmListFragment extends BaseFragment {

    private BaseRecyclerPrimaryBgFragmentBinding mBinding;
    private TodoRecyclerAdapter mAdapter;

    private UserRepository mUserRepository = RepositoryManager.getInstance().getRepository(UserRepository.class);
    /**
     * Next page to request, starting at 1; it changes only on success, so a retry after an error
     * asks for the same page again.
     */
    private int mPageIndex = 1;
    private final int PAGE_SIZE = 10;
    private QMUIEmptyView mEmptyView;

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

        Context context = Objects.requireNonNull(getContext());

        mBinding.recyclerView.setBackgroundColor(QMUIResHelper.getAttrColor(context, R.attr.app_skin_bg_primary));

        mEmptyView = new QMUIEmptyView(context);
        mAdapter = new TodoRecyclerAdapter();
        mAdapter.setEmptyView(mEmptyView);
        // Scrolling near the end calls request() through the listener below, which uses the page
        // index the last success already moved forward.
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // With this off, a first page too short to fill the screen does not start more loading.
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::request);
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            TodoBean bean = (TodoBean) adapter.getItem(position);
            switch (bean.getType()) {
                // 告警事项
                case 1:
                    // Integer.parseInt throws NumberFormatException when the foreign id is not a
                    // decimal integer, so each routed type needs a numeric id.
                    startFragment((QMUIFragment) ARouter.getInstance().build("/emergency/alarm_detail/fragment")
                            .withInt("id", Integer.parseInt(bean.getForeignId()))
                            .navigation()
                    );
                    break;
                // 工单事项
                case 8:
                case 10:
                    startFragment((QMUIFragment) ARouter.getInstance().build("/emergency/work_order_info/fragment")
                            .withInt("work_order_id", Integer.parseInt(bean.getForeignId()))
                            .navigation()
                    );
                    break;
                // 指挥任务
                case 51:
                    startFragment((QMUIFragment) ARouter.getInstance().build("/emergency/command/detail/fragment")
                            .withInt("id", Integer.parseInt(bean.getForeignId()))
                            .navigation()
                    );
                    break;
                // Any other type has no detail route, so the tap does nothing.
                default:break;
            }
        });

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mBinding.recyclerView.setAdapter(mAdapter);

        request();
    }

    private void request() {
        mUserRepository.loadTodoByType(8, 0, mPageIndex, PAGE_SIZE).observe(this, stateData -> {
            switch (stateData.getState()) {
                case LOADING:
                    // Only the first page clears the list and shows the spinner; later pages
                    // already show the footer's loading state.
                    if (mPageIndex == 1) {
                        mAdapter.setNewData(null);
                        mEmptyView.show(true);
                    }
                    break;
                case ERROR:
                    if (mPageIndex == 1) {
                        mAdapter.setNewData(null);
                        mEmptyView.show(false, getString(R.string.load_failed), stateData.getMessage(), "点击重试", v -> {
                            request();
                        });
                    }
                    // Load-more is enabled again before the failure is reported, so the footer can
                    // show its failed state and fetch the same page on a tap.
                    mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    mAdapter.getLoadMoreModule().loadMoreFail();
                    break;
                case SUCCESS:
                    mEmptyView.hide();
                    // On an empty first page the message shows and the index drops to 0; the
                    // increment below then puts it back at 1, so the retry button asks for page 1
                    // again.
                    if (CollectionUtils.isEmpty(stateData.getData()) && mPageIndex == 1) {
                        mEmptyView.show(false, "暂无数据", "告警消息列表为空", "点击重试", v -> {
                            request();
                        });
                        mPageIndex--;
                    }
                    mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    if (stateData.getData() != null) {
                        mAdapter.addData(stateData.getData());
                    }
                    // Ten or more items means another page may follow, and fewer or none ends
                    // loading. For example, 10 items on page 1 gives loadMoreComplete and index 2;
                    // then 3 items on page 2 gives loadMoreEnd and index 3.
                    if (stateData.getData() != null && stateData.getData().size() >= PAGE_SIZE) {
                        mAdapter.getLoadMoreModule().loadMoreComplete();
                    } else {
                        mAdapter.getLoadMoreModule().loadMoreEnd();
                    }
                    mPageIndex++;
                    break;
                default:
                    break;
            }
        });
    }
}
