/*
 * Request body for SecurityService.updatePatrolQuestionDeal, held in public fields that the
 * constructors fill or that callers set directly.
 */
package com.solrivia.nx.core.domain.http.security;

import java.util.List;

public class PatrolQuestionUploadDealResultDTO {
    /**
     *问题异常事件id:PATROL_QUESTION_REPORT 隐患考核ID:PATROL_HIDDEN_DANGER
     */
    public int id;
    /**
     *我门审核人或部门主管领导意见
     */
    public String dealResult;


    /**
     *考核人员 7 不处理不用填写 8，9 必须添加考核人员
     */
    public List<PatrolQuestionReportDTO.Person> patrolCauseTroublers;
    /**
     *申请类型：PATROL_QUESTION_REPORT 问题上报
     *          7 不处理 8 问题及时整改  9 隐患处理
     *          PATROL_HIDDEN_DANGER  隐患整改上报 2 同意整改 4 不同意整改
     */
    public int status;

    /**
     *图片ID数组 多个图片 逗号拼接。
     */
    public String imageIds;

    /**
     * Leaves id and status at 0 and the other fields null; 0 is not one of the status values
     * listed above.
     */
    public PatrolQuestionUploadDealResultDTO() {
    }

    public PatrolQuestionUploadDealResultDTO(int id, String dealResult, List<PatrolQuestionReportDTO.Person> patrolCauseTroublers, int status, String imageIds) {
        this.id = id;
        this.dealResult = dealResult;
        // Stores the caller's list reference itself, so later changes to that list show up in this
        // object.
        this.patrolCauseTroublers = patrolCauseTroublers;
        this.status = status;
        this.imageIds = imageIds;
    }
}
