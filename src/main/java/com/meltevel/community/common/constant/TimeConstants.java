/*
 * Time spans in milliseconds, for example HOUR = 60 × 60 × 1000 = 3600000. Unit is an annotation
 * kept only in source, not at runtime.
 */
package com.meltevel.community.common.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class TimeConstants {
    public static final int MSEC = 1;
    public static final int SEC = 1000;
    public static final int MIN = 60000;
    public static final int HOUR = 3600000;
    public static final int DAY = 86400000;

    @Retention(RetentionPolicy.SOURCE)
    public @interface Unit {
    }
}
