/*
 * Holds one contact: its own id, a separate userId, name, phone, an xmppAccount and a groupId, all
 * through plain accessors; as a Serializable type it can be passed around as one object.
 */
package com.solrivia.nx.core.domain.http.user;

import java.io.Serializable;

/**
 * A person of the address book.
 */
public class ContactPersonVO implements Serializable {
    /**
     * id and userId are two different ints, both 0 when unset; code that looks a contact up must
     * use the right one.
     */
    private int id;

    private int userId;

    private String name;

    private String phone;

    private String xmppAccount;

    /**
     * groupId is an int that reads 0 when unset.
     */
    private int groupId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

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

    public String getXmppAccount() {
        return xmppAccount;
    }

    public void setXmppAccount(String xmppAccount) {
        this.xmppAccount = xmppAccount;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

}
