/*
 * Maps Build.BRAND and Build.MANUFACTURER to a vendor name by checking, in table order, whether
 * either lowercase string contains one of that vendor's keywords.
 */
package com.eltenor.owner.utils;

import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;

/**
 * 描述：手机系统（厂商 ROM）名称：Huawei、Xiaomi、Oppo、Vivo、Meizu、Samsung；认不出时为 null
 */
public final class RomUtils {
    private RomUtils() {
    }

    public static String getRomName() {
        String brand = TextUtils.isEmpty(Build.BRAND) ? "" : Build.BRAND.toLowerCase(Locale.ROOT);
        String manufacturer = TextUtils.isEmpty(Build.MANUFACTURER) ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        // Each row starts with the name to return, followed by its keywords. The first match wins,
        // so a brand of redmi returns Xiaomi and an unlisted brand returns null.
        String[][] roms = {
                {"Huawei", "huawei", "honor"},
                {"Xiaomi", "xiaomi", "redmi"},
                {"Oppo", "oppo", "realme", "oneplus"},
                {"Vivo", "vivo", "iqoo"},
                {"Meizu", "meizu"},
                {"Samsung", "samsung"},
        };
        for (String[] rom : roms) {
            for (int i = 1; i < rom.length; i++) {
                if (brand.contains(rom[i]) || manufacturer.contains(rom[i])) {
                    return rom[0];
                }
            }
        }
        return null;
    }
}
