/*
 * Gathers the fields of one dispatch plan request: name, work task, node, parent, top and person
 * ids, a type, remark, begin and end date Strings, and a list of danger area ids wrapped in
 * AddressItem. Every member is a plain field with accessors and no checks.
 */
package com.solrivia.nx.core.domain.http.emergency;

import java.util.List;

/**
 * 请求类：处置调度计划 (a child plan one node below its parent).
 */
public class DisasterDispatchPlanDTO {

    private String name;
    private String workTask;
    /**
     * nodeId, parentId and topId are independent ints; the class enforces no relation among them,
     * and each reads 0 if never set.
     */
    private int nodeId;
    private int parentId;
    private String remark;
    private String beginDate;
    private String endDate;
    private int personId;
    private int topId;
    private int type;
    /**
     * The list is stored and returned by reference, without copying, and null and empty lists are
     * both accepted as given.
     */
    private List<AddressItem> addressList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWorkTask() {
        return workTask;
    }

    public void setWorkTask(String workTask) {
        this.workTask = workTask;
    }

    public int getNodeId() {
        return nodeId;
    }

    public void setNodeId(int nodeId) {
        this.nodeId = nodeId;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public int getPersonId() {
        return personId;
    }

    public void setPersonId(int personId) {
        this.personId = personId;
    }

    public int getTopId() {
        return topId;
    }

    public void setTopId(int topId) {
        this.topId = topId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<AddressItem> getAddressList() {
        return addressList;
    }

    public void setAddressList(List<AddressItem> addressList) {
        this.addressList = addressList;
    }

    /**
     * Because this class is static nested, it can be created without an outer instance. It is a
     * different type from DisasterPlanDetailBean.AddressItem despite having the same simple name,
     * so code that uses both must qualify one of them.
     */
    public static class AddressItem {

        private int dangerAreaId;

        public int getDangerAreaId() {
            return dangerAreaId;
        }

        public void setDangerAreaId(int dangerAreaId) {
            this.dangerAreaId = dangerAreaId;
        }
    }
}
