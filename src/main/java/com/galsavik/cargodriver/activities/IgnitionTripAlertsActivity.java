/*
 * Shows one finished trip on a map together with a list of its alerts. onCreate binds the views,
 * reads a trip summary, a vehicle and an alert list from the launching intent, fills the
 * RecyclerView, then requests the map asynchronously. Once the map is ready, green and red markers
 * mark the trip's start and end, and a route polyline is fetched over the network and drawn.
 * Choosing alerts in the list clears the map, redraws the trip, and adds one marker per selected
 * alert location. Each alert marker carries an AlertsMapVo tag that the info-window adapter reads
 * to build its popup.
 */
package com.galsavik.cargodriver.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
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
import com.galsavik.cargodriver.R;
import com.galsavik.cargodriver.adapters.CompletedIginitionHistoryAlertAdapter;
import com.galsavik.cargodriver.interfaces.CompletedHistoryAlertsInterface;
import com.galsavik.cargodriver.model.alerts.AlertsMapVo;
import com.galsavik.cargodriver.model.get_driver_details.Vehicle;
import com.galsavik.cargodriver.model.getreportsalerts.DataDerivedInner;
import com.galsavik.cargodriver.model.harman_alerts.Element;
import com.galsavik.cargodriver.model.static_map.PolylinePointsResponse;
import com.galsavik.cargodriver.model.trip_history.Summary;
import com.galsavik.cargodriver.model.vehiclealerts.VehicleTripAlertsCountVo;
import com.galsavik.fleetowner.utils.WorkaroundMapFragment;
import com.galsavik.cargodriver.webservices.GApiUtils;
import com.galsavik.cargodriver.webservices.GRetrofitService;
import com.galsavik.commons.utils.ApiFailedExceptionHandling;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.commons.utils.LocationAddress;
import com.galsavik.commons.utils.googleKey.DecodeApiKey;
import com.galsavik.fleetowner.utils.Helper;

import io.paperdb.Paper;

import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives the map through OnMapReadyCallback. mMap stays null until onMapReady runs, so all trip
 * drawing is started from there rather than from onCreate.
 */
public class IgnitionTripAlertsActivity extends FragmentActivity implements OnMapReadyCallback {

    private ImageButton ib_back;
    private NestedScrollView scrollView;
    private ImageButton changeMapIB;
    private RelativeLayout mapRL;
    private RecyclerView rv_alerts_history;
    private ImageView recenter_map_iv;
    private ImageView zoomMapIV;
    /**
     * Map fragment from the layout. Its touch listener keeps the outer NestedScrollView from
     * taking drags, so the map can pan.
     */
    private WorkaroundMapFragment mapFragment;
    /**
     * Null until onMapReady assigns it. The recenter button and alert selection use it directly,
     * so they rely on the map being ready first.
     */
    private GoogleMap mMap;

    /**
     * Retrofit service used only for the route request in callPolylinePoints.
     */
    private GRetrofitService gretrofitService;
    /**
     * Trip start position, set in loadFirstTimeMarker. The recenter button and drawTripPolyline
     * move the camera here.
     */
    private LatLng sourceLatLng;
    /**
     * Trip end position. It is set only when the summary has both a start and an end location, and
     * in that case a route is requested.
     */
    private LatLng desLatLng;
    private GifProgressDialog progressDialog;
    private Context mcontext;
    /**
     * Kept so that a redraw can remove the previous end marker before it adds a new one.
     */
    private Marker destinationMarker;
    /**
     * Kept so that a redraw can remove the previous start marker before it adds a new one.
     */
    private Marker sourceMarker;
    /**
     * Trip summary parsed from the "Summary" JSON extra. Gson returns null for a null string, so
     * without the extra no trip markers or route are drawn.
     */
    private Summary summary;
    /**
     * Vehicle passed as a Parcelable extra. Its tag name is copied onto each alert entry, and its
     * registration number is shown in the info window.
     */
    private Vehicle vehicle;
    /**
     * True while the map is at its smaller height with the trip details visible. The zoom button
     * flips it on each tap.
     */
    boolean isMapFullView = true;

