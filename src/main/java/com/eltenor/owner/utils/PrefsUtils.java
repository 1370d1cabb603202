/*
 * Reads and writes values in one private SharedPreferences file and also stores whole objects
 * there. putObject Java-serializes an object with ObjectOutputStream and keeps the bytes as an
 * uppercase hex string made by bytesToHex. getObject reverses both steps with hexToBytes and
 * ObjectInputStream, so it can only read values that putObject wrote. The get…3 methods call the
 * get…2 methods with fixed defaults, and every write goes through commit, which saves
 * synchronously and returns whether it succeeded.
 */
package com.eltenor.owner.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;

public class PrefsUtils {

    /**
     * Prefixed to the log messages putObject writes through DebugLog.
     */
    public static String className = "com.eltenor.owner.utils.q";
    public static String PREFS_NAME = "owner_dly_info";
    public final static String STAIRS_BEAN = "STAIRS_BEAN";

    /**
     * Input is trimmed and uppercased first, so lowercase digits are accepted. An odd length, or
     * any character outside 0-9 and A-F, gives null; an empty string gives an empty array. The
     * argument must not be null, since toUpperCase is called on it.
     */
    public static byte[] hexToBytes(String hexString) {

        // hexString的长度对2取整，作为bytes的长度
        hexString = hexString.toUpperCase().trim();
        if (hexString.length() % 2 != 0) {
            return null;
        }
        int len = hexString.length() / 2;
        byte[] bytes = new byte[len];
        byte high = 0;// 字节高四位
        byte low = 0;// 字节低四位

        // Each pass consumes two characters: i advances once inside the body for the low digit and
        // once more in the for header.
        for (int i = 0; i < hexString.length(); i++) {
            // 高四位
            if (((((int) hexString.charAt(i)) >= 0x30) && (((int) hexString.charAt(i)) <= 0x39)) || (((int) hexString.charAt(i)) >= 0x41) && (((int) hexString.charAt(i)) <= 0x46)) {
                if (((int) hexString.charAt(i)) >= 0x30 && ((int) hexString.charAt(i)) <= 0x39) {
                    high = (byte) (((int) hexString.charAt(i) - 0x30) * 16);
                } else {
                    // Subtracting 0x37 maps 'A' (0x41) to 10 and 'F' (0x46) to 15, just as
                    // subtracting 0x30 maps '0' to 0.
                    high = (byte) (((int) hexString.charAt(i) - 0x37) * 16);
                }
                i++;
                if (((int) hexString.charAt(i)) >= 0x30 && ((int) hexString.charAt(i)) <= 0x39) {
                    low = (byte) (((int) hexString.charAt(i) - 0x30));
                } else if (((int) hexString.charAt(i)) >= 0x41 && ((int) hexString.charAt(i)) <= 0x46) {
                    low = (byte) (((int) hexString.charAt(i) - 0x37));
                } else {
                    return null;
                }
                // Here i is odd, so i / 2 is the index of the pair. For "1F", high is 16 and low
                // is 15, giving 31. For "FF", high is 240, which wraps to -16 as a byte, but -16 +
                // 15 = -1, the bit pattern 0xFF, so the result is still right.
                bytes[i / 2] = (byte) (high + low);
            } else {
                return null;
            }
        }
        return bytes;
    }

    /**
     * Each byte becomes exactly two uppercase digits. 0xFF & widens negative bytes to 0..255, so
     * -1 gives "FF", and 10 gives "a", which is padded and uppercased to "0A". A null array gives
     * null and an empty one gives "".
     */
    public static String bytesToHex(byte[] bArray) {
        if (bArray == null) {
            return null;
        }
        if (bArray.length == 0) {
            return "";
        }
        StringBuffer sb = new StringBuffer(bArray.length);
        String sTemp;
        for (int i = 0; i < bArray.length; i++) {
            sTemp = Integer.toHexString(0xFF & bArray[i]);
            if (sTemp.length() < 2) {
                sb.append(0);
            }
            sb.append(sTemp.toUpperCase());
        }
        return sb.toString();
    }
    /**
     * @param key The name of the preference to check. 
     * @return Returns true if the preference exists
     */
    public static boolean containsKey(Context context,String key){
        // Every accessor uses the same preferences file, PREFS_NAME.
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return prefs.contains(key);
    }
    
