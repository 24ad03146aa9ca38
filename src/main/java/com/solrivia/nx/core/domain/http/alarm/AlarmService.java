/*
 * Retrofit endpoint declarations for alarm data. Paths are relative to the base URL of the
 * Retrofit instance that creates this interface. Each method returns an unexecuted Call wrapping
 * IrfResult, which the caller must execute or enqueue. Type lookups use GET. Saving, statistics
 * and listing use POST.
 */
package com.solrivia.nx.core.domain.http.alarm;

import com.solrivia.nx.core.domain.database.entity.AlarmType;
import com.solrivia.nx.core.domain.http.IrfResult;
import com.solrivia.nx.core.domain.http.emergency.Alarm;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AlarmService {

    @GET("alarm/alarm/alarmType/getAll")
    Call<IrfResult<List<AlarmType>>> listParentAlarmType();

    /**
     * The int argument is inserted into the {parentId} path segment.
     */
    @GET("alarm/alarm/alarmType/getByParentId/{parentId}")
    Call<IrfResult<List<AlarmType>>> listAlarmTypeByParentId(@Path("parentId") int parentId);

    /**
     * The trailing 0 is fixed in the path and cannot be changed by the caller.
     */
    @GET("alarm/alarm/alarmType/getAllApp/0")
    Call<IrfResult<List<AlarmType>>> listAllAlarmType();

    @GET("alarm/alarm/alarmType/get/{id}")
    Call<IrfResult<AlarmType>> getAlarmTypeById(@Path("id") int id);

    @GET("alarm/alarm/get/{id}")
    Call<IrfResult<Alarm>> getAlarmDetailById(@Path("id") int id);

    /**
     * The DTO is sent as the request body, serialized by the converter configured on Retrofit.
     */
    @POST("alarm/alarm/save")
    Call<IrfResult<String>> alarmReport(@Body AlarmReportDTO alarmReportDTO);

    /**
     * @param typeId 父类型id
     */
    @POST("alarm/alarm/getStatistics")
    Call<IrfResult<List<AlarmStatisticsVO>>> listStatisticsByParentTypeId(@Query("type") int type, @Query("typeId") int typeId, @Query("beginDate") String beginDate, @Query("endDate") String endDate);

    /**
     * A POST with all four values in the query string and no body. Ints are sent exactly as given.
     */
    @POST("alarm/alarm/list")
    Call<IrfResult<List<AlarmVO>>> listAlarm(@Query("alarmType") int alarmType, @Query("status") int status, @Query("index") int index, @Query("size") int size);

}
