/*
 * Builds the days and their slots once from the current time and fills the day wheel with them.
 * The slot wheel is refilled each time the day wheel moves. The starting position comes from
 * positionOf with defaultTime. confirm reads both wheel values and turns the chosen slot into
 * begin and end times through atHour.
 */
package com.meltevel.community.common.weiget.datetimesheet;

import android.view.View;
import android.view.ViewGroup;

import com.meltevel.community.common.dialog.datetime.DateItem;
import com.meltevel.community.common.dialog.datetime.TimeSlot;
import com.meltevel.community.common.dialog.listener.OnDateTimeSheetSelectedListener;
import com.meltevel.community.common.weiget.numberpicker.NumberPicker;
import com.meltevel.community.databinding.DatetimesheetLayoutBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The day + time-slot sheet of a datetimesheet_layout view: the first wheel lists the next DAYS
 * days, the second the two-hour slots from FIRST_HOUR to LAST_HOUR of the chosen day (today only
 * the slots not over yet; a day with none left is skipped). confirm() reports the slot's begin and
 * end time and the two wheel positions.
 */
public class DateTimeSheetHelper {
    /**
     * Days scanned, today included; only six appear when today has no slot left.
     */
    static final int DAYS = 7;
    static final int FIRST_HOUR = 8;
    static final int LAST_HOUR = 20;
    /**
     * With 8 to 20 in steps of 2 this gives six slots: 8-10, 10-12, 12-14, 14-16, 16-18 and 18-20.
     */
    static final int SLOT_HOURS = 2;

    private final NumberPicker datePicker;
    private final NumberPicker slotPicker;
    private final List<DateItem> dates;
    private final OnDateTimeSheetSelectedListener listener;

    public DateTimeSheetHelper(View rootView, long defaultTime, OnDateTimeSheetSelectedListener listener) {
        this.listener = listener;
        DatetimesheetLayoutBinding binding = DatetimesheetLayoutBinding.bind(rootView);
        datePicker = binding.numberPicker1;
        slotPicker = binding.numberPicker2;
        dates = buildDates(System.currentTimeMillis());

        List<String> dateTexts = DateItem.formatDates(dates);
        // Blocking descendant focus keeps the wheels' inner text fields from taking focus and
        // opening a keyboard.
        datePicker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        slotPicker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // The old texts are cleared before the range changes, so the new range is never checked
        // against an array of the wrong length.
        datePicker.setDisplayedValues(null);
        datePicker.setMinValue(0);
        datePicker.setMaxValue(dateTexts.size() - 1);
        datePicker.setDisplayedValues(dateTexts.toArray(new String[0]));
        datePicker.setWrapSelectorWheel(false);
        datePicker.setOnValueChangedListener(new android.widget.NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(android.widget.NumberPicker picker, int oldVal, int newVal) {
                // Choosing a new day puts the slot wheel back on its first slot.
                showSlots(newVal, 0);
            }
        });

        int[] position = positionOf(dates, defaultTime);
        datePicker.setValue(position[0]);
        // The slot wheel is filled only after the day is set, since its texts depend on that day.
        showSlots(position[0], position[1]);
    }

    private void showSlots(int dateIndex, int slotIndex) {
        List<String> slotTexts = TimeSlot.formatTimeRanges(dates.get(dateIndex).getTimeSlots());
        slotPicker.setDisplayedValues(null);
        slotPicker.setMinValue(0);
        slotPicker.setMaxValue(slotTexts.size() - 1);
        slotPicker.setDisplayedValues(slotTexts.toArray(new String[0]));
        slotPicker.setWrapSelectorWheel(false);
        // Clamped, so a slot index past the day's slot count lands on its last slot.
        slotPicker.setValue(Math.min(slotIndex, slotTexts.size() - 1));
    }

    public void confirm() {
        int dateIndex = datePicker.getValue();
        int slotIndex = slotPicker.getValue();
        DateItem date = dates.get(dateIndex);
        // The index is in range because the slot wheel's range is the chosen day's slot count.
        TimeSlot slot = date.getTimeSlots().get(slotIndex);
        if (listener != null) {
            // Begin and end are times on the chosen day: slot 14-16 gives the day's midnight plus
            // 14 h and plus 16 h.
            listener.onDateTimeSelected(atHour(date.getDateMillis(), slot.getBeginHour()),
                    atHour(date.getDateMillis(), slot.getEndHour()), dateIndex, slotIndex);
        }
    }

    /** The days from now on that still have a slot, each with its slots. */
    static List<DateItem> buildDates(long now) {
        List<DateItem> items = new ArrayList<>();
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(now);
        // The hour is read before the calendar is reset to midnight.
        int currentHour = day.get(Calendar.HOUR_OF_DAY);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        for (int i = 0; i < DAYS; i++) {
            List<TimeSlot> slots = new ArrayList<>();
            for (int h = FIRST_HOUR; h + SLOT_HOURS <= LAST_HOUR; h += SLOT_HOURS) {
                // Today drops slots ending at or before the current hour. At 13:30 the hour is 13,
                // so 8-10 and 10-12 are dropped, and 12-14 stays though it is partly over.
                if (i == 0 && h + SLOT_HOURS <= currentHour) {
                    continue;
                }
                TimeSlot slot = new TimeSlot();
                slot.setBeginHour(h);
                slot.setEndHour(h + SLOT_HOURS);
                slots.add(slot);
            }
            // Only today can end up empty, from 20:00 on; later days always get all six slots, so
            // the list holds six or seven days.
            if (!slots.isEmpty()) {
                DateItem item = new DateItem(day.getTimeInMillis());
                item.setTimeSlots(slots);
                items.add(item);
            }
            // Adding to DAY_OF_MONTH rolls over into the next month and year.
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return items;
    }

    /** The day and slot holding the time, or the first ones. */
    static int[] positionOf(List<DateItem> dates, long time) {
        // A time of 0 or less gets the first day and its first slot.
        if (time > 0) {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(time);
            int hour = c.get(Calendar.HOUR_OF_DAY);
            for (int d = 0; d < dates.size(); d++) {
                DateItem date = dates.get(d);
                // Finds the day whose span from midnight to atHour(day, 24) holds the time; a time
                // before the first day or after the last falls through to {0, 0}.
                if (time >= date.getDateMillis() && time < atHour(date.getDateMillis(), 24)) {
                    List<TimeSlot> slots = date.getTimeSlots();
                    for (int s = 0; s < slots.size(); s++) {
                        if (hour >= slots.get(s).getBeginHour() && hour < slots.get(s).getEndHour()) {
                            return new int[]{d, s};
                        }
                    }
                    // A time on a listed day but outside every slot, such as 21:00, gets that
                    // day's first slot.
                    return new int[]{d, 0};
                }
            }
        }
        return new int[]{0, 0};
    }

    private static long atHour(long dayMillis, int hour) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(dayMillis);
        // Adds the hours to the day's start; positionOf uses atHour(day, 24) as the end of a day.
        c.add(Calendar.HOUR_OF_DAY, hour);
        return c.getTimeInMillis();
    }
}
