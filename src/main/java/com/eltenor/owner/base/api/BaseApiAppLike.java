/*
 * Hooks the API layer into app start-up. In the pre-init phase it gives the Application to
 * ApiHelper, starts MMKV and then the token store. The other lifecycle callbacks do nothing.
 */
package com.eltenor.owner.base.api;

import android.app.Application;

import com.eltenor.owner.base.api.helper.ApiHelper;
import com.eltenor.owner.base.api.token.HttpTokenCompat;
import com.eltenor.owner.base.lifecycle.annotation.AppLifeCycle;
import com.eltenor.owner.base.lifecycle.api.IAppLike;
import com.tencent.mmkv.MMKV;

@AppLifeCycle
public class BaseApiAppLike implements IAppLike {

    @Override
    public void onPreInit(Application application) {
        ApiHelper.getInstance().setApplication(application);
        // MMKV is started before the token store's init runs, and after ApiHelper holds the
        // Application that the cache-file helpers read.
        MMKV.initialize(application);
        HttpTokenCompat.get().init();
    }

    @Override
    public void onInit(Application application) {

    }

    @Override
    public void onTerminate() {

    }

    @Override
    public int getPriority() {
        return 10;
    }
}
