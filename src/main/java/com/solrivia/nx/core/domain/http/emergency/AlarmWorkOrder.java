/*
 * Describes one work order: its ids, number and status, the Alarm it belongs to, the parent
 * person's name, phone and id, an xmppAccount string, several date Strings, remark, detail and a
 * list of result reports. Every member is a plain field with a getter and setter and no logic. The
 * object serializes as a whole only if the held Alarm, each WorkOrderResultReportDTO and the List
 * instance itself are serializable. The two element types are, so the list must be a serializable
 * implementation such as ArrayList.
 */
package com.solrivia.nx.core.domain.http.emergency;

import java.io.Serializable;
import java.util.List;

/**
 * 告警工单. Passed to the result report screen with withSerializable, so it and what it holds are Serializable. Status 1 pending; 2 and 3 in progress.
 */
public class AlarmWorkOrder implements Serializable {

    private int id;
    /**
     * alarmId is held separately from alarm, and the class does not keep the two in step.
     */
    private int alarmId;
    private String number;
    /**
     * status is an unchecked int that reads 0 when never set.
     */
    private int status;
    /**
     * The setter keeps the given Alarm reference, so later changes to that Alarm show through this
     * order.
     */
    private Alarm alarm;
    private String parentName;
    private String parentPhone;
    private int parentPersonId;
    private String xmppAccount;
    private String orderDate;
    private String requirementCompleteDate;
    private String remark;
    private String detail;
    private String workStartDate;
    /**
     * The setter and getter share one List object with the caller and nothing is copied, so edits
     * made on either side are visible to both. A null list stays null.
     */
    private List<WorkOrderResultReportDTO> recordList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAlarmId() {
        return alarmId;
    }

    public void setAlarmId(int alarmId) {
        this.alarmId = alarmId;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Alarm getAlarm() {
        return alarm;
    }

    public void setAlarm(Alarm alarm) {
        this.alarm = alarm;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getParentPhone() {
        return parentPhone;
    }

    public void setParentPhone(String parentPhone) {
        this.parentPhone = parentPhone;
    }

    public int getParentPersonId() {
        return parentPersonId;
    }

    public void setParentPersonId(int parentPersonId) {
        this.parentPersonId = parentPersonId;
    }

    public String getXmppAccount() {
        return xmppAccount;
    }

    public void setXmppAccount(String xmppAccount) {
        this.xmppAccount = xmppAccount;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getRequirementCompleteDate() {
        return requirementCompleteDate;
    }

    public void setRequirementCompleteDate(String requirementCompleteDate) {
        this.requirementCompleteDate = requirementCompleteDate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getWorkStartDate() {
        return workStartDate;
    }

    public void setWorkStartDate(String workStartDate) {
        this.workStartDate = workStartDate;
    }

    public List<WorkOrderResultReportDTO> getRecordList() {
        return recordList;
    }

    public void setRecordList(List<WorkOrderResultReportDTO> recordList) {
        this.recordList = recordList;
    }
}
