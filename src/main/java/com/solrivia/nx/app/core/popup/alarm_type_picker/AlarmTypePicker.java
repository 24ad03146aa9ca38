/*
 * Bottom sheet for picking an alarm type with two linked wheels, one for parent types and one for
 * their children. The popup is its own lifecycle owner, and onCreate, onShow and onDismiss move
 * its state so the repository's LiveData observer runs only while the sheet is shown. When loading
 * succeeds, the parent wheel gets the top-level list and the type wheel gets the first parent's
 * children. Changing the parent rebuilds the child adapter. The confirm button passes the current
 * selection to the listener.
 */
package com.solrivia.nx.app.core.popup.alarm_type_picker;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.core.BottomPopupView;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.super_rabbit.wheel_picker.WheelPicker;
import com.solrivia.nx.app.core.R;
import com.solrivia.nx.core.domain.database.entity.AlarmType;
import com.solrivia.nx.core.manager.RepositoryManager;
import com.solrivia.nx.core.repository.AlarmRepository;

public class AlarmTypePicker extends BottomPopupView implements LifecycleOwner {

    /**
     * Advanced by hand from the popup callbacks, since this view is not owned by an activity or
     * fragment.
     */
    protected LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);

    private static final String TAG = "AlarmTypePicker";
    private QMUIRoundButton mBtnCancel;
    private QMUIRoundButton mBtnConfirm;
    private WheelPicker mPickerParent;
    private WheelPicker mPickerType;
    private QMUIEmptyView mEmptyView;

    private AlarmRepository mRepository = RepositoryManager.getInstance().getRepository(AlarmRepository.class);
    private OnAlarmTypeSetListener mListener;
    /**
     * Null until the first successful load, so confirming before then just dismisses without
     * calling the listener.
     */
    private AlarmType mSelectedAlarmType;
    private AlarmTypeAdapter mParentAdapter;
    private AlarmTypeAdapter mTypeAdapter;

    public AlarmTypePicker(Context context, OnAlarmTypeSetListener listener) {
        super(context);

        mListener = listener;
    }

    @Override
    public Lifecycle getLifecycle() {
        return mLifecycleRegistry;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.alarm_type_picker;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // At CREATED the observer is registered but gets no values until onShow moves the state to
        // STARTED.
        mLifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);

        initView();

        mBtnCancel.setOnClickListener((view) -> dismiss());
        mBtnConfirm.setOnClickListener((view) -> {
            if (mSelectedAlarmType != null) {
                mListener.onAlarmTypeSet(mSelectedAlarmType);
            }

            dismiss();
        });

        mRepository.loadAllAlarmType().observe(this, listStateData -> {
            switch (listStateData.getState()) {
                case LOADING:
                    mEmptyView.show(true);
                    break;
                case SUCCESS:
                    // Only the first parent's children are checked, because they fill the type
                    // wheel at start.
                    if (listStateData.getData().isEmpty()
                            || listStateData.getData().get(0).getAlarmTypeList().isEmpty()) {
                        mEmptyView.show("暂无告警类型", null);
                        break;
                    }
                    mEmptyView.hide();
                    mPickerParent.setVisibility(View.VISIBLE);
                    mPickerType.setVisibility(View.VISIBLE);

                    mParentAdapter = new AlarmTypeAdapter(listStateData.getData());
                    mPickerParent.setAdapter(mParentAdapter);
                    // 设置类型选择器与父类选择器的联动
                    mPickerParent.setOnValueChangeListener((picker, oldVal, newVal) -> {
                        // The wheel reports a name, not an index, so the adapter's
                        // name-to-position map turns it back into the parent item.
                        AlarmType parentAlarmType = mParentAdapter.getItemByPosition(mParentAdapter.getPosition(newVal));

                        // A new adapter is created so the child wheel's name map holds only this
                        // parent's children.
                        mTypeAdapter = new AlarmTypeAdapter(parentAlarmType.getAlarmTypeList());
                        mPickerType.setAdapter(mTypeAdapter);

                        // Changing the parent resets the selection to its first child, even if the
                        // child wheel is never moved.
                        mSelectedAlarmType = parentAlarmType.getAlarmTypeList().get(0);
                    });

                    mTypeAdapter = new AlarmTypeAdapter(listStateData.getData().get(0).getAlarmTypeList());
                    mPickerType.setAdapter(mTypeAdapter);
                    mPickerType.setOnValueChangeListener((picker, oldVal, newVal) -> {
                        mSelectedAlarmType = mTypeAdapter.getItemByPosition(mTypeAdapter.getPosition(newVal));
                    });

                    // Sets the default selection to match the wheels' start, so confirming without
                    // scrolling still returns a type.
                    mSelectedAlarmType = listStateData.getData().get(0).getAlarmTypeList().get(0);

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

        // DESTROYED removes the LiveData observer, so the popup cannot be reused after dismissal.
        mLifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
    }

    private void initView() {
        mBtnCancel = findViewById(R.id.btn_cancel);
        mBtnConfirm = findViewById(R.id.btn_confirm);
        mPickerParent = findViewById(R.id.picker_parent);
        mPickerType = findViewById(R.id.picker_type);
        mEmptyView = findViewById(R.id.empty_view);

        mBtnCancel.setChangeAlphaWhenPress(true);
        mBtnConfirm.setChangeAlphaWhenPress(true);

        // Wrap is turned on to match the adapter's modulo indexing, which lets the wheels scroll
        // past either end.
        mPickerParent.setSelectorRoundedWrapPreferred(true);
        mPickerParent.setWheelItemCount(5);
        mPickerType.setSelectorRoundedWrapPreferred(true);
        mPickerType.setWheelItemCount(5);
    }

    public interface OnAlarmTypeSetListener {
        void onAlarmTypeSet(AlarmType alarmType);
    }
}
