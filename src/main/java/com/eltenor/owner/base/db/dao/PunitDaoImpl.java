/*
 * Room data access for the punit table, covering batch upsert, delete-all, read-all and lookup by
 * id. Writes run in a transaction on the shared RoomDatabase. Both reads bind their arguments and
 * then share one private helper that maps cursor rows to Punit objects and releases the query.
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

import com.eltenor.owner.base.db.entity.Punit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of PunitDao, written as Room 2.6.1 generates it. The SQL and the 5 bind positions must
 * stay in step with the entity columns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PunitDaoImpl implements PunitDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Punit> __insertionAdapterOfPunit;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PunitDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPunit = new EntityInsertionAdapter<Punit>(__db) {
      @Override
      public String createQuery() {
        // The entity's punitId value is stored in the column named id. The bind at position 1 and
        // the read of "id" below both rely on this.
        return "INSERT OR REPLACE INTO `punit` (`id`,`name`,`address`,`unit_key`,`parking_url`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Punit value) {
        // Positions 1 to 5 follow the INSERT column list, and a null getter binds SQL NULL.
        if (value.getPunitId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getPunitId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddress());
        }
        if (value.getUnitKey() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUnitKey());
        }
        if (value.getParkingUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getParkingUrl());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM punit";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<Punit> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction. If any row throws, nothing is committed and
      // endTransaction rolls the batch back.
      __insertionAdapterOfPunit.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after endTransaction in
    // finally, even when the delete fails.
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
  public List<Punit> findAll() {
    final String _sql = "SELECT * FROM punit";
    // Takes no bind arguments, and the helper releases the statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return query(_statement);
  }

  @Override
  public Punit findById(final Long id) {
    final String _sql = "SELECT * FROM punit WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, and `id = NULL` is never true in SQL. So findById(null) finds no
    // row and returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    // The helper maps every matching row, but only the first is used.
    final List<Punit> _rows = query(_statement);
    // No row gives null.
    return _rows.isEmpty() ? null : _rows.get(0);
  }

  private List<Punit> query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    // maybeCopy false keeps the live cursor, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by column name once, so the column order of SELECT * does not matter.
      // A missing column throws.
      final int _cursorIndexOfPunitId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfUnitKey = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_key");
      final int _cursorIndexOfParkingUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "parking_url");
      // An empty table gives an empty list, never null.
      final List<Punit> _result = new ArrayList<Punit>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Punit _item;
        _item = new Punit();
        final Long _tmpPunitId;
        // Checking isNull first keeps NULL columns as null, where getLong would have read them as
        // 0.
        if (_cursor.isNull(_cursorIndexOfPunitId)) {
          _tmpPunitId = null;
        } else {
          _tmpPunitId = _cursor.getLong(_cursorIndexOfPunitId);
        }
        _item.setPunitId(_tmpPunitId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item.setAddress(_tmpAddress);
        final String _tmpUnitKey;
        if (_cursor.isNull(_cursorIndexOfUnitKey)) {
          _tmpUnitKey = null;
        } else {
          _tmpUnitKey = _cursor.getString(_cursorIndexOfUnitKey);
        }
        _item.setUnitKey(_tmpUnitKey);
        final String _tmpParkingUrl;
        if (_cursor.isNull(_cursorIndexOfParkingUrl)) {
          _tmpParkingUrl = null;
        } else {
          _tmpParkingUrl = _cursor.getString(_cursorIndexOfParkingUrl);
        }
        _item.setParkingUrl(_tmpParkingUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in finally, so a failed row mapping
      // still frees both.
      _cursor.close();
      _statement.release();
    }
  }

  // Reports an empty list, so Room supplies no type converters to this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
