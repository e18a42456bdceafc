/*
 * Shows unauthorised-driving alert details received through the launching intent, in a list under
 * a header from the "TYPE" extra, with a back button. onCreate reads the extras first, then
 * initViews binds views and chooses between the list and the empty message. handlingRecyclerview
 * alone builds and attaches adapters, and showEmpty and hideEmpty call it with an empty list. The
 * adapter is created without a callback, so this screen sends no location request.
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
import com.galsavik.fleetowner.adapters.UnauthorisedDistanceDetailsListAdapter;
import com.galsavik.fleetowner.models.derived_alert_details.unathorised_driving.Details;

import java.util.ArrayList;
import java.util.List;

public class UnauthorisedDistanceAlertDetailsActivity extends AppCompatActivity {
    /**
     * This activity, set in onCreate and used for the layout manager.
     */
    private Context mcontext;
    TextView   headerTV;
    ImageButton backIB;
    private ImageView emptyIV;
    private TextView  emptyTV;
    GifProgressDialog progressDialog;

    /**
     * Read from the intent in getIntentValues. It must be non-null, since initViews checks its
     * size.
     */
    ArrayList<Details>                   alertDetailsList;
    UnauthorisedDistanceDetailsListAdapter alertDetailsListAdapter;
    private RecyclerView     recyclerView;
    private Parcelable recyclerViewState;
    /**
     * Replaced by the "TYPE" extra and used as the header text.
     */
    String typeStr = "";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unathorised_driving_alert_details);
        mcontext = UnauthorisedDistanceAlertDetailsActivity.this;

        // Runs before initViews, which reads the header and list values.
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
        // With no entries the empty message appears. Otherwise the rows are shown.
        if (alertDetailsList.size() > 0) {
            hideEmpty();
            // Swaps the empty adapter from hideEmpty for the real entries.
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
     * Builds an adapter from the list alone, with no callback. Exceptions are printed and
     * swallowed, so the previous adapter stays on failure.
     */
    private void handlingRecyclerview(List<Details> cycleDaysJSON) {
        try {
            alertDetailsListAdapter = new UnauthorisedDistanceDetailsListAdapter(cycleDaysJSON);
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
        // An empty adapter keeps old rows from appearing under the message.
        handlingRecyclerview(new ArrayList<>());
        emptyIV.setVisibility(View.VISIBLE);
        emptyTV.setVisibility(View.VISIBLE);
        emptyTV.setText(msg);
    }

    public void hideEmpty() {
        // Also installs an empty list. Callers follow it with handlingRecyclerview to show data.
        handlingRecyclerview(new ArrayList<>());
        emptyIV.setVisibility(View.GONE);
        emptyTV.setVisibility(View.GONE);
    }
}
