/*
 * Declares the Retrofit endpoints for inspection plans, pending inspection tasks, per-item result
 * submission and the reform review list. Each method only builds a Call, which does nothing until
 * the caller executes or enqueues it.
 */
package com.solrivia.nx.core.domain.http.inspection;

import com.solrivia.nx.core.domain.http.IrfPage;
import com.solrivia.nx.core.domain.http.IrfResult;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Paths have no leading slash, so Retrofit resolves each one against the path of the configured
 * base URL.
 */
public interface InspectionService {
    // 巡检工单
    @POST("plan/plan/page")
    Call<IrfResult<IrfPage<PlanBean>>> pagePlans(@Body Map<String, Integer> map);

    /**
     * Sent as a POST with no body; the id travels only in the path.
     */
    @POST("plan/plan/detail/{id}")
    Call<IrfResult<PlanDetailBean>> getPlanDetailById(@Path("id") int id);

    @GET("plan/plan/execute/{id}")
    Call<IrfResult<String>> executePlan(@Path("id") int planId);
    // END 巡检工单

    // 待执行任务
    @POST("plan/plan/inspect/task/page")
    Call<IrfResult<IrfPage<InspectTaskBean>>> pageInspectTask(@Body Map<String, Integer> map);

    @GET("plan/plan/inspect/task/detail/{id}")
    Call<IrfResult<InspectTaskDetailBean>> getInspectTaskDetailById(@Path("id") int id);

    /**
     * Keyed by a task object id, not the task id that getInspectTaskDetailById takes.
     */
    @GET("plan/plan/inspect/task/list/items/{taskObjectId}")
    Call<IrfResult<InspectTaskResultBean>> getInspectTaskResultByTaskObjectId(@Path("taskObjectId") int taskObjectId);

    @POST("plan/plan/inspect/task/add/tmp/item")
    Call<IrfResult<String>> inspectTaskAddItemCheck(@Body InspectTaskAddItemCheckDTO inspectTaskAddItemCheckDTO);

    @POST("plan/plan/inspect/task/object/to/items/audit")
    Call<IrfResult<String>> inspectTaskItemCheck(@Body InspectTaskItemCheckDTO dto);

    // 待审核
    @POST("plan/plan/inspect/task/object/to/items/page")
    Call<IrfResult<IrfPage<ReformItemBean>>> listReformItemByStatus(@Body Map<String, Integer> map);

}
