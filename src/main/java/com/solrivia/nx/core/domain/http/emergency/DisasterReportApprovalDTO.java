/*
 * Request body for EmergencyService.disasterReportApproval, built through two factories:
 * qualified(5) yields id 5 with status 1 and a null reject reason, while unqualified(5, reason)
 * yields status 2 with the reason set.
 */
package com.solrivia.nx.core.domain.http.emergency;

/**
 * 请求类：修改应急响应上报审批状态
 */

public class DisasterReportApprovalDTO {

    private int id;
    private String rejectReason;//驳回理由,不合格必填
    private int status;//1合格;2不合格

    /**
     * Leaves rejectReason null, since a reason is only filled in for the failing verdict.
     */
    public static DisasterReportApprovalDTO qualified(int id) {
        DisasterReportApprovalDTO dto = new DisasterReportApprovalDTO();
        dto.setId(id);
        dto.setStatus(1);
        return dto;
    }

    /**
     * Stores rejectReason exactly as given, with no check for null or empty text.
     */
    public static DisasterReportApprovalDTO unqualified(int id, String rejectReason) {
        DisasterReportApprovalDTO dto = new DisasterReportApprovalDTO();
        dto.setId(id);
        dto.setRejectReason(rejectReason);
        dto.setStatus(2);
        return dto;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
