/*
 * Keeps MMKV stores in memory under Robolectric. Each id maps to one MMKV object, made once
 * through the constructor that takes a handle, and each object maps to its own value map. Every
 * read and write first checks whether a new Application has appeared, and if so empties all value
 * maps while keeping the store objects. The SharedPreferences-style put and get calls share the
 * same maps as encode and decode.
 */
package com.eltenor.owner.testing;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.mmkv.MMKV;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * MMKV keeps its data through a native library that the JVM cannot load: under Robolectric each store is an
 * in-memory map per id (the values the app writes and reads back, emptied when a test makes a new Application).
 */
@Implements(MMKV.class)
public class ShadowMMKV {

    /**
     * The store object for each id, kept across tests so the app's cached references stay usable.
     */
    private static final Map<String, MMKV> stores = new HashMap<>();
    /**
     * Identity-keyed, so each MMKV instance finds its map no matter how MMKV defines equals.
     */
    private static final Map<MMKV, Map<String, Object>> values = new IdentityHashMap<>();

    @RealObject
    private MMKV real;

    @Implementation
    protected static String initialize(Context context) {
        // Only the path is returned, so no native library is loaded.
        return context.getFilesDir() + "/mmkv";
    }

    @Implementation
    protected static synchronized MMKV mmkvWithID(String id, int mode) {
        // Clearing before the lookup means a store made under the new Application is not wiped by
        // a later call.
        clearForNewApplication();
        MMKV store = stores.get(id);
        if (store == null) {
            // The mode is ignored. The handle is the count of stores plus one, so the first id
            // gets 1 and the second gets 2.
            store = ReflectionHelpers.callConstructor(MMKV.class, ReflectionHelpers.ClassParameter.from(long.class, stores.size() + 1L));
            stores.put(id, store);
            values.put(store, new HashMap<>());
        }
        return store;
    }

    @Implementation
    protected static MMKV mmkvWithID(String id) {
        // Both overloads end in the same synchronized lookup.
        return mmkvWithID(id, MMKV.SINGLE_PROCESS_MODE);
    }

    @Implementation
    protected static MMKV defaultMMKV() {
        return mmkvWithID("mmkv.default", MMKV.SINGLE_PROCESS_MODE);
    }

    /** The application the stores were last used under: each test makes a new one, and starts with empty stores. */
    private static Object lastApplication;

    private static synchronized void clearForNewApplication() {
        Object application = RuntimeEnvironment.getApplication();
        // lastApplication starts as null, so the first call also clears, which is harmless on
        // empty maps.
        if (application != lastApplication) {
            lastApplication = application;
            for (Map<String, Object> map : values.values()) {
                map.clear();
            }
        }
    }

    private Map<String, Object> map() {
        clearForNewApplication();
        // real is the object made in mmkvWithID, so its map was put in values there.
        return values.get(real);
    }

    @Implementation
    protected boolean encode(String key, String value) {
        // Writes always report success.
        map().put(key, value);
        return true;
    }

    @Implementation
    protected boolean encode(String key, boolean value) {
        map().put(key, value);
        return true;
    }

    @Implementation
    protected boolean encode(String key, long value) {
        map().put(key, value);
        return true;
    }

    @Implementation
    protected String decodeString(String key, String defaultValue) {
        Object v = map().get(key);
        // Values are typed as stored: a key written as a long reads back here as the default.
        return v instanceof String ? (String) v : defaultValue;
    }

    @Implementation
    protected String decodeString(String key) {
        return decodeString(key, null);
    }

    @Implementation
    protected boolean decodeBool(String key, boolean defaultValue) {
        Object v = map().get(key);
        return v instanceof Boolean ? (Boolean) v : defaultValue;
    }

    @Implementation
    protected long decodeLong(String key, long defaultValue) {
        Object v = map().get(key);
        // Only a stored Long counts. A boolean or string under the key gives the default.
        return v instanceof Long ? (Long) v : defaultValue;
    }

    @Implementation
    protected boolean containsKey(String key) {
        // containsKey and contains ignore the value's type.
        return map().containsKey(key);
    }

    @Implementation
    protected void removeValueForKey(String key) {
        map().remove(key);
    }

    // The SharedPreferences-style calls: MMKV answers them from the same store as encode/decode.
    @Implementation
    protected SharedPreferences.Editor putBoolean(String key, boolean value) {
        map().put(key, value);
        // The MMKV itself is returned as the editor, so chained puts go to the same map.
        return real;
    }

    @Implementation
    protected boolean getBoolean(String key, boolean defaultValue) {
        // Goes through decodeBool, so both call styles see each other's writes.
        return decodeBool(key, defaultValue);
    }

    @Implementation
    protected SharedPreferences.Editor putString(String key, String value) {
        map().put(key, value);
        return real;
    }

    @Implementation
    protected String getString(String key, String defaultValue) {
        return decodeString(key, defaultValue);
    }

    @Implementation
    protected SharedPreferences.Editor putLong(String key, long value) {
        map().put(key, value);
        return real;
    }

    @Implementation
    protected long getLong(String key, long defaultValue) {
        return decodeLong(key, defaultValue);
    }

    @Implementation
    protected boolean contains(String key) {
        return map().containsKey(key);
    }

    @Implementation
    protected SharedPreferences.Editor remove(String key) {
        map().remove(key);
        return real;
    }

    @Resetter
    public static synchronized void reset() {
        // Clears the stores as well as the maps, unlike the per-Application clear, so the next
        // mmkvWithID makes new objects starting again at handle 1.
        stores.clear();
        values.clear();
    }
}
