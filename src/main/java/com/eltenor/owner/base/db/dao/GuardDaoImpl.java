/*
 * Implements the guard DAO on a RoomDatabase. One insertion adapter serves both single and list
 * inserts with INSERT OR REPLACE. A shared DELETE statement clears the table, and two read queries
 * map cursor rows, or a count, back to Java values. Writes run in transactions that commit only if
 * the statement completes, and reads close the cursor and release the pooled query in finally.
 * Every method first asserts it is not inside a suspending transaction.
 */
package com.eltenor.owner.base.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.eltenor.owner.base.db.entity.Guard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GuardDaoImpl implements GuardDao {
  private final RoomDatabase __db;

  // Binds ten columns in the order of its query; every field except dpx_type binds NULL when
  // absent.
  private final EntityInsertionAdapter<Guard> __insertionAdapterOfGuard;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public GuardDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGuard = new EntityInsertionAdapter<Guard>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `guard` (`id`,`channel_info`,`channel_name`,`device_name`,`bu_name`,`sn`,`device_type`,`yzx_user_id`,`dpx_type`,`dpx_device_id`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Guard value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getChannelInfo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChannelInfo());
        }
        if (value.getChannelName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChannelName());
        }
        if (value.getDeviceName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeviceName());
        }
        if (value.getBuName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBuName());
        }
        if (value.getSn() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSn());
        }
        if (value.getDeviceType() == null) {
          stmt.bindNull(7);
        } else {
          // device_type is bound as a string, even though findAll compares it against the number
          // 6.
          stmt.bindString(7, value.getDeviceType());
        }
        if (value.getYzxUserId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getYzxUserId());
        }
        // getDpxType is passed straight to bindLong, so this column is written without a null
        // check.
        stmt.bindLong(9, value.getDpxType());
        if (value.getDpxDeviceId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDpxDeviceId());
        }
      }
    };
    // Reused across calls through acquire and release to empty the whole table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM guard";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<Guard> guards) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every row of the list goes into one transaction, so a failure on any row rolls back the
      // whole batch; an empty list commits nothing.
      __insertionAdapterOfGuard.insert(guards);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Guard guard) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGuard.insert(guard);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is held until release in finally, after the transaction has ended.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Guard> findAll() {
    // Rows whose device_type is NULL are also left out, because `NULL != 6` is not true in SQL.
    final String _sql = "SELECT * FROM guard WHERE device_type != 6";
    // The query has no parameters, so it takes zero argument slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up once by name, before the loop, and the lookup throws if a column is
      // missing.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChannelInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_info");
      final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_name");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
      final int _cursorIndexOfBuName = CursorUtil.getColumnIndexOrThrow(_cursor, "bu_name");
      final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "device_type");
      final int _cursorIndexOfYzxUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "yzx_user_id");
      final int _cursorIndexOfDpxType = CursorUtil.getColumnIndexOrThrow(_cursor, "dpx_type");
      final int _cursorIndexOfDpxDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "dpx_device_id");
      // Sized from the row count; an empty table gives an empty list.
      final List<Guard> _result = new ArrayList<Guard>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Guard _item;
        _item = new Guard();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpChannelInfo;
        if (_cursor.isNull(_cursorIndexOfChannelInfo)) {
          _tmpChannelInfo = null;
        } else {
          _tmpChannelInfo = _cursor.getString(_cursorIndexOfChannelInfo);
        }
        _item.setChannelInfo(_tmpChannelInfo);
        final String _tmpChannelName;
        if (_cursor.isNull(_cursorIndexOfChannelName)) {
          _tmpChannelName = null;
        } else {
          _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
        }
        _item.setChannelName(_tmpChannelName);
        final String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        _item.setDeviceName(_tmpDeviceName);
        final String _tmpBuName;
        if (_cursor.isNull(_cursorIndexOfBuName)) {
          _tmpBuName = null;
        } else {
          _tmpBuName = _cursor.getString(_cursorIndexOfBuName);
        }
        _item.setBuName(_tmpBuName);
        final String _tmpSn;
        if (_cursor.isNull(_cursorIndexOfSn)) {
          _tmpSn = null;
        } else {
          _tmpSn = _cursor.getString(_cursorIndexOfSn);
        }
        _item.setSn(_tmpSn);
        final String _tmpDeviceType;
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        _item.setDeviceType(_tmpDeviceType);
        final String _tmpYzxUserId;
        if (_cursor.isNull(_cursorIndexOfYzxUserId)) {
          _tmpYzxUserId = null;
        } else {
          _tmpYzxUserId = _cursor.getString(_cursorIndexOfYzxUserId);
        }
        _item.setYzxUserId(_tmpYzxUserId);
        // dpx_type is read with getInt and no NULL check, to match the primitive field.
        final int _tmpDpxType;
        _tmpDpxType = _cursor.getInt(_cursorIndexOfDpxType);
        _item.setDpxType(_tmpDpxType);
        final String _tmpDpxDeviceId;
        if (_cursor.isNull(_cursorIndexOfDpxDeviceId)) {
          _tmpDpxDeviceId = null;
        } else {
          _tmpDpxDeviceId = _cursor.getString(_cursorIndexOfDpxDeviceId);
        }
        _item.setDpxDeviceId(_tmpDpxDeviceId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Long countBySn(final String sn) {
    final String _sql = "SELECT COUNT(*) FROM guard WHERE sn = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (sn == null) {
      // A null sn binds NULL, which `sn = NULL` never matches, so the count is 0.
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, sn);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      // COUNT(*) returns a single row, and its first column is the number of rows with this sn.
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

  // Type converter classes this DAO depends on; there are none.
  public static List<Class<?>> getConverterClasses() {
    return Collections.emptyList();
  }
}
