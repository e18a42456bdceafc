/*
 * Offers three service-center actions, and each opens CargoDriverWebViewActivity on a fixed page.
 * onCreate reads the "name" extra before initViews, which sets it as the title and registers this
 * activity as click listener for the back button and the three action buttons. onClick picks the
 * page by the clicked view's id and passes the same name on, so the web screen keeps the title.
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

public class CargoDriverServiceCenterOptionsActivity extends AppCompatActivity implements View.OnClickListener {

    ImageButton backImgBtn;
    Button book_repair_service_button, purchase_package_button, purchase_on_demand_button;
    Context mcontext;
    TextView title_tv;
    /**
     * Starts empty but is overwritten by the "name" extra, which is null when the launcher did not
     * supply one.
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
        setContentView(R.layout.activity_cargo_driver_service_center_options);

        mcontext = this;
        getIntentData();
        initViews();

    }

    private void getIntentData() {
        intent = getIntent();
        // When opened from the market place's Service Center card, name is "Service Center".
        name = intent.getStringExtra("name");
    }


    private void initViews() {

        backImgBtn = (ImageButton) findViewById(R.id.ib_back);
        book_repair_service_button = (Button) findViewById(R.id.book_repair_service_button);
        purchase_package_button = (Button) findViewById(R.id.purchase_package_button);
        purchase_on_demand_button = (Button) findViewById(R.id.purchase_on_demand_button);
        title_tv = (TextView) findViewById(R.id.title_tv);
        title_tv.setText(name);

        backImgBtn.setOnClickListener(this);
        book_repair_service_button.setOnClickListener(this);
        purchase_package_button.setOnClickListener(this);
        purchase_on_demand_button.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Dispatch is by view id; a view not matched by any branch does nothing.
        if (v.getId() == R.id.ib_back) {
            finish();
        } else if (v.getId() == R.id.book_repair_service_button) {
            // This local intent shadows the field holding the launch intent, so the field is not
            // changed.
            Intent intent = new Intent(mcontext, CargoDriverWebViewActivity.class);
            intent.putExtra("name", name);
            intent.putExtra("url", "https://mytvs.in/");
            startActivity(intent);
        } else if (v.getId() == R.id.purchase_package_button) {
            Intent intent = new Intent(mcontext, CargoDriverWebViewActivity.class);
            intent.putExtra("name", name);
            intent.putExtra("url", "https://mytvs.in/Services/ServicePackages");
            startActivity(intent);
        } else if (v.getId() == R.id.purchase_on_demand_button) {
            Intent intent = new Intent(mcontext, CargoDriverWebViewActivity.class);
            intent.putExtra("name", name);
            intent.putExtra("url", "https://mytvs.in/Services/ServicePackages");
            startActivity(intent);
        }
    }
}
