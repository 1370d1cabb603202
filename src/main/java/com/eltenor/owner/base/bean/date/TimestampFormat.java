/*
 * Formats a timestamp given in seconds for display, showing the year only when it differs from the
 * current year in the default time zone. isSameYear formats the current time and the timestamp
 * with one pattern and compares their leading year portion.
 */
package com.eltenor.owner.base.bean.date;

import com.meltevel.community.common.util.DateUtils2;
import com.meltevel.community.common.util.StringUtils2;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimestampFormat {
    /**
     * The first five characters of each formatted string are the four-digit year and the dash
     * after it.
     */
    private static boolean isSameYear(long timeStamp) {
        long currentTime = System.currentTimeMillis();
        Date currentTimeDate = new Date(currentTime);
        SimpleDateFormat currentSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String currentTimeString = currentSdf.format(currentTimeDate);
        Date messageDate = new Date(timeStamp);
        SimpleDateFormat messageSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String messageDateString = messageSdf.format(messageDate);
        if (StringUtils2.isEmpty(currentTimeString) || StringUtils2.isEmpty(messageDateString)) {
            return false;
        }
        return currentTimeString.substring(0, 5).equals(messageDateString.substring(0, 5));
    }

    public static String formatSeconds(long timeStampSeconds) {
        // DateUtils2.formatMillis works in milliseconds, so the seconds value is scaled by 1000
        // before the year test and formatting.
        long timeStamp = timeStampSeconds * 1000;
        if (isSameYear(timeStamp)) {
            return DateUtils2.formatMillis(timeStamp, "MM月dd日 HH:mm");
        } else {
            return DateUtils2.formatMillis(timeStamp, "yyyy年MM月dd日 HH:mm");
        }
    }
}
