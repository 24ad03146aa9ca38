/*
 * Shows the user's paged notice list inside a nested-scroll layout with pull-to-refresh and
 * automatic load-more, and opens a tapped notice in a confirm popup that marks it read.
 * requestData is the single loading path: pull-to-refresh resets mPageIndex to 1 and calls it,
 * load-more calls it with the current index, and its observer replaces the list on page 1 or
 * appends otherwise. The onRefreshData flag is set when a LOADING state arrives and cleared on
 * SUCCESS or ERROR, keeping a second request from starting while one is in flight. Read-state
 * changes are reported to the enclosing MainFragment so it can refresh its unread count.
 */
package com.solrivia.nx.app.user.message;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.lxj.xpopup.XPopup;
import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedBottomAreaBehavior;
import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedBottomRecyclerView;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.solrivia.nx.app.core.base.BaseFragment;
import com.solrivia.nx.app.user.MainFragment;
import com.solrivia.nx.app.user.R;
import com.solrivia.nx.app.user.databinding.MessageFragmentBinding;
import com.solrivia.nx.core.domain.http.user.NoticeVO;
import com.solrivia.nx.core.manager.RepositoryManager;
import com.solrivia.nx.core.repository.UserRepository;

import java.util.List;

@Route(path = "/message/fragment")
public class MessageFragment extends BaseFragment {

    private MessageFragmentBinding mBinding;
    private MessageAdapter mMessageAdapter;
    private QMUIEmptyView mEmptyView;
    private BaseLoadMoreModule mLoadMoreModule;

    private UserRepository mUserRepository = RepositoryManager.getInstance().getRepository(UserRepository.class);

    /**
     * Next 1-based page to request; it advances only after a non-empty successful load.
     */
    private int mPageIndex = 1;
    private int PAGE_SIZE = 10;

    /**
     * Only the observer in requestData changes this flag; the pull listener and requestData only
     * read it.
     */
    private boolean onRefreshData = false;

    @Override
    protected View onCreateView() {
        // Inflated with no parent and without attaching, so the root view is returned detached for
        // the caller to add.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.message_fragment, null, false);
        return mBinding.getRoot();
    }

    @Override
    protected void onViewCreated(View rootView) {
        super.onViewCreated(rootView);

        mBinding.topBarLayout.setTitle(R.string.tab_message);

        // Both init steps must run before requestData, because its observer uses mEmptyView,
        // mMessageAdapter and mLoadMoreModule, which initNestedScrollLayout creates.
        initPullRefreshLayout();

        initNestedScrollLayout();

        mBinding.nestedScrollLayout.setDraggableScrollBarEnabled(true);

        refreshUnreadMessageCount();
        requestData();

    }


    private void initPullRefreshLayout() {
        mBinding.pullRefreshLayout.setOnPullListener(new QMUIPullRefreshLayout.OnPullListener() {
            @Override
            public void onMoveTarget(int offset) {

            }

            @Override
            public void onMoveRefreshView(int offset) {

            }

            @Override
            public void onRefresh() {
                // A pull while a load is running only closes the spinner; the running request
                // still delivers its result.
                if (onRefreshData) {
                    mBinding.pullRefreshLayout.finishRefresh();
                    return;
                }
                // Resetting to page 1 makes the SUCCESS branch replace the list with setNewData
                // instead of appending.
                mPageIndex = 1;
                requestData();

            }
        });

    }


