/*
 * Stand-in for com.huawei.agconnect.AGConnectOptionsBuilder (Huawei AppGallery Connect, served by no registry): the
 * app's AGC options; getString answers the values put in with put(), "" otherwise.
 */
package com.huawei.agconnect;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class AGConnectOptionsBuilder {
    private static final Map<String, String> VALUES = new HashMap<>();

    public static void put(String path, String value) {
        VALUES.put(path, value);
    }

    public Options build(Context context) {
        return new Options();
    }

    public static class Options {
        public String getString(String path) {
            String v = VALUES.get(path);
            return v != null ? v : "";
        }
    }
}
