/*
 * The same delegation as KvStore.getDefault under another name; both return the store from
 * AppUtils.getKvStore.
 */
package com.eltenor.owner.base.architecture.storage;

import com.eltenor.owner.base.architecture.util.AppUtils;
import com.tencent.mmkv.MMKV;

/**
 * 描述：应用的键值存储（MMKV，id OWNER_KEY），与 AppUtils.getKvStore() 是同一个存储
 */
public final class KvStoreUtils {
    private KvStoreUtils() {
    }

    public static MMKV getKvStore() {
        return AppUtils.getKvStore();
    }
}
