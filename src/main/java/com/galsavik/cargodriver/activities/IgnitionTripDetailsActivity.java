/*
 * Shows one trip's recorded track on a Google map, replays it with a moving marker, and gathers
 * the vehicle's alert counts and trip durations for the trip window. onCreate reads stored tokens
 * and the Summary and Vehicle extras; when the vehicle has a pdid, getTokenAPI refreshes the
 * access token and on every outcome requests the trip history, whose points fill latLngs. The
 * track is drawn by whichever of handleTripData and onMapReady runs second. Alongside, one request
 * per alert type runs, and each callback sets its flag and calls addRecycleView, which closes the
 * progress dialog once checkStatus passes. Playback shares count, playLatLngs and a Handler-posted
 * runnable between the play button, the seek bar and moveVehicle.
 */
package com.galsavik.cargodriver.activities;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.maps.android.PolyUtil;
import com.galsavik.cargodriver.R;
import com.galsavik.cargodriver.model.get_driver_details.Vehicle;
import com.galsavik.cargodriver.model.harman_alerts.Data;
import com.galsavik.cargodriver.model.harman_alerts.Element;
import com.galsavik.cargodriver.model.harman_alerts.HarmanAlertRequest;
import com.galsavik.cargodriver.model.harman_alerts.HarmanBellAlertResponse;
import com.galsavik.cargodriver.model.harman_alerts.geofence.GeofenceAlertResponse;
import com.galsavik.cargodriver.model.jmtoken.JmTokenRequest;
import com.galsavik.cargodriver.model.jmtoken.JmTokenResponse;
import com.galsavik.cargodriver.model.static_map.PolylinePointsResponse;
import com.galsavik.cargodriver.model.trip_history.LatLong;
import com.galsavik.cargodriver.model.trip_history.Summary;
import com.galsavik.cargodriver.model.trip_history.TripAnalysi;
import com.galsavik.cargodriver.model.trip_history.TripAnalysisDetail;
import com.galsavik.cargodriver.model.trip_history.TripHistoryRequest;
import com.galsavik.cargodriver.model.trip_history.TripHistotyResponse;
import com.galsavik.cargodriver.model.vehiclealerts.VehicleTripAlertsCountVo;
import com.galsavik.cargodriver.utils.AppConstants;
import com.galsavik.fleetowner.utils.DoubleArrayEvaluator;
import com.galsavik.cargodriver.utils.Helper;
import com.galsavik.fleetowner.utils.MapsHelper;
import com.galsavik.fleetowner.utils.WorkaroundMapFragment;
import com.galsavik.cargodriver.webservices.CargoDriverApiUtils;
import com.galsavik.cargodriver.webservices.CargoDriverRetrofitService;
import com.galsavik.cargodriver.webservices.GApiUtils;
import com.galsavik.cargodriver.webservices.GRetrofitService;
import com.galsavik.cargodriver.webservices.HarmanTokenApiUtils;
import com.galsavik.cargodriver.webservices.HarmanTokenRetrofitService;
import com.galsavik.commons.utils.ApiFailedExceptionHandling;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.commons.utils.LocationAddress;
import com.galsavik.commons.utils.googleKey.DecodeApiKey;

import io.paperdb.Paper;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements OnMapReadyCallback so map_call can pass the activity itself to getMapAsync;
 * onMapReady then adds the markers and route and, if trip points arrived first, the recorded
 * track.
 */
public class IgnitionTripDetailsActivity extends FragmentActivity implements OnMapReadyCallback {


    /**
     * Cast to WorkaroundMapFragment because map_call needs its setListener hook; the fragment in
     * the layout must be of that type or the cast throws in onCreate.
     */
    private WorkaroundMapFragment mapFragment;
    private GoogleMap mMap;
    /**
     * marker is the moving playback icon, created by the first moveVehicle call and removed when a
     * finished playback is started again; sourceMarker and destinationMarker are replaced each
     * time loadFirstTimeMarker runs.
     */
    private Marker marker, destinationMarker, sourceMarker;
    private MapsHelper mapsHelper;
    private SeekBar seekBar;
    /**
     * Created with the no-argument constructor while the activity is built on the main thread, so
     * posted runnables run on the UI thread. moveVehicleToNextPosition sets it to null at the end
     * of playback, and execute makes a new one before the next run.
     */
    private Handler handler = new Handler();
    /**
     * The current playback step, kept in a field so pausing, the end of playback and onDestroy can
     * remove the same instance from the handler.
     */
    private Runnable runnable;
    private ImageButton ib_back, ib_paly_pause, changeMapIB;
    private TextView trip_id_tv, trip_status_tv, pickup_point_tv, drop_point_tv, start_date_tv, end_date_tv, seeakbar_tv;
    private LinearLayout seekBarLL;
    private NestedScrollView scrollView;
    /**
     * Index into playLatLngs of the point to show next, and also the seek bar's progress; 0 means
     * the marker is at the first point and the time label is hidden.
     */
    private int count = 0;
    /**
     * Number of track points, set in drawPolyLineOnMap; moveVehicleToNextPosition ends playback
     * once count reaches it.
     */
    private int size = 0;
    private Context mcontext;
    /**
     * Track points in the order updateMapWithApiData appends them, newest first within each trip
     * analysis.
     */
    private List<LatLng> latLngs = new ArrayList<LatLng>();
    /**
     * Reversed copy of latLngs used for playback; within a single trip analysis it runs from the
     * earliest point to the latest.
     */
    private List<LatLng> playLatLngs = new ArrayList<LatLng>();
    /**
     * Milliseconds between playback steps; each step's marker slide lasts 300 ms, so it ends
     * before the next step is posted.
     */
    private int delay = 500;
    /**
     * True while the playback runnable is scheduled; it decides whether the button pauses or plays
     * and which icon it shows.
     */
    private boolean isPlay = false;
    /**
     * Set when playback reaches the end, so the next play removes the old marker before starting
     * again from index 0.
     */
    private boolean isPlayCompleted = false;
    /**
     * Filled by loadFirstTimeMarker from the summary's start and end locations; the recenter
     * button uses whichever of the two are non-null.
     */
    private LatLng sourceLatLng;
    private LatLng desLatLng;
    private CargoDriverRetrofitService retrofitService; // Cargo api service to assign token default  api call
    private HarmanTokenRetrofitService harmanTokenRetrofitService; // harman Token rerofit service
    private GifProgressDialog progressDialog; // Loder for a specific screen
    private SharedPreferences sharedPreferences;
    /**
     * Filled from preferences in getSharedPrefs; harmanAccessTokenStr is replaced when getTokenAPI
     * gets a new token, and each later headerGenerate call reads the value current at that moment.
     */
    private String harmanAccessTokenStr = "", accessTokenStr = "", userIDStr = "", userName = " ";
    private TextView actualDropTmsTV, actualPickupTmsTV, plannedPickupTmsTV, plannedDropTmsTV;
    /**
     * tripType comes from the TRIP_TYPE extra and is both shown and sent as the trip status
     * filter; summaryStr keeps the raw JSON so it can be forwarded unchanged to the alerts screen.
     */
    private String tripType = "", summaryStr;
    private String refreshToken = "";
    private Vehicle vehicle;
    private Summary summary;
    private ImageView recenter_map_iv, zoomMapIV;
    private GRetrofitService gretrofitService; // api service for the route polyline points
    private TextView tvHeader;
    private LinearLayout mainTripLL;
    private RelativeLayout mapRL;
    /**
     * The chained assignment starts both at 0L; getTripDetailsApiCall sets them before the request
     * is sent, and the filters in handleTripData and updateMapWithApiData compare against them.
     */
    private Long tripStartTimeInMills, tripEndTimeInMills = tripStartTimeInMills = 0l; // trip statrt time and trip end time in long type to filterout the lats longs and to calculte the running time,idle time and halt time
    /**
     * One entry per alert or duration name, filled from the async callbacks by
     * addDataVehicleAlerts and addDataLongVehicleAlerts, and sent as JSON when the total alerts
     * card is tapped.
     */
    private ArrayList<VehicleTripAlertsCountVo> tripCompletedHistorylist;
    private List<String> assetPdilistListNew = new ArrayList<>(); // PDID List Vehicle
    /**
     * Each flag goes true when its request finishes in any way and is never set back to false,
     * since each request runs once per activity.
     */
    private boolean flage1 = false, flage2 = false, flage3 = false, flage4 = false, flage5 = false, flage6 = false, flage7 = false; // Alert Api falges
    private boolean flage8 = false, flage9 = false, flage10 = false, flage11 = false, flage12 = false, flage13 = false, flage14 = false, flage15 = false, flage16 = false, flage17 = false, flage18 = false, flage19 = false, flage20 = false, flage21 = false, flage22 = false;// Alert Api falges
    /**
     * Sums alert counts only; the duration entries added by addDataLongVehicleAlerts leave it
     * unchanged. The alerts card opens the next screen only while it is above 0.
     */
    private int countIteams = 0; // Total Alerts counts
    private CardView cv_total_alerts;
    private TextView tv_total_alerts_count;
    private TextView tv_total_distance;
    private TextView tv_total_duration;
    private ArrayList<String> allAlertsList;
    /**
     * Start of the alert request window, set once in callAllAlertsApis and copied into every
     * request by generateRequest together with the end below.
     */
    private long createDateTripStartTime;
    private long endDateTripStartTimeAdd2sec;

    /**
     * True while the trip details panel is visible and the map has its smaller height; the zoom
     * button flips it on each tap.
     */
    boolean isMapFullView = true;
    /**
     * Timestamps parallel to latLngs: index i holds the ts of latLngs[i], which
     * setSeekCurTimeLocation relies on to label the marker's position.
     */
    private List<Long> timeLonglatLngs = new ArrayList<Long>();
    /**
     * Counts token refreshes started by a 401 from the trip history call, so a second 401 ends in
     * the no-data path instead of another refresh and retry.
     */
    private int tokenApiCallFlag = 0; // Token Api "FlagCount" execute one time only

    /**
     * Order matters here: mcontext must be set before getSharedPrefs, the extras must be read
     * before anything uses summary or vehicle, and views must exist before map_call and
     * assignDataToViews touch them. The alert requests start with the token read from preferences
     * while the refresh begun in assignDataToViews is still in flight.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cargo_driver_ignition_trip_details);
        mcontext = this;
        Paper.init(this);
        getSharedPrefs();
        getIntentValues();
        initViews();  // init views, services and listeners
        map_call();
        assignDataToViews();
        callAllAlertsApis();
    }

    /**
     * Removing the runnable stops playback ticks from touching the map and views after the
     * activity is gone; the null check covers a handler that the end of playback already dropped.
     */
    @Override
    public void onDestroy() {
        if (handler != null)
            handler.removeCallbacks(runnable);
        if (progressDialog != null)
            progressDialog.hide();
        super.onDestroy();
    }

