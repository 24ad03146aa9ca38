/*
 * Extends BaseGis for the name and position and adds type, address, contact name and phone, and
 * remarks, all Strings with plain accessors and no checks.
 */
package com.solrivia.nx.core.domain.http.gis;

/**
 * 消防水源
 */
public class GisFireWater extends BaseGis {
    /**
     * type is held as a text label, not a numeric code, and is stored exactly as given.
     */
    private String type;
    private String address;
    private String personName;
    private String personTel;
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

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
