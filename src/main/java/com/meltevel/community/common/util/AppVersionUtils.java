package com.meltevel.community.common.util;

/** The app facts of AppUtils under the name some screens use. */
public class AppVersionUtils extends AppUtils {
}
