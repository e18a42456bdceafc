/*
 * Displays sudden-stoppage alerts from the launching intent in a vertical list, with a header from
 * the "TYPE" extra and a back button. onCreate calls getIntentValues before initViews, since the
 * view setup reads the parsed header and list. handlingRecyclerview is the single place where an
 * adapter is built and attached. showEmpty and hideEmpty call it with an empty list before
 * toggling the empty-state views. The adapter calls SuddenStoppageDetailsInterface.getAlertDetails
 * with an alert, and a complete location is forwarded to LocationAlertUtil.locationAlert.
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
import com.galsavik.fleetowner.adapters.SuddenStoppageDetailsListAdapter;
import com.galsavik.fleetowner.interfaces.SuddenStoppageDetailsInterface;
import com.galsavik.fleetowner.models.derived_alert_details.sudden_stoppage.Data;
import com.galsavik.fleetowner.utils.LocationAlertUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents the details of sudden stoppage alerts
 *
 **/
public class SuddenStopageAlertDetailsActivity extends AppCompatActivity {
    /**
     * This activity, stored in onCreate and used for the layout manager and LocationAlertUtil.
     */
    private Context mcontext;
    TextView   headerTV;
    ImageButton backIB;
    private ImageView emptyIV;
    private TextView  emptyTV;
    GifProgressDialog progressDialog;

    /**
     * Set only from the intent extra. It must be non-null, because initViews reads its size.
     */
    ArrayList<Data> alertDetailsList;
    SuddenStoppageDetailsListAdapter alertDetailsListAdapter;
    private RecyclerView     recyclerView;
    private Parcelable recyclerViewState;
    /**
     * Header text. It is also passed as the type argument of every location call.
     */
    String typeStr = "";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sudden_stopage_alert_details);
        mcontext = SuddenStopageAlertDetailsActivity.this;

        // Runs first, so typeStr and alertDetailsList are ready for initViews.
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
        // An empty list goes to showEmpty. A non-empty list hides the empty state and shows the
        // rows.
        if (alertDetailsList.size() > 0) {
            hideEmpty();
            // Overrides the empty adapter set by hideEmpty with the real alerts.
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
     * Every call builds a new adapter bound to alertDetailsInterface and attaches it. A thrown
     * exception is only printed.
     */
    private void handlingRecyclerview(List<Data> cycleDaysJSON) {
        try {
            alertDetailsListAdapter = new SuddenStoppageDetailsListAdapter(cycleDaysJSON, alertDetailsInterface);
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
        // Installing an empty adapter ensures no rows show beside the message.
        handlingRecyclerview(new ArrayList<>());
        emptyIV.setVisibility(View.VISIBLE);
        emptyTV.setVisibility(View.VISIBLE);
        emptyTV.setText(msg);
    }

    public void hideEmpty() {
        // Leaves the list empty. The caller supplies the data with a following
        // handlingRecyclerview call.
        handlingRecyclerview(new ArrayList<>());
        emptyIV.setVisibility(View.GONE);
        emptyTV.setVisibility(View.GONE);
    }

    /**
     * Callback passed to each SuddenStoppageDetailsListAdapter created here. It has a single
     * method, unlike the shared interface the other alert screens use.
     */
    SuddenStoppageDetailsInterface alertDetailsInterface = new SuddenStoppageDetailsInterface() {


        @Override
        public void getAlertDetails(com.galsavik.fleetowner.models.derived_alert_details.sudden_stoppage.Data alertsObj) {
            // The chain of checks stops at the first null link or empty coordinate string, so
            // incomplete alerts do nothing.
            if (alertsObj != null && alertsObj.getAlerts() != null && alertsObj.getAlerts().getLoc() != null && !alertsObj.getAlerts().getLoc().getLat().isEmpty() && !alertsObj.getAlerts().getLoc().getLng().isEmpty()) {
                // Both strings are parsed to doubles. For example, "19.07" becomes 19.07, and a
                // non-numeric value throws NumberFormatException.
                LocationAlertUtil.locationAlert(mcontext, Double.parseDouble(alertsObj.getAlerts().getLoc().getLat()), Double.parseDouble(alertsObj.getAlerts().getLoc().getLng()), typeStr);
            }
        }


    };

}