    private void initNestedScrollLayout() {
        Context context = getContext();
        // The list is built in code and installed as the bottom area of the nested-scroll layout,
        // with the QMUI bottom-area behavior attached so it scrolls on from the top area.
        QMUIContinuousNestedBottomRecyclerView contentView = new QMUIContinuousNestedBottomRecyclerView(context);
        CoordinatorLayout.LayoutParams bottomAreaParams = new CoordinatorLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        bottomAreaParams.setBehavior(new QMUIContinuousNestedBottomAreaBehavior());
        mBinding.nestedScrollLayout.setBottomAreaView(contentView, bottomAreaParams);

        mEmptyView = new QMUIEmptyView(context);
        mMessageAdapter = new MessageAdapter();
        mLoadMoreModule = mMessageAdapter.getLoadMoreModule();
        mMessageAdapter.setEmptyView(mEmptyView);
        mLoadMoreModule.setAutoLoadMore(true);
        // Load-more is not triggered when the first page does not fill the screen, so a short
        // first page does not fetch page 2 at once.
        mLoadMoreModule.setEnableLoadMoreIfNotFullPage(false);
        // Load-more reuses requestData with mPageIndex, which the previous success has already
        // advanced.
        mLoadMoreModule.setOnLoadMoreListener(this::requestData);
        contentView.setLayoutManager(new LinearLayoutManager(context));
        contentView.setAdapter(mMessageAdapter);
        mMessageAdapter.setOnItemClickListener((adapter, view, position) -> {
            NoticeVO item = (NoticeVO) adapter.getItem(position);
            if (item == null) return;
            new XPopup.Builder(getContext())
                    .asConfirm(item.getTitle(), item.getContent(), () -> {
                        // The item is marked read and redrawn before the server call, so its title
                        // turns blue at once; on ERROR only a toast is shown and the local state
                        // stays 1.
                        item.setState(1);
                        adapter.notifyItemChanged(position);
                        mUserRepository.markReadNotice(item.getId()).observe(this, data -> {
                            switch (data.getState()) {
                                case SUCCESS:
                                    // After the server accepts the change, the parent re-reads the
                                    // unread count.
                                    refreshUnreadMessageCount();
                                    break;
                                case ERROR:
                                    ToastUtils.showShort("标记消息为已读失败: " + data.getMessage());
                                    break;
                                default:
                            }
                        });
                    }).bindLayout(R.layout.message_confirm_popup).show();
        });

    }


    private void requestData() {

        // While a request is in flight the call returns silently, so a load-more during a refresh
        // is dropped.
        if (onRefreshData) return;

        mUserRepository.loadNotices(mPageIndex, PAGE_SIZE).observe(this, data -> {
            switch (data.getState()) {
                case LOADING:
                    onRefreshData = true;
                    // The full loading view is used only for the first page; later pages rely on
                    // the load-more footer.
                    if (mPageIndex == 1)
                        mEmptyView.show(true);
                    break;
                case SUCCESS:
                    List<NoticeVO> noticeVOS = data.getData();
                    // An empty first page clears the list and shows a no-notices message; an empty
                    // later page just ends load-more.
                    if (CollectionUtils.isEmpty(noticeVOS)) {
                        if (mPageIndex == 1) {
                            mMessageAdapter.setNewData(null);
                            mEmptyView.show("消息通知为空", "暂无消息通知");
                        } else {
                            mLoadMoreModule.loadMoreEnd();
                        }
                    } else {
                        if (mPageIndex == 1) {
                            mMessageAdapter.setNewData(noticeVOS);
                        } else {
                            mMessageAdapter.addData(noticeVOS);
                        }
                        // Example with PAGE_SIZE 10: a page of 10 items keeps load-more open and
                        // moves to the next page; a page of 7 ends load-more; an empty page leaves
                        // the index unchanged.
                        mPageIndex += 1;
                        if (noticeVOS.size() < PAGE_SIZE)
                            mLoadMoreModule.loadMoreEnd();
                        else
                            mLoadMoreModule.loadMoreComplete();
                    }
                    // Both success paths clear the flag and close the pull spinner, whether the
                    // load came from a refresh or from load-more.
                    onRefreshData = false;
                    mBinding.pullRefreshLayout.finishRefresh();
                    break;
                case ERROR:
                    // A first-page failure clears the list and shows the server message with a
                    // hint to pull down to retry; loadMoreFail runs for every page, leaving the
                    // footer in its failed state.
                    if (mPageIndex == 1) {
                        mMessageAdapter.setNewData(null);
                        mEmptyView.show(getString(R.string.load_failed), data.getMessage() + "\r\n下拉刷新重试");
                    }
                    mLoadMoreModule.loadMoreFail();
                    onRefreshData = false;
                    mBinding.pullRefreshLayout.finishRefresh();
                    break;
                default:
            }
        });
    }


    private void refreshUnreadMessageCount() {
        // The cast assumes the parent is a MainFragment; with no parent the refresh is skipped,
        // and any other parent type fails the cast.
        MainFragment parentFragment = (MainFragment) getParentFragment();
        if (parentFragment != null)
            parentFragment.refreshUnReadMessageCount();

    }


}
