/*
 * Shows one completed trip on a map with its start and end markers, the driving route between
 * them, and markers for the trip alerts the user selects in a list below the map. onCreate reads a
 * cached alert-priority table, then the trip summary, the vehicle and an optional alert list from
 * the launching Intent, and only then requests the map, so summary is set before onMapReady draws
 * the trip. The route comes from an asynchronous directions call whose callback adds the polyline.
 * A selection callback clears the map, redraws the trip and plots each selected alert's points as
 * tagged markers. The info window adapter reads those tags to build a details popup for each alert
 * marker.
 */
package com.galsavik.fleetowner.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.maps.android.PolyUtil;
import com.galsavik.commons.utils.ApiFailedExceptionHandling;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.commons.utils.LocationAddress;
import com.galsavik.commons.utils.googleKey.DecodeApiKey;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.CompletedIginitionHistoryAlertAdapter;
import com.galsavik.fleetowner.interfaces.CompletedHistoryAlertsInterface;
import com.galsavik.fleetowner.models.AlertsMapVo;
import com.galsavik.fleetowner.models.alertcategorisation.Data;
import com.galsavik.fleetowner.models.get_sim_alerts.SimVehicleTripAlertsCountVo;
import com.galsavik.fleetowner.models.getreportsalerts.DataDerivedInner;
import com.galsavik.fleetowner.models.harman_alerts.Element;
import com.galsavik.fleetowner.models.harman_vehicle_list.Assetlist;
import com.galsavik.fleetowner.models.static_map.PolylinePointsResponse;
import com.galsavik.fleetowner.models.static_map.Routes;
import com.galsavik.fleetowner.models.trip_history.Summary;
import com.galsavik.fleetowner.models.vehiclealerts.VehicleTripAlertsCountVo;
import com.galsavik.fleetowner.utils.CustomGoogleAnalyticsHelper;
import com.galsavik.fleetowner.utils.Helper;
import com.galsavik.fleetowner.utils.WorkaroundMapFragment;
import com.galsavik.fleetowner.webservices.GApiUtils;
import com.galsavik.fleetowner.webservices.GRetrofitService;

import io.paperdb.Paper;

import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements OnMapReadyCallback so the map fragment found in map_call hands its GoogleMap to
 * onMapReady; until then mMap is null and map-type menu clicks are ignored.
 */
public class IgnitionTripAlertsActivity extends FragmentActivity implements OnMapReadyCallback {

