/*
 * Plain holder for one value gathered for a survey report, read and written only through its
 * getters and setters with no checks. Unset ints read as 0 and unset strings as null.
 */
package com.solrivia.nx.core.domain.http.user;

/**
 * One gathered value of a survey report. type and dataType are 1 for file fields, else 0.
 */
public class FormGatherDataBean {
    /**
     * Id of the form field this value belongs to. Nothing here checks that it matches the report.
     */
    private int fieldId;

    private int fieldStatisticalType;

    /**
     * dataName and dataValue are stored as free strings; nothing ties them to type or dataType.
     */
    private String dataName;

    private String dataValue;

    /**
     * Id of the report the value was gathered for; it stays 0 if never set.
     */
    private int reportId;

    private int type;

    private int dataType;

    public int getFieldId() {
        return fieldId;
    }

    public void setFieldId(int fieldId) {
        this.fieldId = fieldId;
    }

    public int getFieldStatisticalType() {
        return fieldStatisticalType;
    }

    public void setFieldStatisticalType(int fieldStatisticalType) {
        this.fieldStatisticalType = fieldStatisticalType;
    }

    public String getDataName() {
        return dataName;
    }

    public void setDataName(String dataName) {
        this.dataName = dataName;
    }

    public String getDataValue() {
        return dataValue;
    }

    public void setDataValue(String dataValue) {
        this.dataValue = dataValue;
    }

    public int getReportId() {
        return reportId;
    }

    public void setReportId(int reportId) {
        this.reportId = reportId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

}
