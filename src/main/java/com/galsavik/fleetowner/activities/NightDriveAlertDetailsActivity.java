/*
 * Lists the night-drive alert records passed in the launching intent, under a header taken from
 * the intent's type text. The order of onCreate matters: inflate the layout, copy the extras into
 * fields, then look up the views and fill them. The list is shown through a newly built adapter
 * that holds the alertDetailsInterface callback. When a record comes back through that callback,
 * its coordinates are parsed and handed to LocationAlertUtil with the header text. An empty record
 * list switches to a placeholder image and message.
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
import com.galsavik.fleetowner.adapters.NightDriveDetailsListAdapter;
import com.galsavik.fleetowner.interfaces.NightDriveDetailsInterface;
import com.galsavik.fleetowner.models.derived_alert_details.nightdriverresponse.Data;
import com.galsavik.fleetowner.utils.LocationAlertUtil;

import java.util.ArrayList;
import java.util.List;

public class NightDriveAlertDetailsActivity extends AppCompatActivity {

    GifProgressDialog progressDialog;
    private Context mcontext;
    private RecyclerView recyclerView;
    private Parcelable recyclerViewState;
    NightDriveDetailsListAdapter alertDetailsListAdapter;
    /**
     * Comes only from the intent extra; initViews checks its size with no null guard, so that
     * extra must be present.
     */
    ArrayList<com.galsavik.fleetowner.models.derived_alert_details.nightdriverresponse.Data> alertDetailsList;
    TextView headerTV;
    /**
     * Overwritten by the "TYPE" extra; it serves as the screen title and as the label for location
     * alerts.
     */
    String typeStr = "";
    private ImageView emptyIV;
    private TextView emptyTV;
    ImageButton backIB;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_night_drive_alert_details);
        mcontext = this;
        // Fills the fields that initViews depends on, so it must run first; both steps come after
        // setContentView so the view IDs resolve.
        getIntentValues();
        initViews();
    }

    private void getIntentValues() {

        Intent mIntent = getIntent();
        typeStr = mIntent.getStringExtra("TYPE");
        alertDetailsList = mIntent.getParcelableArrayListExtra("ALERT_DETAILS_OBJ_STR");


    }

    private void initViews() {

        progressDialog = new GifProgressDialog(this);
        backIB = (ImageButton) findViewById(R.id.ib_back);
        headerTV = (TextView) findViewById(R.id.tv_header);
        recyclerView = findViewById(R.id.alert_details_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(mcontext));
        emptyIV = (ImageView) findViewById(R.id.empty_iv);
        emptyTV = (TextView) findViewById(R.id.empty_tv);

        headerTV.setText(typeStr);

        // hideEmpty hides the placeholders but also leaves an empty adapter. The following call
        // then swaps in the adapter over the real records; a zero-size list takes only the
        // placeholder path.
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
     * A new adapter is built per call, so the latest call wins. Failures in adapter setup or state
     * restore are printed and swallowed.
     */
    private void handlingRecyclerview(List<com.galsavik.fleetowner.models.derived_alert_details.nightdriverresponse.Data> list) {

        try {
            alertDetailsListAdapter = new NightDriveDetailsListAdapter(list, alertDetailsInterface);
            recyclerView.setAdapter(alertDetailsListAdapter);
            alertDetailsListAdapter.notifyDataSetChanged();

            recyclerView.getLayoutManager().onRestoreInstanceState(recyclerViewState);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Exists before onCreate because it is a field initializer, ready to pass to each adapter.
     */
    NightDriveDetailsInterface alertDetailsInterface = new NightDriveDetailsInterface() {

        @Override
        public void getAlertDetails(com.galsavik.fleetowner.models.derived_alert_details.nightdriverresponse.Data data) {
            if (data != null) {
                if (data.getAlerts() != null && data.getAlerts().getLoc() != null) {

                    // The call is skipped when either string is empty. For example, lat "12.97"
                    // and lng "77.59" are sent as 12.97 and 77.59; non-numeric text would make
                    // parseDouble throw.
                    if (!data.getAlerts().getLoc().getLat().isEmpty() && !data.getAlerts().getLoc().getLng().isEmpty())
                        LocationAlertUtil.locationAlert(mcontext, Double.parseDouble(data.getAlerts().getLoc().getLat()), Double.parseDouble(data.getAlerts().getLoc().getLng()), typeStr);

                }

            }

        }
    };

    /**
     * Empties the list through a new adapter over no items, then shows the image and message.
     */
    public void showEmpty(String message) {
        handlingRecyclerview(new ArrayList<>());
        emptyIV.setVisibility(View.VISIBLE);
        emptyTV.setVisibility(View.VISIBLE);
        emptyTV.setText(message);
    }

    /**
     * Leaves the list empty as well; the real records must be set next, as initViews does.
     */
    public void hideEmpty() {
        handlingRecyclerview(new ArrayList<>());
        emptyIV.setVisibility(View.GONE);
        emptyTV.setVisibility(View.GONE);
    }
}
