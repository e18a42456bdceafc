/*
 * Draws an ignition trip as a green start marker, a marker at the vehicle's current position and a
 * line between them, with the vehicle's text fields above. All the data comes from string extras.
 * latLng turns each coordinate pair into a position or null, and each map element is drawn only
 * when the positions it needs exist.
 */
package com.galsavik.fleetowner.activities;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.galsavik.fleetowner.R;

/**
 * The live view of a vehicle's ignition trip, opened from the ongoing ignition trip rows: the
 * vehicle (REG_STR, TAG_STR, VEHICLE_STS) and the trip from its start (SOURCE_LAT_STR,
 * SOURCE_LON_STR) to the vehicle's latest position (DESTINATION_LAT_STR, DESTINATION_LON_STR).
 */
public class VehicleLiveTripTrackingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_live_trip_tracking);
        // An empty Bundle is used when the intent has no extras. Every getString below then
        // returns its default or null instead of failing on a null Bundle.
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        TextView regNoTv = findViewById(R.id.tv_reg_no);
        TextView tagTv = findViewById(R.id.tv_tag_name);
        TextView statusTv = findViewById(R.id.tv_vehicle_status);
        ImageButton backIb = findViewById(R.id.ib_back);
        regNoTv.setText(extras.getString("REG_STR", ""));
        tagTv.setText(extras.getString("TAG_STR", ""));
        statusTv.setText(extras.getString("VEHICLE_STS", ""));
        backIb.setOnClickListener(v -> onBackPressed());

        // Both positions are parsed before the map is requested, and the map callback uses them
        // once it runs.
        LatLng start = latLng(extras.getString("SOURCE_LAT_STR"), extras.getString("SOURCE_LON_STR"));
        LatLng current = latLng(extras.getString("DESTINATION_LAT_STR"), extras.getString("DESTINATION_LON_STR"));
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.live_trip_map);
        if (mapFragment != null) {
            mapFragment.getMapAsync(googleMap -> {
                if (start != null) {
                    googleMap.addMarker(new MarkerOptions().position(start).title("Source Position")
                            .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN)));
                }
                if (current != null) {
                    googleMap.addMarker(new MarkerOptions().position(current).title(extras.getString("REG_STR", "")));
                    // The camera centres on the current position at zoom 12. Without a current
                    // position it stays at its default.
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(current, 12f));
                }
                if (start != null && current != null) {
                    // The line is a single straight segment from start to current, not the road
                    // travelled.
                    googleMap.addPolyline(new PolylineOptions().add(start, current).width(8f));
                }
            });
        }
    }

    /** A position from the string extras, or null when missing or "0.0". */
    private static LatLng latLng(String lat, String lon) {
        // parseDouble throws on a null or unparsable string, and both cases give null. A pair such
        // as "0.0", "0.0" also gives null, while "0.0", "72.8" is kept, because only both values
        // being zero counts as missing.
        try {
            double latitude = Double.parseDouble(lat);
            double longitude = Double.parseDouble(lon);
            return latitude == 0 && longitude == 0 ? null : new LatLng(latitude, longitude);
        } catch (Exception e) {
            return null;
        }
    }
}
