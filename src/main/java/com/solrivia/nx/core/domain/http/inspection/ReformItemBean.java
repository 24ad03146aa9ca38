/*
 * Carries one row of the paged list returned by InspectionService.listReformItemByStatus. The row
 * holds the task and object identity, the checked item and its result, the department and leader,
 * the inspector, the reform details and the review details. It is a flat bean of int and String
 * fields with matching getters and setters and no logic. Implementing Serializable lets a whole
 * instance go through standard Java serialization, which works because every field is an int or a
 * String.
 */
package com.solrivia.nx.core.domain.http.inspection;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class structure; adding,
 * removing or retyping a field changes it and makes previously serialized instances unreadable.
 */
public class ReformItemBean implements Serializable {
    /**
     * Identifier of this row; as an int it reads 0 if never set, so 0 cannot be told apart from a
     * missing id.
     */
    private int id;
    private String planInspectTaskName;
    private String planInspectTaskNo;
    /**
     * The object type is a String here, while PlanDetailBean.Item keeps inspectObjectType as an
     * int, so moving a value between the two needs a conversion.
     */
    private String planInspectTaskObjectType;
    /**
     * The object id is also a String, unlike planInspectTaskItemId just below, which is an int.
     */
    private String planInspectTaskObjectId;
    private String planInspectTaskObjectName;
    private int planInspectTaskItemId;
    private String planInspectTaskItemName;
    /**
     * Picture ids from the inspection, kept as one String; pictures from the reform sit apart in
     * planInspectTaskReformPicIds.
     */
    private String planInspectTaskItemPicIds;
    private String planInspectTaskItemResultDescribe;
    private String planInspectTaskItemCheckResult;
    /**
     * Department, leader and inspector each come as an int id plus a String name, and nothing in
     * this bean keeps an id and its name consistent.
     */
    private int planInspectTaskDepartmentId;
    private String planInspectTaskDepartmentName;
    private int planInspectTaskLeaderId;
    private String planInspectTaskLeaderName;
    /**
     * The phone number is a String, which keeps leading zeros and symbols that a numeric type
     * would lose.
     */
    private String planInspectTaskLeaderTel;
    private int planInspectTaskInspectorId;
    private String planInspectTaskInspectorName;
    /**
     * Status is text here, whereas InspectTaskResultBean.Item holds its status as an int code.
     */
    private String planInspectTaskStatus;
    /**
     * An int flag, not a boolean; its accessors are named getIsAudit and setIsAudit, and the
     * meaning of each value is left to the caller.
     */
    private int isAudit;
    /**
     * Reform time is raw text; no date parsing or format check happens in this class.
     */
    private String planInspectTaskReformTime;
    private String planInspectTaskReformPicIds;
    private String planInspectTaskReformMeasures;
    /**
     * Reform person as id plus name, each set independently of the other.
     */
    private int planInspectTaskReformUserId;
    private String planInspectTaskReformPersonName;
    /**
     * The last four fields describe the review of the reform: time, reviewer id, reviewer name and
     * remark; unset ones read null or 0.
     */
    private String checkTime;
    private int checkerPersonId;
    private String checkerName;
    private String checkRemark;

    public int getId() {
        return id;
    }

