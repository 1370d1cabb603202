/*
 * Byte counts for memory units in powers of 1024, for example MB = 1024 × 1024 = 1048576. Unit is
 * an annotation kept only in source.
 */
package com.meltevel.community.common.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class MemoryConstants {

    public static final int BYTE = 1;
    public static final int KB = 1024;
    public static final int MB = 1048576;
    public static final int GB = 1073741824;

    @Retention(RetentionPolicy.SOURCE)
    public @interface Unit {
    }
}
