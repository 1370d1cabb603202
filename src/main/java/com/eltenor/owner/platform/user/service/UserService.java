/*
 * Contract for the current-user provider looked up through ARouter: cached user access,
 * persistence, logout and login status.
 */
package com.eltenor.owner.platform.user.service;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.eltenor.owner.base.db.entity.User;

public interface UserService extends IProvider {

    void reloadUser();

    User getUser();

    void saveUser(User user);

    void logout();


    boolean isLoggedIn();
}
