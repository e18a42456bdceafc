/*
 * Binding adapters that let layout XML drive geofence and alert views. Data binding calls each
 * static method when its app: attribute is set on a view of the matching type. The method turns a
 * raw model value (a type code, a count, a flag or a status) into an icon, tint, visibility,
 * checked state or label. The methods keep no state and do not call each other, so they may run in
 * any order as bound values change.
 */
package com.galsavik.fleetowner.geofence.utils;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.galsavik.fleetowner.R;

import java.text.DecimalFormat;

public class CustomBindingAdapter
{
        /**
         * Runs only when both attributes are set on the same image view. A code of "P" (any case)
         * shows the polygon icon and "G" the circle icon, each tinted with
         * Color.parseColor(color), which takes forms such as "#RRGGBB" or "#AARRGGBB". Any other
         * code leaves the view as it was. A null value or an unparseable color throws inside the
         * try and is only logged; for a bad color the drawable has already been swapped while the
         * tint stays old.
         */
        @BindingAdapter({"app:setType","app:setColor"})
    public static void setGeofenceTypeImage(AppCompatImageView imageView, String value, String color)
    {
        try
        {
            if (value.equalsIgnoreCase("P"))
            {
                imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), R.drawable.ic_polygon));
                imageView.setColorFilter(Color.parseColor(color));
            }
            else if (value.equalsIgnoreCase("G"))
            {
                imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), R.drawable.ic_circle));
                imageView.setColorFilter(Color.parseColor(color));
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    @SuppressLint("SetTextI18n")
    @BindingAdapter("app:setAssociatedVehicle")
    public static void setAssociatedVehicle(TextView textView, Integer value)
     {
        // String concatenation turns a null count into the text "[null] Associated Vehicle".
        textView.setText("[" + value + "] Associated Vehicle");
    }

    @SuppressLint("SetTextI18n")
    @BindingAdapter("app:setRadius")
    public static void setRadius(TextView textView, String value)
    {
        // A null radius shows as "[0] Radius" without being parsed.
        if(value != null)
        {
            double radius=Double.parseDouble(value);
            // The pattern rounds to at most two decimals, drops trailing zeros and does not cap
            // integer digits, so "3.14159" shows as "3.14" and "250.0" as "250". A non-numeric
            // string makes parseDouble throw NumberFormatException, which is not caught here.
            DecimalFormat decimalFormat = new DecimalFormat("##.##");
            String formattedRadius = decimalFormat.format(radius);
            textView.setText("[" +formattedRadius + "] Radius");
        }
        else
        {

            textView.setText("[" + 0 + "] Radius");
        }
    }

    @BindingAdapter("app:setRadiusViewVisibility")
    public static void setRadiusViewVisibility(LinearLayout layout, String value)
    {
        // The row is hidden for polygon type "P" and shown for circle type "G". Any other code
        // keeps the current visibility, and value must not be null.
        if (value.equalsIgnoreCase("P"))
        {
            layout.setVisibility(View.GONE);
        }
        else if (value.equalsIgnoreCase("G"))
        {
            layout.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("SetTextI18n")
    @BindingAdapter("app:setSpeedLimit")
    public static void setSpeedLimit(TextView textView, Integer value)
    {
        textView.setText("[" + value + "] Speed Limit");
    }

    @BindingAdapter("app:setAccidentProneZone")
    public static void setAccidentProneZone(AppCompatImageView imageView, Boolean value)
    {
        // The Boolean is unboxed, so it must not be null: true gives the red accident-prone icon
        // and false the grey car-crash icon.
        if (value)
        {
            imageView.setColorFilter(ContextCompat.getColor(imageView.getContext(),R.color.fleetowner_red));
            imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), R.drawable.ic_accident_prone));
        }
        else
        {
            imageView.setColorFilter(ContextCompat.getColor(imageView.getContext(),R.color.fleetowner_grey));
            imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), R.drawable.ic_car_crash));
        }

    }
    @BindingAdapter("app:setStoppageAllowedImage")
    public static void setStoppageAllowedImage(AppCompatImageView imageView, Boolean value)
    {
        if (value)
        {

            imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), R.drawable.ic_stop_sign));
        }
        else
        {

            imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), R.drawable.ic_stop_circle));
        }

    }
    @BindingAdapter("app:setStoppageAllowed")
    public static void setStoppageAllowed(TextView textView, Boolean value)
    {
        // The Boolean is unboxed, so null throws: true sets "No Stoppage" and false "Stoppage
        // allowed".
        if (value)
        {
            textView.setText("No Stoppage");
        }
        else
        {
            textView.setText("Stoppage allowed");
        }
    }

    @BindingAdapter("app:setRestrictedValue")
    public static void setRestrictedValue(AppCompatImageView imageView, String value)
    {
        // Only the exact strings "0" (grey) and "1" (red) change the tint; anything else keeps the
        // previous one, and null throws.
        if (value.equalsIgnoreCase("0"))
        {
            imageView.setColorFilter(ContextCompat.getColor(imageView.getContext(),R.color.fleetowner_grey));
        }
        else if (value.equalsIgnoreCase("1"))
        {
            imageView.setColorFilter(ContextCompat.getColor(imageView.getContext(),R.color.fleetowner_red));
        }
    }

    @BindingAdapter("app:setRestrictedTextValue")
    public static void setRestrictedTextValue(TextView textView, String value)
    {
        // Only "0" and "1" set a label; any other value keeps the previous text.
        if (value.equalsIgnoreCase("0"))
        {
            textView.setText("Unrestricted");
        }
        else if (value.equalsIgnoreCase("1"))
        {
            textView.setText("Restricted");
        }
    }

    @BindingAdapter("app:setUnauthorisedHaltStatus")
    public static void setUnauthorisedHaltStatus(SwitchCompat switchCompat, Integer status) {

        // The Integer is unboxed: 0 unchecks the switch, any other value (negatives included)
        // checks it, and null throws.
        if (status == 0)
        {
            switchCompat.setChecked(false);
        }
        else
        {
            switchCompat.setChecked(true);
        }


    }

    @BindingAdapter("app:setUnauthorisedHaltImage")
    public static void setUnauthorisedHaltImage(AppCompatImageView imageCompat, Integer status) {
        // Both branches set the same drawable, so only the tint differs: red for status 1 and grey
        // for every other value.
        if (status==1)
        {
            imageCompat.setColorFilter(ContextCompat.getColor(imageCompat.getContext(),R.color.fleetowner_red));
            imageCompat.setImageDrawable(ContextCompat.getDrawable(imageCompat.getContext(),R.drawable.fleet_owner_ic_ssud_exception));
        }
        else{
            imageCompat.setColorFilter(ContextCompat.getColor(imageCompat.getContext(),R.color.fleetowner_grey));
            imageCompat.setImageDrawable(ContextCompat.getDrawable(imageCompat.getContext(),R.drawable.fleet_owner_ic_ssud_exception));
        }

    }

}
