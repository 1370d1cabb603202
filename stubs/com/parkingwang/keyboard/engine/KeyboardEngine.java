/*
 * Stand-in for the vehicle plate keyboard (com.parkingwang.keyboard.engine.KeyboardEngine), which no registry
 * serves: which keys the plate keyboard offers for each character of a plate. setHideOKKey(hide) hides the OK key.
 */
package com.parkingwang.keyboard.engine;

import java.util.ArrayList;
import java.util.List;

public class KeyboardEngine {
    private static final String PROVINCES = "京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼";
    private static final String LETTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ";
    private static final String DIGITS = "0123456789";
    private static final String LAST_SPECIAL = "挂学警港澳";

    private boolean hideOKKey;

    /** Hides (true) or shows the OK key. */
    public KeyboardEngine setHideOKKey(boolean hideOKKey) {
        this.hideOKKey = hideOKKey;
        return this;
    }

    public boolean isHideOKKey() {
        return hideOKKey;
    }

    /** The characters that may stand at index of a plate of plateLength characters. */
    public List<String> keysFor(int index, int plateLength) {
        String chars;
        if (index == 0) {
            chars = PROVINCES;
        } else if (index == 1) {
            chars = LETTERS;
        } else if (index == plateLength - 1 && plateLength == 7) {
            chars = DIGITS + LETTERS + LAST_SPECIAL;
        } else {
            chars = DIGITS + LETTERS;
        }
        List<String> keys = new ArrayList<>();
        for (int i = 0; i < chars.length(); i++) {
            keys.add(String.valueOf(chars.charAt(i)));
        }
        return keys;
    }
}
