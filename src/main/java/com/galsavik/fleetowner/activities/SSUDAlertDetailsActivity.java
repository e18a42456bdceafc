/*
 * Shows a list of SSUD alerts passed in the launching intent, with a header and a back button.
 * onCreate reads the intent extras before building the views, because initViews needs both the
 * header text and the list. Every adapter change goes through handlingRecyclerview. showEmpty and
 * hideEmpty also call it, with an empty list, before showing or hiding the empty-state image and
 * text. When the adapter calls getSSUDAlertDetails on alertDetailsInterface, the alert's latitude
 * and longitude strings are parsed and passed, with the header text, to
 * LocationAlertUtil.locationAlert.
 */
package com.galsavik.fleetowner.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.SSUDDetailsListAdapter;
import com.galsavik.fleetowner.interfaces.TrackingInterruptedAlertDetailsInterface;
import com.galsavik.fleetowner.models.ssud.Data;
import com.galsavik.fleetowner.utils.LocationAlertUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents the details of SSUD
 *
**/
public class SSUDAlertDetailsActivity extends AppCompatActivity {
    /**
     * Set to this activity in onCreate. It is the context for the layout manager and for the
     * location call.
     */
    private Context mcontext;
    TextView   headerTV;
    ImageButton backIB;
    private ImageView emptyIV;
    private TextView  emptyTV;
    GifProgressDialog progressDialog;

    /**
     * Filled only from the intent in getIntentValues. initViews calls size() on it, so the extra
     * must be present or initViews throws.
     */
    ArrayList<Data> alertDetailsList;
    SSUDDetailsListAdapter alertDetailsListAdapter;
    private RecyclerView     recyclerView;
    private Parcelable recyclerViewState;
    /**
     * Header text from the "TYPE" extra. It is also passed to LocationAlertUtil.locationAlert for
     * every alert opened.
     */
    String typeStr = "";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ssud_alert_details);
        mcontext = SSUDAlertDetailsActivity.this;

        // Must run before initViews, which reads typeStr and alertDetailsList.
        getIntentValues();

        initViews();
    }

    private void getIntentValues() {
        Intent intent = getIntent();
        typeStr = intent.getStringExtra("TYPE");
        // The extra key must match the one the sender uses, or this returns null.
        alertDetailsList = intent.getParcelableArrayListExtra("ALERT_DETAILS_OBJ_STR");
    }

    private void initViews() {
        progressDialog = new GifProgressDialog(this);
        backIB         = findViewById(R.id.ib_back);
        headerTV       = findViewById(R.id.tv_header);
        recyclerView   = findViewById(R.id.alert_details_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(mcontext));

        emptyIV        = findViewById(R.id.empty_iv);
        emptyTV        = findViewById(R.id.empty_tv);



        headerTV.setText(typeStr);
        // A list of size 0 takes the else branch and shows the "No alerts found" message.
        if (alertDetailsList.size() > 0) {
            hideEmpty();
            // hideEmpty has just installed an empty adapter. This call replaces it with the real
            // list; without it the screen would stay blank.
            handlingRecyclerview(alertDetailsList);
        } else {
            showEmpty("No alerts found");
        }
        backIB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Builds a new adapter for the given list and wires it to alertDetailsInterface. Any exception
     * is printed and swallowed, so a failure here leaves the previous adapter in place.
     */
    private void handlingRecyclerview(List<Data> cycleDaysJSON) {
        try {
            alertDetailsListAdapter = new SSUDDetailsListAdapter(cycleDaysJSON, alertDetailsInterface);
            recyclerView.setAdapter(alertDetailsListAdapter);
            alertDetailsListAdapter.notifyDataSetChanged();
            // Passes recyclerViewState to the layout manager after each adapter swap, so the
            // scroll state is restored whenever a value is held there.
            recyclerView.getLayoutManager().onRestoreInstanceState(recyclerViewState);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void showEmpty(String msg) {
        // Clears the list first, so no stale rows remain behind the empty message.
        handlingRecyclerview(new ArrayList<>());
        emptyIV.setVisibility(View.VISIBLE);
        emptyTV.setVisibility(View.VISIBLE);
        emptyTV.setText(msg);
    }

    public void hideEmpty() {
        // Also installs an empty adapter. The caller must call handlingRecyclerview with the real
        // data afterwards.
        handlingRecyclerview(new ArrayList<>());
        emptyIV.setVisibility(View.GONE);
        emptyTV.setVisibility(View.GONE);
    }

    /**
     * Callback object handed to every adapter this screen creates. Only the SSUD method does any
     * work here.
     */
    TrackingInterruptedAlertDetailsInterface alertDetailsInterface = new TrackingInterruptedAlertDetailsInterface() {


        @Override
        public void getSSUDAlertDetails(com.galsavik.fleetowner.models.ssud.Data alertsObj) {
            // Each link is null-checked before the next is read. Empty latitude or longitude
            // strings skip the location call.
            if (alertsObj != null && alertsObj.getAlerts() != null && alertsObj.getAlerts().getLoc() != null && !alertsObj.getAlerts().getLoc().getLat().isEmpty() && !alertsObj.getAlerts().getLoc().getLng().isEmpty()) {
                // The strings must parse as numbers. For example, "12.97" and "77.59" become 12.97
                // and 77.59, while non-numeric text throws NumberFormatException.
                LocationAlertUtil.locationAlert(mcontext, Double.parseDouble(alertsObj.getAlerts().getLoc().getLat()), Double.parseDouble(alertsObj.getAlerts().getLoc().getLng()), typeStr);
            }
        }

        // No action is taken for tracking-interrupted or STA breach alerts on this screen.
        @Override
        public void getAlertDetails(com.galsavik.fleetowner.models.derived_alert_details.tracking_interrupted.Data alertsObj) {

        }

        @Override
        public void getSTABreachAlertDetails(com.galsavik.fleetowner.models.sta_breach.Data alertsObj) {

        }
    };

}
