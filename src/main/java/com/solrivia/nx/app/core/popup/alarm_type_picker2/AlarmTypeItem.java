/*
 * Wraps an alarm type as a list row. Top-level types become section headers and the rest become
 * selectable entries.
 */
package com.solrivia.nx.app.core.popup.alarm_type_picker2;

import com.chad.library.adapter.base.entity.JSectionEntity;
import com.solrivia.nx.core.domain.database.entity.AlarmType;

public class AlarmTypeItem extends JSectionEntity {
    private AlarmType mAlarmType;

    public AlarmTypeItem(AlarmType alarmType) {
        mAlarmType = alarmType;
    }

    @Override
    public boolean isHeader() {
        // A parent id of 0 marks a top-level type, which is shown as a header.
        return mAlarmType.getParentId() == 0;
    }

    public AlarmType getAlarmType() {
        return mAlarmType;
    }
}
