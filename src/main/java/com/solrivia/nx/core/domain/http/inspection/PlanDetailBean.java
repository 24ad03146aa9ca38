/*
 * Extends PlanBean with the detail data returned by InspectionService.getPlanDetailById: a list of
 * Item entries, each tying one int object type to its lists of inspect objects, inspect items and
 * inspectors. The three small nested classes carry their data in public fields with no accessors.
 */
package com.solrivia.nx.core.domain.http.inspection;

import java.util.List;

public class PlanDetailBean extends PlanBean {

    /**
     * Null until set; the getter returns this same list, not a copy.
     */
    private List<Item> inspectObjectsToItems;

    public List<Item> getInspectObjectsToItems() {
        return inspectObjectsToItems;
    }

    public void setInspectObjectsToItems(List<Item> inspectObjectsToItems) {
        this.inspectObjectsToItems = inspectObjectsToItems;
    }

    public static class Item {
        private int inspectObjectType;
        private List<InspectObjects> inspectObjects;
        private List<InspectItems> inspectItems;
        private List<Inspectors> inspectors;

        public int getInspectObjectType() {
            return inspectObjectType;
        }

        public void setInspectObjectType(int inspectObjectType) {
            this.inspectObjectType = inspectObjectType;
        }

        public List<InspectObjects> getInspectObjects() {
            return inspectObjects;
        }

        public void setInspectObjects(List<InspectObjects> inspectObjects) {
            this.inspectObjects = inspectObjects;
        }

        public List<InspectItems> getInspectItems() {
            return inspectItems;
        }

        public void setInspectItems(List<InspectItems> inspectItems) {
            this.inspectItems = inspectItems;
        }

        public List<Inspectors> getInspectors() {
            return inspectors;
        }

        public void setInspectors(List<Inspectors> inspectors) {
            this.inspectors = inspectors;
        }
    }

    public static class InspectItems {
        public int inspectItemId;
        public String inspectItemName;
    }

    public static class InspectObjects {
        public int inspectObjectId;
        public String inspectObjectName;
        /**
         * A second id beside inspectObjectId; both are independent ints and nothing here keeps
         * them in step.
         */
        public int planInspectObjectId;
    }

    /**
     * Not the same class as InspectTaskResultBean.Inspectors, whose fields carry different names,
     * so the two cannot be swapped.
     */
    public static class Inspectors {
        public int inspectorId;
        public String inspectorName;
        public String inspectorPhone;
    }
}
