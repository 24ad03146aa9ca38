/*
 * A serializable holder for one institution record. It stores the type code, name, coordinates,
 * introduction, file ids, department, address, area, founding date, management type, remark and
 * the notifier's details. Every field is private and is read and written only through plain
 * getters and setters that do no checks, so any value is accepted. Unset numbers stay 0 and unset
 * strings stay null, as Java defaults them. Implementing Serializable lets instances travel
 * wherever Java serialization is used.
 */
package com.solrivia.nx.core.domain.database.entity;

import java.io.Serializable;

/**
 * TYPE_RETIREMENT and TYPE_CRECHE are the only named values for mType, but nothing here restricts
 * mType to them.
 */
public class NursingHome implements Serializable {
    /** 养老机构 */
    public static final int TYPE_RETIREMENT = 1;

    /** 托育机构 */
    public static final int TYPE_CRECHE = 2;

    /**
     * Stays 0 until setId is called, so 0 cannot be told apart from an unset id.
     */
    private int mId;

    /** 机构类型 */
    private int mType;

    /** 养老机构名称 */
    private String mName;

    /** 经度/X */
    private float mLocationX;
    /** 纬度/Y */
    private float mLocationY;

    /**
     * Stored next to the notifier name and contact fields below. Nothing in this class links them.
     */
    private int mNotifierId;

    /** 简介 */
    private String mIntroduce;

    /** 视频/图片 fileIds */
    private String mFileIds;

    /** 所属部门id */
    private int mDepartmentId;

    /**详细地址*/
    private String mAddress;

    /** 占地面积*/
    private float mArea;

    /** 成立日期*/
    private String mFoundDate;

    /** 管理类型 */
    private int mManagementType;

    /**
     * Free text with no length or format rule here.
     */
    private String mRemark;

    /** 填报人姓名 */
    private String mNotifierName;

    /** 座机电话 */
    private String mNotifierTel;

    /** 手机号码 */
    private String mNotifierPhone;

    /** 邮箱 */
    private String mNotifierEmail;


    public int getId() {
        return mId;
    }

    public void setId(int mId) {
        this.mId = mId;
    }

    public int getType() {
        return mType;
    }

    /**
     * Accepts any int, including values other than 1 or 2. Callers must compare against the
     * constants themselves.
     */
    public void setType(int mType) {
        this.mType = mType;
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
     * Stored as a float. Near a longitude of 116 degrees, the gap between neighbouring float
     * values is 2^-17, about 7.6e-6 degrees, so finer digits are rounded off.
     */
    public void setLocationX(float mLocationX) {
        this.mLocationX = mLocationX;
    }

    public float getLocationY() {
        return mLocationY;
    }

    /**
     * Near a latitude of 30 degrees, float spacing is 2^-19, about 1.9e-6 degrees.
     */
    public void setLocationY(float mLocationY) {
        this.mLocationY = mLocationY;
    }

    public int getNotifierId() {
        return mNotifierId;
    }

    public void setNotifierId(int mNotifierId) {
        this.mNotifierId = mNotifierId;
    }

    public String getIntroduce() {
        return mIntroduce;
    }

    public void setIntroduce(String mIntroduce) {
        this.mIntroduce = mIntroduce;
    }

    public String getFileIds() {
        return mFileIds;
    }

    /**
     * A single string. Any splitting into separate ids happens outside this class.
     */
    public void setFileIds(String mFileIds) {
        this.mFileIds = mFileIds;
    }

    public int getDepartmentId() {
        return mDepartmentId;
    }

    public void setDepartmentId(int mDepartmentId) {
        this.mDepartmentId = mDepartmentId;
    }

    public String getAddress() {
        return mAddress;
    }

    public void setAddress(String mAddress) {
        this.mAddress = mAddress;
    }

    public float getArea() {
        return mArea;
    }

    /**
     * Float area with no unit fixed by this class.
     */
    public void setArea(float mArea) {
        this.mArea = mArea;
    }

    public String getFoundDate() {
        return mFoundDate;
    }

    /**
     * Kept as a raw String and never parsed, so the format is whatever the caller supplies.
     */
    public void setFoundDate(String mFoundDate) {
        this.mFoundDate = mFoundDate;
    }

    public int getManagementType() {
        return mManagementType;
    }

    /**
     * Any int is accepted. Unlike mType, it has no named constants.
     */
    public void setManagementType(int mManagementType) {
        this.mManagementType = mManagementType;
    }

    public String getRemark() {
        return mRemark;
    }

    public void setRemark(String mRemark) {
        this.mRemark = mRemark;
    }

    public String getNotifierName() {
        return mNotifierName;
    }

    public void setNotifierName(String mNotifierName) {
        this.mNotifierName = mNotifierName;
    }

    public String getNotifierTel() {
        return mNotifierTel;
    }

    public void setNotifierTel(String mNotifierTel) {
        this.mNotifierTel = mNotifierTel;
    }

    public String getNotifierPhone() {
        return mNotifierPhone;
    }

    public void setNotifierPhone(String mNotifierPhone) {
        this.mNotifierPhone = mNotifierPhone;
    }

    public String getNotifierEmail() {
        return mNotifierEmail;
    }

    public void setNotifierEmail(String mNotifierEmail) {
        this.mNotifierEmail = mNotifierEmail;
    }
}
