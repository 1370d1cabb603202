package com.meltevel.community.common.util;

/** The formatting of DateUtils under the name some screens use. */
public class TimeFormatUtils extends DateUtils {
}
