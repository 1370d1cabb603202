/*
 * The vendor push channels that a BasePushProvider can report.
 */
package com.eltenor.owner.platform.push.platform;

/**
 * 厂商推送通道
 */
public enum PushPlatform {
    Huawei,
    Honor,
    Mi,
    Oppo,
    Vivo
}
