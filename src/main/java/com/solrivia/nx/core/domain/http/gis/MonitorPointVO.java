/*
 * Monitor point record returned by GisService.listMonitorPointsByCategoryId and mapped with
 * fastjson annotations. Fields carry an m prefix, but the getters and setters drop it, so
 * bean-based mapping sees property names such as categoryId, monitorPointName and bindHardware.
 */
package com.solrivia.nx.core.domain.http.gis;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Gis模块: 检测点
 */

public class MonitorPointVO {

    private int mCategoryId;


    private int mMonitorPointId;

    private String mMonitorPointName;

    private String mAddress;

    /**
     * fastjson maps the JSON key lat onto locationX and lng onto locationY, so X holds latitude
     * and Y longitude, the reverse of the usual x-as-longitude order.
     */
    @JSONField(name = "lat")
    private Float locationX;

    /**
     * Boxed Float rather than float, so a missing coordinate stays null instead of 0, and callers
     * must check before unboxing.
     */
    @JSONField(name = "lng")
    private Float locationY;

    private boolean mIsBindHardware;//是否绑定硬件

    public int getCategoryId() {
        return mCategoryId;
    }

    public void setCategoryId(int mCategoryId) {
        this.mCategoryId = mCategoryId;
    }

    public int getMonitorPointId() {
        return mMonitorPointId;
    }

    public void setMonitorPointId(int mMonitorPointId) {
        this.mMonitorPointId = mMonitorPointId;
    }

    public String getMonitorPointName() {
        return mMonitorPointName;
    }

    public void setMonitorPointName(String mMonitorPointName) {
        this.mMonitorPointName = mMonitorPointName;
    }

    public String getAddress() {
        return mAddress;
    }

    public void setAddress(String mAddress) {
        this.mAddress = mAddress;
    }

    public Float getLocationX() {
        return locationX;
    }

    public void setLocationX(Float locationX) {
        this.locationX = locationX;
    }

    public Float getLocationY() {
        return locationY;
    }

    public void setLocationY(Float locationY) {
        this.locationY = locationY;
    }

    public boolean isBindHardware() {
        return mIsBindHardware;
    }

    public void setBindHardware(boolean mIsBindHardware) {
        this.mIsBindHardware = mIsBindHardware;
    }
}
