/*
 * Wraps a BundleCommunityAppLike behind IAppLike; each of the four interface methods passes
 * straight through to it, including the Application argument for the two init calls.
 */
package com.eltenor.owner.base.lifecycle.apt.proxy;

import android.app.Application;

import com.eltenor.owner.base.lifecycle.api.IAppLike;
import com.eltenor.owner.bundle.community.BundleCommunityAppLike;

public class Owner$$BundleCommunityAppLike$$Proxy implements IAppLike {

    /**
     * Built once by the constructor; every later delegation uses this same object.
     */
    private BundleCommunityAppLike mBundleCommunityAppLike;

    public Owner$$BundleCommunityAppLike$$Proxy() {
        mBundleCommunityAppLike = new BundleCommunityAppLike();
    }

    @Override
    public int getPriority() {
        return mBundleCommunityAppLike.getPriority();
    }

    @Override
    public void onInit(Application app) {
        mBundleCommunityAppLike.onInit(app);
    }

    @Override
    public void onPreInit(Application app) {
        mBundleCommunityAppLike.onPreInit(app);
    }

    @Override
    public void onTerminate() {
        mBundleCommunityAppLike.onTerminate();
    }
}
