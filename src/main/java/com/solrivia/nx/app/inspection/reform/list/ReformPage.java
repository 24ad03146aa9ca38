/*
 * One tab of the reform list, holding a RecyclerView of items for a single status with paged
 * load-more. getContent builds the list, wires the empty view, click and load-more listeners, and
 * fires the first request. Each request asks the repository for page mPageIndex and observes the
 * result on the owning fragment. The result switches the view between loading, error, empty and
 * appended data, and advances the page only after a full page.
 */
package com.solrivia.nx.app.inspection.reform.list;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.solrivia.nx.app.core.base.BaseTabPagerFragment;
import com.solrivia.nx.app.inspection.R;
import com.solrivia.nx.core.domain.http.inspection.ReformItemBean;
import com.solrivia.nx.core.manager.RepositoryManager;
import com.solrivia.nx.core.repository.InspectionRepository;

import java.util.List;
import java.util.Objects;

public class ReformPage extends BaseTabPagerFragment.Page {
    private ReformListFragment mFragment;
    private InspectionRepository mRepository;
    private QMUIEmptyView mEmptyView;
    private ReformAdapter mAdapter;
    private BaseLoadMoreModule mLoadMoreModule;
    /**
     * One-based; 1 marks the first page, which alone resets the list and uses the empty view.
     */
    private int mPageIndex = 1;
    /**
     * A reply shorter than this ends paging.
     */
    private final int PAGE_SIZE = 10;
    private InspectionRepository.ReformItemStatus mStatus;
    private OnItemClickListener mListener;

    ReformPage(ReformListFragment fragment, InspectionRepository.ReformItemStatus status,
               OnItemClickListener listener) {
        super(null, null);
        // The repository is looked up once per page and shared by every request.
        mRepository = RepositoryManager.getInstance().getRepository(InspectionRepository.class);
        mFragment = fragment;
        mStatus = status;
        mListener = listener;
    }

    @Override
    public String getTitle() {
        // The title names the status and is also reused in the empty-data message.
        switch (mStatus) {
            case UnReform:
                return "待整改";
            case UnAccept:
                return "待检查";
            case Completed:
                return "已完成";
            default:
                return "检查项状态错误";
        }
    }

    @Override
    public View getContent() {
        // Throws if the fragment is not attached when the pager asks for content.
        Context context = Objects.requireNonNull(mFragment.getContext());
        RecyclerView rv = new RecyclerView(context);
        mEmptyView = new QMUIEmptyView(context);
        mAdapter = new ReformAdapter();
        mAdapter.setEmptyView(mEmptyView);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ReformItemBean itemBean = (ReformItemBean) adapter.getItem(position);
            mListener.onItemClick(mStatus, itemBean);
        });

        // Non-null because ReformAdapter implements LoadMoreModule.
        mLoadMoreModule = Objects.requireNonNull(mAdapter.getLoadMoreModule());
        mLoadMoreModule.setAutoLoadMore(true);
        // A first page shorter than the screen does not trigger load-more by itself.
        mLoadMoreModule.setEnableLoadMoreIfNotFullPage(false);
        mLoadMoreModule.setOnLoadMoreListener(this::request);

        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        rv.setAdapter(mAdapter);
        // Loads page 1 as soon as the view is built.
        request();
        return rv;
    }

    /**
     * Each call observes a new LiveData for the current mPageIndex with the fragment as lifecycle
     * owner.
     */
    private void request() {
        mRepository.pageReformItemByStatus(mStatus, mPageIndex, PAGE_SIZE)
                .observe(mFragment, state -> {
            switch (state.getState()) {
                case LOADING:
                    // Only the first page clears the list and shows the loading spinner; later
                    // pages keep their rows while loading.
                    if (mPageIndex == 1) {
                        mAdapter.setNewData(null);
                        mEmptyView.show(true);
                    }
                    break;
                case ERROR:
                    // On the first page the empty view offers a retry, which calls request() again
                    // with the same page index.
                    if (mPageIndex == 1) {
                        mAdapter.setNewData(null);
                        mEmptyView.show(false, mFragment.getString(R.string.load_failed),
                                state.getMessage(), "点击重试", v -> request());
                    }
                    // Load-more is re-enabled and marked failed, so a later page can be retried
                    // from the footer.
                    mLoadMoreModule.setEnableLoadMore(true);
                    mLoadMoreModule.loadMoreFail();
                    break;
                case SUCCESS:
                    List<ReformItemBean> list = state.getData().getRecords();
                    // An empty reply on page 1 shows the empty message. On a later page it means
                    // the previous page was exactly full: with 20 records, page 3 returns none and
                    // paging ends here.
                    if (CollectionUtils.isEmpty(list)) {
                        if (mPageIndex == 1) {
                            mEmptyView.show("数据为空", "暂无 " + this.getTitle() + " 的相关数据");
                            break;
                        }
                        mLoadMoreModule.loadMoreEnd();
                        break;
                    }
                    mAdapter.addData(list);
                    // With 23 records, pages 1 and 2 return 10 each and advance the index, then
                    // page 3 returns 3, fewer than 10, and ends paging.
                    if (list.size() < PAGE_SIZE) {
                        mLoadMoreModule.loadMoreEnd();
                        break;
                    }
                    mLoadMoreModule.loadMoreComplete();
                    // The index advances only after a full page, so a failed page is asked for
                    // again with the same index.
                    mPageIndex++;
                    break;
            }
        });
    }


    interface OnItemClickListener{
        void onItemClick(InspectionRepository.ReformItemStatus status, ReformItemBean bean);
    }
}
