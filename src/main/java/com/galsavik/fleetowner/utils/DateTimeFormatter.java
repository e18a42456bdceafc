/*
 * Parses timestamp strings of the form yyyy-MM-ddTHH:mm:ss.SSSZ into Date objects or display text.
 * It also renders the gap between two Dates in words, and leaves that text in the public duration
 * field after each printDurationPDF call.
 */
package com.galsavik.fleetowner.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class DateTimeFormatter {

    /**
     * Holds the text from the most recent printDurationPDF call and is shared by every caller of
     * the same instance.
     */
    public String duration;

    public String getFormattedDate(String dateStr) {

        Date date = null;

        // The quoted 'Z' is matched as a literal character, and the time is read as UTC.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        DateFormat outputformat = new SimpleDateFormat("dd-MM-yyyy hh:mm a");

        try {
            // A null input skips parsing. An unparseable string prints a stack trace and leaves
            // date null.
            date = dateStr == null ? null : df.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // On failure the input string comes back unchanged, so "abc" stays "abc". A parsed value
        // is printed as day-month-year with a 12-hour clock and AM/PM marker, in the device's
        // default zone because outputformat has no zone set.
        return date == null ? dateStr : outputformat.format(date);

    }

    public Date getFormattedDate1(String dateStr) {

        Date date = null;

        // Unlike getFormattedDate, no UTC zone is set, so the same string is read as local time.
        // An unparseable string returns null.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        DateFormat outputformat = new SimpleDateFormat("dd-MM-yyyy hh:mm a");

        try {
            date = df.parse(dateStr);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;

    }

    public String printDurationPDF(Date date1, Date date2) {

        // Calculate time difference in seconds
        long difference_In_Seconds = (date1.getTime() - date2.getTime()) / 1000L;

        // Integer division runs before the value is stored as a double, so this is the whole
        // minutes left after whole hours. For example, 93784 % 3600 = 184, and 184 / 60 = 3.
        double minutes = difference_In_Seconds % 3600L / 60L;
        // For 93784 seconds this gives 26 total hours and 1 total day, so hours = 26 % 24 = 2 and
        // the text is "1 days 2 hours 3 minutes".
        double totalHours = Math.round(Math.floor(difference_In_Seconds / 60.0 / 60.0));
        double totalDays = Math.round(Math.floor(totalHours / 24.0));

        minutes = Math.round(minutes);
        // hours left over after the whole days
        double hours = Math.round(totalHours % 24);
        double days = Math.round(totalDays);

        // Parts equal to zero are left out, and some branches end with a trailing space. Gaps
        // under a minute show raw seconds, so 45 gives "45 sec", and zero gives "0 sec".
        if (days > 0) {
            if (hours > 0) {
                if (minutes > 0) {
                    duration = Math.round(days) + " days " + Math.round(hours) + " hours " + Math.round(minutes) + " minutes";
                } else {
                    duration = Math.round(days) + " days " + Math.round(hours) + " hours ";
                }
            } else {
                if (minutes > 0) {
                    duration = Math.round(days) + " days " + Math.round(minutes) + " minutes";
                } else {
                    duration = Math.round(days) + " days ";
                }

            }

        } else {
            if (hours > 0) {
                if (minutes > 0) {
                    duration = Math.round(hours) + " hours " + Math.round(minutes) + " minutes";
                } else {
                    duration = Math.round(hours) + " hours ";
                }
            } else {
                if (minutes > 0) {
                    duration = Math.round(minutes) + " minutes";
                } else if (difference_In_Seconds > 0) {
                    duration = Math.round(difference_In_Seconds) + " sec";
                } else {
                    duration = "0 sec";
                }

            }
        }

        return duration;
    }
}
