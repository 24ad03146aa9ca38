/*
 * Exposes inspection requests for plans, tasks, item checks and reform items as LiveData of
 * StateData. Each request is built from a new anonymous NetDataLoader. The constructor fetches an
 * InspectionService from the NetworkManager instance, and every createCall reads that one field.
 * Paged queries put index and size into a string-keyed integer map, and check submissions assemble
 * a DTO from the caller's arguments inside createCall. pageReformItemByStatus translates its
 * ReformItemStatus enum into the numeric status the service receives. No state is held besides the
 * service reference.
 */
package com.solrivia.nx.core.repository;

import androidx.lifecycle.LiveData;

import com.solrivia.nx.core.StateData;
import com.solrivia.nx.core.domain.http.IrfPage;
import com.solrivia.nx.core.domain.http.IrfResult;
import com.solrivia.nx.core.domain.http.inspection.InspectTaskAddItemCheckDTO;
import com.solrivia.nx.core.domain.http.inspection.InspectTaskBean;
import com.solrivia.nx.core.domain.http.inspection.InspectTaskDetailBean;
import com.solrivia.nx.core.domain.http.inspection.InspectTaskItemCheckDTO;
import com.solrivia.nx.core.domain.http.inspection.InspectTaskResultBean;
import com.solrivia.nx.core.domain.http.inspection.InspectionService;
import com.solrivia.nx.core.domain.http.inspection.PlanBean;
import com.solrivia.nx.core.domain.http.inspection.PlanDetailBean;
import com.solrivia.nx.core.domain.http.inspection.ReformItemBean;
import com.solrivia.nx.core.loader.NetDataLoader;
import com.solrivia.nx.core.manager.NetworkManager;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * 巡检控制模块仓库层
 */
public class InspectionRepository implements Repository {

    /**
     * Set once in the constructor. The anonymous loaders read it through the enclosing instance,
     * so each loader keeps this repository reachable while it lives.
     */
    private InspectionService mInspectionService;

    public InspectionRepository() {
        this.mInspectionService = NetworkManager.getInstance().create(InspectionService.class);
    }

    /**
     * 分页查询巡检计划
     *
     * @param index 页码
     * @param size  每页总量
     * @return liveData
     */
    public LiveData<StateData<IrfPage<PlanBean>>> loadPlanList(final int index, final int size) {
        // index and size are final so the anonymous loader can capture them; they are copied into
        // the map only inside createCall.
        return new NetDataLoader<IrfPage<PlanBean>>() {

            @Override
            protected Call<IrfResult<IrfPage<PlanBean>>> createCall() {
                Map<String, Integer> arg = new HashMap<>();
                arg.put("index", index);
                arg.put("size", size);
                return mInspectionService.pagePlans(arg);
            }
        }.asLiveData();
    }

    /**
     * 根据计划ID获取巡检计划详情
     *
     * @param id 计划ID
     * @return liveData
     */
    public LiveData<StateData<PlanDetailBean>> loadPlanDetailById(final int id) {
        // The detail lookup passes the ID as a direct argument instead of through a map.
        return new NetDataLoader<PlanDetailBean>() {
            @Override
            protected Call<IrfResult<PlanDetailBean>> createCall() {
                return mInspectionService.getPlanDetailById(id);
            }
        }.asLiveData();
    }

    /**
     * 执行巡检计划
     *
     * @param id 计划ID
     * @return liveData
     */
    public LiveData<StateData<String>> executePlan(final int id) {
        return new NetDataLoader<String>() {

            @Override
            protected Call<IrfResult<String>> createCall() {
                // The server's reply arrives as a String, which this method passes on without
                // interpreting.
                return mInspectionService.executePlan(id);
            }
        }.asLiveData();
    }

    /**
     * 分页查询巡检任务
     *
     * @param index 页码
     * @param size  每页数量
     * @return liveData
     */
    public LiveData<StateData<IrfPage<InspectTaskBean>>> loadInspectTaskList(final int index, final int size) {
        return new NetDataLoader<IrfPage<InspectTaskBean>>() {

            @Override
            protected Call<IrfResult<IrfPage<InspectTaskBean>>> createCall() {
                // Same index and size keys as loadPlanList, but sent to pageInspectTask.
                Map<String, Integer> arg = new HashMap<>();
                arg.put("index", index);
                arg.put("size", size);
                return mInspectionService.pageInspectTask(arg);
            }
        }.asLiveData();
    }

    /**
     * 根据任务ID获取任务详情
     *
     * @param id 任务ID
     * @return liveData
     */
    public LiveData<StateData<InspectTaskDetailBean>> loadInspectTaskDetailById(final int id) {
        return new NetDataLoader<InspectTaskDetailBean>() {
            @Override
            protected Call<IrfResult<InspectTaskDetailBean>> createCall() {
                return mInspectionService.getInspectTaskDetailById(id);
            }
        }.asLiveData();
    }

