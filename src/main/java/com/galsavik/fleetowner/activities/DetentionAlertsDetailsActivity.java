/*
 * Shows a list of detention alerts that the launching screen passes in the intent, with the header
 * set to the alert type string also taken from the intent. onCreate reads the extras before
 * building the views, because initViews chooses between the list and the empty state based on the
 * list read there. Tapping a row comes back through detentionDetailsInterface, which passes the
 * row's coordinates and the type on to LocationAlertUtil.
 */
package com.galsavik.fleetowner.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.DetentionAlertDetailsListAdapter;
import com.galsavik.fleetowner.interfaces.DetentionDetailsInterface;
import com.galsavik.fleetowner.models.detention_alerts.Data;
import com.galsavik.fleetowner.utils.LocationAlertUtil;

import java.util.ArrayList;
import java.util.List;

public class DetentionAlertsDetailsActivity extends AppCompatActivity {

    private Context mcontext;
    ImageButton backIB;
    TextView headerTV;

    private RecyclerView recyclerView;
    DetentionAlertDetailsListAdapter alertDetailsListAdapter;
    ArrayList<Data> alertDetailsList;
    private TextView emptyTV;
    private ImageView emptyIV;
    GifProgressDialog progressDialog;
    String typeStr = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fleetowner_detention_alerts_details);
        mcontext = this;
        getIntentValues();
        initViews();
    }

    /**
     * Extras are read once at creation, and any exception is only printed, so alertDetailsList can
     * stay null. initViews treats a null list the same as an empty one.
     */
    private void getIntentValues() {
        try {
            Intent intent = getIntent();
            typeStr = intent.getStringExtra("TYPE");
            alertDetailsList = intent.getParcelableArrayListExtra("ALERT_DETAILS_OBJ_STR");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void initViews() {
        progressDialog = new GifProgressDialog(this);
        backIB = findViewById(R.id.ib_back);
        headerTV = findViewById(R.id.tv_header);
        recyclerView = findViewById(R.id.alert_details_rv);
        // The layout manager needs a context, so mcontext must already be set in onCreate before
        // initViews runs.
        recyclerView.setLayoutManager(new LinearLayoutManager(DetentionAlertsDetailsActivity.this.mcontext));
        emptyIV = (ImageView) findViewById(R.id.empty_iv);
        emptyTV = (TextView) findViewById(R.id.empty_tv);
        headerTV.setText(typeStr);
        // The empty state is shown for a missing or zero-size list. Otherwise the intent's list is
        // bound as it is.
        if (alertDetailsList != null && alertDetailsList.size() > 0) {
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

    /**
     * A new adapter is built on every call, so the list passed in replaces whatever rows were
     * shown before.
     */
    private void handlingRecyclerview(List<Data> alertDetailsList) {
        try {
            alertDetailsListAdapter = new DetentionAlertDetailsListAdapter(alertDetailsList, detentionDetailsInterface);
            recyclerView.setAdapter(alertDetailsListAdapter);
            alertDetailsListAdapter.notifyDataSetChanged();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * An empty list is bound before the placeholder is shown, so no earlier rows stay visible
     * behind it.
     */
    public void showEmpty(String statusText) {
        handlingRecyclerview(new ArrayList<Data>());
        emptyIV.setVisibility(View.VISIBLE);
        emptyTV.setVisibility(View.VISIBLE);
        emptyTV.setText(statusText);
    }

    public void hideEmpty() {

        emptyIV.setVisibility(View.GONE);
        emptyTV.setVisibility(View.GONE);
    }

    /**
     * The location alert opens only when the row, its alerts, their location and both coordinate
     * strings are present and non-empty. The coordinate strings are parsed to doubles, so "19.07"
     * becomes 19.07, and the alert type from the intent is passed along. In every other case the
     * tap does nothing.
     */
    DetentionDetailsInterface detentionDetailsInterface = new DetentionDetailsInterface() {
        @Override
        public void getAlertDetails(Data data) {
            if (data != null && data.getAlerts() != null && data.getAlerts().getLoc() != null && !data.getAlerts().getLoc().getLat().isEmpty() && !data.getAlerts().getLoc().getLng().isEmpty())
                LocationAlertUtil.locationAlert(mcontext, Double.parseDouble(data.getAlerts().getLoc().getLat()), Double.parseDouble(data.getAlerts().getLoc().getLng()), typeStr);
        }
    };
}
