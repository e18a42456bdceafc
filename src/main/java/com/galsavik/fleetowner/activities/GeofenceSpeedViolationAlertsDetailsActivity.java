/*
 * Lists geofence speed-violation alerts passed in the launching intent and lets the user open a
 * row's location. onCreate reads the TYPE header text and the ALERT_DETAILS_OBJ_STR list.
 * initViews then binds the views and either attaches a
 * GeofenceSpeedViolationAlertDetailsListAdapter or shows "No alerts found". Row taps return
 * through alertDetailsInterface, which opens a location alert when the row has coordinates.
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
import com.galsavik.fleetowner.adapters.GeofenceSpeedViolationAlertDetailsListAdapter;
import com.galsavik.fleetowner.interfaces.GeofenceSpeedViolationAlertDetailsInterface;
import com.galsavik.fleetowner.models.derived_alert_details.geofencespeedesponse.Data;
import com.galsavik.fleetowner.utils.LocationAlertUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GeofenceSpeedViolationAlertsDetailsActivity extends AppCompatActivity{
    GifProgressDialog progressDialog;
    ImageButton backIB;
    TextView headerTV;
    private ImageView emptyIV;
    private TextView emptyTV;
    private RecyclerView recyclerView;
    ArrayList<Data> alertDetailsList;
    GeofenceSpeedViolationAlertDetailsListAdapter alertDetailsListAdapter;
    String typeStr = "";
    private Parcelable recyclerViewState;
    private Context mcontext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_geofence_speed_violation_alerts_details);
        mcontext = this;

        // getIntentValues must run first because initViews reads both typeStr and
        // alertDetailsList.
        getIntentValues();
        initViews();
    }

    private void getIntentValues() {
        try {
            Intent mIntent = getIntent();
            typeStr = mIntent.getStringExtra("TYPE");
            alertDetailsList = mIntent.getParcelableArrayListExtra("ALERT_DETAILS_OBJ_STR");
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    private void initViews() {
        progressDialog = new GifProgressDialog(this);
        backIB = findViewById(R.id.ib_back);
        headerTV = findViewById(R.id.tv_header);
        recyclerView = findViewById(R.id.alert_details_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(mcontext));
        emptyIV = findViewById(R.id.empty_iv);
        emptyTV = findViewById(R.id.empty_tv);
        headerTV.setText(typeStr);

        // This size() call is outside any try, so the activity needs the list extra to be present.
        // An empty list shows the empty state instead.
        if (alertDetailsList.size() > 0) {
            hideEmpty();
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




    GeofenceSpeedViolationAlertDetailsInterface alertDetailsInterface = new GeofenceSpeedViolationAlertDetailsInterface() {
        @Override
        public void getAlertDetails(Data data) {

            // The checks short-circuit from left to right, so each getter runs only on a non-null
            // parent. A row with an empty lat or lng string, such as lat "" with lng "77.5", opens
            // nothing. Otherwise both strings are parsed to doubles and passed with typeStr to
            // LocationAlertUtil.
            if (data != null && data.getAlerts()!=null && data.getAlerts().getLoc() !=null && !data.getAlerts().getLoc().getLat().isEmpty()
                    && !data.getAlerts().getLoc().getLng().isEmpty()) {
                LocationAlertUtil.locationAlert(mcontext, Double.parseDouble(data.getAlerts().getLoc().getLat()), Double.parseDouble(data.getAlerts().getLoc().getLng()), typeStr);
            }
        }
    };

    /**
     * Attaches a new adapter holding the list and the tap callback, then reapplies
     * recyclerViewState to the layout manager. Exceptions are only printed.
     */
    private void handlingRecyclerview(List<Data> list) {
        try {
            alertDetailsListAdapter = new GeofenceSpeedViolationAlertDetailsListAdapter(list, alertDetailsInterface);
            recyclerView.setAdapter(alertDetailsListAdapter);
            alertDetailsListAdapter.notifyDataSetChanged();
            Objects.requireNonNull(recyclerView.getLayoutManager()).onRestoreInstanceState(recyclerViewState);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * showEmpty and hideEmpty both first attach an empty adapter, so hideEmpty must come before
     * handlingRecyclerview with real data, as it does in initViews.
     */
    public void showEmpty(String emptyText) {
        handlingRecyclerview(new ArrayList<>());
        emptyIV.setVisibility(View.VISIBLE);
        emptyTV.setVisibility(View.VISIBLE);
        emptyTV.setText(emptyText);
    }

    public void hideEmpty() {
        handlingRecyclerview(new ArrayList<>());
        emptyIV.setVisibility(View.GONE);
        emptyTV.setVisibility(View.GONE);
    }
}
