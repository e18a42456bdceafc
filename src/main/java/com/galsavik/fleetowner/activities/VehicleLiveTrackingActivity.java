/*
 * Shows one vehicle's details and, when it has a position, a marker on the map with the camera
 * centred on it. The vehicle arrives as JSON and is parsed once in onCreate. The alerts icon
 * forwards the same object, serialised again, to the alerts screen.
 */
package com.galsavik.fleetowner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.alerts.FleetOwnerOngoingLiveAlertsNewActivity;
import com.galsavik.fleetowner.models.harman_vehicle_list.Assetlist;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;

/**
 * A vehicle's position on the map, opened from the vehicle lists and the map's bottom sheet with
 * the vehicle as JSON under VEHICLE_TRACKING_OBJ_STR (and IS_GO_LIVE): registration, name, driver,
 * speed and a marker at its last latitude and longitude. Its alerts icon opens the vehicle's alerts
 * of today (FleetOwnerOngoingLiveAlertsNewActivity).
 */
public class VehicleLiveTrackingActivity extends AppCompatActivity {

    /**
     * Never null after onCreate: a missing extra, or one that parses to null, gives an empty
     * Assetlist, so the getters below run on its defaults.
     */
    protected Assetlist asset;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_live_tracking);
        String assetStr = getIntent().getStringExtra("VEHICLE_TRACKING_OBJ_STR");
        asset = assetStr != null ? new Gson().fromJson(assetStr, Assetlist.class) : null;
        if (asset == null) {
            asset = new Assetlist();
        }
        ImageButton backIb = findViewById(R.id.ib_back);
        TextView regNoTv = findViewById(R.id.tv_reg_no);
        TextView tagTv = findViewById(R.id.tv_tag_name);
        TextView driverTv = findViewById(R.id.tv_driver_name);
        TextView speedTv = findViewById(R.id.tv_speed);
        backIb.setOnClickListener(v -> onBackPressed());
        // The alerts screen reads the vehicle under VEHICLE_DETAILS_OBJ_STR, a different key from
        // the one this screen reads.
        findViewById(R.id.iv_live_total_alerts).setOnClickListener(v -> startActivity(
                new Intent(this, FleetOwnerOngoingLiveAlertsNewActivity.class).putExtra("VEHICLE_DETAILS_OBJ_STR", new Gson().toJson(asset))));
        regNoTv.setText(asset.getRegno());
        tagTv.setText(asset.getAssetname());
        driverTv.setText(asset.getDrivername());
        // A speed that is present gets a km/h suffix. For example, 42 shows "42 km/h", and a null
        // speed shows an empty string.
        speedTv.setText(asset.getSpeed() != null ? asset.getSpeed() + " km/h" : "");

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.live_tracking_map);
        // A position of exactly 0.0, 0.0 is taken as none. In that case no marker is drawn and the
        // map keeps its default camera.
        if (mapFragment != null && (asset.getLatitude() != 0.0 || asset.getLongitude() != 0.0)) {
            LatLng position = new LatLng(asset.getLatitude(), asset.getLongitude());
            // The map loads asynchronously, so the marker and the zoom-15 camera are set only once
            // it is ready.
            mapFragment.getMapAsync(googleMap -> {
                googleMap.addMarker(new MarkerOptions().position(position).title(asset.getRegno()));
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 15f));
            });
        }
    }
}
