/*
 * Shows a searchable, paged list of VulnerablePerson records from CivilRepository and opens a
 * detail fragment when an entry is tapped. onViewCreated wires the adapter, the search box and the
 * load-more listener, then calls request() for page one. request() observes the repository's
 * LiveData, appends each successful page and advances mPageIndex. A search resets mPageIndex to 1,
 * and the page-one LOADING state clears the list, while mRequestSeq lets only the newest request's
 * replies touch the view.
 */
package com.solrivia.nx.app.civil.vulnerable;

import static com.solrivia.nx.app.core.Constants.CIVIL_VULNERABLE_ARG_BEAN;
import static com.solrivia.nx.app.core.Constants.CIVIL_VULNERABLE_INFO_FRAGMENT;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.solrivia.nx.app.core.R;
import com.solrivia.nx.app.core.base.BaseFragment;
import com.solrivia.nx.app.core.databinding.BaseSearchFragmentBinding;
import com.solrivia.nx.core.StateData;
import com.solrivia.nx.core.domain.http.civil.VulnerablePerson;
import com.solrivia.nx.core.manager.RepositoryManager;
import com.solrivia.nx.core.repository.CivilRepository;

import java.util.List;

@Route(path = "/civil/vulnerable_list/fragment")
public class VulnerableListFragment extends BaseFragment {
    private BaseSearchFragmentBinding mBinding;
    private QMUIEmptyView mEmptyView;
    private VulnerableAdapter mAdapter;

    private CivilRepository mRepository;
    /**
     * Page the next request() asks for, counted from 1; it advances only on SUCCESS, so after an
     * error the same page is asked for again.
     */
    private int mPageIndex = 1;
    /**
     * Also the end-of-list test: a reply with fewer than 10 items ends load-more.
     */
    private final int PAGE_SIZE = 10;
    /**
     * Number of the latest request(). Replies to earlier requests are ignored.
     */
    private int mRequestSeq;

    public VulnerableListFragment() {
        // Looked up at construction, so the repository exists before any view callback calls
        // request().
        mRepository = RepositoryManager.getInstance().getRepository(CivilRepository.class);
    }

    @Override
    protected View onCreateView() {
        // Inflated without a parent; the binding is kept so later code can reach the top bar, the
        // search box and the list.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.base_search_fragment, null, false);
        return mBinding.getRoot();
    }

    @Override
    protected void onViewCreated(View fragmentRootView) {
        super.onViewCreated(fragmentRootView);

        mBinding.topBarLayout.setTitle("弱势群体");
        mBinding.topBarLayout.addLeftBackImageButton().setOnClickListener(v -> popBackStack());

        mBinding.layoutSearch.setRadiusAndShadow(QMUIDisplayHelper.dpToPx(5),
                QMUIDisplayHelper.dpToPx(5),
                1f);

        mEmptyView = new QMUIEmptyView(getContext());

        mAdapter = new VulnerableAdapter();
        // The adapter shows this view while it holds no rows; request() switches it between the
        // loading, no-data and retry states.
        mAdapter.setEmptyView(mEmptyView);
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // A first page that does not fill the screen will not start a load-more by itself.
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        // Load-more reuses request() with the current mPageIndex, so it fetches the page after the
        // last successful one.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::request);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            VulnerablePerson data = (VulnerablePerson) adapter.getItem(position);
            // The tapped person goes as a Serializable under CIVIL_VULNERABLE_ARG_BEAN, and the
            // destination must read that key; navigation() must return a QMUIFragment or the cast
            // throws.
            QMUIFragment fragment = (QMUIFragment) ARouter.getInstance()
                    .build(CIVIL_VULNERABLE_INFO_FRAGMENT)
                    .withSerializable(CIVIL_VULNERABLE_ARG_BEAN, data)
                    .navigation();
            startFragment(fragment);
        });

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mBinding.recyclerView.setAdapter(mAdapter);

        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (getContext() != null) {
                    InputMethodManager imm = (InputMethodManager) getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
                // Restarts paging for the new query; old rows stay until the page-one LOADING
                // reply clears them.
                mPageIndex = 1;
                request();
                return true;
            } else {
                return false;
            }
        });

        request();
    }

    private void request() {
        // The keyword is read from the search box at call time, so load-more pages use whatever
        // text is typed now.
        LiveData<StateData<List<VulnerablePerson>>> data = mRepository.listVulnerablePerson(mBinding.etSearch.getText().toString(), mPageIndex, PAGE_SIZE);

        // Each call takes a new number before observing. For example, a load-more for page 2 holds
        // seq 3, a search then takes seq 4, and page 2's late reply is dropped because 3 != 4.
        final int seq = ++mRequestSeq;
        data.observe(this, stateData -> {
            if (seq != mRequestSeq) {
                return;
            }
            switch (stateData.getState()) {
                case LOADING:
                    // Only a fresh first page wipes the list and shows the loading indicator;
                    // later pages keep the existing rows and use the load-more footer.
                    if (mPageIndex == 1) {
                        mAdapter.setNewData(null);
                        mEmptyView.show(true);
                    }

                    break;
                case SUCCESS:
                    // Sets the no-data text for the case where the list stays empty; it is visible
                    // only while the adapter has no rows.
                    mEmptyView.show(getString(R.string.not_have_data), null);
                    mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    if (stateData.getData() != null) {
                        mAdapter.addData(stateData.getData());
                    }
                    // A null or short page, such as 7 of 10 rows, marks the end; a full 10-row
                    // page leaves load-more open for the next one.
                    if (stateData.getData() == null || stateData.getData().size() < PAGE_SIZE) {
                        mAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        mAdapter.getLoadMoreModule().loadMoreComplete();
                    }

                    mPageIndex++;

                    break;
                case ERROR:
                    // mPageIndex is still 1 here, so the retry button asks for the first page
                    // again.
                    if (mPageIndex == 1) {
                        mAdapter.setNewData(null);
                        mEmptyView.show(false,
                                getString(com.solrivia.nx.app.civil.R.string.load_failed),
                                stateData.getMessage(),
                                "点击重试",
                                v -> request());
                    }

                    mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    mAdapter.getLoadMoreModule().loadMoreFail();

                    break;
            }
        });
    }
}
