/*
 * Shows an about screen whose only actions are navigation. onCreate sets the orientation, inflates
 * the layout, wires the three clickable views to this activity through initViews, and sends an
 * analytics event. onClick then uses the clicked view's id to close the screen or to open the FAQ
 * or privacy policy activity.
 */
package com.galsavik.cargodriver.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.galsavik.cargodriver.R;
import com.galsavik.fleetowner.utils.CustomGoogleAnalyticsHelper;
import com.galsavik.commons.utils.TablateCheck;

public class CargoDriverAboutUsActivity extends AppCompatActivity implements View.OnClickListener {
    ImageButton backImgBtn;
    LinearLayout faq_layout,privacypolicy_layout;
    Context mcontext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Orientation is requested before setContentView: landscape when TablateCheck.isCheckTab
        // returns true, portrait otherwise, the same pattern every screen here follows.
        if (TablateCheck.isCheckTab(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activity_cargo_driver_abous_us);

        // Kept for onClick, which builds the intents from it.
        mcontext = this;

        initViews();

        CustomGoogleAnalyticsHelper.sendEvent(this, "About Us", "About Us", "About Us");
    }

    private void initViews() {

        backImgBtn = (ImageButton) findViewById(R.id.ib_back);
        privacypolicy_layout  = findViewById(R.id.privacypolicy_layout);
        faq_layout = findViewById(R.id.faq_layout);

        faq_layout.setOnClickListener(this);
        backImgBtn.setOnClickListener(this);
        privacypolicy_layout.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // One listener serves all three views, so the branch is chosen by view id; a click on any
        // other view does nothing.
        if(v.getId()==R.id.ib_back){
            finish();
        }else if(v.getId()==R.id.faq_layout){
            startActivity(new Intent(mcontext,CargoDriverFaqActivity.class));

        }else if(v.getId()==R.id.privacypolicy_layout){
            startActivity(new Intent(mcontext,CargoDriverPrivacyPolicyActivity.class));
        }
    }
}
