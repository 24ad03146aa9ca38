/*
 * Carries one report submission: plan id, type, status, result text, reject reason and picture
 * ids, each with a plain getter and setter and no checks.
 */
package com.solrivia.nx.core.domain.http.emergency;

/**
 * 请求类：提交应急响应结果. Type 1 start, 2 process, 3 acceptance.
 */
public class DisasterPlanReportDTO {

    /**
     * planId reads 0 if never set.
     */
    private int planId;
    private int type;
    /**
     * status and rejectReason are stored independently, and nothing here ties a reason to any
     * given status.
     */
    private int status;
    private String result;
    private String rejectReason;
    /**
     * Picture ids travel as one unsplit String.
     */
    private String pictureIds;

    public int getPlanId() {
        return planId;
    }

    public void setPlanId(int planId) {
        this.planId = planId;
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

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public String getPictureIds() {
        return pictureIds;
    }

    public void setPictureIds(String pictureIds) {
        this.pictureIds = pictureIds;
    }
}
