/*
 * Runs at app start through the @AppLifeCycle hook. onPreInit initializes CommonConfig with the
 * application and installs a LoadServiceFactory setup with three status callbacks, before any
 * screen exists. onInit and onTerminate do nothing.
 */
package com.eltenor.owner.base.architecture;

import android.app.Application;
import com.eltenor.owner.base.architecture.load.EmptyCallback;
import com.eltenor.owner.base.architecture.load.ErrorCallback;
import com.eltenor.owner.base.architecture.load.LoadingCallback;
import com.meltevel.community.app.CommonConfig;
import com.meltevel.community.app.loading.LoadServiceFactory;

import com.eltenor.owner.base.lifecycle.annotation.AppLifeCycle;
import com.eltenor.owner.base.lifecycle.api.IAppLike;

/**
 * 基础架构模块，组件化入口: the shared library's helpers (utils, dialogs, picture selector) and the screens' status pages (loading, empty, error), before anything is shown.
 */
@AppLifeCycle
public class ArchitectureAppLike implements IAppLike {

    @Override
    public int getPriority() {
        // The priority this module reports to the lifecycle hook.
        return 9;
    }

    @Override
    public void onPreInit(Application application) {
        CommonConfig.init(application);
        // The loading, empty and error callbacks are added before install() so they are part of
        // the installed setup. Loading is set as the default, so a registered page first shows the
        // loading status.
        LoadServiceFactory.newBuilder()
                .addCallback(new LoadingCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new ErrorCallback())
                .setDefaultCallback(LoadingCallback.class)
                .install();
    }

    @Override
    public void onInit(Application application) {

    }

    @Override
    public void onTerminate() {

    }
}
