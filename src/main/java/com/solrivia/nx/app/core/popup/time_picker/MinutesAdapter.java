/*
 * Labels 60 wheel positions with minutes counted from now: position p shows the minute that is p
 * minutes after the current one, as "mm 分". getDateByValue parses a label back so TimePickerPopup
 * can read its minute.
 */
package com.solrivia.nx.app.core.popup.time_picker;

import com.super_rabbit.wheel_picker.WheelAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class MinutesAdapter implements WheelAdapter {
    private static final String FORMAT = "mm 分";
    private SimpleDateFormat mFormat = new SimpleDateFormat(FORMAT);

    @Override
    public int getMinIndex() {
        return 0;
    }

    @Override
    public int getMaxIndex() {
        return 59;
    }

    @Override
    public String getValue(int position) {
        // Example: at hh:50, position 0 shows "50 分", position 5 shows "55 分" and position 15
        // shows "05 分", since the mm pattern drops the hour carry.
        Calendar calendar = getCalendarByPosition(position);
        return mFormat.format(calendar.getTime());
    }

    public Calendar getCalendarByPosition(int index) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(System.currentTimeMillis()));  //当前时间
        calendar.add(Calendar.MINUTE, index);   //分钟加减
        return calendar;
    }

    public Date getDateByValue(String value) throws ParseException {
        // Only MINUTE is meaningful in the parsed Date; the hour is zero and the day is the epoch
        // day.
        return mFormat.parse(value);
    }

    @Override
    public int getPosition(String value) {
        return 0;
    }

    @Override
    public String getTextWithMaximumLength() {
        // Width sample for the wheel: two minute digits, a space and the unit, as in the real values.
        return "00 分";
    }
}
