/*
 * Labels 24 wheel positions with hours counted from now: position p shows the hour that is p hours
 * after the current one, as "HH 时". getDateByValue parses such a label back so TimePickerPopup can
 * read its hour.
 */
package com.solrivia.nx.app.core.popup.time_picker;

import com.super_rabbit.wheel_picker.WheelAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class HoursAdapter implements WheelAdapter {
    private static final String FORMAT = "HH 时";
    private SimpleDateFormat mFormat = new SimpleDateFormat(FORMAT);

    @Override
    public int getMinIndex() {
        return 0;
    }

    @Override
    public int getMaxIndex() {
        return 23;
    }

    @Override
    public String getValue(int position) {
        // Example: at 14:xx, position 0 shows "14 时", position 3 shows "17 时" and position 12
        // shows "02 时", because Calendar rolls over into the next day.
        Calendar calendar = getCalendarByPosition(position);
        return mFormat.format(calendar.getTime());
    }

    public Calendar getCalendarByPosition(int index) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(System.currentTimeMillis()));  //当前时间
        calendar.add(Calendar.HOUR, index);   //小时加减
        return calendar;
    }

    /**
     * Only HOUR_OF_DAY is meaningful in the parsed Date; minutes are zero and the day is the epoch
     * day.
     */
    public Date getDateByValue(String value) throws ParseException {
        return mFormat.parse(value);
    }

    @Override
    public int getPosition(String value) {
        return 0;
    }

    @Override
    public String getTextWithMaximumLength() {
        // Width sample for the wheel: two hour digits, a space and the unit, as in the real values.
        return "00 时";
    }
}
