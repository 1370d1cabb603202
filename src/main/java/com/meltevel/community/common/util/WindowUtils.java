package com.meltevel.community.common.util;

/** The screen size of ScreenUtil under the name some dialogs use. */
public class WindowUtils extends ScreenUtil {
}
