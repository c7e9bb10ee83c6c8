package com.syviren.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {

    /** Parses text with the given SimpleDateFormat pattern. */
    public static Date stringToDate(String text, String pattern) throws ParseException {
        // A new SimpleDateFormat is made on each call because the class is not thread-safe. It is
        // lenient, so an out-of-range field rolls over instead of failing.
        return new SimpleDateFormat(pattern).parse(text);
    }

    /** Formats date with the given SimpleDateFormat pattern. */
    public static String dateToString(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }

    /** The date moved by the given number of months (negative moves back). */
    public static Date rollByMonth(Date date, int months) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Calendar clamps the day to the target month: Jan 31 plus one month gives the last day of
        // February. It uses the default time zone.
        cal.add(Calendar.MONTH, months);
        return cal.getTime();
    }
}
