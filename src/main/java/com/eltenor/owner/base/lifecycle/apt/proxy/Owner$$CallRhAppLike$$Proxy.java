/*
 * Exposes a CallRhAppLike through IAppLike by forwarding the priority query and every lifecycle
 * call directly to it.
 */
package com.eltenor.owner.base.lifecycle.apt.proxy;

import android.app.Application;

import com.eltenor.owner.base.lifecycle.api.IAppLike;
import com.eltenor.owner.platform.call.rh.CallRhAppLike;

public class Owner$$CallRhAppLike$$Proxy implements IAppLike {

    /**
     * Made in the constructor; all forwarded calls go to this one instance.
     */
    private CallRhAppLike mCallRhAppLike;

    public Owner$$CallRhAppLike$$Proxy() {
        mCallRhAppLike = new CallRhAppLike();
    }

    @Override
    public int getPriority() {
        return mCallRhAppLike.getPriority();
    }

    @Override
    public void onInit(Application app) {
        mCallRhAppLike.onInit(app);
    }

    @Override
    public void onPreInit(Application app) {
        mCallRhAppLike.onPreInit(app);
    }

    @Override
    public void onTerminate() {
        mCallRhAppLike.onTerminate();
    }
}
