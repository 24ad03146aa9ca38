/*
 * Carries one team's int id, name, leader's name, a call phone and an address, all through plain
 * getters and setters.
 */
package com.solrivia.nx.core.domain.http.security;

import java.io.Serializable;

/**
 * 队伍. Travels as Serializable under "team_bean".
 */
public class TeamDTO implements Serializable {
    /**
     * With no serialVersionUID declared, the JVM derives the serial id from the class, so changing
     * these fields changes it.
     */
    private int id;
    private String name;
    private String leaderName;
    /**
     * callPhone is text, so its exact digits and symbols are kept.
     */
    private String callPhone;
    private String address;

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

    public String getLeaderName() {
        return leaderName;
    }

    public void setLeaderName(String leaderName) {
        this.leaderName = leaderName;
    }

    public String getCallPhone() {
        return callPhone;
    }

    public void setCallPhone(String callPhone) {
        this.callPhone = callPhone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