    private LinearLayoutManager linearLayoutManager;
    private CompletedIginitionHistoryAlertAdapter completedIginitionHistoryAlertAdapter = null;
    /**
     * Alerts parsed from the TRIP_ALERTS_LIST extra and handed to the list adapter. It stays null
     * when that extra is missing.
     */
    private List<VehicleTripAlertsCountVo> tripAlertList = null;
    private LinearLayout mainTripLL;



    /**
     * Order matters here. initViews must bind the RecyclerView before getIntentValues calls
     * addRecycleView. The map is requested last, and its callback comes after onCreate returns, so
     * onMapReady finds summary and vehicle already parsed.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cargo_driver_ignition_trip_alerts);
        this.mcontext = this;
        // Prepares the Paper key-value store with this context before any later Paper use.
        Paper.init(this);
        initViews();
        getIntentValues();
        map_call();
    }
    /**
     * Only calls through to the superclass.
     */
    @Override
    public void onDestroy() {

        super.onDestroy();

    }

    /**
     * Binds the views and wires the back, map-type, recenter and zoom buttons. It also creates the
     * Retrofit service and the progress dialog used later.
     */
    private void initViews(){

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
            public void onClick(View view) {
                onBackPressed();
            }
        });
        recenter_map_iv = findViewById(R.id.recenter_map_iv);
        // Both branches centre on the start point at zoom 10. Nothing happens until
        // loadFirstTimeMarker has set sourceLatLng.
        recenter_map_iv.setOnClickListener(view -> {
            if(sourceLatLng != null && desLatLng != null){
                animateCameraZoomMap(sourceLatLng);
            }else {
                if (sourceLatLng != null){
                    animateCameraZoomMap(sourceLatLng);
                }
            }
        });
        zoomMapIV = findViewById(R.id.zoom_map_iv);
        zoomMapIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Expanding sets the map container to 92% of the screen height and hides the trip
                // details. On a display 2000 px tall that is (int)(0.92 * 2000) = 1840 px. The map
                // view itself is set to the full 2000 px in both states, so the container clips
                // it.
                if (isMapFullView){
                    zoomMapIV.setImageDrawable(ContextCompat.getDrawable(mcontext,R.drawable.ic_close_zoom_map));
                    ViewGroup.LayoutParams mapParams = mapFragment.requireView().getLayoutParams();
                    mapRL.getLayoutParams().height = (int) (0.92 * Resources.getSystem().getDisplayMetrics().heightPixels);
                    mapParams.height = Resources.getSystem().getDisplayMetrics().heightPixels;
                    mapFragment.getView().setLayoutParams(mapParams);
                    mainTripLL.setVisibility(View.GONE);
                    isMapFullView = false;
                } else {
                    zoomMapIV.setImageDrawable(ContextCompat.getDrawable(mcontext,R.drawable.ic_open_zoom_map));
                    ViewGroup.LayoutParams mapParams = mapFragment.requireView().getLayoutParams();
                    // Collapsing sets the container back to 52% of the screen height, which is
                    // (int)(0.52 * 2000) = 1040 px on a 2000 px display, and shows the trip
                    // details again.
                    mapRL.getLayoutParams().height = (int) (0.52 * Resources.getSystem().getDisplayMetrics().heightPixels);
                    mapParams.height = Resources.getSystem().getDisplayMetrics().heightPixels;
                    mapFragment.getView().setLayoutParams(mapParams);
                    mainTripLL.setVisibility(View.VISIBLE);
                    isMapFullView = true;
                }
            }
        });
    }
    /**
     * Looks up the layout's map fragment and then requests the map. onMapReady is called back
     * later with the GoogleMap.
     */
    private void map_call(){

        mapFragment = ((WorkaroundMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map));

        mapFragment.setListener(new WorkaroundMapFragment.OnTouchListener() {
            @Override
            public void onTouch() {
                // Without this, the enclosing NestedScrollView would intercept vertical drags on
                // the map and scroll the page instead of panning the map.
                scrollView.requestDisallowInterceptTouchEvent(true);
            }
        });

        mapFragment.getMapAsync(this);

    }
    /**
     * Summary arrives as a JSON string and Vehicle as a Parcelable. The alert list is also JSON,
     * and it is parsed through a TypeToken so that Gson keeps the element type of the generic
     * List.
     */
    private void getIntentValues(){

        Intent intent=getIntent();
        if(intent != null){
            String summaryDetails = intent.getStringExtra("Summary");
            Type k = new TypeToken<Summary>() {}.getType();
            summary= new Gson().fromJson(summaryDetails, k);
            vehicle = intent.getParcelableExtra("Vehicle");
        }
        if (intent.hasExtra("TRIP_ALERTS_LIST")) {
            String vehicleAlertsList = intent.getStringExtra("TRIP_ALERTS_LIST");
            Type k = new TypeToken<List<VehicleTripAlertsCountVo>>() {
            }.getType();
            tripAlertList = new Gson().fromJson(vehicleAlertsList, k);
            // The adapter is built only when the alert list extra exists. Without that extra, the
            // RecyclerView has no adapter.
            addRecycleView();
        }

    }

    /*Load India Map*/
    @Override
    public void onMapReady(GoogleMap googleMap) {

        // All map work starts here, in this order: the country view, then the trip markers and
        // route, then the info-window adapter for alert markers.
        mMap = googleMap;
        if (mMap != null) {
            // The map is set up by LocationAddress before the trip is drawn. Once both ends exist,
            // drawTripPolyline then moves the camera to the trip start.
            LocationAddress.LoadIndiaMap(this, mMap);
        }
        drawTripPolyline();
        mapOnclick();
    }

    /**
     * Skipped while the activity is finishing, so that the dialog is not shown over a window that
     * is going away.
     */
    public void showProgressDialog() {

        if (!isFinishing()) {
            if (progressDialog != null) {
                progressDialog.show();
            }
        }
    }

    /**
     * Hides the dialog rather than dismissing it, so the same instance can be shown again. It is
     * skipped while the activity is finishing.
     */
    public void dismissProgressDialog() {

        if (!isFinishing()) {
            if (progressDialog != null) {
                progressDialog.hide();
            }
        }
    }

    /*Adding Markers for Source and Destination*/
    private void loadFirstTimeMarker() {

        // Does nothing when offline. With both ends known, it replaces both markers (green start,
        // red end) and requests the route. With only a start, it places the start marker and zooms
        // there. With no start, nothing is drawn. Any exception is printed and swallowed.
        try {
            if (InternetHelper.isConnectedToInternet(mcontext)) {
                if (summary.getStartLocation() != null && summary.getEndLocation() != null) {
                    // Builds the "lat,lng" strings passed as origin and destination. For example,
                    // a start at latitude 12.97 and longitude 77.59 becomes "12.97,77.59".
                    String originLatLng = (summary.getStartLocation().getLatitude() + "").concat("," + summary.getStartLocation().getLongitude());
                    String destinationLatLng = (summary.getEndLocation().getLatitude() + "").concat("," + summary.getEndLocation().getLongitude());

                    if (originLatLng != null && destinationLatLng != null) {
                        // Removing the earlier marker first keeps repeated calls from stacking
                        // duplicate markers on the map.
                        if (sourceMarker != null) {
                            sourceMarker.remove();
                        }
                        sourceLatLng = new LatLng(summary.getStartLocation().getLatitude(), summary.getStartLocation().getLongitude());
                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.position(sourceLatLng);
                        markerOptions.title("Source Position");
                        markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN));

                        if (destinationMarker != null) {
                            destinationMarker.remove();
                        }
                        desLatLng = new LatLng(summary.getEndLocation().getLatitude(), summary.getEndLocation().getLongitude());
                        MarkerOptions desMarkerOptions = new MarkerOptions();
                        desMarkerOptions.position(desLatLng);
                        desMarkerOptions.title("Destination Position");
                        desMarkerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));

                        // Markers are added only after both option sets are built, and the route
                        // request is sent afterwards. The polyline appears later, when the
                        // response arrives.
                        sourceMarker = mMap.addMarker(markerOptions);
                        destinationMarker = mMap.addMarker(desMarkerOptions);
                        callPolylinePoints(originLatLng, destinationLatLng, "driving");
                    }
                } else {
                    if (summary.getStartLocation() != null) {
                        String originLatLng = (summary.getStartLocation().getLatitude() + "").concat("," + summary.getStartLocation().getLongitude());
                        if (originLatLng != null) {
                            if (sourceMarker != null) {
                                sourceMarker.remove();
                            }
                            sourceLatLng = new LatLng(summary.getStartLocation().getLatitude(), summary.getStartLocation().getLongitude());
                            MarkerOptions markerOptions = new MarkerOptions();
                            markerOptions.position(sourceLatLng);
                            markerOptions.title("Source Position");
                            markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN));
                            sourceMarker = mMap.addMarker(markerOptions);
                            // With no end point there is no route, so the camera goes straight to
                            // the start at zoom 10.
                            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(sourceLatLng, 10));
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /*Initial Map Poliline*/
    private void drawTripPolyline(){

        // Needs a parsed summary. When both ends were placed, it centres on the start at zoom 10.
        // In the start-only case, loadFirstTimeMarker has already moved the camera.
        if(summary != null){
            loadFirstTimeMarker();
            if(sourceLatLng != null && desLatLng != null){
                animateCameraZoomMap(sourceLatLng);
            }
        }


    }
    /*WebService Call for getting Polyline points from start LatLng to Destination LatLng*/
    private void callPolylinePoints(String originNodes, String destinationNodes, String mode) {

        // Sends the origin, destination, travel mode and the key from DecodeApiKey through
        // Retrofit. enqueue runs the request off the main thread and delivers onResponse or
        // onFailure back on the Android main thread, so the map and toasts can be touched there.
        try {

            Call<PolylinePointsResponse> call = gretrofitService.getOverviewPolylinePoints(originNodes, destinationNodes, mode, DecodeApiKey.getSplitedDecodedApiKey());
            call.enqueue(new Callback<PolylinePointsResponse>() {
                @Override
                public void onResponse(Call<PolylinePointsResponse> call, Response<PolylinePointsResponse> response) {

                    // A status of "OK" in any letter case leads to drawPolyline. An HTTP error, a
                    // missing status or any other status shows a toast instead, and the map keeps
                    // only the markers.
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
                public void onFailure(Call<PolylinePointsResponse> call, Throwable t) {
                    // For network or conversion failures, ApiFailedExceptionHandling builds the
                    // toast text from the error message and the request URL.
                    CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /*Draw Polyline Points in the MAP*/
    private void drawPolyline(@NonNull Response<PolylinePointsResponse> response) {
        // Only the first route is used. Its overview polyline is an encoded string that
        // PolyUtil.decode turns into LatLng points, drawn 8 px wide in the poly_line colour. An
        // empty routes list throws inside the try, and then nothing is drawn.
        if (response.body() != null) {
            String shape;
            try {
                shape = response.body().getRoutes().get(0).getOverviewPolyline().getPoints();
                PolylineOptions polylineOptions = new PolylineOptions().addAll(PolyUtil.decode(shape)).width(8).color(ContextCompat.getColor(mcontext, R.color.poly_line));
                mMap.addPolyline(polylineOptions);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /*Animated the Default Zoom level*/
    private void animateCameraZoomMap(LatLng lat_lng){

        // Shared by the recenter button and drawTripPolyline. It requires mMap to be set. Alert
        // markers use zoom 12 instead, for a closer view than this level of 10.
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(lat_lng, (float) 10));
    }
    /*Changing the Type of the MAP*/
    private void changeMapAlertDialog() {

        // The popup is anchored to the map-type button. Each menu choice is passed to
        // updateMapType and reported as handled.
        PopupMenu popup = new PopupMenu(IgnitionTripAlertsActivity.this, changeMapIB);
        //Inflating the Popup using xml file
        popup.getMenuInflater().inflate(R.menu.cargo_driver_map_change_menu, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                updateMapType(item);
                return true;
            }
        });
        popup.show();
    }
    private void updateMapType(MenuItem mapTypeItem) {
        // Before the map is ready the choice is ignored. An item id with no match leaves the map
        // type unchanged.
        if (mMap == null)
            return;
        if (mapTypeItem.getItemId() == R.id.menu_normal_map) {
            mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        } else if (mapTypeItem.getItemId() == R.id.menu_hybrid_map) {
            mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
        } else if (mapTypeItem.getItemId() == R.id.menu_satellite_map) {
            mMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
        } else if (mapTypeItem.getItemId() == R.id.menu_terrain_map) {
            mMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
        } else if (mapTypeItem.getItemId() == R.id.menu_none_map) {
            mMap.setMapType(GoogleMap.MAP_TYPE_NONE);
        }
    }
    /*RecyclerView Adapter*/
    private void addRecycleView() {

        // The adapter receives the list, this activity's selection callback and the value 1. Row
        // selections come back through completedHistoryAlertsInterface.
        linearLayoutManager = new LinearLayoutManager(IgnitionTripAlertsActivity.this);
        rv_alerts_history.setLayoutManager(linearLayoutManager);
        completedIginitionHistoryAlertAdapter = new CompletedIginitionHistoryAlertAdapter(tripAlertList, completedHistoryAlertsInterface, 1);
        rv_alerts_history.setAdapter(completedIginitionHistoryAlertAdapter);
        completedIginitionHistoryAlertAdapter.notifyDataSetChanged();
    }
    /**
     * Runs when an alert row is chosen. The map is cleared first, which also drops the trip
     * markers and route, and drawTripPolyline then redraws them before the alert markers are
     * added. Only entries flagged as selected get markers.
     */
    CompletedHistoryAlertsInterface completedHistoryAlertsInterface = new CompletedHistoryAlertsInterface() {
        // The clicked item argument is not read. Instead the whole list is scanned for selected
        // entries, so several alert types can be shown at once. A null or empty list leaves the
        // map as it is.
        @Override
        public void getCompletedHistoryAlertsDetails(VehicleTripAlertsCountVo vehicleTripAlertsCountVo, List<VehicleTripAlertsCountVo> tripAlertsList) {

            try {
                if (tripAlertsList != null && tripAlertsList.size() > 0) {
                    // The route is requested over the network again on every selection, because
                    // clearing the map also removes the polyline.
                    mMap.clear();
                    drawTripPolyline();
                    for (VehicleTripAlertsCountVo vTripAlertsCountVoObj : tripAlertsList) {
                        if (vTripAlertsCountVoObj.isSelected() == true) {
                            if (vTripAlertsCountVoObj.getVehicleAlertsName() != null && !vTripAlertsCountVoObj.getVehicleAlertsName().isEmpty()) {
                                String name = vTripAlertsCountVoObj.getVehicleAlertsName();
                                // These names select the derived-alert path, whose points come
                                // from getDataDerivedAlertsList. Any other name uses
                                // getLatLongAlertsList. Matching ignores case, so "long idle" also
                                // takes the first path.
                                if (name.equalsIgnoreCase("Continuous Driving") || name.equalsIgnoreCase("Long Idle") || name.equalsIgnoreCase("Geofence Speed Violation")
                                        || name.equalsIgnoreCase("Long Stoppage") || name.equalsIgnoreCase("Sudden Stoppage") || name.equalsIgnoreCase("NoGoZone")
                                        || name.equalsIgnoreCase("NoStoppageZone") || name.equalsIgnoreCase("Night Drive") || name.equalsIgnoreCase("Route Deviation")
                                        || name.equalsIgnoreCase("Route Violation") || name.equalsIgnoreCase("STA Breach") || name.equalsIgnoreCase("SSUD")
                                        || name.equalsIgnoreCase("Detention") || name.equalsIgnoreCase("Untracked")) {

                                    List<DataDerivedInner> latList = vTripAlertsCountVoObj.getDataDerivedAlertsList();
                                    if (latList != null && latList.size() > 0) {
                                        for (DataDerivedInner elementObj : latList) {
                                            // Type 0 marks a derived alert. The info window reads
                                            // the tag's type to decide which fields to fill.
                                            AlertsMapVo alertsMapVo = new AlertsMapVo();
                                            alertsMapVo.setElemntObj(null);
                                            alertsMapVo.setType(0);
                                            alertsMapVo.setDataDerivedInnerObj(elementObj);
                                            elementObj.setVehicleName(vehicle.getTagname());
                                            int drawableId = vTripAlertsCountVoObj.getIcon();
                                            Bitmap immutableBmp = Helper.getBitmap(mcontext, drawableId);
                                            // Each icon is scaled to 40 by 80 pixels without
                                            // filtering, whatever the drawable's own size.
                                            Bitmap resizeBitmap = Bitmap.createScaledBitmap(immutableBmp, 40, 80, false);
                                            MarkerOptions markerOptions = null;
                                            try {
                                                // The coordinates here are parsed without a null or
                                                // empty check. A missing, blank or non-numeric lat
                                                // or lng throws, and only that entry is skipped.
                                                markerOptions = new MarkerOptions()
                                                        .position(new LatLng(Double.parseDouble(elementObj.getLat()), Double.parseDouble(elementObj.getLng())))
                                                        .icon(BitmapDescriptorFactory.fromBitmap(resizeBitmap)).flat(true);
                                                // The tag links the marker back to its alert data,
                                                // which the info-window adapter reads.
                                                marker = mMap.addMarker(markerOptions);
                                                marker.setTag(alertsMapVo);
                                                // The camera follows each marker in turn at zoom 12.
                                                // Each animation replaces the one before, so the
                                                // view settles on the last point added.
                                                mMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(new LatLng(Double.parseDouble(elementObj.getLat()),
                                                        Double.parseDouble(elementObj.getLng()))).zoom(12f).build()));

                                            } catch (NumberFormatException | NullPointerException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }

                                } else {
                                    // Type 1 alerts carry Element objects whose coordinates sit
                                    // under getData(). Entries with a null or empty latitude or
                                    // longitude are skipped without a marker.
                                    List<Element> latLngList = vTripAlertsCountVoObj.getLatLongAlertsList();
                                    if (latLngList != null && latLngList.size() > 0) {
                                        for (Element elementObj : latLngList) {
                                            AlertsMapVo alertsMapVo = new AlertsMapVo();
                                            alertsMapVo.setElemntObj(elementObj);
                                            alertsMapVo.setType(1);
                                            alertsMapVo.setDataDerivedInnerObj(null);
                                            // The vehicle's tag name is stored on the element
                                            // here, just as on the derived path.
                                            elementObj.setVehicleName(vehicle.getTagname());
                                            int drawableId = vTripAlertsCountVoObj.getIcon();
                                            Bitmap immutableBmp = Helper.getBitmap(mcontext, drawableId);
                                            Bitmap resizeBitmap = Bitmap.createScaledBitmap(immutableBmp, 40, 80, false);
                                            MarkerOptions markerOptions;
                                            if ((elementObj.getData().getLatitude() != null && elementObj.getData().getLongitude() != null) && (!elementObj.getData().getLatitude().isEmpty() && !elementObj.getData().getLongitude().isEmpty())) {
                                                markerOptions = new MarkerOptions()
                                                        .position(new LatLng(Double.parseDouble(elementObj.getData().getLatitude()),
                                                                Double.parseDouble(elementObj.getData().getLongitude())))
                                                        .icon(BitmapDescriptorFactory.fromBitmap(resizeBitmap)).flat(true);

                                                marker = mMap.addMarker(markerOptions);
                                                marker.setTag(alertsMapVo);
                                                // As on the derived path, each animation replaces
                                                // the previous one, so the camera ends on the final
                                                // marker.
                                                mMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(new LatLng(Double.parseDouble(elementObj.getData().getLatitude()),
                                                        Double.parseDouble(elementObj.getData().getLongitude()))).zoom(12f).build()));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                }

            } catch (Exception e) {
                // A failure outside the inner try, such as a null vehicle or icon, ends the whole
                // loop. Markers already added stay on the map.
                e.printStackTrace();
            }
        }
    };

    /***
     * Map Infowindow Alerts
     ***/

    private Marker marker;
    /**
     * Installs one info-window adapter that serves every marker on the map. Only markers tagged
     * with an AlertsMapVo of type 0 or 1 get custom content.
     */
    private void mapOnclick() {

        if (mMap != null) {
            mMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {

                @Override
                public View getInfoWindow(final Marker marker) {
                    // Returning null keeps the default window frame and lets getInfoContents
                    // supply what goes inside it.
                    return null;
                }

                @Override
                public View getInfoContents(final Marker alertMarker) {
                    // Trip start and end markers have no tag, so this yields null and the method
                    // returns null. Those markers then show the default window with just their
                    // title.
                    AlertsMapVo alertsMapVO = (AlertsMapVo) alertMarker.getTag();
                    View alertLayout = null;
                    if (alertsMapVO != null && (alertsMapVO.getType() == 0 || alertsMapVO.getType() == 1)) {
                        alertLayout = getLayoutInflater().inflate(R.layout.map_info_alerts, null);

                        TextView tv_alerttype = alertLayout.findViewById(R.id.tv_alerttype);
                        TextView tv_time = alertLayout.findViewById(R.id.tv_time);
                        TextView tv_name = alertLayout.findViewById(R.id.tv_name);
                        TextView tv_vehicle_name = alertLayout.findViewById(R.id.tv_title);
                        TextView tv_location = alertLayout.findViewById(R.id.tv_location);
                        ImageView cancel_iv = alertLayout.findViewById(R.id.cancel_iv);
                        LinearLayout ll_time = alertLayout.findViewById(R.id.ll_time);
                        LinearLayout ll_name = alertLayout.findViewById(R.id.ll_name);
                        LinearLayout ll_priority = alertLayout.findViewById(R.id.ll_alerttype);
                        LinearLayout ll_location = alertLayout.findViewById(R.id.ll_location);
                        TextView priority_tv = alertLayout.findViewById(R.id.tv_alert_priority);

                        String time = "";
                        String alert_name = "";
                        String location = "";
                        String response_name = "";
                        String vehiclename = "";

                        // These defaults suit both alert types. The location row stays hidden for
                        // them.
                        ll_priority.setVisibility(View.VISIBLE);
                        ll_time.setVisibility(View.VISIBLE);
                        ll_name.setVisibility(View.VISIBLE);
                        ll_location.setVisibility(View.GONE);

                        if (alertsMapVO.getType() == 0) {

                            DataDerivedInner dataDerivedInnerObj = alertsMapVO.getDataDerivedInnerObj();

                            // Derived alerts give their time in seconds through getSts. The
                            // priority falls back to " Medium" when getCat is null or empty.
                            time = com.galsavik.cargodriver.utils.Helper.convertSecondsToDate(dataDerivedInnerObj.getSts());
                            alert_name = dataDerivedInnerObj.getAlertName();
                            response_name = dataDerivedInnerObj.getName();
                            vehiclename = vehicle.getRegno();
                            if (dataDerivedInnerObj.getCat() != null && !dataDerivedInnerObj.getCat().isEmpty()) {
                                priority_tv.setText(" " + dataDerivedInnerObj.getCat());
                            } else {
                                priority_tv.setText(" Medium");
                            }

                        } else if (alertsMapVO.getType() == 1) {

                            Element elemntObj = alertsMapVO.getElemntObj();

                            // Element alerts format their event timestamp with convertSecondToMin
                            // instead. The priority text is not set here.
                            time = com.galsavik.cargodriver.utils.Helper.convertSecondToMin(elemntObj.getEventTimestamp());
                            alert_name = elemntObj.getType();
                            response_name = elemntObj.getName();
                            vehiclename = vehicle.getRegno();

                        } else {

                            location = alertsMapVO.getAddress();
                            tv_location.setText(location);

                            ll_priority.setVisibility(View.GONE);
                            ll_time.setVisibility(View.GONE);
                            ll_name.setVisibility(View.GONE);
                            ll_location.setVisibility(View.VISIBLE);
                        }


                        // Concatenating with the empty string turns a null registration number
                        // into the text "null" instead of throwing.
                        tv_vehicle_name.setText("" + vehiclename);
                        tv_alerttype.setText(": " + alert_name);
                        tv_time.setText(": " + time);
                        tv_name.setText(": " + response_name);


                        cancel_iv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                alertMarker.hideInfoWindow();
                            }
                        });


                        mMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(final Marker marker) {
                            }
                        });

                    }
                    // Null for untagged markers, otherwise the filled alert layout.
                    return alertLayout;
                }


            });
        }
    }

}
