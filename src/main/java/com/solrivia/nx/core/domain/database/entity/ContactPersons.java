/*
 * Holds one cached contact: a numeric id, a display name and an XMPP account, readable and
 * writable through plain getters and setters.
 */
package com.solrivia.nx.core.domain.database.entity;

/**
 * A cached contact, a row of the ContactPersons table (columns id, name, xmppAccount; see
 * AppDatabase_Impl).
 */
public class ContactPersons {
    private int id;

    private String name;

    private String xmppAccount;

    /**
     * Lets callers create an empty contact and fill it through the setters.
     */
    public ContactPersons() {
    }

    /**
     * Sets all three fields at once. Nothing here checks the values, so a null name or account is
     * stored as given.
     */
    public ContactPersons(int id, String name, String xmppAccount) {
        this.id = id;
        this.name = name;
        this.xmppAccount = xmppAccount;
    }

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

    public String getXmppAccount() {
        return xmppAccount;
    }

    public void setXmppAccount(String xmppAccount) {
        this.xmppAccount = xmppAccount;
    }
}
