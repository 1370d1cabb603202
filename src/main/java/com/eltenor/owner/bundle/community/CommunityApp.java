/*
 * Application that, after the platform's onCreate, runs AppInitializer.preInit and then init on
 * itself.
 */
package com.eltenor.owner.bundle.community;

import android.app.Application;

import com.eltenor.owner.base.lifecycle.api.AppInitializer;

public class CommunityApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppInitializer.preInit(this);
        AppInitializer.init(this);
    }
}
