package com.meltevel.community.common.util;

/** The checks of CollectionUtils under the name some beans use. */
public class ListUtils extends CollectionUtils {
}
