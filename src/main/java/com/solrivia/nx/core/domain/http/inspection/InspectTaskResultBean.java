/*
 * Holds the data that InspectionService.getInspectTaskResultByTaskObjectId delivers inside its
 * IrfResult. That data is a list of Item entries, each with a checked item's ids, name, picture
 * ids, check result, description, reform time, status code and its own list of Inspectors. Item is
 * read and written through getters and setters, while Inspectors exposes public fields directly.
 */
package com.solrivia.nx.core.domain.http.inspection;

import java.util.List;

/**
 * 巡检任务结果bean
 */
public class InspectTaskResultBean {
    /**
     * Null until set; the getter returns this same list reference, so a caller's changes to it are
     * seen by the bean.
     */
    private List<Item> inspectTaskItems;

    public List<Item> getInspectTaskItems() {
        return inspectTaskItems;
    }

    public void setInspectTaskItems(List<Item> inspectTaskItems) {
        this.inspectTaskItems = inspectTaskItems;
    }

    /**
     * Its int fields read 0 and its String and List fields read null when never set.
     */
    public static class Item {
        private int planInspectTaskObjectToItemsId;
        private int inspectTaskItemId;
        private String inspectTaskItemName;
        /**
         * All picture ids sit in one String; this bean neither splits nor checks it.
         */
        private String inspectTaskItemPicIds;
        private String inspectTaskItemCheckResult;
        private String inspectTaskResultDescribe;
        /**
         * Kept as raw text with no date parsing here.
         */
        private String reformTime;
        /**
         * A plain int status code; this class gives its values no meaning.
         */
        private int inspectTaskObjectToItemsStatus;
        /**
         * Each item carries its own inspector list.
         */
        private List<Inspectors> inspectTaskInspectors;

        public int getPlanInspectTaskObjectToItemsId() {
            return planInspectTaskObjectToItemsId;
        }

        public void setPlanInspectTaskObjectToItemsId(int planInspectTaskObjectToItemsId) {
            this.planInspectTaskObjectToItemsId = planInspectTaskObjectToItemsId;
        }

        public int getInspectTaskItemId() {
            return inspectTaskItemId;
        }

        public void setInspectTaskItemId(int inspectTaskItemId) {
            this.inspectTaskItemId = inspectTaskItemId;
        }

        public String getInspectTaskItemName() {
            return inspectTaskItemName;
        }

        public void setInspectTaskItemName(String inspectTaskItemName) {
            this.inspectTaskItemName = inspectTaskItemName;
        }

        public String getInspectTaskItemPicIds() {
            return inspectTaskItemPicIds;
        }

        public void setInspectTaskItemPicIds(String inspectTaskItemPicIds) {
            this.inspectTaskItemPicIds = inspectTaskItemPicIds;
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

        public int getInspectTaskObjectToItemsStatus() {
            return inspectTaskObjectToItemsStatus;
        }

        public void setInspectTaskObjectToItemsStatus(int inspectTaskObjectToItemsStatus) {
            this.inspectTaskObjectToItemsStatus = inspectTaskObjectToItemsStatus;
        }

        public List<Inspectors> getInspectTaskInspectors() {
            return inspectTaskInspectors;
        }

        public void setInspectTaskInspectors(List<Inspectors> inspectTaskInspectors) {
            this.inspectTaskInspectors = inspectTaskInspectors;
        }
    }

    /**
     * A separate class from PlanDetailBean.Inspectors: it has the same simple name but its fields
     * are prefixed inspectTask, so code using both must qualify one of them.
     */
    public static class Inspectors {
        public int inspectTaskInspectorId;
        public String inspectTaskInspectorName;
        public String inspectTaskInspectorPhone;
    }
}
