package com.meltevel.community.common.util;

/** The string checks of StringUtils, plus the day comparison some screens make. */
public class StringUtils2 extends StringUtils {

    /** Two day keys (such as "yyyyMMdd" texts) name the same day when they are equal and not empty. */
    public static boolean isSameDay(String day1, String day2) {
        return !isEmpty(day1) && day1.equals(day2);
    }
}
