/*
 * Implements alarm-type storage on a RoomDatabase with an insertion adapter and a shared DELETE
 * statement, both built once in the constructor. Each write runs in its own transaction, which
 * commits only if setTransactionSuccessful is reached, so a throwing write is rolled back. The
 * read gives Room's invalidation tracker a callable that re-runs SELECT * on every change to
 * AlarmType and maps each row into a new AlarmType.
 */
package com.solrivia.nx.core.domain.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solrivia.nx.core.domain.database.entity.AlarmType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class AlarmDao_Impl implements AlarmDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AlarmType> __insertionAdapterOfAlarmType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAlarmTypesByParentId;

  public AlarmDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAlarmType = new EntityInsertionAdapter<AlarmType>(__db) {
      @Override
      public String createQuery() {
        // The five placeholders follow the column order id, name, parentId, departmentId, remark,
        // and bind must fill indices 1 to 5 in that same order; for example, parentId goes to
        // index 3.
        return "INSERT OR REPLACE INTO `AlarmType` (`id`,`name`,`parentId`,`departmentId`,`remark`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlarmType value) {
        stmt.bindLong(1, value.getId());
        // When a getter returns null, the text column is bound as SQL NULL, because bindString
        // does not take a null value.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getParentId());
        stmt.bindLong(4, value.getDepartmentId());
        if (value.getRemark() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRemark());
        }
      }
    };
    // One compiled DELETE is reused across calls, and acquire and release bracket each use so that
    // two callers never share one bound statement.
    this.__preparedStmtOfDeleteAlarmTypesByParentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AlarmType WHERE parentId = (?)";
        return _query;
      }
    };
  }

  @Override
  public void insertAlarmTypes(List<AlarmType> alarmTypes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // For a list of n types, the adapter binds and executes the statement n times; if any row
      // throws, setTransactionSuccessful is skipped and none of the batch is kept.
      __insertionAdapterOfAlarmType.insert(alarmTypes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAlarmTypesByParentId(int parentId) {
    __db.assertNotSuspendingTransaction();
    // The argument is bound before the transaction opens, and the release sits in finally after
    // endTransaction, so the shared statement is freed even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAlarmTypesByParentId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, parentId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAlarmTypesByParentId.release(_stmt);
    }
  }

  @Override
  public LiveData<List<AlarmType>> queryAlarmTypes() {
    final String _sql = "SELECT * FROM AlarmType";
    // This query takes no bind arguments. The pooled query object is released in finalize rather
    // than after one run, because the LiveData may run the callable many times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"AlarmType"}, false, new Callable<List<AlarmType>>() {
      @Override
      public List<AlarmType> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "departmentId");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          // An empty table yields an empty list, never null; the count only presizes the list.
          final List<AlarmType> _result = new ArrayList<AlarmType>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AlarmType _item;
            _item = new AlarmType();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final int _tmpParentId;
            _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
            _item.setParentId(_tmpParentId);
            final int _tmpDepartmentId;
            _tmpDepartmentId = _cursor.getInt(_cursorIndexOfDepartmentId);
            _item.setDepartmentId(_tmpDepartmentId);
            final String _tmpRemark;
            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            _item.setRemark(_tmpRemark);
            _result.add(_item);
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
