/*
 * Implements the door DAO on a RoomDatabase by binding arguments into SQLite statements and
 * mapping cursor rows back onto entities. The constructor builds the insert, delete and shared
 * statement objects once, and the methods reuse them. Every write runs in a transaction that is
 * marked successful only if the statement finishes without throwing. Reads take a pooled query,
 * bind it, run it through DBUtil, then close the cursor and release the query in finally blocks.
 * Each method first asserts it is not being called inside a suspending transaction.
 */
package com.eltenor.owner.base.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.eltenor.owner.base.db.entity.CommonUseAuthDoor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CommonUseAuthDoorDaoImpl implements CommonUseAuthDoorDao {
  // Database that every statement and transaction in this class runs against, supplied by the
  // caller.
  private final RoomDatabase __db;

  // Writes all six columns with INSERT OR REPLACE; its bind step must keep the same index order as
  // the column list in its query.
  private final EntityInsertionAdapter<CommonUseAuthDoor> __insertionAdapterOfCommonUseAuthDoor;

  // Deletes one row per entity by matching id only.
  private final EntityDeletionOrUpdateAdapter<CommonUseAuthDoor> __deletionAdapterOfCommonUseAuthDoor;

  // Compiled once and handed out through acquire and release, so each use must release it
  // afterwards for the next caller.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByPunitRuidAndSn;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByPunitAndRuid;

  public CommonUseAuthDoorDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCommonUseAuthDoor = new EntityInsertionAdapter<CommonUseAuthDoor>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the parameter indexes 1 to 6 used in bind below.
        return "INSERT OR REPLACE INTO `common_use_auth_door` (`id`,`sn`,`device_name`,`channel_name`,`ruid`,`punit_id`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommonUseAuthDoor value) {
        // Each boxed field binds NULL when absent, because unboxing a null Long into bindLong
        // would throw.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getSn() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSn());
        }
        if (value.getDeviceName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDeviceName());
        }
        if (value.getChannelName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getChannelName());
        }
        if (value.getRuid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getRuid());
        }
        if (value.getPunitId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getPunitId());
        }
      }
    };
    this.__deletionAdapterOfCommonUseAuthDoor = new EntityDeletionOrUpdateAdapter<CommonUseAuthDoor>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `common_use_auth_door` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommonUseAuthDoor value) {
        // A null id binds NULL, and `id = NULL` is never true in SQLite, so such an entity deletes
        // nothing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteByPunitRuidAndSn = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM common_use_auth_door WHERE punit_id = ? AND ruid = ? AND sn = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByPunitAndRuid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM common_use_auth_door WHERE punit_id = ? AND ruid = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final CommonUseAuthDoor doors) {
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
    // the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCommonUseAuthDoor.insert(doors);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<CommonUseAuthDoor> doors) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the id delete once per entity within this single transaction, so the
      // whole batch commits or none of it does; an empty list commits with no change.
      __deletionAdapterOfCommonUseAuthDoor.handleMultiple(doors);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByPunitRuidAndSn(final Long punitId, final Long ruid, final String sn) {
    __db.assertNotSuspendingTransaction();
    // The statement is held from acquire until release in finally, so all three values are bound
    // before it executes.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPunitRuidAndSn.acquire();
    int _argIndex = 1;
    // Null arguments bind NULL, and since `= NULL` never matches, a null for any key deletes
    // nothing; for example, punitId 5, ruid null and sn "A" removes zero rows.
    if (punitId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, punitId);
    }
    _argIndex = 2;
    if (ruid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, ruid);
    }
    _argIndex = 3;
    if (sn == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sn);
    }
    __db.beginTransaction();
    try {
      // The count of affected rows returned here is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after the transaction ends, so the statement stays held for the whole write.
      __preparedStmtOfDeleteByPunitRuidAndSn.release(_stmt);
    }
  }

  @Override
  public void deleteByPunitAndRuid(final Long punitId, final Long ruid) {
    __db.assertNotSuspendingTransaction();
    // Same flow as the three-key delete, but it removes every sn under the given punit and ruid
    // pair.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPunitAndRuid.acquire();
    int _argIndex = 1;
    if (punitId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, punitId);
    }
    _argIndex = 2;
    if (ruid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, ruid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByPunitAndRuid.release(_stmt);
    }
  }

  @Override
  public Long countByPunitRuidAndSn(final Long punitId, final Long ruid, final String sn) {
    final String _sql = "SELECT COUNT(*) FROM common_use_auth_door WHERE punit_id = ? AND ruid = ? AND sn = ?";
    // Pooled query with three argument slots; it goes back to the pool in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (punitId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, punitId);
    }
    _argIndex = 2;
    if (ruid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, ruid);
    }
    _argIndex = 3;
    if (sn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sn);
    }
    __db.assertNotSuspendingTransaction();
    // The false flag means the cursor is not copied into memory, and null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      // COUNT(*) yields one row whose first column holds the count; for example, two doors with
      // punit 5, ruid 7 and sn "A" give 2.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CommonUseAuthDoor> findByPunitAndRuid(final Long punitId, final Long ruid) {
    final String _sql = "SELECT * FROM common_use_auth_door WHERE punit_id = ? AND ruid = ? ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (punitId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, punitId);
    }
    _argIndex = 2;
    if (ruid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, ruid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop; getColumnIndexOrThrow fails if
      // a column is missing from the result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
      final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_name");
      final int _cursorIndexOfRuid = CursorUtil.getColumnIndexOrThrow(_cursor, "ruid");
      final int _cursorIndexOfPunitId = CursorUtil.getColumnIndexOrThrow(_cursor, "punit_id");
      // Sized from the row count; no matching rows gives an empty list, not null.
      final List<CommonUseAuthDoor> _result = new ArrayList<CommonUseAuthDoor>(_cursor.getCount());
      // Each row becomes a new entity, and NULL columns become null fields.
      while(_cursor.moveToNext()) {
        final CommonUseAuthDoor _item;
        _item = new CommonUseAuthDoor();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpSn;
        if (_cursor.isNull(_cursorIndexOfSn)) {
          _tmpSn = null;
        } else {
          _tmpSn = _cursor.getString(_cursorIndexOfSn);
        }
        _item.setSn(_tmpSn);
        final String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        _item.setDeviceName(_tmpDeviceName);
        final String _tmpChannelName;
        if (_cursor.isNull(_cursorIndexOfChannelName)) {
          _tmpChannelName = null;
        } else {
          _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
        }
        _item.setChannelName(_tmpChannelName);
        final Long _tmpRuid;
        if (_cursor.isNull(_cursorIndexOfRuid)) {
          _tmpRuid = null;
        } else {
          _tmpRuid = _cursor.getLong(_cursorIndexOfRuid);
        }
        _item.setRuid(_tmpRuid);
        final Long _tmpPunitId;
        if (_cursor.isNull(_cursorIndexOfPunitId)) {
          _tmpPunitId = null;
        } else {
          _tmpPunitId = _cursor.getLong(_cursorIndexOfPunitId);
        }
        _item.setPunitId(_tmpPunitId);
        _result.add(_item);
      }
      // Entries keep the ascending id order set by the query.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Type converter classes this DAO depends on; there are none.
  public static List<Class<?>> getConverterClasses() {
    return Collections.emptyList();
  }
}
