/*
 * Holds a full plan: id, node, top, type and status ints, the name, dates, type name, person and
 * parent person contacts, work task and remark, plus three lists. planList holds further
 * DisasterPlanDetailBean objects, so one detail can nest sub-plans to any depth and form a tree.
 * The top-level fields go through getters and setters, while the two nested item classes expose
 * public fields directly. Nothing here validates or links the values.
 */
package com.solrivia.nx.core.domain.http.emergency;

import java.util.List;

/**
 * 减灾防灾计划详情, with its risk areas, reports and sub-plans. Passed between screens as JSON.
 */
public class DisasterPlanDetailBean {

    private int id;
    /**
     * nodeId and topId are kept as given; the class derives neither from the other nor from the
     * nested plans.
     */
    private int nodeId;
    private int topId;
    private int type;
    private int status;
    private String name;
    private String beginDate;
    private String endDate;
    private String typeName;
    private String personName;
    private String personPhone;
    private String parentPersonName;
    private String parentPersonPhone;
    private String workTask;
    private String remark;
    private List<AddressItem> addressList;
    private List<ReportItem> reportList;
    /**
     * Each child carries its own planList, so a recursive walk must handle a null list as well as
     * an empty one at every level.
     */
    private List<DisasterPlanDetailBean> planList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getNodeId() {
        return nodeId;
    }

    public void setNodeId(int nodeId) {
        this.nodeId = nodeId;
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getPersonPhone() {
        return personPhone;
    }

    public void setPersonPhone(String personPhone) {
        this.personPhone = personPhone;
    }

    public String getParentPersonName() {
        return parentPersonName;
    }

    public void setParentPersonName(String parentPersonName) {
        this.parentPersonName = parentPersonName;
    }

    public String getParentPersonPhone() {
        return parentPersonPhone;
    }

    public void setParentPersonPhone(String parentPersonPhone) {
        this.parentPersonPhone = parentPersonPhone;
    }

    public String getWorkTask() {
        return workTask;
    }

    public void setWorkTask(String workTask) {
        this.workTask = workTask;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * All three lists are stored and returned by reference with no copy, so changes made through a
     * getter alter this object.
     */
    public List<AddressItem> getAddressList() {
        return addressList;
    }

    public void setAddressList(List<AddressItem> addressList) {
        this.addressList = addressList;
    }

    public List<ReportItem> getReportList() {
        return reportList;
    }

    public void setReportList(List<ReportItem> reportList) {
        this.reportList = reportList;
    }

    public List<DisasterPlanDetailBean> getPlanList() {
        return planList;
    }

    public void setPlanList(List<DisasterPlanDetailBean> planList) {
        this.planList = planList;
    }

    /**
     * 风险点 of the plan.
     */
    public static class AddressItem {
        /**
         * This is a public field with no accessor, so it is read and written directly.
         */
        public String dangerAreaName;
    }

    /**
     * 上报. type 1 start, 2 process, 3 acceptance; status 0 not reviewed, 1 qualified, 2 rejected.
     */
    public static class ReportItem {
        /**
         * The fields are public and mutable, and type and status are bare ints with no check that
         * read 0 when unset.
         */
        public int id;
        public int type;
        public int status;
        public String result;
        /**
         * pictureIds keeps any number of ids in one String, and no splitting happens here.
         */
        public String pictureIds;
        /**
         * rejectReason is independent of status, and the class neither requires nor clears it.
         */
        public String rejectReason;
    }
}
