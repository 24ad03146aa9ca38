/*
 * Builds one tab page that lists soldiers of a single type, fetched page by page from the civil
 * repository. getContent creates the list, adapter, empty view and load-more module, then calls
 * request for page 1; the load-more module requests further pages. request observes the result
 * with the owning fragment as lifecycle owner and maps LOADING, SUCCESS and ERROR onto the list,
 * the empty view and the footer. Taps are passed to the owner together with the page's type.
 */
package com.solrivia.nx.app.civil.soldier;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.solrivia.nx.app.civil.R;
import com.solrivia.nx.app.core.base.BaseTabPagerFragment;
import com.solrivia.nx.core.domain.http.civil.SoldierBean;
import com.solrivia.nx.core.manager.RepositoryManager;
import com.solrivia.nx.core.repository.CivilRepository;

import java.util.List;
import java.util.Objects;

public class SoldierPage extends BaseTabPagerFragment.Page {
    private CivilRepository mCivilRepository;
    private CivilRepository.SoldierType mType;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Next page to request, starting at 1. It advances only when a full page of PAGE_SIZE items
     * arrives, so a retry after a failure asks for the same page again.
     */
    private int mPageIndex = 1;
    private final int PAGE_SIZE = 10;

    private SoldierAdapter mAdapter;
    private BaseLoadMoreModule mLoadMoreModule;
    private QMUIEmptyView mEmptyView;
    private SoldierFragment mFragment;

    SoldierPage(SoldierFragment fragment, CivilRepository.SoldierType type, OnItemClickListener onItemClickListener) {
        // The base title is left empty, because the tab title comes from getTitle, which depends
        // on mType.
        super("", null);
        mCivilRepository = RepositoryManager.getInstance().getRepository(CivilRepository.class);
        mType = type;
        mFragment = fragment;
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public String getTitle() {
        // Returns a fixed label for each of the four known types, and a fallback label for any
        // other value.
        switch (mType) {
            case ActiveDuty: return "现役军人";
            case Veteran: return "退伍军人";
            case Disabled: return "伤残军人";
            case Sacrificed: return "牺牲军人";
            default: return "军人类型错误";
        }
    }

    @Override
    public View getContent() {
        Context context = Objects.requireNonNull(mFragment.getContext());
        RecyclerView recyclerView = new RecyclerView(context);
        mEmptyView = new QMUIEmptyView(context);
        mAdapter = new SoldierAdapter();
        mAdapter.setEmptyView(mEmptyView);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mOnItemClickListener.onItemClick(mType, mAdapter.getItem(position));
        });

        mLoadMoreModule = Objects.requireNonNull(mAdapter.getLoadMoreModule());
        mLoadMoreModule.setAutoLoadMore(true);
        mLoadMoreModule.setEnableLoadMoreIfNotFullPage(false);
        mLoadMoreModule.setOnLoadMoreListener(this::request);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(mAdapter);

        // The first request must come after the adapter, empty view and load-more module exist,
        // because its callbacks use all three.
        request();

        return recyclerView;
    }

    private void request() {
        mCivilRepository.loadSoldier(mType, "", mPageIndex, PAGE_SIZE)
                .observe(mFragment, data -> {
                    switch (data.getState()) {
                        case LOADING: {
                            // Only the first page clears the list and shows the loading spinner;
                            // later pages keep the rows already shown.
                            if (mPageIndex == 1) {
                                mAdapter.setNewData(null);
                                mEmptyView.show(true);
                            }
                            break;
                        }
                        case SUCCESS: {
                            List<SoldierBean> list = data.getData();
                            if (list != null && list.size() > 0) {
                                mAdapter.addData(list);
                                // A page shorter than PAGE_SIZE is the last one: with 10 per page,
                                // 4 items end loading, while 10 items complete this load and move
                                // mPageIndex from 1 to 2.
                                if (list.size() < PAGE_SIZE) {
                                    mLoadMoreModule.loadMoreEnd();
                                } else {
                                    mLoadMoreModule.loadMoreComplete();
                                    mPageIndex++;
                                }
                            } else {
                                // An empty first page shows a no-data message naming this tab; an
                                // empty later page just ends loading.
                                if (mPageIndex == 1) {
                                    mEmptyView.show("数据为空", "暂无 " + getTitle() + " 的相关数据");
                                } else {
                                    mLoadMoreModule.loadMoreEnd();
                                }
                            }
                            break;
                        }
                        case ERROR: {
                            // Only a first-page failure clears the list and shows a retry button
                            // that calls request again; any failure re-enables load-more and marks
                            // the footer failed, so the same page can be requested again.
                            if (mPageIndex == 1) {
                                mAdapter.setNewData(null);
                                mEmptyView.show(false, mFragment.getString(R.string.load_failed), data.getMessage(), "点击重试", v -> request());
                            }
                            mLoadMoreModule.setEnableLoadMore(true);
                            mLoadMoreModule.loadMoreFail();
                            break;
                        }
                    }
                });
    }

    interface OnItemClickListener {
        void onItemClick(CivilRepository.SoldierType soldierType, SoldierBean soldierBean);
    }
}
