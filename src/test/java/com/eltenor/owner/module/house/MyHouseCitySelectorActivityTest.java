/*
 * Checks MyHouseCitySelectorActivity's city list under Robolectric. The ListView wraps its city
 * adapter in a HeaderViewListAdapter, because a header sits in row 0, so both tests unwrap it
 * before reading rows. The list fills after setup. Each test therefore polls, sleeping 50 ms and
 * idling the main looper, up to 100 times until the wrapped adapter is there.
 */
package com.eltenor.owner.module.house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.eltenor.owner.R;
import com.eltenor.owner.bean.SortModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyHouseCitySelectorActivityTest {

    /**
     * Renders each item as letter:name, e.g. B:北京, so a whole list can be compared as one string.
     * Every item is cast to SortModel.
     */
    private static List<String> rows(ListAdapter a) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < a.getCount(); i++) {
            SortModel m = (SortModel) a.getItem(i);
            out.add(m.getSortLetters() + ":" + m.getName());
        }
        return out;
    }

    /** The city list comes out grouped by pinyin first letter; typing a spelling prefix narrows it. */
    @Test
    public void citiesSortedByPinyinLetterAndFilteredBySpelling() throws Exception {
        MyHouseCitySelectorActivity activity = Robolectric.buildActivity(MyHouseCitySelectorActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.country_lvcountry);
        // This wait also requires a non-zero count, so the order checks below never run on an
        // empty list.
        for (int i = 0; i < 100 && !(list.getAdapter() instanceof HeaderViewListAdapter
                && ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter() != null
                && ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount() > 0); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        ListAdapter cities = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        List<String> all = rows(cities);
        // Six cities are expected. The first three fix the exact order; the loop below checks that
        // sort letters never decrease down the list.
        assertEquals(6, all.size());
        assertEquals("B:北京", all.get(0));
        assertEquals("G:广州", all.get(1));
        assertEquals("H:杭州", all.get(2));
        for (int i = 1; i < all.size(); i++) {
            assertTrue(all.toString(), all.get(i - 1).charAt(0) <= all.get(i).charAt(0));
        }

        ((EditText) activity.findViewById(R.id.filter_edit)).setText("Shen");
        // One idle lets the filter's posted work run before the list is read. The adapter may or
        // may not still be wrapped after filtering, so both shapes are handled.
        ShadowLooper.idleMainLooper();
        List<String> filtered = rows(list.getAdapter() instanceof HeaderViewListAdapter
                ? ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter() : list.getAdapter());
        assertEquals("[S:深圳]", filtered.toString());
    }

    /** Row 0 of the list is the hot-city header: a tap on it picks no city and leaves the screen open. */
    @Test
    public void aTapOnTheHotCityHeaderPicksNoCity() throws Exception {
        MyHouseCitySelectorActivity activity = Robolectric.buildActivity(MyHouseCitySelectorActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.country_lvcountry);
        for (int i = 0; i < 100 && !(list.getAdapter() instanceof HeaderViewListAdapter
                && ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter() != null); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // Position 0 is the header, not a city. The click must neither pick anything nor finish
        // the activity.
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertFalse(activity.isFinishing());
    }
}
