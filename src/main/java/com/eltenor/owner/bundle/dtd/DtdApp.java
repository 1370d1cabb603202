package com.eltenor.owner.bundle.dtd;

import android.app.Application;

import com.eltenor.owner.base.lifecycle.api.AppInitializer;

public class DtdApp extends Application {

    /**
     * Initializer setup must run before its onCreate hook.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        AppInitializer.init(this);
        AppInitializer.onCreate(this);
    }
}
