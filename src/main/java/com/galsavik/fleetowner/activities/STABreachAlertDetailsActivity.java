/*
 * Lists STA breach alerts delivered in the starting intent, under a header taken from the "TYPE"
 * extra, with a back button that finishes the activity. Setup runs in a fixed order:
 * getIntentValues fills typeStr and alertDetailsList, then initViews binds the views and chooses
 * between the list and the empty state. All adapter swaps go through handlingRecyclerview,
 * including the empty adapters set by showEmpty and hideEmpty. The adapter reports an alert
 * through getSTABreachAlertDetails. If the alert's location is present, its coordinates go to
 * LocationAlertUtil.locationAlert along with typeStr.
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
import com.galsavik.fleetowner.adapters.STABreachDetailsListAdapter;
import com.galsavik.fleetowner.interfaces.TrackingInterruptedAlertDetailsInterface;
import com.galsavik.fleetowner.models.sta_breach.Data;
import com.galsavik.fleetowner.utils.LocationAlertUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents the details of STA Breach
 *
 **/
public class STABreachAlertDetailsActivity extends AppCompatActivity {
    /**
     * Holds this activity once onCreate runs. It is used for the layout manager and the location
     * call.
     */
    private Context mcontext;
    TextView   headerTV;
    ImageButton backIB;
    private ImageView emptyIV;
    private TextView  emptyTV;
    GifProgressDialog progressDialog;

    /**
     * Comes only from the "ALERT_DETAILS_OBJ_STR" extra. A missing extra leaves it null, and the
     * size() check in initViews then throws.
     */
    ArrayList<Data> alertDetailsList;
    STABreachDetailsListAdapter alertDetailsListAdapter;
    private RecyclerView     recyclerView;
    private Parcelable recyclerViewState;
    /**
     * Replaced by the "TYPE" extra. It is shown as the header and forwarded with every location
     * request.
     */
    String typeStr = "";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sta_breach_alert_details);
        mcontext = STABreachAlertDetailsActivity.this;

        // Extras are read before initViews, because the header and the list both depend on them.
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



        // A null type leaves the header empty.
        headerTV.setText(typeStr);
        // Zero alerts shows the empty message. Any other count shows the list.
        if (alertDetailsList.size() > 0) {
            // hideEmpty sets an empty adapter. The next line must then install the real list.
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
     * Creates a fresh adapter around the given list with alertDetailsInterface as its callback.
     * Exceptions are printed and ignored, so the previous adapter stays on failure.
     */
    private void handlingRecyclerview(List<Data> cycleDaysJSON) {
        try {
            alertDetailsListAdapter = new STABreachDetailsListAdapter(cycleDaysJSON, alertDetailsInterface);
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
        // Empties the list so the message is not shown over old rows.
        handlingRecyclerview(new ArrayList<>());
        emptyIV.setVisibility(View.VISIBLE);
        emptyTV.setVisibility(View.VISIBLE);
        emptyTV.setText(msg);
    }

    public void hideEmpty() {
        // Also empties the list. Callers show data by calling handlingRecyclerview afterwards.
        handlingRecyclerview(new ArrayList<>());
        emptyIV.setVisibility(View.GONE);
        emptyTV.setVisibility(View.GONE);
    }

    /**
     * Shared callback given to the STA breach adapter. Only getSTABreachAlertDetails acts.
     */
    TrackingInterruptedAlertDetailsInterface alertDetailsInterface = new TrackingInterruptedAlertDetailsInterface() {


        @Override
        public void getSTABreachAlertDetails(com.galsavik.fleetowner.models.sta_breach.Data alertsObj) {
            // Requires the alert, its alerts object and its location to be non-null, and both
            // coordinate strings to be non-empty. Otherwise nothing happens.
            if (alertsObj != null && alertsObj.getAlerts() != null && alertsObj.getAlerts().getLoc() != null && !alertsObj.getAlerts().getLoc().getLat().isEmpty() && !alertsObj.getAlerts().getLoc().getLng().isEmpty()) {
                // Coordinates are stored as strings. For example, "28.61" parses to 28.61, and
                // text that is not a number throws NumberFormatException.
                LocationAlertUtil.locationAlert(mcontext, Double.parseDouble(alertsObj.getAlerts().getLoc().getLat()), Double.parseDouble(alertsObj.getAlerts().getLoc().getLng()), typeStr);
            }
        }

        // The other alert types are not handled on this screen.
        @Override
        public void getAlertDetails(com.galsavik.fleetowner.models.derived_alert_details.tracking_interrupted.Data alertsObj) {

        }

        @Override
        public void getSSUDAlertDetails(com.galsavik.fleetowner.models.ssud.Data alertsObj) {

        }
    };

}
