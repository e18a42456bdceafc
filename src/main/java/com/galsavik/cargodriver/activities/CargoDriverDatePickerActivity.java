/*
 * Shows a button that opens a Material date-range picker dialog. The picker is built once in
 * onCreate, and the same instance is shown on every click through the support fragment manager
 * under the tag "RangePicker".
 */
package com.galsavik.cargodriver.activities;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Pair;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.galsavik.cargodriver.R;
import com.galsavik.commons.utils.TablateCheck;

public class CargoDriverDatePickerActivity extends AppCompatActivity {

    private Button mPickDateButton;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (TablateCheck.isCheckTab(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activity_cargo_driver_date_picker);

        mPickDateButton = (Button) this.findViewById(R.id.pick_date_button);

        // Create the builder
        MaterialDatePicker.Builder<Pair<Long,Long>> builder = MaterialDatePicker.Builder.dateRangePicker();

        builder.setTitleText("SELECT  A DATE");
        // Built once here and captured by the listener below, so repeated clicks reuse this single
        // dialog instance.
        final MaterialDatePicker materialDatePicker = builder.build();

        // Handle button click
        mPickDateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Any exception from showing the dialog is caught and printed, so a failed
                    // attempt leaves the screen unchanged and the button can be pressed again.
                    materialDatePicker.show(getSupportFragmentManager(),
                            "RangePicker");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }
}
