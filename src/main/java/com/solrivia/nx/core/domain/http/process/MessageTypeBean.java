/*
 * Wraps a single name String, null until set, with its getter and setter.
 */
package com.solrivia.nx.core.domain.http.process;

/**
 * A message type.
 */
public class MessageTypeBean {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
