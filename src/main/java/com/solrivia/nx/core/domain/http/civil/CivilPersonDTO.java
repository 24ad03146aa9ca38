/*
 * Holds one resident record with id, name, sex code, age, phone and remark, exposed through plain
 * getters and setters.
 */
package com.solrivia.nx.core.domain.http.civil;

/**
 * A resident (elder or child) of a nursing home or orphanage, from listPerson. Sex 0 is male.
 */
public class CivilPersonDTO {

    private int id;
    private String name;
    /**
     * As an int, a missing sex defaults to 0 and cannot be told apart from male.
     */
    private int sex;
    /**
     * A missing age reads as 0 and is not marked as unknown.
     */
    private int age;
    private String phone;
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

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
