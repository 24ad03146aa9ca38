/*
 * Retrofit interface for the emergency command, supplies, alarm work order and disaster plan
 * endpoints. Each method only builds a Call, and nothing goes over the network until the caller
 * runs execute or enqueue on it. Relative paths resolve against the base URL of the Retrofit
 * instance that creates the interface, and every response is wrapped in IrfResult. Request bodies
 * come from DTOs in this package such as EmergencyCommandFeedbackDTO and
 * DisasterReportApprovalDTO, while ids travel as path segments or query parameters.
 */
package com.solrivia.nx.core.domain.http.emergency;

import com.solrivia.nx.core.domain.http.IrfResult;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface EmergencyService {

    /**
     * 我的应急指令
     *
     * @return 应急指令列表
     */
    @GET("eme/emergency/warningCommand/appMeasures")
    Call<IrfResult<List<EmergencyCommandBean>>> listOwnEmergencyCommand();

    /**
     * 通过应急指令id查看应急指令
     *
     * @param commandId 指令id
     * @return 应急指令
     */
    @GET("eme/emergency/warningCommand/appMeasuresById/{commandId}")
    Call<IrfResult<EmergencyCommandBean>> getEmergencyCommandById(@Path("commandId") int commandId);

    /**
     * 回复应急指令
     *
     * @param commandId 指令id
     */
    @GET("eme/emergency/warningCommand/appAnswer/{commandId}")
    Call<IrfResult<String>> replyEmergencyCommandById(@Path("commandId") int commandId);

    /**
     * 回馈应急指令
     */
    @POST("eme/emergency/warningCommand/appFeedback")
    Call<IrfResult<String>> sendEmergencyCommandFeedback(@retrofit2.http.Body EmergencyCommandFeedbackDTO dto);

    /**
     * 我的应急物资
     *
     * @param type 物资类型id
     * @return 应急物资列表
     */
    @POST("stock/stock/listApp?&size=2147483647")
    Call<IrfResult<List<SuppliesStock>>> listEmergencySuppliesStock(@Query("typeId") int type);

    /**
     * 物资父节点
     */
    @GET("stock/stockType/getAllList/0")
    Call<IrfResult<List<SuppliesType>>> listParentSuppliesType();

    /**
     * Paged list where index and size go in the query string, unlike listEmergencySuppliesStock,
     * whose size is fixed in its path at 2147483647, the int maximum, so that call asks for every
     * row at once.
     */
    @POST("alarm/alarm/alarmWorkOrder/list")
    Call<IrfResult<List<AlarmWorkOrder>>> listOwnWorkOrder(@Query("index") int index, @Query("size") int size);

    /**
     * Returns a single AlarmWorkOrder for the orderId in the path, not a list, despite the list
     * prefix in the method name.
     */
    @GET("alarm/alarm/alarmWorkOrderRecord/getRecordByNumberApp/{orderId}")
    Call<IrfResult<AlarmWorkOrder>> listAlarmWorkOrderResult(@Path("orderId") int orderId);

    /**
     * All three values go in the query string; the Java parameter id is sent under the name
     * orderId, so callers must match arguments by position, not by name.
     */
    @POST("alarm/alarm/alarmWorkOrder/accept")
    Call<IrfResult<String>> acceptAlarmWorkOrder(@Query("alarmId") int alarmId, @Query("number") String number, @Query("orderId") int id);


    /**
     * A POST with no body whose six values all go in the query string; four of them are ints, so
     * swapping id, acceptanceId, alarmId or teamId still compiles and only the server would
     * notice.
     */
    @POST("alarm/alarm/alarmWorkOrder/assignment")
    Call<IrfResult<String>> transferWorkOrder(@Query("id") int id, @Query("acceptanceId") int acceptanceId,
                                              @Query("acceptanceName") String acceptanceName, @Query("alarmId") int alarmId, @Query("number") String number, @Query("teamId") int teamId);


    /**
     * 通过alarm和type,查询该报警下对应负责人
     */
    @GET("alarm/alarm/alarmWorkOrder/getPerson/{alarmId}/{type}")
    Call<IrfResult<List<AlarmPersonBean>>> listPersonByAlarm(@Path("alarmId") int alarmId, @Path("type") int type);

    /**
     * Looks up a work order by foreignId sent as a query parameter, while the path names an
     * acceptance id.
     */
    @POST("alarm/alarm/alarmWorkOrder/getByAcceptanceId")
    Call<IrfResult<AlarmWorkOrder>> getAlarmWorkOrderById(@Query("foreignId") int foreignId);


    /**
     * 工单处理结果上报
     */
    @POST("alarm/alarm/alarmWorkOrder/resultsReport")
    Call<IrfResult<String>> alarmWorkOrderResultReport(@Body WorkOrderResultReportDTO dto);


    /**
     * 获取巡查待处理的的应急计划列表
     */
    @GET("disaster/disasterPlan/getListApp")
    Call<IrfResult<List<DisasterPlanBean>>> listOwnDisasterPlan();


    /**
     * 查看巡查待处理的的应急计划
     */
    @GET("disaster/disasterPlan/getApp/{id}")
    Call<IrfResult<DisasterPlanDetailBean>> getDisasterPlanDetailById(@Path("id") int id);

    /**
     * 处置调度计划
     */
    @POST("disaster/disasterPlan/save")
    Call<IrfResult<String>> disasterDispatchPlan(@Body DisasterDispatchPlanDTO dto);

    /**
     * 提交应急响应结果
     */
    @POST("disaster/disasterPlan/uploadResult")
    Call<IrfResult<String>> disasterPlanReport(@Body DisasterPlanReportDTO dto);


    /**
     * 应急响应结果审核
     */
    @POST("disaster/disasterPlan/approval")
    Call<IrfResult<String>> disasterReportApproval(@Body DisasterReportApprovalDTO dto);
}
