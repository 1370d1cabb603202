/*
 * Registers the property-fee module with the app lifecycle system through the AppLifeCycle
 * annotation; its hooks do nothing, and it reports priority 5 for that system to use.
 */
package com.eltenor.owner.bundle.propertyfee;

import android.app.Application;

import com.eltenor.owner.base.lifecycle.annotation.AppLifeCycle;
import com.eltenor.owner.base.lifecycle.api.IAppLike;

@AppLifeCycle
public class BundlePropertyFeeAppLike implements IAppLike {

    @Override
    public void onPreInit(Application application) {

    }

    @Override
    public void onInit(Application application) {
    }

    @Override
    public void onTerminate() {

    }

    @Override
    public int getPriority() {
        return 5;
    }
}
