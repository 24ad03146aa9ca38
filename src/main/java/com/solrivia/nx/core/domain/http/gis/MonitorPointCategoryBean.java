/*
 * Pairs a category's int id with its name; the id is 0 and the name null until set, and nothing
 * checks either.
 */
package com.solrivia.nx.core.domain.http.gis;

/**
 * 监测点类别
 */
public class MonitorPointCategoryBean {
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
