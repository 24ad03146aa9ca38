package com.solrivia.nx.core.domain.http.user;

/**
 * A menu entry the user may open; the home screen adds a tile for each known id.
 */
public class MenuDTO {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

}
