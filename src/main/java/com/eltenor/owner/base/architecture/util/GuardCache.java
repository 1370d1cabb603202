/*
 * A thin typed wrapper over the shared MMKV store. The put and get overloads pick the matching
 * encode or decode call by value type, and get returns the given default when the key is absent.
 */
package com.eltenor.owner.base.architecture.util;

import com.tencent.mmkv.MMKV;

/**
 * 描述：门禁相关的本地缓存（登录手机号、常用门禁、摇一摇开门设置等），存在应用的键值存储中
 */
public final class GuardCache {
    private GuardCache() {
    }

    /**
     * Fetched on each call rather than held in a field, so it always reflects what AppUtils
     * returns.
     */
    private static MMKV store() {
        return AppUtils.getKvStore();
    }

    public static void put(String key, String value) {
        store().encode(key, value);
    }

    public static void put(String key, int value) {
        store().encode(key, value);
    }

    public static void put(String key, boolean value) {
        store().encode(key, value);
    }

    /**
     * Has the same effect as put(String, String), under a name that states the type.
     */
    public static void putString(String key, String value) {
        put(key, value);
    }

    public static String get(String key, String defaultValue) {
        return store().decodeString(key, defaultValue);
    }

    public static int get(String key, int defaultValue) {
        return store().decodeInt(key, defaultValue);
    }

    public static boolean get(String key, boolean defaultValue) {
        return store().decodeBool(key, defaultValue);
    }

    /**
     * Returns true whenever the key is stored, even when its value equals the default a get call
     * would return.
     */
    public static boolean contains(String key) {
        return store().containsKey(key);
    }

    public static void remove(String key) {
        store().removeValueForKey(key);
    }
}