    public static boolean getBoolean3(Context context,String key){
        return getBoolean2(context, key, false);
    }
    
    /**
     * SharedPreferences getters throw ClassCastException when the key holds a value of another
     * type, so a key must always be read with the type it was written with.
     */
    public static boolean getBoolean2(Context context,String key,boolean def) {
        SharedPreferences data = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return data.getBoolean(key, def);
    }
    
    public static float getFloat3(Context context,String key){
        // A default of -1, used by getFloat3, getInt3 and getLong3 alike, cannot be told apart
        // from a stored -1; containsKey can.
        return getFloat2(context, key, -1);
    }
    
    public static float getFloat2(Context context,String key,float def) {
        SharedPreferences data = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return data.getFloat(key, def);
    }
    
    public static int getInt3(Context context,String key) {
        return getInt2(context, key, -1);
    }
    
    public static int getInt2(Context context,String key,int def) {
        SharedPreferences data = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return data.getInt(key, def);
    }
    
    public static long getLong3(Context context,String key) {
        return getLong2(context, key, -1);
    }
    
    public static long getLong2(Context context,String key,long def) {
        SharedPreferences data = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return data.getLong(key, def);
    }
    
    public static String getString3(Context context,String key){
        // A missing key gives null here, not an empty string.
        return getString2(context, key, null);
    }
    
    public static String getString2(Context context,String key, String def) {
        SharedPreferences data = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return data.getString(key, def);
    }
    
    public static boolean putBoolean(Context context,String key, boolean value) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean(key, value);
        // commit writes to disk on the calling thread before returning; false means the change was
        // not written.
        return edit.commit();
    }
    
    public static boolean putFloat(Context context,String key, float value) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putFloat(key, value);
        return edit.commit();
    }
    
    public static boolean putInt(Context context,String key, int value) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putInt(key, value);
        return edit.commit();
    }
    
    public static boolean putLong(Context context,String key, long value) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putLong(key, value);
        return edit.commit();
    }
    
    public static boolean putString(Context context,String key, String value) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString(key, value);
        return edit.commit();
    }

    /**
     * Returns null when the key is missing, when it holds an empty string, or when deserializing
     * fails with an I/O error or an unknown class. An incompatible class version raises
     * InvalidClassException, an IOException, so it also ends in null.
     */
    public static Object getObject(Context context, String key) {
        try {
            SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            if (prefs.contains(key)) {
                String redStr = prefs.getString(key, "");
                if (TextUtils.isEmpty(redStr)) {
                    return null;
                }
                byte[] bytes = hexToBytes(redStr);
                ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
                ObjectInputStream objectInputStream = new ObjectInputStream(
                        byteArrayInputStream);
                // The caller must cast the result to the type that putObject stored.
                Object obj = objectInputStream.readObject();
                return obj;
            }
        } catch (StreamCorruptedException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void remove(Context context,String key) {

        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.remove(key);
        // The boolean result of commit is not checked here.
        edit.commit();
    }

    /**
     * obj must implement Serializable, along with everything it references. Otherwise writeObject
     * throws NotSerializableException, an IOException, and nothing is stored.
     */
    public static void putObject(Context context, String key,  Object obj) {
        try {
            SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = prefs.edit();
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(
                    byteArrayOutputStream);
            objectOutputStream.writeObject(obj);
            // Hex encoding doubles the size, so each serialized byte takes two characters in the
            // preferences file.
            String str = bytesToHex(byteArrayOutputStream.toByteArray());
            edit.putString(key, str);
            edit.commit();
            // These messages appear only while DebugLog.DEBUG is true.
            DebugLog.logError(className+"保存obj成功");
        } catch (IOException e) {
            e.printStackTrace();
            DebugLog.logError(className+"保存obj失败");
        }
    }
}
