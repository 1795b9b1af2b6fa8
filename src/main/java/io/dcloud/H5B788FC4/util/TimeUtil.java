/*
 * Formats epoch milliseconds as date strings and tests whether a stored timestamp falls within a
 * number of hours before now. Each call builds its own SimpleDateFormat, which uses the default
 * time zone and locale.
 */
package io.dcloud.H5B788FC4.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtil {
    public static String getDataFormat(long time, String fenge) {
        // The separator goes straight into the pattern, so any letters in it are read as pattern
        // letters unless quoted. For example, "/" gives "yyyy/MM/dd".
        SimpleDateFormat format = new SimpleDateFormat("yyyy" + fenge + "MM" + fenge + "dd");
        return format.format(time);
    }

    public static String getYMD(long time, String fenge) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy" + fenge + "MM" + fenge + "dd");
        return format.format(time);
    }

    public static String getDataFormat(String fenge) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy" + fenge + "MM" + fenge + "dd");
        return format.format(System.currentTimeMillis());
    }

    public static String getDataFormat() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        return format.format(System.currentTimeMillis());
    }



    public static boolean checkTimeDiffer(String startTime, int hour) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // A string that does not match yyyy-MM-dd HH:mm:ss makes parse throw; the catch logs
            // it and the method returns false.
            Date startDate = format.parse(startTime);

            Calendar calStart = Calendar.getInstance();
            Calendar calEnd = Calendar.getInstance();

            calEnd.setTime(startDate);
            long startTimes = calStart.getTimeInMillis();
            long endTimes = calEnd.getTimeInMillis();

            long diff = startTimes - endTimes;
            // True only when now minus the parsed time is zero or more and less than hour hours.
            // With hour 2 the limit is 7,200,000 ms, so a time 30 minutes ago (diff 1,800,000)
            // passes and a future time (negative diff) fails.
            if (diff < hour * 60 * 60 * 1000 && diff >= 0) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
