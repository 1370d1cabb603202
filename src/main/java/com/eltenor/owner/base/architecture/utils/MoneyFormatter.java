/*
 * Forwards each call to a single AppUtils method. It formats money and MAC addresses, gives the
 * MMKV store, and turns picker LocalMedia lists into files or paths. The formatMoney and
 * toImagePaths methods duplicate format and toPathList.
 */
package com.eltenor.owner.base.architecture.utils;

import com.eltenor.owner.base.architecture.util.AppUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.List;

/**
 * 描述：金额、MAC 地址格式化，选图结果转文件/路径，应用键值存储（同 util.AppUtils）
 */
public final class MoneyFormatter {
    private MoneyFormatter() {
    }

    public static String format(double money, boolean isHasRmb) {
        return AppUtils.formatMoney(money, isHasRmb);
    }

    public static String format(Number money, boolean isHasRmb) {
        // A null Number is formatted as 0 instead of being passed on.
        return AppUtils.formatMoney(money == null ? 0 : money.doubleValue(), isHasRmb);
    }

    public static String formatMoney(double money, boolean isHasRmb) {
        return format(money, isHasRmb);
    }

    public static String formatMoney(Number money, boolean isHasRmb) {
        return format(money, isHasRmb);
    }

    public static String formatMac(String mac) {
        return AppUtils.formatMacAddress(mac);
    }

    public static MMKV getStore() {
        return AppUtils.getKvStore();
    }

    public static List<File> toFiles(List<LocalMedia> medias) {
        return AppUtils.toFiles(medias);
    }

    public static List<String> toPathList(List<LocalMedia> medias) {
        return AppUtils.getMediaPaths(medias);
    }

    public static List<String> toImagePaths(List<LocalMedia> medias) {
        return AppUtils.getMediaPaths(medias);
    }
}
