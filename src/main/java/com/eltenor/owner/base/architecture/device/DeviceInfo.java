/*
 * Snapshot of app and handset details built by create from the app version and the device build
 * values. create fills the version, brand, model and SDK level, and hmsToken stays null until a
 * caller sets it.
 */
package com.eltenor.owner.base.architecture.device;

import android.os.Build;

import com.meltevel.community.common.util.AppUtils;
import com.meltevel.community.common.util.DeviceUtils;

public class DeviceInfo {

    /**
     * 应用版本名
     */
    private String appVersion;

    /**
     * 手机品牌名(如：HUAWEI，vivo，OPPO)
     */
    private String brand;

    /**
     * 手机型号(Mate 10 RS，X21A)
     */
    private String model;

    /**
     * API SDK版本号
     */
    private int sdkVersion;

    /**
     * hms token
     */
    private String hmsToken;

    /**
     * 创建设备信息
     *
     * @return DeviceInfo
     */
    public static DeviceInfo create() {

        DeviceInfo info = new DeviceInfo();
        info.setAppVersion(AppUtils.getAppVersionName());
        // Brand is read straight from android.os.Build, while the model and SDK level go through
        // DeviceUtils.
        info.setBrand(Build.BRAND);
        info.setModel(DeviceUtils.getModel());
        // The values are copied into fields once, so an instance keeps the details as they were
        // when create ran.
        info.setSdkVersion(DeviceUtils.getSdkVersion());

        return info;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getBrand() {
        return brand;
    }

    public int getSdkVersion() {
        return sdkVersion;
    }

    public String getHmsToken() {
        return hmsToken;
    }

    public String getModel() {
        return model;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setSdkVersion(int sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setHmsToken(String hmsToken) {
        this.hmsToken = hmsToken;
    }

    public void setModel(String model) {
        this.model = model;
    }
}
