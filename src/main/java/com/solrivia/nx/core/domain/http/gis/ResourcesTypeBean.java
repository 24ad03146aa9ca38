/*
 * A resource category with an int id, a name and a code; the code is a separate String from the
 * id, so a lookup by code and a lookup by id are different keys.
 */
package com.solrivia.nx.core.domain.http.gis;

/**
 * 资源类别
 */
public class ResourcesTypeBean {
    private int id;
    private String name;
    private String code;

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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
