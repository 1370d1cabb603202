/*
 * Delegates each IAppLike method to a CallCoreAppLike, returning its priority as is and passing
 * the Application through for pre-init and init.
 */
package com.eltenor.owner.base.lifecycle.apt.proxy;

import android.app.Application;

import com.eltenor.owner.base.lifecycle.api.IAppLike;
import com.eltenor.owner.platform.call.core.CallCoreAppLike;

public class Owner$$CallCoreAppLike$$Proxy implements IAppLike {

    /**
     * The single wrapped instance, created at construction time.
     */
    private CallCoreAppLike mCallCoreAppLike;

    public Owner$$CallCoreAppLike$$Proxy() {
        mCallCoreAppLike = new CallCoreAppLike();
    }

    @Override
    public int getPriority() {
        return mCallCoreAppLike.getPriority();
    }

    @Override
    public void onInit(Application app) {
        mCallCoreAppLike.onInit(app);
    }

    @Override
    public void onPreInit(Application app) {
        mCallCoreAppLike.onPreInit(app);
    }

    @Override
    public void onTerminate() {
        mCallCoreAppLike.onTerminate();
    }
}
