/*
 * Reduces a route to an int id and a name; the id reads 0 and the name null until their setters
 * run.
 */
package com.solrivia.nx.core.domain.http.security;

/**
 * 巡逻路线
 */
public class PatrolRouteBean {
    private int id;
    private String name;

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
}
