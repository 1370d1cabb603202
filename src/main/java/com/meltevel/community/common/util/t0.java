package com.meltevel.community.common.util;

/** Short names of two StringUtils checks: a is equals, g is isEmpty. */
public class t0 extends StringUtils {

    public static boolean a(CharSequence a, CharSequence b) {
        return equals(a, b);
    }

    public static boolean g(CharSequence s) {
        return isEmpty(s);
    }
}
