/*
 * Shows OA processes in two tabs, pending and processed, each a RecyclerView with its own adapter,
 * empty view, load-more module and page index, built in onViewCreated and handed to initPager. The
 * two request methods mirror each other: LOADING shows a spinner and clears the list on page 1,
 * SUCCESS appends results and advances the index, and ERROR shows a retry view on page 1 and marks
 * load-more failed. onResume clears both lists and reloads them from page 1, so each return to the
 * screen starts fresh. Tapping an item in either tab opens a detail fragment chosen by the item's
 * priority.
 */
package com.solrivia.nx.app.user.oa;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.solrivia.nx.app.core.base.BaseTabPagerFragment;
import com.solrivia.nx.app.user.R;
import com.solrivia.nx.core.domain.http.process.OAProcessBean;
import com.solrivia.nx.core.manager.RepositoryManager;
import com.solrivia.nx.core.repository.ProcessRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Route(path = "/oa/fragment")
public class OAFragment extends BaseTabPagerFragment {


    private QMUIEmptyView mTaskEmptyView;
    private QMUIEmptyView mFinishedEmptyView;
    private OAProcessAdapter mTaskAdapter;
    private OAProcessAdapter mFinishedAdapter;
    private BaseLoadMoreModule mTaskLoadMore;
    private BaseLoadMoreModule mFinishedLoadMore;

    private ProcessRepository mRepository = RepositoryManager.getInstance().getRepository(ProcessRepository.class);

