/*
 * Pairs an int id with a name through plain accessors; an unset id reads 0 and an unset name reads
 * null.
 */
package com.solrivia.nx.core.domain.http.gis;

/**
 * 行政单位
 */
public class AdministrativeDivision {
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
