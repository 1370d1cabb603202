/*
 * Declares Room operations on the guard table: inserts that replace conflicting rows, a full wipe,
 * a listing of rows whose device_type is not 6, and a count of rows with a given sn.
 */
package com.eltenor.owner.base.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.eltenor.owner.base.db.entity.Guard;

import java.util.List;

@Dao
public interface GuardDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Guard> guards);

    @Query("DELETE FROM guard")
    void deleteAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Guard guard);

    @Query("SELECT * FROM guard WHERE device_type != 6")
    List<Guard> findAll();

    @Query("SELECT COUNT(*) FROM guard WHERE sn = :sn")
    Long countBySn(String sn);
}
