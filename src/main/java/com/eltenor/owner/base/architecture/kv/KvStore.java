/*
 * Static-only access point with a private constructor; getDefault delegates to AppUtils on each
 * call.
 */
package com.eltenor.owner.base.architecture.kv;

import com.eltenor.owner.base.architecture.util.AppUtils;
import com.tencent.mmkv.MMKV;

/**
 * 描述：应用的键值存储（MMKV，id OWNER_KEY），与 AppUtils.getKvStore() 是同一个存储
 */
public final class KvStore {
    private KvStore() {
    }

    public static MMKV getDefault() {
        return AppUtils.getKvStore();
    }
}
