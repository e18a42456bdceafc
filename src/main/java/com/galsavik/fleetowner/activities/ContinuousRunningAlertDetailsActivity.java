/*
 * Shows the continuous-running alerts passed in through the launching intent, with an empty-state
 * image and message when the list is missing or empty. getIntentValues must run before initViews,
 * because initViews uses the list and the TYPE string for the header. Every row adapter gets the
 * shared alertDetailsInterface. Its callback parses the alert's stored latitude and longitude and
 * passes them, with the same TYPE string, to LocationAlertUtil.
 */
package com.galsavik.fleetowner.activities;

import android.content.Context;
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
import com.galsavik.fleetowner.adapters.ContinuousRunningDetailsListAdapter;
import com.galsavik.fleetowner.interfaces.ContinuousRunningDetailsInterface;
import com.galsavik.fleetowner.models.derived_alert_details.continucedriverresponse.Data;
import com.galsavik.fleetowner.utils.LocationAlertUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ContinuousRunningAlertDetailsActivity extends AppCompatActivity {

    private Context mcontext;
    ArrayList<Data> alertDetailsList;
    String typeStr = "";

    ContinuousRunningDetailsListAdapter alertDetailsListAdapter;
    private RecyclerView recyclerView;
    private Parcelable recyclerViewState;
    private ImageView emptyIV;
    private TextView emptyTV;
    GifProgressDialog progressDialog;
    ImageButton backIB;
    TextView headerTV;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_continuous_running_alert_details);
        mcontext = ContinuousRunningAlertDetailsActivity.this;
        getIntentValues();
        initViews();
    }


    private void getIntentValues() {
        // getExtras() has to be non-null here; the list is read from the "ALERT_DETAILS_OBJ_STR"
        // key as Parcelable Data items.
        alertDetailsList = getIntent().getExtras().getParcelableArrayList("ALERT_DETAILS_OBJ_STR");
        // May be null when the caller sends no TYPE, in which case the header keeps its layout
        // text.
        typeStr = getIntent().getStringExtra("TYPE");
    }

    private void initViews() {
        progressDialog = new GifProgressDialog(ContinuousRunningAlertDetailsActivity.this);
        backIB = findViewById(R.id.ib_back);
        headerTV = findViewById(R.id.tv_header);
        recyclerView = findViewById(R.id.alert_details_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(mcontext));
        emptyIV = findViewById(R.id.empty_iv);
        emptyTV = findViewById(R.id.empty_tv);
        // The header is only replaced when TYPE holds some text.
        if (typeStr != null && !typeStr.isEmpty()) {
            if (typeStr.equalsIgnoreCase("")) {
                headerTV.setText("Continuous Driving");
            } else {
                headerTV.setText(typeStr);
            }
        }

        // A null list and an empty list both show the same "No alerts found" state.
        if (alertDetailsList != null) {
            if (alertDetailsList.size() > 0) {
                // hideEmpty must come first: it installs an empty adapter, which
                // handlingRecyclerview then replaces with the real list. Reversing the two calls
                // would leave the list blank.
                hideEmpty();
                handlingRecyclerview(alertDetailsList);
            } else {
                showEmpty("No alerts found");
            }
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
     * Builds a fresh adapter on each call, wiring in the shared click interface, then restores the
     * layout manager's saved state; any exception is logged and the previous adapter stays.
     */
    private void handlingRecyclerview(List<Data> recyclerdata) {
        try {
            alertDetailsListAdapter = new ContinuousRunningDetailsListAdapter(recyclerdata, alertDetailsInterface);
            recyclerView.setAdapter(alertDetailsListAdapter);
            alertDetailsListAdapter.notifyDataSetChanged();
            // The layout manager is set in initViews before any call reaches here, so
            // requireNonNull does not trip.
            Objects.requireNonNull(recyclerView.getLayoutManager()).onRestoreInstanceState(recyclerViewState);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the list by installing an empty adapter before showing the empty image and text.
     */
    public void showEmpty(String message) {
        handlingRecyclerview(new ArrayList<>());
        emptyIV.setVisibility(View.VISIBLE);
        emptyTV.setVisibility(View.VISIBLE);
        emptyTV.setText(message);
    }

    public void hideEmpty() {
        handlingRecyclerview(new ArrayList<>());
        emptyIV.setVisibility(View.GONE);
        emptyTV.setVisibility(View.GONE);
    }

    /**
     * Created along with the activity, so it already exists when initViews hands it to the
     * adapter; it reads mcontext and typeStr only when a row triggers it.
     */
    ContinuousRunningDetailsInterface alertDetailsInterface = new ContinuousRunningDetailsInterface() {

        @Override
        public void getAlertDetails(Data data) {
            // Goes ahead only when the alert has a location with non-empty latitude and longitude
            // text. For example, "12.9716" and "77.5946" become the doubles 12.9716 and 77.5946.
            if (data != null && data.getAlerts() != null &&
                    data.getAlerts().getLoc() != null && !data.getAlerts().
                    getLoc().getLat().isEmpty()
                    && !data.getAlerts().getLoc().getLng().isEmpty()) {

                double lat = Double.parseDouble(data.getAlerts().getLoc().getLat());
                double lon = Double.parseDouble(data.getAlerts().getLoc().getLng());

                LocationAlertUtil.locationAlert(mcontext, lat, lon, typeStr);
            }


        }

    };
}
