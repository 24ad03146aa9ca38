/*
 * Summary of one inspection task with identity, schedule and leader contact fields, filled through
 * its setters and read through its getters with no logic of its own. It holds fewer fields than
 * InspectTaskDetailBean, and some shared fields differ in type: here the cycle type and status are
 * Strings, there they are ints.
 */
package com.solrivia.nx.core.domain.http.inspection;

public class InspectTaskBean {

    private int inspectTaskId;

    private String inspectTaskName;

    private String inspectTaskNo;

    /**
     * Kept as an int while the cycle type and status below are Strings, so comparisons need the
     * matching kind of value.
     */
    private int inspectTaskPlanType;

    private String inspectTaskCycleType;

    /**
     * String here but int in InspectTaskDetailBean, so moving a status between the two classes
     * needs a conversion.
     */
    private String inspectTaskStatus;

    /**
     * Start and stop times are plain Strings; no format is enforced or parsed here.
     */
    private String inspectTaskStartTime;
    private String inspectTaskStopTime;

    private String inspectTaskLeaderName;

    /**
     * Phone number kept as a String, so leading zeros and symbols survive.
     */
    private String inspectTaskLeaderTel;

    public int getInspectTaskId() {
        return inspectTaskId;
    }

    public void setInspectTaskId(int inspectTaskId) {
        this.inspectTaskId = inspectTaskId;
    }

    public String getInspectTaskName() {
        return inspectTaskName;
    }

    public void setInspectTaskName(String inspectTaskName) {
        this.inspectTaskName = inspectTaskName;
    }

    public String getInspectTaskNo() {
        return inspectTaskNo;
    }

    public void setInspectTaskNo(String inspectTaskNo) {
        this.inspectTaskNo = inspectTaskNo;
    }

    public int getInspectTaskPlanType() {
        return inspectTaskPlanType;
    }

    public void setInspectTaskPlanType(int inspectTaskPlanType) {
        this.inspectTaskPlanType = inspectTaskPlanType;
    }

    public String getInspectTaskCycleType() {
        return inspectTaskCycleType;
    }

    public void setInspectTaskCycleType(String inspectTaskCycleType) {
        this.inspectTaskCycleType = inspectTaskCycleType;
    }

    public String getInspectTaskStatus() {
        return inspectTaskStatus;
    }

    public void setInspectTaskStatus(String inspectTaskStatus) {
        this.inspectTaskStatus = inspectTaskStatus;
    }

    public String getInspectTaskStartTime() {
        return inspectTaskStartTime;
    }

    public void setInspectTaskStartTime(String inspectTaskStartTime) {
        this.inspectTaskStartTime = inspectTaskStartTime;
    }

    public String getInspectTaskStopTime() {
        return inspectTaskStopTime;
    }

    public void setInspectTaskStopTime(String inspectTaskStopTime) {
        this.inspectTaskStopTime = inspectTaskStopTime;
    }

    public String getInspectTaskLeaderName() {
        return inspectTaskLeaderName;
    }

    public void setInspectTaskLeaderName(String inspectTaskLeaderName) {
        this.inspectTaskLeaderName = inspectTaskLeaderName;
    }

    public String getInspectTaskLeaderTel() {
        return inspectTaskLeaderTel;
    }

    public void setInspectTaskLeaderTel(String inspectTaskLeaderTel) {
        this.inspectTaskLeaderTel = inspectTaskLeaderTel;
    }
}
