/*
 * Registers the user module with the app lifecycle framework through the AppLifeCycle annotation,
 * reporting priority 5, while its init, pre-init and terminate hooks do nothing.
 */
package com.eltenor.owner.platform.user;

import android.app.Application;

import com.eltenor.owner.base.lifecycle.annotation.AppLifeCycle;
import com.eltenor.owner.base.lifecycle.api.IAppLike;

/**
 * 用户模块，组件化入口
 */
@AppLifeCycle
public class PlatformUserAppLike implements IAppLike {

    @Override
    public int getPriority() {
        return 5;
    }

    @Override
    public void onInit(Application application) {

    }

    @Override
    public void onPreInit(Application application) {

    }

    @Override
    public void onTerminate() {

    }
}
