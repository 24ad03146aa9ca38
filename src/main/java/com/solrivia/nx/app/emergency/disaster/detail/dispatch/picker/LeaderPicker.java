/*
 * Shows a full-screen popup that lists contact persons from the user repository and hands the
 * tapped person to a listener supplied by the caller, then closes. The popup is its own lifecycle
 * owner. onCreate moves it to CREATED and starts the query, onShow moves it to STARTED so the
 * observed LiveData can deliver, and onDismiss moves it to DESTROYED. One empty view is shared by
 * all results: a spinner while loading, and an empty or error message with a retry that runs the
 * load again.
 */
package com.solrivia.nx.app.emergency.disaster.detail.dispatch.picker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.solrivia.nx.app.emergency.R;
import com.solrivia.nx.core.domain.http.user.ContactPersonVO;
import com.solrivia.nx.core.manager.RepositoryManager;
import com.solrivia.nx.core.repository.UserRepository;

public class LeaderPicker extends FullScreenPopupView implements LifecycleOwner {
    private UserRepository mUserRepository;
    private LifecycleRegistry mLifecycleRegistry;
    private RecyclerView mRecyclerView;
    private QMUIRoundButton mBtnCancel;
    private OnLeaderPickerListener mListener;
    private QMUIEmptyView mEmptyView;

    /**
     * Each row binds only the person's name into the shared single-text item layout.
     */
    private BaseQuickAdapter<ContactPersonVO, BaseViewHolder> mAdapter = new BaseQuickAdapter<ContactPersonVO, BaseViewHolder>(R.layout.base_string_item) {
        @Override
        protected void convert(@NonNull BaseViewHolder holder, ContactPersonVO item) {
            holder.setText(R.id.text_view, item.getName());
        }
    };

    public LeaderPicker(@NonNull Context context, OnLeaderPickerListener listener) {
        super(context);
        // The registry has to exist before onCreate, because loadData observes LiveData with this
        // popup as the owner.
        mLifecycleRegistry = new LifecycleRegistry(this);
        mUserRepository = RepositoryManager.getInstance().getRepository(UserRepository.class);
        mListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.disaster_dispatch_leader_picker;
    }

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
        // Top padding equal to the status bar height keeps the first row from sitting under the
        // status bar in this full-screen popup.
        mRecyclerView.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        mBtnCancel.setOnClickListener(view -> {
            dismiss();
        });
        mEmptyView = new QMUIEmptyView(getContext());
        mAdapter.setEmptyView(mEmptyView);
        // The listener gets the person before the popup closes, so the listener passed to the
        // constructor must be non-null.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mListener.onLeaderPicker((ContactPersonVO) adapter.getItem(position));
            dismiss();
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mRecyclerView.setAdapter(mAdapter);

        loadData();
    }

    private void loadData() {
        // LiveData only delivers to an owner at STARTED or above, so results reach this observer
        // once onShow has run. Each retry calls loadData again and adds a new observation.
        mUserRepository.loadUserPersons("").observe(this, data -> {
            switch (data.getState()) {
                case LOADING:
                    // Clearing the list on LOADING leaves the adapter empty, so it shows the empty
                    // view with its spinner while the request runs.
                    mAdapter.setNewData(null);
                    mEmptyView.show(true);
                    break;
                case SUCCESS:
                    // The empty message is set before the rows arrive, and the adapter shows it
                    // only if the returned list has no entries.
                    mEmptyView.show(false, "数据为空", "可指派的人员列表为空", "点击重试", view -> {
                        loadData();
                    });

                    mAdapter.setNewData(data.getData());
                    break;
                case ERROR:
                    mAdapter.setNewData(null);
                    mEmptyView.show(false, getContext().getString(R.string.load_failed), data.getMessage(), "点击重试", view -> {
                        loadData();
                    });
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
        // Moving to DESTROYED removes every LiveData observer tied to this owner, so results that
        // arrive after the popup closes no longer touch its views.
        mLifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
    }

    public interface OnLeaderPickerListener {
        void onLeaderPicker(ContactPersonVO data);
    }
}
