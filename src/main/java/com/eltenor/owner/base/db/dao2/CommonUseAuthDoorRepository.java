/*
 * Wraps the door DAO taken from the shared OwnerDb instance, so callers need only a Context. Every
 * method runs on the caller's thread except deleteAsync. That method hands the id-based batch
 * delete to OwnerDb.executor and returns at once, so the rows may still exist when it returns.
 * existsByPunitRuidAndSn turns the DAO's count into a boolean.
 */
package com.eltenor.owner.base.db.dao2;

import android.content.Context;

import com.eltenor.owner.base.db.OwnerDb;
import com.eltenor.owner.base.db.dao.CommonUseAuthDoorDao;
import com.eltenor.owner.base.db.entity.CommonUseAuthDoor;

import java.util.List;

public class CommonUseAuthDoorRepository {
    private CommonUseAuthDoorDao commonUseAuthDoorDao;

    public CommonUseAuthDoorRepository(Context context) {
        commonUseAuthDoorDao = OwnerDb.getInstance(context).getCommonUseAuthDoorDao();
    }

    public void insert(CommonUseAuthDoor doors) {
        commonUseAuthDoorDao.insert(doors);
    }

    public void deleteAsync(List<CommonUseAuthDoor> allDoors) {
        // The list is captured by the lambda, so changes made to it after this call returns may
        // affect what gets deleted.
        OwnerDb.executor.execute(() -> {
            delete(allDoors);
        });
    }

    private void delete(List<CommonUseAuthDoor> allDoors) {
        commonUseAuthDoorDao.deleteAll(allDoors);
    }

    public void deleteByPunitRuidAndSn(Long punitId, Long ruid, String sn) {
        commonUseAuthDoorDao.deleteByPunitRuidAndSn(punitId, ruid, sn);
    }

    public void deleteByPunitAndRuid(Long punitId, Long ruid) {
        commonUseAuthDoorDao.deleteByPunitAndRuid(punitId, ruid);
    }

    public boolean existsByPunitRuidAndSn(Long punitId, Long ruid, String sn) {
        Long aLong = commonUseAuthDoorDao.countByPunitRuidAndSn(punitId, ruid, sn);
        // A null or zero count gives false; for example, a count of 2 gives true.
        if (aLong != null && aLong > 0) {
            return true;
        } else {
            return false;
        }
    }

    public List<CommonUseAuthDoor> findByPunitAndRuid(Long punitId, Long ruid) {
        return commonUseAuthDoorDao.findByPunitAndRuid(punitId, ruid);
    }
}
