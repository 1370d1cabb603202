/*
 * Stores an object with Java serialization in a file named by the key, inside an object_cache
 * folder under the cache directory; file creates the folder when it is absent. Saving under an
 * existing key overwrites that file.
 */
package com.eltenor.owner.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 描述：对象缓存：对象（须可序列化）按 key 存成缓存目录下的文件；读不到时返回 null
 */
public final class ObjectCacheUtil {
    private ObjectCacheUtil() {
    }

    private static File file(Context context, String key) {
        File dir = new File(context.getCacheDir(), "object_cache");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, key);
    }

    public static boolean saveObject(Context context, String key, Object object) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(context, key)))) {
            out.writeObject(object);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static Object readObject(Context context, String key) {
        File f = file(context, key);
        if (!f.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(f))) {
            // Any failure, such as a class change that breaks deserialization or a truncated file,
            // is printed and turned into null, the same result as a missing key.
            return in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
