/*
 * Wraps workflow requests as LiveData of StateData: listing pending and finished tasks, fetching
 * the forms and comment history behind a process instance, and submitting audits. Each method
 * returns a new anonymous NetDataLoader whose createCall passes the captured arguments straight to
 * the ProcessService as separate parameters, with no map or DTO in between. The service comes from
 * the NetworkManager instance in the constructor and is the only field. The same process instance
 * ID string is what the form lookups and the comment history take.
 */
package com.solrivia.nx.core.repository;

import androidx.lifecycle.LiveData;

import com.solrivia.nx.core.StateData;
import com.solrivia.nx.core.domain.http.IrfResult;
import com.solrivia.nx.core.domain.http.process.CommentInfoBean;
import com.solrivia.nx.core.domain.http.process.MessageTypeBean;
import com.solrivia.nx.core.domain.http.process.OAProcessBean;
import com.solrivia.nx.core.domain.http.process.ProcessService;
import com.solrivia.nx.core.domain.http.process.PublishMessageInfoBean;
import com.solrivia.nx.core.domain.http.process.ResourcesApplyInfoBean;
import com.solrivia.nx.core.loader.NetDataLoader;
import com.solrivia.nx.core.manager.NetworkManager;

import java.util.List;

import retrofit2.Call;

/**
 * 工作流模块仓库层
 */
public class ProcessRepository implements Repository {

    /**
     * Single service reference, set in the constructor and shared by every loader below.
     */
    private ProcessService mProcessService;

    public ProcessRepository() {
        this.mProcessService = NetworkManager.getInstance().create(ProcessService.class);
    }

    /**
     * 分页查询待办任务
     *
     * @param assignee 用户ID
     * @param index    页码
     * @param size     每页数量
     * @return liveData
     */
    public LiveData<StateData<List<OAProcessBean>>> loadTaskProcess(final String assignee,
                                                                    final int index,
                                                                    final int size) {
        // The paged query yields a plain List, unlike the IrfPage results of the paged queries in
        // the other repositories.
        return new NetDataLoader<List<OAProcessBean>>() {
            @Override
            protected Call<IrfResult<List<OAProcessBean>>> createCall() {
                // assignee, index and size go to the service in that order as separate arguments.
                // No bounds are checked here, so a zero or negative page is sent as given.
                return mProcessService.pageTaskProcess(assignee, index, size);
            }
        }.asLiveData();
    }

    /**
     * 分页查询已完成任务
     *
     * @param assignee 用户ID
     * @param index    页码
     * @param size     每页数量
     * @return liveData
     */
    public LiveData<StateData<List<OAProcessBean>>> loadFinishedProcess(final String assignee,
                                                                        final int index,
                                                                        final int size) {
        return new NetDataLoader<List<OAProcessBean>>() {
            @Override
            protected Call<IrfResult<List<OAProcessBean>>> createCall() {
                // Same arguments and List result as loadTaskProcess, but for finished tasks.
                return mProcessService.pageFinishedProcess(assignee, index, size);
            }
        }.asLiveData();
    }

    /**
     * 根据工作流实例ID获取资源调配申请单信息
     *
     * @param processInstanceId 流程实例ID
     * @return liveData
     */
    public LiveData<StateData<ResourcesApplyInfoBean>> loadResourcesApplyInfoByProcessInstanceId(final String processInstanceId) {
        return new NetDataLoader<ResourcesApplyInfoBean>() {
            @Override
            protected Call<IrfResult<ResourcesApplyInfoBean>> createCall() {
                return mProcessService.getResourcesApplyInfoByProcessInstanceId(processInstanceId);
            }
        }.asLiveData();
    }

    /**
     * 查询流程审批记录
     *
     * @param processInstanceId 流程实例ID
     * @return liveData
     */
    public LiveData<StateData<List<CommentInfoBean>>> loadHistoryCommentList(final String processInstanceId) {
        return new NetDataLoader<List<CommentInfoBean>>() {
            @Override
            protected Call<IrfResult<List<CommentInfoBean>>> createCall() {
                // The comment history is keyed by the same processInstanceId string as the two
                // form lookups.
                return mProcessService.listHistoryComment(processInstanceId);
            }
        }.asLiveData();
    }

    /**
     * 资源转移申请单审核
     *
     * @param reason    审核意见
     * @param id        资源转移单ID
     * @param examState 审批状态
     * @param taskId    任务ID
     * @return liveData
     */
    public LiveData<StateData<String>> auditResourcesApply(final String reason, final String id,
                                                           final String examState, final String taskId) {
        return new NetDataLoader<String>() {
            @Override
            protected Call<IrfResult<String>> createCall() {
                // All four strings are forwarded unchanged, including examState, so this method
                // checks none of their values.
                return mProcessService.auditResourcesApply(reason, id, examState, taskId);
            }
        }.asLiveData();
    }

    /**
     * 根据工作流实例ID获取公告发布单信息
     *
     * @param processInstanceId 流程实例ID
     * @return liveData
     */
    public LiveData<StateData<PublishMessageInfoBean>> loadPublishMessageInfoByProcessInstanceId(final String processInstanceId) {
        return new NetDataLoader<PublishMessageInfoBean>() {
            @Override
            protected Call<IrfResult<PublishMessageInfoBean>> createCall() {
                return mProcessService.getPublishMessageInfoByProcessInstanceId(processInstanceId);
            }
        }.asLiveData();
    }

    /**
     * 根据公告类型ID获取公告类型详情
     *
     * @param id 公告类型ID
     * @return liveData
     */
    public LiveData<StateData<MessageTypeBean>> loadMessageTypeById(final String id) {
        return new NetDataLoader<MessageTypeBean>() {
            @Override
            protected Call<IrfResult<MessageTypeBean>> createCall() {
                // The type ID is a String here, unlike the int IDs taken by the inspection and GIS
                // lookups.
                return mProcessService.getMessageTypeById(id);
            }
        }.asLiveData();
    }

    /**
     * 公告发布单审核
     *
     * @param reason    审核内容
     * @param id        公告发布单ID
     * @param examState 审核状态
     * @param taskId    工作流节点ID
     * @return liveData
     */
    public LiveData<StateData<String>> auditPublishMessage(final String reason, final String id,
                                                           final String examState, final String taskId) {
        return new NetDataLoader<String>() {
            @Override
            protected Call<IrfResult<String>> createCall() {
                // Same four-argument shape as auditResourcesApply, sent to the publish-message
                // audit instead.
                return mProcessService.auditPublishMessage(reason, id, examState, taskId);
            }
        }.asLiveData();
    }

    /**
     * 上报申请审批
     *
     * @param reason    审核内容
     * @param gReportId 上报汇总ID
     * @param examState 审核状态
     * @param taskId    工作流节点ID
     * @return liveData
     */
    public LiveData<StateData<String>> auditResearchGather(final String reason, final String gReportId,
                                                           final String examState, final String taskId) {
        return new NetDataLoader<String>() {
            @Override
            protected Call<IrfResult<String>> createCall() {
                // The second argument is the report summary ID, gReportId, in the slot where the
                // other audits take a form ID.
                return mProcessService.auditResearchGather(reason, gReportId, examState, taskId);
            }
        }.asLiveData();
    }
}
