/*
 * Supplies data-binding adapters that turn raw values into TextView text. Date and duration
 * formatting is delegated to Helper, while file names, video status and counts are rendered here
 * directly.
 */
package com.galsavik.fleetowner.utils;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;

public class CustomBindingAdapter {
    @BindingAdapter("app:setMilliSecondsToDate")
    public static void setMilliSecondsToDate(TextView textView, Long milliSeconds) {
        textView.setText(Helper.convertMillisSecondsToDate(milliSeconds));
    }

    @BindingAdapter("app:setChangeDefaultFormatToCustomDate")
    public static void setChangeDefaultFormatToCustomDate(TextView textView, String date) {
        textView.setText(Helper.changeDefaultFormatToCustomDate(date));
    }

    @BindingAdapter("app:setVideoFileName")
    public static void setVideoFileName(TextView textView, String fileName) {
        // Null, empty or whitespace-only names show "NA". Any other name is shown exactly as
        // given, without trimming.
        if (fileName==null || fileName.trim().isEmpty()) {
            textView.setText("NA");
            return;
        }
        textView.setText(fileName);
    }

    @BindingAdapter("app:setVideoStatus")
    public static void setVideoStatus(TextView textView, int videoStatus) {
        // Only 1 and 0 produce text. Any other value leaves whatever text the view already had.
        if (videoStatus==1) {
            textView.setText("Pending");
        }else if (videoStatus==0){
            textView.setText("Completed");
        }
    }

    @BindingAdapter("app:setDuration")
    public static void setDuration(TextView textView, int duration) {
        textView.setText(Helper.getMilluSecoundsDurationString(duration));
    }

    @BindingAdapter("app:setCount")
    public static void setCount(TextView textView, int count) {
        // Concatenating with an empty string turns the int into its decimal text, so 7 becomes
        // "7".
        textView.setText(""+count);
    }
}
