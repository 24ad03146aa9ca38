/*
 * Extends BaseGis for the name and position and adds type, address, contact, company and
 * population counts, an output value, summary and remarks, each with plain accessors.
 */
package com.solrivia.nx.core.domain.http.gis;

/**
 * 工业园区
 */
public class GisIndustry extends BaseGis {
    private String type;
    private String address;
    private String personName;
    private String personTel;
    /**
     * companyNum and popNum are ints that read 0 when unset, the same as a true zero.
     */
    private int companyNum;
    private int popNum;
    /**
     * outputValue is an int, so it holds at most 2,147,483,647 and has no fractional part; a
     * larger or fractional figure cannot be stored exactly here.
     */
    private int outputValue;
    /**
     * summary and remarks are free text and are null when unset.
     */
    private String summary;
    private String remarks;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getPersonTel() {
        return personTel;
    }

    public void setPersonTel(String personTel) {
        this.personTel = personTel;
    }

    public int getCompanyNum() {
        return companyNum;
    }

    public void setCompanyNum(int companyNum) {
        this.companyNum = companyNum;
    }

    public int getPopNum() {
        return popNum;
    }

    public void setPopNum(int popNum) {
        this.popNum = popNum;
    }

    public int getOutputValue() {
        return outputValue;
    }

    public void setOutputValue(int outputValue) {
        this.outputValue = outputValue;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