    /**
     * 根据巡检任务对象ID获取巡检结果
     *
     * @param taskObjectId 巡检任务对象ID
     * @return liveData
     */
    public LiveData<StateData<InspectTaskResultBean>> loadInspectTaskResultByTaskObjectId(final int taskObjectId) {
        return new NetDataLoader<InspectTaskResultBean>() {
            @Override
            protected Call<IrfResult<InspectTaskResultBean>> createCall() {
                return mInspectionService.getInspectTaskResultByTaskObjectId(taskObjectId);
            }
        }.asLiveData();
    }

    /**
     * 巡检组件巡检项巡检
     *
     * @param taskItemId     巡检组件巡检项ID
     * @param checkResult    巡检结果
     * @param resultDescribe 巡检结果描述
     * @param photosIds      巡检图片ID集合(逗号隔开)
     * @param reformTime     计划整改时间
     * @return liveData
     */
    public LiveData<StateData<String>> inspectTaskItemCheck(final int taskItemId,
                                                            final String checkResult,
                                                            final String resultDescribe,
                                                            final String photosIds,
                                                            final String reformTime) {
        // All five arguments are final so the anonymous loader can capture them for use in
        // createCall.
        return new NetDataLoader<String>() {
            @Override
            protected Call<IrfResult<String>> createCall() {
                // The DTO is built inside createCall, so each created call carries its own object
                // filled from the captured arguments.
                InspectTaskItemCheckDTO dto = new InspectTaskItemCheckDTO();
                dto.setPlanInspectTaskObjectToItemsId(taskItemId);
                dto.setInspectTaskItemCheckResult(checkResult);
                dto.setInspectTaskResultDescribe(resultDescribe);
                // photosIds is forwarded as one comma-separated string, for example "12,15,18" for
                // three photos; no splitting or checking happens here.
                dto.setInspectTaskPicIds(photosIds);
                // reformTime is passed through as a String, and this method does no date parsing
                // or formatting.
                dto.setReformTime(reformTime);
                return mInspectionService.inspectTaskItemCheck(dto);
            }
        }.asLiveData();
    }

    /**
     * 巡检组件添加巡检项
     *
     * @param inspectTaskId  巡检任务ID
     * @param taskObjectId   巡检组件ID
     * @param itemName       巡检项名称
     * @param checkResult    巡检结果
     * @param resultDescribe 巡检结果描述
     * @param photosIds      巡检图片Ids集合(逗号隔开)
     * @param reformTime     计划整改时间
     * @return liveData
     */
    public LiveData<StateData<String>> inspectTaskAddItemCheck(final int inspectTaskId,
                                                               final int taskObjectId,
                                                               final String itemName,
                                                               final String checkResult,
                                                               final String resultDescribe,
                                                               final String photosIds,
                                                               final String reformTime) {
        return new NetDataLoader<String>() {
            @Override
            protected Call<IrfResult<String>> createCall() {
                // Unlike inspectTaskItemCheck, which targets an existing item by its ID, this DTO
                // names a new item and ties it to both the task and the task object.
                InspectTaskAddItemCheckDTO dto = new InspectTaskAddItemCheckDTO();
                dto.setInspectTaskId(inspectTaskId);
                dto.setPlanInspectTaskObjectId(taskObjectId);
                dto.setInspectTaskItemName(itemName);
                dto.setInspectTaskItemCheckResult(checkResult);
                dto.setInspectTaskResultDescribe(resultDescribe);
                dto.setInspectTaskPicIds(photosIds);
                dto.setReformTime(reformTime);
                return mInspectionService.inspectTaskAddItemCheck(dto);
            }
        }.asLiveData();
    }

    /**
     * 根据整改项状态获取整改项列表
     *
     * @param status 整改项状态
     * @param index  页码
     * @param size   每页数量
     * @return liveData
     */
    public LiveData<StateData<IrfPage<ReformItemBean>>> pageReformItemByStatus(final ReformItemStatus status,
                                                                               final int index, final int size) {
        return new NetDataLoader<IrfPage<ReformItemBean>>() {

            @Override
            protected Call<IrfResult<IrfPage<ReformItemBean>>> createCall() {
                // The paging keys are always set, while the status key depends on the switch
                // below.
                Map<String, Integer> arg = new HashMap<>();
                arg.put("index", index);
                arg.put("size", size);
                // Each constant maps to a fixed code: UnReform sends 5, UnAccept sends 2 and
                // Completed sends 4, so the codes do not follow declaration order. A null status
                // throws NullPointerException here, because switching on a null enum reference
                // throws.
                switch (status) {
                    case UnReform:
                        arg.put("status", 5);
                        break;
                    case UnAccept:
                        arg.put("status", 2);
                        break;
                    case Completed:
                        arg.put("status", 4);
                        break;
                    // Unreachable with the three current constants. If a constant is added without
                    // a case, the map is sent with no status key.
                    default:
                        break;
                }
                return mInspectionService.listReformItemByStatus(arg);
            }
        }.asLiveData();
    }

    /**
     * 整改项状态
     */
    public enum ReformItemStatus {

        /**
         * 待整改
         */
        UnReform,

        /**
         * 待验收
         */
        UnAccept,

        /**
         * 已完成
         */
        Completed,
    }
}
