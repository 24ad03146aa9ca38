/*
 * Plain mutable holder for one person row: a sex code, name, phone, detail and tag, read by
 * PersonAdapter when it binds a row.
 */
package com.solrivia.nx.app.civil.adapter;

public class PersonItem {

    /**
     * PersonAdapter treats 0 as male and any other value as female.
     */
    private int mSex;
    private String mName;
    private String mPhone;
    private String mDetail;
    private String mTag;

    /**
     * Leaves every string null and sex at 0; PersonAdapter clears the name and phone views when
     * those are null.
     */
    public PersonItem() {}

    public PersonItem(int sex, String name, String phone, String detail, String tag) {
        mSex = sex;
        mName = name;
        mPhone = phone;
        mDetail = detail;
        mTag = tag;
    }

    public int getSex() {
        return mSex;
    }

    public void setSex(int sex) {
        mSex = sex;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getPhone() {
        return mPhone;
    }

    public void setPhone(String phone) {
        mPhone = phone;
    }

    public String getDetail() {
        return mDetail;
    }

    public void setDetail(String detail) {
        mDetail = detail;
    }

    public String getTag() {
        return mTag;
    }

    public void setTag(String tag) {
        mTag = tag;
    }
}
