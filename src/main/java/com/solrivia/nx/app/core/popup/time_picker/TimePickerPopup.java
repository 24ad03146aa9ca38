/*
 * Bottom popup with three wheels for day, hour and minute, each fed by its own adapter, plus
 * cancel and confirm buttons. On confirm, getCurrentSelectedDate parses the three centered labels
 * back through the adapters and copies hour and minute into the day. It passes the resulting Date
 * to OnTimeSetListener and closes the popup; cancel only closes it.
 */
package com.solrivia.nx.app.core.popup.time_picker;

import android.content.Context;

import com.lxj.xpopup.core.BottomPopupView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.super_rabbit.wheel_picker.WheelPicker;
import com.solrivia.nx.app.core.R;
import com.solrivia.nx.core.util.LogUtil;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class TimePickerPopup extends BottomPopupView {
    private WheelPicker mPickerDate;
    private WheelPicker mPickerHours;
    private WheelPicker mPickerMinutes;
    private QMUIRoundButton mBtnCancel;
    private QMUIRoundButton mBtnConfirm;

    private OnTimeSetListener mListener;

    public TimePickerPopup(Context context, OnTimeSetListener listener) {
        super(context);
        mListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.time_picker_popup;
    }

    /**
     * Created during construction, before onCreate attaches them to the wheels, and reused by
     * getCurrentSelectedDate to parse the labels those wheels show.
     */
    private DateAdapter mDateAdapter = new DateAdapter();
    private HoursAdapter mHoursAdapter = new HoursAdapter();
    private MinutesAdapter mMinutesAdapter = new MinutesAdapter();

    @Override
    protected void onCreate() {
        super.onCreate();
        mBtnCancel = findViewById(R.id.btn_cancel);
        mBtnConfirm = findViewById(R.id.btn_confirm);
        mPickerDate = findViewById(R.id.picker_date);
        mPickerHours = findViewById(R.id.picker_hours);
        mPickerMinutes = findViewById(R.id.picker_minutes);

        mBtnCancel.setChangeAlphaWhenPress(true);
        mBtnConfirm.setChangeAlphaWhenPress(true);

        //关闭
        mBtnCancel.setOnClickListener(v -> {
            dismiss();
        });

        //保存并关闭
        mBtnConfirm.setOnClickListener(v -> {
            // The Date is null when a label fails to parse; the listener receives it either way
            // and the popup still closes.
            mListener.onTimeSet(getCurrentSelectedDate());
            dismiss();
        });

        mPickerDate.setSelectorRoundedWrapPreferred(true);
        mPickerDate.setWheelItemCount(5);
        mPickerDate.setAdapter(mDateAdapter);

        mPickerHours.setSelectorRoundedWrapPreferred(true);
        mPickerHours.setWheelItemCount(5);
        mPickerHours.setAdapter(mHoursAdapter);

        mPickerMinutes.setSelectorRoundedWrapPreferred(true);
        mPickerMinutes.setWheelItemCount(5);
        mPickerMinutes.setAdapter(mMinutesAdapter);
    }

    public interface OnTimeSetListener {
        void onTimeSet(Date date);
    }

    /**
     * Builds the selected moment from the three wheels. Example: "今天", "09 时" and "30 分" give
     * today at 09:30. Seconds and milliseconds are not set here, so they keep the current time's
     * values for "今天" and are zero for a parsed day.
     */
    private Date getCurrentSelectedDate() {
        Date res = null;
        try {
            Calendar calendarDate = Calendar.getInstance();
            calendarDate.setTime(mDateAdapter.getDateByValue(mPickerDate.getCurrentItem()));

            Calendar calendarHours = Calendar.getInstance();
            calendarHours.setTime(mHoursAdapter.getDateByValue(mPickerHours.getCurrentItem()));

            calendarDate.set(Calendar.HOUR_OF_DAY, calendarHours.get(Calendar.HOUR_OF_DAY));

            Calendar calendarMinutes = Calendar.getInstance();
            calendarMinutes.setTime(mMinutesAdapter.getDateByValue(mPickerMinutes.getCurrentItem()));

            calendarDate.set(Calendar.MINUTE, calendarMinutes.get(Calendar.MINUTE));
            res = calendarDate.getTime();
        } catch (ParseException e) {
            // On a parse failure the error is logged and null is returned.
            LogUtil.throwable(e);
        }
        return res;
    }
}
