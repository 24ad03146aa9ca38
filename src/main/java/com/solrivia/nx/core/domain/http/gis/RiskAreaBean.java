/*
 * Holds only an int id and a name for one area; id defaults to 0, name to null, and neither setter
 * validates.
 */
package com.solrivia.nx.core.domain.http.gis;

/**
 * 风险区域 (resourcesDangerArea).
 */
public class RiskAreaBean {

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
