/*
 * Module entry point for the web module under AppLifeCycle. All four callbacks are empty, so
 * starting and stopping the app does no web work.
 */
package com.eltenor.owner.platform.web;

import android.app.Application;

import com.eltenor.owner.base.lifecycle.annotation.AppLifeCycle;
import com.eltenor.owner.base.lifecycle.api.IAppLike;

/**
 * 网页模块，组件化入口; the web screens need no work at start.
 */
@AppLifeCycle
public class WebAppLike implements IAppLike {

    @Override
    public int getPriority() {
        // Same value as the push module's entry point.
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
