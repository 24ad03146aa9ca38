/*
 * Feeds a wheel picker with alarm type names. It wraps any index into the list and remembers which
 * position produced each name, so that a selected name can be turned back into a list item.
 */
package com.solrivia.nx.app.core.popup.alarm_type_picker;

import com.super_rabbit.wheel_picker.WheelAdapter;
import com.solrivia.nx.core.domain.database.entity.AlarmType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlarmTypeAdapter implements WheelAdapter {
    private List<AlarmType> mAlarmTypes;
    private Map<String, Integer> mValueMap = new HashMap<>();

    public AlarmTypeAdapter(List<AlarmType> alarmTypes) {
        mAlarmTypes = alarmTypes;
    }

    @Override
    public String getValue(int index) {
        // Wraps the index: with 3 items, index -4 becomes 4 and then 4 % 3 = 1.
        int i = Math.abs(index);

        if (i >= mAlarmTypes.size()) {
            i %= mAlarmTypes.size();
        }

        String name = mAlarmTypes.get(i).getName();

        // getPosition can only find names that have already been returned here. A repeated name
        // maps to the last index that produced it.
        mValueMap.put(name, i);

        return name;
    }

    public AlarmType getItemByPosition(int index) {
        return mAlarmTypes.get(index);
    }

    @Override
    public int getMaxIndex() {
        return mAlarmTypes.size() - 1;
    }

    @Override
    public int getPosition(String value) {
        Integer integer = mValueMap.get(value);

        // A name not seen yet resolves to position 0.
        return integer == null ? 0 : integer;
    }

    @Override
    public int getMinIndex() {
        return 0;
    }

    @Override
    public String getTextWithMaximumLength() {
        return "";
    }

}
