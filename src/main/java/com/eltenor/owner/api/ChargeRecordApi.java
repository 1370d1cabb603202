/*
 * Two requests to the same endpoint, app/personal/getChargeConfig, for one punitId: type 0 fetches
 * the charging-pile configuration, type 1 the link to its charging records, both parsed into
 * BikeChargeConfig.
 */
package com.eltenor.owner.api;

import androidx.lifecycle.LifecycleOwner;

import com.eltenor.owner.base.bean.entity.bikecharge.BikeChargeConfig;
import com.eltenor.owner.rxhttp.HttpRequestFactory;

import io.reactivex.rxjava3.core.Observable;

/**
 * 电动车充电桩配置与充电流水链接
 */
public class ChargeRecordApi {

    /**
     * getChargeConfig（type=0）
     * 获取充电桩配置
     */
    public static Observable<BikeChargeConfig> getChargeConfig(LifecycleOwner lifecycleOwner, Long punitId) {
        // Sends punitId with type 0, which selects the configuration answer.
        return HttpRequestFactory.create("app/personal/getChargeConfig")
                .add("punitId", punitId)
                .add("type", 0)
                .asClass(BikeChargeConfig.class);
    }

    /**
     * getChargeConfig（type=1）
     * 获取充电桩流水链接
     */
    public static Observable<BikeChargeConfig> getChargeRecordLink(LifecycleOwner lifecycleOwner, Long punitId) {
        // Only the type value differs from getChargeConfig, so the answer is parsed into
        // BikeChargeConfig as well.
        return HttpRequestFactory.create("app/personal/getChargeConfig")
                .add("punitId", punitId)
                .add("type", 1)
                .asClass(BikeChargeConfig.class);
    }
}
