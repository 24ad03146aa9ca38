/*
 * Carries the summary of one patrol plan: two int ids, its name, start and end times as text, the
 * team name and the leader's name and phone, all read and written through plain accessors.
 */
package com.solrivia.nx.core.domain.http.security;

import java.io.Serializable;

/**
 * 巡逻计划. Travels as Serializable under "bean" to the plan detail screen.
 */
public class PatrolPlanBean implements Serializable {
    /**
     * Every field is part of the serialized form; with no serialVersionUID declared, the JVM
     * derives one from the class, so adding or removing fields changes that id.
     */
    private int id;
    /**
     * patrolRouteId is a second, separate int id; like id, it reads 0 when unset.
     */
    private int patrolRouteId;
    private String name;
    /**
     * startTime and endTime are Strings, so any ordering or range check between them needs parsing
     * outside this class.
     */
    private String startTime;
    private String endTime;
    private String patrolTeamName;
    private String leaderName;
    private String leaderPhone;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPatrolRouteId() {
        return patrolRouteId;
    }

    public void setPatrolRouteId(int patrolRouteId) {
        this.patrolRouteId = patrolRouteId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getPatrolTeamName() {
        return patrolTeamName;
    }

    public void setPatrolTeamName(String patrolTeamName) {
        this.patrolTeamName = patrolTeamName;
    }

    public String getLeaderName() {
        return leaderName;
    }

    public void setLeaderName(String leaderName) {
        this.leaderName = leaderName;
    }

    public String getLeaderPhone() {
        return leaderPhone;
    }

    public void setLeaderPhone(String leaderPhone) {
        this.leaderPhone = leaderPhone;
    }
}
