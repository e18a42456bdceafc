/*
 * Presents tracking-interrupted alerts carried in the starting intent as a list, titled with the
 * "TYPE" extra, with a back button that closes the screen. getIntentValues runs before initViews
 * so the header text and alert list exist when views are bound. Adapters are only ever set through
 * handlingRecyclerview, which showEmpty and hideEmpty also call with an empty list. When the
 * adapter calls getAlertDetails, the alert's latitude and longitude strings are parsed and sent to
 * LocationAlertUtil.locationAlert with typeStr.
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
import com.galsavik.fleetowner.adapters.TrackingInterruptedDetailsListAdapter;
import com.galsavik.fleetowner.interfaces.TrackingInterruptedAlertDetailsInterface;
import com.galsavik.fleetowner.models.derived_alert_details.tracking_interrupted.Data;
import com.galsavik.fleetowner.utils.LocationAlertUtil;

import java.util.ArrayList;
import java.util.List;

public class TrackingInterruptedAlertDetailsActivity extends AppCompatActivity {
    /**
     * Assigned this activity in onCreate. It is used by the layout manager and the location call.
     */
    private Context mcontext;
    TextView   headerTV;
    ImageButton backIB;
    private ImageView emptyIV;
    private TextView  emptyTV;
    GifProgressDialog progressDialog;

    /**
     * Read from "ALERT_DETAILS_OBJ_STR". If the extra is missing, it is null and initViews fails
     * on size().
     */
    ArrayList<Data> alertDetailsList;
    TrackingInterruptedDetailsListAdapter alertDetailsListAdapter;
    private RecyclerView recyclerView;
    private Parcelable   recyclerViewState;
    /**
     * Shown in the header and passed to LocationAlertUtil for each alert opened.
     */
    String typeStr = "";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tracking_interrupted_alert_details);
        mcontext = TrackingInterruptedAlertDetailsActivity.this;

        // Must precede initViews, which depends on the extras.
        getIntentValues();

        initViews();
    }

    private void getIntentValues() {
        Intent intent = getIntent();
        typeStr = intent.getStringExtra("TYPE");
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
        // Size 0 means the empty message. Otherwise the alerts are listed.
        if (alertDetailsList.size() > 0) {
            hideEmpty();
            // Replaces the empty adapter that hideEmpty just set. Without this call the list stays
            // blank.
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
     * Wraps the list in a new adapter that reports back through alertDetailsInterface. Failures
     * are printed and the previous adapter remains.
     */
    private void handlingRecyclerview(List<Data> cycleDaysJSON) {
        try {
            alertDetailsListAdapter = new TrackingInterruptedDetailsListAdapter(cycleDaysJSON, alertDetailsInterface);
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
        // Clears the rows so only the message is visible.
        handlingRecyclerview(new ArrayList<>());
        emptyIV.setVisibility(View.VISIBLE);
        emptyTV.setVisibility(View.VISIBLE);
        emptyTV.setText(msg);
    }

    public void hideEmpty() {
        // Also empties the list. The data is supplied by a later handlingRecyclerview call.
        handlingRecyclerview(new ArrayList<>());
        emptyIV.setVisibility(View.GONE);
        emptyTV.setVisibility(View.GONE);
    }
    /**
     * Callback object passed to each adapter built here. Only getAlertDetails does work.
     */
    TrackingInterruptedAlertDetailsInterface alertDetailsInterface = new TrackingInterruptedAlertDetailsInterface() {


        @Override
        public void getAlertDetails(Data alertsObj) {
            // Skips the call unless the alert, its alerts object and its location exist, and
            // neither coordinate string is empty.
            if (alertsObj != null && alertsObj.getAlerts() != null && alertsObj.getAlerts().getLoc() != null && !alertsObj.getAlerts().getLoc().getLat().isEmpty() && !alertsObj.getAlerts().getLoc().getLng().isEmpty()) {
                // The coordinates must be numeric text. For example, "13.08" parses to 13.08, and
                // anything unparsable throws NumberFormatException.
                LocationAlertUtil.locationAlert(mcontext, Double.parseDouble(alertsObj.getAlerts().getLoc().getLat()), Double.parseDouble(alertsObj.getAlerts().getLoc().getLng()), typeStr);
            }
        }

        // STA breach and SSUD alerts are ignored on this screen.
        @Override
        public void getSTABreachAlertDetails(com.galsavik.fleetowner.models.sta_breach.Data alertsObj) {

        }

        @Override
        public void getSSUDAlertDetails(com.galsavik.fleetowner.models.ssud.Data alertsObj) {

        }
    };
}
