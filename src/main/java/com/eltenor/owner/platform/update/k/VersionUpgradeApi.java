package com.eltenor.owner.platform.update.k;

import com.eltenor.owner.base.architecture.config.AppConfig;
import com.eltenor.owner.platform.update.bean.VersionInfo;
import com.eltenor.owner.rxhttp.ApiRequest;
import com.meltevel.community.common.util.AppUtils;

import io.reactivex.rxjava3.core.Observable;

public class VersionUpgradeApi {
    /**
     * The channel parameter, value 2, is sent only when AppConfig.isEltenorK800Channel() is true.
     * Otherwise the request omits it.
     */
    public static Observable<VersionInfo> checkVersion() {
        return ApiRequest.get("verUpgrade")
                .add("currentVer", AppUtils.getAppVersionName())
                .add("channel", 2, AppConfig.isEltenorK800Channel())
                .add("appIden", "personal-eltenor")
                .asClass(VersionInfo.class);
    }
}
