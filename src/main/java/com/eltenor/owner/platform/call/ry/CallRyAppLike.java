package com.eltenor.owner.platform.call.ry;

import android.app.Application;

import com.eltenor.owner.base.lifecycle.annotation.AppLifeCycle;
import com.eltenor.owner.base.lifecycle.api.IAppLike;

/**
 * 融云通话模块，组件化入口; RongCloud is set up from the home page (CallRyService.initRongCloud), nothing at start.
 */
@AppLifeCycle
public class CallRyAppLike implements IAppLike {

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
