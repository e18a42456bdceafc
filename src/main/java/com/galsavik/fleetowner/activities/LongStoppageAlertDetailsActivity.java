/*
 * Displays the long-stoppage alert records carried in the launching intent as a vertical list,
 * titled with the intent's "TYPE" text. onCreate runs three steps in order: it sets the layout,
 * reads the extras into fields, and binds the views and data. Each list load creates a fresh
 * adapter wired to the alertDetailsInterface callback. Through that callback a tapped record's
 * latitude and longitude strings become doubles for LocationAlertUtil. With no records, a
 * placeholder image and a "No alerts found" message appear.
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
import com.galsavik.fleetowner.adapters.LongStoppageDetailsListAdapter;
import com.galsavik.fleetowner.interfaces.LongStoppageDetailsInterface;
import com.galsavik.fleetowner.models.derived_alert_details.long_stoppage.Data;
import com.galsavik.fleetowner.utils.LocationAlertUtil;

import java.util.ArrayList;
import java.util.List;

public class LongStoppageAlertDetailsActivity extends AppCompatActivity {

    GifProgressDialog progressDialog;
    private Context mcontext;
    private RecyclerView recyclerView;
    private Parcelable recyclerViewState;
    LongStoppageDetailsListAdapter alertDetailsListAdapter;
    /**
     * Set only from the "ALERT_DETAILS_OBJ_STR" extra; its size is read directly in initViews, so
     * callers must always supply it.
     */
    ArrayList<com.galsavik.fleetowner.models.derived_alert_details.long_stoppage.Data> alertDetailsList;
    TextView headerTV;
    /**
     * The "TYPE" extra overwrites this empty default, and the result is used both as the header
     * and as the label given to locationAlert.
     */
    String typeStr = "";
    private ImageView emptyIV;
    private TextView emptyTV;
    ImageButton backIB;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_long_stoppage_alert_details);
        mcontext = this;
        // Has to precede initViews, which depends on the values read here. The layout must already
        // be inflated so the view lookups succeed.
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

        // With items present, hideEmpty hides the placeholders but also sets an adapter over an
        // empty list. The next call replaces that adapter with one over the real records.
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
     * Replaces the adapter on every call instead of updating the old one. Layout state is then
     * restored from recyclerViewState, and any exception is printed rather than thrown.
     */
    private void handlingRecyclerview(List<com.galsavik.fleetowner.models.derived_alert_details.long_stoppage.Data> list) {

        try {
            alertDetailsListAdapter = new LongStoppageDetailsListAdapter(list, alertDetailsInterface);
            recyclerView.setAdapter(alertDetailsListAdapter);
            alertDetailsListAdapter.notifyDataSetChanged();

            recyclerView.getLayoutManager().onRestoreInstanceState(recyclerViewState);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Created as a field initializer, so it already exists when handlingRecyclerview passes it to
     * an adapter.
     */
    LongStoppageDetailsInterface alertDetailsInterface = new LongStoppageDetailsInterface() {

        @Override
        public void getAlertDetails(com.galsavik.fleetowner.models.derived_alert_details.long_stoppage.Data data) {
            if (data != null) {
                if (data.getAlerts() != null && data.getAlerts().getLoc() != null) {

                    // Nothing happens unless both coordinate strings are non-empty. For example,
                    // "12.97" and "77.59" parse to 12.97 and 77.59, and the text must be numeric
                    // for parseDouble.
                    if (!data.getAlerts().getLoc().getLat().isEmpty() && !data.getAlerts().getLoc().getLng().isEmpty())
                        LocationAlertUtil.locationAlert(mcontext, Double.parseDouble(data.getAlerts().getLoc().getLat()), Double.parseDouble(data.getAlerts().getLoc().getLng()), typeStr);

                }

            }

        }
    };

    /**
     * Clears the rows, then makes the placeholder image and the given message visible.
     */
    public void showEmpty(String message) {
        handlingRecyclerview(new ArrayList<>());
        emptyIV.setVisibility(View.VISIBLE);
        emptyTV.setVisibility(View.VISIBLE);
        emptyTV.setText(message);
    }

    /**
     * Clears the rows too, so a later handlingRecyclerview call must supply the records.
     */
    public void hideEmpty() {
        handlingRecyclerview(new ArrayList<>());
        emptyIV.setVisibility(View.GONE);
        emptyTV.setVisibility(View.GONE);
    }
}
