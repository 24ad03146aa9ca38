/*
 * Request body for recording a check result on an existing plan item, identified by one
 * planInspectTaskObjectToItemsId. It carries the same result, description, picture id and reform
 * time strings as InspectTaskAddItemCheckDTO, but not the task id, object id or item name that
 * class needs to locate the item.
 */
package com.solrivia.nx.core.domain.http.inspection;

public class InspectTaskItemCheckDTO {
    /**
     * An int, so an unset id reads as 0 rather than null.
     */
    private int planInspectTaskObjectToItemsId;

    private String inspectTaskItemCheckResult;

    private String inspectTaskResultDescribe;

    private String inspectTaskPicIds;

    /**
     * Reform time kept as a String; its format is not checked here.
     */
    private String reformTime;

    public int getPlanInspectTaskObjectToItemsId() {
        return planInspectTaskObjectToItemsId;
    }

    public void setPlanInspectTaskObjectToItemsId(int planInspectTaskObjectToItemsId) {
        this.planInspectTaskObjectToItemsId = planInspectTaskObjectToItemsId;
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

    public String getReformTime() {
        return reformTime;
    }

    public void setReformTime(String reformTime) {
        this.reformTime = reformTime;
    }

    public String getInspectTaskPicIds() {
        return inspectTaskPicIds;
    }

    public void setInspectTaskPicIds(String inspectTaskPicIds) {
        this.inspectTaskPicIds = inspectTaskPicIds;
    }
}
