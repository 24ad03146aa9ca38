/*
 * Declares the Retrofit calls for patrol security: patrol records, plans, routes, hidden-danger
 * questions and teams. Paged searches return IrfResult<IrfPage<T>> and take either a typed DTO or
 * a Map as the body, while detail lookups put an int id into the path. A hidden-danger item can be
 * listed with pagePatrolQuestion and loaded with loadPatrolQuestionDetailById. It is then decided
 * with updatePatrolQuestionDeal, which posts a PatrolQuestionUploadDealResultDTO.
 */
package com.solrivia.nx.core.domain.http.security;

import com.solrivia.nx.core.domain.http.IrfPage;
import com.solrivia.nx.core.domain.http.IrfResult;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface SecurityService {

    /******************************************
     ************ 任务管理 ************************
     *****************************************/


    /**
     * 巡查记录
     */
    @POST("ptl/patrol/record/search/page")
    Call<IrfResult<IrfPage<PatrolRecordBean>>> pagePatrolRecord(@Body PatrolRecordDTO requestDTO);

    /**
     * 巡查记录详情
     */
    @GET("ptl/patrol/record/detail/{id}")
    Call<IrfResult<PatrolRecordBean>> getPatrolRecordById(@Path("id") int id);


    /**
     * 巡查计划列表
     */
    @POST("ptl/patrol/plan/one/to/many/search/page")
    Call<IrfResult<IrfPage<PatrolPlanBean>>> listPatrolPlan(@Body Map<String, Object> requestDTO);

    /**
     * 巡查计划详情
     */
    @GET("ptl/patrol/plan/one/to/many/app/detail/{id}")
    Call<IrfResult<PatrolPlanDetailBean>> getPatrolPlanDetailById(@Path("id") int id);

    /**
     * The Map bodies here and in listPatrolPlan and pagePatrolQuestion are not checked at compile
     * time; whatever keys the map holds are sent as they are.
     */
    @POST("ptl/patrol/route/search/page")
    Call<IrfResult<IrfPage<PatrolRouteBean>>> listPatrolRoute(@Body Map<String, Object> requestDTO);


    /**
     * 隐患排查-整改上报
     */
    @POST("ptl/patrol/event/question/report/upload")
    Call<IrfResult<String>> patrolQuestionReport(@Body PatrolQuestionReportDTO requestDTO);

    /**
     * 隐患排查-审核
     * 待审核/不处理/问题及时整改
     */
    @POST("ptl/patrol/event/question/update/status")
    Call<IrfResult<String>> updatePatrolQuestionDeal(@Body PatrolQuestionUploadDealResultDTO requestDTO);

    /**
     * 隐患排查-详情
     */
    @GET("ptl/patrol/event/question/detail/{id}")
    Call<IrfResult<PatrolQuestionBean>> loadPatrolQuestionDetailById(@Path("id") int id);

    /**
     * 隐患排查-列表
     */
    @POST("ptl/patrol/event/question/search/page")
    Call<IrfResult<IrfPage<PatrolQuestionBean>>> pagePatrolQuestion(@Body Map<String, Object> requestDTO);


    /**
     * TeamListRequestDTO defaults to index 0 and size Integer.MAX_VALUE, so unless the caller
     * changes them, one request asks for all teams of the given type.
     */
    @POST("tm/team/search/page")
    Call<IrfResult<IrfPage<TeamDTO>>> listTeams(@Body TeamListRequestDTO requestDTO);

    @GET("tm/team/deatil/{id}")
    Call<IrfResult<TeamDetailDTO>> teamDetailById(@Path("id") int id);




}
