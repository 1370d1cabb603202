/*
 * Builds the soft VoIP config request to app/personal/getSoftVoipConfig with punitId and ruid
 * parameters; the returned Observable parses the response into SoftVoipConfig.
 */
package com.eltenor.owner.bundle.setting.api;

import androidx.lifecycle.LifecycleOwner;

import com.eltenor.owner.bundle.setting.bean.SoftVoipConfig;
import com.eltenor.owner.rxhttp.HttpRequestFactory;

import io.reactivex.rxjava3.core.Observable;

public class SoftVoipApi {
    public static Observable<SoftVoipConfig> fetchSoftVoipConfig(LifecycleOwner owner, Long punitId, Long ruid){
        return HttpRequestFactory.request("app/personal/getSoftVoipConfig")
                .add("punitId", punitId)
                .add("ruid", ruid)
                .asClass(SoftVoipConfig.class);
    }
}