    /**
     * Shared by both adapters: priority 1, 2 and 4 open the message, resource-application and
     * survey fragments, passing the bean under the key process_bean; any other priority does
     * nothing.
     */
    private OnItemClickListener mOnItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            OAProcessBean bean = (OAProcessBean) adapter.getItem(position);
            switch (bean.getPriority()) {
                case 1:
                    startFragment((QMUIFragment) ARouter.getInstance()
                            .build("/process/message/fragment")
                            .withObject("process_bean", bean).navigation());
                    break;
                case 2:
                    startFragment((QMUIFragment) ARouter.getInstance()
                            .build("/process/resources_apply/fragment")
                            .withObject("process_bean", bean).navigation());
                    break;
                case 4:
                    startFragment((QMUIFragment) ARouter.getInstance()
                            .build("/process/survey/fragment")
                            .withObject("process_bean", bean).navigation());
                    break;

            }
        }
    };

    /**
     * Each tab keeps its own 1-based index, incremented after every successful load, including
     * empty ones.
     */
    private int mTaskPageIndex = 1;
    private int mFinishedPageIndex = 1;
    private final int PAGE_SIZE = 10;


    @Override
    protected void onViewCreated(View rootView) {
        super.onViewCreated(rootView);

        // The tab order follows this list: pending first, processed second.
        List<Page> pageList = new ArrayList<>();
        pageList.add(getTaskPage());
        pageList.add(getFinishedPage());
        initPager(pageList);


    }



    @Override
    public void onResume() {
        super.onResume();
        // onResume dereferences both adapters, so it relies on onViewCreated having built the
        // pages first; clearing and resetting before the requests makes both responses land as
        // page 1.
        mTaskAdapter.setNewData(null);
        mFinishedAdapter.setNewData(null);
        mTaskPageIndex = 1;
        mFinishedPageIndex = 1;
        requestTaskPage();
        requestFinishedPage();
    }

    /*待处理*/
    private Page getTaskPage() {
        Context context = Objects.requireNonNull(getContext());
        RecyclerView recyclerView = new RecyclerView(context);
        mTaskEmptyView = new QMUIEmptyView(context);
        mTaskAdapter = new OAProcessAdapter();
        mTaskLoadMore = mTaskAdapter.getLoadMoreModule();
        mTaskAdapter.setEmptyView(mTaskEmptyView);
        mTaskLoadMore.setAutoLoadMore(true);
        // Unlike the message list, load-more may fire even when the first page does not fill the
        // screen.
        mTaskLoadMore.setEnableLoadMoreIfNotFullPage(true);
        // Load-more calls requestTaskPage with the index the last success already advanced.
        mTaskLoadMore.setOnLoadMoreListener(this::requestTaskPage);
        mTaskAdapter.setOnItemClickListener(mOnItemClickListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(mTaskAdapter);
        return new Page("未处理", recyclerView);
    }

    private void requestTaskPage() {

        mRepository.loadTaskProcess("", mTaskPageIndex, PAGE_SIZE).observe(this, data -> {
            switch (data.getState()) {
                case LOADING:
                    // The spinner lives in the empty view, which the adapter shows only while the
                    // list has no items.
                    mTaskEmptyView.show(true);
                    if (mTaskPageIndex == 1) {
                        mTaskAdapter.setNewData(null);
                    }
                    break;
                case SUCCESS:
                    // The empty text is set before the data is added, so it appears only if the
                    // list is still empty afterwards.
                    mTaskEmptyView.show("数据为空", "未处理流程为空");
                    mTaskLoadMore.setEnableLoadMore(true);
                    mTaskAdapter.addData(data.getData());
                    // Example with PAGE_SIZE 10: 10 items keep load-more open, while 3 items or
                    // null data end it; the index advances in both cases.
                    if (data.getData() != null && data.getData().size() >= PAGE_SIZE) {
                        mTaskLoadMore.loadMoreComplete();
                    } else {
                        mTaskLoadMore.loadMoreEnd();
                    }
                    mTaskPageIndex++;
                    break;
                case ERROR:
                    // The retry button calls requestTaskPage again with the index still at 1.
                    if (mTaskPageIndex == 1) {
                        mTaskAdapter.setNewData(null);
                        mTaskEmptyView.show(false, getString(R.string.load_failed),
                                data.getMessage(), "点击重试", view -> requestTaskPage());
                    }
                    // Load-more is re-enabled before being marked failed, and this happens on page
                    // 1 as well.
                    mTaskLoadMore.setEnableLoadMore(true);
                    mTaskLoadMore.loadMoreFail();
                    break;
                default:
            }
        });

    }


    /*已处理*/
    private Page getFinishedPage() {
        Context context = Objects.requireNonNull(getContext());
        RecyclerView recyclerView = new RecyclerView(context);
        mFinishedEmptyView = new QMUIEmptyView(context);
        mFinishedAdapter = new OAProcessAdapter();
        mFinishedLoadMore = mFinishedAdapter.getLoadMoreModule();
        mFinishedAdapter.setEmptyView(mFinishedEmptyView);
        mFinishedLoadMore.setAutoLoadMore(true);
        mFinishedLoadMore.setEnableLoadMoreIfNotFullPage(true);
        mFinishedLoadMore.setOnLoadMoreListener(this::requestFinishedPage);
        mFinishedAdapter.setOnItemClickListener(mOnItemClickListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(mFinishedAdapter);
        return new Page("已处理", recyclerView);
    }

    private void requestFinishedPage() {

        // Mirrors requestTaskPage for the processed tab, using its own index, adapter, empty view
        // and load-more module.
        mRepository.loadFinishedProcess("", mFinishedPageIndex, PAGE_SIZE).observe(this, data -> {
            switch (data.getState()) {
                case LOADING:
                    mFinishedEmptyView.show(true);
                    if (mFinishedPageIndex == 1) {
                        mFinishedAdapter.setNewData(null);
                    }
                    break;
                case SUCCESS:
                    // Same staging as the pending tab: the text shows only if no items are added.
                    mFinishedEmptyView.show("数据为空", "已处理流程为空");
                    mFinishedLoadMore.setEnableLoadMore(true);
                    mFinishedAdapter.addData(data.getData());
                    if (data.getData() != null && data.getData().size() >= PAGE_SIZE) {
                        mFinishedLoadMore.loadMoreComplete();
                    } else {
                        mFinishedLoadMore.loadMoreEnd();
                    }
                    mFinishedPageIndex++;
                    break;
                case ERROR:
                    // A first-page failure offers a retry that calls requestFinishedPage again at
                    // index 1.
                    if (mFinishedPageIndex == 1) {
                        mFinishedAdapter.setNewData(null);
                        mFinishedEmptyView.show(false, getString(R.string.load_failed),
                                data.getMessage(), "点击重试", view -> requestFinishedPage());
                    }
                    mFinishedLoadMore.setEnableLoadMore(true);
                    mFinishedLoadMore.loadMoreFail();
                    break;
                default:
            }
        });

    }


    @Override
    public String getTopBarTitle() {
        // Fixed title for the pager's top bar, meaning process approval.
        return "流程审批";
    }


    @Override
    public boolean topBarLeftIsBack() {
        // Reports true to the base pager fragment for the top bar's left control.
        return true;
    }
}
