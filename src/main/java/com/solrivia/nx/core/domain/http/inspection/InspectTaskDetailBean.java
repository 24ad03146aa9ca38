/*
 * Full view of one inspection task: task-level fields plus inspectTaskObjectsToItems, a list of
 * Item groups, each holding an object type and the InspectTaskObjects of that type. A reader walks
 * from the task to each Item and then to each InspectTaskObjects to reach an object's name, status
 * and planInspectTaskObjectId, the id that InspectTaskAddItemCheckDTO also carries. The nested
 * classes are static, so they can be built without an outer instance.
 */
package com.solrivia.nx.core.domain.http.inspection;

import java.util.List;

public class InspectTaskDetailBean {
    private int inspectTaskId;

    private String inspectTaskName;

    private String inspectTaskPurpose;

    /**
     * int here but String in InspectTaskBean; the two classes do not share types for cycle type
     * and status.
     */
    private int inspectTaskCycleType;

    private int inspectTaskType;

    private int inspectTaskLeaderId;

    private String inspectTaskLeaderName;

    private String inspectTaskLeaderTel;

    /**
     * The department id is a String while the leader id above is an int.
     */
    private String inspectTaskDepartmentId;

    private String inspectTaskDepartmentName;

    private String inspectTaskStartTime;

    private String inspectTaskStopTime;

    private int inspectTaskStatus;//1:进行中,2:完成

    /**
     * Null when the JSON lacks this key or before the setter runs, so iterate only after a null
     * check; the list is stored and returned by reference.
     */
    private List<Item> inspectTaskObjectsToItems;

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

    public String getInspectTaskPurpose() {
        return inspectTaskPurpose;
    }

    public void setInspectTaskPurpose(String inspectTaskPurpose) {
        this.inspectTaskPurpose = inspectTaskPurpose;
    }

    public int getInspectTaskCycleType() {
        return inspectTaskCycleType;
    }

    public void setInspectTaskCycleType(int inspectTaskCycleType) {
        this.inspectTaskCycleType = inspectTaskCycleType;
    }

    public int getInspectTaskType() {
        return inspectTaskType;
    }

    public void setInspectTaskType(int inspectTaskType) {
        this.inspectTaskType = inspectTaskType;
    }

    public int getInspectTaskLeaderId() {
        return inspectTaskLeaderId;
    }

    public void setInspectTaskLeaderId(int inspectTaskLeaderId) {
        this.inspectTaskLeaderId = inspectTaskLeaderId;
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

    public String getInspectTaskDepartmentId() {
        return inspectTaskDepartmentId;
    }

    public void setInspectTaskDepartmentId(String inspectTaskDepartmentId) {
        this.inspectTaskDepartmentId = inspectTaskDepartmentId;
    }

    public String getInspectTaskDepartmentName() {
        return inspectTaskDepartmentName;
    }

    public void setInspectTaskDepartmentName(String inspectTaskDepartmentName) {
        this.inspectTaskDepartmentName = inspectTaskDepartmentName;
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

    public int getInspectTaskStatus() {
        return inspectTaskStatus;
    }

    public void setInspectTaskStatus(int inspectTaskStatus) {
        this.inspectTaskStatus = inspectTaskStatus;
    }

    public List<Item> getInspectTaskObjectsToItems() {
        return inspectTaskObjectsToItems;
    }

    public void setInspectTaskObjectsToItems(List<Item> inspectTaskObjectsToItems) {
        this.inspectTaskObjectsToItems = inspectTaskObjectsToItems;
    }

    /**
     * Groups objects under one inspectTaskObjectType; nothing here stops two Items in the list
     * from sharing a type.
     */
    public static class Item {
        private int inspectTaskObjectType;

        private List<InspectTaskObjects> inspectTaskObjects;

        public int getInspectTaskObjectType() {
            return inspectTaskObjectType;
        }

        public void setInspectTaskObjectType(int inspectTaskObjectType) {
            this.inspectTaskObjectType = inspectTaskObjectType;
        }

        public List<InspectTaskObjects> getInspectTaskObjects() {
            return inspectTaskObjects;
        }

        public void setInspectTaskObjects(List<InspectTaskObjects> inspectTaskObjects) {
            this.inspectTaskObjects = inspectTaskObjects;
        }
    }

    /**
     * Plain holder with public fields and no accessors, unlike the rest of this file, so its
     * values are read and written directly.
     */
    public static class InspectTaskObjects {
        public int inspectTaskObjectId;

        public String inspectTaskObjectName;

        /**
         * Id of this object within the plan, distinct from inspectTaskObjectId above; it matches
         * the field of the same name in InspectTaskAddItemCheckDTO.
         */
        public int planInspectTaskObjectId;

        /**
         * Uses the same 1 and 2 codes as the task-level status, but tracked per object.
         */
        public int inspectTaskObjectStatus;//1:进行中,2:完成
    }

    ;
}
