/*
 * Presents a BundlePropertyFeeAppLike as an IAppLike, passing each lifecycle call and the priority
 * query straight to the wrapped object without changing arguments or results.
 */
package com.eltenor.owner.base.lifecycle.apt.proxy;

import android.app.Application;

import com.eltenor.owner.base.lifecycle.api.IAppLike;
import com.eltenor.owner.bundle.propertyfee.BundlePropertyFeeAppLike;

public class Owner$$BundlePropertyFeeAppLike$$Proxy implements IAppLike {

    /**
     * Instantiated in the constructor, so the proxy and the wrapped object exist together from the
     * start.
     */
    private BundlePropertyFeeAppLike mBundlePropertyFeeAppLike;

    public Owner$$BundlePropertyFeeAppLike$$Proxy() {
        mBundlePropertyFeeAppLike = new BundlePropertyFeeAppLike();
    }

    @Override
    public int getPriority() {
        return mBundlePropertyFeeAppLike.getPriority();
    }

    @Override
    public void onInit(Application app) {
        mBundlePropertyFeeAppLike.onInit(app);
    }

    @Override
    public void onPreInit(Application app) {
        mBundlePropertyFeeAppLike.onPreInit(app);
    }

    @Override
    public void onTerminate() {
        mBundlePropertyFeeAppLike.onTerminate();
    }
}
