/*
 * About screen that logs an analytics event when created and links to the privacy policy and FAQ
 * screens. initViews wires the two rows to start those activities and the back button to finish
 * this one, and the event is sent after the views are wired.
 */
package com.galsavik.fleetowner.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.utils.CustomGoogleAnalyticsHelper;

public class FleetOwnerAboutUsActivity extends AppCompatActivity {

    //region intializing the objects and variables
    ImageButton backImgBtn;
    Context mcontext;
    LinearLayout privacypolicy_layout,faq_layout;

    //endregion

    //region  onCreate method
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fleet_owner_abous_us);
        // Kept in a field because inside the anonymous click listeners below, this refers to the
        // listener rather than the activity, so the intents use mcontext.
        mcontext=FleetOwnerAboutUsActivity.this;
        initViews();
        // Runs on each onCreate, so a recreated activity, for example after rotation, sends the
        // event again.
        CustomGoogleAnalyticsHelper.sendEvent(this,"About Us","About Us","About Us");
    }
    //endregion

    //region to initialize the views
    private void initViews() {

        //registering the views
        backImgBtn=findViewById(R.id.ib_back);
        privacypolicy_layout=findViewById(R.id.privacypolicy_layout);
        faq_layout=findViewById(R.id.faq_layout);

        //assigning events to views
        privacypolicy_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the new screen on top of this one, which stays in the back stack, so
                // pressing back there returns here.
                Intent intent=new Intent(mcontext,FleetOwnerPrivacyPolicyActivity.class);
                startActivity(intent);
            }
        });

        faq_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(mcontext,FleetOwnerFaqActivity.class);
                startActivity(intent);
            }
        });

        //assigning events
        backImgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
    //endregion
}
