/*
 * Shows a paged list of survey reports and opens the survey form for a tapped row. Each onResume
 * resets to page 1 and calls request, whose observer appends each page to the adapter and advances
 * mPageIndex. The adapter's load-more module calls request again when the user scrolls to the end.
 * mPageIndex is the state shared by the refresh, load-more and retry paths.
 */
package com.solrivia.nx.app.user.survey;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.solrivia.nx.app.core.base.BaseFragment;
import com.solrivia.nx.app.core.databinding.BaseRecyclerPrimaryBgFragmentBinding;
import com.solrivia.nx.app.user.R;
import com.solrivia.nx.core.domain.http.user.SurveyReportBean;
import com.solrivia.nx.core.manager.RepositoryManager;
import com.solrivia.nx.core.repository.UserRepository;

import java.util.Objects;

@Route(path = "/survey/list/fragment")
public class SurveyReportListFragment extends BaseFragment {

    private UserRepository mUserRepository = RepositoryManager.getInstance().getRepository(UserRepository.class);
    private BaseRecyclerPrimaryBgFragmentBinding mBinding;
    private QMUIEmptyView mEmptyView;
    private SurveyReportAdapter mAdapter;
    /**
     * Page number to request next; it starts at 1 and only grows after a successful load.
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
        mBinding.topBarLayout.setTitle("调查与统计");
        mBinding.topBarLayout.addLeftBackImageButton().setOnClickListener(v -> popBackStack());

        mEmptyView = new QMUIEmptyView(Objects.requireNonNull(getContext()));
        mAdapter = new SurveyReportAdapter();
        mAdapter.setEmptyView(mEmptyView);
        //加载更多
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // Load-more is not triggered when the first page does not fill the screen, so a short list
        // does not request page 2 on its own.
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::request);

        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            SurveyReportBean bean = (SurveyReportBean) adapter.getItem(position);
            QMUIFragment fragment;
            // Status 0 and 3 are the two cases the adapter labels specially, and only these open
            // the form in editable mode with a submit button.
            if (bean.getReportStatus() == 0 || bean.getReportStatus() == 3) {
                fragment = (QMUIFragment) ARouter.getInstance().build("/survey/form/fragment")
                        .withObject("report_bean", bean)
                        .withBoolean("enabled", true)
                        .navigation();
            } else {
                fragment = (QMUIFragment) ARouter.getInstance().build("/survey/form/fragment")
                        .withObject("report_bean", bean)
                        .withBoolean("enabled", false)
                        .navigation();
            }
            startFragment(fragment);
        });

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting here reloads from page 1 each time the fragment becomes visible again, for
        // example after returning from a submitted form.
        mPageIndex = 1;
        mAdapter.setNewData(null);
        request();

    }

    private void request() {
        mUserRepository.loadSurveyReport(mPageIndex, PAGE_SIZE)
                .observe(SurveyReportListFragment.this, data -> {
                    switch (data.getState()) {
                        case LOADING:
                            // Only the first page clears the rows and shows the loading state; a
                            // load-more page leaves the existing rows in place.
                            if (mPageIndex == 1) {
                                mAdapter.setNewData(null);
                                mEmptyView.show(true);
                            }
                            break;
                        case SUCCESS:
                            // The empty text is set up front so that it appears if the adapter
                            // ends up with no rows.
                            mEmptyView.show("数据为空", "暂无调查与统计数据");
                            mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                            if (data.getData() != null) {
                                mAdapter.addData(data.getData());
                            }
                            // A short page ends paging: with PAGE_SIZE 10, a page of 7 rows calls
                            // loadMoreEnd, while exactly 10 rows allows another load.
                            if (data.getData() == null || data.getData().size() < PAGE_SIZE) {
                                mAdapter.getLoadMoreModule().loadMoreEnd();
                            } else {
                                mAdapter.getLoadMoreModule().loadMoreComplete();
                            }
                            // The index advances only on success, so a failed page is requested
                            // again with the same index.
                            mPageIndex++;
                            break;
                        case ERROR:
                            // On the first page the empty view offers a retry; later pages rely on
                            // the load-more footer's failure state.
                            if (mPageIndex == 1) {
                                mAdapter.setNewData(null);
                                mEmptyView.show(false,
                                        getString(R.string.load_failed),
                                        data.getMessage(),
                                        "点击重试",
                                        view -> {
                                            request();
                                        });
                            }
                            mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                            mAdapter.getLoadMoreModule().loadMoreFail();
                            break;
                    }
                });
    }
}
