/*
 * Shows geofence alert positions as vehicle markers on a Google Map, then draws the assigned
 * geofence shapes over them. In onCreate, the intent's JSON extras are decoded with Gson into one
 * of four alert lists, chosen by the ALERT_TYPE extra, and the map is requested asynchronously.
 * When the map is ready, onMapReady plots every list that was filled and then asks for geofence
 * data, either from a cached response or from the API, and passes it to GeofenceUtil. All plotting
 * methods share mMarkerArray, so each camera fit covers every marker added so far, whichever list
 * it came from.
 */
package com.galsavik.fleetowner.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galsavik.commons.utils.ApiFailedExceptionHandling;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.custominfo.CustomInfoWindowGoogleMap;
import com.galsavik.fleetowner.models.asset_alerts.AssetAlertList;
import com.galsavik.fleetowner.models.custom_info.InfoWindow;
import com.galsavik.fleetowner.models.get_geofence_master_assigned.GetGeofenceMasterAssignedResponse;
import com.galsavik.fleetowner.utils.GeofenceUtil;
import com.galsavik.fleetowner.webservices.ApiCalls;
import com.galsavik.fleetowner.webservices.CustomCallback;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class GeoFenceOutSideAlertsMapActivity extends FragmentActivity implements OnMapReadyCallback, View.OnClickListener {
    /**
     * Set to this activity in onCreate; used to load the marker drawable, show toasts and pass a
     * context to GeofenceUtil.
     */
    Context mContext;

    private GoogleMap mMap;
    private TextView headerTv;
    private ImageView backIB;
    /**
     * Taken from the ALERT_TYPE extra; it is both the header text and the case-insensitive
     * selector for which extras getIntentValues decodes.
     */
    String alertType;
    /**
     * Holds only the most recently added marker; every plotted entry overwrites it, and the full
     * set is kept in mMarkerArray.
     */
    Marker marker;
    AssetAlertList assetAlertList;
    /**
     * Entries for the "Outside" alert type, built either from one decoded object or from a decoded
     * JSON array.
     */
    List<AssetAlertList> allGeoFenceList;
    List<AssetAlertList> parseInsideAlertList;
    List<AssetAlertList> parseNoGoZoneAlertList;
    List<AssetAlertList> parseNOSTOPAGEAlertList;
    /**
     * Set only when a single-object extra was decoded; the matching list then holds just that one
     * object.
     */
    AssetAlertList insideObject, noGoZoneObject, noStoppageObject;
    /**
     * Grows across every plotting method and is never cleared here, so the bounds built from it
     * cover all markers from all alert sets plotted in this activity.
     */
    List<Marker> mMarkerArray = new ArrayList<>();
    /**
     * Position of the last marker built; each loop iteration overwrites it.
     */
    LatLng latLng;
    /**
     * Filled by the success callback of callGeoFenceApi; once it is non-null, getGeofenceData
     * draws from it instead of calling the API again.
     */
    GetGeofenceMasterAssignedResponse geofenceMasterAssignedResponse;
    GifProgressDialog progressDialog;
    /**
     * Receives the return value of GeofenceUtil.handleGeofenceData after each draw attempt.
     */
    boolean isGeofenceDrawn = false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_geo_fence_alerts_map);
        mContext = GeoFenceOutSideAlertsMapActivity.this;
        // Must run before initViews, because initViews shows alertType in the header and starts
        // the async map load, and onMapReady reads the lists decoded here.
        getIntentValues();
        getSharedPrefs();
        initViews();
    }

    private void initViews() {
        headerTv = findViewById(R.id.header_tv);
        backIB = findViewById(R.id.back_ib);
        // If the layout has no fragment with this id, the lookup gives null, onMapReady is never
        // called and nothing is plotted.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.geo_fence_map);
        if (mapFragment != null) {
            // onMapReady is called later with the map instance; until then mMap stays null, so
            // nothing may draw before that call.
            mapFragment.getMapAsync(this);
        }

        headerTv.setText(alertType);


        backIB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });



    }

    /**
     * For each alert type, a non-null single-object extra takes precedence, and the list extra is
     * read only when that single extra is absent. A single extra that is present but empty yields
     * no data at all, with no fall back to the list. Example: ALERT_TYPE "outside", no
     * GEOFENCE_OBJECT, GEOFENCE_List "[{...},{...}]" gives allGeoFenceList with two entries. An
     * ALERT_TYPE matching none of the four labels leaves every list null, so no markers are drawn.
     */
    private void getIntentValues() {
        Intent intent = getIntent();
        String geoFEnceMapDetails = intent.getStringExtra("GEOFENCE_OBJECT");
        String geoFEnceInsideMapDetails = intent.getStringExtra("GEOFENCE_INSIDE_OBJECT");
        String geofenceNoGoZoneDetails = intent.getStringExtra("NO_GO_ZONE_OBJECT");
        String geoFenceNoStoppageDetails = intent.getStringExtra("NO_STOPPAGE_OBJECT");

        // The ALERT_TYPE extra must be present, because equalsIgnoreCase is called on it directly;
        // a missing extra throws before any list is built.
        alertType = intent.getStringExtra("ALERT_TYPE");

        if (alertType.equalsIgnoreCase("Inside")) {
            if (geoFEnceInsideMapDetails != null) {

                if (!geoFEnceInsideMapDetails.isEmpty()) {
                    Gson gson = new Gson();

                    // The anonymous TypeToken subclass captures the target type so Gson can build
                    // an AssetAlertList from the JSON text.
                    Type type = new TypeToken<AssetAlertList>() {
                    }.getType();
                    // Gson returns null for a JSON null, so the one-element list below is created
                    // only for a real object; wrapping it lets the list-based plotting loop handle
                    // single and multiple alerts the same way.
                    insideObject = gson.fromJson(geoFEnceInsideMapDetails, type);

                    if (insideObject != null) {
                        parseInsideAlertList = new ArrayList<>();
                        parseInsideAlertList.add(insideObject);
                    }

                }

            } else {

                // Fallback extra holding a JSON array of alerts for the "Inside" type.
                String geoFenceList = intent.getStringExtra("IN_GEOFENCE_List");

                if (geoFenceList != null) {

                    if (!geoFenceList.isEmpty()) {
                        // This empty list is replaced on the next assignment by Gson's result,
                        // which is null for a JSON null.
                        parseInsideAlertList = new ArrayList<>();

                        // The generic List type token makes Gson build each element as an
                        // AssetAlertList and not as a generic map.
                        Type type = new TypeToken<List<AssetAlertList>>() {
                        }.getType();
                        parseInsideAlertList = new Gson().fromJson(geoFenceList, type);
                    }
                }
            }


        } else if (alertType.equalsIgnoreCase("Outside")) {

            // Same single-object-first order as the "Inside" branch, but filling assetAlertList
            // and allGeoFenceList.
            if (geoFEnceMapDetails != null) {

                if (!geoFEnceMapDetails.isEmpty()) {
                    Gson gson = new Gson();

                    Type type = new TypeToken<AssetAlertList>() {
                    }.getType();
                    assetAlertList = gson.fromJson(geoFEnceMapDetails, type);

                    if (assetAlertList != null) {
                        allGeoFenceList = new ArrayList<>();
                        allGeoFenceList.add(assetAlertList);
                    }

                }

            } else {

                // Fallback extra holding a JSON array of alerts for the "Outside" type.
                String geoFenceList = intent.getStringExtra("GEOFENCE_List");

                if (geoFenceList != null) {

                    if (!geoFenceList.isEmpty()) {
                        allGeoFenceList = new ArrayList<>();

                        Type type = new TypeToken<List<AssetAlertList>>() {
                        }.getType();
                        allGeoFenceList = new Gson().fromJson(geoFenceList, type);
                    }
                }
            }

        } else if (alertType.equalsIgnoreCase("No-Go Zone Violation")) {

            if (geofenceNoGoZoneDetails != null) {
                if (!geofenceNoGoZoneDetails.isEmpty()) {
                    Gson gson = new Gson();

                    Type type = new TypeToken<AssetAlertList>() {
                    }.getType();
                    noGoZoneObject = gson.fromJson(geofenceNoGoZoneDetails, type);

                    if (noGoZoneObject != null) {
                        parseNoGoZoneAlertList = new ArrayList<>();
                        parseNoGoZoneAlertList.add(noGoZoneObject);
                    }


                }
            } else {

                // Fallback extra holding a JSON array for "No-Go Zone Violation" alerts.
                String geofenceNoGoZoneList = intent.getStringExtra("NO_GO_ZONE_GEOFENCE_List");

                if (geofenceNoGoZoneList != null) {

                    if (!geofenceNoGoZoneList.isEmpty()) {
                        parseNoGoZoneAlertList = new ArrayList<>();

                        Type type = new TypeToken<List<AssetAlertList>>() {
                        }.getType();
                        parseNoGoZoneAlertList = new Gson().fromJson(geofenceNoGoZoneList, type);
                    }
                }

            }

        } else if (alertType.equalsIgnoreCase("No Stoppage Zone Violation")) {

            if (geoFenceNoStoppageDetails != null) {
                if (!geoFenceNoStoppageDetails.isEmpty()) {
                    Gson gson = new Gson();

                    Type type = new TypeToken<AssetAlertList>() {
                    }.getType();
                    noGoZoneObject = gson.fromJson(geoFenceNoStoppageDetails, type);

                    if (noGoZoneObject != null) {
                        parseNOSTOPAGEAlertList = new ArrayList<>();
                        // This list is what onMapReady passes to assignNoStoppageValuesToMap for
                        // this alert type.
                        parseNOSTOPAGEAlertList.add(noGoZoneObject);
                    }


                }
            } else {

                // Fallback extra holding a JSON array for "No Stoppage Zone Violation" alerts.
                String geofenceNoStoppageList = intent.getStringExtra("NO_STOPPAGE_GEOFENCE_List");

                if (geofenceNoStoppageList != null) {

                    if (!geofenceNoStoppageList.isEmpty()) {
                        parseNOSTOPAGEAlertList = new ArrayList<>();

                        Type type = new TypeToken<List<AssetAlertList>>() {
                        }.getType();
                        parseNOSTOPAGEAlertList = new Gson().fromJson(geofenceNoStoppageList, type);
                    }
                }
            }


        }


    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        try {
            mMap = googleMap;

            // The "Outside" data is plotted from allGeoFenceList, which is non-null whenever
            // assetAlertList was decoded.
            if (assetAlertList != null || allGeoFenceList != null) {
                assignValuesToMap();
            }

            if (parseInsideAlertList != null || insideObject != null) {
                assignInsideValuesToMap(insideObject, parseInsideAlertList);
            }

            if (parseNoGoZoneAlertList != null || noGoZoneObject != null) {
                assignNoCoZoneValuesToMap(noGoZoneObject, parseNoGoZoneAlertList);
            }

            // Each plotting method returns at once when its list argument is null.
            if (parseNOSTOPAGEAlertList != null) {
                assignNoStoppageValuesToMap(noStoppageObject, parseNOSTOPAGEAlertList);
            }

            if (noStoppageObject != null) {
                assignNoStoppageValuesToMap(noStoppageObject, parseNOSTOPAGEAlertList);
            }

           // Geofence shapes are requested even when no marker was plotted, so the fences still
           // appear for an empty alert set.
           getGeofenceData();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Loops over the "Outside" alerts and adds one marker per entry whose latitude and longitude
     * are both non-zero. Each marker gets the default icon, the vehicle name as title, and an
     * InfoWindow tag. After every marker the camera is re-fitted to all markers collected so far,
     * so the last animation frames the whole set. Example: three valid entries start three
     * animations, and the last one spans all three positions.
     */
    private void assignValuesToMap() {
        try {

            if (allGeoFenceList != null) {

                for (int i = 0; i < allGeoFenceList.size(); i++) {
                    MarkerOptions markerOptions = null;
                    String latitude = "" + allGeoFenceList.get(i).getLatitude();
                    String longitude = "" + allGeoFenceList.get(i).getLongitude();
                    int resId = R.drawable.fleetowner_ic_default_icon;
                    // An entry with latitude or longitude exactly 0 gets no marker and is not
                    // counted in the camera bounds.
                    if (!latitude.isEmpty() && !longitude.isEmpty() && allGeoFenceList.get(i).getLatitude() != 0 && allGeoFenceList.get(i).getLongitude() != 0) {
                        latLng = new LatLng(allGeoFenceList.get(i).getLatitude(), allGeoFenceList.get(i).getLongitude());
                     markerOptions = new MarkerOptions()
                                .position(latLng)
                                .title(allGeoFenceList.get(i).getVehicleName())
                                .icon(bitmapDescriptorFromVector(mContext, resId));
                        // Per-marker details are attached to the marker with setTag below, so each
                        // marker carries its own name, registration, time, status and coordinates.
                        InfoWindow infoWindow = new InfoWindow();
                        infoWindow.setAssetname(allGeoFenceList.get(i).getVehicleName());
                        infoWindow.setRegno(allGeoFenceList.get(i).getVehicleRegNo());
                        // A null created date becomes "NA". An empty one goes through neither
                        // branch, so the InfoWindow keeps whatever default it has.
                        String lastupdatedTime = allGeoFenceList.get(i).getCreatedDate();
                        if (lastupdatedTime != null) {
                            if (!lastupdatedTime.isEmpty()) {
                                if (!lastupdatedTime.isEmpty()) {
                                    infoWindow.setLastUpdatedTime(allGeoFenceList.get(i).getCreatedDate());
                                } else {
                                    infoWindow.setLastUpdatedTime("NA");
                                }
                            }
                        } else {
                            infoWindow.setLastUpdatedTime("NA");
                        }
                        infoWindow.setLiveStatus(allGeoFenceList.get(i).getLiveStatus());
                        infoWindow.setLatitude(allGeoFenceList.get(i).getLatitude());
                        infoWindow.setLongitude(allGeoFenceList.get(i).getLongitude());
                        CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(GeoFenceOutSideAlertsMapActivity.this);
                        // GoogleMap keeps only the last adapter set, so a single
                        // CustomInfoWindowGoogleMap ends up serving all markers on the map.
                        mMap.setInfoWindowAdapter(customInfoWindow);
                        marker = mMap.addMarker(markerOptions);
                        marker.setTag(infoWindow);
                        mMarkerArray.add(marker);

                        // Pan to see all markers on map:
                        LatLngBounds.Builder builder = new LatLngBounds.Builder();
                        for (Marker m : mMarkerArray) {
                            builder.include(m.getPosition());
                        }
                        LatLngBounds bounds = builder.build();
                        int width = getResources().getDisplayMetrics().widthPixels;
                        int height = getResources().getDisplayMetrics().heightPixels;
                        // Example: a 1080 px wide screen gives (int)(1080 * 0.10) = 108 px of
                        // padding on each edge; the full screen size is passed as the map size.
                        int padding = (int) (width * 0.10); // offset from edges of the map 10% of screen
                        // Passing an explicit width and height means this update does not depend
                        // on the map view having already been measured.
                        CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding);

                        mMap.animateCamera(cu);


                    }

                }
            }
        } catch (Exception ex) {
            // The try wraps the whole loop, so an exception on one entry stops plotting of all the
            // entries after it.
            ex.printStackTrace();
        }
    }

    /**
     * Plots the "Inside" alerts with the same marker, tag and camera-fit steps as
     * assignValuesToMap, and returns without doing anything when the list is null. Empty created
     * dates become "NA" here, and live status is copied only when it is non-null and non-empty.
     */
    private void assignInsideValuesToMap(AssetAlertList insideObject, List<AssetAlertList> parseInsideAlertList) {
        if (parseInsideAlertList != null) {
            try {
                for (int i = 0; i < parseInsideAlertList.size(); i++) {
                    MarkerOptions markerOptions = null;
                    String latitude = "" + parseInsideAlertList.get(i).getLatitude();
                    String longitude = "" + parseInsideAlertList.get(i).getLongitude();
                    int resId = R.drawable.fleetowner_ic_default_icon;
                    if (!latitude.isEmpty() && !longitude.isEmpty() && parseInsideAlertList.get(i).getLatitude() != 0 && parseInsideAlertList.get(i).getLongitude() != 0) {
                        latLng = new LatLng(parseInsideAlertList.get(i).getLatitude(), parseInsideAlertList.get(i).getLongitude());
                        markerOptions = new MarkerOptions()
                                .position(latLng)
                                .title(parseInsideAlertList.get(i).getVehicleName())
                                .icon(bitmapDescriptorFromVector(mContext, resId));
                        InfoWindow infoWindow = new InfoWindow();
                        infoWindow.setAssetname(parseInsideAlertList.get(i).getVehicleName());
                        infoWindow.setRegno(parseInsideAlertList.get(i).getVehicleRegNo());
                        String lastupdatedTime = parseInsideAlertList.get(i).getCreatedDate();
                        if (lastupdatedTime != null) {
                            if (!lastupdatedTime.isEmpty()) {
                                infoWindow.setLastUpdatedTime(parseInsideAlertList.get(i).getCreatedDate());
                            } else {
                                infoWindow.setLastUpdatedTime("NA");
                            }
                        } else {
                            infoWindow.setLastUpdatedTime("NA");
                        }
                        // When live status is null or empty, setLiveStatus is skipped and the
                        // InfoWindow keeps its own default.
                        if (parseInsideAlertList.get(i).getLiveStatus() != null) {
                            if (!parseInsideAlertList.get(i).getLiveStatus().isEmpty()) {
                                if (parseInsideAlertList.get(i).getLiveStatus().length() > 0) {
                                    infoWindow.setLiveStatus(parseInsideAlertList.get(i).getLiveStatus());
                                }
                            }
                        }
                        infoWindow.setLatitude(parseInsideAlertList.get(i).getLatitude());
                        infoWindow.setLongitude(parseInsideAlertList.get(i).getLongitude());
                        CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(GeoFenceOutSideAlertsMapActivity.this);
                        mMap.setInfoWindowAdapter(customInfoWindow);
                        marker = mMap.addMarker(markerOptions);
                        marker.setTag(infoWindow);
                        mMarkerArray.add(marker);

                        // Pan to see all markers on map:
                        LatLngBounds.Builder builder = new LatLngBounds.Builder();
                        for (Marker m : mMarkerArray) {
                            builder.include(m.getPosition());
                        }
                        LatLngBounds bounds = builder.build();
                        int width = getResources().getDisplayMetrics().widthPixels;
                        int height = getResources().getDisplayMetrics().heightPixels;
                        int padding = (int) (width * 0.10); // offset from edges of the map 10% of screen
                        CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding);

                        mMap.animateCamera(cu);

                    }


                }


            } catch (Exception ex) {

                try {
                    ex.printStackTrace();

                } catch (Exception ex1) {
                    ex1.printStackTrace();
                }

            }
        }
    }

    /**
     * Plots No-Go Zone alerts with the same per-marker steps, but its InfoWindow gets only name,
     * registration number and coordinates, with no time or live status. It does nothing when the
     * list is null.
     */
    private void assignNoCoZoneValuesToMap(AssetAlertList noGoZoneObject, List<AssetAlertList> parseNoGoZoneAlertList) {
        if (parseNoGoZoneAlertList != null) {
            try {
                for (int i = 0; i < parseNoGoZoneAlertList.size(); i++) {
                    MarkerOptions markerOptions = null;
                    String latitude = "" + parseNoGoZoneAlertList.get(i).getLatitude();
                    String longitude = "" + parseNoGoZoneAlertList.get(i).getLongitude();
                    int resId = R.drawable.fleetowner_ic_default_icon;
                    if (!latitude.isEmpty() && !longitude.isEmpty() && parseNoGoZoneAlertList.get(i).getLatitude() != 0 && parseNoGoZoneAlertList.get(i).getLongitude() != 0) {
                        latLng = new LatLng(parseNoGoZoneAlertList.get(i).getLatitude(), parseNoGoZoneAlertList.get(i).getLongitude());
                        markerOptions = new MarkerOptions()
                                .position(latLng)
                                .title(parseNoGoZoneAlertList.get(i).getVehicleName())
                                .icon(bitmapDescriptorFromVector(mContext, resId));
                        InfoWindow infoWindow = new InfoWindow();
                        infoWindow.setAssetname(parseNoGoZoneAlertList.get(i).getVehicleName());
                        infoWindow.setRegno(parseNoGoZoneAlertList.get(i).getVehicleRegNo());
                        infoWindow.setLatitude(parseNoGoZoneAlertList.get(i).getLatitude());
                        infoWindow.setLongitude(parseNoGoZoneAlertList.get(i).getLongitude());
                        CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(GeoFenceOutSideAlertsMapActivity.this);
                        mMap.setInfoWindowAdapter(customInfoWindow);
                        marker = mMap.addMarker(markerOptions);
                        marker.setTag(infoWindow);
                        mMarkerArray.add(marker);

                        // Pan to see all markers on map:
                        LatLngBounds.Builder builder = new LatLngBounds.Builder();
                        for (Marker m : mMarkerArray) {
                            builder.include(m.getPosition());
                        }
                        LatLngBounds bounds = builder.build();
                        int width = getResources().getDisplayMetrics().widthPixels;
                        int height = getResources().getDisplayMetrics().heightPixels;
                        int padding = (int) (width * 0.10); // offset from edges of the map 10% of screen
                        CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding);

                        mMap.animateCamera(cu);

                    }

                }

            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Plots No Stoppage Zone alerts in the same way as assignNoCoZoneValuesToMap, filling only
     * name, registration and coordinates in each InfoWindow. It is skipped entirely when the list
     * is null.
     */
    private void assignNoStoppageValuesToMap(AssetAlertList noStoppageObject, List<AssetAlertList> parseNOSTOPAGEAlertList) {

        if (parseNOSTOPAGEAlertList != null) {
            try {
                for (int i = 0; i < parseNOSTOPAGEAlertList.size(); i++) {
                    MarkerOptions markerOptions = null;
                    String latitude = "" + parseNOSTOPAGEAlertList.get(i).getLatitude();
                    String longitude = "" + parseNOSTOPAGEAlertList.get(i).getLongitude();
                    int resId = R.drawable.fleetowner_ic_default_icon;
                    if (!latitude.isEmpty() && !longitude.isEmpty() && parseNOSTOPAGEAlertList.get(i).getLatitude() != 0 && parseNOSTOPAGEAlertList.get(i).getLongitude() != 0) {
                        latLng = new LatLng(parseNOSTOPAGEAlertList.get(i).getLatitude(), parseNOSTOPAGEAlertList.get(i).getLongitude());
                        markerOptions = new MarkerOptions()
                                .position(latLng)
                                .title(parseNOSTOPAGEAlertList.get(i).getVehicleName())
                                .icon(bitmapDescriptorFromVector(mContext, resId));
                        InfoWindow infoWindow = new InfoWindow();
                        infoWindow.setAssetname(parseNOSTOPAGEAlertList.get(i).getVehicleName());
                        infoWindow.setRegno(parseNOSTOPAGEAlertList.get(i).getVehicleRegNo());
                        infoWindow.setLatitude(parseNOSTOPAGEAlertList.get(i).getLatitude());
                        infoWindow.setLongitude(parseNOSTOPAGEAlertList.get(i).getLongitude());
                        CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(GeoFenceOutSideAlertsMapActivity.this);
                        mMap.setInfoWindowAdapter(customInfoWindow);
                        marker = mMap.addMarker(markerOptions);
                        marker.setTag(infoWindow);
                        mMarkerArray.add(marker);

                        // Pan to see all markers on map:
                        LatLngBounds.Builder builder = new LatLngBounds.Builder();
                        for (Marker m : mMarkerArray) {
                            builder.include(m.getPosition());
                        }
                        LatLngBounds bounds = builder.build();
                        int width = getResources().getDisplayMetrics().widthPixels;
                        int height = getResources().getDisplayMetrics().heightPixels;
                        int padding = (int) (width * 0.10); // offset from edges of the map 10% of screen
                        CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding);

                        mMap.animateCamera(cu);

                    }

                }

            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

    }


    @Override
    public void onClick(View view) {

    }

    private void getSharedPrefs() {
    }


    /**
     * Renders a drawable resource into a bitmap at its intrinsic size so it can be used as a
     * marker icon; BitmapDescriptorFactory takes a bitmap, not a vector drawable. Example: a 48x48
     * px drawable becomes a 48x48 ARGB_8888 bitmap.
     */
    private BitmapDescriptor bitmapDescriptorFromVector(Context context, int vectorResId) {
        Drawable vectorDrawable = ContextCompat.getDrawable(context, vectorResId);
        // A drawable draws within its bounds, so without setting them to the intrinsic size
        // nothing would be painted onto the bitmap.
        vectorDrawable.setBounds(0, 0, vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }


    /**
     * Draws geofences from the cached response when it exists and has at least one geofence.
     * Otherwise it calls the API if there is a connection, and shows a network toast if not. The
     * cache is filled only in the success callback of callGeoFenceApi, so the first call from
     * onMapReady always takes the network path.
     */
    private void getGeofenceData() {

        if (geofenceMasterAssignedResponse != null) {
            if (geofenceMasterAssignedResponse.getGeofence() != null) {
                // A cached response with an empty geofence list draws nothing and does not fetch
                // again.
                if (geofenceMasterAssignedResponse.getGeofence().size() > 0) {
                    isGeofenceDrawn = GeofenceUtil.handleGeofenceData(geofenceMasterAssignedResponse.getGeofence(), mMap, mContext);
                }
            }

        } else {
            boolean isInternetPresent = false;
            isInternetPresent = InternetHelper.isConnectedToInternet(mContext);
            if (isInternetPresent) {
                callGeoFenceApi();
            } else {
                // With no connection, no retry is scheduled here; the fences stay undrawn for this
                // map session.
                CustomToast.showLongToastMessage(mContext, "Please, check your network !");
            }
        }

    }


    /**
     * Requests the geofences assigned to the user through ApiCalls. On success it caches the
     * response and draws the fences only when the status is 200 and the list is non-empty. On
     * failure it dismisses the progress dialog and shows an error toast.
     */
    private void callGeoFenceApi() {
        showProgressDialog();
        ApiCalls apiCalls = new ApiCalls(this);
        apiCalls.getGeofenceMasterAssignedResponse(new CustomCallback() {
            @Override
            public void onSucess(GetGeofenceMasterAssignedResponse geofenceMasterAssignedResponse) {
                // The response is cached before its status is checked, so later calls to
                // getGeofenceData reuse it whatever the status was.
                GeoFenceOutSideAlertsMapActivity.this.geofenceMasterAssignedResponse = geofenceMasterAssignedResponse;
                if (geofenceMasterAssignedResponse != null) {
                    // Only a status of 200 leads to drawing; any other status leaves the map
                    // without fences.
                    if (geofenceMasterAssignedResponse.getStatus() == 200) {
                        if (geofenceMasterAssignedResponse.getGeofence() != null) {
                            if (geofenceMasterAssignedResponse.getGeofence().size() > 0) {
                                isGeofenceDrawn = GeofenceUtil.handleGeofenceData(geofenceMasterAssignedResponse.getGeofence(), mMap, mContext);
                            }
                        }

                    }
                    // The dialog is dismissed only inside the non-null branch, after any drawing
                    // attempt.
                    dismissProgressDialog();
                }


            }

            @Override
            public void onFailure(Call<GetGeofenceMasterAssignedResponse> call, Throwable t) {
                dismissProgressDialog();
                // The toast text is built by ApiFailedExceptionHandling from the throwable's
                // message and the URL of the failed request.
                CustomToast.showLongToastMessage(GeoFenceOutSideAlertsMapActivity.this, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));


            }
        });


    }

    /**
     * Does nothing while progressDialog is null.
     */
    public void showProgressDialog() {
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    /**
     * Does nothing while progressDialog is null.
     */
    public void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.hide();
        }
    }
}
