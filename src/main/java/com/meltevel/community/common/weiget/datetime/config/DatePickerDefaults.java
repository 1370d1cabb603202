/*
 * Default colours (opaque ARGB), text size 12, cyclic wheels, the ALL type and the Chinese unit
 * labels for the date picker. The labels are not final, so changing them affects DatePickerConfig
 * objects created afterwards.
 */
package com.meltevel.community.common.weiget.datetime.config;

import com.meltevel.community.common.weiget.date.data.Type;

/**
 * 日期选择器常量类，定义日期选择器默认的颜色、字号及显示标签
 */
public class DatePickerDefaults {
    public static final int defaultBgColor = 0xffefefef;//#efefef
    public static final int defaultWhiteColor = 0xffffffff;//#ffffff
    public static final int defaultTextColor = 0xff999999;//#999999
    public static final int defaultTitleColor = 0xff404040;//#404040
    public static final int defaultTextSize = 12;
    public static final boolean defaultCyclic = true;
    public static final Type defaultType = Type.ALL;
    public static String yearLabel = "年";
    public static String monthLabel = "月";
    public static String dayLabel = "日";
    public static String hourLabel = "时";
    public static String minuteLabel = "分";
}
