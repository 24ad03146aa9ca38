/*
 * Wraps the alarm HTTP service, and for alarm types the local DAO as well, into LiveData streams
 * of StateData, one per query. Each method builds an anonymous loader whose createCall hook issues
 * one service request. loadParentAlarmTypes also reads from and writes to the database through
 * DataLoader. The other methods go through NetDataLoader and keep no local copy. Both
 * collaborators are fetched once in the constructor and shared by every loader this instance
 * creates.
 */
package com.solrivia.nx.core.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.solrivia.nx.core.AppCore;
import com.solrivia.nx.core.StateData;
import com.solrivia.nx.core.domain.database.dao.AlarmDao;
import com.solrivia.nx.core.domain.database.entity.AlarmType;
import com.solrivia.nx.core.domain.http.IrfResult;
import com.solrivia.nx.core.domain.http.alarm.AlarmReportDTO;
import com.solrivia.nx.core.domain.http.alarm.AlarmService;
import com.solrivia.nx.core.domain.http.alarm.AlarmStatisticsVO;
import com.solrivia.nx.core.domain.http.alarm.AlarmVO;
import com.solrivia.nx.core.domain.http.emergency.Alarm;
import com.solrivia.nx.core.loader.DataLoader;
import com.solrivia.nx.core.loader.NetDataLoader;
import com.solrivia.nx.core.manager.NetworkManager;

import java.util.List;

import retrofit2.Call;

public class AlarmRepository implements Repository {

    private AlarmDao mAlarmDao;
    private AlarmService mAlarmService;

    public AlarmRepository() {
        // The DAO comes from the database held by AppCore and the service proxy from
        // NetworkManager; both are resolved once here, so every loader built later by this
        // instance reuses them.
        mAlarmDao = AppCore.getAppDatabase().alarmDao();
        mAlarmService = NetworkManager.getInstance().create(AlarmService.class);
    }

    public LiveData<StateData<List<AlarmType>>> loadParentAlarmTypes() {
        // Pairs the database query of alarm types with the server request; the server result is
        // written back to the same table through saveCallResult.
        return new DataLoader<List<AlarmType>, List<AlarmType>>() {
            @Override
            protected LiveData<List<AlarmType>> loadFromDatabase() {
                return mAlarmDao.queryAlarmTypes();
            }

            @Override
            protected Call<IrfResult<List<AlarmType>>> createCall() {
                return mAlarmService.listParentAlarmType();
            }

            @Override
            protected void saveCallResult(@NonNull List<AlarmType> item) {
                // Rows matched by parent id 0 are deleted before the new list is inserted, so
                // entries the server no longer returns do not stay cached; reversing the two calls
                // could delete freshly inserted rows that carry that id.
                mAlarmDao.deleteAlarmTypesByParentId(0);
                mAlarmDao.insertAlarmTypes(item);
            }

            @Override
            protected boolean shouldFetch(@Nullable List<AlarmType> data) {
                // Returning true for any cached value, null included, means the choice to call the
                // server never depends on what the database already holds.
                return true;
            }
        }.asLiveData();
    }

    public LiveData<StateData<List<AlarmType>>> loadAllAlarmType() {
        return new NetDataLoader<List<AlarmType>>() {
            @Override
            protected Call<IrfResult<List<AlarmType>>> createCall() {
                return mAlarmService.listAllAlarmType();
            }
        }.asLiveData();
    }

    public LiveData<StateData<AlarmType>> loadAlarmTypeById(int alarmTypeId) {
        return new NetDataLoader<AlarmType>() {
            @Override
            protected Call<IrfResult<AlarmType>> createCall() {
                return mAlarmService.getAlarmTypeById(alarmTypeId);
            }
        }.asLiveData();
    }

    public LiveData<StateData<List<AlarmStatisticsVO>>> listStatisticsByParentTypeId(
            int typeId,
            String startDate,
            String endDate
    ) {
        return new NetDataLoader<List<AlarmStatisticsVO>>() {
            @Override
            protected Call<IrfResult<List<AlarmStatisticsVO>>> createCall() {
                // The leading 1 is fixed, so callers choose only the type id and the two date
                // strings, which are passed through as given.
                return mAlarmService.listStatisticsByParentTypeId(1, typeId, startDate, endDate);
            }
        }.asLiveData();
    }

    public LiveData<StateData<List<AlarmVO>>> listAlarm(int status) {
        return new NetDataLoader<List<AlarmVO>>() {
            @Override
            protected Call<IrfResult<List<AlarmVO>>> createCall() {
                // Only status is up to the caller; the other three arguments are fixed, with
                // Integer.MAX_VALUE as the last one, so this repository offers no way to page or
                // narrow the alarm list further.
                return mAlarmService.listAlarm(0, status, 0, Integer.MAX_VALUE);
            }
        }.asLiveData();
    }

    public LiveData<StateData<String>> alarmReport(AlarmReportDTO dto) {
        return new NetDataLoader<String>() {
            @Override
            protected Call<IrfResult<String>> createCall() {
                return mAlarmService.alarmReport(dto);
            }
        }.asLiveData();
    }

    public LiveData<StateData<Alarm>> loadAlarmDetailById(int alarmId) {
        return new NetDataLoader<Alarm>() {
            @Override
            protected Call<IrfResult<Alarm>> createCall() {
                return mAlarmService.getAlarmDetailById(alarmId);
            }
        }.asLiveData();
    }
}
