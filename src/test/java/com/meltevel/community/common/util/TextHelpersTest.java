/*
 * Plain JUnit checks of the edge cases that screens branch on in the string, join, collection and
 * date helpers: null versus empty versus blank, null elements and null inputs in joins, and dates
 * that do not parse. The date test pins the default time zone and restores it, so the fixed
 * millisecond values hold whatever zone the machine runs in.
 */
package com.meltevel.community.common.util;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The string, collection and date helpers' branches that screens decide on. */
public class TextHelpersTest {

    @Test
    public void stringChecks() {
        // isEmpty is true only for null and "", so a single space is not empty while isBlank
        // accepts whitespace such as " \t".
        assertTrue(StringUtils2.isEmpty(null));
        assertTrue(StringUtils2.isEmpty(""));
        assertFalse(StringUtils2.isEmpty(" "));
        assertTrue(StringUtils2.isBlank(" \t"));
        assertTrue(StringUtils2.equals(null, null));
        assertFalse(StringUtils2.equals(null, ""));
        // isEqual compares character content, so a StringBuilder holding "0" equals the String
        // "0"; equals is case-sensitive.
        assertTrue(StringUtils.isEqual(new StringBuilder("0"), "0"));
        assertTrue(StringUtils.isEmpty(""));
        assertFalse(StringUtils.equals("Canceled", "canceled"));
        assertTrue(StringUtils2.isSameDay("20240101", "20240101"));
        // Two empty strings are equal yet not the same day, so isSameDay needs a real date and
        // does not just compare strings.
        assertFalse(StringUtils2.isSameDay("", ""));
    }

    @Test
    public void joinKeepsOrderAndNulls() {
        // Order is kept and a null element is written as "null"; an empty list gives "".
        assertEquals("a、null、b", StringUtils2.join(Arrays.asList("a", null, "b"), "、"));
        assertEquals("", StringUtils2.join(new ArrayList<String>(), ","));
        // A null iterable joins to "" instead of throwing, and a Long array joins through each
        // element's text.
        assertEquals("", JoinUtils.join((Iterable<?>) null, ","));
        assertEquals("1,2", JoinUtils.join(new Long[]{1L, 2L}, ","));
    }

    @Test
    public void collectionChecks() {
        // The casts pick the List overloads; null counts as empty and as not non-empty.
        assertTrue(CollectionUtils.isEmpty((java.util.List<?>) null));
        assertTrue(CollectionUtils.isEmpty(Collections.emptyList()));
        assertTrue(CollectionUtils.isNotEmpty(Collections.singletonList(1)));
        assertFalse(CollectionUtils.isNotEmpty((java.util.List<?>) null));
    }

    @Test
    public void datesFormatAndParseInTheDeviceZone() {
        TimeZone saved = TimeZone.getDefault();
        // The default zone is set to GMT+8 so the expected millis are fixed, and it is restored in
        // finally even when an assertion fails.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"));
        try {
            long millis = DateUtils2.string2Millis("2024-03-05 08:30", "yyyy-MM-dd HH:mm");
            // 08:30 at GMT+8 is 00:30 UTC; 2024-03-05 starts at 1,709,596,800 s, plus 1,800 s
            // gives 1,709,598,600,000 ms.
            assertEquals(1709598600000L, millis);
            assertEquals("2024年03月05日", DateUtils2.formatMillis(millis, "yyyy年MM月dd日"));
            assertEquals("08:30", DateUtils.millis2String(millis, "HH:mm"));
            // Text that does not match the pattern, and null text, both give -1; a null date
            // formats as "".
            assertEquals(-1, DateUtils2.string2Millis("2024/03/05", "yyyy-MM-dd HH:mm"));
            assertEquals(-1, DateUtils2.string2Millis(null, "yyyy"));
            assertEquals("", DateUtils2.date2String(null, "yyyy"));
        } finally {
            TimeZone.setDefault(saved);
        }
    }
}
