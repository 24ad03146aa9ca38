/*
 * Holds one staff record with id, name, sex code, phone, duty and remark, exposed through plain
 * getters and setters.
 */
package com.solrivia.nx.core.domain.http.civil;

/**
 * A staff member of a nursing home or orphanage, from listEmployee. Sex 0 is male.
 */
public class CivilEmployeeDTO {

    /**
     * The int fields default to 0 when absent. A missing sex therefore reads as the same value as
     * male.
     */
    private int id;
    private String name;
    private int sex;
    private String phone;
    /**
     * The duty is free text; nothing here checks its content.
     */
    private String duty;
    private String remark;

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

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDuty() {
        return duty;
    }

    public void setDuty(String duty) {
        this.duty = duty;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
