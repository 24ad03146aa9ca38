/*
 * A serializable holder for one station record. It stores the id, number, name, coordinates,
 * phone, head person id, address, remark, and the name, phone and email of the unit in charge.
 * Values move in and out only through getters and setters that do no checks. Unset fields keep
 * Java's defaults of 0 and null.
 */
package com.solrivia.nx.core.domain.database.entity;

import java.io.Serializable;

public class RescueStation implements Serializable {
    /** 救援站ID */
    private int mId;

    /** 台号 */
    private String mNumber;

    /** 救援站名称 */
    private String mName;

    /** 经度/X */
    private float mLocationX;
    /** 纬度/Y */
    private float mLocationY;

    /**
     * The station's own phone, separate from mStationPhone, which belongs to the unit in charge.
     */
    private String mPhone;

    /** 站长id */
    private int mPersonId;

    /** 地址 */
    private String mAddress;

    /** 备注 */
    private String mRemark;

    /** 管辖单位名称 */
    private String mStationName;

    /** 管辖单位 电话 */
    private String mStationPhone;

    /** 管辖单位 邮箱 */
    private String mStationEmail;

    public int getId() {
        return mId;
    }

    public void setId(int mId) {
        this.mId = mId;
    }

    public String getNumber() {
        return mNumber;
    }

    /**
     * Held as a String, so a value such as "007" keeps its leading zeros.
     */
    public void setNumber(String mNumber) {
        this.mNumber = mNumber;
    }

    public String getName() {
        return mName;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public float getLocationX() {
        return mLocationX;
    }

    /**
     * Float precision limits coordinates: near 116, neighbouring floats are about 7.6e-6 apart.
     */
    public void setLocationX(float mLocationX) {
        this.mLocationX = mLocationX;
    }

    public float getLocationY() {
        return mLocationY;
    }

    public void setLocationY(float mLocationY) {
        this.mLocationY = mLocationY;
    }

    public String getPhone() {
        return mPhone;
    }

    public void setPhone(String mPhone) {
        this.mPhone = mPhone;
    }

    public int getPersonId() {
        return mPersonId;
    }

    /**
     * Stays 0 until set, so 0 also means no person id.
     */
    public void setPersonId(int mPersonId) {
        this.mPersonId = mPersonId;
    }

    public String getAddress() {
        return mAddress;
    }

    public void setAddress(String mAddress) {
        this.mAddress = mAddress;
    }

    public String getRemark() {
        return mRemark;
    }

    public void setRemark(String mRemark) {
        this.mRemark = mRemark;
    }

    public String getStationName() {
        return mStationName;
    }

    public void setStationName(String mStationName) {
        this.mStationName = mStationName;
    }

    public String getStationPhone() {
        return mStationPhone;
    }

    public void setStationPhone(String mStationPhone) {
        this.mStationPhone = mStationPhone;
    }

    public String getStationEmail() {
        return mStationEmail;
    }

    public void setStationEmail(String mStationEmail) {
        this.mStationEmail = mStationEmail;
    }
}
