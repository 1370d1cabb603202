package com.meltevel.community.common.util;

/** The string checks of StringUtils under the name some screens use. */
public class StringCheckUtils extends StringUtils {
}
