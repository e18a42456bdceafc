package com.galsavik.fleetowner.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.TouchpointVerticalAdapter;
import com.galsavik.fleetowner.dialogs.share.ShareDialog;
import com.galsavik.fleetowner.interfaces.UpdateTouchPointInterface;
import com.galsavik.fleetowner.models.get_trips.Data;
import com.galsavik.fleetowner.models.trips_common_data.Touchpoint;

import java.util.ArrayList;

/**
 * Details of one trip with its touch points. The trip rows hand the trip in as JSON under
 * "TRIP_OBJ_STR"; trip creation and editing hand it in under "TRIP_DETAILS_OBJ" with "TripID".
 * From here the trip is shared (ShareDialog), exported as a PDF (TripDetailsPDFActivity) or shown
 * on a map (TripMapActivity).
 */
public class TripMultipleTouchDetailsActivity extends AppCompatActivity {

    private Context mcontext;
    private Data tripDetails;
    private String tripId = "";
    private TextView tripIdTv, tripStatusTv, vehicleTv, driverTv, originTv, destinationTv;
    private RecyclerView touchpointsRv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trip_multiple_touch_details);
        mcontext = this;
        getIntentData();
        initViews();
        setDataToViews();
    }

    private void getIntentData() {
        Intent intent = getIntent();
        String tripStr = intent.getStringExtra("TRIP_OBJ_STR");
        if (tripStr == null) {
            tripStr = intent.getStringExtra("TRIP_DETAILS_OBJ");
        }
        try {
            tripDetails = new Gson().fromJson(tripStr, Data.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (intent.hasExtra("TripID")) {
            tripId = intent.getStringExtra("TripID");
        } else if (tripDetails != null && tripDetails.getBookingid() != null) {
            tripId = tripDetails.getBookingid();
        }
    }

    private void initViews() {
        ImageButton backIb = findViewById(R.id.ib_back);
        tripIdTv = findViewById(R.id.trip_id_tv);
        tripStatusTv = findViewById(R.id.trip_status_tv);
        vehicleTv = findViewById(R.id.vehicle_tv);
        driverTv = findViewById(R.id.driver_tv);
        originTv = findViewById(R.id.origin_tv);
        destinationTv = findViewById(R.id.destination_tv);
        touchpointsRv = findViewById(R.id.touchpoints_rv);
        touchpointsRv.setLayoutManager(new LinearLayoutManager(mcontext));
        Button shareBtn = findViewById(R.id.share_btn);
        Button pdfBtn = findViewById(R.id.pdf_btn);
        Button mapBtn = findViewById(R.id.map_btn);

        backIb.setOnClickListener(v -> onBackPressed());
        shareBtn.setOnClickListener(v -> {
            ShareDialog shareDialog = new ShareDialog();
            Bundle bundle = new Bundle();
            bundle.putString("tripId", tripId);
            shareDialog.setArguments(bundle);
            shareDialog.show(getSupportFragmentManager(), "ShareDialog");
        });
        pdfBtn.setOnClickListener(v -> {
            Intent intent = new Intent(mcontext, TripDetailsPDFActivity.class);
            intent.putExtra("activity_type", TripMultipleTouchDetailsActivity.class.getSimpleName());
            intent.putExtra("trip_data", new Gson().toJson(tripDetails));
            intent.putExtra("map_image_str", "");
            startActivity(intent);
        });
        mapBtn.setOnClickListener(v -> {
            Intent intent = new Intent(mcontext, TripMapActivity.class);
            intent.putExtra("TRIP_OBJ_STR", new Gson().toJson(tripDetails));
            startActivity(intent);
        });
        boolean hasTrip = tripDetails != null;
        pdfBtn.setVisibility(hasTrip ? View.VISIBLE : View.GONE);
        mapBtn.setVisibility(hasTrip ? View.VISIBLE : View.GONE);
    }

    private void setDataToViews() {
        tripIdTv.setText(tripId);
        if (tripDetails == null) {
            return;
        }
        tripStatusTv.setText(tripDetails.getTripStatusText() != null ? tripDetails.getTripStatusText() : tripDetails.getBookingtext());
        if (tripDetails.getVehicle() != null) {
            vehicleTv.setText(tripDetails.getVehicle().getRegno());
        }
        if (tripDetails.getDriver() != null) {
            driverTv.setText(tripDetails.getDriver().getName());
        }
        if (tripDetails.getSource() != null) {
            originTv.setText(tripDetails.getSource().getAddr());
        }
        if (tripDetails.getDestination() != null) {
            destinationTv.setText(tripDetails.getDestination().getAddr());
        }
        ArrayList<Touchpoint> touchpoints = tripDetails.getTouchpoints() != null
                ? new ArrayList<>(tripDetails.getTouchpoints()) : new ArrayList<>();
        UpdateTouchPointInterface updateTouchPointInterface = new UpdateTouchPointInterface() {
            @Override
            public void getDetails(Touchpoint touchpoint) {
            }
        };
        touchpointsRv.setAdapter(new TouchpointVerticalAdapter(touchpoints, tripDetails.getTchRchCnt(),
                updateTouchPointInterface, tripDetails.getBookingsts(), "No"));
    }
}
