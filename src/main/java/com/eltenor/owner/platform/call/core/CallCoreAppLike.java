package com.eltenor.owner.platform.call.core;

import android.app.Application;

import com.eltenor.owner.base.lifecycle.annotation.AppLifeCycle;
import com.eltenor.owner.base.lifecycle.api.IAppLike;

/**
 * 通话核心模块，组件化入口; the call state is set up by the call screens, nothing at start.
 */
@AppLifeCycle
public class CallCoreAppLike implements IAppLike {

    @Override
    public int getPriority() {
        return 5;
    }

    @Override
    public void onPreInit(Application application) {

    }

    @Override
    public void onInit(Application application) {

    }

    @Override
    public void onTerminate() {

    }
}
