/*
 * Room database implementation for OwnerDb, backed by five tables: common_use_auth_door, guard,
 * my_car, punit and user. createOpenHelper gives Room a callback that creates or drops those
 * tables, passes lifecycle events on to registered callbacks and, on open, checks each live table
 * against its expected column layout. clearAllTables and the DAO implementations, which each
 * receive this instance, use the helper it builds. The same five table names appear in the create,
 * drop, validate, tracker and clear code, so a renamed or added table must change in every place.
 * Each DAO getter lazily builds one implementation per database instance.
 */
package com.eltenor.owner.base.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.eltenor.owner.base.db.dao.CommonUseAuthDoorDao;
import com.eltenor.owner.base.db.dao.CommonUseAuthDoorDaoImpl;
import com.eltenor.owner.base.db.dao.GuardDao;
import com.eltenor.owner.base.db.dao.GuardDaoImpl;
import com.eltenor.owner.base.db.dao.MyCarDao;
import com.eltenor.owner.base.db.dao.MyCarDaoImpl;
import com.eltenor.owner.base.db.dao.PunitDao;
import com.eltenor.owner.base.db.dao.PunitDaoImpl;
import com.eltenor.owner.base.db.dao.UserDao;
import com.eltenor.owner.base.db.dao.UserDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class OwnerDb_Impl extends OwnerDb {
  /**
   * Filled on first call to getCommonUseAuthDoorDao. It is volatile so a thread that reads it
   * without the lock sees a fully built DAO, which the double-checked locking in the getter relies
   * on.
   */
  private volatile CommonUseAuthDoorDao _commonUseAuthDoorDao;

  /**
   * Lazily filled by getGuardDao under the instance lock. Once set, it is never replaced.
   */
  private volatile GuardDao _guardDao;

  /**
   * Lazily filled by getMyCarDao, using the same volatile double-checked pattern as the other DAO
   * fields.
   */
  private volatile MyCarDao _myCarDao;

  /**
   * Lazily filled by getPunitDao. It stays null until that getter is first called.
   */
  private volatile PunitDao _punitDao;

  /**
   * Lazily filled by getUserDao. It holds a UserDao_Impl bound to this database.
   */
  private volatile UserDao _userDao;

  /**
   * Builds the SQLite open helper that Room opens the database through. All schema creation,
   * destructive drops and validation happen inside the callback defined here, not when this method
   * returns.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 32 is the schema version passed to Room's delegate. The two hash strings after the delegate
    // are the identity and legacy hashes that RoomOpenHelper checks against room_master_table, and
    // the first must match the value inserted in createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(32) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Only id is AUTOINCREMENT here. ruid and punit_id are NOT NULL, so inserts must supply
        // them, and onValidateSchema expects exactly this nullability.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `common_use_auth_door` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sn` TEXT, `device_name` TEXT, `channel_name` TEXT, `ruid` INTEGER NOT NULL, `punit_id` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `guard` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `channel_info` TEXT, `channel_name` TEXT, `device_name` TEXT, `bu_name` TEXT, `sn` TEXT, `device_type` TEXT, `yzx_user_id` TEXT, `dpx_type` INTEGER NOT NULL, `dpx_device_id` TEXT)");
        // my_car and punit use a plain INTEGER NOT NULL id with a separate PRIMARY KEY clause and
        // no AUTOINCREMENT. Their ids therefore come from the caller rather than being generated
        // by the table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `my_car` (`id` INTEGER NOT NULL, `type` INTEGER, `is_in` INTEGER, `punit_id` INTEGER, `punit_name` TEXT, `car_number` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `punit` (`id` INTEGER NOT NULL, `name` TEXT, `address` TEXT, `unit_key` TEXT, `parking_url` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ruid` INTEGER, `nick_name` TEXT, `real_name` TEXT, `mobile` TEXT, `gender` INTEGER, `head_url` TEXT, `is_has_house` INTEGER, `punit_id` INTEGER, `punit_key` TEXT, `punit_name` TEXT, `punit_address` TEXT, `bur_id` INTEGER, `house_info` TEXT, `alias` TEXT, `alias_type` TEXT, `ry_token` TEXT, `face_pic_url` TEXT, `face_pic_state` INTEGER, `ucode` TEXT)");
        // room_master_table stores the identity hash that Room reads on later opens to decide
        // whether the on-disk schema still matches this code.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under the fixed key, so running this again
        // overwrites the stored hash instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e93cabe7eea177dbb3182460ea51d899')");
      }

      // Drops only the five entity tables and leaves room_master_table in place. Registered
      // callbacks are then told about the destructive migration, after the data is already gone.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `common_use_auth_door`");
        _db.execSQL("DROP TABLE IF EXISTS `guard`");
        _db.execSQL("DROP TABLE IF EXISTS `my_car`");
        _db.execSQL("DROP TABLE IF EXISTS `punit`");
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        // mCallbacks may be null when no callbacks were added to the builder. The index loop reads
        // the size once, at the start.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Only notifies registered callbacks that the database was created. The tables themselves
      // are made in createAllTables.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open database on the base class before anything else runs. The invalidation
        // tracker and the callbacks may then use it during onOpen.
        mDatabase = _db;
        // Sets up change tracking on this connection, so observers registered through
        // createInvalidationTracker can be notified of writes to the five tables.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes FTS sync triggers before a migration runs. createInvalidationTracker registers no
      // FTS shadow tables for this schema.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing needs rebuilding after a migration for these tables, so this hook is left empty.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each table, in declaration order, with what is actually on disk and stops at the
      // first mismatch. If common_use_auth_door differs, the result names only that table, and
      // guard, my_car, punit and user are not checked. The result is valid only if all five match.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity of 6 equals the number of columns added below. The other tables follow the
        // same rule: 10, 6, 5 and 20.
        final HashMap<String, TableInfo.Column> _columnsCommonUseAuthDoor = new HashMap<String, TableInfo.Column>(6);
        // The Column arguments are name, affinity, not-null flag, position in the primary key,
        // default value and origin. For example, id is (INTEGER, not null, key position 1), while
        // sn is (TEXT, nullable, 0), meaning it is not part of the key.
        _columnsCommonUseAuthDoor.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonUseAuthDoor.put("sn", new TableInfo.Column("sn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonUseAuthDoor.put("device_name", new TableInfo.Column("device_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonUseAuthDoor.put("channel_name", new TableInfo.Column("channel_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // ruid and punit_id are marked not null to match the NOT NULL columns in the CREATE
        // statement. Changing either side alone makes validation fail on every open.
        _columnsCommonUseAuthDoor.put("ruid", new TableInfo.Column("ruid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonUseAuthDoor.put("punit_id", new TableInfo.Column("punit_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // This table has no foreign keys or indices. An index added on disk without being added
        // here would make the equals check below fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommonUseAuthDoor = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommonUseAuthDoor = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommonUseAuthDoor = new TableInfo("common_use_auth_door", _columnsCommonUseAuthDoor, _foreignKeysCommonUseAuthDoor, _indicesCommonUseAuthDoor);
        // TableInfo.read loads the live table's layout from the database, and equals compares it
        // with the expected layout built above.
        final TableInfo _existingCommonUseAuthDoor = TableInfo.read(_db, "common_use_auth_door");
        if (! _infoCommonUseAuthDoor.equals(_existingCommonUseAuthDoor)) {
          // The message names the table and entity class, then prints the expected and found
          // layouts. Room reports this text when the schema check fails.
          return new RoomOpenHelper.ValidationResult(false, "common_use_auth_door(com.eltenor.owner.base.db.entity.CommonUseAuthDoor).\n"
                  + " Expected:\n" + _infoCommonUseAuthDoor + "\n"
                  + " Found:\n" + _existingCommonUseAuthDoor);
        }
        final HashMap<String, TableInfo.Column> _columnsGuard = new HashMap<String, TableInfo.Column>(10);
        _columnsGuard.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuard.put("channel_info", new TableInfo.Column("channel_info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuard.put("channel_name", new TableInfo.Column("channel_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuard.put("device_name", new TableInfo.Column("device_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuard.put("bu_name", new TableInfo.Column("bu_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuard.put("sn", new TableInfo.Column("sn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuard.put("device_type", new TableInfo.Column("device_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuard.put("yzx_user_id", new TableInfo.Column("yzx_user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // dpx_type is the only not-null column in guard apart from id, matching the NOT NULL in
        // its CREATE statement.
        _columnsGuard.put("dpx_type", new TableInfo.Column("dpx_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuard.put("dpx_device_id", new TableInfo.Column("dpx_device_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGuard = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGuard = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGuard = new TableInfo("guard", _columnsGuard, _foreignKeysGuard, _indicesGuard);
        final TableInfo _existingGuard = TableInfo.read(_db, "guard");
        if (! _infoGuard.equals(_existingGuard)) {
          return new RoomOpenHelper.ValidationResult(false, "guard(com.eltenor.owner.base.db.entity.Guard).\n"
                  + " Expected:\n" + _infoGuard + "\n"
                  + " Found:\n" + _existingGuard);
        }
        final HashMap<String, TableInfo.Column> _columnsMyCar = new HashMap<String, TableInfo.Column>(6);
        // my_car's id is still primary key position 1 even without AUTOINCREMENT, so it validates
        // the same way as the autoincrement ids in the other tables.
        _columnsMyCar.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyCar.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyCar.put("is_in", new TableInfo.Column("is_in", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyCar.put("punit_id", new TableInfo.Column("punit_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyCar.put("punit_name", new TableInfo.Column("punit_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyCar.put("car_number", new TableInfo.Column("car_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyCar = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMyCar = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMyCar = new TableInfo("my_car", _columnsMyCar, _foreignKeysMyCar, _indicesMyCar);
        final TableInfo _existingMyCar = TableInfo.read(_db, "my_car");
        if (! _infoMyCar.equals(_existingMyCar)) {
          return new RoomOpenHelper.ValidationResult(false, "my_car(com.eltenor.owner.base.db.entity.MyCar).\n"
                  + " Expected:\n" + _infoMyCar + "\n"
                  + " Found:\n" + _existingMyCar);
        }
        final HashMap<String, TableInfo.Column> _columnsPunit = new HashMap<String, TableInfo.Column>(5);
        _columnsPunit.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPunit.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPunit.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPunit.put("unit_key", new TableInfo.Column("unit_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPunit.put("parking_url", new TableInfo.Column("parking_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPunit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPunit = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPunit = new TableInfo("punit", _columnsPunit, _foreignKeysPunit, _indicesPunit);
        final TableInfo _existingPunit = TableInfo.read(_db, "punit");
        if (! _infoPunit.equals(_existingPunit)) {
          return new RoomOpenHelper.ValidationResult(false, "punit(com.eltenor.owner.base.db.entity.Punit).\n"
                  + " Expected:\n" + _infoPunit + "\n"
                  + " Found:\n" + _existingPunit);
        }
        // user has 20 columns and all of them except id are nullable, so the entity can be stored
        // with most fields unset.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(20);
        _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("ruid", new TableInfo.Column("ruid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("nick_name", new TableInfo.Column("nick_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("real_name", new TableInfo.Column("real_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("gender", new TableInfo.Column("gender", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("head_url", new TableInfo.Column("head_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("is_has_house", new TableInfo.Column("is_has_house", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("punit_id", new TableInfo.Column("punit_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("punit_key", new TableInfo.Column("punit_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("punit_name", new TableInfo.Column("punit_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("punit_address", new TableInfo.Column("punit_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("bur_id", new TableInfo.Column("bur_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("house_info", new TableInfo.Column("house_info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("alias", new TableInfo.Column("alias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("alias_type", new TableInfo.Column("alias_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("ry_token", new TableInfo.Column("ry_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("face_pic_url", new TableInfo.Column("face_pic_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("face_pic_state", new TableInfo.Column("face_pic_state", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("ucode", new TableInfo.Column("ucode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "user");
        if (! _infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "user(com.eltenor.owner.base.db.entity.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // Reached only after all five tables matched, so a null message means validation passed.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e93cabe7eea177dbb3182460ea51d899", "d13d1971511ef50d527cf1967da068e4");
    // Copies the context and database name from Room's configuration and attaches the callback
    // above. When a helper is first opened, it runs that callback's create, migrate, validate and
    // open steps.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configured factory builds the actual helper. Nothing is opened until a readable or
    // writable database is requested.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Tracks the same five tables as the rest of this class. The shadow-table and view maps are
   * empty because this schema declares no FTS tables and no views.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "common_use_auth_door","guard","my_car","punit","user");
  }

  /**
   * Deletes every row from all five tables in one transaction. Afterwards it checkpoints the
   * write-ahead log and vacuums so that freed space is returned.
   */
  @Override
  public void clearAllTables() {
    // Rejects calls made on the main thread unless the database builder allowed main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses the base-class transaction methods, so either all five DELETEs commit together or
      // none do.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `common_use_auth_door`");
      _db.execSQL("DELETE FROM `guard`");
      _db.execSQL("DELETE FROM `my_car`");
      _db.execSQL("DELETE FROM `punit`");
      _db.execSQL("DELETE FROM `user`");
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction even if a DELETE throws. The cleanup steps that follow also run in
      // that case.
      super.endTransaction();
      // A full WAL checkpoint writes logged pages back to the main file before VACUUM. The
      // returned cursor is closed at once because its rows are not needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller had an outer transaction open,
      // endTransaction above leaves it open and the vacuum is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * The first null check avoids taking the lock once the DAO exists. The second check, inside
   * synchronized, stops two threads from each building an instance.
   */
  @Override
  public CommonUseAuthDoorDao getCommonUseAuthDoorDao() {
    if (_commonUseAuthDoorDao != null) {
      return _commonUseAuthDoorDao;
    } else {
      synchronized(this) {
        if(_commonUseAuthDoorDao == null) {
          _commonUseAuthDoorDao = new CommonUseAuthDoorDaoImpl(this);
        }
        return _commonUseAuthDoorDao;
      }
    }
  }

  /**
   * Same lazy, locked creation as the other getters. Every caller on this database gets the single
   * GuardDaoImpl.
   */
  @Override
  public GuardDao getGuardDao() {
    if (_guardDao != null) {
      return _guardDao;
    } else {
      synchronized(this) {
        if(_guardDao == null) {
          _guardDao = new GuardDaoImpl(this);
        }
        return _guardDao;
      }
    }
  }

  /**
   * Lazily builds one MyCarDaoImpl bound to this database and returns that same instance on every
   * later call.
   */
  @Override
  public MyCarDao getMyCarDao() {
    if (_myCarDao != null) {
      return _myCarDao;
    } else {
      synchronized(this) {
        if(_myCarDao == null) {
          _myCarDao = new MyCarDaoImpl(this);
        }
        return _myCarDao;
      }
    }
  }

  /**
   * Lazily builds one PunitDaoImpl under the instance lock. The volatile field lets later calls
   * skip the lock.
   */
  @Override
  public PunitDao getPunitDao() {
    if (_punitDao != null) {
      return _punitDao;
    } else {
      synchronized(this) {
        if(_punitDao == null) {
          _punitDao = new PunitDaoImpl(this);
        }
        return _punitDao;
      }
    }
  }

  /**
   * Lazily builds one UserDao_Impl for this database. Each DAO field in this class is guarded by
   * the same lock, this instance.
   */
  @Override
  public UserDao getUserDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports. Room uses this
   * map to check that each required type converter is supplied. A new DAO needs an entry here as
   * well as its own getter.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CommonUseAuthDoorDao.class, CommonUseAuthDoorDaoImpl.getConverterClasses());
    _typeConvertersMap.put(GuardDao.class, GuardDaoImpl.getConverterClasses());
    _typeConvertersMap.put(MyCarDao.class, MyCarDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PunitDao.class, PunitDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
