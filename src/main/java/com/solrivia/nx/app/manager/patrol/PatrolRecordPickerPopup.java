/*
 * Shows a centred popup that lists patrol records for one plan and route, loaded page by page, and
 * hands the record the user taps to a listener. The popup is its own LifecycleOwner. onCreate
 * wires the list and requests page 1, onShow moves the lifecycle to STARTED so LiveData results
 * are delivered, and onDismiss moves it to DESTROYED, which drops the observers. loadData is the
 * single entry point for the first page, scroll-triggered next pages and both retry paths.
 * mPageIndex, shared by all of these, decides which page is asked for and whether the empty view
 * or the load-more footer reports progress.
 */
package com.solrivia.nx.app.manager.patrol;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.CenterPopupView;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.solrivia.nx.app.manager.R;
import com.solrivia.nx.core.domain.http.security.PatrolRecordBean;
import com.solrivia.nx.core.manager.RepositoryManager;
import com.solrivia.nx.core.repository.SecurityRepository;

import java.util.List;

public class PatrolRecordPickerPopup extends CenterPopupView implements LifecycleOwner {
    /**
     * Starts in INITIALIZED. LiveData only delivers to observers whose owner is at least STARTED,
     * so a response to the request made in onCreate is held back until onShow raises the state.
     */
    private LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);
    private Adapter mAdapter;
    private RecyclerView mRecyclerView;
    private QMUIRoundButton mBtnCancel;
    private QMUIEmptyView mEmptyView;
    private SecurityRepository mRepository = RepositoryManager.getInstance().getRepository(SecurityRepository.class);
    private int mPatrolRouteId;
    private int mPatrolPlanId;
    /**
     * One-based index of the next page to request. It is advanced only on SUCCESS, so after an
     * error a retry asks for the same page again.
     */
    private int mPageIndex = 1;
    /**
     * A page holding fewer records than this is taken as the last one.
     */
    private final int PAGE_SIZE = 10;

    private OnPatrolRecordSetListener mListener;

    public interface OnPatrolRecordSetListener {
        void onPatrolRecordSet(PatrolRecordBean bean);
    }

    public PatrolRecordPickerPopup(@NonNull Context context, int patrolRouteId, int patrolPlanId, OnPatrolRecordSetListener listener) {
        super(context);
        this.mPatrolRouteId = patrolRouteId;
        this.mPatrolPlanId = patrolPlanId;
        this.mListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.patrol_record_picker_popup;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return mLifecycleRegistry;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mLifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        mRecyclerView = findViewById(R.id.recycler_view);
        mBtnCancel = findViewById(R.id.btn_cancel);
        mBtnCancel.setChangeAlphaWhenPress(true);
        mBtnCancel.setOnClickListener(v -> dismiss());
        mEmptyView = new QMUIEmptyView(getContext());
        mAdapter = new Adapter();
        mAdapter.setEmptyView(mEmptyView);
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // Next pages load automatically as the list nears its end, but not while the first page is
        // too short to fill the view.
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadData());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The tapped bean goes to the listener before the popup closes. The listener passed to
            // the constructor must be non-null.
            mListener.onPatrolRecordSet((PatrolRecordBean) adapter.getItem(position));
            dismiss();
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mRecyclerView.setAdapter(mAdapter);

        // The request starts here at state CREATED, but its result only reaches the UI once onShow
        // has set STARTED.
        loadData();
    }

    /**
     * Each call asks the repository for the page at mPageIndex and observes the returned LiveData
     * with this popup as owner. Repeated calls (scrolling, retries) each add a new observation,
     * and all of them end when the lifecycle reaches DESTROYED.
     */
    private void loadData() {
        mRepository.pagePatrolRecord(mPageIndex, PAGE_SIZE, mPatrolPlanId, mPatrolRouteId)
                .observe(this, data -> {
                    switch (data.getState()) {
                        case LOADING:
                            // Only the first page clears the list and shows the spinner in the
                            // empty view. Later pages show their progress in the load-more footer.
                            if (mPageIndex == 1) {
                                mAdapter.setNewData(null);
                                mEmptyView.show(true);
                            }
                            break;
                        case SUCCESS:
                            mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                            List<PatrolRecordBean> records = data.getData().getRecords();
                            if (records != null) {
                                mAdapter.addData(records);
                            }
                            // For example, 10 records call loadMoreComplete and allow page 2 to
                            // load. 7 records, or a null list, call loadMoreEnd and stop further
                            // loading.
                            if (records == null || records.size() < PAGE_SIZE) {
                                mAdapter.getLoadMoreModule().loadMoreEnd();
                            } else {
                                mAdapter.getLoadMoreModule().loadMoreComplete();
                            }
                            mPageIndex++;
                            break;
                        case ERROR:
                            // On a first-page failure the empty view shows the error message and a
                            // retry action that calls loadData again for page 1.
                            if (mPageIndex == 1) {
                                mAdapter.setNewData(null);
                                mEmptyView.show(
                                        false,
                                        getContext().getString(R.string.load_failed),
                                        data.getMessage(),
                                        "点击重试",
                                        l -> {
                                            loadData();
                                        }
                                );
                            }
                            mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                            // The footer enters its failed state, so the next load-more trigger
                            // requests the same, unadvanced page.
                            mAdapter.getLoadMoreModule().loadMoreFail();
                            break;
                    }
                });
    }

    @Override
    protected void onShow() {
        super.onShow();
        mLifecycleRegistry.setCurrentState(Lifecycle.State.STARTED);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // DESTROYED removes every LiveData observer registered in loadData, so responses that
        // arrive after dismissal no longer touch this popup's views.
        mLifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
    }

    /**
     * Binds one row per record, showing date, task name and status. Implementing LoadMoreModule is
     * what gives getLoadMoreModule a module to configure.
     */
    static class Adapter extends BaseQuickAdapter<PatrolRecordBean, BaseViewHolder> implements LoadMoreModule {
        Adapter() {
            super(R.layout.partol_record_item);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, PatrolRecordBean bean) {
            holder
                    .setText(R.id.tv_date, bean.getPatrolDate())
                    .setText(R.id.tv_person, bean.getTaskName())
                    .setText(R.id.tv_status, bean.getStatus());
        }
    }
}
