package com.meltevel.community.common.weiget.datetime.config;

import com.meltevel.community.common.weiget.date.data.CalendarDate;
import com.meltevel.community.common.weiget.date.data.Type;
import com.meltevel.community.common.weiget.date.listener.OnDateSetListener;

/**
 * 日期选择器设置。
 */
public class DatePickerConfig {

    /**
     * 设置的类型
     */
    public Type type = DatePickerDefaults.defaultType;
    /**
     * 背景色
     */
    public int bgColor = DatePickerDefaults.defaultBgColor;
    /**
     * 白色
     */
    public int whiteColor = DatePickerDefaults.defaultWhiteColor;
    /**
     * 文本色
     */
    public int textColor = DatePickerDefaults.defaultTextColor;
    /**
     * 标题文本色
     */
    public int titleColor = DatePickerDefaults.defaultTitleColor;
    /**
     * 文本大小
     */
    public int textSize= DatePickerDefaults.defaultTextSize;
    /**
     * 是否循环
     */
    public boolean cyclic = DatePickerDefaults.defaultCyclic;
    /**
     * 显示年份标签
     */
    public String yearLabel = DatePickerDefaults.yearLabel;
    /**
     * 显示月份标签
     */
    public String monthLabel = DatePickerDefaults.monthLabel;
    /**
     * 显示天标签
     */
    public String dayLabel = DatePickerDefaults.dayLabel;
    /**
     * 显示小时标签
     */
    public String hourLabel = DatePickerDefaults.hourLabel;
    /**
     * 显示分钟标签
     */
    public String minuteLabel = DatePickerDefaults.minuteLabel;

    /**
     * 最小日期
     */
    public CalendarDate minDate = new CalendarDate(0L);
    /**
     * 最大年份
     */
    public int maxYear;

    /**
     * 最小年份
     */
    public int minYear;

    /**
     * 选中的日期
     */
    public CalendarDate selectedDate = new CalendarDate(0L);

    /**
     * 当前日期
     */
    public CalendarDate currentDate = new CalendarDate(System.currentTimeMillis());

    /**
     * 设置监听器
     */
    public OnDateSetListener dateSetListener;

}