    /**
     * Fills the header and trip card from the intent data, then starts the network chain. Only
     * when the vehicle has a non-empty pdid and the device is online does it call getTokenAPI,
     * which leads to the trip history request; otherwise no track is requested and no progress
     * dialog is shown from here.
     */
    private void assignDataToViews() {
        if (tripType != null) {
            // A TRIP_TYPE of exactly "Ongoing" gives the live tracking title; any other non-null
            // value gives the playback title, and a null value leaves the header as the layout set
            // it.
            if (tripType.equals("Ongoing")) {
                tvHeader.setText("Live Tracking");
            } else {
                tvHeader.setText("Play Back");
            }
        }

        if (summary != null) {

            if (summary.getStartAddress() != null && !summary.getStartAddress().isEmpty())
                pickup_point_tv.setText(summary.getStartAddress());

            // An end address that is missing or empty is shown as not yet ended, which matches a
            // trip still in progress.
            if (summary.getEndAddress() != null && !summary.getEndAddress().isEmpty()) {
                drop_point_tv.setText(summary.getEndAddress());
            } else {
                drop_point_tv.setText("Yet To End");
            }

            trip_status_tv.setText(tripType);
            trip_id_tv.setText("");
            // The timestamp is turned into a string for Helper.convertMillisToDate; a null
            // timestamp leaves the view's layout text in place.
            if (summary.getTripStartTimestamp() != null) {
                start_date_tv.setText(Helper.convertMillisToDate(summary.getTripStartTimestamp() + ""));
            }
            if (summary.getTripEndTimestamp() != null) {
                end_date_tv.setText(Helper.convertMillisToDate(summary.getTripEndTimestamp() + ""));
            }

        }

        if (vehicle != null && vehicle.getPdid() != null && !vehicle.getPdid().isEmpty()) {
            if (InternetHelper.isConnectedToInternet(mcontext)) {
                getTokenAPI();
            } else {
                CustomToast.showLongToastMessage(mcontext, "Please, check your network !");
            }
        }
    }

    /**
     * Reads every credential once at startup; a missing key gives an empty string, which then goes
     * into the request headers and the refresh request as it is.
     */
    private void getSharedPrefs() {
        sharedPreferences = mcontext.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        userName = sharedPreferences.getString("CARGO_DRIVER_TO_ADMIN_USERNAME", "");
        refreshToken = sharedPreferences.getString("CARGO_DRIVER_HARMAN_REFRESH_TOKEN", "");
        harmanAccessTokenStr = sharedPreferences.getString("CARGO_DRIVER_HARMAN_ACCESS_TOKEN", "");
        accessTokenStr = sharedPreferences.getString("CARGO_DRIVER_LOGGED_IN_ACCESS_TOKEN", "");
        userIDStr = sharedPreferences.getString("CARGO_DRIVER_ADMIN_USER_ID", "");
    }

