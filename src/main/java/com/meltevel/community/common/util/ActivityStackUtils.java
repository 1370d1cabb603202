package com.meltevel.community.common.util;

/** The activity stack of ActivityUtils under the name some screens use. */
public class ActivityStackUtils extends ActivityUtils {
}
