package com.solrivia.nx.core.domain.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.solrivia.nx.core.domain.database.entity.ContactPersons;

import java.util.List;

@Dao
public interface ContactDao {
    /**
     * With the default strategy, a person whose key already exists makes the insert throw, and the
     * whole call rolls back.
     */
    @Insert
    void insertContactPersons(ContactPersons... persons);

    @Insert
    void insertContactPersons(ContactPersons person);

    @Insert
    void insertContactPersons(List<ContactPersons> persons);

    @Query("SELECT * FROM ContactPersons WHERE mId = (:id)")
    LiveData<ContactPersons> queryContactPersonsById(int id);

    /**
     * If several rows share an xmppAccount, the LiveData holds only one of them. With none, it
     * holds null.
     */
    @Query("SELECT * FROM ContactPersons WHERE xmppAccount = (:xmppAccount)")
    LiveData<ContactPersons> queryContactPersonsByXMPPAccount(String xmppAccount);
}
