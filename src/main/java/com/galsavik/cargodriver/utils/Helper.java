package com.galsavik.cargodriver.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date, text and bitmap helpers of the driver screens. Times are epoch millis in the device's
 * time zone.
 */
public class Helper {

    private static final String DAY_PATTERN = "dd/MM/yyyy";
    private static final String BELL_PATTERN = "dd/MM/yyyy hh:mm:ss a";
    private static final String DISPLAY_PATTERN = "dd MMM yyyy, hh:mm a";

    private static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date(millis));
    }

    /** Alert time as stored with the alert rows and parsed back by the bell screens. */
    public static String convertBellMillisToDate(String millis) {
        return format(Long.parseLong(millis.trim()), BELL_PATTERN);
    }

    public static String convertMillisToDate(String millis) {
        return format(Long.parseLong(millis.trim()), DISPLAY_PATTERN);
    }

    public static String convertMillisToDateTime(long millis) {
        return format(millis, "dd MMM yyyy, hh:mm:ss a");
    }

    /** Time of a harman alert, whose event timestamp is in millis. */
    public static String convertSecondToMin(Long millis) {
        return millis == null ? "" : format(millis, DISPLAY_PATTERN);
    }

    public static String convertSecondsToDate(String seconds) {
        return format(Long.parseLong(seconds.trim()) * 1000L, DISPLAY_PATTERN);
    }

    /** A trip time sent as epoch millis; any other text is shown as sent. */
    public static String getDateTime(String millis) {
        try {
            return format(Long.parseLong(millis.trim()), DISPLAY_PATTERN);
        } catch (NumberFormatException e) {
            return millis;
        }
    }

    /** The day of the given time, in the pattern getTodayDate reads back with a time appended. */
    public static String getDate(long millis) {
        return format(millis, DAY_PATTERN);
    }

    /** Reads "dd/MM/yyyy HH:mm:ss" as millis; 0 when the text does not match. */
    public static long getTodayDate(String dateTime) {
        try {
            return new SimpleDateFormat(DAY_PATTERN + " HH:mm:ss", Locale.ENGLISH).parse(dateTime).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    private static long startOfDay(int dayOffset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, dayOffset);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    private static long endOfDay(int dayOffset) {
        return startOfDay(dayOffset + 1) - 1;
    }

    public static long getStartOfDayInMillis() {
        return startOfDay(0);
    }

    public static long getEndOfDayInMillis() {
        return endOfDay(0);
    }

    public static long getYesterdayStartOfDayInMillis() {
        return startOfDay(-1);
    }

    public static long getYesterdayEndOfDayInMillis() {
        return endOfDay(-1);
    }

    public static long getTomorrowStartOfDayInMillis() {
        return startOfDay(1);
    }

    public static long getTomorrowEndOfDayInMillis() {
        return endOfDay(1);
    }

    /** The last 7 days are today and the 6 days before it. */
    public static long getLastSevenDaysStartOfDayInMillis() {
        return startOfDay(-6);
    }

    public static long getLastSevenDayEndOfDayInMillis() {
        return endOfDay(0);
    }

    /** The next 7 days are today and the 6 days after it. */
    public static long getComingSevenDaysStartOfDayInMillis() {
        return startOfDay(0);
    }

    public static long getComingSevenDayEndOfDayInMillis() {
        return endOfDay(6);
    }

    public static long getLast30DaysStartOfDayInMillis() {
        return startOfDay(-29);
    }

    public static long getLast30DaysEndOfDayInMillis() {
        return endOfDay(0);
    }

    public static long getComing30DaysStartOfDayInMillis() {
        return startOfDay(0);
    }

    public static long getComing30DaysEndOfDayInMillis() {
        return endOfDay(29);
    }

    /** Letters, digits and spaces only. */
    public static boolean isAlphaNumeric(String text) {
        return text != null && text.matches("[a-zA-Z0-9 ]+");
    }

    public static String removedLastLetter(String text) {
        return text == null || text.isEmpty() ? text : text.substring(0, text.length() - 1);
    }

    /** Draws a drawable resource (vector or bitmap) into a bitmap of its own size. */
    public static Bitmap getBitmap(Context context, int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()),
                Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }
}
