/*
 * Shows fleet idle summary records passed in as a JSON string extra, or an empty-state image and
 * message when there are none. onCreate decodes the extra into fleetIdleSummaryList before
 * initView reads it and picks the list or the placeholder. Both paths go through
 * handlingRecyclerview, which builds a new adapter on every call.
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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.FleetIdleSummaryDetailsListAdapter;
import com.galsavik.fleetowner.interfaces.FleetIdleSummaryDetailsInterface;
import com.galsavik.fleetowner.models.fleet_idle_summery.Data;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FleetIdleSummaryActivity extends AppCompatActivity {

    //region initialize objects and variables
    private Context mcontext;
    private ImageView emptyIV;
    private TextView emptyTV;
    private Parcelable recyclerViewState;
    ImageButton backIB;
    private RecyclerView recyclerView;
    List<Data> fleetIdleSummaryList;
    FleetIdleSummaryDetailsListAdapter fleetIdleSummaryDetailsListAdapter;
    //endregion

    //region implementation of oncreate method
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fleet_idle_summery);
        mcontext=this;
        getIntentValues();
        initView();
    }
    //endregion

    //region to get intent values
    private void getIntentValues() {
        String json = getIntent().getStringExtra("FLEET_IDLE_SUMMARY_LIST_STR");
        // An anonymous TypeToken subclass keeps the element type Data, which List.class would lose
        // to erasure, so Gson builds Data objects instead of generic maps.
        Type setType = new TypeToken<List<Data>>() {
        }.getType();
        // A missing extra or a JSON null leaves the field null, which initView treats like an
        // empty list.
        fleetIdleSummaryList = new Gson().fromJson(json, setType);
    }
    //endregion

    //region to initialize View
    private void initView() {
        backIB = findViewById(R.id.back_ib);
        recyclerView = findViewById(R.id.alert_details_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(mcontext));

        emptyIV = findViewById(R.id.empty_iv);
        emptyTV = findViewById(R.id.empty_tv);

        // Null and empty give the same placeholder; a list of three items takes the first branch
        // and shows three rows.
        if (fleetIdleSummaryList != null){
            if (fleetIdleSummaryList.size() > 0) {
                // hideEmpty must run first because it installs an empty adapter itself, so calling
                // it afterwards would wipe the real rows.
                hideEmpty();
                handlingRecyclerview(fleetIdleSummaryList);
            } else {
                showEmpty("No alerts found");
            }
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
    //endregion

    //region to handle recyclerview
    private void handlingRecyclerview(List<Data> fleetIdleSummaryList) {
        try {
            fleetIdleSummaryDetailsListAdapter = new FleetIdleSummaryDetailsListAdapter(fleetIdleSummaryList, fleetIdleSummaryDetailsInterface);
            recyclerView.setAdapter(fleetIdleSummaryDetailsListAdapter);
            fleetIdleSummaryDetailsListAdapter.notifyDataSetChanged();
            // Any exception here, including requireNonNull throwing when no layout manager is set,
            // is only printed, and the screen keeps whatever the earlier steps installed.
            Objects.requireNonNull(recyclerView.getLayoutManager()).onRestoreInstanceState(recyclerViewState);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //endregion

    //region to show Empty
    public void showEmpty(String msg) {
        // An empty adapter clears any rows already shown before the placeholder appears.
        handlingRecyclerview(new ArrayList<>());
        emptyIV.setVisibility(View.VISIBLE);
        emptyTV.setVisibility(View.VISIBLE);
        emptyTV.setText(msg);
    }
    //endregion

    //region to hide Empty
    public void hideEmpty() {
        handlingRecyclerview(new ArrayList<>());
        emptyIV.setVisibility(View.GONE);
        emptyTV.setVisibility(View.GONE);
    }
    //endregion

    //region FleetIdleSummaryDetailsInterface implementation
    FleetIdleSummaryDetailsInterface fleetIdleSummaryDetailsInterface = new FleetIdleSummaryDetailsInterface() {
        @Override
        public void getDetails(Data data) {

        }
    };
    //endregion
}
