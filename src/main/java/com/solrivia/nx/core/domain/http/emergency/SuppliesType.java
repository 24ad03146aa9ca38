/*
 * Pairs an int id with a display name, both reached through a plain getter and setter; the id
 * reads 0 if never set.
 */
package com.solrivia.nx.core.domain.http.emergency;

/**
 * 物资类型.
 */
public class SuppliesType {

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
