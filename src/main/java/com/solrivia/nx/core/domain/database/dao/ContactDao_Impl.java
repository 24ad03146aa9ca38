/*
 * Stores ContactPersons rows and reads them back through Room. The constructor builds one
 * insertion adapter that holds the INSERT statement and binds id, name and xmppAccount. The three
 * insert overloads (list, varargs, single) all pass their rows to that adapter inside a
 * transaction on the shared RoomDatabase. The two queries bind one argument into a pooled
 * RoomSQLiteQuery and give a Callable to the invalidation tracker. The tracker reruns the Callable
 * whenever the ContactPersons table changes, and each run maps the first row, or null when there
 * is none.
 */
package com.solrivia.nx.core.domain.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solrivia.nx.core.domain.database.entity.ContactPersons;

import java.util.List;
import java.util.concurrent.Callable;

public final class ContactDao_Impl implements ContactDao {
  /**
   * Database that every insert and query in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by all three insert overloads.
   */
  private final EntityInsertionAdapter<ContactPersons> __insertionAdapterOfContactPersons;

  public ContactDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContactPersons = new EntityInsertionAdapter<ContactPersons>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that when the insert breaks a uniqueness constraint, the existing row
        // is replaced instead of the insert failing.
        return "INSERT OR REPLACE INTO `ContactPersons` (`id`,`name`,`xmppAccount`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactPersons value) {
        // Placeholders are numbered from 1 in the column order of the query. The id is a primitive
        // int, so it is always bound and never NULL.
        stmt.bindLong(1, value.getId());
        // A null name is bound as SQL NULL instead of being handed to bindString.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getXmppAccount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getXmppAccount());
        }
      }
    };
  }

  @Override
  public void insertContactPersons(List<ContactPersons> contactPersons) {
    // Stops this blocking write from running inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // All rows in one call commit together. If an insert throws, setTransactionSuccessful is
    // skipped and endTransaction in the finally block rolls back. For example, if the second of
    // three rows fails, none of the three are written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfContactPersons.insert(contactPersons);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertContactPersons(ContactPersons... contactPersons) {
    // Same transaction rules as the list overload, applied to the varargs array.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContactPersons.insert(contactPersons);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertContactPersons(ContactPersons contactPersons) {
    // A single row still goes through a transaction, so a failure leaves nothing half written.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContactPersons.insert(contactPersons);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<ContactPersons> queryContactPersonsById(int id) {
    final String _sql = "SELECT * FROM ContactPersons WHERE id = ?";
    // Takes a statement from Room's pool with one argument slot. It goes back to the pool only in
    // finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The table list tells the tracker which writes make it recompute. False means the query is
    // not wrapped in a transaction. The statement is bound once here and reused on every rerun.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ContactPersons"}, false, new Callable<ContactPersons>() {
      @Override
      public ContactPersons call() throws Exception {
        // Runs the bound statement without copying the cursor and with no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Throws if a column the mapping needs is missing from the SELECT * result.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfXmppAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "xmppAccount");
          final ContactPersons _result;
          // Only the first row is read. Any further rows that match are ignored.
          if(_cursor.moveToFirst()) {
            _result = new ContactPersons();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
            final String _tmpXmppAccount;
            _tmpXmppAccount = _cursor.getString(_cursorIndexOfXmppAccount);
            _result.setXmppAccount(_tmpXmppAccount);
          } else {
            // With no matching row, the LiveData emits null instead of an object.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every run, but the statement is kept because the Callable can
          // run again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is released only when this Callable is garbage collected.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<ContactPersons> queryContactPersonsByXMPPAccount(String xmppAccount) {
    final String _sql = "SELECT * FROM ContactPersons WHERE xmppAccount = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null account binds NULL, and "xmppAccount = NULL" is never true in SQL. So a null argument
    // always yields no row, and the LiveData emits null.
    if (xmppAccount == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, xmppAccount);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"ContactPersons"}, false, new Callable<ContactPersons>() {
      @Override
      public ContactPersons call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfXmppAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "xmppAccount");
          final ContactPersons _result;
          // If several rows share the account, only the one the cursor returns first is mapped.
          if(_cursor.moveToFirst()) {
            _result = new ContactPersons();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
            final String _tmpXmppAccount;
            _tmpXmppAccount = _cursor.getString(_cursorIndexOfXmppAccount);
            _result.setXmppAccount(_tmpXmppAccount);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
