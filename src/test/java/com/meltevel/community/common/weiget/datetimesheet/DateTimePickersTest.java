/*
 * Covers the data behind the date dialogs: the list of bookable days and two-hour slots built from
 * a given moment, how a moment maps back to a day and slot index, and the time wheels keeping a
 * default within set bounds. at() turns calendar fields into local millis, so both the inputs and
 * the expected values come from the same zone. The slot list is checked at 11:30, when part of
 * today is left, and at 21:00, when today has no slot left and is dropped.
 */
package com.meltevel.community.common.weiget.datetimesheet;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.meltevel.community.R;
import com.meltevel.community.common.dialog.datetime.DateItem;
import com.meltevel.community.common.weiget.date.data.Type;
import com.meltevel.community.common.weiget.timepicker.TimePickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

/** The pickers behind the date dialogs: the bookable day / slot list and the bounded time wheels. */
@RunWith(RobolectricTestRunner.class)
public class DateTimePickersTest {

    /**
     * clear() zeroes every field, seconds and milliseconds included, so two calls with the same
     * arguments give equal millis; the month is 1-based here and converted to Calendar's 0-based
     * month.
     */
    private static long at(int year, int month, int day, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day, hour, minute);
        return c.getTimeInMillis();
    }

    @Test
    public void todayKeepsOnlySlotsNotOverAndAFullDayIsSkipped() {
        List<DateItem> morning = DateTimeSheetHelper.buildDates(at(2024, 5, 6, 11, 30));
        assertEquals(DateTimeSheetHelper.DAYS, morning.size());
        // 8-10 is over at 11:30; 10-12 is still running
        assertEquals(10, morning.get(0).getTimeSlots().get(0).getBeginHour());
        // A whole day has 6 slots; with two-hour slots from 8, as the assertion above implies,
        // they run 8 to 20.
        assertEquals(6, morning.get(1).getTimeSlots().size());

        // At 21:00 the last slot of today is over, so today is skipped, the list is one day
        // shorter and it starts at midnight the next day.
        List<DateItem> evening = DateTimeSheetHelper.buildDates(at(2024, 5, 6, 21, 0));
        assertEquals(DateTimeSheetHelper.DAYS - 1, evening.size());
        assertEquals(at(2024, 5, 7, 0, 0), evening.get(0).getDateMillis());

        // 8 May is the second day in that list (index 1), and 13:15 falls in the 12-14 slot, index
        // 2.
        assertArrayEquals(new int[]{1, 2}, DateTimeSheetHelper.positionOf(evening, at(2024, 5, 8, 13, 15)));
        // A moment of 0 matches no listed day, and the result falls back to the first day and
        // first slot.
        assertArrayEquals(new int[]{0, 0}, DateTimeSheetHelper.positionOf(evening, 0));
    }

    @Test
    public void timeWheelsKeepThePickedMomentWithinTheBounds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View root = LayoutInflater.from(activity).inflate(R.layout.timepicker_layout, null);
        final long[] picked = {0};
        // The default, 2025-06-01 09:30, lies after the maximum of 2024-03-31 18:00, and with the
        // wheels not cyclic it must end up at the maximum.
        TimePickerView picker = new TimePickerView.TimePickerBuilder()
                .setType(Type.ALL)
                .setCyclic(false)
                .setMinMillis(at(2024, 1, 1, 0, 0))
                .setMaxMillis(at(2024, 3, 31, 18, 0))
                .setDefaultMillis(at(2025, 6, 1, 9, 30))
                .setCallback((view, millis) -> picked[0] = millis)
                .build(root);
        // Confirming reports the moment the wheels hold to the callback, here exactly the maximum
        // bound.
        picker.confirm();
        assertEquals(at(2024, 3, 31, 18, 0), picked[0]);
    }
}
