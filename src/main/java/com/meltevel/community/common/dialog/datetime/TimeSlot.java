/*
 * Describes an hour range within a day and formats lists of such ranges as start-end clock labels.
 */
package com.meltevel.community.common.dialog.datetime;

import com.meltevel.community.common.util.DateUtils2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimeSlot {

    private int beginHour;

    private int endHour;

    /**
     * Builds one label per slot, in input order; for example, begin 9 and end 17 gives
     * 09:00-17:00. Null or empty input gives an empty list. Minutes are zeroed once before the
     * loop and only the hour changes per slot, so every label ends in :00.
     */
    public static List<String> formatTimeRanges(List<TimeSlot> items) {
        if (items == null || items.isEmpty()) return new ArrayList<>();
        List<String> formatSlots = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MINUTE, 0);
        for (TimeSlot timeSlot : items) {
            calendar.set(Calendar.HOUR_OF_DAY, timeSlot.getBeginHour());
            String startTime = DateUtils2.formatDate(calendar.getTime(), "HH:mm");
            calendar.set(Calendar.HOUR_OF_DAY, timeSlot.getEndHour());
            String endTime = DateUtils2.formatDate(calendar.getTime(), "HH:mm");
            formatSlots.add(String.format("%s-%s", startTime, endTime));
        }
        return formatSlots;
    }

    public int getBeginHour() {
        return beginHour;
    }

    public int getEndHour() {
        return endHour;
    }

    public void setBeginHour(int beginHour) {
        this.beginHour = beginHour;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }
}