    /**
     * Creates the three Retrofit services, the progress dialog and the map helper, binds each
     * view, and wires the card, map type, back, play, seek bar, recenter and zoom listeners.
     */
    private void initViews() {
        tripCompletedHistorylist = new ArrayList<>();
        harmanTokenRetrofitService = HarmanTokenApiUtils.getRetrofitService(mcontext);
        retrofitService = CargoDriverApiUtils.getRetrofitService(mcontext);
        gretrofitService = GApiUtils.getPlaceIDRetrofitService();
        progressDialog = new GifProgressDialog(this);
        mapsHelper = new MapsHelper(mcontext);
        seekBar = findViewById(R.id.seekBar);
        ib_back = findViewById(R.id.ib_back);
        ib_paly_pause = findViewById(R.id.ib_paly_pause);
        seekBarLL = findViewById(R.id.seekBarLL);
        seeakbar_tv = findViewById(R.id.seeakbar_tv);
        trip_id_tv = findViewById(R.id.trip_id_tv);
        trip_status_tv = findViewById(R.id.trip_status_tv);
        pickup_point_tv = findViewById(R.id.pickup_point_tv);
        drop_point_tv = findViewById(R.id.drop_point_tv);
        start_date_tv = findViewById(R.id.start_date_tv);
        end_date_tv = findViewById(R.id.end_date_tv);
        scrollView = findViewById(R.id.scrollView);
        plannedPickupTmsTV = findViewById(R.id.planned_pickup_tms_tv);
        plannedDropTmsTV = findViewById(R.id.planned_destination_tms_tv);
        actualPickupTmsTV = findViewById(R.id.actual_pickup_tms_tv);
        actualDropTmsTV = findViewById(R.id.actual_destination_tms_tv);
        changeMapIB = findViewById(R.id.ib_change_map);
        tvHeader = findViewById(R.id.header_tv);
        mainTripLL = findViewById(R.id.trip_data_ll);
        mapRL = findViewById(R.id.rl_map);
        tv_total_distance = findViewById(R.id.tv_total_distance);
        tv_total_duration = findViewById(R.id.tv_total_duration);
        cv_total_alerts = findViewById(R.id.cv_total_alerts);
        tv_total_alerts_count = findViewById(R.id.tv_total_alerts_count);

        // Hides the seek bar time label before any playback has started.
        seeakBarDuration();

        // Opens the alerts screen only when at least one alert was counted. The list goes as Gson
        // JSON, next to the untouched summary JSON and the Parcelable vehicle, so the next screen
        // gets the same inputs this one used.
        cv_total_alerts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {

                    if (countIteams > 0) {

                        Gson gson = new Gson();
                        String alertsListStr = gson.toJson(tripCompletedHistorylist);

                        Intent intent = new Intent(mcontext, IgnitionTripAlertsActivity.class);
                        intent.putExtra("TRIP_ALERTS_LIST", alertsListStr);
                        intent.putExtra("Summary", summaryStr);
                        intent.putExtra("Vehicle", vehicle);
                        startActivity(intent);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });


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

        ib_paly_pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (playLatLngs != null && playLatLngs.size() > 0) {

                    // Pausing removes the pending step but keeps count, so the next play continues
                    // from the same point.
                    if (isPlay) {
                        isPlay = false;
                        ib_paly_pause.setBackgroundResource(R.drawable.cargo_driver_ic_play_button);
                        if (handler != null)
                            handler.removeCallbacks(runnable);
                    } else {
                        isPlay = true;
                        ib_paly_pause.setBackgroundResource(R.drawable.cargo_driver_ic_pause);
                        // After a finished run count is already 0; removing the marker makes
                        // moveVehicle place a new one at the first point instead of sliding it
                        // back across the map.
                        if (isPlayCompleted) {
                            if (marker != null) {
                                marker.remove();
                                marker = null;
                            }
                            isPlayCompleted = false;
                        }
                        execute();
                    }
                } else {
                    // playLatLngs stays empty until drawPolyLineOnMap runs, so this message also
                    // shows while the track is still loading.
                    CustomToast.showLongToastMessage(mcontext, "No Data Available To Play History");
                }
            }
        });
        // Dragging only updates count and the label's visibility; the marker moves when the drag
        // ends, so a drag does not start one animation per progress step.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                count = seekBar.getProgress();
                if (count == 0)
                    seeakbar_tv.setVisibility(View.GONE);
                else
                    seeakbar_tv.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                try {
                    // Progress 0 places the marker at the first point and moves count to 1, as the
                    // play loop does. Any other value goes through moveVehicleToNextPosition,
                    // which treats count at or past size as the end: with 10 points the bar's max
                    // is 10, and releasing at 10 resets to 0 and restores the play icon.
                    count = seekBar.getProgress();
                    if (count == 0) {
                        seeakbar_tv.setVisibility(View.GONE);
                        moveVehicle(playLatLngs.get(count));
                        count++;
                    } else {
                        seeakbar_tv.setVisibility(View.VISIBLE);
                        moveVehicleToNextPosition();
                    }
                } catch (Exception e) {
                    // An empty playLatLngs makes get(0) throw; the exception is only printed and
                    // the view stays as it was.
                    e.printStackTrace();
                }

            }
        });


        recenter_map_iv = findViewById(R.id.recenter_map_iv);
        // Uses the source when both ends are known and centres on the start at zoom 10 when only
        // that is set; with neither, the tap does nothing.
        recenter_map_iv.setOnClickListener(v -> {
            if (sourceLatLng != null && desLatLng != null) {
                animateCameraZoomMap(sourceLatLng, desLatLng);
            } else if (sourceLatLng != null) {
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(sourceLatLng, 10));
            }
        });

        zoomMapIV = findViewById(R.id.zoom_map_iv);
        zoomMapIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the details panel is showing, the map container grows to 92% of the screen
                // height and the panel is hidden; otherwise the container returns to 52% and the
                // panel is shown. Both branches set the map view itself to the full screen height.
                // With a 2000 px screen the container gets 1840 or 1040 px.
                if (isMapFullView) {
                    zoomMapIV.setImageDrawable(ContextCompat.getDrawable(mcontext, R.drawable.ic_close_zoom_map));
                    ViewGroup.LayoutParams params = mapFragment.requireView().getLayoutParams();
                    mapRL.getLayoutParams().height = (int) (0.92 * Resources.getSystem().getDisplayMetrics().heightPixels);
                    params.height = Resources.getSystem().getDisplayMetrics().heightPixels;
                    mapFragment.getView().setLayoutParams(params);
                    mainTripLL.setVisibility(View.GONE);
                    isMapFullView = false;
                } else {
                    zoomMapIV.setImageDrawable(ContextCompat.getDrawable(mcontext, R.drawable.ic_open_zoom_map));
                    ViewGroup.LayoutParams params = mapFragment.requireView().getLayoutParams();
                    mapRL.getLayoutParams().height = (int) (0.52 * Resources.getSystem().getDisplayMetrics().heightPixels);
                    params.height = Resources.getSystem().getDisplayMetrics().heightPixels;
                    mapFragment.getView().setLayoutParams(params);
                    mainTripLL.setVisibility(View.VISIBLE);
                    isMapFullView = true;
                }
            }
        });


    }

    /**
     * Looks up the layout's map fragment and requests the map asynchronously; onMapReady runs
     * later, so mMap stays null until then, which handleTripData and updateMapType check.
     */
    private void map_call() {

        mapFragment = (WorkaroundMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);

        // Keep the scroll view from taking the map's touch gestures
        mapFragment.setListener(new WorkaroundMapFragment.OnTouchListener() {
            @Override
            public void onTouch() {
                scrollView.requestDisallowInterceptTouchEvent(true);
            }
        });


        mapFragment.getMapAsync(IgnitionTripDetailsActivity.this);
    }

    /**
     * Summary arrives as a JSON string parsed with Gson, so a missing extra gives a null summary,
     * which assignDataToViews and drawTripPolyline check. Vehicle arrives as a Parcelable and
     * tripType as a plain string.
     */
    private void getIntentValues() {
        Intent intent = getIntent();
        if (intent != null) {
            summaryStr = intent.getStringExtra("Summary");
            Type type = new TypeToken<Summary>() {
            }.getType();

            Type type1 = new TypeToken<Vehicle>() {
            }.getType();

            Gson gson = new Gson();
            summary = gson.fromJson(summaryStr, type);

            vehicle = intent.getParcelableExtra("Vehicle");

            tripType = intent.getStringExtra("TRIP_TYPE");
        }
    }

    /**
     * The map and the trip history response can finish in either order. This adds the markers and
     * route first, and draws the track only if handleTripData already filled latLngs; in the other
     * order handleTripData draws it once mMap is set.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        if (mMap != null) {
            LocationAddress.LoadIndiaMap(this, mMap);
        }
        drawTripPolyline();
        // A trip response that came before the map left its track undrawn.
        if (latLngs.size() > 0) {
            drawPolyLineOnMap();
        }
    }

    /**
     * Draws the recorded track in red at width 5 and fits the camera to all points with 100 px of
     * padding. The track needs at least one point, which handleTripData checks before
     * calling this.
     */
    public void drawPolyLineOnMap() {
        // Red at width 5 keeps the recorded track distinct from the width-8 planned route that
        // drawPolyline adds.
        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.color(Color.RED);
        polylineOptions.width(5);
        polylineOptions.addAll(latLngs);

        // The seek bar max equals the point count, so progress 0 is the first point and the top of
        // the bar means the end of playback.
        size = latLngs.size();
        seekBar.setMax(latLngs.size());
        mMap.addPolyline(polylineOptions);

        //fit camera to the route bounds
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        for (LatLng latlng : latLngs) {
            boundsBuilder.include(latlng);
        }
        int padding = 100; // padding around the route bounds
        CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), padding);
        mMap.animateCamera(cu);

        // Reversing gives the playback order described at playLatLngs.
        playLatLngs.addAll(latLngs);
        Collections.reverse(playLatLngs);
        // marker is still null here, so moveVehicle creates the icon at the first playback point.
        // Each animateCamera call interrupts the one before it, so the view ends on that point at
        // zoom 10, not on the route bounds.
        moveVehicle(playLatLngs.get(0));
        animateCameraZoomMap(playLatLngs.get(0), playLatLngs.get(0));
        // Setting count to 1 makes the first play tick step to index 1 instead of placing index 0
        // again.
        count++;
        // The playback controls appear only once there is a track to play.
        seekBarLL.setVisibility(View.VISIBLE);
    }

    /**
     * Shows one playback point. The first call creates a flat marker scaled to 40 by 80 px and
     * zooms to 12; later calls turn the marker toward the new point, slide it there over 300 ms,
     * and keep the camera on the target at zoom 15 on each frame. The seek bar follows count, and
     * the time label is hidden at index 0.
     */
    private void moveVehicle(final LatLng myLatLng) {

        try {

            seekBar.setProgress(count);
            if (count == 0)
                seeakbar_tv.setVisibility(View.GONE);
            else
                seeakbar_tv.setVisibility(View.VISIBLE);

            // With an existing marker the time label is set before the slide starts, using the
            // current count.
            if (marker != null) {
                setSeekCurTimeLocation(myLatLng);
                LatLng startPosition = new LatLng(marker.getPosition().latitude, marker.getPosition().longitude);
                // Bearing is measured from where the marker is now, so after a seek the icon faces
                // the direction of the jump.
                double bearing = mapsHelper.getBearing(startPosition, myLatLng);
                marker.setRotation((float) bearing);
                double[] startValues = new double[]{marker.getPosition().latitude, marker.getPosition().longitude};
                double[] endValues = new double[]{myLatLng.latitude, myLatLng.longitude};
                // The animator yields double[] values between startValues and endValues, read back
                // as latitude and longitude in the update listener.
                ValueAnimator latLngAnimator = ValueAnimator.ofObject(new DoubleArrayEvaluator(), startValues, endValues);
                latLngAnimator.setDuration(300);
                latLngAnimator.setInterpolator(new DecelerateInterpolator());
                latLngAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        double[] animatedValue = (double[]) animation.getAnimatedValue();
                        marker.setPosition(new LatLng(animatedValue[0], animatedValue[1]));
                        // The camera targets the destination point rather than the animated
                        // position, so it stays put while the marker slides into the centre.
                        CameraPosition cameraPosition = new CameraPosition.Builder()
                                .target(new LatLng(myLatLng.latitude, myLatLng.longitude))
                                .zoom(15f)
                                .build();
                        mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                    }
                });
                latLngAnimator.start();
            } else {
                // The drawable is scaled to 40 wide by 80 high; flat(true) keeps the icon lying on
                // the map, so later setRotation calls turn it relative to the map.
                int height = 80;
                int width = 40;
                int drawable = R.drawable.cargo_driver__moving_small;
                Bitmap b = Helper.getBitmap(mcontext, drawable);
                Bitmap resizedBitmap = Bitmap.createScaledBitmap(b, width, height, false);
                BitmapDescriptor customIcon = BitmapDescriptorFactory.fromBitmap(resizedBitmap);
                MarkerOptions markerOptions = new MarkerOptions().position(myLatLng).icon(customIcon).flat(true);
                marker = mMap.addMarker(markerOptions);
                CameraPosition cameraPosition = new CameraPosition.Builder().target(new LatLng(myLatLng.latitude, myLatLng.longitude)).zoom(12).build();
                mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private void seeakBarDuration() {
        try {
            seeakbar_tv.setVisibility(View.GONE);
            Point p = new Point();
            getWindowManager().getDefaultDisplay().getSize(p);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the playback loop: the runnable shows the point at count, placing index 0 directly,
     * and re-posts itself every delay ms. The loop stops on pause, in onDestroy, or when
     * moveVehicleToNextPosition removes it and drops the handler.
     */
    private void execute() {
        // The handler is null after a finished run, so a new one is made before scheduling.
        if (handler == null)
            handler = new Handler();
        runnable = () -> {
            if (playLatLngs != null && playLatLngs.size() > 0) {
                if (count == 0) {
                    moveVehicle(playLatLngs.get(0));
                    count++;
                } else {
                    moveVehicleToNextPosition();
                }
            }
            // Re-posting is skipped once the end of playback has set handler to null, which is
            // what ends the loop.
            if (handler != null)
                handler.postDelayed(runnable, delay);
        };
        handler.postDelayed(runnable, delay);
    }


    /**
     * Shows playLatLngs[count] and moves count on while 0 < count < size. Otherwise it ends
     * playback: count and the bar go to 0, the play icon returns, isPlayCompleted is set and the
     * handler is dropped. With size 3, ticks show indices 1 and 2, and the next tick sees count 3
     * and stops.
     */
    private void moveVehicleToNextPosition() {
        try {
            if (count > 0 && count < size) {
                if (playLatLngs.size() > 0) {
                    moveVehicle(playLatLngs.get(count));
                    count++;
                }
            } else {
                count = 0;
                seekBar.setProgress(count);
                isPlay = false;
                isPlayCompleted = true;
                ib_paly_pause.setBackgroundResource(R.drawable.cargo_driver_ic_play_button);
                if (handler != null) {
                    handler.removeCallbacks(runnable);
                    handler = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Requests the trip history for this vehicle and window with the current access token, and
     * sets the window fields that the response handling filters against. A 401 leads to one token
     * refresh, which calls this method again; any other failure, a second 401 or an empty body
     * ends in noDatahandleTripData.
     */
    private void getTripDetailsApiCall() {
        try {
            Map<String, String> headerGenerate = new HashMap<>();
            headerGenerate.put("Authorization", "Bearer " + harmanAccessTokenStr);

            TripHistoryRequest tripHistoryReq = new TripHistoryRequest();
            tripHistoryReq.setStarttime(summary.getTripStartTimestamp());
            tripStartTimeInMills = summary.getTripStartTimestamp();
            // An end timestamp of 0 or none is treated as a trip still in progress, so the request
            // and the local window both end at the current time.
            if (summary.getTripEndTimestamp() != null && summary.getTripEndTimestamp() != 0) {
                tripHistoryReq.setEndtime(summary.getTripEndTimestamp());
                tripEndTimeInMills = summary.getTripEndTimestamp();
            } else {
                tripHistoryReq.setEndtime(System.currentTimeMillis());
                tripEndTimeInMills = System.currentTimeMillis();
            }

            // The pdid list is set when it can be filled or when there is no vehicle at all; a
            // vehicle with a null pdid leaves the request's list unset.
            List<String> pdids = new ArrayList<>();
            if (vehicle != null) {
                if (vehicle.getPdid() != null) {
                    pdids.add(vehicle.getPdid());
                    tripHistoryReq.setPdids(pdids);
                }
            } else {
                tripHistoryReq.setPdids(pdids);
            }

            // Only the first page of 50 elements is requested, and handleTripData reads only the
            // first element of it.
            tripHistoryReq.setPage(0);
            tripHistoryReq.setSize(50);
            tripHistoryReq.setTripStatus(tripType);
            // Route data is not skipped; handleTripData builds the track from each analysis's
            // latLongs.
            tripHistoryReq.setSkiproutedata(false);


            harmanTokenRetrofitService.handleHarmanTripHistoryAPIRequestCall(userName, headerGenerate, tripHistoryReq).enqueue(new Callback<TripHistotyResponse>() {
                @Override
                public void onResponse(Call<TripHistotyResponse> call, Response<TripHistotyResponse> response) {
                    if (response != null && response.isSuccessful()) {
                        TripHistotyResponse loginResponse1 = response.body();

                        if (loginResponse1 != null) {
                            handleTripData(loginResponse1);

                        } else {
                            noDatahandleTripData();
                            CustomToast.showLongToastMessage(mcontext, "No Data Available");
                        }
                    } else {
                        // First 401: tokenApiCallFlag becomes 1 and getTokenAPI refreshes, then
                        // calls this method again. If that retry also gets 401 the flag is already
                        // 1, so it falls through to no data.
                        if (response.code() == 401 && tokenApiCallFlag == 0) {
                            tokenApiCallFlag++;
                            getTokenAPI();
                        } else {
                            noDatahandleTripData();
                            CustomToast.showLongToastMessage(mcontext, "No Data Available");
                        }

                    }
                }

                @Override
                public void onFailure(Call<TripHistotyResponse> call, Throwable e) {
                    noDatahandleTripData();
                    e.printStackTrace();
                    CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(e.getMessage(), call.request().url()));
                }
            });
        } catch (Exception e) {
            // Any exception while building the request, for example from a null summary, is
            // printed and the progress dialog is closed.
            e.printStackTrace();
            dismissProgressDialog();
        }
    }

    /**
     * The guards keep show and hide off a finishing activity and off a dialog not yet created by
     * initViews.
     */
    public void showProgressDialog() {
        if (!isFinishing() && progressDialog != null)
            progressDialog.show();
    }

    public void dismissProgressDialog() {
        if (!isFinishing() && progressDialog != null)
            progressDialog.hide();
    }

    /**
     * Reads only elements[0].tripAnalysisDetails[0]. Each analysis adds its summary totals only
     * when it lies fully inside the trip window, while its points are filtered one by one in
     * updateMapWithApiData. It then draws the track if the map is ready, records running, halt and
     * idle entries, marks flage18, and shows total distance and duration. Each missing level falls
     * back to noDatahandleTripData.
     */
    private void handleTripData(TripHistotyResponse loginResponse1) {

        if (loginResponse1 != null) {

            if (loginResponse1.getElements() != null && loginResponse1.getElements().size() > 0) {

                if (loginResponse1.getElements().get(0).getTripAnalysisDetails() != null && loginResponse1.getElements().get(0).getTripAnalysisDetails().size() > 0) {

                    TripAnalysisDetail tripAnalysisDetail = loginResponse1.getElements().get(0).getTripAnalysisDetails().get(0);

                    if (tripAnalysisDetail != null) {

                        if (tripAnalysisDetail.getTripAnalysis() != null && tripAnalysisDetail.getTripAnalysis().size() > 0) {
                            List<TripAnalysi> tripAnalysisList = tripAnalysisDetail.getTripAnalysis();
                            Double runningTime = 0.0;
                            Double haltTime = 0.0;
                            Double idleTime = 0.0;
                            Double distance = 0.0;

                            for (int i = 0; i < tripAnalysisList.size(); i++) {
                                TripAnalysi tripAnalysi = tripAnalysisList.get(i);
                                if (tripAnalysi != null) {

                                    // Both summary timestamps must fall inside
                                    // [tripStartTimeInMills, tripEndTimeInMills], ends included;
                                    // an analysis that crosses an edge adds nothing to the totals
                                    // but can still add points.
                                    if (tripAnalysi.getSummary().getTripStartTimestamp() >= tripStartTimeInMills && tripAnalysi.getSummary().getTripEndTimestamp() <= tripEndTimeInMills) {
                                        // The duration math below treats running time as minutes
                                        // and halt and idle times as seconds; distance is summed
                                        // in metres.
                                        runningTime = runningTime + tripAnalysi.getSummary().getTotalRunningTimeMins();
                                        haltTime = haltTime + tripAnalysi.getSummary().getTotalHaltTimeSeconds();
                                        idleTime = idleTime + tripAnalysi.getSummary().getTotalIdlingTimeSeconds();
                                        distance = distance + tripAnalysi.getSummary().getTotalGPSDistanceMetres();
                                    }

                                    if (tripAnalysi.getLatLongs() != null && tripAnalysi.getLatLongs().size() > 0) {
                                        List<LatLong> latlongsList = tripAnalysi.getLatLongs();

                                        if (latlongsList != null && latlongsList.size() > 0) {
                                            updateMapWithApiData(latlongsList);
                                        }
                                    }

                                }
                            }
                            // Before the map is ready, onMapReady draws the track instead.
                            if (mMap != null && latLngs != null && latLngs.size() > 0)
                                drawPolyLineOnMap();
                            try {

                                // These entries carry their value in the double slot with a count
                                // of 0, so they reach the alerts screen without adding to the
                                // alert total.
                                addDataLongVehicleAlerts(runningTime, "Running Time", R.drawable.cargo_driver_ic_running_time, null);

                                addDataLongVehicleAlerts(haltTime, "Halt Time", R.drawable.cargo_driver_ic_halt_time, null);

                                addDataLongVehicleAlerts(idleTime, "Idling Time", R.drawable.cargo_driver_ic_idle_time, null);

                                flage18 = true; // manualy geting flage to true

                                addRecycleView(); // its chek the All Flages and removing progress dialog

                                // The sum is in minutes: idle and halt seconds are each converted
                                // with rounding, then running minutes are added. Idle 150 s gives
                                // 3, halt 600 s gives 10, running 107 brings it to 120, shown as 2
                                // hrs 0 min.
                                double totalRunningDurationInSeconds = (Math.round(idleTime / 60d) + Math.round(haltTime / 60d) + runningTime);
                                double hours = Math.floor(totalRunningDurationInSeconds / 60);
                                double minutes = totalRunningDurationInSeconds % 60;

                                String totalRunningDuration = Math.round(hours) + " hrs " + Math.round(minutes) + " min ";

                                // Metres to kilometres with at most two decimals and no trailing
                                // zeros, so 15500 m shows as 15.5.
                                double totalDistanceInKm = distance * 0.001;
                                String totalDistance = new DecimalFormat("#.##").format(totalDistanceInKm);

                                tv_total_distance.setText(totalDistance);
                                tv_total_duration.setText(totalRunningDuration);

                            } catch (Exception e) {

                                // Any exception while adding the entries or formatting the totals
                                // falls back to the no-data entries and the flag update.
                                noDatahandleTripData();
                            }


                        } else {
                            noDatahandleTripData();
                        }
                    } else {
                        noDatahandleTripData();
                    }
                } else {
                    noDatahandleTripData();
                }

            } else {
                noDatahandleTripData();
            }

        } else {
            noDatahandleTripData();
        }
    }

    /**
     * Appends one analysis's points to latLngs and timeLonglatLngs. A point is kept only if
     * neither coordinate is exactly 0.0 and its ts lies strictly between the window bounds, so
     * points stamped exactly at the start or end are dropped. Kept points are sorted newest first
     * before being appended.
     */
    private void updateMapWithApiData(List<LatLong> latlongsList) {
        List<LatLong> filterLatlongsList = new ArrayList<>();

        // Sorting The items according to the time desending order
        if (latlongsList != null) {

            // chechking time duration contains latslongs
            for (int k = 0; k < latlongsList.size(); k++) {

                if (latlongsList.get(k).getLatitude() != 0.0 && latlongsList.get(k).getLongitude() != 0.0) {
                    long timeInmilli = latlongsList.get(k).getTs();
                    if (timeInmilli > tripStartTimeInMills && timeInmilli < tripEndTimeInMills) {
                        filterLatlongsList.add(latlongsList.get(k));
                    }
                }
            }
            // Time Condtion Check end

            if (filterLatlongsList.size() > 0) {
                Collections.sort(filterLatlongsList, (m1, m2) -> (int) (m2.getTs() - m1.getTs()));

                for (int j = 0; j < filterLatlongsList.size(); j++) {
                    // Both lists grow together, so index i in each refers to the same point.
                    LatLng latLng = new LatLng(filterLatlongsList.get(j).getLatitude(), filterLatlongsList.get(j).getLongitude());
                    latLngs.add(latLng);
                    timeLonglatLngs.add(filterLatlongsList.get(j).getTs());
                }
            }
        }

    }

    /**
     * The label shows the timestamp of the point at the current count index in playLatLngs. If the index is out of range or
     * the value fails to parse, the exception is only printed.
     */
    private void setSeekCurTimeLocation(LatLng myLatLng) {
        try {

            // timeLonglatLngs is newest first while playLatLngs is its reverse, so index size - 1
            // - count picks the time of playLatLngs[count]. With 5 points and count 1 this reads
            // index 3, the second-oldest time.
            String time = timeLonglatLngs.get(timeLonglatLngs.size() - 1 - count) + "";
            seeakbar_tv.setText("" + Helper.convertMillisToDateTime(Long.parseLong(time)));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs a connection and a ready mMap. With both start and end locations it adds a green
     * source and a red destination marker, replacing earlier ones, and asks for the driving route
     * between them; with only a start it marks it and zooms there at level 10. With no start
     * location nothing is drawn, and errors are only printed.
     */
    private void loadFirstTimeMarker() {
        try {
            if (InternetHelper.isConnectedToInternet(mcontext)) {

                if (summary.getStartLocation() != null && summary.getEndLocation() != null) {
                    // Coordinates are joined as "lat,lng", so 12.5 and 77.25 give "12.5,77.25",
                    // the form passed as origin and destination.
                    String sourceLatLongStr = summary.getStartLocation().getLatitude() + "," + summary.getStartLocation().getLongitude();
                    String destintionLatLongStr = summary.getEndLocation().getLatitude() + "," + summary.getEndLocation().getLongitude();

                    if (sourceLatLongStr != null && destintionLatLongStr != null) {

                        if (sourceMarker != null) {
                            sourceMarker.remove();
                        }
                        sourceLatLng = new LatLng(summary.getStartLocation().getLatitude(), summary.getStartLocation().getLongitude());
                        MarkerOptions sourceMarkerOptions = new MarkerOptions();
                        sourceMarkerOptions.position(sourceLatLng);
                        sourceMarkerOptions.title("Source Position");
                        float color = BitmapDescriptorFactory.HUE_GREEN;
                        sourceMarkerOptions.icon(BitmapDescriptorFactory.defaultMarker(color));

                        if (destinationMarker != null) {
                            destinationMarker.remove();
                        }

                        desLatLng = new LatLng(summary.getEndLocation().getLatitude(), summary.getEndLocation().getLongitude());
                        MarkerOptions destinationMarkerOptions = new MarkerOptions();
                        destinationMarkerOptions.position(desLatLng);
                        destinationMarkerOptions.title("Destination Position");
                        destinationMarkerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));
                        sourceMarker = mMap.addMarker(sourceMarkerOptions);
                        destinationMarker = mMap.addMarker(destinationMarkerOptions);
                        // The route request runs in the background, and drawPolyline adds it to
                        // the map when it returns.
                        callPolylinePoints(sourceLatLongStr, destintionLatLongStr, "driving");

                    }

                } else if (summary.getStartLocation() != null) {
                    String sourceLatLongStr = summary.getStartLocation().getLatitude() + "," + summary.getStartLocation().getLongitude();

                    if (sourceLatLongStr != null) {

                        if (sourceMarker != null) {
                            sourceMarker.remove();
                        }
                        sourceLatLng = new LatLng(summary.getStartLocation().getLatitude(), summary.getStartLocation().getLongitude());
                        MarkerOptions sourceMarkerOptions = new MarkerOptions();
                        sourceMarkerOptions.position(sourceLatLng);
                        sourceMarkerOptions.title("Source Position");
                        float color = BitmapDescriptorFactory.HUE_GREEN;
                        sourceMarkerOptions.icon(BitmapDescriptorFactory.defaultMarker(color));

                        sourceMarker = mMap.addMarker(sourceMarkerOptions);

                        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(sourceLatLng, 10));
                    }


                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Called from onMapReady. loadFirstTimeMarker sets sourceLatLng and desLatLng before it
     * returns, so the check below sees them in the same call even though the route itself loads
     * later.
     */
    private void drawTripPolyline() {

        if (summary != null) {
            loadFirstTimeMarker();

            if (sourceLatLng != null && desLatLng != null) {
                animateCameraZoomMap(sourceLatLng, desLatLng);
            }
        }

    }

    /**
     * Asks the route service behind gretrofitService for a route in the given mode, using the key
     * from DecodeApiKey; only a status of "OK" draws it, and every other outcome shows a toast.
     */
    private void callPolylinePoints(String originStr, String destStr, String mode) {
        try {
            gretrofitService.getOverviewPolylinePoints(originStr, destStr, mode, DecodeApiKey.getSplitedDecodedApiKey()).enqueue(new Callback<PolylinePointsResponse>() {
                @Override
                public void onResponse(Call<PolylinePointsResponse> call, Response<PolylinePointsResponse> responseGoogleKey) {

                    if (responseGoogleKey.isSuccessful()) {
                        PolylinePointsResponse staticMapResponse = responseGoogleKey.body();
                        if (staticMapResponse.getStatus() != null) {
                            if (staticMapResponse.getStatus().equalsIgnoreCase("OK")) {
                                if (staticMapResponse.getStatus() != null) {
                                    if (staticMapResponse.getStatus().equalsIgnoreCase("OK")) {
                                        drawPolyline(responseGoogleKey);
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
                public void onFailure(Call<PolylinePointsResponse> call, Throwable e) {
                    CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(e.getMessage(), call.request().url()));
                }
            });


        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Decodes the first route's encoded overview polyline with PolyUtil and draws it at width 8 in
     * the poly_line colour; a response without routes throws inside the try and is only printed.
     */
    private void drawPolyline(@NonNull Response<PolylinePointsResponse> responseGoogleKey) {
        String points = null;
        if (responseGoogleKey.body() != null) {
            try {
                points = responseGoogleKey.body().getRoutes().get(0).getOverviewPolyline().getPoints();
                PolylineOptions lineOptions = new PolylineOptions().addAll(PolyUtil.decode(points)).width(8).color(ContextCompat.getColor(mcontext, R.color.poly_line));
                mMap.addPolyline(lineOptions);// Required to show the route
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    // Animate the zoom map to the new Location with Zoom level
    private void animateCameraZoomMap(LatLng markerLatlng, LatLng destLatlng) {
        // Only markerLatlng sets the target; destLatlng does not change the camera, so each caller
        // ends centred on the first argument at zoom 10.
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(markerLatlng, 10));
    }

    /**
     * Shows a popup anchored to the map type button; picking an item hands it to updateMapType and
     * reports the click as handled.
     */
    private void changeMapAlertDialog() {
        PopupMenu popupMenu = new PopupMenu(this, changeMapIB);
        popupMenu.getMenuInflater().inflate(R.menu.cargo_driver_map_change_menu, popupMenu.getMenu());
        final PopupMenu.OnMenuItemClickListener menuItemClickListener = new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                updateMapType(item);
                return true;
            }
        };
        popupMenu.setOnMenuItemClickListener(menuItemClickListener);
        popupMenu.show();
    }

    /**
     * Each menu id maps to one GoogleMap type; an unlisted id leaves the type unchanged, and a
     * choice made before the map is ready is ignored.
     */
    private void updateMapType(MenuItem item) {
        if (mMap == null) {
            return;
        }
        if (item.getItemId() == R.id.menu_normal_map) {
            mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        }
        if (item.getItemId() == R.id.menu_hybrid_map) {
            mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
        }
        if (item.getItemId() == R.id.menu_satellite_map) {
            mMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
        }
        if (item.getItemId() == R.id.menu_terrain_map) {
            mMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
        }
        if (item.getItemId() == R.id.menu_none_map) {
            mMap.setMapType(GoogleMap.MAP_TYPE_NONE);
        }
    }


    //Combine All Apis Calls
    private void callAllAlertsApis() {

        // Sends 22 independent requests, one per alert type, only when the vehicle has a non-empty
        // pdid. They finish in any order; each callback adds its entry and sets its flag, and
        // addRecycleView closes the dialog once checkStatus passes. A null summary throws on the
        // first line and is only printed, so no request goes out.
        try {
            createDateTripStartTime = summary.getTripStartTimestamp();
            // The alert window runs from trip start to trip end (or now, for a trip still in
            // progress) plus 2000 ms. For an end of 1,000,000 ms the requested end is 1,002,000 ms.
            endDateTripStartTimeAdd2sec = (summary.getTripEndTimestamp() != null && summary.getTripEndTimestamp() != 0 ? summary.getTripEndTimestamp() : System.currentTimeMillis()) + (2 * 1000);


            if (vehicle != null && vehicle.getPdid() != null && !vehicle.getPdid().isEmpty()) {

                /////////////////Call Harman All Alerts Request with adding the User Compltaion Time Filter Alerts To Count
                callHarmanAlertsApi1("ACCIDENT_DETECTION");

                callHarmanAlertsApi2("HARSH_BRAKING");

                callHarmanAlertsApi3("DONGLE_REMOVAL");

                callHarmanAlertsApi4("LOW_BATTERY");

                callHarmanAlertsApi5("RAPID_ACCELERATION");

                callHarmanAlertsApi6("OVERSPEEDING");

                callHarmanAlertsApi7("TRAFFIC_LIGHT_VIOLATION");

                callHarmanAlertsApi8("SEAT_BELT_COMPLIANCE");

                callHarmanAlertsApi9("COLLISION_WARNING");

                callHarmanAlertsApi10("DRIVER_FATIGUE");

                callHarmanAlertsApi11("DRIVER_DISTRACTION");

                callHarmanAlertsApi12("IGNITION_ALERT");

                callHarmanAlertsApi13("PANIC_BUTTON_PRESS");

                callHarmanAlertsApi14("GeoFenceBreach");

                callHarmanAlertsApi15("TowAlert");

                callHarmanAlertsApi16("DTC");

                callHarmanAlertsApi17("Device Low Battery Removal");

                callHarmanAlertsApi18("Tamper");

                callHarmanAlertsApi19("Tamper Correction");

                callHarmanAlertsApi20("Device Tamper");

                callHarmanAlertsApi21("Device Tamper Correction");

                callHarmanAlertsApi22("SHARP_TURN");


            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Model for the alert callbacks below: the count is the response's page total, and the
     * elements go along for the detail screen. Success, an empty body, a parse error and a network
     * failure all end with the flag set and addRecycleView called, so no single alert type can
     * keep the dialog open.
     */
    private void callHarmanAlertsApi1(String alertType) {
        HarmanAlertRequest harmanAlertRequest = generateRequest(alertType);
        Map<String, String> headerGenerate = headerGenerate();

        harmanTokenRetrofitService.handleReadAlertBellNotificationRequestCall(harmanAlertRequest, headerGenerate).enqueue(new Callback<HarmanBellAlertResponse>() { // Access Token Harman Api Service Codes
            @Override
            public void onResponse(Call<HarmanBellAlertResponse> call, Response<HarmanBellAlertResponse> response) {

                flage1 = true; // Passing Flage For Removing Progress Dialog and showing data
                try {

                    // A non-2xx response has no body, so it adds nothing but still counts as
                    // finished.
                    HarmanBellAlertResponse apiResponse = response.body();
                    if (apiResponse != null) {
                        addDataVehicleAlerts(apiResponse.getPage().getTotal(), "Accident Detection", R.drawable.cargo_driver_ic_accident, apiResponse.getElements());

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                flage1 = true; // Passing Flage For Removing Progress Dialog and showing data
                addRecycleView();
            }

            @Override
            public void onFailure(Call<HarmanBellAlertResponse> call, Throwable t) {

                flage1 = true; // Passing Flage For Removing Progress Dialog and showing data
                addRecycleView();
                t.printStackTrace();
                // Failures also show a toast built from the exception message and the request URL.
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });

    }

    /**
     * Built at call time, so requests sent after getTokenAPI stores a new token use it, while
     * requests already sent keep the old one.
     */
    private Map<String, String> headerGenerate() {
        Map<String, String> headerGenerate = new HashMap<>();
        headerGenerate.put("Authorization", "Bearer " + harmanAccessTokenStr);
        return headerGenerate;
    }

    /**
     * Same flow as callHarmanAlertsApi1 with its own label and icon; it sets flage2 on every
     * outcome.
     */
    private void callHarmanAlertsApi2(String alertType) {
        HarmanAlertRequest harmanAlertRequest = generateRequest(alertType);
        Map<String, String> headerGenerate = headerGenerate();

        harmanTokenRetrofitService.handleReadAlertBellNotificationRequestCall(harmanAlertRequest, headerGenerate).enqueue(new Callback<HarmanBellAlertResponse>() { // Access Token Harman Api Service Codes
            @Override
            public void onResponse(Call<HarmanBellAlertResponse> call, Response<HarmanBellAlertResponse> response) {

                try {

                    HarmanBellAlertResponse apiResponse = response.body();
                    if (apiResponse != null) {
                        addDataVehicleAlerts(apiResponse.getPage().getTotal(), "Harsh Braking", R.drawable.cargo_driver_ic_harsh_braking, apiResponse.getElements());

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                flage2 = true; // Passing Flage For Removing Progress Dialog and showing data
                addRecycleView();
            }

            @Override
            public void onFailure(Call<HarmanBellAlertResponse> call, Throwable t) {

                flage2 = true; // Passing Flage For Removing Progress Dialog and showing data
                addRecycleView();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });

    }

    /**
     * Same flow as callHarmanAlertsApi1 with its own label and icon; it sets flage3 on every
     * outcome.
     */
    private void callHarmanAlertsApi3(String alertType) {
        HarmanAlertRequest harmanAlertRequest = generateRequest(alertType);
        Map<String, String> headerGenerate = headerGenerate();

        harmanTokenRetrofitService.handleReadAlertBellNotificationRequestCall(harmanAlertRequest, headerGenerate).enqueue(new Callback<HarmanBellAlertResponse>() { // Access Token Harman Api Service Codes
            @Override
            public void onResponse(Call<HarmanBellAlertResponse> call, Response<HarmanBellAlertResponse> response) {

                try {

                    HarmanBellAlertResponse apiResponse = response.body();
                    if (apiResponse != null) {
                        addDataVehicleAlerts(apiResponse.getPage().getTotal(), "Dongle Removal", R.drawable.cargo_driver_ic_dongle_removal, apiResponse.getElements());

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                flage3 = true; // Passing Flage For Removing Progress Dialog and showing data
                addRecycleView();
            }

            @Override
            public void onFailure(Call<HarmanBellAlertResponse> call, Throwable t) {

                flage3 = true; // Passing Flage For Removing Progress Dialog and showing data
                addRecycleView();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });

    }

    /**
     * Same flow as callHarmanAlertsApi1 with its own label and icon; it sets flage4 on every
     * outcome.
     */
    private void callHarmanAlertsApi4(String alertType) {

        HarmanAlertRequest harmanAlertRequest = generateRequest(alertType);
        Map<String, String> headerGenerate = headerGenerate();

        harmanTokenRetrofitService.handleReadAlertBellNotificationRequestCall(harmanAlertRequest, headerGenerate).enqueue(new Callback<HarmanBellAlertResponse>() { // Access Token Harman Api Service Codes
            @Override
            public void onResponse(Call<HarmanBellAlertResponse> call, Response<HarmanBellAlertResponse> response) {

                try {

                    HarmanBellAlertResponse apiResponse = response.body();
                    if (apiResponse != null) {
                        addDataVehicleAlerts(apiResponse.getPage().getTotal(), "Low Battery", R.drawable.cargo_driver_ic_low_battery, apiResponse.getElements());

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                flage4 = true; // Passing Flage For Removing Progress Dialog and showing data
                addRecycleView();
            }

            @Override
            public void onFailure(Call<HarmanBellAlertResponse> call, Throwable t) {

                flage4 = true; // Passing Flage For Removing Progress Dialog and showing data
                addRecycleView();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    /**
     * Same flow as callHarmanAlertsApi1 with its own label and icon; it sets flage5 on every
     * outcome.
     */
    private void callHarmanAlertsApi5(String alertType) {

        HarmanAlertRequest harmanAlertRequest = generateRequest(alertType);
        Map<String, String> headerGenerate = headerGenerate();

        harmanTokenRetrofitService.handleReadAlertBellNotificationRequestCall(harmanAlertRequest, headerGenerate).enqueue(new Callback<HarmanBellAlertResponse>() { // Access Token Harman Api Service Codes
            @Override
            public void onResponse(Call<HarmanBellAlertResponse> call, Response<HarmanBellAlertResponse> response) {

                try {

                    HarmanBellAlertResponse apiResponse = response.body();
                    if (apiResponse != null) {
                        addDataVehicleAlerts(apiResponse.getPage().getTotal(), "Rapid acceleration", R.drawable.cargo_driver_ic_rapid_acceleration, apiResponse.getElements());

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                flage5 = true; // Passing Flage For Removing Progress Dialog and showing data
                addRecycleView();
            }

            @Override
            public void onFailure(Call<HarmanBellAlertResponse> call, Throwable t) {

                flage5 = true; // Passing Flage For Removing Progress Dialog and showing data
                addRecycleView();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    /**
     * Unlike the others, keeps only elements whose data.overspeeding equals "true" ignoring case,
     * and uses the number kept as the count instead of the page total. Each kept element is copied
     * with its identifying fields and just the latitude and longitude of its data. If none match,
     * no entry is added, though flage6 is still set.
     */
    private void callHarmanAlertsApi6(String alertType) {

        HarmanAlertRequest harmanAlertRequest = generateRequest(alertType);
        Map<String, String> headerGenerate = headerGenerate();

        harmanTokenRetrofitService.handleReadAlertBellNotificationRequestCall(harmanAlertRequest, headerGenerate).enqueue(new Callback<HarmanBellAlertResponse>() { // Access Token Harman Api Service Codes
            @Override
            public void onResponse(Call<HarmanBellAlertResponse> call, Response<HarmanBellAlertResponse> response) {

                try {

                    HarmanBellAlertResponse apiResponse = response.body();

                    if (apiResponse != null) {
                        List<Element> newApiElementlist = null;

                        // An exception while copying, such as a null element list, keeps what was
                        // copied so far, and that is still added if non-empty.
                        try {
                            List<Element> apiElementlist = apiResponse.getElements();
                            newApiElementlist = new ArrayList<>();
                            for (int i = 0; i < apiElementlist.size(); i++) {

                                if (apiElementlist.get(i).getData() != null && apiElementlist.get(i).getData().getOverspeeding() != null && apiElementlist.get(i).getData().getOverspeeding().equalsIgnoreCase("true")) {
                                    Element elementNew = new Element();
                                    elementNew.setName(apiElementlist.get(i).getName());
                                    elementNew.setType(apiElementlist.get(i).getType());
                                    elementNew.setVehicleName(apiElementlist.get(i).getVehicleName());
                                    elementNew.setEventTimestamp(apiElementlist.get(i).getEventTimestamp());
                                    elementNew.setAlertId(apiElementlist.get(i).getAlertId());
                                    elementNew.setVehicleRegNumber(apiElementlist.get(i).getVehicleRegNumber());

                                    Data data = new Data();
                                    data.setLatitude(apiElementlist.get(i).getData().getLatitude());
                                    data.setLongitude(apiElementlist.get(i).getData().getLongitude());

                                    elementNew.setData(data);
                                    newApiElementlist.add(elementNew);
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                        if (newApiElementlist != null && newApiElementlist.size() > 0) {
                            addDataVehicleAlerts(newApiElementlist.size(), "OverSpeeding", R.drawable.cargo_driver_ic_over_speeding, newApiElementlist);
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                flage6 = true; // Passing Flage For Removing Progress Dialog and showing data
                addRecycleView();
            }

            @Override
            public void onFailure(Call<HarmanBellAlertResponse> call, Throwable t) {

                flage6 = true; // Passing Flage For Removing Progress Dialog and showing data
                addRecycleView();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    /**
     * Same flow as callHarmanAlertsApi1 with its own label and icon; it sets flage7 on every
     * outcome.
     */
    private void callHarmanAlertsApi7(String alertType) {

        HarmanAlertRequest harmanAlertRequest = generateRequest(alertType);
        Map<String, String> headerGenerate = headerGenerate();

        harmanTokenRetrofitService.handleReadAlertBellNotificationRequestCall(harmanAlertRequest, headerGenerate).enqueue(new Callback<HarmanBellAlertResponse>() { // Access Token Harman Api Service Codes
            @Override
            public void onResponse(Call<HarmanBellAlertResponse> call, Response<HarmanBellAlertResponse> response) {

                try {

                    HarmanBellAlertResponse apiResponse = response.body();

                    if (apiResponse != null) {
                        addDataVehicleAlerts(apiResponse.getPage().getTotal(), "Traffic Light Violation", R.drawable.cargo_driver_ic_trafficrulesvoilation, apiResponse.getElements());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                flage7 = true; // Passing Flage For Removing Progress Dialog and showing data
                addRecycleView();
            }

            @Override
            public void onFailure(Call<HarmanBellAlertResponse> call, Throwable t) {

                flage7 = true; // Passing Flage For Removing Progress Dialog and showing data
                addRecycleView();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    /**
     * Same flow as callHarmanAlertsApi1 with its own label and icon; it sets flage8 on every
     * outcome.
     */
    private void callHarmanAlertsApi8(String alertType) {

        HarmanAlertRequest harmanAlertRequest = generateRequest(alertType);
        Map<String, String> headerGenerate = headerGenerate();

        harmanTokenRetrofitService.handleReadAlertBellNotificationRequestCall(harmanAlertRequest, headerGenerate).enqueue(new Callback<HarmanBellAlertResponse>() { // Access Token Harman Api Service Codes
            @Override
            public void onResponse(Call<HarmanBellAlertResponse> call, Response<HarmanBellAlertResponse> response) {

                try {

                    HarmanBellAlertResponse apiResponse = response.body();
                    if (apiResponse != null) {
                        addDataVehicleAlerts(apiResponse.getPage().getTotal(), "Seat Belt Compliance", R.drawable.cargo_driver_ic_seatbeltcomplaince, apiResponse.getElements());

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                flage8 = true; // Passing Flage For Removing Progress Dialog and showing data
                addRecycleView();
            }

            @Override
            public void onFailure(Call<HarmanBellAlertResponse> call, Throwable t) {

                flage8 = true; // Passing Flage For Removing Progress Dialog and showing data
                addRecycleView();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });

    }

    /**
     * Same flow as callHarmanAlertsApi1 with its own label and icon; it sets flage9 on every
     * outcome.
     */
    private void callHarmanAlertsApi9(String alertType) {

        HarmanAlertRequest harmanAlertRequest = generateRequest(alertType);
        Map<String, String> headerGenerate = headerGenerate();

        harmanTokenRetrofitService.handleReadAlertBellNotificationRequestCall(harmanAlertRequest, headerGenerate).enqueue(new Callback<HarmanBellAlertResponse>() { // Access Token Harman Api Service Codes
            @Override
            public void onResponse(Call<HarmanBellAlertResponse> call, Response<HarmanBellAlertResponse> response) {

                try {

                    HarmanBellAlertResponse apiResponse = response.body();
                    if (apiResponse != null) {
                        addDataVehicleAlerts(apiResponse.getPage().getTotal(), "Collision Warning", R.drawable.cargo_driver_ic_collison_warming, apiResponse.getElements());

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                flage9 = true; // Passing Flage For Removing Progress Dialog and showing data
                addRecycleView();
            }

            @Override
            public void onFailure(Call<HarmanBellAlertResponse> call, Throwable t) {

                flage9 = true; // Passing Flage For Removing Progress Dialog and showing data
                addRecycleView();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }


    /**
     * Same flow as callHarmanAlertsApi1 with its own label and icon; it sets flage10 on every
     * outcome.
     */
    private void callHarmanAlertsApi10(String alertType) {

        HarmanAlertRequest harmanAlertRequest = generateRequest(alertType);
        Map<String, String> headerGenerate = headerGenerate();

        harmanTokenRetrofitService.handleReadAlertBellNotificationRequestCall(harmanAlertRequest, headerGenerate).enqueue(new Callback<HarmanBellAlertResponse>() { // Access Token Harman Api Service Codes
            @Override
            public void onResponse(Call<HarmanBellAlertResponse> call, Response<HarmanBellAlertResponse> response) {

                try {

                    HarmanBellAlertResponse apiResponse = response.body();
                    if (apiResponse != null) {
                        addDataVehicleAlerts(apiResponse.getPage().getTotal(), "Driver Fatigue", R.drawable.cargo_driver_ic_driver_fatigue, apiResponse.getElements());

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                flage10 = true; // Passing Flage For Removing Progress Dialog and showing data
                addRecycleView();
            }

            @Override
            public void onFailure(Call<HarmanBellAlertResponse> call, Throwable t) {

                flage10 = true; // Passing Flage For Removing Progress Dialog and showing data
                addRecycleView();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    /**
     * Same flow as callHarmanAlertsApi1 with its own label and icon; it sets flage11 on every
     * outcome.
     */
    private void callHarmanAlertsApi11(String alertType) {

        HarmanAlertRequest harmanAlertRequest = generateRequest(alertType);
        Map<String, String> headerGenerate = headerGenerate();

        harmanTokenRetrofitService.handleReadAlertBellNotificationRequestCall(harmanAlertRequest, headerGenerate).enqueue(new Callback<HarmanBellAlertResponse>() { // Access Token Harman Api Service Codes
            @Override
            public void onResponse(Call<HarmanBellAlertResponse> call, Response<HarmanBellAlertResponse> response) {

                try {

                    HarmanBellAlertResponse apiResponse = response.body();

                    if (apiResponse != null) {
                        addDataVehicleAlerts(apiResponse.getPage().getTotal(), "Driver Distraction", R.drawable.cargo_driver_ic_driver_distraction, apiResponse.getElements());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                flage11 = true; // Passing Flage For Removing Progress Dialog and showing data
                addRecycleView();
            }

            @Override
            public void onFailure(Call<HarmanBellAlertResponse> call, Throwable t) {

                flage11 = true; // Passing Flage For Removing Progress Dialog and showing data
                addRecycleView();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    /**
     * Same flow as callHarmanAlertsApi1 with its own label and icon; it sets flage12 on every
     * outcome.
     */
    private void callHarmanAlertsApi12(String alertType) {

        HarmanAlertRequest harmanAlertRequest = generateRequest(alertType);
        Map<String, String> headerGenerate = headerGenerate();

        harmanTokenRetrofitService.handleReadAlertBellNotificationRequestCall(harmanAlertRequest, headerGenerate).enqueue(new Callback<HarmanBellAlertResponse>() { // Access Token Harman Api Service Codes
            @Override
            public void onResponse(Call<HarmanBellAlertResponse> call, Response<HarmanBellAlertResponse> response) {

                try {

                    HarmanBellAlertResponse apiResponse = response.body();
                    if (apiResponse != null) {
                        addDataVehicleAlerts(apiResponse.getPage().getTotal(), "Ignition Alert", R.drawable.cargo_driver_ic_ignition_status, apiResponse.getElements());

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                flage12 = true; // Passing Flage For Removing Progress Dialog and showing data
                addRecycleView();
            }

            @Override
            public void onFailure(Call<HarmanBellAlertResponse> call, Throwable t) {

                flage12 = true; // Passing Flage For Removing Progress Dialog and showing data
                addRecycleView();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });

    }

    /**
     * Same flow as callHarmanAlertsApi1 with its own label and icon; it sets flage13 on every
     * outcome.
     */
    private void callHarmanAlertsApi13(String alertType) {

        HarmanAlertRequest harmanAlertRequest = generateRequest(alertType);
        Map<String, String> headerGenerate = headerGenerate();

        harmanTokenRetrofitService.handleReadAlertBellNotificationRequestCall(harmanAlertRequest, headerGenerate).enqueue(new Callback<HarmanBellAlertResponse>() { // Access Token Harman Api Service Codes
            @Override
            public void onResponse(Call<HarmanBellAlertResponse> call, Response<HarmanBellAlertResponse> response) {

                try {

                    HarmanBellAlertResponse apiResponse = response.body();
                    if (apiResponse != null) {
                        addDataVehicleAlerts(apiResponse.getPage().getTotal(), "Panic Button Press", R.drawable.cargo_driver_ic_panic_btn, apiResponse.getElements());

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                flage13 = true; // Passing Flage For Removing Progress Dialog and showing data
                addRecycleView();
            }

            @Override
            public void onFailure(Call<HarmanBellAlertResponse> call, Throwable t) {

                flage13 = true; // Passing Flage For Removing Progress Dialog and showing data
                addRecycleView();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    // Geofence Alerts Add
    private void callHarmanAlertsApi14(String alertType) {

        // Uses the geofence endpoint, whose elements have their own type; each is copied into an
        // Element with name, type, vehicle name, timestamp, alert id and coordinates, so the
        // detail screen gets the same shape as the other alerts. The count still comes from the
        // page total.
        HarmanAlertRequest harmanAlertRequest = generateRequest(alertType);
        Map<String, String> headerGenerate = headerGenerate();

        harmanTokenRetrofitService.handleReadAlertBellNotificationGeofenceRequestCall(harmanAlertRequest, headerGenerate).enqueue(new Callback<GeofenceAlertResponse>() { // Access Token Harman Api Service Codes
            @Override
            public void onResponse(Call<GeofenceAlertResponse> call, Response<GeofenceAlertResponse> response) {

                try {

                    GeofenceAlertResponse apiResponse = response.body();
                    if (apiResponse != null) {
                        //Converting Geofence to Element Harman Look Elements
                        List<com.galsavik.cargodriver.model.harman_alerts.geofence.Elements> apilist = apiResponse.getElements();
                        List<Element> apiNewList = new ArrayList<>();
                        for (int i = 0; i < apilist.size(); i++) {
                            Element elementNew = new Element();
                            elementNew.setName(apilist.get(i).getName());
                            elementNew.setType(apilist.get(i).getType());
                            elementNew.setVehicleName(apilist.get(i).getVehicleName());
                            elementNew.setEventTimestamp(apilist.get(i).getEventtimestamp());
                            elementNew.setAlertId(apilist.get(i).getAlertid());

                            Data data = new Data();
                            data.setLatitude(apilist.get(i).getData().getLatitude());
                            data.setLongitude(apilist.get(i).getData().getLongitude());

                            elementNew.setData(data);

                            apiNewList.add(elementNew);
                        }

                        addDataVehicleAlerts(apiResponse.getPage().getTotal(), "Geofence Entry and Exit", R.drawable.cargo_driver_ic_geofence, apiNewList);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                flage14 = true; // Passing Flage For Removing Progress Dialog and showing data
                addRecycleView();
            }

            @Override
            public void onFailure(Call<GeofenceAlertResponse> call, Throwable t) {

                flage14 = true; // Passing Flage For Removing Progress Dialog and showing data
                addRecycleView();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));

            }
        });
    }

    /**
     * Same flow as callHarmanAlertsApi1 with its own label and icon; it sets flage15 on every
     * outcome.
     */
    private void callHarmanAlertsApi15(String alertType) {

        HarmanAlertRequest harmanAlertRequest = generateRequest(alertType);
        Map<String, String> headerGenerate = headerGenerate();

        harmanTokenRetrofitService.handleReadAlertBellNotificationRequestCall(harmanAlertRequest, headerGenerate).enqueue(new Callback<HarmanBellAlertResponse>() { // Access Token Harman Api Service Codes
            @Override
            public void onResponse(Call<HarmanBellAlertResponse> call, Response<HarmanBellAlertResponse> response) {

                try {

                    HarmanBellAlertResponse apiResponse = response.body();

                    if (apiResponse != null) {
                        addDataVehicleAlerts(apiResponse.getPage().getTotal(), "TowAlert", R.drawable.cargo_driver_ic_towing, apiResponse.getElements());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                flage15 = true; // Passing Flage For Removing Progress Dialog and showing data
                addRecycleView();
            }

            @Override
            public void onFailure(Call<HarmanBellAlertResponse> call, Throwable t) {

                flage15 = true; // Passing Flage For Removing Progress Dialog and showing data
                addRecycleView();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));

            }
        });
    }

    /**
     * Same flow as callHarmanAlertsApi1 with its own label and icon; it sets flage16 on every
     * outcome.
     */
    private void callHarmanAlertsApi16(String alertType) {

        HarmanAlertRequest harmanAlertRequest = generateRequest(alertType);
        Map<String, String> headerGenerate = headerGenerate();

        harmanTokenRetrofitService.handleReadAlertBellNotificationRequestCall(harmanAlertRequest, headerGenerate).enqueue(new Callback<HarmanBellAlertResponse>() { // Access Token Harman Api Service Codes
            @Override
            public void onResponse(Call<HarmanBellAlertResponse> call, Response<HarmanBellAlertResponse> response) {

                try {

                    HarmanBellAlertResponse apiResponse = response.body();
                    if (apiResponse != null) {
                        addDataVehicleAlerts(apiResponse.getPage().getTotal(), "DTC", R.drawable.cargo_driver_ic_dtc, apiResponse.getElements());

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                flage16 = true; // Passing Flage For Removing Progress Dialog and showing data
                addRecycleView();
            }

            @Override
            public void onFailure(Call<HarmanBellAlertResponse> call, Throwable t) {

                flage16 = true; // Passing Flage For Removing Progress Dialog and showing data
                addRecycleView();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));

            }
        });
    }

    /**
     * Same flow as callHarmanAlertsApi1 with its own label and icon; it sets flage17 on every
     * outcome.
     */
    private void callHarmanAlertsApi17(String alertType) {

        HarmanAlertRequest harmanAlertRequest = generateRequest(alertType);
        Map<String, String> headerGenerate = headerGenerate();

        harmanTokenRetrofitService.handleReadAlertBellNotificationRequestCall(harmanAlertRequest, headerGenerate).enqueue(new Callback<HarmanBellAlertResponse>() { // Access Token Harman Api Service Codes
            @Override
            public void onResponse(Call<HarmanBellAlertResponse> call, Response<HarmanBellAlertResponse> response) {

                try {

                    HarmanBellAlertResponse apiResponse = response.body();
                    if (apiResponse != null) {
                        addDataVehicleAlerts(apiResponse.getPage().getTotal(), "Device Low Battery Removal", R.drawable.cargo_driver_ic_lo_battery, apiResponse.getElements());

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                flage17 = true; // Passing Flage For Removing Progress Dialog and showing data
                addRecycleView();
            }

            @Override
            public void onFailure(Call<HarmanBellAlertResponse> call, Throwable t) {

                flage17 = true; // Passing Flage For Removing Progress Dialog and showing data
                addRecycleView();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));

            }
        });
    }

    /**
     * Same flow as callHarmanAlertsApi1 with its own label and icon; it sets flage18, the same
     * flag the trip history handling also sets.
     */
    private void callHarmanAlertsApi18(String alertType) {

        HarmanAlertRequest harmanAlertRequest = generateRequest(alertType);
        Map<String, String> headerGenerate = headerGenerate();

        harmanTokenRetrofitService.handleReadAlertBellNotificationRequestCall(harmanAlertRequest, headerGenerate).enqueue(new Callback<HarmanBellAlertResponse>() { // Access Token Harman Api Service Codes
            @Override
            public void onResponse(Call<HarmanBellAlertResponse> call, Response<HarmanBellAlertResponse> response) {

                try {

                    HarmanBellAlertResponse apiResponse = response.body();
                    if (apiResponse != null) {
                        addDataVehicleAlerts(apiResponse.getPage().getTotal(), "Tamper", R.drawable.cargo_driver_ic_tamper, apiResponse.getElements());

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                flage18 = true; // Passing Flage For Removing Progress Dialog and showing data
                addRecycleView();
            }

            @Override
            public void onFailure(Call<HarmanBellAlertResponse> call, Throwable t) {

                flage18 = true; // Passing Flage For Removing Progress Dialog and showing data
                addRecycleView();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));

            }
        });
    }

    /**
     * Same flow as callHarmanAlertsApi1 with its own label and icon; it sets flage19 on every
     * outcome.
     */
    private void callHarmanAlertsApi19(String alertType) {

        HarmanAlertRequest harmanAlertRequest = generateRequest(alertType);
        Map<String, String> headerGenerate = headerGenerate();

        harmanTokenRetrofitService.handleReadAlertBellNotificationRequestCall(harmanAlertRequest, headerGenerate).enqueue(new Callback<HarmanBellAlertResponse>() { // Access Token Harman Api Service Codes
            @Override
            public void onResponse(Call<HarmanBellAlertResponse> call, Response<HarmanBellAlertResponse> response) {

                try {

                    HarmanBellAlertResponse apiResponse = response.body();
                    if (apiResponse != null) {
                        addDataVehicleAlerts(apiResponse.getPage().getTotal(), "Tamper Correction", R.drawable.cargo_driver_ic_tamper_corrected, apiResponse.getElements());

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                flage19 = true; // Passing Flage For Removing Progress Dialog and showing data
                addRecycleView();
            }

            @Override
            public void onFailure(Call<HarmanBellAlertResponse> call, Throwable t) {

                flage19 = true; // Passing Flage For Removing Progress Dialog and showing data
                addRecycleView();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));

            }
        });
    }

    /**
     * Same flow as callHarmanAlertsApi1 with its own label and icon; it sets flage20 on every
     * outcome.
     */
    private void callHarmanAlertsApi20(String alertType) {

        HarmanAlertRequest harmanAlertRequest = generateRequest(alertType);
        Map<String, String> headerGenerate = headerGenerate();

        harmanTokenRetrofitService.handleReadAlertBellNotificationRequestCall(harmanAlertRequest, headerGenerate).enqueue(new Callback<HarmanBellAlertResponse>() { // Access Token Harman Api Service Codes
            @Override
            public void onResponse(Call<HarmanBellAlertResponse> call, Response<HarmanBellAlertResponse> response) {

                try {

                    HarmanBellAlertResponse apiResponse = response.body();

                    if (apiResponse != null) {
                        addDataVehicleAlerts(apiResponse.getPage().getTotal(), "Device Tamper", R.drawable.cargo_driver_ic_tamber_corrected, apiResponse.getElements());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                flage20 = true; // Passing Flage For Removing Progress Dialog and showing data
                addRecycleView();
            }

            @Override
            public void onFailure(Call<HarmanBellAlertResponse> call, Throwable t) {

                flage20 = true; // Passing Flage For Removing Progress Dialog and showing data
                addRecycleView();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    /**
     * Same flow as callHarmanAlertsApi1 with its own label and icon; it sets flage21 on every
     * outcome.
     */
    private void callHarmanAlertsApi21(String alertType) {

        HarmanAlertRequest harmanAlertRequest = generateRequest(alertType);
        Map<String, String> headerGenerate = headerGenerate();

        harmanTokenRetrofitService.handleReadAlertBellNotificationRequestCall(harmanAlertRequest, headerGenerate).enqueue(new Callback<HarmanBellAlertResponse>() { // Access Token Harman Api Service Codes
            @Override
            public void onResponse(Call<HarmanBellAlertResponse> call, Response<HarmanBellAlertResponse> response) {

                try {

                    HarmanBellAlertResponse apiResponse = response.body();

                    if (apiResponse != null) {
                        addDataVehicleAlerts(apiResponse.getPage().getTotal(), "Device Tamper Correction", R.drawable.cargo_driver_ic_tamper_removed, apiResponse.getElements());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                flage21 = true; // Passing Flage For Removing Progress Dialog and showing data
                addRecycleView();
            }

            @Override
            public void onFailure(Call<HarmanBellAlertResponse> call, Throwable t) {

                flage21 = true; // Passing Flage For Removing Progress Dialog and showing data
                addRecycleView();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });

    }

    /////Creating Generate Repository Request To Assign ALert Api Calls
    private HarmanAlertRequest generateRequest(String alertType) {
        // New lists are built on each call and then stored in the fields, so each request keeps
        // its own one-item pdid and type lists even after the next call rebinds the fields. Page 0
        // with size 5000 asks for the matches in one page, and start and end come from
        // callAllAlertsApis. vehicle must be non-null, which callAllAlertsApis checks before any
        // call.
        allAlertsList = new ArrayList<>();

        assetPdilistListNew = new ArrayList<>();
        assetPdilistListNew.add(vehicle.getPdid());
        allAlertsList.add(alertType);

        HarmanAlertRequest harmanAlertRequest = new HarmanAlertRequest();
        harmanAlertRequest.setPdIds(assetPdilistListNew);
        harmanAlertRequest.setPage(0);
        harmanAlertRequest.setSize(5000);
        harmanAlertRequest.setStart(createDateTripStartTime);
        harmanAlertRequest.setEnd(endDateTripStartTimeAdd2sec);
        harmanAlertRequest.setTypes(allAlertsList);

        return harmanAlertRequest;
    }

    /**
     * Same flow as callHarmanAlertsApi1 for the SHARP_TURN type, with its own label and icon; it
     * sets flage22 on every outcome.
     */
    private void callHarmanAlertsApi22(String alertType) {

        HarmanAlertRequest harmanAlertRequest = generateRequest(alertType);
        Map<String, String> headerGenerate = headerGenerate();

        harmanTokenRetrofitService.handleReadAlertBellNotificationRequestCall(harmanAlertRequest, headerGenerate).enqueue(new Callback<HarmanBellAlertResponse>() { // Access Token Harman Api Service Codes
            @Override
            public void onResponse(Call<HarmanBellAlertResponse> call, Response<HarmanBellAlertResponse> response) {

                try {

                    HarmanBellAlertResponse apiResponse = response.body();

                    if (apiResponse != null) {
                        addDataVehicleAlerts(apiResponse.getPage().getTotal(), "Sharp Trun", R.drawable.cargo_driver_ic_harshbreaking, apiResponse.getElements());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                flage22 = true; // Passing Flage For Removing Progress Dialog and showing data
                addRecycleView();
            }

            @Override
            public void onFailure(Call<HarmanBellAlertResponse> call, Throwable t) {

                flage22 = true; // Passing Flage For Removing Progress Dialog and showing data
                addRecycleView();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    /**
     * Closes the progress dialog. With a vehicle pdid it waits for checkStatus, so each callback
     * can call it and only the call that finds all checked flags set closes the dialog; without a
     * pdid no alert requests were sent, so it closes at once.
     */
    private void addRecycleView() {
        if (vehicle != null && vehicle.getPdid() != null && !vehicle.getPdid().isEmpty()) {
            boolean status = checkStatus();
            if (status)
                dismissProgressDialog();
        } else {
            dismissProgressDialog();
        }
    }

    /**
     * True only when flage1 through flage21 are all set; flage18 can come from either the Tamper
     * callback or the trip history handling.
     */
    private boolean checkStatus() {
        if (flage1 && flage2 && flage3 && flage4 && flage5 && flage6 && flage7) {
            if (flage8 && flage9 && flage10 && flage11 && flage12) {
                if (flage13 && flage14 && flage15 && flage16 && flage17 && flage18 && flage19 && flage20) {
                    if (flage21) {
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Adds an alert entry only when the count is positive and containsNameTripAlerts does not
     * report that name in the list; the count is then added to countIteams and the total label is
     * refreshed. Harsh Braking 3 then Overspeeding 2 shows 5. Retrofit delivers these callbacks on
     * the Android main thread, so the shared list and total change one call at a time.
     */
    private void addDataVehicleAlerts(int tripAlertsCount, String alerttype, int icon, List<Element> elementList) {

        VehicleTripAlertsCountVo vehicleWiseDataVos = new VehicleTripAlertsCountVo(tripAlertsCount, alerttype, false, "", icon, elementList, 0.0, null);

        if (!AppConstants.containsNameTripAlerts(tripCompletedHistorylist, vehicleWiseDataVos.getVehicleAlertsName()) && tripAlertsCount > 0) {

            countIteams = countIteams + tripAlertsCount;
            tv_total_alerts_count.setText(String.valueOf(countIteams));

            tripCompletedHistorylist.add(vehicleWiseDataVos); // Its Link to Vehicle Actual Data

        }
    }

    /**
     * Stores a duration under its name with count 0 and the value in the double slot. There is no
     * positive-value check, so a zero duration is still listed, and countIteams is left alone.
     */
    private void addDataLongVehicleAlerts(Double tripAlertsCount, String alerttype, int icon, List<Element> elementList) {

        VehicleTripAlertsCountVo vehicleWiseDataVos = new VehicleTripAlertsCountVo(0, alerttype, false, "", icon, elementList, tripAlertsCount, null);

        if (!AppConstants.containsNameTripAlerts(tripCompletedHistorylist, vehicleWiseDataVos.getVehicleAlertsName())) {

            tripCompletedHistorylist.add(vehicleWiseDataVos); // Its Link to Vehicle Actual Data
        }
    }

    /**
     * Fallback for each trip history path that yields nothing usable. Setting flage18 marks the
     * trip side as done, so addRecycleView can close the dialog once the alert callbacks also
     * finish.
     */
    private void noDatahandleTripData() {
        try {
            addDataVehicleAlerts(0, "Running Time", R.drawable.cargo_driver_ic_running_time, null);

            addDataVehicleAlerts(0, "Route Deviation", R.drawable.cargo_driver_ic_route_deviation, null);

            addDataVehicleAlerts(0, "Halt Time", R.drawable.cargo_driver_ic_halt_time, null);

            addDataVehicleAlerts(0, "Idling Time", R.drawable.cargo_driver_ic_idle_time, null);

            flage18 = true; // Passing Flage For Removing Progress Dialog and showing data

            addRecycleView();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows the progress dialog that addRecycleView later closes. The Bearer header here uses the
     * logged-in access token, not the alert-service token.
     */
    private void getTokenAPI() {
        try {
            showProgressDialog();
            Map<String, String> headerGenerate = new HashMap<>();
            headerGenerate.put("Content-Type", "application/json");
            headerGenerate.put("Authorization", "Bearer " + accessTokenStr);
            headerGenerate.put("tokenuserid", userIDStr);

            JmTokenRequest jmTokenRequest = new JmTokenRequest();
            jmTokenRequest.setRefreshtoken(refreshToken);

            // Each outcome continues to getTripDetailsApiCall: with a new token when the response
            // carries both tokens, otherwise with the current one.
            retrofitService.handleJmTokenReqCall(jmTokenRequest, headerGenerate).enqueue(new Callback<JmTokenResponse>() { // Access Token Harman Api Service Codes
                @Override
                public void onResponse(Call<JmTokenResponse> call, Response<JmTokenResponse> response) {
                    try {
                        JmTokenResponse logoutResponse = response.body();
                        if (logoutResponse != null && logoutResponse.getAccessToken() != null && logoutResponse.getRefreshToken() != null) {
                            harmanAccessTokenStr = logoutResponse.getAccessToken();
                            // Saved with apply, which writes in the background; from here on this
                            // screen uses the in-memory field.
                            sharedPreferences.edit().putString("CARGO_DRIVER_HARMAN_ACCESS_TOKEN", harmanAccessTokenStr).apply();
                            sharedPreferences.edit().putString("CARGO_DRIVER_LOGGED_IN_REFRESH_TOKEN", logoutResponse.getRefreshToken()).apply();
                        }
                        getTripDetailsApiCall();
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Even a parse error continues with the trip request using the current
                        // token.
                        getTripDetailsApiCall();
                    }

                }

                @Override
                public void onFailure(Call<JmTokenResponse> call, Throwable t) {
                    t.printStackTrace();
                    getTripDetailsApiCall();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            getTripDetailsApiCall();
        }
    }
}
