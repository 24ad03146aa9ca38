/*
 * Holds a user's profile as plain fields with getters and setters. No value is checked, so unset
 * strings stay null and sex stays 0.
 */
package com.solrivia.nx.core.domain.http.user;

/**
 * A user's profile. sex: 1 male.
 */
public class UserDetailBean {
    private String realName;

    /**
     * Any int is accepted; an unset sex reads as 0, the same as any value other than 1.
     */
    private int sex;

    private String tel;

    /**
     * tel and phone are two separate strings, and neither is checked for format.
     */
    private String phone;

    private String address;

    private String email;

    private String pic;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

}
