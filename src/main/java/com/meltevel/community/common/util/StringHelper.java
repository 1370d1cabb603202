package com.meltevel.community.common.util;

/** The string checks of StringUtils under the name some adapters use. */
public class StringHelper extends StringUtils {
}
