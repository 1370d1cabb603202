/*
 * Other names for GuardCache.contains and remove; the keys are the ones GuardCache writes, so
 * removing one here clears it there.
 */
package com.eltenor.owner.base.architecture.util;

/**
 * 描述：门禁缓存项（GuardCache 里的键）是否存在、移除
 */
public final class GuardManager {
    private GuardManager() {
    }

    public static boolean hasGuard(String key) {
        return GuardCache.contains(key);
    }

    public static void removeGuard(String key) {
        GuardCache.remove(key);
    }
}
