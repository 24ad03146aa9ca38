/*
 * Holds one reported patrol question as read back: identity and type, content, report details,
 * dealing details, photo ids and a list of involved persons. The question's state appears twice,
 * as the int status and as the text patrolEventStatus, and the two are set independently, so
 * nothing here keeps them in step.
 */
package com.solrivia.nx.core.domain.http.security;

import java.util.List;

/**
 * 巡逻问题. status 0 means not dealt with yet; patrolEventStatus is the status text.
 */
public class PatrolQuestionBean {
    private int id;
    private String name;
    /**
     * questionType is an int code; this class gives no meaning to its values.
     */
    private int questionType;
    private String content;
    /**
     * A primitive int, so a question whose status was never set also reads 0, the same as not
     * dealt with.
     */
    private int status;
    private String patrolEventStatus;
    private String reportPerson;
    private String reportAddress;
    /**
     * reportTime is text; no parsing happens here.
     */
    private String reportTime;
    /**
     * The dealing fields stay null until set; this bean does not tie them to status, so null must
     * be expected even when status is not 0.
     */
    private String dealPerson;
    private String dealPersonPhone;
    private String dealResult;
    /**
     * A single String; in PatrolQuestionReportDTO the field of this name joins several ids with
     * commas, as in "12,15", so splitting is up to the reader.
     */
    private String imageIds;
    /**
     * Uses PatrolQuestionPersonBean, not PatrolQuestionReportDTO.Person, so persons read here must
     * be copied field by field to report them again.
     */
    private List<PatrolQuestionPersonBean> patrolCauseTroublers;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getQuestionType() {
        return questionType;
    }

    public void setQuestionType(int questionType) {
        this.questionType = questionType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPatrolEventStatus() {
        return patrolEventStatus;
    }

    public void setPatrolEventStatus(String patrolEventStatus) {
        this.patrolEventStatus = patrolEventStatus;
    }

    public String getReportPerson() {
        return reportPerson;
    }

    public void setReportPerson(String reportPerson) {
        this.reportPerson = reportPerson;
    }

    public String getReportAddress() {
        return reportAddress;
    }

    public void setReportAddress(String reportAddress) {
        this.reportAddress = reportAddress;
    }

    public String getReportTime() {
        return reportTime;
    }

    public void setReportTime(String reportTime) {
        this.reportTime = reportTime;
    }

    public String getDealPerson() {
        return dealPerson;
    }

    public void setDealPerson(String dealPerson) {
        this.dealPerson = dealPerson;
    }

    public String getDealPersonPhone() {
        return dealPersonPhone;
    }

    public void setDealPersonPhone(String dealPersonPhone) {
        this.dealPersonPhone = dealPersonPhone;
    }

    public String getDealResult() {
        return dealResult;
    }

    public void setDealResult(String dealResult) {
        this.dealResult = dealResult;
    }

    public String getImageIds() {
        return imageIds;
    }

    public void setImageIds(String imageIds) {
        this.imageIds = imageIds;
    }

    public List<PatrolQuestionPersonBean> getPatrolCauseTroublers() {
        return patrolCauseTroublers;
    }

    public void setPatrolCauseTroublers(List<PatrolQuestionPersonBean> patrolCauseTroublers) {
        this.patrolCauseTroublers = patrolCauseTroublers;
    }
}
