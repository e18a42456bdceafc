/*
 * A two-option screen titled with the "name" intent extra. Each option opens
 * FleetOwnerWebViewActivity with that same title and a different fixed external URL.
 */
package com.galsavik.fleetowner.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galsavik.fleetowner.R;

/**
 * A single click handler serves the back button and both option buttons, dispatching on the view
 * id.
 */
public class FleetOwnerBatteryOptionsActivity extends AppCompatActivity implements View.OnClickListener {
    Context mcontext;

    //UIs
    ImageButton backImgBtn;
    Button purchase_new_battery_button, book_battery_health_checkup_button;
    TextView title_tv;

    Intent intent;
    String name = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fleet_owner_battery_options);
        mcontext = this;

        getIntentData();
        initViews();
    }

    private void getIntentData() {
        intent = getIntent();
        // The name is null when the extra is absent; it is used both as the screen title and as
        // the title passed on.
        name = intent.getStringExtra("name");


    }

    private void initViews() {
        backImgBtn = (ImageButton) findViewById(R.id.ib_back);
        purchase_new_battery_button = (Button) findViewById(R.id.purchase_new_battery_button);
        book_battery_health_checkup_button = (Button) findViewById(R.id.book_battery_health_checkup_button);

        title_tv=(TextView)findViewById(R.id.title_tv);
        title_tv.setText(name);
        backImgBtn.setOnClickListener(this);
        purchase_new_battery_button.setOnClickListener(this);
        book_battery_health_checkup_button.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ib_back)
            finish();
        else if (view.getId() == R.id.purchase_new_battery_button) {
            Intent i = new Intent(mcontext, FleetOwnerWebViewActivity.class);
            i.putExtra("name", name);
            i.putExtra("url", "https://www.batterywale.com/batterywale/manufacturers/Car-Batteries/");
            startActivity(i);
        } else if (view.getId() == R.id.book_battery_health_checkup_button) {
            Intent i = new Intent(mcontext, FleetOwnerWebViewActivity.class);
            i.putExtra("name", name);
            i.putExtra("url", "https://www.batterywale.com/batterywale/battery-health-checkup-@-599/Health%20Check");
            startActivity(i);
        }
    }
}
