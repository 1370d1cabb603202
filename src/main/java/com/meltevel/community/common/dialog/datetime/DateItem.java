/*
 * Holds one selectable day as epoch milliseconds with its list of hour slots, and turns a list of
 * such days into display labels of date and weekday.
 */
package com.meltevel.community.common.dialog.datetime;

import com.meltevel.community.common.util.DateUtils2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DateItem {

    private long dateMillis;

    private List<TimeSlot> timeSlots;

    /**
     * Returns a new list with one label per item, in input order, using the pattern yyyy-MM-dd E;
     * null or empty input gives an empty list. One Calendar is reused, and each item only replaces
     * its time before formatting.
     */
    public static List<String> formatDates(List<DateItem> dateItems) {
        if (dateItems == null || dateItems.isEmpty()) return new ArrayList<>();
        List<String> formatDates = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        for (DateItem dateItem : dateItems) {
            calendar.setTimeInMillis(dateItem.getDateMillis());
            formatDates.add(DateUtils2.formatDate(calendar.getTime(), "yyyy-MM-dd E"));
        }
        return formatDates;
    }

    public List<TimeSlot> getTimeSlots() {
        return timeSlots;
    }

    public long getDateMillis() {
        return dateMillis;
    }

    public void setTimeSlots(List<TimeSlot> timeList) {
        this.timeSlots = timeList;
    }

    public void setDateMillis(long timeMillis) {
        this.dateMillis = timeMillis;
    }

    public DateItem() {
    }

    public DateItem(long timeMillis) {
        this.dateMillis = timeMillis;
    }
}
