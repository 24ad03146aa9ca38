/*
 * Holds the summary fields of one inspection plan: an int id, its name, a notice time, the
 * leader's name and telephone and a department name, each set and read through plain accessors.
 */
package com.solrivia.nx.core.domain.http.inspection;

/**
 * One inspection plan as listed by pagePlans; PlanDetailBean adds its objects and items.
 */
public class PlanBean {

    /**
     * id is 0 until set, so an unset plan and a plan with id 0 look the same.
     */
    private int id;
    private String name;
    /**
     * noticeTime is stored as received text; nothing here parses it, so sorting or comparing times
     * needs parsing elsewhere.
     */
    private String noticeTime;
    private String leaderName;
    private String leaderTel;
    private String departmentName;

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

    public String getNoticeTime() {
        return noticeTime;
    }

    public void setNoticeTime(String noticeTime) {
        this.noticeTime = noticeTime;
    }

    public String getLeaderName() {
        return leaderName;
    }

    public void setLeaderName(String leaderName) {
        this.leaderName = leaderName;
    }

    public String getLeaderTel() {
        return leaderTel;
    }

    public void setLeaderTel(String leaderTel) {
        this.leaderTel = leaderTel;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }
}
