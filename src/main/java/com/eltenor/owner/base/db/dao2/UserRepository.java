/*
 * Wraps the user DAO from the OwnerDb instance for the given Context, running each call on the
 * caller's thread. exists turns the row count into a boolean, and get returns the first row that
 * the DAO's LIMIT 1 query yields.
 */
package com.eltenor.owner.base.db.dao2;

import android.content.Context;

import com.eltenor.owner.base.db.OwnerDb;
import com.eltenor.owner.base.db.dao.UserDao;
import com.eltenor.owner.base.db.entity.User;

public class UserRepository {
    private UserDao userDao;

    public UserRepository(Context context) {
        userDao = OwnerDb.getInstance(context).getUserDao();
    }

    public void insert(User user) {
        userDao.insert(user);
    }


    public void deleteAll() {
        userDao.deleteAll();
    }

    public boolean exists() {
        Long aLong = userDao.count();
        // A null or zero count gives false, and any positive count gives true.
        if (aLong != null && aLong > 0) {
            return true;
        } else {
            return false;
        }
    }

    public User get() {
        return userDao.get();
    }

    public void update(User user) {
        userDao.update(user);
    }
}
