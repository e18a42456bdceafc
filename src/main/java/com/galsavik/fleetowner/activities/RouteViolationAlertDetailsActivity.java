/*
 * Shows the route violation alerts handed over by the calling screen. The TYPE extra becomes the
 * header, and the parcelable list under ALERT_DETAILS_OBJ_STR fills a RecyclerView. A message
 * takes the list's place when the list is empty. Items are reported back through
 * alertDetailsInterface, which hands the alert's coordinates and the type to LocationAlertUtil.
 * onCreate reads the intent before building the views, because initViews and the callback use
 * typeStr and the list.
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
import com.galsavik.fleetowner.adapters.RouteViolationDetailsListAdapter;
import com.galsavik.fleetowner.interfaces.RouteViolationAlertDetailsInterface;
import com.galsavik.fleetowner.models.derived_alert_details.route_vilation.Data;
import com.galsavik.fleetowner.utils.LocationAlertUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RouteViolationAlertDetailsActivity extends AppCompatActivity {
    private Context mcontext;
    private RecyclerView recyclerView;
    private Parcelable recyclerViewState;
    private TextView emptyTV;
    private ImageView emptyIV;
    TextView headerTV;
    ImageButton backIB;
    String typeStr = "";
    RouteViolationDetailsListAdapter alertDetailsListAdapter;
    ArrayList<Data> alertDetailsList;
    GifProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route_violation_alert_details);
        mcontext = this;
        // Must run before initViews, which reads typeStr and alertDetailsList.
        getIntentValues();
        initViews();
    }

    private void getIntentValues() {
        Intent intent = getIntent();
        typeStr = intent.getStringExtra("TYPE");
        // The list arrives as parcelable Data items under this key, not as a string.
        alertDetailsList = intent.getParcelableArrayListExtra("ALERT_DETAILS_OBJ_STR");
    }


    private void initViews() {
        progressDialog = new GifProgressDialog(this);
        backIB = findViewById(R.id.ib_back);
        headerTV = findViewById(R.id.tv_header);
        recyclerView = findViewById(R.id.alert_details_rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mcontext);
        recyclerView.setLayoutManager(layoutManager);
        emptyIV = findViewById(R.id.empty_iv);
        emptyTV = findViewById(R.id.empty_tv);

        headerTV.setText(typeStr);

        // A non-empty list hides the empty image and text, then binds the items; otherwise the "No
        // alerts found" message is shown over an empty list.
        if (alertDetailsList.size() > 0) {
            hideEmpty();
            handlingRecyclerview(alertDetailsList);
        } else {
            showEmpty("No alerts found");
        }

        backIB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Given to each adapter; the nested checks skip a null item, null alerts or a null location,
     * so the call goes ahead only when both coordinate strings are present.
     */
    RouteViolationAlertDetailsInterface alertDetailsInterface = new RouteViolationAlertDetailsInterface() {
        @Override
        public void getAlertDetails(Data alertDetails) {
            if (alertDetails != null) {
                if (alertDetails.getAlerts() != null) {
                    if (alertDetails.getAlerts().getLoc() != null) {
                        // Both strings must be non-empty before parsing. A string that is present
                        // but not numeric would make Double.parseDouble throw
                        // NumberFormatException.
                        if (!alertDetails.getAlerts().getLoc().getLat().isEmpty() && !alertDetails.getAlerts().getLoc().getLng().isEmpty()) {
                            // The parsed latitude and longitude are passed with typeStr, the same
                            // type shown in the header.
                            LocationAlertUtil.locationAlert(mcontext,
                                    Double.parseDouble(alertDetails.getAlerts().getLoc().getLat()),
                                    Double.parseDouble(alertDetails.getAlerts().getLoc().getLng()),
                                    typeStr);
                        }
                    }
                }
            }
        }
    };

    /**
     * Each call builds a new adapter and then passes recyclerViewState to the layout manager. Any
     * exception is printed and otherwise ignored.
     */
    private void handlingRecyclerview(List<Data> alertDetails) {
        try {
            alertDetailsListAdapter = new RouteViolationDetailsListAdapter(alertDetails, alertDetailsInterface);
            recyclerView.setAdapter(alertDetailsListAdapter);
            alertDetailsListAdapter.notifyDataSetChanged();
            Objects.requireNonNull(recyclerView.getLayoutManager()).onRestoreInstanceState(recyclerViewState);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds an empty list, then shows the empty image and msg.
     */
    public void showEmpty(String msg) {
        handlingRecyclerview(new ArrayList<>());
        emptyIV.setVisibility(View.VISIBLE);
        emptyTV.setVisibility(View.VISIBLE);
        emptyTV.setText(msg);
    }

    /**
     * Binds an empty list before hiding the empty views; initViews then binds the real list right
     * after this.
     */
    public void hideEmpty() {
        handlingRecyclerview(new ArrayList<>());
        emptyIV.setVisibility(View.GONE);
        emptyTV.setVisibility(View.GONE);
    }
}
