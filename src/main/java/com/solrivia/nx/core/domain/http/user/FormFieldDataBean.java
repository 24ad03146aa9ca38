/*
 * Stores one field's int id, its name, a description and an int statistical type, all plain values
 * set through accessors.
 */
package com.solrivia.nx.core.domain.http.user;

/**
 * A form field as stored: matched to its format by fieldName == titleId.
 */
public class FormFieldDataBean {
    private int fieldId;

    /**
     * A String, so matching it against titleId needs equals; == would compare references.
     */
    private String fieldName;

    private String fieldDescription;

    /**
     * fieldStatisticalType is an int code with no meaning given here; unset, it reads 0.
     */
    private int fieldStatisticalType;

    public int getFieldId() {
        return fieldId;
    }

    public void setFieldId(int fieldId) {
        this.fieldId = fieldId;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getFieldDescription() {
        return fieldDescription;
    }

    public void setFieldDescription(String fieldDescription) {
        this.fieldDescription = fieldDescription;
    }

    public int getFieldStatisticalType() {
        return fieldStatisticalType;
    }

    public void setFieldStatisticalType(int fieldStatisticalType) {
        this.fieldStatisticalType = fieldStatisticalType;
    }

}