    /**
     * Stores the id as given; zero or negative values are accepted without checks.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getPlanInspectTaskName() {
        return planInspectTaskName;
    }

    public void setPlanInspectTaskName(String planInspectTaskName) {
        this.planInspectTaskName = planInspectTaskName;
    }

    public String getPlanInspectTaskNo() {
        return planInspectTaskNo;
    }

    public void setPlanInspectTaskNo(String planInspectTaskNo) {
        this.planInspectTaskNo = planInspectTaskNo;
    }

    public String getPlanInspectTaskObjectType() {
        return planInspectTaskObjectType;
    }

    public void setPlanInspectTaskObjectType(String planInspectTaskObjectType) {
        this.planInspectTaskObjectType = planInspectTaskObjectType;
    }

    public String getPlanInspectTaskObjectId() {
        return planInspectTaskObjectId;
    }

    public void setPlanInspectTaskObjectId(String planInspectTaskObjectId) {
        this.planInspectTaskObjectId = planInspectTaskObjectId;
    }

    public String getPlanInspectTaskObjectName() {
        return planInspectTaskObjectName;
    }

    public void setPlanInspectTaskObjectName(String planInspectTaskObjectName) {
        this.planInspectTaskObjectName = planInspectTaskObjectName;
    }

    public int getPlanInspectTaskItemId() {
        return planInspectTaskItemId;
    }

    public void setPlanInspectTaskItemId(int planInspectTaskItemId) {
        this.planInspectTaskItemId = planInspectTaskItemId;
    }

    public String getPlanInspectTaskItemName() {
        return planInspectTaskItemName;
    }

    public void setPlanInspectTaskItemName(String planInspectTaskItemName) {
        this.planInspectTaskItemName = planInspectTaskItemName;
    }

    public String getPlanInspectTaskItemPicIds() {
        return planInspectTaskItemPicIds;
    }

    public void setPlanInspectTaskItemPicIds(String planInspectTaskItemPicIds) {
        this.planInspectTaskItemPicIds = planInspectTaskItemPicIds;
    }

    public String getPlanInspectTaskItemResultDescribe() {
        return planInspectTaskItemResultDescribe;
    }

    public void setPlanInspectTaskItemResultDescribe(String planInspectTaskItemResultDescribe) {
        this.planInspectTaskItemResultDescribe = planInspectTaskItemResultDescribe;
    }

    public String getPlanInspectTaskItemCheckResult() {
        return planInspectTaskItemCheckResult;
    }

    public void setPlanInspectTaskItemCheckResult(String planInspectTaskItemCheckResult) {
        this.planInspectTaskItemCheckResult = planInspectTaskItemCheckResult;
    }

    public int getPlanInspectTaskDepartmentId() {
        return planInspectTaskDepartmentId;
    }

    public void setPlanInspectTaskDepartmentId(int planInspectTaskDepartmentId) {
        this.planInspectTaskDepartmentId = planInspectTaskDepartmentId;
    }

    public String getPlanInspectTaskDepartmentName() {
        return planInspectTaskDepartmentName;
    }

    public void setPlanInspectTaskDepartmentName(String planInspectTaskDepartmentName) {
        this.planInspectTaskDepartmentName = planInspectTaskDepartmentName;
    }

    public int getPlanInspectTaskLeaderId() {
        return planInspectTaskLeaderId;
    }

    public void setPlanInspectTaskLeaderId(int planInspectTaskLeaderId) {
        this.planInspectTaskLeaderId = planInspectTaskLeaderId;
    }

    public String getPlanInspectTaskLeaderName() {
        return planInspectTaskLeaderName;
    }

    public void setPlanInspectTaskLeaderName(String planInspectTaskLeaderName) {
        this.planInspectTaskLeaderName = planInspectTaskLeaderName;
    }

    public String getPlanInspectTaskLeaderTel() {
        return planInspectTaskLeaderTel;
    }

    public void setPlanInspectTaskLeaderTel(String planInspectTaskLeaderTel) {
        this.planInspectTaskLeaderTel = planInspectTaskLeaderTel;
    }

    public String getPlanInspectTaskStatus() {
        return planInspectTaskStatus;
    }

    public void setPlanInspectTaskStatus(String planInspectTaskStatus) {
        this.planInspectTaskStatus = planInspectTaskStatus;
    }

    /**
     * Returns the stored int unchanged; the value is not mapped to true or false.
     */
    public int getIsAudit() {
        return isAudit;
    }

    public void setIsAudit(int isAudit) {
        this.isAudit = isAudit;
    }

    public String getPlanInspectTaskReformTime() {
        return planInspectTaskReformTime;
    }

    public void setPlanInspectTaskReformTime(String planInspectTaskReformTime) {
        this.planInspectTaskReformTime = planInspectTaskReformTime;
    }

    public String getPlanInspectTaskReformPicIds() {
        return planInspectTaskReformPicIds;
    }

    public void setPlanInspectTaskReformPicIds(String planInspectTaskReformPicIds) {
        this.planInspectTaskReformPicIds = planInspectTaskReformPicIds;
    }

    public String getPlanInspectTaskReformMeasures() {
        return planInspectTaskReformMeasures;
    }

    public void setPlanInspectTaskReformMeasures(String planInspectTaskReformMeasures) {
        this.planInspectTaskReformMeasures = planInspectTaskReformMeasures;
    }

    public int getPlanInspectTaskReformUserId() {
        return planInspectTaskReformUserId;
    }

    public void setPlanInspectTaskReformUserId(int planInspectTaskReformUserId) {
        this.planInspectTaskReformUserId = planInspectTaskReformUserId;
    }

    public String getPlanInspectTaskReformPersonName() {
        return planInspectTaskReformPersonName;
    }

    public void setPlanInspectTaskReformPersonName(String planInspectTaskReformPersonName) {
        this.planInspectTaskReformPersonName = planInspectTaskReformPersonName;
    }

    /**
     * The inspector accessors come after the reform ones, out of the order the fields are declared
     * in, which has no effect on behaviour.
     */
    public int getPlanInspectTaskInspectorId() {
        return planInspectTaskInspectorId;
    }

    public void setPlanInspectTaskInspectorId(int planInspectTaskInspectorId) {
        this.planInspectTaskInspectorId = planInspectTaskInspectorId;
    }

    public String getPlanInspectTaskInspectorName() {
        return planInspectTaskInspectorName;
    }

    public void setPlanInspectTaskInspectorName(String planInspectTaskInspectorName) {
        this.planInspectTaskInspectorName = planInspectTaskInspectorName;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public int getCheckerPersonId() {
        return checkerPersonId;
    }

    public void setCheckerPersonId(int checkerPersonId) {
        this.checkerPersonId = checkerPersonId;
    }

    public String getCheckerName() {
        return checkerName;
    }

    public void setCheckerName(String checkerName) {
        this.checkerName = checkerName;
    }

    public String getCheckRemark() {
        return checkRemark;
    }

    /**
     * Stores the remark as given, including null, with no trimming or length check.
     */
    public void setCheckRemark(String checkRemark) {
        this.checkRemark = checkRemark;
    }
}
