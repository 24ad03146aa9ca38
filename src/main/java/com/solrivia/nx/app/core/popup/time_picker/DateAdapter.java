/*
 * Supplies day labels for an unbounded wheel: position 0 reads "今天" and any other position is
 * today shifted by that many days, formatted as year, month and day. getDateByValue turns a label
 * back into a Date for TimePickerPopup.
 */
package com.solrivia.nx.app.core.popup.time_picker;

import com.super_rabbit.wheel_picker.WheelAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateAdapter implements WheelAdapter {
    private static final String TODAY = "今天";
    private static final String FORMAT = "yyyy 年 MM 月 dd 日";

    private SimpleDateFormat mFormat = new SimpleDateFormat(FORMAT);

    @Override
    public int getMinIndex() {
        return Integer.MIN_VALUE;
    }

    @Override
    public int getMaxIndex() {
        return Integer.MAX_VALUE;
    }

    @Override
    public String getValue(int index) {
        // Example: index -1 gives yesterday's date and index 2 gives the day after tomorrow, both
        // in the yyyy 年 MM 月 dd 日 form.
        if (index == 0) {
            return TODAY;
        } else {
            Calendar calendar = getCalendarByPosition(index);
            return mFormat.format(calendar.getTime());
        }
    }

    public Calendar getCalendarByPosition(int index) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(System.currentTimeMillis()));  //当前时间
        calendar.add(Calendar.DATE, index);   //日期加减
        return calendar;
    }

    public Date getDateByValue(String value) throws ParseException {
        // The "今天" label maps to the current instant, while a formatted label parses to midnight
        // of its day, so the time of day differs between the two.
        if (value.equals(TODAY)) {
            return new Date(System.currentTimeMillis());
        } else {
            return mFormat.parse(value);
        }
    }

    @Override
    public int getPosition(String value) {
        return 0;
    }

    @Override
    public String getTextWithMaximumLength() {
        return FORMAT;
    }
}
