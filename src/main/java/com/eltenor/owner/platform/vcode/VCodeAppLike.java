/*
 * Registers this component through the @AppLifeCycle annotation with priority 5; its pre-init,
 * init and terminate hooks are all empty, so it runs no setup code.
 */
package com.eltenor.owner.platform.vcode;

import android.app.Application;

import com.eltenor.owner.base.lifecycle.annotation.AppLifeCycle;
import com.eltenor.owner.base.lifecycle.api.IAppLike;

@AppLifeCycle
public class VCodeAppLike implements IAppLike {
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
