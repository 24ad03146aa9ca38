/*
 * Declares Room access to cached contacts: three insert overloads that replace conflicting rows,
 * and two observable lookups, one by mId and one by xmppAccount.
 */
package com.solrivia.nx.core.domain.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.solrivia.nx.core.domain.database.entity.ContactPersons;

import java.util.List;

@Dao
public interface ContactDao {
    /**
     * A person whose key already exists replaces the stored row, so each load of the list refreshes
     * the cache.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertContactPersons(ContactPersons... persons);

    /**
     * This single-person overload follows the same replace rule as the varargs form.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertContactPersons(ContactPersons person);

    /**
     * The list overload writes every person in the list under that same replace rule.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertContactPersons(List<ContactPersons> persons);

    @Query("SELECT * FROM ContactPersons WHERE mId = (:id)")
    LiveData<ContactPersons> queryContactPersonsById(int id);

    /**
     * The value is null while no contact has this account, and if several rows match, only the
     * first is delivered.
     */
    @Query("SELECT * FROM ContactPersons WHERE xmppAccount = (:xmppAccount)")
    LiveData<ContactPersons> queryContactPersonsByXMPPAccount(String xmppAccount);
}
