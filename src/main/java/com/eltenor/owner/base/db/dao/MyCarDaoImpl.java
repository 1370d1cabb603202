/*
 * Room data access for the my_car table, covering batch and single upserts, delete-all and
 * read-all. Each write runs in its own transaction on the shared RoomDatabase. Reads go through
 * one private helper that maps every cursor row to a MyCar. The insertion adapter and delete
 * statement are built once in the constructor and reused by every call.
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

import com.eltenor.owner.base.db.entity.MyCar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of MyCarDao, written as Room 2.6.1 generates it. The SQL and the 6 bind positions must
 * stay in step with the entity columns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MyCarDaoImpl implements MyCarDao {
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so a row that clashes with an existing key replaces the old row
  // instead of failing.
  private final EntityInsertionAdapter<MyCar> __insertionAdapterOfMyCar;

  // Shared statement: acquire hands out the prepared DELETE, and release returns it for reuse.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MyCarDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyCar = new EntityInsertionAdapter<MyCar>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `my_car` (`id`,`type`,`is_in`,`punit_id`,`punit_name`,`car_number`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyCar value) {
        // Each nullable getter binds SQL NULL when empty. Positions 1 to 6 follow the column list
        // in the INSERT text, so reordering either one breaks the mapping.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getType());
        }
        if (value.getIsIn() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getIsIn());
        }
        if (value.getPunitId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getPunitId());
        }
        if (value.getPunitName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPunitName());
        }
        if (value.getCarNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCarNumber());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM my_car";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<MyCar> list) {
    // Fails fast when called inside a suspending transaction, where this blocking call is not
    // allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction. If any row throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back every row of the batch.
      __insertionAdapterOfMyCar.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final MyCar item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMyCar.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it is returned even when the delete throws.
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
  public List<MyCar> findAll() {
    final String _sql = "SELECT * FROM my_car";
    // Takes no bind arguments. The query helper releases this pooled statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return query(_statement);
  }

  private List<MyCar> query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    // maybeCopy false keeps the live cursor instead of copying it, and null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop, so the column order of SELECT
      // * does not matter. A missing column throws instead of reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIsIn = CursorUtil.getColumnIndexOrThrow(_cursor, "is_in");
      final int _cursorIndexOfPunitId = CursorUtil.getColumnIndexOrThrow(_cursor, "punit_id");
      final int _cursorIndexOfPunitName = CursorUtil.getColumnIndexOrThrow(_cursor, "punit_name");
      final int _cursorIndexOfCarNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "car_number");
      // An empty table gives an empty list, never null.
      final List<MyCar> _result = new ArrayList<MyCar>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MyCar _item;
        _item = new MyCar();
        final Long _tmpId;
        // Each column is checked with isNull first, because getLong or getInt would read NULL as 0
        // and lose the difference between null and zero.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final Integer _tmpIsIn;
        if (_cursor.isNull(_cursorIndexOfIsIn)) {
          _tmpIsIn = null;
        } else {
          _tmpIsIn = _cursor.getInt(_cursorIndexOfIsIn);
        }
        _item.setIsIn(_tmpIsIn);
        final Long _tmpPunitId;
        if (_cursor.isNull(_cursorIndexOfPunitId)) {
          _tmpPunitId = null;
        } else {
          _tmpPunitId = _cursor.getLong(_cursorIndexOfPunitId);
        }
        _item.setPunitId(_tmpPunitId);
        final String _tmpPunitName;
        if (_cursor.isNull(_cursorIndexOfPunitName)) {
          _tmpPunitName = null;
        } else {
          _tmpPunitName = _cursor.getString(_cursorIndexOfPunitName);
        }
        _item.setPunitName(_tmpPunitName);
        final String _tmpCarNumber;
        if (_cursor.isNull(_cursorIndexOfCarNumber)) {
          _tmpCarNumber = null;
        } else {
          _tmpCarNumber = _cursor.getString(_cursorIndexOfCarNumber);
        }
        _item.setCarNumber(_tmpCarNumber);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in finally, so both are freed even if
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Reports an empty list, so Room supplies no type converters to this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
