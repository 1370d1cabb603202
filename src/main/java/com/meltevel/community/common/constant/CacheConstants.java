/*
 * Cache durations in seconds, so DAY = 24 × 3600 = 86400.
 */
package com.meltevel.community.common.constant;

public interface CacheConstants {
    int SECOND = 1;
    int MINUTE = 60;
    int HOUR = 3600;
    int DAY = 86400;
}
