/*
 * Bike-charging requests on app/personal paths, each scoped by punitId: the charge configuration,
 * the charge stations, and the device list, which is further narrowed by csId. One configuration
 * endpoint serves two methods that differ only in the fixed type value. The station and device
 * lists are parsed with asList into bean lists.
 */
package com.eltenor.owner.api;

import androidx.lifecycle.LifecycleOwner;

import com.eltenor.owner.base.bean.entity.bikecharge.BikeChargeConfig;
import com.eltenor.owner.base.bean.entity.bikecharge.BikeChargeDevice;
import com.eltenor.owner.base.bean.entity.bikecharge.BikeChargeRegion;
import com.eltenor.owner.rxhttp.HttpRequestFactory;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

/**
 * 单车充电
 */
public class BikeChargeApi {

    /**
     * getChargeConfig
     * 获取充电配置（type=1）
     */
    public static Observable<BikeChargeConfig> getBikeChargeConfig(
            LifecycleOwner lifecycleOwner, Long punitId
    ) {
        // Shares its endpoint with getBikeChargeConfigDefault, so a change to the path or to the
        // punitId parameter has to be made in both methods.
        return HttpRequestFactory.create("app/personal/getChargeConfig")
                .add("punitId", punitId)
                .add("type", 1)
                .asClass(BikeChargeConfig.class);
    }

    /**
     * getChargeStationList
     * 获取小区充电站
     */
    public static Observable<List<BikeChargeRegion>> getBikeChargeStationList(
            LifecycleOwner lifecycleOwner, Long punitId
    ) {
        return HttpRequestFactory.create("app/personal/getChargeStationList")
                .add("punitId", punitId)
                .asList(BikeChargeRegion.class);
    }

    /**
     * getChargeDeviceList
     * 获取小区设备列表
     */
    public static Observable<List<BikeChargeDevice>> getBikeChargeDeviceList(
            LifecycleOwner lifecycleOwner, Long punitId, Long csId
    ) {
        // The only call here that takes a second id; csId is added after punitId and both go out
        // as given.
        return HttpRequestFactory.create("app/personal/getChargeDeviceList")
                .add("punitId", punitId)
                .add("csId", csId)
                .asList(BikeChargeDevice.class);
    }

    /**
     * getChargeConfig
     * 获取默认充电配置（type=0）
     */
    public static Observable<BikeChargeConfig> getBikeChargeConfigDefault(
            LifecycleOwner lifecycleOwner, Long punitId
    ) {
        return HttpRequestFactory.create("app/personal/getChargeConfig")
                .add("punitId", punitId)
                .add("type", 0)
                .asClass(BikeChargeConfig.class);
    }
}
