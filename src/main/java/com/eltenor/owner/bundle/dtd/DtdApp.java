/*
 * Application for the dtd bundle; after the framework's own onCreate it runs
 * AppInitializer.preInit, then AppInitializer.init.
 */
package com.eltenor.owner.bundle.dtd;

import android.app.Application;

import com.eltenor.owner.base.lifecycle.api.AppInitializer;

public class DtdApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppInitializer.preInit(this);
        AppInitializer.init(this);
    }
}
