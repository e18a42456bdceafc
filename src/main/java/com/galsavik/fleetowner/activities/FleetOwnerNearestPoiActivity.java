/*
 * Shows nearest points of interest, read from a bundled JSON asset, both as a list and as map
 * markers. onCreate wires the views and requests the map asynchronously, then parses the asset
 * with Gson and, on status 200, hands the points to the adapter. onMapReady later reads the same
 * parsed response to drop one marker per point. onDestroy releases the held references.
 */
package com.galsavik.fleetowner.activities;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.DrawableRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galsavik.commons.utils.LocationAddress;
import com.galsavik.commons.utils.ReadDataFromJson;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.FleetOwnerNearestPoiAdapter;
import com.galsavik.fleetowner.models.nearest_poi.NearestPOIResponse;
import com.galsavik.fleetowner.models.nearest_poi.NearestPoi;

import java.lang.reflect.Type;
import java.util.List;

public class FleetOwnerNearestPoiActivity extends FragmentActivity implements OnMapReadyCallback {
    Context mcontext;
    GoogleMap map;
    ImageButton backImgBtn;
    RecyclerView nearestPOIRV;
    FleetOwnerNearestPoiAdapter nearestPoiAdapter;
    NearestPOIResponse nearestPOIResponse;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fleet_owner_nearest_poi);
        this.mcontext = this;

        initViews();
        // Runs after initViews, so the RecyclerView already has its layout manager when the
        // adapter is attached.
        callNearestPOIDummyService();
    }

    private void initViews() {
        backImgBtn = (ImageButton) findViewById(R.id.ib_back);
        nearestPOIRV = (RecyclerView)findViewById(R.id.rv_nearest_poi);
        LinearLayoutManager nearestPOILM = new LinearLayoutManager(mcontext);
        nearestPOIRV.setLayoutManager(nearestPOILM);

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);

        backImgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
    /** Dummy Service to get Nearest POI Data */
    private void callNearestPOIDummyService() {
        String json = ReadDataFromJson.loadJSONFromAsset(mcontext,"dummynearestPOIData.json");
        try {
            Gson gson = new Gson();
            // The TypeToken gives Gson the NearestPOIResponse type to map the asset's JSON onto.
            Type jsonTypeFORGson = new TypeToken<NearestPOIResponse>() {
            }.getType();
            nearestPOIResponse = gson.fromJson(json,jsonTypeFORGson);
            // Only a non-null response whose sts equals 200 fills the list; for example, a parsed
            // sts of 500 leaves the RecyclerView without an adapter.
            if(nearestPOIResponse!=null && nearestPOIResponse.getSts() == 200){
                handleRecyclerView(nearestPOIResponse.getNearestPoi());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void handleRecyclerView(List<NearestPoi> nearestPoiList) {
        nearestPoiAdapter = new FleetOwnerNearestPoiAdapter(mcontext, nearestPoiList);
        nearestPOIRV.setAdapter(nearestPoiAdapter);
    }
    /**
     * Map markers take a BitmapDescriptor, so the vector drawable is rendered into a bitmap sized
     * from its intrinsic dimensions. For example, a 24 by 32 drawable yields a 24 by 32 ARGB_8888
     * bitmap.
     */
    private BitmapDescriptor bitmapDescriptorFromVector(Context context, @DrawableRes int vectorDrawableResourceId) {
        Drawable vectorDrawable = AppCompatResources.getDrawable(context,vectorDrawableResourceId);
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds must cover the canvas for the drawable to fill the bitmap; with its default empty
        // bounds it would draw nothing.
        vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        vectorDrawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        if(map!=null) {
            LocationAddress.LoadIndiaMap(this, map);
        }

        LatLng sydney = null;
        // Each point becomes one marker at its lat and lon.
        for(int i=0;i<nearestPOIResponse.getNearestPoi().size();i++){
            sydney = new LatLng(nearestPOIResponse.getNearestPoi().get(i).getLat(), nearestPOIResponse.getNearestPoi().get(i).getLon());
            map.addMarker(new MarkerOptions().position(sydney)
                    .icon(bitmapDescriptorFromVector(mcontext,R.drawable.fleetowner_ic_location_marker)));
            // The camera is animated inside the loop, so each call replaces the previous one and
            // the view settles on the last point at zoom 12. With three points, it centres on the
            // third.
            map.animateCamera( CameraUpdateFactory.newLatLngZoom( sydney,12 ) );
        }

    }

    @Override
    public void onDestroy() {
        if (map != null) {
            map = null;
        }

        // Clearing these references before super.onDestroy lets the parsed data and the adapter be
        // released with the activity.
        nearestPOIResponse = null;
        nearestPoiAdapter = null;

        super.onDestroy();
    }
}
