/*
 * Declares the Room operations on the common_use_auth_door table, where rows are grouped by a
 * punit_id and ruid pair and can be narrowed further by sn. Inserts replace conflicting rows.
 * Deletes work either by each entity's id or by those grouping columns. Reads return a count or
 * the grouped rows in ascending id order.
 */
package com.eltenor.owner.base.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.eltenor.owner.base.db.entity.CommonUseAuthDoor;

import java.util.List;

@Dao
public interface CommonUseAuthDoorDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(CommonUseAuthDoor doors);

    /**
     * Rows are matched by each entity's id alone, so its other fields play no part.
     */
    @Delete
    void deleteAll(List<CommonUseAuthDoor> doors);

    @Query("DELETE FROM common_use_auth_door WHERE punit_id = :punitId AND ruid = :ruid AND sn = :sn")
    void deleteByPunitRuidAndSn(Long punitId, Long ruid, String sn);

    @Query("DELETE FROM common_use_auth_door WHERE punit_id = :punitId AND ruid = :ruid")
    void deleteByPunitAndRuid(Long punitId, Long ruid);

    @Query("SELECT COUNT(*) FROM common_use_auth_door WHERE punit_id = :punitId AND ruid = :ruid AND sn = :sn")
    Long countByPunitRuidAndSn(Long punitId, Long ruid, String sn);

    @Query("SELECT * FROM common_use_auth_door WHERE punit_id = :punitId AND ruid = :ruid ORDER BY id ASC")
    List<CommonUseAuthDoor> findByPunitAndRuid(Long punitId, Long ruid);
}
