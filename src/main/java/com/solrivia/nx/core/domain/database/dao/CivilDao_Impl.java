/*
 * Implements nursing-home and rescue-station storage on a RoomDatabase with one insertion adapter
 * per table; both are created in the constructor and reused by every insert. Each insert method,
 * single or batch, opens its own transaction, marks it successful only after the adapter returns,
 * and ends it in finally, so a throwing insert leaves the table unchanged. The two lookups bind
 * the id into a pooled query and give Room's invalidation tracker a callable. That callable
 * re-reads the row whenever its table changes, maps columns to setters by name, and yields null
 * when no row matches.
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

import com.solrivia.nx.core.domain.database.entity.NursingHome;
import com.solrivia.nx.core.domain.database.entity.RescueStation;

import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class CivilDao_Impl implements CivilDao {
  /**
   * Both adapters and both lookups share this database, and every transaction in this class begins
   * and ends on it.
   */
  private final RoomDatabase __db;

  /**
   * Built once per DAO, this adapter holds the INSERT OR REPLACE text for NursingHome; the single
   * and list inserts both go through it.
   */
  private final EntityInsertionAdapter<NursingHome> __insertionAdapterOfNursingHome;

  /**
   * This is the RescueStation counterpart, used by insertRescueStation and insertRescueStations.
   */
  private final EntityInsertionAdapter<RescueStation> __insertionAdapterOfRescueStation;

  public CivilDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter compiles its statement when it is first used and binds it again for every entity
    // it writes.
    this.__insertionAdapterOfNursingHome = new EntityInsertionAdapter<NursingHome>(__db) {
      @Override
      public String createQuery() {
        // The list has eighteen columns and eighteen placeholders, and each value's bind index is
        // its position in the list; for example, mLocationX is 4 and mNotifierEmail is 18. Adding
        // a column therefore means changing the list, the count of ? and every later index
        // together.
        return "INSERT OR REPLACE INTO `NursingHome` (`mId`,`mType`,`mName`,`mLocationX`,`mLocationY`,`mNotifierId`,`mIntroduce`,`mFileIds`,`mDepartmentId`,`mAddress`,`mArea`,`mFoundDate`,`mManagementType`,`mRemark`,`mNotifierName`,`mNotifierTel`,`mNotifierPhone`,`mNotifierEmail`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NursingHome value) {
        // Numeric fields are bound directly. Each String field is bound as SQL NULL when its
        // getter returns null, because bindString does not accept null.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getType());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        // Coordinates are stored as REAL through bindDouble, but the lookup reads them back with
        // getFloat, so any precision beyond float is dropped on the way out.
        stmt.bindDouble(4, value.getLocationX());
        stmt.bindDouble(5, value.getLocationY());
        // The notifier id is a plain integer column and is bound even when it is 0.
        stmt.bindLong(6, value.getNotifierId());
        if (value.getIntroduce() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIntroduce());
        }
        if (value.getFileIds() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFileIds());
        }
        stmt.bindLong(9, value.getDepartmentId());
        if (value.getAddress() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAddress());
        }
        // Area takes the same REAL path as the coordinates.
        stmt.bindDouble(11, value.getArea());
        // The found date is kept as text and bound as given, without parsing.
        if (value.getFoundDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFoundDate());
        }
        stmt.bindLong(13, value.getManagementType());
        if (value.getRemark() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRemark());
        }
        if (value.getNotifierName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getNotifierName());
        }
        if (value.getNotifierTel() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getNotifierTel());
        }
        if (value.getNotifierPhone() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getNotifierPhone());
        }
        if (value.getNotifierEmail() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getNotifierEmail());
        }
      }
    };
    this.__insertionAdapterOfRescueStation = new EntityInsertionAdapter<RescueStation>(__db) {
      @Override
      public String createQuery() {
        // The list has twelve columns matched by twelve placeholders, and positions give the bind
        // indices; for example, mPhone is 6 and mPersonId is 7.
        return "INSERT OR REPLACE INTO `RescueStation` (`mId`,`mNumber`,`mName`,`mLocationX`,`mLocationY`,`mPhone`,`mPersonId`,`mAddress`,`mRemark`,`mStationName`,`mStationPhone`,`mStationEmail`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RescueStation value) {
        // Only id, the two coordinates and personId are bound as numbers. The other eight are text
        // that may be null, in which case they are bound as SQL NULL.
        stmt.bindLong(1, value.getId());
        if (value.getNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNumber());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindDouble(4, value.getLocationX());
        stmt.bindDouble(5, value.getLocationY());
        if (value.getPhone() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhone());
        }
        stmt.bindLong(7, value.getPersonId());
        if (value.getAddress() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAddress());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRemark());
        }
        if (value.getStationName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStationName());
        }
        if (value.getStationPhone() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStationPhone());
        }
        if (value.getStationEmail() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStationEmail());
        }
      }
    };
  }

  @Override
  public void insertNursingHomes(List<NursingHome> nursingHomes) {
    // This throws if a suspending Room transaction is in progress, before any work is done.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter executes one insert per list element inside this transaction. If any element
      // throws, setTransactionSuccessful is skipped and endTransaction rolls back the earlier
      // rows.
      __insertionAdapterOfNursingHome.insert(nursingHomes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertNursingHome(NursingHome nursingHome) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This single-entity variant writes one row with the same commit-or-rollback pattern. Under
      // REPLACE, a conflicting row is deleted and the new one written.
      __insertionAdapterOfNursingHome.insert(nursingHome);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertRescueStations(List<RescueStation> rescueStations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This follows the same batch pattern as insertNursingHomes, driven by the rescue-station
      // adapter.
      __insertionAdapterOfRescueStation.insert(rescueStations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertRescueStation(RescueStation rescueStation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // It writes one rescue-station row in its own transaction.
      __insertionAdapterOfRescueStation.insert(rescueStation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<NursingHome> queryNursingHomeById(int id) {
    // The SQL text is fixed, and the id enters only through the bound parameter.
    final String _sql = "SELECT * FROM NursingHome WHERE mId = ?";
    // The query has one bind slot, and the int id is bound as a long at index 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The tracker re-runs the callable, outside a transaction, each time the NursingHome table is
    // invalidated by a write, so the LiveData follows later inserts.
    return __db.getInvalidationTracker().createLiveData(new String[]{"NursingHome"}, false, new Callable<NursingHome>() {
      @Override
      public NursingHome call() throws Exception {
        // The false flag asks DBUtil not to copy the cursor into memory, and no cancellation
        // signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up by name on each run, so the table's column order does not
          // matter; a missing column throws instead of filling the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "mId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "mType");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "mName");
          final int _cursorIndexOfLocationX = CursorUtil.getColumnIndexOrThrow(_cursor, "mLocationX");
          final int _cursorIndexOfLocationY = CursorUtil.getColumnIndexOrThrow(_cursor, "mLocationY");
          final int _cursorIndexOfNotifierId = CursorUtil.getColumnIndexOrThrow(_cursor, "mNotifierId");
          final int _cursorIndexOfIntroduce = CursorUtil.getColumnIndexOrThrow(_cursor, "mIntroduce");
          final int _cursorIndexOfFileIds = CursorUtil.getColumnIndexOrThrow(_cursor, "mFileIds");
          final int _cursorIndexOfDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mDepartmentId");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "mAddress");
          final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "mArea");
          final int _cursorIndexOfFoundDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mFoundDate");
          final int _cursorIndexOfManagementType = CursorUtil.getColumnIndexOrThrow(_cursor, "mManagementType");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "mRemark");
          final int _cursorIndexOfNotifierName = CursorUtil.getColumnIndexOrThrow(_cursor, "mNotifierName");
          final int _cursorIndexOfNotifierTel = CursorUtil.getColumnIndexOrThrow(_cursor, "mNotifierTel");
          final int _cursorIndexOfNotifierPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "mNotifierPhone");
          final int _cursorIndexOfNotifierEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "mNotifierEmail");
          final NursingHome _result;
          // Only the first row is mapped. With no match the result is null, and the LiveData emits
          // that as its value.
          if(_cursor.moveToFirst()) {
            _result = new NursingHome();
            final int _tmpId;
            // A NULL in an integer or real column reads as 0 through the Android cursor, while
            // text columns keep null.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _result.setType(_tmpType);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
            final float _tmpLocationX;
            // The REAL value is narrowed to float for the setter, so a coordinate that needs more
            // than about seven significant digits, such as 116.3972815, comes back rounded.
            _tmpLocationX = _cursor.getFloat(_cursorIndexOfLocationX);
            _result.setLocationX(_tmpLocationX);
            final float _tmpLocationY;
            _tmpLocationY = _cursor.getFloat(_cursorIndexOfLocationY);
            _result.setLocationY(_tmpLocationY);
            final int _tmpNotifierId;
            _tmpNotifierId = _cursor.getInt(_cursorIndexOfNotifierId);
            _result.setNotifierId(_tmpNotifierId);
            final String _tmpIntroduce;
            _tmpIntroduce = _cursor.getString(_cursorIndexOfIntroduce);
            _result.setIntroduce(_tmpIntroduce);
            final String _tmpFileIds;
            _tmpFileIds = _cursor.getString(_cursorIndexOfFileIds);
            _result.setFileIds(_tmpFileIds);
            final int _tmpDepartmentId;
            _tmpDepartmentId = _cursor.getInt(_cursorIndexOfDepartmentId);
            _result.setDepartmentId(_tmpDepartmentId);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            _result.setAddress(_tmpAddress);
            final float _tmpArea;
            // Area is narrowed to float in the same way.
            _tmpArea = _cursor.getFloat(_cursorIndexOfArea);
            _result.setArea(_tmpArea);
            final String _tmpFoundDate;
            _tmpFoundDate = _cursor.getString(_cursorIndexOfFoundDate);
            _result.setFoundDate(_tmpFoundDate);
            final int _tmpManagementType;
            _tmpManagementType = _cursor.getInt(_cursorIndexOfManagementType);
            _result.setManagementType(_tmpManagementType);
            final String _tmpRemark;
            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            _result.setRemark(_tmpRemark);
            final String _tmpNotifierName;
            _tmpNotifierName = _cursor.getString(_cursorIndexOfNotifierName);
            _result.setNotifierName(_tmpNotifierName);
            final String _tmpNotifierTel;
            _tmpNotifierTel = _cursor.getString(_cursorIndexOfNotifierTel);
            _result.setNotifierTel(_tmpNotifierTel);
            final String _tmpNotifierPhone;
            _tmpNotifierPhone = _cursor.getString(_cursorIndexOfNotifierPhone);
            _result.setNotifierPhone(_tmpNotifierPhone);
            final String _tmpNotifierEmail;
            _tmpNotifierEmail = _cursor.getString(_cursorIndexOfNotifierEmail);
            _result.setNotifierEmail(_tmpNotifierEmail);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so a throwing setter still frees it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // This returns the pooled query object once the callable is garbage collected, because the
        // LiveData may re-run the same bound statement many times before then.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<RescueStation> queryRescueStationById(int id) {
    final String _sql = "SELECT * FROM RescueStation WHERE mId = ?";
    // It has the same shape as the nursing-home lookup: one id bound as a long, re-run on any
    // write to RescueStation.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"RescueStation"}, false, new Callable<RescueStation>() {
      @Override
      public RescueStation call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name on each run, and the twelve names match the insert's
          // column list.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "mId");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mNumber");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "mName");
          final int _cursorIndexOfLocationX = CursorUtil.getColumnIndexOrThrow(_cursor, "mLocationX");
          final int _cursorIndexOfLocationY = CursorUtil.getColumnIndexOrThrow(_cursor, "mLocationY");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "mPhone");
          final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "mPersonId");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "mAddress");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "mRemark");
          final int _cursorIndexOfStationName = CursorUtil.getColumnIndexOrThrow(_cursor, "mStationName");
          final int _cursorIndexOfStationPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "mStationPhone");
          final int _cursorIndexOfStationEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "mStationEmail");
          final RescueStation _result;
          // No matching row gives null rather than an empty object.
          if(_cursor.moveToFirst()) {
            _result = new RescueStation();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpNumber;
            _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            _result.setNumber(_tmpNumber);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
            final float _tmpLocationX;
            // Coordinates are narrowed to float, as in the nursing-home lookup.
            _tmpLocationX = _cursor.getFloat(_cursorIndexOfLocationX);
            _result.setLocationX(_tmpLocationX);
            final float _tmpLocationY;
            _tmpLocationY = _cursor.getFloat(_cursorIndexOfLocationY);
            _result.setLocationY(_tmpLocationY);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            _result.setPhone(_tmpPhone);
            final int _tmpPersonId;
            _tmpPersonId = _cursor.getInt(_cursorIndexOfPersonId);
            _result.setPersonId(_tmpPersonId);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            _result.setAddress(_tmpAddress);
            final String _tmpRemark;
            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            _result.setRemark(_tmpRemark);
            final String _tmpStationName;
            _tmpStationName = _cursor.getString(_cursorIndexOfStationName);
            _result.setStationName(_tmpStationName);
            final String _tmpStationPhone;
            _tmpStationPhone = _cursor.getString(_cursorIndexOfStationPhone);
            _result.setStationPhone(_tmpStationPhone);
            final String _tmpStationEmail;
            _tmpStationEmail = _cursor.getString(_cursorIndexOfStationEmail);
            _result.setStationEmail(_tmpStationEmail);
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
        // This releases the pooled query once the callable is collected.
        _statement.release();
      }
    });
  }
}
