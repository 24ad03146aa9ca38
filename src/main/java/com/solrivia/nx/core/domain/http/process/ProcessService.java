/*
 * Declares the Retrofit calls for workflow approval: two paged task lists, detail lookups keyed by
 * process instance id, comment history and three audit posts. With a process instance id, the
 * matching publish-message or resource-apply detail and its comments are fetched by path. An audit
 * then posts a comment, a record id, a state and a taskId. All audit arguments travel as query
 * parameters even though the request is a POST. Retrofit leaves out any @Query whose value is
 * null, while the int index and size are always sent.
 */
package com.solrivia.nx.core.domain.http.process;

import com.solrivia.nx.core.domain.http.IrfResult;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The research-gather audit sends its record id under the key gReport_Id, whereas the other two
 * audits use id.
 */
public interface ProcessService {
    /**
     * 已办理任务
     */
    @POST("workFlow/workFlow/ActivitiTask/finishedList")
    Call<IrfResult<List<OAProcessBean>>> pageFinishedProcess(@Query("s_name") String name, @Query("index") int index, @Query("size") int size);

    /**
     * 待办理任务
     */
    @POST("workFlow/workFlow/ActivitiTask/taskPage")
    Call<IrfResult<List<OAProcessBean>>> pageTaskProcess(@Query("s_name") String name, @Query("index") int index, @Query("size") int size);

    /**
     * 获取消息类型
     */
    @POST("publishmessage/publishMessage/commonmsgtype/get")
    Call<IrfResult<MessageTypeBean>> getMessageTypeById(@Query("id") String id);

    /**
     * 根据流程实例id获取信息发布申请详情
     */
    @GET("publishmessage/publishMessage/commonMessage/getLeaveByTaskId/{processInstanceId}")
    Call<IrfResult<PublishMessageInfoBean>> getPublishMessageInfoByProcessInstanceId(@Path("processInstanceId") String processInstanceId);

    /**
     * 根据流程实例id获取资源申请详情
     */
    @GET("res/resources/resourcesApply/getApplyByTaskId/{processInstanceId}")
    Call<IrfResult<ResourcesApplyInfoBean>> getResourcesApplyInfoByProcessInstanceId(@Path("processInstanceId") String processInstanceId);

    /**
     * 根据流程实例id获取评论列表
     */
    @GET("workFlow/workFlow/ActivitiTask/listHistoryComment/{processInstanceId}")
    Call<IrfResult<List<CommentInfoBean>>> listHistoryComment(@Path("processInstanceId") String processInstanceId);

    /**
     * 资源申请审核
     */
    @POST("res/resources/resourcesApply/auditApply")
    Call<IrfResult<String>> auditResourcesApply(@Query("comment") String comment, @Query("id") String id, @Query("state") String state, @Query("taskId") String taskId);

    /**
     * 发布消息申请审核
     */
    @POST("publishmessage/publishMessage/commonMessage/auditLeave")
    Call<IrfResult<String>> auditPublishMessage(@Query("comment") String comment, @Query("id") String id, @Query("state") String state, @Query("taskId") String taskId);

    /**
     * 调查采集申请审核
     */
    @POST("workFlow/workFlow/ResearchGather/auditRepor")
    Call<IrfResult<String>> auditResearchGather(@Query("comment") String comment, @Query("gReport_Id") String id, @Query("state") String state, @Query("taskId") String taskId);
}
