package com.eltenor.owner.base.lifecycle;

import android.app.Application;
import android.content.Context;

import com.eltenor.owner.base.lifecycle.api.AppInitializer;
import com.eltenor.owner.base.lifecycle.api.IAppLike;
import com.eltenor.owner.base.lifecycle.api.util.CacheKeys;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The app's start in two stages: what may run before the privacy policy is agreed (preInit) and the rest (init), each
 * module once, higher priority first. The modules come from the proxy list cached for the installed version.
 */
@RunWith(RobolectricTestRunner.class)
public class AppInitializerTest {

    static final List<String> calls = new ArrayList<>();

    public static class StorageLike implements IAppLike {
        public int getPriority() { return 10; }
        public void onPreInit(Application application) { calls.add("storage.preInit"); }
        public void onInit(Application application) { calls.add("storage.init"); }
        public void onTerminate() { }
    }

    public static class PushLike implements IAppLike {
        public int getPriority() { return 5; }
        public void onPreInit(Application application) { calls.add("push.preInit"); }
        public void onInit(Application application) { calls.add("push.init"); }
        public void onTerminate() { }
    }

    @Test
    public void preInitBeforeConsentThenInitOnceInPriorityOrder() {
        Application app = RuntimeEnvironment.getApplication();
        // The proxy list as cached for this version (the manifest's 1.0 / 1), lowest priority listed first.
        app.getSharedPreferences(CacheKeys.CACHE_PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(CacheKeys.LAST_VERSION_NAME_KEY, "1.0")
                .putInt(CacheKeys.LAST_VERSION_CODE_KEY, 1)
                .putStringSet(CacheKeys.APP_LIFECYCLE_MAP_KEY,
                        new HashSet<>(Arrays.asList(PushLike.class.getName(), StorageLike.class.getName())))
                .commit();

        AppInitializer.preInit(app);
        assertEquals(Arrays.asList("storage.preInit", "push.preInit"), calls);
        assertFalse(AppInitializer.isInitialized());

        AppInitializer.initialize(app);
        AppInitializer.initialize(app);
        AppInitializer.preInit(app);
        assertEquals(Arrays.asList("storage.preInit", "push.preInit", "storage.init", "push.init"), calls);
        assertTrue(AppInitializer.isInitialized());
    }
}
