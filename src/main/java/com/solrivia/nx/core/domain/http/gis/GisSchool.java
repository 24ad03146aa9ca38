/*
 * Describes one school on top of BaseGis: its type, head, safety manager, guard contacts, student
 * count, address and remarks, each stored as given and exposed through a matching getter and
 * setter with no validation.
 */
package com.solrivia.nx.core.domain.http.gis;

/**
 * 学校
 */
public class GisSchool extends BaseGis {
    private String type;
    private String schoolmaster;
    /**
     * The telephone fields here (masterTel, manageSafeTel, guardTel) are Strings, so the exact
     * text of each number, leading zeros included, is kept.
     */
    private String masterTel;
    private String manageSafe;
    private String manageSafeTel;
    private String guard;
    private String guardTel;
    /**
     * guardNum is text, unlike studentsNum, so a caller that needs a number must parse it and
     * handle a null or non-numeric value.
     */
    private String guardNum;
    /**
     * As a primitive int, studentsNum reads 0 when it was never set, so 0 cannot be told apart
     * from a missing count.
     */
    private int studentsNum;
    private String address;
    /**
     * remarks, like address and the other String fields, stays null until set.
     */
    private String remarks;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSchoolmaster() {
        return schoolmaster;
    }

    public void setSchoolmaster(String schoolmaster) {
        this.schoolmaster = schoolmaster;
    }

    public String getMasterTel() {
        return masterTel;
    }

    public void setMasterTel(String masterTel) {
        this.masterTel = masterTel;
    }

    public String getManageSafe() {
        return manageSafe;
    }

    public void setManageSafe(String manageSafe) {
        this.manageSafe = manageSafe;
    }

    public String getManageSafeTel() {
        return manageSafeTel;
    }

    public void setManageSafeTel(String manageSafeTel) {
        this.manageSafeTel = manageSafeTel;
    }

    public String getGuard() {
        return guard;
    }

    public void setGuard(String guard) {
        this.guard = guard;
    }

    public String getGuardTel() {
        return guardTel;
    }

    public void setGuardTel(String guardTel) {
        this.guardTel = guardTel;
    }

    public String getGuardNum() {
        return guardNum;
    }

    public void setGuardNum(String guardNum) {
        this.guardNum = guardNum;
    }

    public int getStudentsNum() {
        return studentsNum;
    }

    public void setStudentsNum(int studentsNum) {
        this.studentsNum = studentsNum;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
