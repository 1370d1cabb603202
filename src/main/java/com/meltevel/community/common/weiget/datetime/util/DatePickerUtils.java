/*
 * Two static helpers for the date picker: one hides views, one compares a CalendarDate against a
 * leading run of year, month, day and hour.
 */
package com.meltevel.community.common.weiget.datetime.util;

import android.view.View;

import com.meltevel.community.common.weiget.date.data.CalendarDate;

/**
 * 公共工具类，用于隐藏视图，及比较日期选择数据
 */
public class DatePickerUtils {

    /**
     * 隐藏视图
     *
     * @param views 要隐藏的视图集合
     */
    public static void hideViews(View... views) {
        // Sets each given view to GONE, which also removes it from layout; a call with no views
        // does nothing.
        for (int i = 0; i < views.length; i++) {
            views[i].setVisibility(View.GONE);
        }
    }

    /**
     * 比较日期是否与实体相同。
     *
     * @param mineDate 设置的日期
     * @param date  对比的日期
     * @return 相同返回true
     */
    public static boolean matchesDate(CalendarDate mineDate, int... date) {
        // 进行日期比较
        int length = date.length;
        boolean match;
        // The argument count picks how many leading fields are compared. E.g. matchesDate(d, 2020,
        // 5) is true only when d.year is 2020 and d.month is 5; no arguments, or more than four,
        // always give false.
        switch (length) {
            case 1: // 只比较年份
                match = mineDate.year == date[0];
                break;
            case 2: // 比较年份和月份
                match = mineDate.year == date[0] && mineDate.month == date[1];
                break;
            case 3: // 比较年份、月份、天
                match = mineDate.year == date[0] && mineDate.month == date[1] && mineDate.day == date[2];
                break;
            case 4: // 比较具体日期（年、月、日、小时）
                match = mineDate.year == date[0] && mineDate.month == date[1] && mineDate.day == date[2] && mineDate.hour == date[3];
                break;
            default:
                match = false;
        }
        return match;
    }

}
