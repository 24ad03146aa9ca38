/*
 * Carries one alarm report: an int type, the address, the content, the date as text, the
 * coordinates and the scene file ids, each set through a setter.
 */
package com.solrivia.nx.core.domain.http.alarm;

/**
 * 请求类：告警上报. Location is in degrees, X longitude and Y latitude.
 */
public class AlarmReportDTO {

    /**
     * An int default of 0 is sent when the type is never set.
     */
    private int type;
    private String alarmAddress;
    private String alarmContent;
    /**
     * Kept as text; nothing here checks the format.
     */
    private String alarmDate;
    /**
     * Doubles default to 0.0, so a report whose location is never set carries the point 0,0 rather
     * than no location.
     */
    private double locationX;
    private double locationY;
    /**
     * All scene file ids travel in one String, not a list.
     */
    private String sceneFileIds;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAlarmAddress() {
        return alarmAddress;
    }

    public void setAlarmAddress(String alarmAddress) {
        this.alarmAddress = alarmAddress;
    }

    public String getAlarmContent() {
        return alarmContent;
    }

    public void setAlarmContent(String alarmContent) {
        this.alarmContent = alarmContent;
    }

    public String getAlarmDate() {
        return alarmDate;
    }

    public void setAlarmDate(String alarmDate) {
        this.alarmDate = alarmDate;
    }

    public double getLocationX() {
        return locationX;
    }

    public void setLocationX(double locationX) {
        this.locationX = locationX;
    }

    public double getLocationY() {
        return locationY;
    }

    public void setLocationY(double locationY) {
        this.locationY = locationY;
    }

    public String getSceneFileIds() {
        return sceneFileIds;
    }

    public void setSceneFileIds(String sceneFileIds) {
        this.sceneFileIds = sceneFileIds;
    }
}
