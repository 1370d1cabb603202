/*
 * Registers the setting module with the app lifecycle through the annotation; its pre-init, init
 * and terminate hooks do nothing, and it reports a fixed priority of 5.
 */
package com.eltenor.owner.bundle.setting;

import android.app.Application;

import com.eltenor.owner.base.lifecycle.annotation.AppLifeCycle;
import com.eltenor.owner.base.lifecycle.api.IAppLike;

@AppLifeCycle
public class BundleSettingAppLike implements IAppLike {

    @Override
    public void onInit(Application application) {
    }

    @Override
    public void onPreInit(Application app) {
    }

    @Override
    public void onTerminate() {

    }

    @Override
    public int getPriority() {
        return 5;
    }
}
