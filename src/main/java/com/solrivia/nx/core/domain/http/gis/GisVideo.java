/*
 * Adds an int id to what BaseGis holds; the id reads 0 until set.
 */
package com.solrivia.nx.core.domain.http.gis;

/**
 * 视频监控点
 */
public class GisVideo extends BaseGis {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
