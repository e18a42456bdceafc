/*
 * Shows a list of long-idle alert records that arrive ready-made in the launching intent, with the
 * intent's type text as the screen title. onCreate sets the layout, copies the intent extras into
 * fields, then wires the views. The records go into a RecyclerView through a new adapter that also
 * receives the alertDetailsInterface callback. When a row hands its record back, the record's
 * coordinate text is parsed and passed to LocationAlertUtil. An empty list shows a placeholder
 * image and message instead.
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
import com.galsavik.fleetowner.adapters.LongIdleDetailsListAdapter;
import com.galsavik.fleetowner.interfaces.LongIdleDetailsInterface;
import com.galsavik.fleetowner.models.derived_alert_details.long_idle.Data;
import com.galsavik.fleetowner.utils.LocationAlertUtil;

import java.util.ArrayList;
import java.util.List;

public class LongIdleAlertDetailsActivity extends AppCompatActivity {

    GifProgressDialog progressDialog;
    private Context mcontext;
    private RecyclerView recyclerView;
    private Parcelable recyclerViewState;
    LongIdleDetailsListAdapter alertDetailsListAdapter;
    /**
     * Filled only from the intent; initViews calls size() on it without a null check, so the
     * launching intent must carry this extra.
     */
    ArrayList<Data> alertDetailsList;
    TextView headerTV;
    String typeStr = "";
    private ImageView emptyIV;
    private TextView emptyTV;
    ImageButton backIB;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_long_idle_alert_details);
        mcontext = this;
        // Runs before initViews, which reads typeStr and alertDetailsList, and after
        // setContentView, so that findViewById can locate the views.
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

        // A non-empty list first goes through hideEmpty, which installs an empty adapter and hides
        // the placeholders. The real adapter then replaces it.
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
     * Each call builds a new adapter, so the most recent call decides what is shown. Exceptions
     * are printed and swallowed, so none escapes onCreate.
     */
    private void handlingRecyclerview(List<Data> list) {

        try {
            alertDetailsListAdapter = new LongIdleDetailsListAdapter(list, alertDetailsInterface);
            recyclerView.setAdapter(alertDetailsListAdapter);
            alertDetailsListAdapter.notifyDataSetChanged();

            recyclerView.getLayoutManager().onRestoreInstanceState(recyclerViewState);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    LongIdleDetailsInterface alertDetailsInterface = new LongIdleDetailsInterface() {

        @Override
        public void getAlertDetails(Data data) {
            if (data != null) {
                if (data.getAlerts() != null && data.getAlerts().getLoc() != null) {

                    // Both strings must be non-empty, or the tap does nothing. For example, lat
                    // "12.97" and lng "77.59" reach locationAlert as 12.97 and 77.59, along with
                    // typeStr.
                    if (!data.getAlerts().getLoc().getLat().isEmpty() && !data.getAlerts().getLoc().getLng().isEmpty())
                        LocationAlertUtil.locationAlert(mcontext, Double.parseDouble(data.getAlerts().getLoc().getLat()), Double.parseDouble(data.getAlerts().getLoc().getLng()), typeStr);

                }

            }

        }
    };

    /**
     * Empties the list by swapping in an adapter over no items, then shows the message.
     */
    public void showEmpty(String message) {
        handlingRecyclerview(new ArrayList<>());
        emptyIV.setVisibility(View.VISIBLE);
        emptyTV.setVisibility(View.VISIBLE);
        emptyTV.setText(message);
    }

    /**
     * Also leaves the list empty, so the real data must be set afterwards, as initViews does.
     */
    public void hideEmpty() {
        handlingRecyclerview(new ArrayList<>());
        emptyIV.setVisibility(View.GONE);
        emptyTV.setVisibility(View.GONE);
    }

}
