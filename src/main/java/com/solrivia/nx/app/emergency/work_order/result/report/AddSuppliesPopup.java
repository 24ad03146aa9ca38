/*
 * Collects one supplies entry for a work order in a centred dialog. The user types a name,
 * quantity, unit and optional remark, and picks a time through a nested time-picker popup. On
 * confirm the fields are checked in a fixed order, then packed into a
 * WorkOrderResultReportDTO.Supplies tagged with the work order's number and id and the logged-in
 * user's id. The entry is handed to the caller's listener and the dialog closes; the picked Date
 * lives in a field shared by the label, validation and the built entry.
 */
package com.solrivia.nx.app.emergency.work_order.result.report;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.TimeUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.solrivia.nx.app.core.popup.time_picker.TimePickerPopup;
import com.solrivia.nx.app.emergency.R;
import com.solrivia.nx.core.domain.http.emergency.AlarmWorkOrder;
import com.solrivia.nx.core.domain.http.emergency.WorkOrderResultReportDTO;
import com.solrivia.nx.core.manager.LoginManager;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AddSuppliesPopup extends CenterPopupView {
    private static final String FORMAT = "yyyy-MM-dd HH:mm";
    private EditText mEtName;
    private EditText mEtNum;
    private EditText mEtUnit;
    private TextView mTvTime;
    private EditText mEtRemark;
    /**
     * Used only for the time label, giving minute precision as year-month-day hour:minute.
     */
    private SimpleDateFormat mFormat = new SimpleDateFormat(FORMAT);
    /**
     * Stays null until the picker returns a non-null date, and checkData refuses to commit while
     * it is null.
     */
    private Date mDate;
    private AlarmWorkOrder mWorkOrder;
    private OnConfirmListener mListener;

    public AddSuppliesPopup(Context context, AlarmWorkOrder workOrder, OnConfirmListener listener) {
        super(context);
        mWorkOrder = workOrder;
        mListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.add_supplies_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        QMUIConstraintLayout layout = findViewById(R.id.layout_root);
        layout.setRadius(QMUIDisplayHelper.dpToPx(5));
        mEtName = findViewById(R.id.et_supplies_name);
        mEtNum = findViewById(R.id.et_supplies_num);
        mEtUnit = findViewById(R.id.et_supplies_unit);
        mTvTime = findViewById(R.id.tv_time);
        mEtRemark = findViewById(R.id.et_remark);
        // A null date from the picker leaves both the previous date and the label unchanged.
        mTvTime.setOnClickListener(v -> {
            new XPopup.Builder(getContext())
                    .asCustom(new TimePickerPopup(v.getContext(), date -> {
                        if (date != null) {
                            mDate = date;
                            mTvTime.setText(mFormat.format(mDate));
                        }
                    })).show();
        });
        QMUIRoundButton btnEnter = findViewById(R.id.btn_enter);
        btnEnter.setChangeAlphaWhenPress(true);
        btnEnter.setOnClickListener(v -> {
            // A failed check has already shown its toast, so the dialog just stays open for
            // correction.
            if (!checkData()) return;
            WorkOrderResultReportDTO.Supplies supplies = new WorkOrderResultReportDTO.Supplies();
            supplies.setNumber(mWorkOrder.getNumber());
            supplies.setOrderId(mWorkOrder.getId());
            // Stored through TimeUtils' default pattern rather than mFormat, so this string can
            // differ from the text shown in the time field.
            supplies.setReceiveDate(TimeUtils.date2String(mDate));
            supplies.setReceivePersonId(LoginManager.getInstance().getUserId());
            supplies.setStockName(mEtName.getText().toString());
            supplies.setStockNum(mEtNum.getText().toString());
            supplies.setUnit(mEtUnit.getText().toString());
            supplies.setRemark(mEtRemark.getText().toString());
            // The listener is called without a null check, so callers must pass one; it runs
            // before dismiss.
            mListener.onConfirm(supplies);
            dismiss();
        });
    }

    /**
     * Tests name, quantity, unit, then time, stops at the first missing one and shows a single
     * toast for it. The remark is optional; the result is true only when all four are present.
     */
    private boolean checkData() {
        boolean canCommit = false;
        if (TextUtils.isEmpty(mEtName.getText())) {
            Toast.makeText(getContext(), "请输入物资名称！", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(mEtNum.getText())) {
            Toast.makeText(getContext(), "请输入调用数量！", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(mEtUnit.getText())) {
            Toast.makeText(getContext(), "请输入计量单位！", Toast.LENGTH_SHORT).show();
        } else if (mDate == null) {
            Toast.makeText(getContext(), "请选择调用时间！", Toast.LENGTH_SHORT).show();
        } else {
            canCommit = true;
        }
        return canCommit;
    }

    /**
     * Receives the finished entry; it is called once per successful confirm.
     */
    public interface OnConfirmListener {
        void onConfirm(WorkOrderResultReportDTO.Supplies supplies);
    }
}
