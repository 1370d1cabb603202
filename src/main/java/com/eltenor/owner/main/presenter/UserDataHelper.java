/*
 * Uploads the app version for the cached user's ruid through UserApi; syncUser does nothing when
 * no user is cached.
 */
package com.eltenor.owner.main.presenter;

import android.content.Context;

import com.eltenor.owner.api2.UserApi;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.platform.user.UserManager;

public class UserDataHelper {

    private Context context;
    private UserApi helper;

    public UserDataHelper(Context context) {
        this.context = context;
        // The UserApi singleton is fetched once here and reused by every syncUser call.
        helper = UserApi.getInstance();
    }

    public void syncUser() {
        User user = UserManager.getInstance().getUser();
        if (user == null) {
            return;
        }

        Long ruid = user.getRuid();
        helper.uploadAppVersion(ruid, null);
    }

}
