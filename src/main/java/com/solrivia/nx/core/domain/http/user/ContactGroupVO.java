/*
 * A group's int id and name, both stored as given; id reads 0 and name null until set.
 */
package com.solrivia.nx.core.domain.http.user;

/**
 * A group of the address book.
 */
public class ContactGroupVO {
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
