/*
 * Declares Room operations on the my_car table: inserts of one car or a list that replace
 * conflicting rows, deletion of every row, and an unfiltered, unordered read of all rows.
 */
package com.eltenor.owner.base.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.eltenor.owner.base.db.entity.MyCar;

import java.util.List;

@Dao
public interface MyCarDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<MyCar> cars);

    @Query("DELETE FROM my_car")
    void deleteAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(MyCar car);

    @Query("SELECT * FROM my_car")
    List<MyCar> findAll();
}
