/*
 * Fronts the user service found through ARouter at "/User/ServiceMain" and gives readers of the
 * current user that tolerate a missing user. The singleton is created lazily with double-checked
 * locking, and the service is looked up once, in the constructor.
 */
package com.eltenor.owner.platform.user;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.base.architecture.util.GuardCache;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.platform.user.service.UserService;

/**
 * 用户信息管理
 *
 */
public class UserManager {
    private static UserManager instance;
    private UserService userService;

    private UserManager() {
        userService = (UserService) ARouter.getInstance().build("/User/ServiceMain").navigation();
    }

    public static UserManager getInstance() {
        if (instance == null) {
            synchronized (UserManager.class) {
                if (instance == null) {
                    instance = new UserManager();
                }
            }
        }
        return instance;
    }

    /**
     * Every call asks the service again, so the result follows whatever user it currently holds,
     * possibly null.
     */
    public User getUser() {
        return userService.getUser();
    }

    public String getMobile() {
        User user = getUser();
        if (user != null) {
            return user.getMobile();
        } else {
            // With no user, the mobile comes from the cache key "mobile", or "" when nothing is
            // cached.
            return GuardCache.get("mobile", "");
        }
    }

    public Long getPunitId() {
        User user = getUser();
        if (user != null) {
            return user.getPunitId();
        } else {
            // A missing user gives 0 instead of null.
            return 0L;
        }
    }

}
