package com.galsavik.commons.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The server sends times in UTC as "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"; screens show and read local
 * times as "dd-MM-yyyy hh:mm a".
 */
public class DateHelper {

    private static final String SERVER_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    private static final String DISPLAY_FORMAT = "dd-MM-yyyy hh:mm a";

    private static SimpleDateFormat serverFormat() {
        SimpleDateFormat format = new SimpleDateFormat(SERVER_FORMAT, Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    /**
     * A server time as a Date; null when the text is not a server time.
     */
    public static Date getDateFromString(String serverTime) {
        try {
            return serverFormat().parse(serverTime);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A server time as the local display text; the text itself when it is not a server time.
     */
    public static String getDate(String serverTime) {
        Date date = getDateFromString(serverTime);
        if (date == null) {
            return serverTime;
        }
        return new SimpleDateFormat(DISPLAY_FORMAT, Locale.ENGLISH).format(date);
    }

    /**
     * A local display time in epoch milliseconds; 0 when the text is not a display time.
     */
    public static long getMillisFromDate(String displayTime) {
        try {
            return new SimpleDateFormat(DISPLAY_FORMAT, Locale.ENGLISH).parse(displayTime).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * The current time in the server's format.
     */
    public static String getDateTime() {
        return serverFormat().format(new Date());
    }
}
