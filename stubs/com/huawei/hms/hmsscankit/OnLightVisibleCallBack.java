/*
 * Stand-in for com.huawei.hms.hmsscankit.OnLightVisibleCallBack (Huawei ScanKit, served by no registry): told when the
 * torch button should show (dark surroundings) or hide.
 */
package com.huawei.hms.hmsscankit;

public interface OnLightVisibleCallBack {
    void onVisibleChanged(boolean visible);
}
