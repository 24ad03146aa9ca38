/*
 * Shows a centered popup that lists the members of an alarm's group in a two-column grid, so one
 * of them can be picked for a transfer. The popup is its own LifecycleOwner: onCreate moves it to
 * CREATED and starts the load, onShow moves it to STARTED, and onDismiss moves it to DESTROYED.
 * The repository's LiveData is observed against that lifecycle. Tapping a member passes it to the
 * listener and closes the popup, while the cancel button only closes it.
 */
package com.solrivia.nx.app.emergency.work_order.detail.transfer;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.CenterPopupView;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.solrivia.nx.app.emergency.R;
import com.solrivia.nx.core.domain.http.emergency.AlarmPersonBean;
import com.solrivia.nx.core.manager.RepositoryManager;
import com.solrivia.nx.core.repository.EmergencyRepository;

public class TransferPickerPopup extends CenterPopupView implements LifecycleOwner {
    private QMUIRoundButton mBtnCancel;
    private QMUIEmptyView mEmptyView;
    private RecyclerView mRecyclerView;
    private AlarmPersonAdapter mAdapter;
    /**
     * This registry is driven by hand from the popup callbacks below. LiveData delivers only to
     * owners that are at least STARTED and drops them at DESTROYED, so results wait for onShow and
     * stop after dismissal.
     */
    private LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);

    private OnTransferPickerListener mListener;
    private int mAlarmId;

    private EmergencyRepository mRepository = RepositoryManager.getInstance().getRepository(EmergencyRepository.class);

    public TransferPickerPopup(final Context context, int alarmId, OnTransferPickerListener listener) {
        super(context);
        this.mAlarmId = alarmId;
        this.mListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.work_order_transfer_picker_popup;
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
        mBtnCancel.setOnClickListener(v -> dismiss());

        mEmptyView = new QMUIEmptyView(this.getContext());
        mAdapter = new AlarmPersonAdapter();
        mAdapter.setEmptyView(mEmptyView);
        // The listener is called without a null check, so the constructor must receive a non-null
        // one.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mListener.onTransferPicker((AlarmPersonBean) adapter.getItem(position));
            dismiss();
        });
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mRecyclerView.setAdapter(mAdapter);
        loadData();
    }

    private void loadData() {
        // The adapter shows mEmptyView only while its list is empty, so each message set here is
        // visible during loading, after an error, or when the result has no members.
        mRepository.listPersonByAlarmGroup(mAlarmId).observe(this, data -> {
            switch (data.getState()) {
                case LOADING:
                    mEmptyView.show(true);
                    break;
                case SUCCESS:
                    mEmptyView.show("数据为空", "没有可供转单的小组成员");
                    mAdapter.setNewData(data.getData());
                    break;
                case ERROR:
                    mEmptyView.show(getContext().getString(R.string.load_failed), data.getMessage());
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
        mLifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
    }

    public interface OnTransferPickerListener {
        void onTransferPicker(AlarmPersonBean person);
    }
}
