/*
 * Holds the shared string constants for logging and for the private preferences store that records
 * the last saved app version; VersionCache reads and writes that store under the version name and
 * version code keys.
 */
package com.eltenor.owner.base.lifecycle.api.util;

public final class CacheKeys {

    public static final String TAG = "AppLifeCycle";
    /**
     * TAG followed by a double colon.
     */
    public static final String TAG_PREFIX = TAG + "::";

    public static final String CACHE_PREFS_NAME = "SP_APP_LIFECYCLE_CACHE";
    public static final String APP_LIFECYCLE_MAP_KEY = "APP_LIFECYCLE_MAP";
    public static final String LAST_VERSION_NAME_KEY = "LAST_VERSION_NAME";
    public static final String LAST_VERSION_CODE_KEY = "LAST_VERSION_CODE";

}
