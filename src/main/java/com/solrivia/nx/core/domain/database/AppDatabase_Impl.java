/*
 * Supplies the concrete database behind AppDatabase. It builds the SQLite open helper whose
 * callback creates, drops, validates and opens the four tables, registers those tables for change
 * tracking, clears them in one transaction, and hands out DAO instances that are created on first
 * use. Room calls createOpenHelper and createInvalidationTracker while the database is built, and
 * the callback's onOpen then records the open connection. The CREATE statements in createAllTables
 * and the expected columns in onValidateSchema must describe the same tables, and the identity
 * hash inserted into room_master_table must equal the first hash passed to RoomOpenHelper, so a
 * schema change has to keep all three in step.
 */
package com.solrivia.nx.core.domain.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.solrivia.nx.core.domain.database.dao.AlarmDao;
import com.solrivia.nx.core.domain.database.dao.AlarmDao_Impl;
import com.solrivia.nx.core.domain.database.dao.CivilDao;
import com.solrivia.nx.core.domain.database.dao.CivilDao_Impl;
import com.solrivia.nx.core.domain.database.dao.ContactDao;
import com.solrivia.nx.core.domain.database.dao.ContactDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Holds the cached DAO, created on first request; this field and the next two are volatile so
  // the unlocked fast-path read in each accessor sees a fully built object published by another
  // thread.
  private volatile CivilDao _civilDao;

  private volatile AlarmDao _alarmDao;

  private volatile ContactDao _contactDao;

  // Room calls this while building the database; the returned helper opens the file named in the
  // configuration and runs the callback below.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 10 matches the @Database version. RoomOpenHelper compares it with the
    // stored version to choose between create, migrate or, with destructive fallback,
    // dropAllTables followed by createAllTables. The two strings after the delegate are the
    // identity hash checked against room_master_table and a legacy hash used for older files.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(10) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // NOT NULL appears only on INTEGER and REAL columns here, and every TEXT column may hold
        // null; mId is the sole primary key column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NursingHome` (`mId` INTEGER NOT NULL, `mType` INTEGER NOT NULL, `mName` TEXT, `mLocationX` REAL NOT NULL, `mLocationY` REAL NOT NULL, `mNotifierId` INTEGER NOT NULL, `mIntroduce` TEXT, `mFileIds` TEXT, `mDepartmentId` INTEGER NOT NULL, `mAddress` TEXT, `mArea` REAL NOT NULL, `mFoundDate` TEXT, `mManagementType` INTEGER NOT NULL, `mRemark` TEXT, `mNotifierName` TEXT, `mNotifierTel` TEXT, `mNotifierPhone` TEXT, `mNotifierEmail` TEXT, PRIMARY KEY(`mId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RescueStation` (`mId` INTEGER NOT NULL, `mNumber` TEXT, `mName` TEXT, `mLocationX` REAL NOT NULL, `mLocationY` REAL NOT NULL, `mPhone` TEXT, `mPersonId` INTEGER NOT NULL, `mAddress` TEXT, `mRemark` TEXT, `mStationName` TEXT, `mStationPhone` TEXT, `mStationEmail` TEXT, PRIMARY KEY(`mId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AlarmType` (`id` INTEGER NOT NULL, `name` TEXT, `parentId` INTEGER NOT NULL, `departmentId` INTEGER NOT NULL, `remark` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ContactPersons` (`id` INTEGER NOT NULL, `name` TEXT, `xmppAccount` TEXT, PRIMARY KEY(`id`))");
        // This is the only index in the schema; onValidateSchema expects it under exactly this
        // name and column, so changing it here alone makes validation fail.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ContactPersons_xmppAccount` ON `ContactPersons` (`xmppAccount`)");
        // room_master_table keeps one row, id 42, holding the schema identity hash; on later opens
        // RoomOpenHelper reads it back and rejects the file if it differs from the hash given to
        // the constructor.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '06b3001358ee6e1ba0a5186b691da3e8')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs during destructive migration; only the four entity tables are dropped, and
        // callbacks are told only after all drops are done.
        _db.execSQL("DROP TABLE IF EXISTS `NursingHome`");
        _db.execSQL("DROP TABLE IF EXISTS `RescueStation`");
        _db.execSQL("DROP TABLE IF EXISTS `AlarmType`");
        _db.execSQL("DROP TABLE IF EXISTS `ContactPersons`");
        // Callbacks come from the builder configuration and may be absent; each registered one is
        // told its data was wiped, in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs after createAllTables on a fresh file and forwards to each callback's onCreate.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The order matters: record the connection as the open database, then set up change
        // tracking on it, and only then notify callbacks.
        mDatabase = _db;
        // Prepares the tracking that lets observers of the four tables named in
        // createInvalidationTracker learn of writes to them.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Before any migration, removes FTS content-sync triggers; none of the four tables here is
        // an FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing needs rebuilding after a migration, so this is left empty.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Rebuilds the expected shape of each table and compares it with what TableInfo.read finds
      // in the file. Tables are checked in the order NursingHome, RescueStation, AlarmType,
      // ContactPersons, and the method returns at the first mismatch with a message that shows
      // both shapes.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Initial capacity 18 equals the number of columns in the NursingHome CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsNursingHome = new HashMap<String, TableInfo.Column>(18);
        // Column arguments are name, type affinity, not-null flag, 1-based primary-key position (0
        // when outside the key), default value and origin; mId has position 1 as the only key
        // column.
        _columnsNursingHome.put("mId", new TableInfo.Column("mId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNursingHome.put("mType", new TableInfo.Column("mType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNursingHome.put("mName", new TableInfo.Column("mName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNursingHome.put("mLocationX", new TableInfo.Column("mLocationX", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNursingHome.put("mLocationY", new TableInfo.Column("mLocationY", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNursingHome.put("mNotifierId", new TableInfo.Column("mNotifierId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNursingHome.put("mIntroduce", new TableInfo.Column("mIntroduce", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNursingHome.put("mFileIds", new TableInfo.Column("mFileIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNursingHome.put("mDepartmentId", new TableInfo.Column("mDepartmentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNursingHome.put("mAddress", new TableInfo.Column("mAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNursingHome.put("mArea", new TableInfo.Column("mArea", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNursingHome.put("mFoundDate", new TableInfo.Column("mFoundDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNursingHome.put("mManagementType", new TableInfo.Column("mManagementType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNursingHome.put("mRemark", new TableInfo.Column("mRemark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNursingHome.put("mNotifierName", new TableInfo.Column("mNotifierName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNursingHome.put("mNotifierTel", new TableInfo.Column("mNotifierTel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNursingHome.put("mNotifierPhone", new TableInfo.Column("mNotifierPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNursingHome.put("mNotifierEmail", new TableInfo.Column("mNotifierEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // These empty sets mean NursingHome is expected to carry no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysNursingHome = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNursingHome = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNursingHome = new TableInfo("NursingHome", _columnsNursingHome, _foreignKeysNursingHome, _indicesNursingHome);
        // Reads the live schema; a missing table gives no columns, which cannot equal the expected
        // 18, so validation fails.
        final TableInfo _existingNursingHome = TableInfo.read(_db, "NursingHome");
        if (! _infoNursingHome.equals(_existingNursingHome)) {
          // An invalid result makes RoomOpenHelper refuse the database with this text, and the
          // remaining tables are not checked.
          return new RoomOpenHelper.ValidationResult(false, "NursingHome(com.solrivia.nx.core.domain.database.entity.NursingHome).\n"
                  + " Expected:\n" + _infoNursingHome + "\n"
                  + " Found:\n" + _existingNursingHome);
        }
        // Same check for RescueStation: 12 columns, mId as primary key, no foreign keys and no
        // indices.
        final HashMap<String, TableInfo.Column> _columnsRescueStation = new HashMap<String, TableInfo.Column>(12);
        _columnsRescueStation.put("mId", new TableInfo.Column("mId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRescueStation.put("mNumber", new TableInfo.Column("mNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRescueStation.put("mName", new TableInfo.Column("mName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRescueStation.put("mLocationX", new TableInfo.Column("mLocationX", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRescueStation.put("mLocationY", new TableInfo.Column("mLocationY", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRescueStation.put("mPhone", new TableInfo.Column("mPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRescueStation.put("mPersonId", new TableInfo.Column("mPersonId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRescueStation.put("mAddress", new TableInfo.Column("mAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRescueStation.put("mRemark", new TableInfo.Column("mRemark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRescueStation.put("mStationName", new TableInfo.Column("mStationName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRescueStation.put("mStationPhone", new TableInfo.Column("mStationPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRescueStation.put("mStationEmail", new TableInfo.Column("mStationEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRescueStation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRescueStation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRescueStation = new TableInfo("RescueStation", _columnsRescueStation, _foreignKeysRescueStation, _indicesRescueStation);
        final TableInfo _existingRescueStation = TableInfo.read(_db, "RescueStation");
        if (! _infoRescueStation.equals(_existingRescueStation)) {
          return new RoomOpenHelper.ValidationResult(false, "RescueStation(com.solrivia.nx.core.domain.database.entity.RescueStation).\n"
                  + " Expected:\n" + _infoRescueStation + "\n"
                  + " Found:\n" + _existingRescueStation);
        }
        // AlarmType uses unprefixed column names; id is the key, and parentId and departmentId are
        // NOT NULL integers.
        final HashMap<String, TableInfo.Column> _columnsAlarmType = new HashMap<String, TableInfo.Column>(5);
        _columnsAlarmType.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmType.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmType.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmType.put("departmentId", new TableInfo.Column("departmentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmType.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlarmType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlarmType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlarmType = new TableInfo("AlarmType", _columnsAlarmType, _foreignKeysAlarmType, _indicesAlarmType);
        final TableInfo _existingAlarmType = TableInfo.read(_db, "AlarmType");
        if (! _infoAlarmType.equals(_existingAlarmType)) {
          return new RoomOpenHelper.ValidationResult(false, "AlarmType(com.solrivia.nx.core.domain.database.entity.AlarmType).\n"
                  + " Expected:\n" + _infoAlarmType + "\n"
                  + " Found:\n" + _existingAlarmType);
        }
        final HashMap<String, TableInfo.Column> _columnsContactPersons = new HashMap<String, TableInfo.Column>(3);
        _columnsContactPersons.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactPersons.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactPersons.put("xmppAccount", new TableInfo.Column("xmppAccount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContactPersons = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContactPersons = new HashSet<TableInfo.Index>(1);
        // ContactPersons is the only table whose expected index set is non-empty: the non-unique
        // index on xmppAccount created in createAllTables.
        _indicesContactPersons.add(new TableInfo.Index("index_ContactPersons_xmppAccount", false, Arrays.asList("xmppAccount")));
        final TableInfo _infoContactPersons = new TableInfo("ContactPersons", _columnsContactPersons, _foreignKeysContactPersons, _indicesContactPersons);
        final TableInfo _existingContactPersons = TableInfo.read(_db, "ContactPersons");
        if (! _infoContactPersons.equals(_existingContactPersons)) {
          return new RoomOpenHelper.ValidationResult(false, "ContactPersons(com.solrivia.nx.core.domain.database.entity.ContactPersons).\n"
                  + " Expected:\n" + _infoContactPersons + "\n"
                  + " Found:\n" + _existingContactPersons);
        }
        // Reached only when all four tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "06b3001358ee6e1ba0a5186b691da3e8", "ae44c98195f20eb6849ca190ea92b157");
    // The helper gets the database name from the builder and the callback above, so that callback
    // governs creating, upgrading and opening that file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration, which decides which SQLite helper
    // implementation opens the file.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // With no FTS shadow tables and no views, both maps stay empty and the tracker watches only
    // the four listed tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "NursingHome","RescueStation","AlarmType","ContactPersons");
  }

  @Override
  public void clearAllTables() {
    // Clearing blocks on disk work; assertNotMainThread throws on the main thread unless
    // main-thread queries were allowed.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // All four DELETEs share one transaction: if any throws, setTransactionSuccessful is skipped
    // and endTransaction rolls back, leaving every table unchanged.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `NursingHome`");
      _db.execSQL("DELETE FROM `RescueStation`");
      _db.execSQL("DELETE FROM `AlarmType`");
      _db.execSQL("DELETE FROM `ContactPersons`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Once the transaction ends, a full WAL checkpoint moves the deletions into the main file;
      // the cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open, as when clearAllTables is called within one; otherwise it reclaims the freed
      // pages.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public CivilDao civilDao() {
    // Double-checked creation: the unlocked read returns an existing DAO cheaply, and the re-check
    // under the lock makes two racing threads build only one CivilDao_Impl, which all later calls
    // share.
    if (_civilDao != null) {
      return _civilDao;
    } else {
      synchronized(this) {
        if(_civilDao == null) {
          _civilDao = new CivilDao_Impl(this);
        }
        return _civilDao;
      }
    }
  }

  @Override
  public AlarmDao alarmDao() {
    // Same double-checked creation as civilDao, for the single shared AlarmDao_Impl.
    if (_alarmDao != null) {
      return _alarmDao;
    } else {
      synchronized(this) {
        if(_alarmDao == null) {
          _alarmDao = new AlarmDao_Impl(this);
        }
        return _alarmDao;
      }
    }
  }

  @Override
  public ContactDao contactDao() {
    // Same double-checked creation as civilDao, for the single shared ContactDao_Impl.
    if (_contactDao != null) {
      return _contactDao;
    } else {
      synchronized(this) {
        if(_contactDao == null) {
          _contactDao = new ContactDao_Impl(this);
        }
        return _contactDao;
      }
    }
  }
}
