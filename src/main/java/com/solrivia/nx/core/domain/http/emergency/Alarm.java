/*
 * Holds one alarm's position, name, type, date, reporter and scene details as a mutable bean with
 * plain getters and setters. It implements Serializable so that an enclosing serialized object can
 * carry it, and its fields are two doubles and eight Strings, all of which default Java
 * serialization handles.
 */
package com.solrivia.nx.core.domain.http.emergency;

import java.io.Serializable;

/**
 * One alarm as the alarm and work order screens read it. Travels inside AlarmWorkOrder, so it is Serializable.
 */
public class Alarm implements Serializable {

    /**
     * Coordinates are doubles that default to 0.0 when never set, so an unset position reads as
     * 0.0, 0.0 rather than as null.
     */
    private double newLocationX;
    private double newLocationY;
    private String newName;
    private String newTypeName;
    /**
     * alarmDate is an unparsed String.
     */
    private String alarmDate;
    /**
     * Reporter name and phone are stored as given, with no format check.
     */
    private String reportName;
    private String reportPhone;
    private String newContent;
    private String newAddress;
    /**
     * Several scene file ids, if there are any, stay packed in one String, and the class does no
     * splitting.
     */
    private String sceneFileIds;

    public double getNewLocationX() {
        return newLocationX;
    }

    public void setNewLocationX(double newLocationX) {
        this.newLocationX = newLocationX;
    }

    public double getNewLocationY() {
        return newLocationY;
    }

    public void setNewLocationY(double newLocationY) {
        this.newLocationY = newLocationY;
    }

    public String getNewName() {
        return newName;
    }

    public void setNewName(String newName) {
        this.newName = newName;
    }

    public String getNewTypeName() {
        return newTypeName;
    }

    public void setNewTypeName(String newTypeName) {
        this.newTypeName = newTypeName;
    }

    public String getAlarmDate() {
        return alarmDate;
    }

    public void setAlarmDate(String alarmDate) {
        this.alarmDate = alarmDate;
    }

    public String getReportName() {
        return reportName;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    public String getReportPhone() {
        return reportPhone;
    }

    public void setReportPhone(String reportPhone) {
        this.reportPhone = reportPhone;
    }

    public String getNewContent() {
        return newContent;
    }

    public void setNewContent(String newContent) {
        this.newContent = newContent;
    }

    public String getNewAddress() {
        return newAddress;
    }

    public void setNewAddress(String newAddress) {
        this.newAddress = newAddress;
    }

    public String getSceneFileIds() {
        return sceneFileIds;
    }

    public void setSceneFileIds(String sceneFileIds) {
        this.sceneFileIds = sceneFileIds;
    }
}
