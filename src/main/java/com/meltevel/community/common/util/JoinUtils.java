package com.meltevel.community.common.util;

/** StringUtils.join under the name some presenters use. */
public class JoinUtils extends StringUtils {
}
