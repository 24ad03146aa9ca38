/*
 * Extends BaseGis, so each instance carries the inherited name, locationX and locationY with their
 * accessors. It adds type, contact, count, area, summary and remarks fields, all Strings with
 * plain accessors.
 */
package com.solrivia.nx.core.domain.http.gis;

/**
 * 商圈
 */
public class GisBusiness extends BaseGis {
    private String type;
    private String personName;
    private String personTel;
    /**
     * comNum and area are Strings rather than numbers, so sorting or summing them needs parsing,
     * and any text is stored as given.
     */
    private String comNum;
    private String area;
    private String summary;
    /**
     * remarks is free text and is null when unset.
     */
    private String remarks;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public String getComNum() {
        return comNum;
    }

    public void setComNum(String comNum) {
        this.comNum = comNum;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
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
