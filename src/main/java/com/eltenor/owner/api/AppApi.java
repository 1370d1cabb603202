/*
 * Requests for app-wide data: the area location goes through an app/personal path, and the upgrade
 * check goes through LegacyRequestFactory, which takes a bare endpoint name. The three constants
 * hold endpoint names for people-attribute types and feedback requests.
 */
package com.eltenor.owner.api;

import androidx.lifecycle.LifecycleOwner;

import com.eltenor.owner.base.architecture.config.AppConfig;
import com.eltenor.owner.base.bean.entity.common.AreaLocation;
import com.eltenor.owner.platform.update.bean.VersionInfo;
import com.eltenor.owner.rxhttp.HttpRequestFactory;
import com.eltenor.owner.rxhttp.LegacyRequestFactory;
import com.meltevel.community.common.util.AppUtils;

import io.reactivex.rxjava3.core.Observable;

public class AppApi {
    public static final String PEOPLE_ATTR_TYPE_LIST = "getPeopleAttrTypeList";
    public static final String FEED_BACK_WITH_VOICE = "feedBackWithVoice";
    public static final String FEED_BACK_LIST_BY_RUID = "getFeedBackListByRuid";

    /**
     * 获取位置信息
     */
    public static Observable<AreaLocation> getAreaLocation(LifecycleOwner lifecycleOwner) {
        return HttpRequestFactory.create("app/personal/location")
                .asClass(AreaLocation.class);
    }

    /**
     * currentVer is read from AppUtils.getVersionName() on each call and appIden is fixed, so
     * every request reports the running build; the reply is parsed as VersionInfo.
     */
    public static Observable<VersionInfo> getVersionInfo(LifecycleOwner lifecycleOwner) {
        // "channel" is added only when AppConfig.isEltenorK800Channel() returns true, so other
        // builds send no channel.
        return LegacyRequestFactory.create("verUpgrade")
                .add("currentVer", AppUtils.getVersionName())
                .add("channel", 2, AppConfig.isEltenorK800Channel())
                .add("appIden", "personal-eltenor")
                .asClass(VersionInfo.class);
    }
}
