/*
 * Application class that runs AppInitializer's pre-init step and then its init step, in that
 * order, on creation.
 */
package com.eltenor.owner.bundle.propertyfee;

import android.app.Application;

import com.eltenor.owner.base.lifecycle.api.AppInitializer;

public class PropertyFeeApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppInitializer.preInit(this);
        AppInitializer.init(this);
    }
}
