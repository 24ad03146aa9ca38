/*
 * Wraps the security-team and patrol endpoints of the SecurityService Retrofit interface so that
 * each one yields LiveData of StateData to the caller. Every public method has the same shape: an
 * anonymous NetDataLoader subclass overrides createCall to build the request from the captured
 * arguments, and asLiveData exposes the outcome. The only shared state is the service proxy,
 * created once in the constructor from the NetworkManager singleton. No method here overrides
 * saveCallResult, so lists, details and write acknowledgements pass straight to observers without
 * being stored locally.
 */
package com.solrivia.nx.core.repository;

import androidx.lifecycle.LiveData;

import com.solrivia.nx.core.StateData;
import com.solrivia.nx.core.domain.http.IrfPage;
import com.solrivia.nx.core.domain.http.IrfResult;
import com.solrivia.nx.core.domain.http.security.PatrolPlanBean;
import com.solrivia.nx.core.domain.http.security.PatrolPlanDetailBean;
import com.solrivia.nx.core.domain.http.security.PatrolQuestionBean;
import com.solrivia.nx.core.domain.http.security.PatrolQuestionReportDTO;
import com.solrivia.nx.core.domain.http.security.PatrolQuestionUploadDealResultDTO;
import com.solrivia.nx.core.domain.http.security.PatrolRecordBean;
import com.solrivia.nx.core.domain.http.security.PatrolRecordDTO;
import com.solrivia.nx.core.domain.http.security.PatrolRouteBean;
import com.solrivia.nx.core.domain.http.security.SecurityService;
import com.solrivia.nx.core.domain.http.security.TeamDTO;
import com.solrivia.nx.core.domain.http.security.TeamDetailDTO;
import com.solrivia.nx.core.domain.http.security.TeamListRequestDTO;
import com.solrivia.nx.core.loader.NetDataLoader;
import com.solrivia.nx.core.manager.NetworkManager;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * Repository for teams, patrol routes, plans, records and reported patrol questions; read methods
 * return pages or single beans, and write methods return a String payload.
 */
public class SecurityRepository implements Repository {
    /**
     * Retrofit proxy shared by every loader this instance creates; it is assigned only in the
     * constructor.
     */
    private SecurityService mSecurityService;

    public SecurityRepository() {
        // The proxy comes from NetworkManager, so it uses whatever client configuration that
        // singleton holds when this repository is built.
        mSecurityService = NetworkManager.getInstance().create(SecurityService.class);
    }


    /**
     * 查询团队
     * @param type 团队类型
     */
    public LiveData<StateData<IrfPage<TeamDTO>>> listTeams(final int type) {
        return new NetDataLoader<IrfPage<TeamDTO>>() {
            @Override
            protected Call<IrfResult<IrfPage<TeamDTO>>> createCall() {
                // The team type is sent wrapped in a request DTO rather than as a bare parameter.
                return mSecurityService.listTeams(new TeamListRequestDTO(type));
            }
        }.asLiveData();
    }

    /**
     * 查询团队详情
     * @param id 团队id
     */
    public LiveData<StateData<TeamDetailDTO>> teamDetailById(final int id) {
        return new NetDataLoader<TeamDetailDTO>() {
            @Override
            protected Call<IrfResult<TeamDetailDTO>> createCall() {
                return mSecurityService.teamDetailById(id);
            }
        }.asLiveData();
    }

    /**
     * 巡逻路线列表
     */
    public LiveData<StateData<IrfPage<PatrolRouteBean>>> listPatrolRoute() {
        return new NetDataLoader<IrfPage<PatrolRouteBean>>() {
            @Override
            protected Call<IrfResult<IrfPage<PatrolRouteBean>>> createCall() {
                // Requests page 1 with a size of Integer.MAX_VALUE (2147483647), so the whole
                // route list is expected to arrive in one IrfPage instead of being paged by the
                // UI.
                Map<String, Object> params = new HashMap<>();
                params.put("index", 1);
                params.put("size", Integer.MAX_VALUE);
                // isApp is sent as a Boolean true in the map alongside the two Integer paging
                // values.
                params.put("isApp", true);
                return mSecurityService.listPatrolRoute(params);
            }
        }.asLiveData();
    }

    /**
     * 巡逻计划列表
     */
    public LiveData<StateData<IrfPage<PatrolPlanBean>>> listPatrolPlan(final int patrolRouteId) {
        return new NetDataLoader<IrfPage<PatrolPlanBean>>() {
            @Override
            protected Call<IrfResult<IrfPage<PatrolPlanBean>>> createCall() {
                // Uses the same one-big-page request as listPatrolRoute, narrowed to the plans of
                // one route through patrolRouteId.
                Map<String, Object> params = new HashMap<>();
                params.put("index", 1);
                params.put("size", Integer.MAX_VALUE);
                params.put("patrolRouteId", patrolRouteId);
                params.put("isApp",true);
                return mSecurityService.listPatrolPlan(params);
            }
        }.asLiveData();
    }

