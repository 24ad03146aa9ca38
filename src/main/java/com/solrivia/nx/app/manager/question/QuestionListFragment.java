/*
 * Shows a searchable, paged list of patrol questions with automatic load-more. Every fetch goes
 * through request(), which reads the search text and mPageIndex. On success, page 1 replaces the
 * list, later pages are appended, and the index then advances. The search action and onResume
 * reset the index to 1, while the load-more module requests the following page. mRequestSeq tags
 * each request so that callbacks from superseded requests are dropped. Tapping a row opens the
 * detail screen with its id, and the top-bar button opens the report screen.
 */
package com.solrivia.nx.app.manager.question;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIResHelper;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.solrivia.nx.app.core.base.BaseFragment;
import com.solrivia.nx.app.core.databinding.BaseSearchFragmentBinding;
import com.solrivia.nx.app.manager.R;
import com.solrivia.nx.core.domain.http.security.PatrolQuestionBean;
import com.solrivia.nx.core.manager.RepositoryManager;
import com.solrivia.nx.core.repository.SecurityRepository;

import java.util.List;
import java.util.Objects;

@Route(path = "/manager/patrol_question_list/fragment")
public class QuestionListFragment extends BaseFragment{

    private BaseSearchFragmentBinding mBinding;

    private SecurityRepository mSecurityRepository = RepositoryManager.getInstance().getRepository(SecurityRepository.class);

    private BaseQuickAdapter<PatrolQuestionBean,BaseViewHolder> mAdapter = new QuestionAdapter();
    private QMUIEmptyView mEmptyView;
    private BaseLoadMoreModule mLoadMoreModule;

    /**
     * The 1-based page for the next request. It is reset to 1 on refresh and incremented after
     * each successful page.
     */
    private int mPageIndex = 0;
    private final int PAGE_SIZE = 10;
    /**
     * Incremented once per request(). Only callbacks whose captured value still matches this field
     * are applied.
     */
    private int mRequestSeq = 0;

    @Override
    protected View onCreateView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.base_search_fragment, null, false);
        return mBinding.getRoot();
    }

    @Override
    protected void onViewCreated(View root) {
        super.onViewCreated(root);
        //初始化搜索框
        mBinding.layoutSearch.setRadiusAndShadow(QMUIDisplayHelper.dpToPx(5),
                QMUIDisplayHelper.dpToPx(5), 1);
        mBinding.topBarLayout.setTitle("执法管理");
        mBinding.topBarLayout.addLeftBackImageButton().setOnClickListener(v -> popBackStack());
        mBinding.topBarLayout.addRightTextButton("问题上传", R.id.btn_top_right)
                .setOnClickListener(v -> startFragment((QMUIFragment) ARouter.getInstance()
                        .build("/manager/patrol_question_report/fragment").navigation()));

        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (getContext() != null) {
                    final InputMethodManager imm = (InputMethodManager) getContext().
                            getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
                // A new search restarts from page 1 using the current text.
                mPageIndex = 1;
                request();
                return true;
            }
            return false;
        });

        // Throws if the fragment is not attached to a context.
        Context context = Objects.requireNonNull(getContext());

        mLoadMoreModule = mAdapter.getLoadMoreModule();
        mEmptyView = new QMUIEmptyView(context);
        mAdapter.setEmptyView(mEmptyView);
        mLoadMoreModule.setAutoLoadMore(true);
        // If the first page does not fill the screen, load-more is not triggered automatically.
        mLoadMoreModule.setEnableLoadMoreIfNotFullPage(false);
        mLoadMoreModule.setOnLoadMoreListener(() -> QuestionListFragment.this.request());

        mBinding.layoutRoot.setBackgroundColor(QMUIResHelper.getAttrColor(context, R.attr.app_skin_bg_secondary));
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mBinding.recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            PatrolQuestionBean item = (PatrolQuestionBean) adapter.getItem(position);
            startFragment((QMUIFragment) ARouter.getInstance().build("/manager/patrol_question_info/fragment")
                    .withInt("question_id",item.getId()).navigation());
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the search filter before reloading, so each resume shows the unfiltered first
        // page.
        mBinding.etSearch.setText("");
        mPageIndex = 1;
        request();
    }

    private void request(){
        String key = mBinding.etSearch.getText().toString();
        final int seq = ++mRequestSeq;
        mSecurityRepository.pagePatrolQuestion(key,mPageIndex,PAGE_SIZE).observe(this, data -> {
            // Drops stale results. For example, if a load-more started as seq 2 and a search then
            // started seq 3, later callbacks from seq 2 return here without touching the list.
            if (seq != mRequestSeq) {
                return;
            }
            switch (data.getState()){
                case LOADING:
                    // Only a first-page load clears the list and shows the spinner. Later pages
                    // keep the current rows visible.
                    if(mPageIndex == 1){
                        mEmptyView.show(true);
                        mAdapter.setNewData(null);
                    }
                    break;
                case SUCCESS:
                    mLoadMoreModule.setEnableLoadMore(true);
                    List<PatrolQuestionBean> records = data.getData().getRecords();
                    if(mPageIndex == 1){
                        mAdapter.setNewData(records);
                    }else{
                        mAdapter.addData(records);
                    }
                    // A short page marks the end of the data. For example, 7 records with
                    // PAGE_SIZE 10 calls loadMoreEnd. The empty-view text is set here but is only
                    // visible while the adapter holds no rows.
                    if(records.size() < PAGE_SIZE){
                        mEmptyView.show("数据为空","问题上报列表为空");
                        mLoadMoreModule.loadMoreEnd();
                    }else{
                        mLoadMoreModule.loadMoreComplete();
                    }
                    // After page 1 succeeds, the index becomes 2, so the next load-more asks for
                    // page 2.
                    mPageIndex++;
                    break;
                // Covers ERROR and any other state. A failed first page offers a retry that
                // repeats page 1, while a failed later page is marked as a load-more failure for
                // the module to handle.
                default:
                    if(mPageIndex == 1){
                        mEmptyView.show(false, getString(R.string.load_failed), data.getMessage(), "点击重试", v -> request());
                    }else{
                        mLoadMoreModule.loadMoreFail();
                    }
                    break;
            }
        });
    }
}
