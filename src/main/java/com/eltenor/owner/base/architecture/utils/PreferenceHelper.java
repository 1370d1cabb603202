/*
 * Reads a stored string by key, forwarding the key and default unchanged to GuardCache.get.
 */
package com.eltenor.owner.base.architecture.utils;

import com.eltenor.owner.base.architecture.util.GuardCache;

/**
 * 描述：读取保存的键值（与 GuardCache 同一存储，如 "mobile"）
 */
public final class PreferenceHelper {
    private PreferenceHelper() {
    }

    public static String get(String key, String defaultValue) {
        return GuardCache.get(key, defaultValue);
    }
}
