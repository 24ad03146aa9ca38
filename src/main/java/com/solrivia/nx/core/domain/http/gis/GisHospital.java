/*
 * Extends BaseGis for the name and position and adds type, level, contact, address, bed and doctor
 * counts, and remarks, each with plain accessors.
 */
package com.solrivia.nx.core.domain.http.gis;

/**
 * 医院
 */
public class GisHospital extends BaseGis {
    private String type;
    /**
     * administrationLevel is free text, not a ranked number, so levels cannot be ordered by
     * numeric comparison.
     */
    private String administrationLevel;
    private String personName;
    private String personTel;
    private String address;
    /**
     * bedNum and doctorNum are ints that default to 0, so an unset count reads the same as a real
     * zero, and the setters accept negative values too.
     */
    private int bedNum;
    private int doctorNum;
    /**
     * remarks is null when unset.
     */
    private String remarks;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAdministrationLevel() {
        return administrationLevel;
    }

    public void setAdministrationLevel(String administrationLevel) {
        this.administrationLevel = administrationLevel;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getBedNum() {
        return bedNum;
    }

    public void setBedNum(int bedNum) {
        this.bedNum = bedNum;
    }

    public int getDoctorNum() {
        return doctorNum;
    }

    public void setDoctorNum(int doctorNum) {
        this.doctorNum = doctorNum;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