    /**
     * Vehicle passed in the Intent; its asset type is copied onto each plotted alert entry and its
     * registration number becomes the info window title.
     */
    private Assetlist assetlist;
    private Context mcontext;
    private Marker sourceMarker;
    private ImageButton ib_back;
    private Marker destinationMarker;
    /**
     * Trip passed in the Intent; its start and end locations drive the markers, the route request
     * and the camera.
     */
    private Summary summary;
    /**
     * Null until onMapReady runs.
     */
    private GoogleMap mMap;
    private ImageButton changeMapIB;
    private RelativeLayout mapRL;
    private LinearLayout mainTripLL;
    /**
     * Holds only the most recently added alert marker; earlier ones stay on the map until
     * mMap.clear() removes them.
     */
    private Marker marker;
    private Runnable runnable;
    private GifProgressDialog progressDialog;
    /**
     * Set by loadFirstTimeMarker from the trip summary and read by the recenter button; desLatLng
     * stays null when the trip has no end location.
     */
    private LatLng sourceLatLng;
    private LatLng desLatLng;
    private ImageView recenter_map_iv;
    private WorkaroundMapFragment mapFragment;
    private ImageView zoomMapIV;
    private NestedScrollView scrollView;
    /**
     * Priority table read from Paper storage in onCreate; null when nothing is stored, in which
     * case type 1 alert windows show Medium.
     */
    private List<Data> alertCategorisationDataList;
    private RecyclerView rv_alerts_history;
    private Handler handler = new Handler();
    /**
     * True while the map sits at 52 percent of the screen height with trip details shown; each
     * zoom-button click flips it.
     */
    boolean isMapFullView = true;
    private GRetrofitService gretrofitService;
    private CompletedIginitionHistoryAlertAdapter completedIginitionHistoryAlertAdapter = null;
    /**
     * Alerts parsed from the TRIP_ALERTS_LIST extra; stays null when the extra is absent, and then
     * no adapter is attached.
     */
    private List<VehicleTripAlertsCountVo> tripAlertList = null;
    private LinearLayoutManager linearLayoutManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ignition_trip_alerts);
        mcontext = this;
        Paper.init(this);
        // Gson returns null for a null string, so a missing ALERT_CATEGORISATION entry leaves the
        // list null rather than failing.
        String alertCategorisationString = Paper.book().read("ALERT_CATEGORISATION");
        Gson alertCategorisationGson = new Gson();
        Type alertCategorisationType = new TypeToken<List<Data>>() {
        }.getType();
        alertCategorisationDataList = alertCategorisationGson.fromJson(alertCategorisationString, alertCategorisationType);
        // initViews must run before getIntentValues, which may attach an adapter to the
        // RecyclerView found there; getIntentValues in turn runs before map_call so summary exists
        // when onMapReady fires.
        initViews();
        getIntentValues();
        map_call();
    }

    @Override
    public void onDestroy() {
        // Drops any pending post of runnable so it cannot run against a destroyed activity.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        super.onDestroy();
    }

    private void initViews() {
        // Retrofit service used for the directions request in callPolylinePoints.
        gretrofitService = GApiUtils.getPlaceIDRetrofitService();
        progressDialog = new GifProgressDialog(this);
        ib_back = findViewById(R.id.ib_back);
        scrollView = findViewById(R.id.scrollView);
        changeMapIB = findViewById(R.id.ib_change_map);
        mapRL = findViewById(R.id.rl_map);
        rv_alerts_history = findViewById(R.id.rv_alerts_history);
        mainTripLL = findViewById(R.id.main_trip_ll);

        changeMapIB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeMapAlertDialog();
            }
        });
        ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        recenter_map_iv = findViewById(R.id.recenter_map_iv);
        // Centres on the trip start at zoom 10 whether or not an end point exists; with no start
        // location the click does nothing.
        recenter_map_iv.setOnClickListener(view -> {
            if (sourceLatLng != null && desLatLng != null) {
                animateCameraZoomMap(sourceLatLng);
            } else if (sourceLatLng != null) {
                animateCameraZoomMap(sourceLatLng);
            }
        });
        zoomMapIV = findViewById(R.id.zoom_map_iv);
        zoomMapIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example on a 2000-pixel-tall screen: the first click sets the container to 1840
                // pixels and hides the trip details; the next click sets it to 1040 and shows them
                // again.
                if (isMapFullView) {
                    zoomMapIV.setImageDrawable(ContextCompat.getDrawable(mcontext, R.drawable.ic_close_zoom_map));
                    // The map fragment view is given the full screen height in both states; only
                    // the container height differs between them.
                    ViewGroup.LayoutParams params = mapFragment.requireView().getLayoutParams();
                    double height2 = (Resources.getSystem().getDisplayMetrics().heightPixels) * 0.92;
                    // The int cast truncates, so on a 2001-pixel screen 0.92 gives 1840.92 and the
                    // container gets 1840.
                    mapRL.getLayoutParams().height = (int) height2;
                    params.height = Resources.getSystem().getDisplayMetrics().heightPixels;
                    mapFragment.getView().setLayoutParams(params);
                    mainTripLL.setVisibility(View.GONE);
                    isMapFullView = false;
                } else {
                    zoomMapIV.setImageDrawable(ContextCompat.getDrawable(mcontext, R.drawable.ic_open_zoom_map));
                    ViewGroup.LayoutParams params = mapFragment.requireView().getLayoutParams();
                    double height2 = (Resources.getSystem().getDisplayMetrics().heightPixels) * 0.52;
                    mapRL.getLayoutParams().height = (int) height2;
                    params.height = Resources.getSystem().getDisplayMetrics().heightPixels;
                    mapFragment.getView().setLayoutParams(params);
                    mainTripLL.setVisibility(View.VISIBLE);
                    isMapFullView = true;
                }
            }
        });
    }

    private void map_call() {
        // The cast requires the R.id.map fragment in the layout to be a WorkaroundMapFragment.
        mapFragment = (WorkaroundMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // On each map touch the enclosing NestedScrollView is told not to intercept the gesture,
        // so drags pan the map instead of scrolling the page.
        mapFragment.setListener(new WorkaroundMapFragment.OnTouchListener() {
            @Override
            public void onTouch() {
                scrollView.requestDisallowInterceptTouchEvent(true);
            }
        });

        // onMapReady is called later on the main thread with the GoogleMap.
        mapFragment.getMapAsync(this);
    }

    private void getIntentValues() {
        Intent intent = getIntent();
        if (intent != null) {
            // Both extras are JSON strings; Gson yields null for an absent extra, leaving summary
            // or assetlist null, and drawTripPolyline skips all drawing when summary is null.
            String summaryStr = intent.getStringExtra("Summary");
            String assetlistStr = intent.getStringExtra("Assetlist");
            Type typeSummary = new TypeToken<Summary>() {
            }.getType();
            Type typeAssetlist = new TypeToken<Assetlist>() {
            }.getType();
            summary = new Gson().fromJson(summaryStr, typeSummary);
            assetlist = new Gson().fromJson(assetlistStr, typeAssetlist);
        }
        // The alert list is optional; without it the RecyclerView has no adapter and no alerts can
        // be chosen.
        if (intent.hasExtra("TRIP_ALERTS_LIST")){
            String tripAlerts = intent.getStringExtra("TRIP_ALERTS_LIST");
            Type tripAlertsType = new TypeToken<List<VehicleTripAlertsCountVo>>() {
            }.getType();
            tripAlertList = new Gson().fromJson(tripAlerts, tripAlertsType);
            addRecycleView();
        }

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The trip is drawn and the info window adapter installed only here, since both need mMap.
        mMap = googleMap;

        if (mMap != null) {
            LocationAddress.LoadIndiaMap(this, mMap);
        }

        drawTripPolyline();
        mapOnclick();
    }

    /**
     * Both progress helpers skip work once the activity is finishing; dismiss uses hide(), which
     * keeps the dialog object so a later show() can reuse it.
     */
    public void showProgressDialog() {
        if (!this.isFinishing()) {
            if (progressDialog != null) {
                progressDialog.show();
            }
        }
    }

    public void dismissProgressDialog() {
        if (!this.isFinishing()) {
            if (progressDialog != null) {
                progressDialog.hide();
            }
        }
    }

    /**
     * Places trip markers only when a network connection is reported, so offline the map shows
     * neither markers nor route. With both ends known it adds a green start marker (hue 120) and a
     * red end marker (hue 0) and requests the driving route; with only a start it adds the start
     * marker and zooms to it; with only an end nothing is drawn.
     */
    private void loadFirstTimeMarker() {
        try {

            if (InternetHelper.isConnectedToInternet(mcontext)) {
                if (summary.getStartLocation() != null && summary.getEndLocation() != null) {
                    // Builds "lat,lng" strings for the directions request, for example
                    // "12.5,77.25" from latitude 12.5 and longitude 77.25.
                    String startPoint = summary.getStartLocation().getLatitude() + "," + summary.getStartLocation().getLongitude();
                    String endPoint = summary.getEndLocation().getLatitude() + "," + summary.getEndLocation().getLongitude();
                    if (startPoint != null && endPoint != null) {
                        // Removing the earlier markers keeps repeated calls, such as one per alert
                        // selection, from stacking duplicate start and end markers.
                        if (sourceMarker != null) {
                            sourceMarker.remove();
                        }
                        sourceLatLng = new LatLng(summary.getStartLocation().getLatitude(), summary.getStartLocation().getLongitude());
                        MarkerOptions originMarkerOptions = new MarkerOptions();
                        originMarkerOptions.position(sourceLatLng);
                        originMarkerOptions.title("Source Position");
                        originMarkerOptions.icon(BitmapDescriptorFactory.defaultMarker(120));
                        if (destinationMarker != null) {
                            destinationMarker.remove();
                        }
                        desLatLng = new LatLng(summary.getEndLocation().getLatitude(), summary.getEndLocation().getLongitude());

                        MarkerOptions desMarkerOptions = new MarkerOptions();
                        desMarkerOptions.position(desLatLng);
                        desMarkerOptions.title("Destination Position");
                        desMarkerOptions.icon(BitmapDescriptorFactory.defaultMarker(0));
                        sourceMarker = mMap.addMarker(originMarkerOptions);
                        destinationMarker = mMap.addMarker(desMarkerOptions);
                        // Markers appear at once; the route is drawn later by the asynchronous
                        // callback.
                        callPolylinePoints(startPoint, endPoint, "driving");
                    }
                } else if (summary.getStartLocation() != null) {
                    String sTripLoc = summary.getStartLocation().getLatitude() + "," + summary.getStartLocation().getLongitude();
                    if (sTripLoc != null) {
                        if (sourceMarker != null) {
                            sourceMarker.remove();
                        }
                        sourceLatLng = new LatLng(summary.getStartLocation().getLatitude(), summary.getStartLocation().getLongitude());
                        MarkerOptions originMarkerOptions = new MarkerOptions();
                        originMarkerOptions.position(sourceLatLng);
                        originMarkerOptions.title("Source Position");
                        originMarkerOptions.icon(BitmapDescriptorFactory.defaultMarker(120));
                        sourceMarker = mMap.addMarker(originMarkerOptions);
                        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(sourceLatLng,10));
                    }

                }
            }
        } catch (Exception e) {
            // Any exception is printed and stops drawing at that point; markers already added stay
            // on the map.
            e.printStackTrace();
        }
    }

    /**
     * Called from onMapReady and again after every alert selection clears the map. The camera is
     * moved here only when both ends exist, because the start-only case has already zoomed in
     * loadFirstTimeMarker.
     */
    private void drawTripPolyline() {
        if (summary != null) {
            loadFirstTimeMarker();
            if (sourceLatLng != null && desLatLng != null) {
                animateCameraZoomMap(sourceLatLng);
            }
        }
    }

    /**
     * Sends origin, destination and travel mode to the directions endpoint with the key from
     * DecodeApiKey; the strings are passed through as given, for example "12.5,77.25", "13.0,77.6"
     * and "driving".
     */
    private void callPolylinePoints(String currentWapointsStr, String destinationLatLngStr, String polylineSub) {
        try {
            String KEY = DecodeApiKey.getSplitedDecodedApiKey();

            retrofit2.Call<PolylinePointsResponse> call = gretrofitService.getOverviewPolylinePoints(currentWapointsStr, destinationLatLngStr, polylineSub, KEY);
            // enqueue runs the request off the main thread and delivers onResponse or onFailure
            // back on it, so the toasts and map calls below run on the UI thread.
            call.enqueue(new Callback<PolylinePointsResponse>() {
                @Override
                public void onResponse(retrofit2.Call<PolylinePointsResponse> call, Response<PolylinePointsResponse> response) {

                    // Only an HTTP success whose status is OK draws the route; a non-OK status
                    // shows a generic message, while an HTTP error or a missing status shows the
                    // could-not-fetch message.
                    if (response.isSuccessful()) {
                        PolylinePointsResponse polylinePointsResponse = response.body();
                        if (polylinePointsResponse.getStatus() != null) {
                            if (polylinePointsResponse.getStatus().equalsIgnoreCase("OK")) {
                                if (polylinePointsResponse.getStatus() != null) {
                                    if (polylinePointsResponse.getStatus().equalsIgnoreCase("OK")) {
                                        drawPolyline(response);
                                    } else {
                                        CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.cloud_not_fetch_ployline));

                                    }
                                } else {
                                    CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.cloud_not_fetch_ployline));
                                }
                            } else {
                                CustomToast.showLongToastMessage(mcontext, "something went wrong");
                            }
                        } else {
                            CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.cloud_not_fetch_ployline));
                        }
                    } else {
                        CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.cloud_not_fetch_ployline));
                    }
                }

                @Override
                public void onFailure(retrofit2.Call<PolylinePointsResponse> call, Throwable t) {
                    // Network failures become a user message built from the throwable text and the
                    // request URL.
                    String errorMessage = ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url());
                    CustomToast.showLongToastMessage(mcontext, errorMessage);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Uses only the first route's overview polyline, decoded by PolyUtil into LatLng points and
     * drawn 8 pixels wide. A response with an empty route list throws inside the try, and nothing
     * is drawn.
     */
    private void drawPolyline(@NonNull Response<PolylinePointsResponse> response) {

        if (response.body() != null) {

            try {
                Routes routes = response.body().getRoutes().get(0);
                String overViewString = routes.getOverviewPolyline().getPoints();

                PolylineOptions options = new PolylineOptions().addAll(PolyUtil.decode(overViewString)).width(8).color(ContextCompat.getColor(mcontext, R.color.poly_line));

                // Each call adds a new polyline; only mMap.clear() removes earlier ones.
                mMap.addPolyline(options);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Zoom 10 frames the trip, while alert markers use zoom 12 to frame a single point more
     * closely.
     */
    private void animateCameraZoomMap(LatLng latLng) {
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 10));
    }

    /**
     * Item ids from fleet_owner_map_change_menu are mapped to map types in updateMapType.
     */
    private void changeMapAlertDialog() {
        PopupMenu popup = new PopupMenu(this, changeMapIB);
        //Inflating the Popup using xml file
        popup.getMenuInflater().inflate(R.menu.fleet_owner_map_change_menu, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                updateMapType(item);
                return true;
            }
        });
        popup.show();
    }

    private void updateMapType(MenuItem item) {
        // Before onMapReady there is no map, so the selection is ignored.
        if (mMap == null) {
            return;
        }

        if (item.getItemId() == R.id.menu_normal_map) {
            mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        } else if (item.getItemId() == R.id.menu_hybrid_map) {
            mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
        } else if (item.getItemId() == R.id.menu_satellite_map) {
            // Only the satellite choice is reported to analytics.
            CustomGoogleAnalyticsHelper.sendEvent(this, "Satellite View", "Satellite View", "Satellite View");
            mMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
        } else if (item.getItemId() == R.id.menu_terrain_map) {
            mMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
        } else if (item.getItemId() == R.id.menu_none_map) {
            mMap.setMapType(GoogleMap.MAP_TYPE_NONE);
        }
    }

    /**
     * completedHistoryAlertsInterface is a field initialised during construction, so it is already
     * set when onCreate reaches this method.
     */
    private void addRecycleView() {
        linearLayoutManager = new LinearLayoutManager(this);
        rv_alerts_history.setLayoutManager(linearLayoutManager);
        completedIginitionHistoryAlertAdapter = new CompletedIginitionHistoryAlertAdapter(tripAlertList, completedHistoryAlertsInterface, 1);
        rv_alerts_history.setAdapter(completedIginitionHistoryAlertAdapter);
        completedIginitionHistoryAlertAdapter.notifyDataSetChanged();
    }

    /**
     * Called with an alert list and redraws the map from scratch, so the alert markers shown match
     * the entries selected in that list rather than piling up across calls.
     */
    CompletedHistoryAlertsInterface completedHistoryAlertsInterface = new CompletedHistoryAlertsInterface() {

        @Override
        public void getCompletedHistoryAlertsDetails(VehicleTripAlertsCountVo tripVo, List<VehicleTripAlertsCountVo> list) {

            try {
                // A null or empty list leaves the map untouched, including any alert markers from
                // a previous call.
                if (list != null && list.size() > 0) {
                    // clear() also removes the trip's source and destination markers and its route
                    // line. drawTripPolyline below redraws them before the alert markers are added.
                    mMap.clear();
                    drawTripPolyline();
                    for (VehicleTripAlertsCountVo vehicleTripAlerts : list) {
                        // Unselected entries are skipped, so a list with nothing selected leaves
                        // only the trip markers and route.
                        if (vehicleTripAlerts.isSelected()) {
                            if (vehicleTripAlerts.getVehicleAlertsName() != null && !vehicleTripAlerts.getVehicleAlertsName().isEmpty()) {
                                String alertTitle = vehicleTripAlerts.getVehicleAlertsName();
                                // Names in this set, compared case-insensitively, take their
                                // positions from the derived-alert list, whose latitude and
                                // longitude are text; every other name uses the Element list and
                                // its data block. For example "long idle" takes the first path,
                                // and any name outside the set takes the second.
                                if (alertTitle.equalsIgnoreCase("Continuous Driving") || alertTitle.equalsIgnoreCase("Long Idle")
                                        || alertTitle.equalsIgnoreCase("Geofence Speed Violation") || alertTitle.equalsIgnoreCase("Long Stoppage")
                                        || alertTitle.equalsIgnoreCase("Sudden Stoppage") || alertTitle.equalsIgnoreCase("NoGoZone")
                                        || alertTitle.equalsIgnoreCase("NoStoppageZone") || alertTitle.equalsIgnoreCase("Night Drive")
                                        || alertTitle.equalsIgnoreCase("Route Deviation") || alertTitle.equalsIgnoreCase("STA Breach")
                                        || alertTitle.equalsIgnoreCase("SSUD") || alertTitle.equalsIgnoreCase("Detention") || alertTitle.equalsIgnoreCase("Untracked")
                                        || alertTitle.equalsIgnoreCase("Route Violation")) {
                                    List<DataDerivedInner> dataDerivedInnerList = vehicleTripAlerts.getDataDerivedAlertsList();
                                    if (dataDerivedInnerList != null && dataDerivedInnerList.size() > 0) {

                                        for (DataDerivedInner dataDerivedInner : dataDerivedInnerList) {
                                            // Type 0 with only the derived object set tells the
                                            // info window adapter which fields to read.
                                            AlertsMapVo alertsMapVo = new AlertsMapVo();
                                            alertsMapVo.setElemntObj(null);
                                            alertsMapVo.setType(0);
                                            alertsMapVo.setDataDerivedInnerObj(dataDerivedInner);
                                            dataDerivedInner.setVehicleName(assetlist.getAssettype());
                                            int iconDrawableId = vehicleTripAlerts.getIcon();
                                            // The drawable id comes from the alert entry; the
                                            // bitmap is stretched to 40 by 80 pixels without
                                            // filtering, once for every point, even when one alert
                                            // has many points.
                                            Bitmap bpmap = Helper.getBitmap(mcontext, iconDrawableId);
                                            Bitmap bp = Bitmap.createScaledBitmap(bpmap, 40, 80, false);
                                            // Latitude and longitude are parsed without a null or
                                            // empty check. A missing, empty or non-numeric value
                                            // throws, and only that entry is skipped.
                                            try {
                                                LatLng position = new LatLng(Double.parseDouble(dataDerivedInner.getLat()), Double.parseDouble(dataDerivedInner.getLng()));
                                                MarkerOptions marker = new MarkerOptions().
                                                        position(position).
                                                        icon(BitmapDescriptorFactory.fromBitmap(bp)).
                                                        flat(true);

                                                // The tag carries the AlertsMapVo so getInfoContents
                                                // can build the popup; the camera then moves to this
                                                // point at zoom 12, so after the loops the view
                                                // rests on the last point plotted.
                                                IgnitionTripAlertsActivity.this.marker = mMap.addMarker(marker);
                                                IgnitionTripAlertsActivity.this.marker.setTag(alertsMapVo);
                                                mMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                                                        .target(position).zoom(12).build()));
                                            } catch (NumberFormatException | NullPointerException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                } else {
                                    List<Element> eleList = vehicleTripAlerts.getLatLongAlertsList();
                                    if (eleList != null && eleList.size() > 0) {
                                        for (Element elemeObj : eleList) {
                                            // Type 1 with only the Element set makes the info
                                            // window read the Element fields.
                                            AlertsMapVo alertsMapVo = new AlertsMapVo();
                                            alertsMapVo.setElemntObj(elemeObj);
                                            alertsMapVo.setType(1);
                                            alertsMapVo.setDataDerivedInnerObj(null);
                                            elemeObj.setVehicleName(assetlist.getAssettype());
                                            int iconDrawableId = vehicleTripAlerts.getIcon();
                                            Bitmap bpmap = Helper.getBitmap(mcontext, iconDrawableId);
                                            Bitmap bp = Bitmap.createScaledBitmap(bpmap, 40, 80, false);
                                            // Null or empty coordinates skip the point. A
                                            // non-numeric value or a missing data block throws to
                                            // the outer catch instead, which stops plotting every
                                            // alert after it.
                                            if (elemeObj.getData().getLatitude() != null && elemeObj.getData().getLongitude() != null &&
                                                    !elemeObj.getData().getLatitude().isEmpty() && !elemeObj.getData().getLongitude().isEmpty()) {
                                                MarkerOptions marker = new MarkerOptions().
                                                        position(new LatLng(Double.parseDouble(elemeObj.getData().getLatitude()), Double.parseDouble(elemeObj.getData().getLongitude()))).
                                                        icon(BitmapDescriptorFactory.fromBitmap(bp)).
                                                        flat(true);

                                                IgnitionTripAlertsActivity.this.marker = mMap.addMarker(marker);
                                                IgnitionTripAlertsActivity.this.marker.setTag(alertsMapVo);
                                                mMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                                                        .target(new LatLng(Double.parseDouble(elemeObj.getData().getLatitude()), Double.parseDouble(elemeObj.getData().getLongitude()))).zoom(12).build()));
                                            }
                                        }
                                    }
                                }
                            }
                        }

                    }
                }
            } catch (Exception e) {
                // Exceptions outside the inner try, such as mMap still being null, end the whole
                // redraw.
                e.printStackTrace();
            }
        }

        @Override
        public void getCompletedSimTripHistoryAlertsDetails(SimVehicleTripAlertsCountVo tripslistObj, List<SimVehicleTripAlertsCountVo> list) {

        }


    };

    /**
     * Installs the info window adapter; it needs mMap, so it runs from onMapReady. Returning null
     * from getInfoWindow keeps the default frame and fills it with the view from getInfoContents.
     */
    private void mapOnclick() {
        if (mMap != null) {
            mMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
                @Override
                public View getInfoWindow(Marker marker) {
                    return null;
                }

                @Override
                public View getInfoContents(Marker marker) {
                    View linearInfoView;
                    // Trip start and end markers carry no tag, so they return null below and the
                    // map shows its default window with the marker title.
                    AlertsMapVo alertsMapVo = (AlertsMapVo) marker.getTag();

                    if (alertsMapVo != null && (alertsMapVo.getType() == 0 || alertsMapVo.getType() == 1)) {
                        linearInfoView = getLayoutInflater().inflate(R.layout.map_info_alerts, null);
                        TextView tv_alerttype = linearInfoView.findViewById(R.id.tv_alerttype);
                        TextView tv_time = linearInfoView.findViewById(R.id.tv_time);
                        TextView tv_name = linearInfoView.findViewById(R.id.tv_name);
                        TextView tv_title = linearInfoView.findViewById(R.id.tv_title);
                        TextView tv_location = linearInfoView.findViewById(R.id.tv_location);
                        ImageView cancel_iv = linearInfoView.findViewById(R.id.cancel_iv);

                        LinearLayout ll_time = linearInfoView.findViewById(R.id.ll_time);
                        LinearLayout ll_name = linearInfoView.findViewById(R.id.ll_name);
                        LinearLayout ll_alerttype = linearInfoView.findViewById(R.id.ll_alerttype);
                        LinearLayout ll_location = linearInfoView.findViewById(R.id.ll_location);
                        TextView tv_alert_priority = linearInfoView.findViewById(R.id.tv_alert_priority);

                        ll_alerttype.setVisibility(View.VISIBLE);
                        ll_time.setVisibility(View.VISIBLE);
                        ll_name.setVisibility(View.VISIBLE);
                        ll_location.setVisibility(View.GONE);

                        String timeStr = "";
                        String typeStr = "";
                        String nameStr = "";
                        String vehicleName = "";
                        // Type 0 shows the derived alert's time, name and category; a missing or
                        // empty category shows Medium.
                        if (alertsMapVo.getType() == 0) {
                            DataDerivedInner dataDerivedInnerObj = alertsMapVo.getDataDerivedInnerObj();
                            timeStr = Helper.convertSecondsToDate(dataDerivedInnerObj.getSts());
                            vehicleName = dataDerivedInnerObj.getVehicleName();
                            typeStr = dataDerivedInnerObj.getAlertName();
                            nameStr = dataDerivedInnerObj.getName();
                            // In both branches the title ends up as the vehicle registration
                            // number from assetlist.
                            vehicleName = assetlist.getRegno();
                            if (dataDerivedInnerObj.getCat() != null && !dataDerivedInnerObj.getCat().isEmpty()) {
                                tv_alert_priority.setText(" " + dataDerivedInnerObj.getCat());
                            } else {
                                tv_alert_priority.setText(" Medium");
                            }

                        } else if (alertsMapVo.getType() == 1) {
                            // Type 1 takes its priority from the cached table by matching
                            // getGspIotname against the element type case-insensitively and
                            // stopping at the first match.
                            Element elemntObj = alertsMapVo.getElemntObj();
                            timeStr = Helper.convertSecondToMin(elemntObj.getEventTimestamp());
                            vehicleName = elemntObj.getVehicleName();
                            typeStr = elemntObj.getType();
                            nameStr = elemntObj.getName();
                            vehicleName = assetlist.getRegno();
                            try {
                                // With a non-empty table and no match, tv_alert_priority keeps the
                                // text the layout gives it; an empty or null table shows Medium,
                                // and a null name in the table ends the search through the ignored
                                // exception.
                                if (alertCategorisationDataList != null && alertCategorisationDataList.size() > 0) {
                                    for (int i = 0; i < alertCategorisationDataList.size(); i++) {
                                        if (alertCategorisationDataList.get(i).getGspIotname().equalsIgnoreCase(elemntObj.getType())) {
                                            tv_alert_priority.setText(" " + alertCategorisationDataList.get(i).getParamvalue());
                                            break;
                                        }
                                    }
                                } else {
                                    tv_alert_priority.setText(" Medium");
                                }
                            } catch (Exception ignored) {
                                ignored.getMessage();
                            }

                        } else {
                            tv_location.setText(alertsMapVo.getAddress());
                            ll_alerttype.setVisibility(View.GONE);
                            ll_time.setVisibility(View.GONE);
                            ll_name.setVisibility(View.GONE);
                            ll_location.setVisibility(View.VISIBLE);

                        }
                        // Each value is prefixed with ": ", so a typeStr of Long Idle shows as ":
                        // Long Idle".
                        tv_title.setText("" + vehicleName);
                        tv_alerttype.setText(": " + typeStr);
                        tv_time.setText(": " + timeStr);
                        tv_name.setText(": " + nameStr);

                        cancel_iv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                marker.hideInfoWindow();
                            }
                        });

                        // Each time a window is built, the map-wide info window click listener is
                        // replaced with one that does nothing.
                        mMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker marker) {
                            }
                        });
                        return linearInfoView;
                    } else {
                        return null;
                    }

                }
            });
        }
    }
}
