package com.eltenor.owner.platform.call.rh;

import android.app.Application;

import com.eltenor.owner.base.lifecycle.annotation.AppLifeCycle;
import com.eltenor.owner.base.lifecycle.api.IAppLike;

/**
 * RH 通话模块，组件化入口; connects when a call is placed, nothing at start.
 */
@AppLifeCycle
public class CallRhAppLike implements IAppLike {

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
