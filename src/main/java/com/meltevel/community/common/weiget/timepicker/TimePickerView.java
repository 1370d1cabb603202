/*
 * The constructor bounds each wheel, hides the columns the Type leaves out and places the wheels
 * on the default moment through show. Every wheel turn reads the moment back with getCurrentMillis
 * and passes it to show again, which clamps it to the bounds, refits the day wheel to the month
 * and records it in config.selectedDate. The config is the builder's own object, not a copy, and a
 * bound of 0 or less means no bound on that side.
 */
package com.meltevel.community.common.weiget.timepicker;

import android.os.Build;
import android.view.View;
import android.widget.NumberPicker;

import com.meltevel.community.common.weiget.date.data.CalendarDate;
import com.meltevel.community.common.weiget.date.data.Type;
import com.meltevel.community.common.weiget.date.listener.OnDateSetListener;
import com.meltevel.community.common.weiget.date.wheel.WheelView;
import com.meltevel.community.common.weiget.datetime.config.DatePickerConfig;
import com.meltevel.community.common.weiget.datetime.util.DatePickerLimits;
import com.meltevel.community.common.weiget.datetime.util.DatePickerUtils;
import com.meltevel.community.databinding.TimepickerLayoutBinding;

import java.util.Calendar;

/**
 * Year / month / day / hour / minute wheels over a timepicker_layout view (the columns the Type
 * names). Any turn keeps the picked moment inside the min / max bounds; confirm() hands the moment
 * to the OnDateSetListener.
 */
public class TimePickerView {
    private final DatePickerConfig config;
    private final long minMillis;
    private final long maxMillis;
    private final WheelView year;
    private final WheelView month;
    private final WheelView day;
    private final WheelView hour;
    private final WheelView minute;

