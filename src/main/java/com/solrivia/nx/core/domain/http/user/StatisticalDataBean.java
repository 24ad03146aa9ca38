package com.solrivia.nx.core.domain.http.user;

/**
 * A saved answer of a report, by field id.
 */
public class StatisticalDataBean {
    private int fieldId;

    private String dataValue;

    public int getFieldId() {
        return fieldId;
    }

    public void setFieldId(int fieldId) {
        this.fieldId = fieldId;
    }

    public String getDataValue() {
        return dataValue;
    }

    public void setDataValue(String dataValue) {
        this.dataValue = dataValue;
    }

}
