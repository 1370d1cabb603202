/*
 * Stand-in for io.rong.push.PushType (RongCloud push, served by no registry): the vendor channels a token or message
 * comes from.
 */
package io.rong.push;

public enum PushType {
    RONG, HUAWEI, XIAOMI, OPPO, VIVO, HONOR, MEIZU, FCM
}
