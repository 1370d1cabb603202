package com.eltenor.owner.base.lifecycle.api;

import android.app.Application;

/**
 * A module's part in the app's start. AppInitializer calls onPreInit of every module when the app starts (before the
 * user has agreed to the privacy policy) and onInit once the app may start its services, higher priority first.
 */
public interface IAppLike {

    int getPriority();

    void onPreInit(Application application);

    void onInit(Application application);

    void onTerminate();
}
