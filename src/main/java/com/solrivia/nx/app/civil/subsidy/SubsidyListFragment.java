/*
 * Shows a full-screen, paged list of subsidy records and opens the vulnerable-person detail page
 * for a tapped row. onCreateView inflates the shared recycler layout; onViewCreated sets up the
 * top bar, adapter, empty view and load-more handling, then calls request for page 1. Each request
 * observes the repository result with this fragment as lifecycle owner and maps LOADING, SUCCESS
 * and ERROR onto the list, the empty view and the load-more footer. All requests share mPageIndex.
 */
package com.solrivia.nx.app.civil.subsidy;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.util.QMUIResHelper;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.solrivia.nx.app.core.R;
import com.solrivia.nx.app.core.base.BaseFragment;
import com.solrivia.nx.app.core.databinding.BaseRecyclerFragmentBinding;
import com.solrivia.nx.core.domain.http.civil.SubsidyBean;
import com.solrivia.nx.core.manager.RepositoryManager;
import com.solrivia.nx.core.repository.CivilRepository;

@Route(path = "/civil/subsidy_list/fragment")
public class SubsidyListFragment extends BaseFragment {
    private BaseRecyclerFragmentBinding mBinding;
    private CivilRepository mRepository = RepositoryManager.getInstance().getRepository(CivilRepository.class);
    /**
     * Next page to request, starting at 1. It advances after every successful page, whether full
     * or short.
     */
    private int mPageIndex = 1;
    private final int PAGE_SIZE = 10;
    private SubsidyListAdapter mAdapter;
    private QMUIEmptyView mEmptyView;


    @Override
    protected View onCreateView() {
        // The layout and view ids come from the core module's R; the civil module's R is written
        // out in full wherever its resources are used.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.base_recycler_fragment, null, false);
        return mBinding.getRoot();
    }

    @Override
    protected void onViewCreated(View rootView) {
        super.onViewCreated(rootView);
        mBinding.topBarLayout.setTitle("补助信息");
        mBinding.topBarLayout.addLeftBackImageButton().setOnClickListener(v -> popBackStack());
        mBinding.recyclerView.setBackgroundColor(
                QMUIResHelper.getAttrColor(getContext(), com.solrivia.nx.app.civil.R.attr.app_skin_bg_primary));

        mEmptyView = new QMUIEmptyView(getContext());
        mAdapter = new SubsidyListAdapter();
        mAdapter.setEmptyView(mEmptyView);
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::request);
        // A tap routes to the vulnerable-person detail page with only the person id, so that page
        // has to load the person itself.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            SubsidyBean bean = (SubsidyBean) adapter.getItem(position);
            QMUIFragment fragment = (QMUIFragment) ARouter.getInstance()
                    .build("/civil/vulnerable_info/fragment")
                    .withInt("vulnerable_person_id", bean.getPersonId())
                    .navigation();
            startFragment(fragment);
        });

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mBinding.recyclerView.setAdapter(mAdapter);

        request();
    }

    private void request() {
        // Passes 0 as the first argument, where VulnerableInfoFragment passes a person id.
        mRepository.listSubsidy(0, mPageIndex, PAGE_SIZE).observe(this, data -> {
            switch (data.getState()) {
                case LOADING: {
                    if (mPageIndex == 1) {
                        mAdapter.setNewData(null);
                        mEmptyView.show(true);
                    }
                    break;
                }
                case SUCCESS: {
                    mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    if (data.getData() != null) {
                        mAdapter.addData(data.getData());
                    }
                    // A null or short page ends loading: with PAGE_SIZE 10, 7 rows end it and 10
                    // rows allow another request. The no-data message appears only when the first
                    // page leaves the list empty.
                    if (data.getData() == null || data.getData().size() < PAGE_SIZE) {
                        mAdapter.getLoadMoreModule().loadMoreEnd();
                        if (mPageIndex == 1 && mAdapter.getData().isEmpty()) {
                            mEmptyView.show(false, "暂无数据", null, null, null);
                        }
                    } else {
                        mAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                    mPageIndex++;
                    break;
                }
                case ERROR: {
                    // Only a first-page failure clears the list and shows a retry button. Every
                    // failure re-enables load-more and marks the footer failed, so the same page
                    // can be requested again.
                    if (mPageIndex == 1) {
                        mAdapter.setNewData(null);
                        mEmptyView.show(false,
                                getString(com.solrivia.nx.app.civil.R.string.load_failed), data.getMessage(), "点击重试", v -> request());
                    }
                    mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    mAdapter.getLoadMoreModule().loadMoreFail();
                    break;
                }
            }
        });
    }
}
