/*
 * Exposes the emergency-response service as LiveData streams of StateData for supplies, alarm work
 * orders, disaster plans and emergency commands. Every method returns a NetDataLoader whose
 * createCall hook builds one Retrofit call, and nothing is written to a local database. Most
 * methods forward their arguments unchanged. disasterPlanReport, disasterDispatchPlan and
 * sendEmergencyCommandFeedback instead assemble a request DTO inside createCall from the captured
 * parameters. The single service proxy is created in the constructor and shared by all loaders of
 * the instance.
 */
package com.solrivia.nx.core.repository;

import androidx.lifecycle.LiveData;

import com.solrivia.nx.core.StateData;
import com.solrivia.nx.core.domain.http.IrfResult;
import com.solrivia.nx.core.domain.http.emergency.AlarmPersonBean;
import com.solrivia.nx.core.domain.http.emergency.AlarmWorkOrder;
import com.solrivia.nx.core.domain.http.emergency.DisasterDispatchPlanDTO;
import com.solrivia.nx.core.domain.http.emergency.DisasterPlanBean;
import com.solrivia.nx.core.domain.http.emergency.DisasterPlanDetailBean;
import com.solrivia.nx.core.domain.http.emergency.DisasterPlanReportDTO;
import com.solrivia.nx.core.domain.http.emergency.DisasterReportApprovalDTO;
import com.solrivia.nx.core.domain.http.emergency.EmergencyCommandBean;
import com.solrivia.nx.core.domain.http.emergency.EmergencyCommandFeedbackDTO;
import com.solrivia.nx.core.domain.http.emergency.EmergencyService;
import com.solrivia.nx.core.domain.http.emergency.SuppliesStock;
import com.solrivia.nx.core.domain.http.emergency.SuppliesType;
import com.solrivia.nx.core.domain.http.emergency.WorkOrderResultReportDTO;
import com.solrivia.nx.core.domain.http.gis.RiskAreaBean;
import com.solrivia.nx.core.domain.http.user.ContactPersonVO;
import com.solrivia.nx.core.loader.NetDataLoader;
import com.solrivia.nx.core.manager.NetworkManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class EmergencyRepository implements Repository {

    /**
     * Created once per repository from NetworkManager; every loader below calls through this same
     * proxy.
     */
    private EmergencyService mEmergencyService;

    public EmergencyRepository() {
        mEmergencyService = NetworkManager.getInstance().create(EmergencyService.class);
    }


    public LiveData<StateData<List<SuppliesType>>> listParentSuppliesType() {
        return new NetDataLoader<List<SuppliesType>>() {
            @Override
            protected Call<IrfResult<List<SuppliesType>>> createCall() {
                return mEmergencyService.listParentSuppliesType();
            }
        }.asLiveData();
    }

    public LiveData<StateData<List<SuppliesStock>>> listEmergencySuppliesStock(int typeId) {
        return new NetDataLoader<List<SuppliesStock>>() {
            @Override
            protected Call<IrfResult<List<SuppliesStock>>> createCall() {
                return mEmergencyService.listEmergencySuppliesStock(typeId);
            }
        }.asLiveData();
    }

    public LiveData<StateData<AlarmWorkOrder>> getAlarmWorkOrderById(int workOrderId) {
        return new NetDataLoader<AlarmWorkOrder>() {
            @Override
            protected Call<IrfResult<AlarmWorkOrder>> createCall() {
                return mEmergencyService.getAlarmWorkOrderById(workOrderId);
            }
        }.asLiveData();
    }

    public LiveData<StateData<String>> acceptAlarmWorkOrder(int alarmId, String workOrderNumber, int workOrderId) {
        return new NetDataLoader<String>() {
            @Override
            protected Call<IrfResult<String>> createCall() {
                // Accepting needs the alarm id as well as both the work order number and its
                // numeric id; all three are forwarded unchanged.
                return mEmergencyService.acceptAlarmWorkOrder(alarmId, workOrderNumber, workOrderId);
            }
        }.asLiveData();
    }

    public LiveData<StateData<String>> transferWorkOrder(
            int workOrderId,
            int receiverId,
            String receiverName,
            int alarmId,
            String number,
            int teamId
    ) {
        return new NetDataLoader<String>() {
            @Override
            protected Call<IrfResult<String>> createCall() {
                // Arguments reach the service in the same order they are declared, so adding or
                // reordering a parameter here must be mirrored in this call.
                return mEmergencyService.transferWorkOrder(workOrderId, receiverId, receiverName, alarmId, number, teamId);
            }
        }.asLiveData();
    }

    public LiveData<StateData<String>> alarmWorkOrderResultReport(WorkOrderResultReportDTO dto) {
        return new NetDataLoader<String>() {
            @Override
            protected Call<IrfResult<String>> createCall() {
                return mEmergencyService.alarmWorkOrderResultReport(dto);
            }
        }.asLiveData();
    }

    public LiveData<StateData<AlarmWorkOrder>> listAlarmWorkOrderResult(int workOrderId) {
        return new NetDataLoader<AlarmWorkOrder>() {
            @Override
            protected Call<IrfResult<AlarmWorkOrder>> createCall() {
                // Yields a single AlarmWorkOrder for the given work order id, not a list.
                return mEmergencyService.listAlarmWorkOrderResult(workOrderId);
            }
        }.asLiveData();
    }

    public LiveData<StateData<List<AlarmWorkOrder>>> listOwnWorkOrder(int index, int size) {
        return new NetDataLoader<List<AlarmWorkOrder>>() {
            @Override
            protected Call<IrfResult<List<AlarmWorkOrder>>> createCall() {
                // Unlike the fixed-size lists elsewhere, index and size come from the caller here.
                return mEmergencyService.listOwnWorkOrder(index, size);
            }
        }.asLiveData();
    }

    public LiveData<StateData<List<AlarmPersonBean>>> listPersonByAlarmGroup(int alarmId) {
        return new NetDataLoader<List<AlarmPersonBean>>() {
            @Override
            protected Call<IrfResult<List<AlarmPersonBean>>> createCall() {
                // Only the alarm id comes from the caller; the second argument is fixed at 2 for
                // every call from this method.
                return mEmergencyService.listPersonByAlarm(alarmId, 2);
            }
        }.asLiveData();
    }

    public LiveData<StateData<List<DisasterPlanBean>>> listOwnDisasterPlan() {
        return new NetDataLoader<List<DisasterPlanBean>>() {
            @Override
            protected Call<IrfResult<List<DisasterPlanBean>>> createCall() {
                return mEmergencyService.listOwnDisasterPlan();
            }
        }.asLiveData();
    }

    public LiveData<StateData<DisasterPlanDetailBean>> loadDisasterPlanDetailById(int planId) {
        return new NetDataLoader<DisasterPlanDetailBean>() {
            @Override
            protected Call<IrfResult<DisasterPlanDetailBean>> createCall() {
                return mEmergencyService.getDisasterPlanDetailById(planId);
            }
        }.asLiveData();
    }

    public LiveData<StateData<String>> disasterPlanReport(
            int planId,
            int type,
            int status,
            String description,
            String rejectReason,
            String photosIds
    ) {
        return new NetDataLoader<String>() {
            @Override
            protected Call<IrfResult<String>> createCall() {
                // The DTO is built inside createCall, so each call the loader asks for gets a
                // fresh object from the captured arguments rather than sharing one instance.
                DisasterPlanReportDTO dto = new DisasterPlanReportDTO();
                dto.setPlanId(planId);
                dto.setType(type);
                dto.setStatus(status);
                // The description parameter is sent as the result field and photosIds as
                // pictureIds; rejectReason and photosIds go through as given, null included.
                dto.setResult(description);
                dto.setRejectReason(rejectReason);
                dto.setPictureIds(photosIds);
                return mEmergencyService.disasterPlanReport(dto);
            }
        }.asLiveData();
    }

    public LiveData<StateData<String>> disasterDispatchPlan(
            DisasterPlanDetailBean parentPlan,
            String planName,
            String planWorkTask,
            String remark,
            String startTime,
            String endTime,
            ContactPersonVO leader,
            List<RiskAreaBean> addressList
    ) {
        return new NetDataLoader<String>() {
            @Override
            protected Call<IrfResult<String>> createCall() {
                DisasterDispatchPlanDTO dto = new DisasterDispatchPlanDTO();
                dto.setName(planName);
                dto.setWorkTask(planWorkTask);

                // The new plan sits one node below its parent: a parent with node id 2 yields a
                // child with node id 3, while parentId links to the parent's own id.
                dto.setNodeId(parentPlan.getNodeId() + 1);
                dto.setParentId(parentPlan.getId());
                dto.setRemark(remark);  // 备注
                dto.setBeginDate(startTime);  // 计划开始时间
                dto.setEndDate(endTime);  // 计划截止时间

                // Only the leader's user id is sent; a null leader throws NullPointerException
                // here, when the loader builds the call.
                dto.setPersonId(leader.getUserId());

                // Top id and type are copied from the parent, so a plan dispatched here inherits
                // its parent's root and type.
                dto.setTopId(parentPlan.getTopId());

                dto.setType(parentPlan.getType());


                List<DisasterDispatchPlanDTO.AddressItem> list = new ArrayList<>();
                // Each risk area becomes an address item holding only its id; two areas give two
                // items in the same order, an empty list sends an empty address list, and a null
                // list throws NullPointerException.
                for (RiskAreaBean riskAreaBean : addressList) {
                    DisasterDispatchPlanDTO.AddressItem item = new DisasterDispatchPlanDTO.AddressItem();
                    item.setDangerAreaId(riskAreaBean.getId());
                    list.add(item);
                }

                dto.setAddressList(list);

                return mEmergencyService.disasterDispatchPlan(dto);
            }
        }.asLiveData();
    }

    public LiveData<StateData<String>> disasterReportApproval(DisasterReportApprovalDTO dto) {
        return new NetDataLoader<String>() {
            @Override
            protected Call<IrfResult<String>> createCall() {
                // The caller-built DTO is captured by reference, so the fields it holds when
                // createCall runs are what the request carries.
                return mEmergencyService.disasterReportApproval(dto);
            }
        }.asLiveData();
    }

    public LiveData<StateData<List<EmergencyCommandBean>>> listOwnEmergencyCommand() {
        return new NetDataLoader<List<EmergencyCommandBean>>() {
            @Override
            protected Call<IrfResult<List<EmergencyCommandBean>>> createCall() {
                return mEmergencyService.listOwnEmergencyCommand();
            }
        }.asLiveData();
    }

    public LiveData<StateData<EmergencyCommandBean>> loadEmergencyCommandById(int id) {
        return new NetDataLoader<EmergencyCommandBean>() {
            @Override
            protected Call<IrfResult<EmergencyCommandBean>> createCall() {
                return mEmergencyService.getEmergencyCommandById(id);
            }
        }.asLiveData();
    }

    public LiveData<StateData<String>> replyEmergencyCommandById(int id) {
        return new NetDataLoader<String>() {
            @Override
            protected Call<IrfResult<String>> createCall() {
                // Replying needs only the command id; feedback text and files go through
                // sendEmergencyCommandFeedback instead.
                return mEmergencyService.replyEmergencyCommandById(id);
            }
        }.asLiveData();
    }

    public LiveData<StateData<String>> sendEmergencyCommandFeedback(int id, String feedback, String files) {
        return new NetDataLoader<String>() {
            @Override
            protected Call<IrfResult<String>> createCall() {
                // Wraps the command id, feedback text and files string into one DTO per createCall
                // call, the same build-on-demand pattern as disasterPlanReport.
                EmergencyCommandFeedbackDTO dto = new EmergencyCommandFeedbackDTO();
                dto.setCommandId(id);
                dto.setFeedback(feedback);
                dto.setFiles(files);
                return mEmergencyService.sendEmergencyCommandFeedback(dto);
            }
        }.asLiveData();
    }
}
