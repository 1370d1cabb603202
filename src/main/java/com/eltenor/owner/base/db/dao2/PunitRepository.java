/*
 * Passes punit list inserts, the full read, the table wipe and the id lookup straight to the punit
 * DAO from the OwnerDb instance for the given Context. Each call runs on the caller's thread.
 */
package com.eltenor.owner.base.db.dao2;

import android.content.Context;

import com.eltenor.owner.base.db.OwnerDb;
import com.eltenor.owner.base.db.dao.PunitDao;
import com.eltenor.owner.base.db.entity.Punit;

import java.util.List;

public class PunitRepository {
    private PunitDao punitDao;

    public PunitRepository(Context context) {
        punitDao = OwnerDb.getInstance(context).getPunitDao();
    }

    public void insertAll(List<Punit> orNull) {
        punitDao.insertAll(orNull);
    }

    public List<Punit> findAll() {
        return punitDao.findAll();
    }

    public void deleteAll() {
        punitDao.deleteAll();
    }

    public Punit findById(Long id) {
        return punitDao.findById(id);
    }
}
