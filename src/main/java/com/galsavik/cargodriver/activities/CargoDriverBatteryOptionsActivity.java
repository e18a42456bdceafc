/*
 * Offers two battery actions, and each opens the in-app web view on a fixed page. onCreate reads
 * the title passed as the "name" extra, and initViews shows it and registers this activity as
 * click listener for the back button and both action buttons. onClick forwards that name plus a
 * page address to CargoDriverWebViewActivity. getIntentData must run before initViews, since the
 * title text is set from name there.
 */
package com.galsavik.cargodriver.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galsavik.cargodriver.R;
import com.galsavik.commons.utils.TablateCheck;

public class CargoDriverBatteryOptionsActivity extends AppCompatActivity implements View.OnClickListener {

    ImageButton backImgBtn;
    Button purchase_new_battery_button, book_battery_health_checkup_button;
    Context mcontext;
    TextView title_tv;
    /**
     * Starts empty but is replaced by whatever the "name" extra holds, which is null when the
     * launcher did not supply one.
     */
    String name = "";
    Intent intent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (TablateCheck.isCheckTab(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activity_cargo_driver_battery_options);

        mcontext = this;
        getIntentData();
        initViews();

    }

    private void getIntentData() {
        // When started from the market place's Battery card, the extra is "Battery", which becomes
        // this screen's title.
        intent = getIntent();
        name = intent.getStringExtra("name");
    }


    private void initViews() {

        backImgBtn = (ImageButton) findViewById(R.id.ib_back);
        purchase_new_battery_button = (Button) findViewById(R.id.purchase_new_battery_button);
        book_battery_health_checkup_button = (Button) findViewById(R.id.book_battery_health_checkup_button);
        title_tv = (TextView) findViewById(R.id.title_tv);
        title_tv.setText(name);

        backImgBtn.setOnClickListener(this);
        purchase_new_battery_button.setOnClickListener(this);
        book_battery_health_checkup_button.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Both action branches pass the same name on so the web view screen shows the same title;
        // only the url extra differs between them.
        if (v.getId() == R.id.ib_back) {
            finish();
        } else if (v.getId() == R.id.purchase_new_battery_button) {
            // This local intent shadows the field holding the launch intent, so the field is left
            // untouched.
            Intent intent = new Intent(mcontext, CargoDriverWebViewActivity.class);
            intent.putExtra("name", name);
            intent.putExtra("url", "https://www.batterywale.com/batterywale/manufacturers/Car-Batteries/");
            startActivity(intent);
        } else if (v.getId() == R.id.book_battery_health_checkup_button) {
            Intent intent = new Intent(mcontext, CargoDriverWebViewActivity.class);
            intent.putExtra("name", name);
            intent.putExtra("url", "https://www.batterywale.com/batterywale/battery-health-checkup-@-599/Health%20Check");
            startActivity(intent);
        }
    }
}
