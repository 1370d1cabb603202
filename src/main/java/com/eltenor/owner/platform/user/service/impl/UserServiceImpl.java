/*
 * Keeps the logged-in user as an in-memory copy backed by UserRepository and is found through
 * ARouter under the given route. init must run before the other methods, because both repositories
 * are null until then. getUser fills the cache lazily from storage. saveUser replaces the stored
 * user but refreshes the cache only when one is already held.
 */
package com.eltenor.owner.platform.user.service.impl;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.owner.base.architecture.util.GuardCache;
import com.eltenor.owner.base.db.dao2.GuardRepository;
import com.eltenor.owner.base.db.dao2.UserRepository;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.platform.user.service.UserService;

@Route(path = "/User/ServiceMain")
public class UserServiceImpl implements UserService {

    private UserRepository userStore;
    private GuardRepository cacheStore;

    private User currentUser;

    @Override
    public void init(Context context) {
        userStore = new UserRepository(context);
        cacheStore = new GuardRepository(context);
    }

    @Override
    public void reloadUser() {
        // Only refreshes a user that is already cached in memory.
        if (currentUser == null) {
            return;
        }
        currentUser = userStore.get();
    }

    @Override
    public User getUser() {
        User result = currentUser;
        if (result != null) {
            return result;
        }
        return currentUser = userStore.get();
    }

    @Override
    public void saveUser(User user) {
        userStore.deleteAll();
        userStore.insert(user);
        GuardCache.put("mobile", user.getMobile());
        // 重新加载最新的user
        reloadUser();
    }

    @Override
    public void logout() {
        // Clearing the memory copy first makes isLoggedIn and getUser fall back to the emptied
        // stores.
        currentUser = null;
        userStore.deleteAll();
        cacheStore.deleteAll();
    }

    @Override
    public boolean isLoggedIn() {
        if (currentUser != null) {
            return true;
        }
        return userStore.exists();
    }
}
