/*
 * Reads a trip from the TRIP_OBJ_STR JSON extra and waits for the map to be ready. It then marks
 * each touch point that parses and joins them with a polyline. The PDF path captures the map,
 * preferably through GoogleMap.snapshot and otherwise by drawing the map view, writes the image to
 * a PNG in the cache directory and passes the intent to TripMultipleTouchDetailsActivity.openPdf.
 */
package com.galsavik.fleetowner.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.gson.Gson;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.models.get_trips.Data;
import com.galsavik.fleetowner.models.trips_common_data.Touchpoint;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A trip's touch points on a map, joined in their order. "PDF", shown once the trip has ended, saves
 * the map as an image and opens TripDetailsPDFActivity with it ("map_image"), the trip
 * ("trip_data") and its alert counts.
 */
public class TripMapActivity extends AppCompatActivity {

    private Data tripDetails;
    private GoogleMap googleMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trip_map);
        // Gson returns null for a missing extra. A null trip hides the PDF button and draws
        // nothing.
        tripDetails = new Gson().fromJson(getIntent().getStringExtra("TRIP_OBJ_STR"), Data.class);
        ImageButton backIb = findViewById(R.id.ib_back);
        backIb.setOnClickListener(v -> onBackPressed());
        Button pdfBtn = findViewById(R.id.pdf_btn);
        pdfBtn.setOnClickListener(v -> openPdf());
        // The PDF reads the trip's end time, so only a trip that has ended offers it.
        pdfBtn.setVisibility(tripDetails != null && !TextUtils.isEmpty(tripDetails.getTripendtime()) ? View.VISIBLE : View.GONE);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.trip_map);
        if (mapFragment != null) {
            mapFragment.getMapAsync(map -> {
                googleMap = map;
                // Drawing waits for getMapAsync, because googleMap is null until this callback
                // runs.
                drawTrip();
            });
        }
    }

    private void drawTrip() {
        if (tripDetails == null || tripDetails.getTouchpoints() == null) {
            return;
        }
        List<LatLng> points = new ArrayList<>();
        for (Touchpoint touchpoint : tripDetails.getTouchpoints()) {
            // A touch point whose location is missing or does not parse as a number is skipped,
            // and the remaining points still draw.
            try {
                LatLng latLng = new LatLng(Double.parseDouble(touchpoint.getLoc().getLat()),
                        Double.parseDouble(touchpoint.getLoc().getLon()));
                points.add(latLng);
                googleMap.addMarker(new MarkerOptions().position(latLng).title(touchpoint.getLoc().getAddr()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!points.isEmpty()) {
            // Points are joined in list order. The camera centres on the first valid point at zoom
            // 10.
            googleMap.addPolyline(new PolylineOptions().addAll(points).width(8f));
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(points.get(0), 10f));
        }
    }

    private void openPdf() {
        if (googleMap != null) {
            // snapshot is asynchronous, so the PDF opens from its callback. Before the map is
            // ready, the fallback below draws the view directly.
            googleMap.snapshot(this::openPdf);
            return;
        }
        openPdf(null);
    }

    private void openPdf(Bitmap snapshot) {
        View mapView = findViewById(R.id.trip_map);
        File file = new File(getCacheDir(), "trip_map.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap bitmap = snapshot;
            if (bitmap == null) {
                // Math.max keeps both sizes at least 1, because Bitmap.createBitmap rejects a
                // width or height of 0 when the view has not been laid out.
                bitmap = Bitmap.createBitmap(Math.max(mapView.getWidth(), 1), Math.max(mapView.getHeight(), 1), Bitmap.Config.ARGB_8888);
                mapView.draw(new Canvas(bitmap));
            }
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The intent is built even if writing the image failed, so map_image may point to a stale
        // or missing file.
        Intent intent = new Intent(this, TripDetailsPDFActivity.class);
        intent.putExtra("activity_type", TripMapActivity.class.getSimpleName());
        intent.putExtra("trip_data", new Gson().toJson(tripDetails));
        intent.putExtra("map_image", file.getAbsolutePath());
        TripMultipleTouchDetailsActivity.openPdf(this, tripDetails, intent);
    }
}
