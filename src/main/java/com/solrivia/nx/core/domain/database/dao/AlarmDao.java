/*
 * Declares Room access to alarm types: a batch insert that overwrites conflicting rows, removal of
 * all types under one parentId, and an observable list of the whole table that refreshes after
 * writes.
 */
package com.solrivia.nx.core.domain.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.solrivia.nx.core.domain.database.entity.AlarmType;

import java.util.List;

@Dao
public interface AlarmDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAlarmTypes(List<AlarmType> alarmTypes);

    @Query("DELETE FROM AlarmType WHERE parentId = (:parentId)")
    void deleteAlarmTypesByParentId(int parentId);

    @Query("SELECT * FROM AlarmType")
    LiveData<List<AlarmType>> queryAlarmTypes();
}
