package com.meltevel.community.common.util;

/** The formatting of DateUtils under the name some screens use. */
public class DateFormatUtils extends DateUtils {
}
