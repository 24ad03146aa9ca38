/*
 * Builds the body of a question report through two factory methods rather than setters:
 * createNotDealDTO fills the location, reporter and content and sets status to 0, and
 * createDealDTO calls it first, then switches status to 1 and adds the dealing fields. Fields are
 * public and mutable, so a caller can still change any of them after creation.
 */
package com.solrivia.nx.core.domain.http.security;

import java.util.List;

/**
 * 巡逻问题上报. A question is reported either already dealt with (status 1, with the dealer, the
 * result, the involved persons and photo ids) or not dealt with (status 0, basic fields only).
 */
public class PatrolQuestionReportDTO {
    public int patrolPlanId;
    public int patrolRecordId;
    public int questionType;
    public String name;
    /**
     * lng and lat are doubles set straight from the factory arguments; no range check is made.
     */
    public double lng;
    public double lat;
    public String reportAddress;
    public String reportPerson;
    public String content;
    /**
     * 0 未处理 1 已处理
     */
    public int status;
    public String dealPerson;
    public String dealPersonPhone;
    public String dealResult;
    public List<Person> patrolCauseTroublers;
    /**
     * 图片ID, 多个图片逗号拼接
     */
    public String imageIds;

    /**
     * Returns a new DTO with every field set; the person list and imageIds are stored as passed,
     * so a null list or null ids go through unchanged.
     */
    public static PatrolQuestionReportDTO createDealDTO(int patrolPlanId, int patrolRecordId, int questionType,
                                                       String name, double lng, double lat, String reportAddress,
                                                       String reportPerson, String content, String dealPerson,
                                                       String dealPersonPhone, String dealResult,
                                                       List<Person> patrolCauseTroublers, String imageIds) {
        PatrolQuestionReportDTO dto = createNotDealDTO(patrolPlanId, patrolRecordId, questionType, name, lng, lat,
                reportAddress, reportPerson, content);
        // Must come after createNotDealDTO, which writes status 0; moving it earlier would leave a
        // dealt report marked 0.
        dto.status = 1;
        dto.dealPerson = dealPerson;
        dto.dealPersonPhone = dealPersonPhone;
        dto.dealResult = dealResult;
        dto.patrolCauseTroublers = patrolCauseTroublers;
        dto.imageIds = imageIds;
        return dto;
    }

    /**
     * Returns a new DTO whose dealPerson, dealPersonPhone, dealResult, patrolCauseTroublers and
     * imageIds are left null.
     */
    public static PatrolQuestionReportDTO createNotDealDTO(int patrolPlanId, int patrolRecordId, int questionType,
                                                          String name, double lng, double lat, String reportAddress,
                                                          String reportPerson, String content) {
        PatrolQuestionReportDTO dto = new PatrolQuestionReportDTO();
        dto.patrolPlanId = patrolPlanId;
        dto.patrolRecordId = patrolRecordId;
        dto.questionType = questionType;
        dto.name = name;
        dto.lng = lng;
        dto.lat = lat;
        dto.reportAddress = reportAddress;
        dto.reportPerson = reportPerson;
        dto.content = content;
        // Written explicitly even though an int already defaults to 0, so the not-dealt value is
        // set in one visible place that createDealDTO then overwrites.
        dto.status = 0;
        return dto;
    }

    /**
     * 涉事人员, edited row by row on the report and deal screens.
     */
    public static class Person {
        private String name;
        private String phone;

        /**
         * An explicit no-argument constructor; a new instance starts with name and phone null.
         */
        public Person() {
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
