/*
 * One row of the paged survey list from UserService.listSurveyReport. Several fields match, by
 * name and type, parameters of other UserService calls. reportId fits
 * listStatisticalDataByReportId, and formId fits getFormModelById. key and priority fit the query
 * parameters of saveGatherDataList.
 */
package com.solrivia.nx.core.domain.http.user;

import com.alibaba.fastjson.annotation.JSONField;

public class SurveyReportBean {

    /**
     * 报告Id
     */
    @JSONField(name = "gReport_Id")
    private int reportId;

    /**
     * 根据报告查询某一天的数据，用于上传
     */
    private String key;

    /**
     * 报告名称（即应用名）
     */
    @JSONField(name = "gSummary_Name")
    private String summaryName;

    /**
     * 农业普查Id，用于跳转
     */
    @JSONField(name = "gSummary_Id")
    private int summaryId;

    /**
     * 底下具体上报的名称数据  就用这一个 更新后一个是gSummary_Endtime
     */
    @JSONField(name = "gSummary_Endtime")
    private String summaryEndTime;

    /**
     * 报告状态
     */
    @JSONField(name = "gReport_Status")
    private int reportStatus;

    /**
     * 优先级
     */
    private int priority;

    /**
     * 唯一Key值
     */
    @JSONField(name = "gReport_orgscore_id")
    private int reportOrgscoreId;

    /**
     * 用于用户没有权限查看API
     */
    @JSONField(name = "form_Id")
    private int formId;

    /**
     * Reads 0 when the id is absent, so 0 cannot be told apart from a missing report.
     */
    public int getReportId() {
        return reportId;
    }

    public void setReportId(int reportId) {
        this.reportId = reportId;
    }

    public int getSummaryId() {
        return summaryId;
    }

    public void setSummaryId(int summaryId) {
        this.summaryId = summaryId;
    }

    public int getFormId() {
        return formId;
    }

    public void setFormId(int formId) {
        this.formId = formId;
    }

    public int getReportOrgscoreId() {
        return reportOrgscoreId;
    }

    public void setReportOrgscoreId(int reportOrgscoreId) {
        this.reportOrgscoreId = reportOrgscoreId;
    }

    /**
     * Null when absent. Passed as-is it would leave the key query parameter off the save call.
     */
    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getSummaryName() {
        return summaryName;
    }

    public void setSummaryName(String summaryName) {
        this.summaryName = summaryName;
    }

    /**
     * The end time stays the raw string it was read as, and nothing here parses it into a date.
     */
    public String getSummaryEndTime() {
        return summaryEndTime;
    }

    public void setSummaryEndTime(String summaryEndTime) {
        this.summaryEndTime = summaryEndTime;
    }

    /**
     * A primitive, so it defaults to 0 when unset.
     */
    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    /**
     * The status codes are plain ints and no meaning for them is defined in this class.
     */
    public int getReportStatus() {
        return reportStatus;
    }

    public void setReportStatus(int reportStatus) {
        this.reportStatus = reportStatus;
    }
}
