package com.solrivia.nx.core.domain.database.entity;

import java.util.List;

/**
 * One alarm type, a row of the AlarmType table (columns id, name, parentId, departmentId, remark;
 * see AppDatabase_Impl). Top-level types have parent id 0 and carry their child types in
 * alarmTypeList, which the table does not store.
 */
public class AlarmType {
    private int id;

    private String name;

    private int parentId;

    private int departmentId;

    private String remark;

    private List<AlarmType> alarmTypeList;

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

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public int getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(int departmentId) {
        this.departmentId = departmentId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<AlarmType> getAlarmTypeList() {
        return alarmTypeList;
    }

    public void setAlarmTypeList(List<AlarmType> alarmTypeList) {
        this.alarmTypeList = alarmTypeList;
    }
}
