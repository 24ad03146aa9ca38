/*
 * Full-screen picker that shows all alarm types in a two-column sectioned grid. It owns its
 * lifecycle and moves it from the popup callbacks, so the repository's LiveData is observed only
 * while the popup is shown. Each successful load flattens the tree into the adapter, with each
 * parent followed by its children. Tapping a child passes it to the listener and closes the popup.
 * Tapping a header does nothing.
 */
package com.solrivia.nx.app.core.popup.alarm_type_picker2;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.solrivia.nx.app.core.R;
import com.solrivia.nx.core.domain.database.entity.AlarmType;
import com.solrivia.nx.core.manager.RepositoryManager;
import com.solrivia.nx.core.repository.AlarmRepository;

public class AlarmTypePicker2 extends FullScreenPopupView implements LifecycleOwner {

    protected LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);

    private RecyclerView mRecyclerView;
    private QMUIRoundButton mBtnCancel;
    private QMUIEmptyView mEmptyView;

    private AlarmRepository mRepository = RepositoryManager.getInstance().getRepository(AlarmRepository.class);

    private OnAlarmTypeSetListener mListener;

    private AlarmTypeAdapter2 mAdapter = new AlarmTypeAdapter2();

    public AlarmTypePicker2(Context context, OnAlarmTypeSetListener listener) {
        super(context);

        mListener = listener;
    }

    @Override
    public Lifecycle getLifecycle() {
        return mLifecycleRegistry;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.alarm_type_picker_2;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        mLifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);

        mRecyclerView = findViewById(R.id.recycler_view);
        mBtnCancel = findViewById(R.id.btn_cancel);
        mBtnCancel.setChangeAlphaWhenPress(true);

        // Top padding equal to the status bar height keeps the first rows from being drawn under
        // the status bar in full screen.
        mRecyclerView.setPadding(0, BarUtils.getStatusBarHeight() , 0, 0);

        mBtnCancel.setOnClickListener((view) -> dismiss());

        // Created in code and set as the adapter's empty view, so it shows loading and error
        // states while the list has no items.
        mEmptyView = new QMUIEmptyView(getContext());
        mAdapter.setEmptyView(mEmptyView);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            AlarmTypeItem item = (AlarmTypeItem)adapter.getItem(position);

            // Headers are parent types and cannot be chosen. Only sub-type clicks report a value
            // and close the popup.
            if (item != null && !item.isHeader()) {
                mListener.onAlarmTypeSet(item.getAlarmType());
                dismiss();
            }
        });

        mRepository.loadAllAlarmType().observe(this, listStateData -> {
            switch (listStateData.getState()) {
                case LOADING:
                    mEmptyView.show(true);
                    break;
                case SUCCESS:
                    for (AlarmType type : listStateData.getData()) {
                        // Adding each parent right before its children keeps every header directly
                        // above its own entries.
                        mAdapter.addData(new AlarmTypeItem(type));

                        for (AlarmType subType : type.getAlarmTypeList()) {
                            mAdapter.addData(new AlarmTypeItem(subType));
                        }
                    }
                    break;

                case ERROR:
                    mEmptyView.show("告警类型加载失败", listStateData.getMessage());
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

        // DESTROYED detaches the observer, so later repository emissions are not applied to the
        // dismissed popup.
        mLifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
    }

    public interface OnAlarmTypeSetListener {
        void onAlarmTypeSet(AlarmType alarmType);
    }
}
