/*
 * Gives Context-based access to the guard DAO from the OwnerDb instance, and each call runs on the
 * caller's thread. findAll keeps the DAO's exclusion of device_type 6.
 */
package com.eltenor.owner.base.db.dao2;

import android.content.Context;

import com.eltenor.owner.base.db.OwnerDb;
import com.eltenor.owner.base.db.dao.GuardDao;
import com.eltenor.owner.base.db.entity.Guard;

import java.util.List;

public class GuardRepository {
    private GuardDao guardDao;

    public GuardRepository(Context application) {
        guardDao = OwnerDb.getInstance(application).getGuardDao();
    }

    public void insertAll(List<Guard> orNull) {
        guardDao.insertAll(orNull);
    }

    public void insert(Guard guard) {
        guardDao.insert(guard);
    }

    public List<Guard> findAll() {
        return guardDao.findAll();
    }

    public void deleteAll() {
        guardDao.deleteAll();
    }

    public boolean existsBySn(String sn) {
        Long aLong = guardDao.countBySn(sn);
        // Only a count above zero gives true; a null or zero count means the sn is absent.
        if (aLong != null && aLong > 0) {
            return true;
        } else {
            return false;
        }
    }
}
