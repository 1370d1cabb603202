package com.eltenor.owner;

import android.app.Application;
import com.eltenor.owner.base.architecture.config.AppConfig;

import com.eltenor.owner.base.lifecycle.annotation.AppLifeCycle;
import com.eltenor.owner.base.lifecycle.api.IAppLike;

/**
 * App 主模块，组件化入口: the channel's configuration (name, logo, agreement links) before the first screen.
 */
@AppLifeCycle
public class MainAppLike implements IAppLike {

    @Override
    public int getPriority() {
        return 8;
    }

    @Override
    public void onPreInit(Application application) {
        AppConfig.init();
    }

    @Override
    public void onInit(Application application) {

    }

    @Override
    public void onTerminate() {

    }
}
