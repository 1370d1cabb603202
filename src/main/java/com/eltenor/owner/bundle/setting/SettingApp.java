/*
 * Application whose onCreate runs AppInitializer pre-init and then init, in that order, after the
 * base setup.
 */
package com.eltenor.owner.bundle.setting;

import android.app.Application;

import com.eltenor.owner.base.lifecycle.api.AppInitializer;

public class SettingApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        AppInitializer.preInit(this);
        AppInitializer.init(this);
    }
}
