package com.meltevel.community.common.weiget.date.data;

/** The columns a TimePickerView shows. */
public enum Type {
    /** year, month, day, hour, minute */
    ALL,
    YEAR_MONTH_DAY,
    YEAR_MONTH,
    HOURS_MINS
}
