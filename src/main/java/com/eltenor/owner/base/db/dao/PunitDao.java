/*
 * Declares Room operations on the punit table: list inserts that replace conflicting rows,
 * deletion of every row, a read of all rows, and a lookup that returns the single entity with a
 * given id.
 */
package com.eltenor.owner.base.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.eltenor.owner.base.db.entity.Punit;

import java.util.List;

@Dao
public interface PunitDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Punit> punits);

    @Query("DELETE FROM punit")
    void deleteAll();

    @Query("SELECT * FROM punit")
    List<Punit> findAll();

    @Query("SELECT * FROM punit WHERE id = :id")
    Punit findById(Long id);
}
