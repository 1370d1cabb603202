package com.meltevel.community.common.weiget.datetime.util;

/**
 * 定义数据和最小值及最大值的常量类；用于设置年份、月份、日、时、分 的最小最大值
 */
public class DatePickerLimits {
    /**
     * 数字格式化为日期选择器数据格式的具体格式
     */
    public static final String TWO_DIGIT_FORMAT = "%02d";
    /**
     * 最小年份
     */
    public static final int MIN_YEAR = 2015;
    /**
     * 当前日期的最大年份偏移量
     */
    public static final int MAX_YEAR_OFFSET = 50;
    /**
     * 最小月份
     */
    public static final int MIN_MONTH = 1;
    /**
     * 最大月份
     */
    public static final int MAX_MONTH = 12;
    /**
     * 最小日期
     */
    public static final int MIN_DAY = 1;
    /**
     * 最小时
     */
    public static final int MIN_HOUR = 0;
    /**
     * 最大时
     */
    public static final int MAX_HOUR = 23;
    /**
     * 最小分
     */
    public static final int MIN_MINUTE = 0;
    /**
     * 最大分
     */
    public static final int MAX_MINUTE = 59;
}
