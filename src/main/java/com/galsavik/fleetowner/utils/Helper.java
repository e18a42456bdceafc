package com.galsavik.fleetowner.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Spinner;

import androidx.core.content.ContextCompat;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.enable_menu.Children;
import com.galsavik.commons.utils.enable_menu.MenuDetails;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Date, validation, text and bitmap helpers of the fleet-owner screens. Times are epoch millis in
 * the device's time zone; the server's ISO dates are in UTC.
 */
public class Helper {

    private static final String DAY_PATTERN = "dd/MM/yyyy";
    private static final String BELL_PATTERN = "dd/MM/yyyy hh:mm:ss a";
    private static final String DISPLAY_PATTERN = "dd MMM yyyy, hh:mm a";
    private static final String DISPLAY_SECONDS_PATTERN = "dd MMM yyyy, hh:mm:ss a";
    private static final String[] SERVER_PATTERNS = {"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss'Z'",
            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", "dd-MM-yyyy HH:mm:ss", "dd-MM-yyyy", DAY_PATTERN + " HH:mm:ss", DAY_PATTERN};

    private static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date(millis));
    }

    /** Epoch millis as digits, or a date in one of the server's patterns; null when neither. */
    private static Date parse(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        String value = text.trim();
        if (value.matches("\\d+")) {
            return new Date(Long.parseLong(value));
        }
        for (String pattern : SERVER_PATTERNS) {
            SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, Locale.ENGLISH);
            if (pattern.endsWith("'Z'")) {
                dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            }
            dateFormat.setLenient(false);
            ParsePosition position = new ParsePosition(0);
            Date date = dateFormat.parse(value, position);
            if (date != null && position.getIndex() == value.length()) {
                return date;
            }
        }
        return null;
    }

    /** The text in the given pattern, or the text as sent when it is no date. */
    private static String reformat(String text, String pattern) {
        Date date = parse(text);
        return date == null ? text : new SimpleDateFormat(pattern, Locale.ENGLISH).format(date);
    }

    // ---- dates shown on the screens ----

    /** Alert time as stored with the alert rows and parsed back by the bell screens. */
    public static String convertBellMillisToDate(String millis) {
        return format(Long.parseLong(millis.trim()), BELL_PATTERN);
    }

    public static String convertMillisToDate(String millis) {
        return format(Long.parseLong(millis.trim()), DISPLAY_PATTERN);
    }

    public static String convertMillisToDateWithSeconds(String millis) {
        return format(Long.parseLong(millis.trim()), DISPLAY_SECONDS_PATTERN);
    }

    public static String convertTripsMillisToDateWithSeconds(String millis) {
        return format(Long.parseLong(millis.trim()), DAY_PATTERN + " HH:mm:ss");
    }

    public static String convertVideoMillisToDate(String millis) {
        return format(Long.parseLong(millis.trim()), DISPLAY_SECONDS_PATTERN);
    }

    public static String convertMillisToDateTime(Long millis) {
        return millis == null ? "" : format(millis, DISPLAY_SECONDS_PATTERN);
    }

    public static String convertMillisSecondsToDate(Long millis) {
        return millis == null ? "" : format(millis, DISPLAY_PATTERN);
    }

    public static String getDateTimeFromMillis(Long millis) {
        return millis == null ? "" : format(millis, DISPLAY_PATTERN);
    }

    /** Time of a harman alert, whose event timestamp is in millis. */
    public static String convertSecondToMin(long millis) {
        return format(millis, DISPLAY_PATTERN);
    }

    public static String convertSecondsToDate(String seconds) {
        return format(Long.parseLong(seconds.trim()) * 1000L, DISPLAY_PATTERN);
    }

    public static String convertMillsToTime(long millis) {
        return format(millis, "hh:mm a");
    }

    /** A trip time sent as epoch millis or in one of the server's forms; any other text is shown as sent. */
    public static String getDateTime(String millis) {
        return reformat(millis, DISPLAY_PATTERN);
    }

    public static String getDateTime(long millis) {
        return format(millis, DISPLAY_PATTERN);
    }

    /** In the pattern of the e-lock screens' own date format, which parses it back. */
    public static String getDateTimeElock(String millis) {
        return reformat(millis, BELL_PATTERN);
    }

    /** The day of the given time, in the pattern getTodayDate reads back with a time appended. */
    public static String getDate(long millis) {
        return format(millis, DAY_PATTERN);
    }

    public static String getDateWithSplsh(long millis) {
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

    /** A server date (or millis) as millis; 0 when it is no date. */
    public static long convertDateFormatToMilliSeconds(String date) {
        Date parsed = parse(date);
        return parsed == null ? 0 : parsed.getTime();
    }

    public static String changeFormatTo(String date) {
        return reformat(date, DISPLAY_PATTERN);
    }

    public static String changeTripDateFormatTo(String date) {
        return reformat(date, DISPLAY_PATTERN);
    }

    public static String changeGlobalSettingDateFormatTo(String date) {
        return reformat(date, DISPLAY_PATTERN);
    }

    public static String changeDefaultFormatToCustomDate(String date) {
        return reformat(date, "dd MMM yyyy");
    }

    // ---- durations ----

    private static String hoursMinutesSeconds(long seconds) {
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        if (hours > 0) {
            return hours + " hr " + minutes + " min";
        }
        if (minutes > 0) {
            return minutes + " min " + secs + " sec";
        }
        return secs + " sec";
    }

    /** A duration given in seconds. */
    public static String getDurationString(Integer seconds) {
        return seconds == null ? "" : hoursMinutesSeconds(seconds);
    }

    public static String getSecoundsDurationStringOneDigit(int seconds) {
        return hoursMinutesSeconds(seconds);
    }

    public static String getMilluSecoundsDurationString(int millis) {
        return hoursMinutesSeconds(millis / 1000);
    }

    public static String getMinutesDurationString(int minutes) {
        return hoursMinutesSeconds(minutes * 60L);
    }

    public static String getMinutesDurationString(String minutes) {
        return getMinutesDurationString((int) Math.round(Double.parseDouble(minutes.trim())));
    }

    // ---- date ranges (start of the first day to the last millisecond of the last day) ----

    private static Calendar startOfDay(int dayOffset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, dayOffset);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    private static long start(int dayOffset) {
        return startOfDay(dayOffset).getTimeInMillis();
    }

    private static long end(int dayOffset) {
        return start(dayOffset + 1) - 1;
    }

    public static long getTodayCurrentTime() {
        return System.currentTimeMillis();
    }

    public static long getStartOfDayInMillis() {
        return start(0);
    }

    public static long getEndOfDayInMillis() {
        return end(0);
    }

    public static long getYesterdayStartOfDayInMillis() {
        return start(-1);
    }

    public static long getYesterdayEndOfDayInMillis() {
        return end(-1);
    }

    public static long getTomorrowStartOfDayInMillis() {
        return start(1);
    }

    public static long getTomorrowEndOfDayInMillis() {
        return end(1);
    }

    /** The last 7 days are the 7 days before today. */
    public static long getLastSevenDaysStartOfDayInMillis() {
        return start(-7);
    }

    public static long getLastSevenDayEndOfDayInMillis() {
        return end(-1);
    }

    /** The heat map's last 7 days are today and the 6 days before it. */
    public static long getLastSevenDaysStartOfDayInMillisAlertHeatMap() {
        return start(-6);
    }

    public static long getLast30DaysStartOfDayInMillis() {
        return start(-30);
    }

    public static long getLast30DaysEndOfDayInMillis() {
        return end(-1);
    }

    /** Today and the 29 days before it. */
    public static long getLast30DaysWithTodayIncliudesStartOfDayInMillis() {
        return start(-29);
    }

    public static long getLast60DaysStartOfDayInMillis() {
        return start(-60);
    }

    public static long getLast60DaysEndOfDayInMillis() {
        return end(-1);
    }

    /** The same day three months back. */
    public static long getLast3MonthStartOfDayInMillis() {
        Calendar calendar = startOfDay(0);
        calendar.add(Calendar.MONTH, -3);
        return calendar.getTimeInMillis();
    }

    /** The first day of the previous calendar month. */
    public static long getLastMonthStartOfDayInMillis() {
        Calendar calendar = startOfDay(0);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, -1);
        return calendar.getTimeInMillis();
    }

    /** The last millisecond of the previous calendar month. */
    public static long getLastMonthEndOfDayInMillis() {
        Calendar calendar = startOfDay(0);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTimeInMillis() - 1;
    }

    /** The next 7 days are today and the 6 days after it. */
    public static long getComingSevenDaysStartOfDayInMillis() {
        return start(0);
    }

    public static long getComingSevenDayEndOfDayInMillis() {
        return end(6);
    }

    public static long getComing30DaysStartOfDayInMillis() {
        return start(0);
    }

    public static long getComing30DaysEndOfDayInMillis() {
        return end(29);
    }

    // ---- validations ----

    public static boolean isValidUserEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    /** Ten digits, the first of them 6 to 9. */
    public static boolean isValidMobileNumber(String mobileNumber) {
        return mobileNumber != null && mobileNumber.trim().matches("[6-9]\\d{9}");
    }

    public static boolean isNumeric(String text) {
        return text != null && text.matches("\\d+");
    }

    /** Letters, digits and spaces only. */
    public static boolean isAlphaNumeric(String text) {
        return text != null && text.matches("[a-zA-Z0-9 ]+");
    }

    /** True when the typed text is a number (digits only), false for a name. */
    public static boolean isStringChecker(String text) {
        return isNumeric(text);
    }

    /** At least 8 characters with an upper and a lower case letter, a digit and a symbol; says what is missing. */
    public static boolean isValidPassword(String password, Context context) {
        String message = null;
        if (password == null || password.length() < 8) {
            message = "Password must have at least 8 characters";
        } else if (!password.matches(".*[A-Z].*")) {
            message = "Password must have an upper case letter";
        } else if (!password.matches(".*[a-z].*")) {
            message = "Password must have a lower case letter";
        } else if (!password.matches(".*\\d.*")) {
            message = "Password must have a digit";
        } else if (!password.matches(".*[^a-zA-Z0-9].*")) {
            message = "Password must have a special character";
        }
        if (message != null) {
            CustomToast.showShortToastMessage(context, message);
            return false;
        }
        return true;
    }

    // ---- text, lists and coordinates ----

    public static String getCapitalWord(String word) {
        if (word == null || word.isEmpty()) {
            return word;
        }
        return word.substring(0, 1).toUpperCase(Locale.ENGLISH) + word.substring(1).toLowerCase(Locale.ENGLISH);
    }

    public static List<String> convertArrayToList(String[] array) {
        return new ArrayList<>(Arrays.asList(array));
    }

    /** A coordinate as text, trimmed; "0.0" when none was sent. */
    public static String getActualLatLng(String value) {
        return value == null || value.trim().isEmpty() ? "0.0" : value.trim();
    }

    public static double parseLatLng(String value) {
        try {
            return Double.parseDouble(value.trim());
        } catch (NullPointerException | NumberFormatException e) {
            return 0;
        }
    }

    /** "App Download Requested" with the state in bold green. */
    public static SpannableString getSpanableString(Context context) {
        String prefix = "App Download ";
        SpannableString text = new SpannableString(prefix + "Requested");
        text.setSpan(new StyleSpan(Typeface.BOLD), prefix.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(Color.rgb(0, 128, 0)), prefix.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    /** Selects the entry equal to the value, ignoring case; the selection stays when there is none. */
    public static void setSpinnerSelection(Spinner spinner, List<String> entries, String value) {
        if (spinner == null || entries == null || value == null) {
            return;
        }
        for (int i = 0; i < entries.size(); i++) {
            if (value.trim().equalsIgnoreCase(entries.get(i).trim())) {
                spinner.setSelection(i);
                return;
            }
        }
    }

    public static void setSpinnerSelectionType(Spinner spinner, List<String> entries, String value) {
        setSpinnerSelection(spinner, entries, value);
    }

    /** The status of the menu child with the feature id; false when the menu has none. */
    public static boolean menuItmesChaildEnable(MenuDetails menuDetails, String featureId) {
        if (menuDetails == null || menuDetails.getChildren() == null) {
            return false;
        }
        for (Children child : menuDetails.getChildren()) {
            if (child != null && featureId.equalsIgnoreCase(child.getFeatureid())) {
                return child.getStatus();
            }
        }
        return false;
    }

    // ---- background refresh ----

    /**
     * Keeps one periodic JHSWorker (tag TAG_JHS) refreshing the cached fleet data. The worker is
     * named, not linked, so these helpers do not pull in the web services the worker calls.
     */
    public static void calledJHSWorker() {
        try {
            Class<? extends ListenableWorker> worker = Class.forName("com.galsavik.fleetowner.utils.JHSWorker")
                    .asSubclass(ListenableWorker.class);
            PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(worker, 15, TimeUnit.MINUTES)
                    .addTag("TAG_JHS")
                    .build();
            WorkManager.getInstance().enqueueUniquePeriodicWork("TAG_JHS", ExistingPeriodicWorkPolicy.KEEP, request);
        } catch (ClassNotFoundException | IllegalStateException e) {
            e.printStackTrace();
        }
    }

    // ---- screen ----

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void disableScreenshotOption(Window window) {
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }

    /** The screens are laid out for portrait. */
    public static void changeScreenOrientation(Context context, Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    // ---- bitmaps ----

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

    /** The touch-point drawable with the text (its number or letter) drawn in its middle. */
    public static Bitmap getMarkerBitmapFromViewTouch(Context context, int drawableId, String text) {
        Bitmap bitmap = getBitmap(context, drawableId).copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(bitmap.getHeight() / 2f);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        float y = bitmap.getHeight() / 2f - (paint.descent() + paint.ascent()) / 2f;
        canvas.drawText(text == null ? "" : text, bitmap.getWidth() / 2f, y, paint);
        return bitmap;
    }

    public static Bitmap getMarkerBitmapFromViewTouch(Context context, int drawableId, int number) {
        return getMarkerBitmapFromViewTouch(context, drawableId, String.valueOf(number));
    }
}
