package com.eltenor.owner.base.lifecycle.api;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.alibaba.android.arouter.utils.ClassUtils;
import com.eltenor.owner.base.lifecycle.api.util.CacheKeys;
import com.eltenor.owner.base.lifecycle.api.util.VersionCache;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Runs the modules' IAppLike proxies: preInit (before consent) calls onPreInit, init/initialize (after consent) calls
 * onInit, each once, higher priority first. The proxies are found in the APK's dex files (cached per app version);
 * where no dex file can be read they are registered by name, as the build plugin would.
 */
public final class AppInitializer {

    private static final String TAG = CacheKeys.TAG_PREFIX + "AppInitializer";
    private static final String PROXY_PACKAGE = "com.eltenor.owner.base.lifecycle.apt.proxy";
    private static final String PROXY_SUFFIX = "$$Proxy";

    /** The proxies the lifecycle processor writes, one per module with an @AppLifeCycle class. */
    private static final String[] KNOWN_PROXIES = {
            "Owner$$BaseApiAppLike$$Proxy", "Owner$$ArchitectureAppLike$$Proxy", "Owner$$MainAppLike$$Proxy",
            "Owner$$PlatformUserAppLike$$Proxy", "Owner$$VCodeAppLike$$Proxy", "Owner$$PlatformPermissionAppLike$$Proxy",
            "Owner$$WebAppLike$$Proxy", "Owner$$PushAppLike$$Proxy", "Owner$$CallCoreAppLike$$Proxy",
            "Owner$$CallRhAppLike$$Proxy", "Owner$$CallRyAppLike$$Proxy", "Owner$$BundleCommunityAppLike$$Proxy",
            "Owner$$BundlePropertyFeeAppLike$$Proxy", "Owner$$BundleSettingAppLike$$Proxy",
    };

    private static List<IAppLike> appLikes;
    /** The application each stage last ran for: once per application (a process has one; tests make one each). */
    private static Application preInitialized;
    private static Application initialized;

    private AppInitializer() {
    }

    /** Work that may run before the user agreed to the privacy policy (storage, tokens). */
    public static synchronized void preInit(Application application) {
        if (preInitialized == application) {
            return;
        }
        preInitialized = application;
        initialized = null;
        for (IAppLike appLike : getAppLikes(application)) {
            appLike.onPreInit(application);
        }
    }

    /** Work that waits for consent; runs preInit first when the application has not. */
    public static synchronized void init(Application application) {
        preInit(application);
        if (initialized == application) {
            return;
        }
        initialized = application;
        for (IAppLike appLike : getAppLikes(application)) {
            appLike.onInit(application);
        }
    }

    public static void initialize(Application application) {
        init(application);
    }

    /** The application's onCreate hook: both stages. */
    public static void onCreate(Application application) {
        init(application);
    }

    public static boolean isInitialized() {
        return initialized != null;
    }

    public static synchronized void terminate() {
        if (appLikes != null) {
            for (IAppLike appLike : appLikes) {
                appLike.onTerminate();
            }
        }
    }

    private static List<IAppLike> getAppLikes(Context context) {
        if (appLikes != null) {
            return appLikes;
        }
        List<IAppLike> list = new ArrayList<>();
        for (String className : findProxyClasses(context)) {
            try {
                Object instance = Class.forName(className).getConstructor().newInstance();
                if (instance instanceof IAppLike) {
                    list.add((IAppLike) instance);
                }
            } catch (Throwable e) {
                Log.w(TAG, "cannot load " + className + ": " + e);
            }
        }
        Collections.sort(list, (a, b) -> Integer.compare(b.getPriority(), a.getPriority()));
        appLikes = list;
        return list;
    }

    private static Set<String> findProxyClasses(Context context) {
        SharedPreferences cache = context.getSharedPreferences(CacheKeys.CACHE_PREFS_NAME, Context.MODE_PRIVATE);
        Set<String> names = new HashSet<>();
        if (VersionCache.hasVersionChanged(context)) {
            try {
                for (String name : ClassUtils.getFileNameByPackageName(context, PROXY_PACKAGE)) {
                    if (name.endsWith(PROXY_SUFFIX)) {
                        names.add(name);
                    }
                }
            } catch (Exception e) {
                Log.w(TAG, "scanning dex files failed: " + e);
            }
            if (!names.isEmpty()) {
                cache.edit().putStringSet(CacheKeys.APP_LIFECYCLE_MAP_KEY, names).apply();
                VersionCache.saveVersion(context);
            }
        } else {
            names.addAll(cache.getStringSet(CacheKeys.APP_LIFECYCLE_MAP_KEY, Collections.<String>emptySet()));
        }
        if (names.isEmpty()) {
            for (String simpleName : Arrays.asList(KNOWN_PROXIES)) {
                names.add(PROXY_PACKAGE + "." + simpleName);
            }
        }
        return names;
    }
}
