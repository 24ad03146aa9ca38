/*
 * A person as a name and a phone String, the element type of PatrolQuestionBean's
 * patrolCauseTroublers list.
 */
package com.solrivia.nx.core.domain.http.security;

/**
 * 问题涉事人员
 */
public class PatrolQuestionPersonBean {
    private String name;
    private String phone;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
