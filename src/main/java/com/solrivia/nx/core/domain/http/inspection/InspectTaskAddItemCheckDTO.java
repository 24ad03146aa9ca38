/*
 * Request body for recording a check result on an inspection item located by task id, plan object
 * id and item name, rather than by an existing item id as InspectTaskItemCheckDTO does. The
 * result, description, picture ids and reform time all travel as strings, with no parsing or
 * checks in this class.
 */
package com.solrivia.nx.core.domain.http.inspection;

public class InspectTaskAddItemCheckDTO {

    private int inspectTaskId;

    /**
     * Same name as the planInspectTaskObjectId field of InspectTaskDetailBean.InspectTaskObjects,
     * which carries this id in task details.
     */
    private int planInspectTaskObjectId;

    private String inspectTaskItemName;

    private String inspectTaskItemCheckResult;

    private String inspectTaskResultDescribe;

    /**
     * A single String field rather than a list, so how several picture ids are written into it is
     * left to the caller and the server.
     */
    private String inspectTaskPicIds;
    private String reformTime;

    public int getInspectTaskId() {
        return inspectTaskId;
    }

    public void setInspectTaskId(int inspectTaskId) {
        this.inspectTaskId = inspectTaskId;
    }

    public int getPlanInspectTaskObjectId() {
        return planInspectTaskObjectId;
    }

    public void setPlanInspectTaskObjectId(int planInspectTaskObjectId) {
        this.planInspectTaskObjectId = planInspectTaskObjectId;
    }

    public String getInspectTaskItemName() {
        return inspectTaskItemName;
    }

    public void setInspectTaskItemName(String inspectTaskItemName) {
        this.inspectTaskItemName = inspectTaskItemName;
    }

    public String getInspectTaskItemCheckResult() {
        return inspectTaskItemCheckResult;
    }

    public void setInspectTaskItemCheckResult(String inspectTaskItemCheckResult) {
        this.inspectTaskItemCheckResult = inspectTaskItemCheckResult;
    }

    public String getInspectTaskResultDescribe() {
        return inspectTaskResultDescribe;
    }

    public void setInspectTaskResultDescribe(String inspectTaskResultDescribe) {
        this.inspectTaskResultDescribe = inspectTaskResultDescribe;
    }

    public String getInspectTaskPicIds() {
        return inspectTaskPicIds;
    }

    public void setInspectTaskPicIds(String inspectTaskPicIds) {
        this.inspectTaskPicIds = inspectTaskPicIds;
    }

    public String getReformTime() {
        return reformTime;
    }

    public void setReformTime(String reformTime) {
        this.reformTime = reformTime;
    }
}
