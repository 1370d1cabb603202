/*
 * Stores and reads records of a single `user` table through Room. The constructor builds three
 * reusable statement helpers on one RoomDatabase: an INSERT OR REPLACE adapter, an UPDATE OR
 * REPLACE adapter keyed on `id`, and a shared DELETE. Each write method runs its helper inside its
 * own transaction. Each read method borrows a pooled RoomSQLiteQuery, runs it through DBUtil.query
 * and maps the cursor by hand, turning SQL NULL into Java null column by column. Bind positions
 * follow the column order in each SQL string, so a new column must be added in the same place in
 * both queries, both bind methods and get().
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

import com.eltenor.owner.base.db.entity.User;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
    // The one database every helper is created on and every transaction is opened on. The helpers
    // cache compiled statements against this instance, so they must not be used with another
    // database.
    private final RoomDatabase __db;

    // Holds the INSERT OR REPLACE statement. As a SharedSQLiteStatement it compiles the SQL on
    // first use and hands the same statement back on later calls while it is free.
    private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

    // Binds all twenty columns plus the `id` of the WHERE clause and runs the update. Its row
    // count is dropped by update().
    private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

    // Cached statement for deleteAll(). Each caller must acquire() it and release() it in a
    // finally block so the next call can reuse it.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    // Only wires the helpers to the database. No SQL reaches SQLite here; each helper's
    // createQuery() text is compiled the first time that helper is acquired.
    public UserDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
            @Override
            public String createQuery() {
                // On a uniqueness conflict, such as a row that already has this key, SQLite
                // deletes the old row and inserts this one. So insert also overwrites, and the
                // twenty placeholders map in order to the twenty listed columns.
                return "INSERT OR REPLACE INTO `user` (`id`,`ruid`,`nick_name`,`real_name`,`mobile`,`gender`,`head_url`,`is_has_house`,`punit_id`,`punit_key`,`punit_name`,`punit_address`,`bur_id`,`house_info`,`alias`,`alias_type`,`ry_token`,`face_pic_url`,`face_pic_state`,`ucode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, User value) {
                // Each numeric getter returns a boxed value while bindLong takes a primitive.
                // Without the null check, a null id would throw NullPointerException on unboxing
                // instead of storing NULL.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                if (value.getRuid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getRuid());
                }
                if (value.getNickName() == null) {
                    stmt.bindNull(3);
                } else {
                    // The string columns need the same check, because Android's bindString rejects
                    // a null argument rather than storing NULL.
                    stmt.bindString(3, value.getNickName());
                }
                if (value.getRealName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getRealName());
                }
                if (value.getMobile() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getMobile());
                }
                if (value.getGender() == null) {
                    stmt.bindNull(6);
                } else {
                    // gender is widened to long when bound. get() reads it back with getInt, so a
                    // stored 1 comes back as Integer 1.
                    stmt.bindLong(6, value.getGender());
                }
                if (value.getHeadUrl() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getHeadUrl());
                }
                if (value.getIsHasHouse() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getIsHasHouse());
                }
                if (value.getPunitId() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getPunitId());
                }
                if (value.getPunitKey() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getPunitKey());
                }
                if (value.getPunitName() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getPunitName());
                }
                if (value.getPunitAddress() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getPunitAddress());
                }
                if (value.getBurId() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, value.getBurId());
                }
                if (value.getHouseInfo() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getHouseInfo());
                }
                if (value.getAlias() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getAlias());
                }
                if (value.getAliasType() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getAliasType());
                }
                if (value.getRyToken() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getRyToken());
                }
                if (value.getFacePicUrl() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getFacePicUrl());
                }
                if (value.getFacePicState() == null) {
                    stmt.bindNull(19);
                } else {
                    // face_pic_state takes the same long-in, int-out path as gender and
                    // is_has_house.
                    stmt.bindLong(19, value.getFacePicState());
                }
                if (value.getUcode() == null) {
                    stmt.bindNull(20);
                } else {
                    // ucode fills position 20, the last placeholder of the insert. A mismatch
                    // between this count and the SQL would bind values to the wrong columns.
                    stmt.bindString(20, value.getUcode());
                }
            }
        };
        this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
            @Override
            public String createQuery() {
                // With OR REPLACE, if the new values collide with another row's unique constraint,
                // that other row is deleted first. The WHERE uses the entity's own id. When id is
                // null the test becomes `id = NULL`, which is never true in SQL, so no row
                // changes.
                return "UPDATE OR REPLACE `user` SET `id` = ?,`ruid` = ?,`nick_name` = ?,`real_name` = ?,`mobile` = ?,`gender` = ?,`head_url` = ?,`is_has_house` = ?,`punit_id` = ?,`punit_key` = ?,`punit_name` = ?,`punit_address` = ?,`bur_id` = ?,`house_info` = ?,`alias` = ?,`alias_type` = ?,`ry_token` = ?,`face_pic_url` = ?,`face_pic_state` = ?,`ucode` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, User value) {
                // Positions 1 to 20 repeat the insert binding exactly, so the SET list and the
                // insert columns must stay in the same order.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                if (value.getRuid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getRuid());
                }
                if (value.getNickName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getNickName());
                }
                if (value.getRealName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getRealName());
                }
                if (value.getMobile() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getMobile());
                }
                if (value.getGender() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getGender());
                }
                if (value.getHeadUrl() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getHeadUrl());
                }
                if (value.getIsHasHouse() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getIsHasHouse());
                }
                if (value.getPunitId() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getPunitId());
                }
                if (value.getPunitKey() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getPunitKey());
                }
                if (value.getPunitName() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getPunitName());
                }
                if (value.getPunitAddress() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getPunitAddress());
                }
                if (value.getBurId() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, value.getBurId());
                }
                if (value.getHouseInfo() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getHouseInfo());
                }
                if (value.getAlias() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getAlias());
                }
                if (value.getAliasType() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getAliasType());
                }
                if (value.getRyToken() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getRyToken());
                }
                if (value.getFacePicUrl() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getFacePicUrl());
                }
                if (value.getFacePicState() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindLong(19, value.getFacePicState());
                }
                if (value.getUcode() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getUcode());
                }
                // Parameter of the WHERE `id` = ? clause
                if (value.getId() == null) {
                    // Position 21 is filled from the same getId() as position 1, so the matched
                    // row keeps its id. Example: a User with id 5 runs `SET id = 5 ... WHERE id =
                    // 5`.
                    stmt.bindNull(21);
                } else {
                    stmt.bindLong(21, value.getId());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Has no WHERE, so every row of the table goes. The table is empty afterwards, so
                // get() returns null and count() returns 0.
                final String _query = "DELETE FROM user";
                return _query;
            }
        };
    }

    @Override
    public void deleteAll() {
        // Fails fast when the call is made from inside a coroutine-style transaction, where this
        // blocking path would run against the wrong connection state.
        __db.assertNotSuspendingTransaction();
        // Taken before the transaction opens and handed back in the finally block, so a failed
        // delete still frees the cached statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        // The transaction is committed only if setTransactionSuccessful() runs before
        // endTransaction(). An exception from the delete skips that call, and the transaction
        // rolls back.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            // The transaction is ended before the statement is released, matching the order in
            // which they were opened.
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public void insert(final User user) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Binds the user through the adapter above and executes it. The new row id it produces
            // is not returned to the caller.
            __insertionAdapterOfUser.insert(user);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final User user) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle() binds and executes the UPDATE and returns how many rows changed. The count
            // is discarded here, so an update that matched no row looks the same to the caller as
            // one that did.
            __updateAdapterOfUser.handle(user);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Long count() {
        // COUNT(*) always yields exactly one non-null row in SQLite. For an empty table the result
        // is therefore 0L, and the two null branches below never run for this query.
        final String _sql = "SELECT COUNT(*) FROM user";
        // Borrows a query object with zero arguments from Room's pool. The finally block must
        // release it, or the pooled object is never reused.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // The cursor is opened without a cancellation signal, so a slow count cannot be
        // interrupted from outside.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final Long _result;
            // moveToFirst() is false only when the result has no rows.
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
    public User get() {
        // With no ORDER BY, if the table holds several rows, SQLite may return any one of them.
        // Calling deleteAll() before insert() keeps the table at one row so this choice is fixed.
        final String _sql = "SELECT * FROM user LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are found by name, so the order of `SELECT *` does not matter.
            // getColumnIndexOrThrow throws IllegalArgumentException if the table lacks one of
            // these twenty columns.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfRuid = CursorUtil.getColumnIndexOrThrow(_cursor, "ruid");
            final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
            final int _cursorIndexOfRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "real_name");
            final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
            final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
            final int _cursorIndexOfHeadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "head_url");
            final int _cursorIndexOfIsHasHouse = CursorUtil.getColumnIndexOrThrow(_cursor, "is_has_house");
            final int _cursorIndexOfPunitId = CursorUtil.getColumnIndexOrThrow(_cursor, "punit_id");
            final int _cursorIndexOfPunitKey = CursorUtil.getColumnIndexOrThrow(_cursor, "punit_key");
            final int _cursorIndexOfPunitName = CursorUtil.getColumnIndexOrThrow(_cursor, "punit_name");
            final int _cursorIndexOfPunitAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "punit_address");
            final int _cursorIndexOfBurId = CursorUtil.getColumnIndexOrThrow(_cursor, "bur_id");
            final int _cursorIndexOfHouseInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "house_info");
            final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
            final int _cursorIndexOfAliasType = CursorUtil.getColumnIndexOrThrow(_cursor, "alias_type");
            final int _cursorIndexOfRyToken = CursorUtil.getColumnIndexOrThrow(_cursor, "ry_token");
            final int _cursorIndexOfFacePicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "face_pic_url");
            final int _cursorIndexOfFacePicState = CursorUtil.getColumnIndexOrThrow(_cursor, "face_pic_state");
            final int _cursorIndexOfUcode = CursorUtil.getColumnIndexOrThrow(_cursor, "ucode");
            final User _result;
            // An empty table yields null rather than a User with empty fields, so callers must
            // check for null.
            if (_cursor.moveToFirst()) {
                _result = new User();
                // isNull is tested first because getLong on a NULL cell returns 0. Without it, a
                // missing id would come back as 0L instead of null.
                _result.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId));
                _result.setRuid(_cursor.isNull(_cursorIndexOfRuid) ? null : _cursor.getLong(_cursorIndexOfRuid));
                _result.setNickName(_cursor.isNull(_cursorIndexOfNickName) ? null : _cursor.getString(_cursorIndexOfNickName));
                _result.setRealName(_cursor.isNull(_cursorIndexOfRealName) ? null : _cursor.getString(_cursorIndexOfRealName));
                _result.setMobile(_cursor.isNull(_cursorIndexOfMobile) ? null : _cursor.getString(_cursorIndexOfMobile));
                // getInt narrows the stored value to int. A value written from an Integer through
                // bindLong round-trips unchanged.
                _result.setGender(_cursor.isNull(_cursorIndexOfGender) ? null : _cursor.getInt(_cursorIndexOfGender));
                _result.setHeadUrl(_cursor.isNull(_cursorIndexOfHeadUrl) ? null : _cursor.getString(_cursorIndexOfHeadUrl));
                _result.setIsHasHouse(_cursor.isNull(_cursorIndexOfIsHasHouse) ? null : _cursor.getInt(_cursorIndexOfIsHasHouse));
                _result.setPunitId(_cursor.isNull(_cursorIndexOfPunitId) ? null : _cursor.getLong(_cursorIndexOfPunitId));
                _result.setPunitKey(_cursor.isNull(_cursorIndexOfPunitKey) ? null : _cursor.getString(_cursorIndexOfPunitKey));
                _result.setPunitName(_cursor.isNull(_cursorIndexOfPunitName) ? null : _cursor.getString(_cursorIndexOfPunitName));
                _result.setPunitAddress(_cursor.isNull(_cursorIndexOfPunitAddress) ? null : _cursor.getString(_cursorIndexOfPunitAddress));
                _result.setBurId(_cursor.isNull(_cursorIndexOfBurId) ? null : _cursor.getLong(_cursorIndexOfBurId));
                _result.setHouseInfo(_cursor.isNull(_cursorIndexOfHouseInfo) ? null : _cursor.getString(_cursorIndexOfHouseInfo));
                _result.setAlias(_cursor.isNull(_cursorIndexOfAlias) ? null : _cursor.getString(_cursorIndexOfAlias));
                _result.setAliasType(_cursor.isNull(_cursorIndexOfAliasType) ? null : _cursor.getString(_cursorIndexOfAliasType));
                _result.setRyToken(_cursor.isNull(_cursorIndexOfRyToken) ? null : _cursor.getString(_cursorIndexOfRyToken));
                _result.setFacePicUrl(_cursor.isNull(_cursorIndexOfFacePicUrl) ? null : _cursor.getString(_cursorIndexOfFacePicUrl));
                _result.setFacePicState(_cursor.isNull(_cursorIndexOfFacePicState) ? null : _cursor.getInt(_cursorIndexOfFacePicState));
                // Every setter is called with either the cell value or null, so no field keeps a
                // default left by the User constructor.
                _result.setUcode(_cursor.isNull(_cursorIndexOfUcode) ? null : _cursor.getString(_cursorIndexOfUcode));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the query object goes back to the pool. Both steps run
            // even if a getter or column lookup throws.
            _cursor.close();
            _statement.release();
        }
    }

    // Every column maps directly to a long, int or String, so no type converters are required. The
    // method returns an immutable empty list.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