    /**
     * 巡逻计划详情
     */
    public LiveData<StateData<PatrolPlanDetailBean>> loadPatrolPlanDetailById(final int patrolPlanId) {
        return new NetDataLoader<PatrolPlanDetailBean>() {
            @Override
            protected Call<IrfResult<PatrolPlanDetailBean>> createCall() {
                return mSecurityService.getPatrolPlanDetailById(patrolPlanId);
            }
        }.asLiveData();
    }

    /**
     * 巡逻记录列表（分页）
     * @param index 页数
     * @param size 页面个数
     * @param patrolPlanId 巡逻计划id
     * @param patrolRouteId 巡逻路线id
     */
    public LiveData<StateData<IrfPage<PatrolRecordBean>>> pagePatrolRecord(final int index, final int size, final int patrolPlanId, final int patrolRouteId) {
        return new NetDataLoader<IrfPage<PatrolRecordBean>>() {
            @Override
            protected Call<IrfResult<IrfPage<PatrolRecordBean>>> createCall() {
                // A fresh DTO is filled from the four captured ints each time createCall runs, so
                // the request always reflects the arguments passed to pagePatrolRecord.
                PatrolRecordDTO requestDTO = new PatrolRecordDTO();
                requestDTO.setIndex(index);
                requestDTO.setSize(size);
                requestDTO.setPatrolPlanId(patrolPlanId);
                // Both the plan id and the route id are sent together; this method does not choose
                // between them, and any narrowing happens on the server.
                requestDTO.setPatrolRouteId(patrolRouteId);
                return mSecurityService.pagePatrolRecord(requestDTO);
            }
        }.asLiveData();
    }

    /**
     * 巡逻记录详情
     */
    public LiveData<StateData<PatrolRecordBean>> loadPatrolRecordById(final int id) {
        return new NetDataLoader<PatrolRecordBean>() {
            @Override
            protected Call<IrfResult<PatrolRecordBean>> createCall() {
                return mSecurityService.getPatrolRecordById(id);
            }
        }.asLiveData();
    }

    /**
     * 巡逻问题上报
     */
    public LiveData<StateData<String>> patrolQuestionReport(final PatrolQuestionReportDTO dto) {
        return new NetDataLoader<String>() {
            @Override
            protected Call<IrfResult<String>> createCall() {
                // The caller's DTO is handed to the service as is, with no fields added or checked
                // here.
                return mSecurityService.patrolQuestionReport(dto);
            }
        }.asLiveData();
    }

    /**
     * 巡逻问题列表
     */
    public LiveData<StateData<IrfPage<PatrolQuestionBean>>> pagePatrolQuestion(final String name, final int index, final int size) {
        return new NetDataLoader<IrfPage<PatrolQuestionBean>>() {
            @Override
            protected Call<IrfResult<IrfPage<PatrolQuestionBean>>> createCall() {
                // Unlike the route and plan lists, paging here comes from the caller, and name is
                // put into the map even when it is null, because HashMap accepts null values.
                Map<String, Object> map = new HashMap<>();
                map.put("index", index);
                map.put("size", size);
                map.put("name", name);
                return mSecurityService.pagePatrolQuestion(map);
            }
        }.asLiveData();
    }

    /**
     * 通过id获取巡逻问题详情
     */
    public LiveData<StateData<PatrolQuestionBean>> loadPatrolQuestionById(final int id) {
        return new NetDataLoader<PatrolQuestionBean>() {
            @Override
            protected Call<IrfResult<PatrolQuestionBean>> createCall() {
                // Goes to the service method named loadPatrolQuestionDetailById, so the result is
                // the detail form of PatrolQuestionBean.
                return mSecurityService.loadPatrolQuestionDetailById(id);
            }
        }.asLiveData();
    }

    /**
     * 处理巡逻问题
     */
    public LiveData<StateData<String>> updatePatrolQuestionDeal(final PatrolQuestionUploadDealResultDTO dto) {
        return new NetDataLoader<String>() {
            @Override
            protected Call<IrfResult<String>> createCall() {
                // Sends the caller's deal-result DTO unchanged; the String in the result is
                // whatever the server returns as its acknowledgement.
                return mSecurityService.updatePatrolQuestionDeal(dto);
            }
        }.asLiveData();
    }
}
