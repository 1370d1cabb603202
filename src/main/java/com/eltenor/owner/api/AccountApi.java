/*
 * Account-closing requests on the app/personal path: getLogoutUserWarn fetches a
 * CloseAccountConfig, and logoutUser sends the given remark and parses the reply as a String.
 */
package com.eltenor.owner.api;

import androidx.lifecycle.LifecycleOwner;

import com.eltenor.owner.bean.account.CloseAccountConfig;
import com.eltenor.owner.rxhttp.HttpRequestFactory;

import io.reactivex.rxjava3.core.Observable;

public class AccountApi {

    /**
     * The remark is added exactly as passed; nothing here checks it for null or blank.
     */
    public static Observable<String> logoutUser(LifecycleOwner lifecycleOwner, String remark) {
        return HttpRequestFactory.create("app/personal/logoutUser")
                .add("remark", remark)
                .asClass(String.class);
    }

    public static Observable<CloseAccountConfig> getLogoutUserWarn(LifecycleOwner lifecycleOwner) {
        return HttpRequestFactory.create("app/personal/getLogoutUserWarn")
                .asClass(CloseAccountConfig.class);
    }
}
