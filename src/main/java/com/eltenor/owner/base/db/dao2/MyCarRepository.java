/*
 * Passes car inserts, the full read and the table wipe straight to the my_car DAO obtained from
 * the OwnerDb instance for the given Context. Each call runs on the caller's thread, and nothing
 * is added on top of the DAO.
 */
package com.eltenor.owner.base.db.dao2;

import android.content.Context;

import com.eltenor.owner.base.db.OwnerDb;
import com.eltenor.owner.base.db.dao.MyCarDao;
import com.eltenor.owner.base.db.entity.MyCar;

import java.util.List;

public class MyCarRepository {
    private MyCarDao myCarDao;

    public MyCarRepository(Context context) {
        myCarDao = OwnerDb.getInstance(context).getMyCarDao();
    }

    public void insertAll(List<MyCar> orNull) {
        myCarDao.insertAll(orNull);
    }

    public void insert(MyCar myCar) {
        myCarDao.insert(myCar);
    }

    public List<MyCar> findAll() {
        return myCarDao.findAll();
    }

    public void deleteAll() {
        myCarDao.deleteAll();
    }
}
