/*
 * Shows an AlertDialog with a date picker and a time picker, built from the settings that the
 * nested Builder collects. Builder.display creates the dialog and shows it. Which pickers appear
 * depends on the display flags; with the defaults both show. On OK, the picked date is combined
 * with the picked hour and minute (only when the time picker is visible) into one Date with zero
 * seconds and millis, and that Date goes to the listener. Builder.dismiss closes the last dialog
 * it displayed.
 */
package com.galsavik.fleetowner.utils.singledateandtimepicker.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

/**
 * Picks one date (and time, where shown) within the given range and hands it to the listener.
 */
public class SingleDateAndTimePickerDialog {

    public interface Listener {
        void onDateSelected(Date date);
    }

    /**
     * Settings are read from the builder when display runs, so changes made before then take
     * effect.
     */
    private final Builder builder;
    /**
     * Set by display; Builder.dismiss closes the dialog through it.
     */
    private AlertDialog dialog;

    private SingleDateAndTimePickerDialog(Builder builder) {
        this.builder = builder;
    }

    private void display() {
        Context context = builder.context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        TextView titleTV = new TextView(context);
        titleTV.setText(builder.title);
        titleTV.setTextColor(builder.titleTextColor);
        titleTV.setBackgroundColor(builder.mainColor);
        titleTV.setTextSize(18);
        titleTV.setGravity(Gravity.CENTER);
        titleTV.setPadding(24, 24, 24, 24);
        root.addView(titleTV);

        Calendar calendar = Calendar.getInstance();
        // defaultDate must not be null; it starts as the time the builder was created.
        calendar.setTime(builder.defaultDate);
        final DatePicker datePicker = new DatePicker(context);
        datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Bounds that are not set leave the picker's own range in place.
        if (builder.minDate != null) {
            datePicker.setMinDate(builder.minDate.getTime());
        }
        if (builder.maxDate != null) {
            datePicker.setMaxDate(builder.maxDate.getTime());
        }
        // The date picker shows when any date flag is on. Since days starts true, it is hidden
        // only after displayDays(false) with no other date flag set.
        boolean showDate = builder.days || builder.years || builder.month || builder.daysOfMonth;
        datePicker.setVisibility(showDate ? View.VISIBLE : View.GONE);
        root.addView(datePicker);

        // Spinners (a TimePicker's mode with no style): the clock's layout holds a button bar, which
        // the dialog would take in place of its own OK and Cancel.
        final TimePicker timePicker = new TimePicker(context, null, 0, 0);
        timePicker.setIs24HourView(!builder.amPm);
        // With hours off, the picker starts at hour 0.
        timePicker.setHour(builder.hours ? calendar.get(Calendar.HOUR_OF_DAY) : 0);
        // Integer division rounds the starting minute down to a multiple of the step: 47 with step
        // 15 gives 47/15 = 3, then 3*15 = 45. Only the starting value is stepped.
        timePicker.setMinute(builder.minutes ? calendar.get(Calendar.MINUTE) / builder.minutesStep * builder.minutesStep : 0);
        // The OK handler checks this visibility to decide whether to read the time.
        timePicker.setVisibility(builder.hours || builder.minutes ? View.VISIBLE : View.GONE);
        root.addView(timePicker);

        // The pickers scroll above the buttons, which keep their place on a phone's screen.
        ScrollView scroll = new ScrollView(context);
        scroll.addView(root);
        dialog = new AlertDialog.Builder(context)
                .setView(scroll)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    if (builder.listener != null) {
                        // Every field is set below, so nothing of the current time remains. A
                        // hidden date picker still holds the default date, and that date is used.
                        Calendar picked = Calendar.getInstance();
                        picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                                timePicker.getVisibility() == View.VISIBLE ? timePicker.getHour() : 0,
                                timePicker.getVisibility() == View.VISIBLE ? timePicker.getMinute() : 0, 0);
                        picked.set(Calendar.MILLISECOND, 0);
                        builder.listener.onDateSelected(picked.getTime());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public static class Builder {
        private final Context context;
        private SingleDateAndTimePickerDialog current;
        private String title;
        private String todayText;
        private int titleTextColor = Color.WHITE;
        private int mainColor = Color.DKGRAY;
        private int minutesStep = 1;
        /**
         * With these defaults both pickers show, and the clock is 24-hour.
         */
        private boolean years, month, daysOfMonth, days = true, hours = true, minutes = true, amPm;
        private Date defaultDate = new Date();
        private Date minDate;
        private Date maxDate;
        private Listener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder todayText(String todayText) {
            this.todayText = todayText;
            return this;
        }

        public Builder titleTextColor(int color) {
            this.titleTextColor = color;
            return this;
        }

        public Builder mainColor(int color) {
            this.mainColor = color;
            return this;
        }

        public Builder minutesStep(int step) {
            // A step below 1 becomes 1, which keeps the division in display from dividing by zero.
            this.minutesStep = Math.max(1, step);
            return this;
        }

        public Builder displayYears(boolean display) {
            this.years = display;
            return this;
        }

        public Builder displayMonth(boolean display) {
            this.month = display;
            return this;
        }

        public Builder displayDaysOfMonth(boolean display) {
            this.daysOfMonth = display;
            return this;
        }

        public Builder displayDays(boolean display) {
            this.days = display;
            return this;
        }

        public Builder displayHours(boolean display) {
            this.hours = display;
            return this;
        }

        public Builder displayMinutes(boolean display) {
            this.minutes = display;
            return this;
        }

        public Builder displayAmPm(boolean display) {
            this.amPm = display;
            return this;
        }

        public Builder defaultDate(Date date) {
            // display passes this date to Calendar.setTime, so it must not be null.
            this.defaultDate = date;
            return this;
        }

        public Builder minDateRange(Date date) {
            this.minDate = date;
            return this;
        }

        public Builder maxDateRange(Date date) {
            this.maxDate = date;
            return this;
        }

        public Builder listener(Listener listener) {
            this.listener = listener;
            return this;
        }

        public void display() {
            // Each call makes a new dialog and replaces current, so dismiss can reach only the
            // latest one.
            current = new SingleDateAndTimePickerDialog(this);
            current.display();
        }

        public void dismiss() {
            // Does nothing before the first display.
            if (current != null && current.dialog != null) {
                current.dialog.dismiss();
            }
        }
    }
}