    TimePickerView(DatePickerConfig config, long minMillis, long maxMillis, long defaultMillis,
                   int selectedTextColor, View rootView) {
        this.config = config;
        this.minMillis = minMillis;
        this.maxMillis = maxMillis;
        TimepickerLayoutBinding binding = TimepickerLayoutBinding.bind(rootView);
        year = binding.yearWheel;
        month = binding.monthWheel;
        day = binding.dayWheel;
        hour = binding.hourWheel;
        minute = binding.minuteWheel;

        Calendar now = Calendar.getInstance();
        // Without a minimum the first year is the lower of MIN_YEAR and the current year; without
        // a maximum the last is the current year plus MAX_YEAR_OFFSET.
        int minYear = minMillis > 0 ? new CalendarDate(minMillis).year : Math.min(DatePickerLimits.MIN_YEAR, now.get(Calendar.YEAR));
        int maxYear = maxMillis > 0 ? new CalendarDate(maxMillis).year : now.get(Calendar.YEAR) + DatePickerLimits.MAX_YEAR_OFFSET;
        setup(year, minYear, maxYear, config.yearLabel);
        setup(month, DatePickerLimits.MIN_MONTH, DatePickerLimits.MAX_MONTH, config.monthLabel);
        // The day wheel starts with 31 days; show narrows its top to the real length of the shown
        // month.
        setup(day, DatePickerLimits.MIN_DAY, 31, config.dayLabel);
        setup(hour, DatePickerLimits.MIN_HOUR, DatePickerLimits.MAX_HOUR, config.hourLabel);
        setup(minute, DatePickerLimits.MIN_MINUTE, DatePickerLimits.MAX_MINUTE, config.minuteLabel);
        for (WheelView wheel : new WheelView[]{year, month, day, hour, minute}) {
            // The selected text color is set only on Android 10 (API 29) and later; older devices
            // keep the wheel's default.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                wheel.setTextColor(selectedTextColor);
            }
            wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    // Re-showing the read-back moment clamps it: turning January 31 to February in
                    // 2023 gives day 28, and the day wheel's top drops to 28.
                    show(getCurrentMillis());
                }
            });
        }
        // Hidden wheels still hold values and still count in getCurrentMillis, so an HOURS_MINS
        // picker keeps the date of the default moment; any other type shows all five wheels.
        switch (config.type) {
            case YEAR_MONTH_DAY:
                DatePickerUtils.hideViews(hour, minute);
                break;
            case YEAR_MONTH:
                DatePickerUtils.hideViews(day, hour, minute);
                break;
            case HOURS_MINS:
                DatePickerUtils.hideViews(year, month, day);
                break;
            default:
                break;
        }
        show(defaultMillis);
    }

    private void setup(WheelView wheel, int min, int max, final String label) {
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setWrapSelectorWheel(config.cyclic);
        // Blocks focus on the wheel's child views so a value cannot be typed in.
        wheel.setDescendantFocusability(android.view.ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                // Each value is drawn with TWO_DIGIT_FORMAT and the label appended, or with
                // nothing appended when the label is null.
                return String.format(DatePickerLimits.TWO_DIGIT_FORMAT, value) + (label == null ? "" : label);
            }
        });
    }

    /** Puts the wheels on the moment, kept within the bounds (the day within its month). */
    private void show(long millis) {
        // The moment is pulled inside the bounds before any wheel moves, so the wheels never show
        // an out-of-range value.
        if (minMillis > 0 && millis < minMillis) {
            millis = minMillis;
        }
        if (maxMillis > 0 && millis > maxMillis) {
            millis = maxMillis;
        }
        CalendarDate date = new CalendarDate(millis);
        year.setValue(date.year);
        month.setValue(date.month);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        // The day's top is set before its value so a day such as 31 is not cut by a shorter month
        // shown earlier.
        day.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        day.setValue(date.day);
        hour.setValue(date.hour);
        minute.setValue(date.minute);
        config.selectedDate = date;
    }

    /** The moment the wheels show (a day past the month's end counts as its last day). */
    public long getCurrentMillis() {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes seconds and milliseconds and leaves day 1, so the month length below is
        // read for the chosen year and month.
        calendar.clear();
        calendar.set(Calendar.YEAR, year.getValue());
        // The wheels count months from 1, Calendar from 0.
        calendar.set(Calendar.MONTH, month.getValue() - 1);
        int lastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Caps the day at the month's end: day 31 in February 2024 becomes 29.
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(day.getValue(), lastDay));
        calendar.set(Calendar.HOUR_OF_DAY, hour.getValue());
        calendar.set(Calendar.MINUTE, minute.getValue());
        return calendar.getTimeInMillis();
    }

    public void confirm() {
        if (config.dateSetListener != null) {
            // The listener gets this view and the moment currently on the wheels.
            config.dateSetListener.onDateSet(this, getCurrentMillis());
        }
    }

    public static class TimePickerBuilder {
        private final DatePickerConfig config = new DatePickerConfig();
        private long minMillis;
        private long maxMillis;
        /**
         * Defaults: no bounds (0) and the moment the builder was created.
         */
        private long defaultMillis = System.currentTimeMillis();
        private int selectedTextColor = config.titleColor;

        public TimePickerBuilder setCallback(OnDateSetListener listener) {
            config.dateSetListener = listener;
            return this;
        }

        public TimePickerBuilder setYearText(String text) {
            config.yearLabel = text;
            return this;
        }

        public TimePickerBuilder setMonthText(String text) {
            config.monthLabel = text;
            return this;
        }

        public TimePickerBuilder setDayText(String text) {
            config.dayLabel = text;
            return this;
        }

        public TimePickerBuilder setHourText(String text) {
            config.hourLabel = text;
            return this;
        }

        public TimePickerBuilder setMinuteText(String text) {
            config.minuteLabel = text;
            return this;
        }

        public TimePickerBuilder setCyclic(boolean cyclic) {
            config.cyclic = cyclic;
            return this;
        }

        public TimePickerBuilder setType(Type type) {
            config.type = type;
            return this;
        }

        public TimePickerBuilder setDefaultMillis(long millis) {
            defaultMillis = millis;
            return this;
        }

        /**
         * Also keeps the minimum as config.minDate; setMaxMillis stores only the millis.
         */
        public TimePickerBuilder setMinMillis(long millis) {
            minMillis = millis;
            config.minDate = new CalendarDate(millis);
            return this;
        }

        public TimePickerBuilder setMaxMillis(long millis) {
            maxMillis = millis;
            return this;
        }

        public TimePickerBuilder setNormalTextColor(int color) {
            config.textColor = color;
            return this;
        }

        /**
         * Sets both the color the wheels get on Android 10 and later and config.titleColor.
         */
        public TimePickerBuilder setSelectedTextColor(int color) {
            selectedTextColor = color;
            config.titleColor = color;
            return this;
        }

        /** Binds the wheels of the timepicker_layout view. */
        public TimePickerView build(View rootView) {
            // rootView must hold the timepicker_layout wheels; each build binds a new view to this
            // builder's one config, so views built from one builder share it.
            return new TimePickerView(config, minMillis, maxMillis, defaultMillis, selectedTextColor, rootView);
        }
    }
}
