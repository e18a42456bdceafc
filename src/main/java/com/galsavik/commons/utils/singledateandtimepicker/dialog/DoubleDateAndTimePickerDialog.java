/*
 * Builds a dialog in code from the Builder's settings: a coloured title, two half-width tab
 * buttons, and two stacked Tab panels, of which only one is visible at a time. Each Tab pairs a
 * DatePicker and a TimePicker set from its initial Date, capped by the shared maxDate, and has its
 * wheels shown or hidden by its own Fields flags. Pressing OK reads both tabs through Tab.getDate
 * and passes them to the listener. Builder.display creates a new dialog from the builder's current
 * state on every call.
 */
package com.galsavik.commons.utils.singledateandtimepicker.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Picks two dates (and times, where shown), one per tab, and hands both to the listener:
 * index 0 from the first tab, index 1 from the second.
 */
public class DoubleDateAndTimePickerDialog {

    /**
     * Called only when OK is pressed and a listener is set. Cancel and dismissal report nothing.
     * Each call gets a new list with exactly two entries.
     */
    public interface Listener {
        void onDateSelected(List<Date> dates);
    }

    private final Builder builder;

    private DoubleDateAndTimePickerDialog(Builder builder) {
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

        LinearLayout tabs = new LinearLayout(context);
        tabs.setOrientation(LinearLayout.HORIZONTAL);
        Button tab0 = new Button(context);
        Button tab1 = new Button(context);
        tab0.setText(builder.tab0Text);
        tab1.setText(builder.tab1Text);
        // A width of 0 with weight 1 on both buttons splits the row evenly, whatever the length of
        // each label.
        tabs.addView(tab0, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        tabs.addView(tab1, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(tabs);

        // Both tabs use the same maxDate, while their initial dates and field flags are separate.
        final Tab first = new Tab(context, builder.tab0Date, builder.maxDate, builder.tab0Fields);
        final Tab second = new Tab(context, builder.tab1Date, builder.maxDate, builder.tab1Fields);
        root.addView(first.view);
        root.addView(second.view);
        // The first tab opens visible. Switching tabs only toggles visibility, so values entered
        // in the hidden tab are kept and still read on OK.
        second.view.setVisibility(View.GONE);
        tab0.setOnClickListener(v -> {
            first.view.setVisibility(View.VISIBLE);
            second.view.setVisibility(View.GONE);
        });
        tab1.setOnClickListener(v -> {
            first.view.setVisibility(View.GONE);
            second.view.setVisibility(View.VISIBLE);
        });

        new AlertDialog.Builder(context)
                .setView(root)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (builder.listener != null) {
                        List<Date> dates = new ArrayList<>();
                        dates.add(first.getDate());
                        dates.add(second.getDate());
                        builder.listener.onDateSelected(dates);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** Which wheels a tab shows. */
    private static class Fields {
        /**
         * With the defaults, days is true, so the date picker shows together with the hour and
         * minute wheels. Years, month and daysOfMonth affect only whether the date picker shows at
         * all.
         */
        boolean hours = true, minutes = true, days = true, years = false, month = false, daysOfMonth = false;
    }

    private static class Tab {
        final LinearLayout view;
        final DatePicker datePicker;
        final TimePicker timePicker;

        /**
         * initial must not be null, because Calendar.setTime dereferences it. A null maxDate
         * leaves the date picker without an upper limit.
         */
        Tab(Context context, Date initial, Date maxDate, Fields fields) {
            view = new LinearLayout(context);
            view.setOrientation(LinearLayout.VERTICAL);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(initial);
            // Any one of the four date flags shows the whole DatePicker; the flags do not select
            // individual wheels.
            boolean showDate = fields.days || fields.years || fields.month || fields.daysOfMonth;
            datePicker = new DatePicker(context);
            if (maxDate != null) {
                datePicker.setMaxDate(maxDate.getTime());
            }
            datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            datePicker.setVisibility(showDate ? View.VISIBLE : View.GONE);
            view.addView(datePicker);
            timePicker = new TimePicker(context);
            // A time field that is turned off starts at 0. For example, with hours on and minutes
            // off, an initial time of 14:37 opens as 14:00.
            timePicker.setHour(fields.hours ? calendar.get(Calendar.HOUR_OF_DAY) : 0);
            timePicker.setMinute(fields.minutes ? calendar.get(Calendar.MINUTE) : 0);
            timePicker.setVisibility(fields.hours || fields.minutes ? View.VISIBLE : View.GONE);
            // A time picker holds a button bar of its own, which the dialog would take for its
            // OK/Cancel bar: it goes on the dialog only when its wheels are shown.
            if (fields.hours || fields.minutes) {
                view.addView(timePicker);
            }
        }

        Date getDate() {
            Calendar calendar = Calendar.getInstance();
            // When the time picker is hidden, the result is midnight of the picked day. Seconds
            // and milliseconds are always 0. For example, a picked 9:05 yields 09:05:00.000 in the
            // device's default time zone.
            calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                    timePicker.getVisibility() == View.VISIBLE ? timePicker.getHour() : 0,
                    timePicker.getVisibility() == View.VISIBLE ? timePicker.getMinute() : 0, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            return calendar.getTime();
        }
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String tab0Text;
        private String tab1Text;
        private int titleTextColor = Color.WHITE;
        private int mainColor = Color.DKGRAY;
        private Listener listener;
        /**
         * Both dates default to the moment the Builder was created, not the moment the dialog is
         * displayed.
         */
        private Date tab0Date = new Date();
        private Date tab1Date = new Date();
        private Date maxDate;
        private final Fields tab0Fields = new Fields();
        private final Fields tab1Fields = new Fields();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder tab0Text(String text) {
            this.tab0Text = text;
            return this;
        }

        public Builder tab1Text(String text) {
            this.tab1Text = text;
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

        public Builder tab0Date(Date date) {
            this.tab0Date = date;
            return this;
        }

        public Builder tab1Date(Date date) {
            this.tab1Date = date;
            return this;
        }

        /**
         * The latest day either tab can show.
         */
        public Builder maxDateRange(Date date) {
            this.maxDate = date;
            return this;
        }

        public Builder listener(Listener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setTab0DisplayHours(boolean display) {
            tab0Fields.hours = display;
            return this;
        }

        public Builder setTab0DisplayMinutes(boolean display) {
            tab0Fields.minutes = display;
            return this;
        }

        public Builder setTab0DisplayDays(boolean display) {
            tab0Fields.days = display;
            return this;
        }

        public Builder setTab0displayYears(boolean display) {
            tab0Fields.years = display;
            return this;
        }

        public Builder setTab0displayMonth(boolean display) {
            tab0Fields.month = display;
            return this;
        }

        public Builder setTab0displayDaysOfMonth(boolean display) {
            tab0Fields.daysOfMonth = display;
            return this;
        }

        public Builder setTab1DisplayHours(boolean display) {
            tab1Fields.hours = display;
            return this;
        }

        public Builder setTab1DisplayMinutes(boolean display) {
            tab1Fields.minutes = display;
            return this;
        }

        public Builder setTab1DisplayDays(boolean display) {
            tab1Fields.days = display;
            return this;
        }

        public Builder setTab1displayYears(boolean display) {
            tab1Fields.years = display;
            return this;
        }

        public Builder setTab1displayMonth(boolean display) {
            tab1Fields.month = display;
            return this;
        }

        public Builder setTab1displayDaysOfMonth(boolean display) {
            tab1Fields.daysOfMonth = display;
            return this;
        }

        /**
         * Reads the builder's fields at the time of the call, so setters called afterwards affect
         * only later display calls.
         */
        public void display() {
            new DoubleDateAndTimePickerDialog(this).display();
        }
    }
}
