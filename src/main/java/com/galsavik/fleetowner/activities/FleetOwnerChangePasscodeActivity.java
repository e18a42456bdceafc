package com.galsavik.fleetowner.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import com.goodiebag.pinview.Pinview;
import com.galsavik.fleetowner.R;

/**
 * Passcode change screen with three pin views: the current passcode, the new one and its
 * confirmation.
 */
public class FleetOwnerChangePasscodeActivity extends AppCompatActivity {

    ImageButton backIB;
    Pinview oldPasscode, passCodePV, confirmPassCodePV;
    Button submitBtn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fleet_owner_change_passcode);

        initView();
    }

    private void initView() {
        backIB = (ImageButton) findViewById(R.id.back_ib);
        oldPasscode = (Pinview) findViewById(R.id.pin_view_old_passcode);
        passCodePV = (Pinview) findViewById(R.id.pin_view_passcode);
        confirmPassCodePV = (Pinview) findViewById(R.id.pin_view_confirm_passcode);
        submitBtn = findViewById(R.id.btn_submit);


        // Back closes the screen without keeping any pin entered.
        backIB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();

            }
        });
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }
}
