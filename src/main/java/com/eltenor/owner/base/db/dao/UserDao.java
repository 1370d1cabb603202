/*
 * Declares Room operations on the user table. get reads only the first row via LIMIT 1 with no
 * ORDER BY, so if several rows exist, which one comes back is not fixed. count reports how many
 * rows exist, and insert and update both replace on conflict.
 */
package com.eltenor.owner.base.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.eltenor.owner.base.db.entity.User;

@Dao
public interface UserDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(User users);

    @Query("DELETE FROM user")
    void deleteAll();

    @Query("SELECT COUNT(*) FROM user")
    Long count();

    @Query("SELECT * FROM user LIMIT 1")
    User get();

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(User users);

}
