package com.solrivia.nx.core.domain.http.emergency;

/**
 * A member of the alarm group a work order can be transferred to.
 */
public class AlarmPersonBean {

    private String personName;
    private int userId;
    private int teamId;

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getTeamId() {
        return teamId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }
}
