/*
 * Shows one vehicle trip on a Google map, with a playback scrubber for the recorded track and
 * totals for distance, duration and alert counts. onCreate reads stored tokens and the trip
 * Summary and Assetlist JSON from the launching Intent, binds views and requests the map, then
 * starts the trip-history request and the alert requests side by side. History points build up in
 * latLngs and timeLonglatLngs, and the track is drawn once both the map and the points exist,
 * whichever comes last. Playback walks playLatLngs, a reversed copy, with count as the cursor
 * shared by the Handler tick, the seek bar and moveVehicle. Each alert callback may add a row to
 * tripCompletedHistorylist and sets its own flag, and addRecycleView hides the progress dialog
 * once checkStatus is satisfied.
 */
package com.galsavik.fleetowner.activities;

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
import android.view.Display;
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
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
import com.galsavik.commons.utils.ApiFailedExceptionHandling;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.commons.utils.LocationAddress;
import com.galsavik.commons.utils.googleKey.DecodeApiKey;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.interfaces.CompletedHistoryAlertsInterface;
import com.galsavik.fleetowner.models.get_sim_alerts.SimVehicleTripAlertsCountVo;
import com.galsavik.fleetowner.models.harman_alerts.Data;
import com.galsavik.fleetowner.models.harman_alerts.HarmanAlertRequest;
import com.galsavik.fleetowner.models.harman_alerts.HarmanAlertResponse;
import com.galsavik.fleetowner.models.harman_alerts.HarmanAlertResponseData;
import com.galsavik.fleetowner.models.harman_vehicle_list.Assetlist;
import com.galsavik.fleetowner.models.static_map.PolylinePointsResponse;
import com.galsavik.fleetowner.models.trip_history.Element;
import com.galsavik.fleetowner.models.trip_history.LatLong;
import com.galsavik.fleetowner.models.trip_history.Summary;
import com.galsavik.fleetowner.models.trip_history.TripAnalysi;
import com.galsavik.fleetowner.models.trip_history.TripAnalysisDetail;
import com.galsavik.fleetowner.models.trip_history.TripHistoryRequest;
import com.galsavik.fleetowner.models.trip_history.TripHistotyResponse;
import com.galsavik.fleetowner.models.trip_history.TripHistotyResponseData;
import com.galsavik.fleetowner.models.vehiclealerts.VehicleTripAlertsCountVo;
import com.galsavik.fleetowner.utils.AppConstants;
import com.galsavik.fleetowner.utils.CustomGoogleAnalyticsHelper;
import com.galsavik.fleetowner.utils.DoubleArrayEvaluator;
import com.galsavik.fleetowner.utils.FleetOwnerConstants;
import com.galsavik.fleetowner.utils.Helper;
import com.galsavik.fleetowner.utils.MapsHelper;
import com.galsavik.fleetowner.utils.WorkaroundMapFragment;
import com.galsavik.fleetowner.webservices.ApiUtils;
import com.galsavik.fleetowner.webservices.GApiUtils;
import com.galsavik.fleetowner.webservices.GRetrofitService;
import com.galsavik.fleetowner.webservices.HarmanTokenApiUtils;
import com.galsavik.fleetowner.webservices.HarmanTokenRetrofitService;
import com.galsavik.fleetowner.webservices.RetrofitService;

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

public class IgnitionTripDetailsActivity extends FragmentActivity implements OnMapReadyCallback {
    /**
     * Null until onMapReady runs; drawPolyLineOnMap, moveVehicle, loadFirstTimeMarker and
     * updateMapType all draw on this instance.
     */
    private GoogleMap mMap;
    /**
     * Reassigned each time changeMapAlertDialog inflates a new popup, so onOptionsItemSelected
     * always checks and unchecks the items of the popup currently showing.
     */
    private MenuItem normalMapItem;
    private MenuItem satelliteMapItem;
    private PopupMenu popupMenu;
    private ImageButton changeMapIB;
    /**
     * Set to this at the very start of onCreate, before getSharedPrefs and every later step read
     * it.
     */
    private Context mcontext = null;
    private SharedPreferences sharedPreferences;
    /**
     * Taken from the TRIP_TYPE extra; "Ongoing" gives the Live Tracking header, any other value
     * gives Play Back, and the raw value is shown as the trip status.
     */
    private String tripType = "";

    /**
     * Shown by callAllAlertsApis before the alert requests go out and hidden by addRecycleView
     * once the completion flags allow it.
     */
    private GifProgressDialog progressDialog;
    private WorkaroundMapFragment mapFragment;

    /**
     * Its progress mirrors count, and drawPolyLineOnMap sets its max to the number of track
     * points, so a progress of N means the point at index N of playLatLngs.
     */
    private SeekBar seekBar;
    /**
     * Playback cursor: the index in playLatLngs of the next point to show. The Handler tick, the
     * seek bar and drawPolyLineOnMap advance it, and the end of playback resets it to 0.
     */
    private int count = 0;
    /**
     * Number of track points, set in drawPolyLineOnMap; moveVehicleToNextPosition treats count
     * reaching this value as the end of playback.
     */
    private int size = 0;
    /**
     * Track points in the order updateMapWithApiData appends them; each batch is sorted newest
     * first, and timeLonglatLngs holds the timestamp at the same index.
     */
    private List<LatLng> latLngs = new ArrayList<>();
    /**
     * latLngs reversed, so index 0 is the last point of latLngs; playback and the seek bar index
     * into this list.
     */
    private List<LatLng> playLatLngs = new ArrayList<>();

    /**
     * Screen width in pixels, captured by seeakBarDuration from the default display.
     */
    private int maxX = 0;

    /**
     * The moving vehicle marker. While it is null, the next moveVehicle call creates it at its
     * target instead of animating it there.
     */
    private Marker marker;
    private MapsHelper mapsHelper;

    /**
     * Built with the no-argument constructor while the activity is constructed, so it posts to the
     * main looper; moveVehicleToNextPosition sets it to null when playback ends and execute builds
     * a new one.
     */
    private Handler handler = new Handler();
    /**
     * The current playback tick; pause, the end of playback and onDestroy remove it from the
     * handler.
     */
    private Runnable runnable;
    /**
     * Milliseconds between playback ticks; longer than the 300 ms marker animation in moveVehicle,
     * so each slide finishes before the next one starts.
     */
    private int delay = 500;

    private ImageButton ib_back;
    private ImageButton ib_paly_pause;

    /**
     * True while the tick is running; the play/pause button reads it to choose between stopping
     * and starting.
     */
    private boolean isPlay = false;
    /**
     * Set when playback runs past the last point; the next press of play then removes the old
     * marker so playback restarts from the first point.
     */
    private boolean isPlayCompleted = false;
    private LinearLayout seekBarLL;
    private TextView seeakbar_tv;

    private HarmanTokenRetrofitService harmanTokenRetrofitService;
    private RetrofitService retrofitService;
    private GRetrofitService gretrofitService;

    /**
     * Tokens and ids read in getSharedPrefs; a missing key leaves an empty string, which still
     * goes into the request headers.
     */
    private String harmanAccessTokenStr = "";
    private String accessTokenStr = "";
    private String userIDStr = "";
    private String userName = " ";

    private TextView trip_id_tv;
    private TextView trip_status_tv;
    private TextView pickup_point_tv;
    private TextView drop_point_tv;
    private TextView start_date_tv;
    private TextView end_date_tv;

    private TextView plannedPickupTmsTV;
    private TextView plannedDropTmsTV;
    private TextView actualPickupTmsTV;
    private TextView actualDropTmsTV;

    private NestedScrollView scrollView;

    /**
     * Rebuilt on every generateRequest call, so each alert request carries a list holding only its
     * own alert type.
     */
    private ArrayList<String> allAlertsList;
    private TextView tvHeader;

    private ImageView recenter_map_iv;
    /**
     * Green start marker and its position; the recenter button and drawTripPolyline aim the camera
     * at sourceLatLng.
     */
    private Marker sourceMarker;
    private LatLng sourceLatLng;

    /**
     * Red end marker and its position; desLatLng stays null when the summary has no end location.
     */
    private Marker destinationMarker;
    private LatLng desLatLng;
    private ImageView zoomMapIV;
    private LinearLayout mainTripLL;
    private RelativeLayout mapRL;
    private String loginType = "0";
    private LinearLayoutManager linearLayoutManager;
    private TextView tv_total_distance;
    private TextView tv_total_duration;
    private TextView tv_total_alerts_count;
    private CardView cv_total_alerts;

    private int tokenApiCallFlag = 0;

    private String refreshToken = "";
    /**
     * Parsed from the Summary and Assetlist extras in getIntentValues; summaryStr and assetListStr
     * keep the raw JSON so it can be forwarded unchanged to IgnitionTripAlertsActivity.
     */
    private Summary summary;
    private Assetlist assetlist;
    private String summaryStr, assetListStr;
    /**
     * History window used to filter analyses and points; getTripDetailsApiCall fills it, using the
     * current time as the end for a trip with no end timestamp.
     */
    private Long tripStartTimeInMills = 0L;
    private Long tripEndTimeInMills = 0L;

    /**
     * Holds the asset pdid; the first generateRequest call fills it and every alert request then
     * shares this same list object.
     */
    private List<String> assetPdilistListNew = new ArrayList<String>();

    /**
     * One row per alert or time label; created in initViews before any callback can add to it,
     * then serialized for the alert screen.
     */
    private ArrayList<VehicleTripAlertsCountVo> tripCompletedHistorylist = null;

    /**
     * One completion flag per alert request, set on response or failure; checkStatus reads them to
     * decide when to hide the progress dialog. flage18 is also set by the trip-history handlers.
     */
    private boolean flage1 = false;
    private boolean flage2 = false;
    private boolean flage3 = false;
    private boolean flage4 = false;
    private boolean flage5 = false;
    private boolean flage6 = false;
    private boolean flage7 = false;
    private boolean flage8 = false;
    private boolean flage9 = false;
    private boolean flage10 = false;
    private boolean flage11 = false;
    private boolean flage12 = false;
    private boolean flage13 = false;
    private boolean flage14 = false;
    private boolean flage15 = false;
    private boolean flage16 = false;
    private boolean flage17 = false;
    private boolean flage18 = false;
    private boolean flage19 = false;
    private boolean flage20 = false;
    private boolean flage21 = false;
    private boolean flage22 = false;

    /**
     * Running total of alert counts added through addDataVehicleAlerts; the alerts card opens the
     * detail screen only while it is above zero.
     */
    private int countIteams = 0;
    /**
     * True while the map has its normal height and the trip details are visible; the zoom button
     * flips it each time.
     */
    boolean isMapFullView = true;

    private ArrayList<String> assetDerivedalertType = null;

    /**
     * Timestamps parallel to latLngs, index for index; setSeekCurTimeLocation maps the playback
     * cursor onto it.
     */
    private List<Long> timeLonglatLngs = new ArrayList<>();
    /**
     * Alert query window: start is the trip start, and the end adds 2000 ms to the trip end (or to
     * the current time) for the alert requests.
     */
    private long createDateTripStartTime;
    private long endDateTripStartTime;
    private long endDateTripStartTimeAdd2sec;

    /**
     * Both callbacks have empty bodies, so a call through this instance has no effect in this
     * activity.
     */
    CompletedHistoryAlertsInterface completedHistoryAlertsInterface = new CompletedHistoryAlertsInterface() {
        @Override
        public void getCompletedHistoryAlertsDetails(VehicleTripAlertsCountVo vo, List<VehicleTripAlertsCountVo> list) {
        }

        @Override
        public void getCompletedSimTripHistoryAlertsDetails(SimVehicleTripAlertsCountVo vo,
                List<SimVehicleTripAlertsCountVo> list) {
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order of the steps below matters: prefs and intent data must be loaded before the
        // requests start, views must be bound before assignDataToViews writes to them, and the map
        // is requested before data so onMapReady may arrive before or after the history response.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ignition_trip_details);

        mcontext = this;
        // Paper storage must be initialised with a context before any Paper read or write.
        Paper.init(this);

        getSharedPrefs();
        getIntentValues();
        initViews();
        map_call();
        assignDataToViews();
        callAllAlertsApis();
    }

    @Override
    public void onDestroy() {
        // Stops the playback tick so it cannot post again to a destroyed activity; handler is null
        // here if playback had already run to its end.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        super.onDestroy();
    }

    private void assignDataToViews() {

        // A null tripType leaves the header text from the layout untouched.
        if (tripType != null) {
            if (tripType.equals("Ongoing")) {
                tvHeader.setText("Live Tracking");
            } else {
                tvHeader.setText("Play Back");
            }
        }

        // Fields are filled only from values present in the summary; a missing or empty end
        // address shows "Yet To End" instead.
        if (summary != null) {
            if (summary.getStartAddress() != null && !summary.getStartAddress().isEmpty()) {
                pickup_point_tv.setText(summary.getStartAddress());
            }
            if (summary.getEndAddress() != null && !summary.getEndAddress().isEmpty()) {
                drop_point_tv.setText(summary.getEndAddress());
            } else {
                drop_point_tv.setText("Yet To End");
            }
            trip_status_tv.setText(tripType);
            trip_id_tv.setText("");

            // Timestamps are passed as strings of epoch milliseconds to
            // Helper.convertMillisToDate.
            if (summary.getTripStartTimestamp() != null) {
                start_date_tv.setText(Helper.convertMillisToDate("" + summary.getTripStartTimestamp()));
            }
            if (summary.getTripEndTimestamp() != null) {
                end_date_tv.setText(Helper.convertMillisToDate("" + summary.getTripEndTimestamp()));
            }
        }

        // The trip-history request needs a non-empty pdid and a network connection; when offline,
        // a toast is shown and the map stays without a track.
        if (assetlist != null) {
            if (assetlist.getPdid() != null && !assetlist.getPdid().isEmpty()) {
                if (InternetHelper.isConnectedToInternet(mcontext)) {
                    getTripDetailsApiCall();
                } else {
                    CustomToast.showLongToastMessage(mcontext, "Please, check your network !");
                }
            }

        }
    }

    private void getSharedPrefs() {
        // Every read falls back to an empty string, so a user with nothing stored still reaches
        // the requests with blank tokens.
        sharedPreferences = mcontext.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        harmanAccessTokenStr = sharedPreferences.getString("FLEET_OWNER_HARMAN_ACCESS_TOKEN", "");
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
        userName = sharedPreferences.getString("FLEET_OWNER_TO_ADMIN_USERNAME", "");
        loginType = sharedPreferences.getString(FleetOwnerConstants.SharedPreferenceKeys.LOGIN_TYPE, "");
        refreshToken = sharedPreferences.getString("FLEET_OWNER_HARMAN_REFRESH_TOKEN", "");

    }

    private void initViews() {

        // Created here, ahead of any network callback that adds rows to it.
        tripCompletedHistorylist = new ArrayList<>();
        // Retrofit services used for the trip-history and alert requests and for the route
        // polyline request.
        harmanTokenRetrofitService = HarmanTokenApiUtils.getRetrofitService(mcontext);
        retrofitService = ApiUtils.getRetrofitService(mcontext);
        gretrofitService = GApiUtils.getPlaceIDRetrofitService();
        progressDialog = new GifProgressDialog(this);

        mapsHelper = new MapsHelper(mcontext);
        seekBar = (SeekBar) findViewById(R.id.seekBar);

        ib_back = (ImageButton) findViewById(R.id.ib_back);
        ib_paly_pause = (ImageButton) findViewById(R.id.ib_paly_pause);
        seekBarLL = (LinearLayout) findViewById(R.id.seekBarLL);
        seeakbar_tv = (TextView) findViewById(R.id.seeakbar_tv);

        trip_id_tv = (TextView) findViewById(R.id.trip_id_tv);
        trip_status_tv = (TextView) findViewById(R.id.trip_status_tv);

        pickup_point_tv = (TextView) findViewById(R.id.pickup_point_tv);
        drop_point_tv = (TextView) findViewById(R.id.drop_point_tv);

        start_date_tv = (TextView) findViewById(R.id.start_date_tv);
        end_date_tv = (TextView) findViewById(R.id.end_date_tv);

        scrollView = (NestedScrollView) findViewById(R.id.scrollView);

        plannedPickupTmsTV = (TextView) findViewById(R.id.planned_pickup_tms_tv);
        plannedDropTmsTV = (TextView) findViewById(R.id.planned_destination_tms_tv);
        actualPickupTmsTV = (TextView) findViewById(R.id.actual_pickup_tms_tv);
        actualDropTmsTV = (TextView) findViewById(R.id.actual_destination_tms_tv);
        changeMapIB = (ImageButton) findViewById(R.id.ib_change_map);

        tvHeader = (TextView) findViewById(R.id.header_tv);
        mainTripLL = (LinearLayout) findViewById(R.id.trip_data_ll);
        mapRL = (RelativeLayout) findViewById(R.id.rl_map);

        tv_total_distance = (TextView) findViewById(R.id.tv_total_distance);
        tv_total_duration = (TextView) findViewById(R.id.tv_total_duration);
        cv_total_alerts = (CardView) findViewById(R.id.cv_total_alerts);
        tv_total_alerts_count = (TextView) findViewById(R.id.tv_total_alerts_count);
        // Hides the seek time label until playback moves past the first point.
        seeakBarDuration();


        // Opens the alert detail screen only when at least one alert was counted; the list goes
        // over as JSON along with the raw Summary and Assetlist strings.
        cv_total_alerts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A failure while serializing or starting the activity is printed and the tap is
                // ignored.
                try {
                    if (countIteams > 0) {

                        String country = new Gson().toJson(tripCompletedHistorylist);

                        Intent intent = new Intent(mcontext, IgnitionTripAlertsActivity.class);
                        intent.putExtra("TRIP_ALERTS_LIST", country);
                        intent.putExtra("Summary", summaryStr);
                        intent.putExtra("Assetlist", assetListStr);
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
            public void onClick(View view) {
                onBackPressed();

            }
        });
        // Toggles playback. With no points, a toast is shown and nothing else changes.
        ib_paly_pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (playLatLngs != null && playLatLngs.size() > 0) {
                    // Pausing removes the pending tick; count keeps its value, so resuming
                    // continues from the same point.
                    if (isPlay) {
                        isPlay = false;
                        ib_paly_pause.setBackgroundResource(R.drawable.fleet_owner_ic_play_button);
                        if (handler != null) {
                            handler.removeCallbacks(runnable);
                        }

                    } else {
                        isPlay = true;
                        ib_paly_pause.setBackgroundResource(R.drawable.fleet_owner_ic_pause);
                        // After a finished run count is already 0; removing the marker makes the
                        // first tick create it again at the first point rather than slide there
                        // from the last.
                        if (isPlayCompleted) {
                            if (marker != null) {
                                marker.remove();
                                marker = null;
                            }
                            isPlayCompleted = false;
                        }
                        // The first tick runs after one delay, not at once.
                        execute();
                    }
                } else {
                    CustomToast.showLongToastMessage(mcontext, "No Data Available To Play History");
                }
            }

        });

        // onProgressChanged also fires for the setProgress calls made by moveVehicle and at the
        // end of playback, so count follows those too.
        seekBar.setOnSeekBarChangeListener((new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                count = seekBar.getProgress();
                if (count == 0) {
                    seeakbar_tv.setVisibility(View.GONE);
                } else {
                    seeakbar_tv.setVisibility(View.VISIBLE);

                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                try {
                    // On release, count becomes the dragged position. Position 0 shows the first
                    // point and leaves count at 1; any other position shows that point through
                    // moveVehicleToNextPosition. Dragging to the maximum, which equals size, ends
                    // playback there.
                    count = seekBar.getProgress();
                    if (count == 0) {
                        seeakbar_tv.setVisibility(View.GONE);
                        // With no points, get(0) throws and the empty catch below swallows it.
                        moveVehicle(playLatLngs.get(count));
                        count = count + 1;
                    } else {
                        seeakbar_tv.setVisibility(View.VISIBLE);

                        moveVehicleToNextPosition();
                    }

                } catch (Exception e) {
                }
            }
        }));


        // With both ends known, animateCameraZoomMap centres on the start at zoom 10; with only a
        // start, the same view is set directly; with neither, the tap does nothing.
        recenter_map_iv = findViewById(R.id.recenter_map_iv);
        recenter_map_iv.setOnClickListener(view -> {
            if(sourceLatLng != null && desLatLng !=null)
                animateCameraZoomMap(sourceLatLng, desLatLng);
            else if(sourceLatLng != null)
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(sourceLatLng, 10));
        });

        // Switches between a map taking 92% of the display height with the trip details hidden and
        // a map taking 52% with them shown. On a 2000 px display that gives 1840 px and 1040 px.
        zoomMapIV = findViewById(R.id.zoom_map_iv);
        zoomMapIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isMapFullView) {
                    zoomMapIV.setImageDrawable(ContextCompat.getDrawable(mcontext, R.drawable.ic_close_zoom_map));
                    View view1 = mapFragment.requireView();
                    ViewGroup.LayoutParams params = view1.getLayoutParams();
                    // Resources.getSystem display metrics give the whole display height, not this
                    // window's height.
                    mapRL.getLayoutParams().height = (int) ((Resources.getSystem().getDisplayMetrics().heightPixels * 0.92));
                    // The map fragment view is set to the full display height in both states, and
                    // the rl_map container's height decides how much of it shows.
                    params.height = Resources.getSystem().getDisplayMetrics().heightPixels;
                    mapFragment.getView().setLayoutParams(params);

                    mainTripLL.setVisibility(View.GONE);
                    isMapFullView = false;
                } else {
                    zoomMapIV.setImageDrawable(ContextCompat.getDrawable(mcontext, R.drawable.ic_open_zoom_map));
                    View view1 = mapFragment.requireView();
                    ViewGroup.LayoutParams params = view1.getLayoutParams();
                    mapRL.getLayoutParams().height = (int) ((Resources.getSystem().getDisplayMetrics().heightPixels * 0.52));
                    params.height = Resources.getSystem().getDisplayMetrics().heightPixels;
                    mapFragment.getView().setLayoutParams(params);
                    mainTripLL.setVisibility(View.VISIBLE);

                    isMapFullView = true;
                }
            }
        });
    }

    private void map_call() {
        // Without this, the NestedScrollView would take vertical drags meant for the map; each
        // touch on the map tells the scroll view not to intercept.
        mapFragment = (WorkaroundMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.setListener(new WorkaroundMapFragment.OnTouchListener() {
            @Override
            public void onTouch() {
                scrollView.requestDisallowInterceptTouchEvent(true);
            }
        });
        // onMapReady is called later with the map instance.
        mapFragment.getMapAsync(this);
    }

    private void getIntentValues() {
        Intent intent = getIntent();
        // Gson returns null for a missing extra, so summary or assetlist can be null and the
        // callers check before using them.
        if (intent != null) {
            summaryStr = intent.getStringExtra("Summary");
            assetListStr = intent.getStringExtra("Assetlist");

            Type type = new TypeToken<Summary>() {
            }.getType();

            Type type1 = new TypeToken<Assetlist>() {
            }.getType();

            summary = new Gson().fromJson(summaryStr, type);
            assetlist = new Gson().fromJson(assetListStr, type1);

            // May be null when the extra is absent; assignDataToViews checks for that.
            tripType = intent.getStringExtra("TRIP_TYPE");
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        // Stored before anything else so that a history response arriving later finds the map
        // ready.
        this.mMap = googleMap;

        if (googleMap != null) {
            // Hands the map to LocationAddress.LoadIndiaMap for its setup.
            LocationAddress.LoadIndiaMap(this, googleMap);

        }
        // Places the start and end markers and asks for the planned route as soon as the map
        // exists.
        drawTripPolyline();
        // A trip response that came before the map left its track undrawn.
        if (latLngs.size() > 0) {
            drawPolyLineOnMap();
        }

    }

    public void drawPolyLineOnMap() {

        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.color(Color.RED);
        polylineOptions.width(5);
        polylineOptions.addAll(latLngs);
        // size and the seek bar max both equal the point count, so progress and count share one
        // range.
        size = latLngs.size();
        seekBar.setMax(latLngs.size());

        mMap.addPolyline(polylineOptions);


        // Fits every point on screen with 100 px padding on each side.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng latLng : latLngs) {
            builder.include(latLng);
        }

        int padding = 100;

        LatLngBounds bounds = builder.build();
        CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, padding);
        mMap.animateCamera(cu);

        // Runs once per screen: if data came first, only onMapReady calls this; if the map came
        // first, only handleTripData does.
        playLatLngs.addAll(latLngs);
        // latLngs begins with the newest point of its first batch; reversing gives playLatLngs[0]
        // from the end of latLngs.
        Collections.reverse(playLatLngs);
        // marker is null here, so this creates the vehicle marker at the first playback point.
        moveVehicle(playLatLngs.get(0));
        // This later camera call replaces the earlier bounds and zoom 12 animations, so the view
        // settles on the first point at zoom 10.
        animateCameraZoomMap(playLatLngs.get(0), playLatLngs.get(0));
        // The first point is already shown, so playback continues from index 1.
        count = count + 1;

        // The scrubber stays hidden until a track exists.
        seekBarLL.setVisibility(View.VISIBLE);
    }

    private void moveVehicle(LatLng latLng) {

        try {
            // Keeps the seek bar on the cursor; the label is hidden only at position 0.
            seekBar.setProgress(count);
            if (count == 0) {
                seeakbar_tv.setVisibility(View.GONE);
            } else {
                seeakbar_tv.setVisibility(View.VISIBLE);
            }
            // Existing marker: turn it to face the new point, then slide it there over 300 ms with
            // a decelerating curve.
            if (marker != null) {
                // Updates the time label for the point at count before the marker moves.
                setSeekCurTimeLocation(latLng);
                LatLng startPosition = new LatLng(marker.getPosition().latitude, marker.getPosition().longitude);
                LatLng finalPosition = latLng;

                // Bearing from the marker's current spot to the target, so the icon points along
                // the direction of travel.
                final double startRotation = mapsHelper.getBearing(startPosition, finalPosition);
                marker.setRotation((float) startRotation);

                DoubleArrayEvaluator evaluator = new DoubleArrayEvaluator();

                double[] startPositionV = {marker.getPosition().latitude, marker.getPosition().longitude};

                double[] finalPositionV = {latLng.latitude, latLng.longitude};

                // DoubleArrayEvaluator interpolates the latitude and longitude pair between the
                // start and end arrays.
                ValueAnimator valueAnimator = ValueAnimator.ofObject(evaluator, startPositionV, finalPositionV);
                valueAnimator.setDuration(300);
                valueAnimator.setInterpolator(new DecelerateInterpolator());
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        double[] animatedValue = (double[]) animation.getAnimatedValue();
                        LatLng currentPoint = new LatLng(animatedValue[0], animatedValue[1]);
                        marker.setPosition(currentPoint);
                        // Each frame moves the camera to the target point at zoom 15, so the
                        // camera settles ahead while the marker slides toward it.
                        mMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(latLng).zoom(15.0f).build()));
                    }
                });
                valueAnimator.start();


            } else {
                // First placement: the moving icon scaled to 40 by 80 px, flat so it turns with
                // the map, and the camera zooms to 12 on it.
                int vehDirCode = R.drawable.fleetowner_moving_small;

                int height = 80;
                int width = 40;

                Bitmap smallMarker = Bitmap.createScaledBitmap(Helper.getBitmap(mcontext, vehDirCode), width, height, false);
                MarkerOptions marker_options = new MarkerOptions()
                        .position(latLng)
                        .icon(BitmapDescriptorFactory.fromBitmap(smallMarker))
                        .flat(true);
                marker = mMap.addMarker(marker_options);

                mMap.animateCamera(CameraUpdateFactory.newCameraPosition
                        (new CameraPosition.Builder()
                                .target(latLng)
                                .zoom(12)
                                .build()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Runs once from initViews: hides the time label and records the display width in maxX.
     */
    private void seeakBarDuration() {
        try {
            seeakbar_tv.setVisibility(View.GONE);

            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            maxX = size.x;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void execute() {
        // handler is null after a previous run ended, so a new one is created before the tick is
        // posted.
        if (handler == null) {
            handler = new Handler();
        }
        // Each tick shows one point and posts itself again after delay ms.
        runnable = new Runnable() {
            public void run() {

                if (playLatLngs != null && playLatLngs.size() > 0) {
                    // A cursor of 0 shows the first point and moves the cursor to 1; any other
                    // value goes through moveVehicleToNextPosition.
                    if (count == 0) {
                        moveVehicle(playLatLngs.get(0));
                        count = count + 1;
                    } else {
                        moveVehicleToNextPosition();
                    }
                }
                // When the tick just ended playback, handler is now null and this check stops the
                // chain from posting again.
                if (handler != null) {
                    handler.postDelayed(runnable, delay);
                }
            }
        };
        handler.postDelayed(runnable, delay);
    }

    private void moveVehicleToNextPosition() {
        try {
            // Shows the point at count and advances while count is between 1 and size - 1. With 4
            // points, ticks show indexes 1, 2 and 3, then count 4 ends playback.
            if (count > 0 && count < size) {
                if (playLatLngs.size() > 0) {
                    moveVehicle(playLatLngs.get(count));
                    count = count + 1;
                }
            } else {
                // End of playback: back to position 0, play icon restored, the pending tick
                // removed and the handler dropped so execute starts a fresh one.
                count = 0;
                seekBar.setProgress(count);
                isPlay = false;
                isPlayCompleted = true;
                ib_paly_pause.setBackgroundResource(R.drawable.fleet_owner_ic_play_button);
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
     * Requests history for the trip window. A trip end of 0 or none is taken to mean the trip is
     * still running, and the window then ends now. Only page 0 with 50 elements is requested.
     */
    private void getTripDetailsApiCall() {

        try {
            // Same header set as assetHeader: JSON content type, bearer login token and user id.
            Map<String, String> header = new HashMap<>();
            header.put("Content-Type", "application/json");
            header.put("Authorization", "Bearer " + accessTokenStr);
            header.put("tokenuserid", userIDStr);

            TripHistoryRequest tripHistoryRequest = new TripHistoryRequest();

            // Unboxes the summary start time, so a summary without a start timestamp throws here
            // and the outer catch prints it.
            tripHistoryRequest.setStarttime(summary.getTripStartTimestamp());
            tripStartTimeInMills = summary.getTripStartTimestamp();
            if (summary.getTripEndTimestamp() != null && summary.getTripEndTimestamp() != 0) {
                tripHistoryRequest.setEndtime(summary.getTripEndTimestamp());
                tripEndTimeInMills = summary.getTripEndTimestamp();
            } else {
                tripHistoryRequest.setEndtime(System.currentTimeMillis());
                tripEndTimeInMills = System.currentTimeMillis();
            }

            // With an asset whose pdid is null, no pdid list is set on the request at all; with no
            // asset, an empty list is sent.
            List<String> pdids = new ArrayList<>();
            if (assetlist != null) {
                if (assetlist.getPdid() != null) {
                    pdids.add(assetlist.getPdid());

                    tripHistoryRequest.setPdids(pdids);
                }
            } else {
                tripHistoryRequest.setPdids(pdids);
            }


            tripHistoryRequest.setPage(0);
            tripHistoryRequest.setSize(50);

            tripHistoryRequest.setTripStatus(tripType);
            tripHistoryRequest.setSkiproutedata(false);
            tripHistoryRequest.setTripStatus("All");
            // Asynchronous; handleTripData or noDatahandleTripData runs when it finishes.
            Call<TripHistotyResponse> call = retrofitService.handleHarmanTripHistoryAPIRequestCall(header, tripHistoryRequest);
            call.enqueue(new Callback<TripHistotyResponse>() {
                @Override
                public void onResponse(Call<TripHistotyResponse> call, Response<TripHistotyResponse> response) {
                    TripHistotyResponse tripHistotyResponse = response.body();
                    // Both the response body and its own status field must be present and equal
                    // 200; anything else shows the empty state and a toast. Either way the dialog
                    // waits for the alert requests too (addRecycleView).
                    if (tripHistotyResponse != null && tripHistotyResponse.getStatus() == 200) {
                        handleTripData(tripHistotyResponse);
                    } else {
                        noDatahandleTripData();
                        CustomToast.showLongToastMessage(mcontext, "No Data Available");
                    }
                }

                @Override
                public void onFailure(Call<TripHistotyResponse> call, Throwable t) {
                    // A network or parse failure is handled like an empty response, then the error
                    // is shown as a toast.
                    noDatahandleTripData();
                    t.printStackTrace();
                    CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(),call.request().url()));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*******************************************************************
     * METHOD: showProgressDialog
     * INPUT PARAM: N/A
     * RETURNS: N/A
     * *******************************************************************/
    public void showProgressDialog() {

        // Skips showing while the activity is finishing, since a window on a finishing activity
        // can fail to show.
        if (!isFinishing())
        {
            if(progressDialog != null){
                    progressDialog.show();
            }
        }
    }

    /*******************************************************************
     * METHOD: dismissProgressDialog
     * INPUT PARAM: N/A
     * RETURNS: N/A
     * *******************************************************************/
    public void dismissProgressDialog() {

        // hide() keeps the same dialog instance, so showProgressDialog can show it again.
        if (!isFinishing())
        {
            if(progressDialog != null){
                    progressDialog.hide();
            }
        }

    }

    /**
     * Reads only the first element and its first TripAnalysisDetail; any missing or empty level in
     * that chain falls through to noDatahandleTripData.
     */
    private void handleTripData(TripHistotyResponse tripHistotyResponse) {
        if (tripHistotyResponse != null) {
        if (tripHistotyResponse.getData() != null) {
            TripHistotyResponseData tripHistotyResponseData = tripHistotyResponse.getData();
            if (tripHistotyResponseData.getElements() != null && tripHistotyResponseData.getElements().size() > 0) {
                if (tripHistotyResponseData.getElements().get(0).getTripAnalysisDetails() != null && tripHistotyResponseData.getElements().get(0).getTripAnalysisDetails().size() > 0) {
                    TripAnalysisDetail tripAnalysisDetail = tripHistotyResponseData.getElements().get(0).getTripAnalysisDetails().get(0);
                    if (tripAnalysisDetail != null) {
                        if (tripAnalysisDetail.getTripAnalysis() != null && tripAnalysisDetail.getTripAnalysis().size() > 0) {
                            List<TripAnalysi> tripAnalysis = tripAnalysisDetail.getTripAnalysis();

                            // Running time comes in minutes, halt and idling times in seconds and
                            // distance in metres; they are summed over the analyses below.
                            Double totalRunningTimeMins = 0.0;
                            Double totalHaltTimeSeconds = 0.0;
                            Double totalIdlingTimeSeconds = 0.0;
                            Double totalGPSDistanceMetres = 0.0;

                            for (int i = 0; i < tripAnalysis.size(); i++) {
                                TripAnalysi tripAnalysi = tripAnalysis.get(i);
                                if (tripAnalysi != null) {
                                    // Only analyses lying wholly inside the trip window add to the
                                    // totals. With a window from 1000 to 5000, an analysis from
                                    // 900 to 3000 adds nothing to the totals, yet its points from
                                    // 1001 to 4999 are still collected below.
                                    if (tripAnalysi.getSummary().getTripStartTimestamp() >= tripStartTimeInMills && tripAnalysi.getSummary().getTripEndTimestamp() <= tripEndTimeInMills) {
                                        totalRunningTimeMins = totalRunningTimeMins + tripAnalysi.getSummary().getTotalRunningTimeMins();
                                        totalHaltTimeSeconds = totalHaltTimeSeconds + tripAnalysi.getSummary().getTotalHaltTimeSeconds();
                                        totalIdlingTimeSeconds = totalIdlingTimeSeconds + tripAnalysi.getSummary().getTotalIdlingTimeSeconds();
                                        totalGPSDistanceMetres = totalGPSDistanceMetres + tripAnalysi.getSummary().getTotalGPSDistanceMetres();

                                    }

                                    if (tripAnalysi.getLatLongs() != null && tripAnalysi.getLatLongs().size() > 0) {
                                        List<LatLong> tripLatLongs = tripAnalysi.getLatLongs();
                                        if (tripLatLongs != null && tripLatLongs.size() > 0) {
                                            // Called once per analysis that has points. latLngs
                                            // and timeLonglatLngs keep growing across these calls,
                                            // and the map is drawn once after the last one.
                                            updateMapWithApiData(tripLatLongs);
                                        }
                                    }
                                }
                            }
                            // Before the map is ready, onMapReady draws the track instead.
                            if (mMap != null && latLngs != null && latLngs.size() > 0) {
                                drawPolyLineOnMap();
                            }

                            try {
                                //set Data To UI
                                addDataLongVehicleAlerts(totalRunningTimeMins, "Running Time", R.drawable.fleetowner_ic_running_time, null);
                                addDataLongVehicleAlerts(totalHaltTimeSeconds, "Halt Time", R.drawable.fleetowner_ic_halt_time, null);
                                addDataLongVehicleAlerts(totalIdlingTimeSeconds, "Idling Time", R.drawable.fleetowner_ic_idle_time, null);
                                // Marks trip data done and rechecks whether the progress dialog
                                // can be hidden.
                                flage18 = true;
                                addRecycleView();

                                // Idle and halt seconds are rounded to whole minutes and added to
                                // the running minutes. Example: idle 150 s gives 3, halt 600 s
                                // gives 10, running 47.4 gives a total of 60.4 minutes, shown as
                                // "1 hrs 0 min ".
                                double mTotalRunningTimeMins = Math.round(totalIdlingTimeSeconds/60) + Math.round(totalHaltTimeSeconds/60) + totalRunningTimeMins;
                                long mTotalRunningTimeHours = Math.round(Math.floor(mTotalRunningTimeMins/60));
                                long mTotalRunningTimeMinutes = Math.round(mTotalRunningTimeMins%60);
                                String hrs =  mTotalRunningTimeHours + " hrs ";
                                String mints = mTotalRunningTimeMinutes + " min ";

                                // Metres to kilometres, at most two decimals with no trailing
                                // zeros: 15500 m shows as "15.5".
                                totalGPSDistanceMetres = totalGPSDistanceMetres * 0.001;
                                DecimalFormat df = new DecimalFormat("#.##");
                                tv_total_distance.setText(df.format(totalGPSDistanceMetres));
                                tv_total_duration.setText(hrs + mints);

                            } catch (Exception e) {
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
    } else {

        noDatahandleTripData();
    }

    }

    /**
     * Turns one batch of raw points into map points. Only points inside the trip
     * window with non-zero coordinates are kept.
     */
    private void updateMapWithApiData(List<LatLong> tripAnalysisLatLongs) {

        // Points are first copied to a temporary list so only the kept ones are sorted.
        List<LatLong> tripAnalysisLatLongstemp = new ArrayList<>();
        if (tripAnalysisLatLongs != null) {
            for (int i = 0; i < tripAnalysisLatLongs.size(); i++) {
                if (tripAnalysisLatLongs.get(i).getLatitude() != 0.0 && tripAnalysisLatLongs.get(i).getLongitude() != 0.0) {

                    long millis = tripAnalysisLatLongs.get(i).getTs();

                    // Both window ends are exclusive, so a point stamped exactly at the trip start
                    // or end is dropped.
                    if (millis > tripStartTimeInMills && millis < tripEndTimeInMills) {
                        tripAnalysisLatLongstemp.add(tripAnalysisLatLongs.get(i));
                    }
                }
            }


            if (tripAnalysisLatLongstemp.size() > 0) {
             // Sorts the batch by timestamp, newest first.
             Collections.sort(tripAnalysisLatLongstemp,
                    (tripAnalysisLatLong, tripAnalysisLatLong2) -> (int) (tripAnalysisLatLong2.getTs() - tripAnalysisLatLong.getTs()));

            // Appends to both lists together so that index i of latLngs and of timeLonglatLngs
            // always refer to the same point.
            for (int i = 0; i < tripAnalysisLatLongstemp.size(); i++) {
                LatLng latLng = new LatLng(tripAnalysisLatLongstemp.get(i).getLatitude(), tripAnalysisLatLongstemp.get(i).getLongitude());
                latLngs.add(latLng);

                timeLonglatLngs.add(tripAnalysisLatLongstemp.get(i).getTs());
            }
            }
        }
    }

    /**
     * Writes the time of the point at index count in playLatLngs into the seek label. latLng is
     * not read; only count decides which timestamp is shown.
     */
    private void setSeekCurTimeLocation(LatLng latLng) {

        try {
            // playLatLngs is latLngs reversed, so its index count matches timeLonglatLngs index
            // size - 1 - count. With 5 points and count 1 that reads index 3. An index out of
            // range is caught and leaves the label unchanged.
            seeakbar_tv.setText(""+Helper.convertMillisToDateTime(timeLonglatLngs.get(timeLonglatLngs.size() - 1 - count)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadFirstTimeMarker() {
        try {

            // Markers are placed only when online; offline, neither marker nor route is drawn.
            if (InternetHelper.isConnectedToInternet(mcontext)) {

                // With both start and end locations in the summary, both markers are placed and
                // the planned route between them is requested.
                if (summary != null && summary.getStartLocation() != null && summary.getEndLocation() != null &&
                        summary.getStartLocation().getLatitude() + "," + "" + summary.getStartLocation().getLongitude() != null &&
                        summary.getEndLocation().getLatitude() + "," + "" + summary.getEndLocation().getLongitude() != null) {

                    String source = summary.getStartLocation().getLatitude() + "," + "" + summary.getStartLocation().getLongitude();
                    String dest = summary.getEndLocation().getLatitude() + "," + "" + summary.getEndLocation().getLongitude();
                    if (source != null && dest != null) {

                        // Any earlier markers are removed first so a repeated call does not stack
                        // duplicates.
                        if (sourceMarker != null) {
                            sourceMarker.remove();
                        }
                        sourceLatLng = new LatLng(summary.getStartLocation().getLatitude(), summary.getStartLocation().getLongitude());

                        MarkerOptions sourceMarkerOptions = new MarkerOptions();
                        sourceMarkerOptions.position(sourceLatLng);
                        sourceMarkerOptions.title("Source Position");
                        sourceMarkerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN));

                        if (destinationMarker != null) {
                            destinationMarker.remove();
                        }
                        desLatLng = new LatLng(summary.getEndLocation().getLatitude(), summary.getEndLocation().getLongitude());

                        MarkerOptions desMarkerOptions = new MarkerOptions();
                        desMarkerOptions.position(desLatLng);
                        desMarkerOptions.title("Destination Position");
                        desMarkerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));

                        sourceMarker = mMap.addMarker(sourceMarkerOptions);
                        destinationMarker = mMap.addMarker(desMarkerOptions);

                        // Coordinates go as "lat,lng" strings with the "driving" mode; the route
                        // line is drawn when the reply comes back.
                        callPolylinePoints(source, dest, "driving");

                    }

                } else if (summary.getStartLocation() != null && summary.getStartLocation().getLatitude() + "," + "" + summary.getStartLocation().getLongitude() != null) {

                    if (sourceMarker != null) {
                        sourceMarker.remove();
                    }
                    sourceLatLng = new LatLng(summary.getStartLocation().getLatitude(), summary.getStartLocation().getLongitude());

                    MarkerOptions sourceMarkerOptions = new MarkerOptions();
                    sourceMarkerOptions.position(sourceLatLng);
                    sourceMarkerOptions.title("Source Position");
                    sourceMarkerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN));
                    sourceMarker = mMap.addMarker(sourceMarkerOptions);

                    mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(sourceLatLng, 10));

                }


            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void drawTripPolyline() {

        // Markers need the summary; the camera is moved only when both ends were found.
        if (summary != null) {
            loadFirstTimeMarker();
            if(sourceLatLng != null && desLatLng !=null)
                animateCameraZoomMap(sourceLatLng, desLatLng);

        }

    }

    private void callPolylinePoints(String source, String dest, String modes) {
        try {

            // Requests the overview route between the two points, passing the key from
            // DecodeApiKey; only a successful reply whose status is "OK" is drawn.
            gretrofitService
                    .getOverviewPolylinePoints(source, dest, modes, DecodeApiKey.getSplitedDecodedApiKey())
                    .enqueue(new Callback<PolylinePointsResponse>() {
                        @Override
                        public void onResponse(Call<PolylinePointsResponse> call, Response<PolylinePointsResponse> response) {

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
                                        // A reply with a status other than "OK" shows a generic
                                        // message and draws nothing.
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
                            // Network failure: only a toast; the markers stay in place.
                            CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(),call.request().url()));
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void drawPolyline(@NonNull Response<PolylinePointsResponse> response) {

        if (response.body() != null) {
            try {
                // Takes the first route's overview polyline, which is in the encoded polyline
                // format PolyUtil.decode reads. A reply with no routes throws here and is caught,
                // leaving nothing drawn.
                String trackPoint = response.body().getRoutes().get(0).getOverviewPolyline().getPoints();
                // Drawn 8 px wide in the poly_line colour, wider than the 5 px red recorded track.
                PolylineOptions options = new PolylineOptions().addAll(PolyUtil.decode(trackPoint)).width(8f).color(ContextCompat.getColor(mcontext, R.color.poly_line));
                mMap.addPolyline(options);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Animates camera to the source position
     *
     * @param sourceLatLng LatLong for source
     * @param desLatLng    LatLong for destination (not used)
     */
    private void animateCameraZoomMap(LatLng sourceLatLng, LatLng desLatLng) {
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                sourceLatLng, 10));
    }

    private void changeMapAlertDialog() {

        // A new popup is built on every tap, anchored to the map type button.
        popupMenu = new PopupMenu(this, changeMapIB);
        popupMenu.getMenuInflater().inflate(R.menu.fleet_owner_map_change_menu, popupMenu.getMenu());

        normalMapItem = popupMenu.getMenu().findItem(R.id.menu_normal_map);
        satelliteMapItem = popupMenu.getMenu().findItem(R.id.menu_satellite_map);

        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Gives the item a blank collapsible action view before it is handled.
                menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
                menuItem.setActionView(new View(mcontext));
                menuItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
                    @Override
                    public boolean onMenuItemActionCollapse(MenuItem item) {
                        return false;
                    }

                    @Override
                    public boolean onMenuItemActionExpand(MenuItem item) {
                        return false;
                    }
                });
                // Passes the selection to onOptionsItemSelected, which updates the check marks and
                // the map type; returning false afterwards does not undo that.
                onOptionsItemSelected(menuItem);
                return false;
            }
        });
        popupMenu.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Only the normal and satellite entries are handled. For an unchecked normal item, the
        // first block checks it and switches the map; the second block then finds it checked but
        // acts only on the satellite id, so nothing more happens. An already checked item is just
        // unchecked and the map keeps its type.
        if (item.isChecked()) {
            if (R.id.menu_normal_map == itemId) {
                item.setChecked(false);
            }
        } else {
            if (R.id.menu_normal_map == itemId) {
                item.setChecked(true);
                updateMapType(item);
                satelliteMapItem.setChecked(false);
                normalMapItem.setChecked(true);
            }
        }
        if (item.isChecked()) {
            if (R.id.menu_satellite_map == itemId) {
                item.setChecked(false);
            }

        } else {
            if (R.id.menu_satellite_map == itemId) {
                item.setChecked(true);
                updateMapType(item);
                satelliteMapItem.setChecked(true);
                normalMapItem.setChecked(false);
            }
        }

        // The base class handles any other item id.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Updates the map's rendering type based on given menu item
     */
    private void updateMapType(MenuItem item) {

        // Before the map is ready, the choice has no effect.
        if (mMap == null) {
            return;
        }
        if (item.getItemId() == R.id.menu_normal_map) {
            mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        } else if (item.getItemId() == R.id.menu_hybrid_map) {
            mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
        } else if (item.getItemId() == R.id.menu_satellite_map) {
            CustomGoogleAnalyticsHelper.sendEvent(this, "Satellite View", "Satellite View","Satellite View");
            // The satellite entry sets MAP_TYPE_SATELLITE, plain imagery, and logs an analytics
            // event first.
            mMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
        } else if (item.getItemId() == R.id.menu_terrain_map) {
            mMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
        } else if (item.getItemId() == R.id.menu_none_map) {
            mMap.setMapType(GoogleMap.MAP_TYPE_NONE);
        }
    }


    ///ALERTS


    private void callAllAlertsApis() {

        // Sends one request per alert type for this trip's window, from trip start to trip end (or
        // now, for a trip still in progress) + 2000 ms. Example: start 10,000 and end 50,000 query
        // 10,000 to 52,000. Requests go out only for an asset with a non-empty pdid. All 22 run at
        // once and may finish in any order.
        try {

            // Unboxes the start time, so a null summary or start timestamp throws here and no
            // alert request is sent.
            createDateTripStartTime = summary.getTripStartTimestamp();

            long tripEndTimestamp = (summary.getTripEndTimestamp() != null && summary.getTripEndTimestamp() != 0)
                    ? summary.getTripEndTimestamp() : System.currentTimeMillis();
            // Example: an end of 50,000 gives endDateTripStartTime 50,000 and an alert query end
            // of 52,000.
            endDateTripStartTimeAdd2sec = tripEndTimestamp + 2000;
            endDateTripStartTime = tripEndTimestamp;

            // Shown before any request goes out; addRecycleView hides it later.
            showProgressDialog();
            if (assetlist != null) {
                if (assetlist.getPdid() != null && !assetlist.getPdid().isEmpty()) {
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
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Accident detection through request endpoint 1; counts the page total and sets flage1 on
     * success or failure.
     */
    private void callHarmanAlertsApi1(String alertType) {

        HarmanAlertRequest alertRequest = generateRequest(alertType);
        Map<String, String> header = assetHeader();
        // The alert requests use the login token headers from assetHeader.
        Call<HarmanAlertResponse> call = retrofitService.handleReadAlertAPIRequestCall1(alertRequest, header);
        call.enqueue(new Callback<HarmanAlertResponse>() {
            @Override
            public void onResponse(Call<HarmanAlertResponse> call, Response<HarmanAlertResponse> response) {
                // Set before parsing as well as after it, so the flag is true even if handling
                // throws.
                flage1 = true;
                try {
                    HarmanAlertResponse harmanAlertResponse = response.body();
                    if (harmanAlertResponse != null) {
                        if (harmanAlertResponse.getStatus() == 200) {
                            if (harmanAlertResponse.getData() != null) {

                                HarmanAlertResponseData harmanAlertResponseData = harmanAlertResponse.getData();
                                // The row count is the server's page total, while the list holds
                                // the returned elements of page 0.
                                addDataVehicleAlerts(harmanAlertResponseData.getPage().getTotal(), "Accident Detection", R.drawable.fleet_owner_ic_accident, harmanAlertResponseData.getElements());

                            }

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                flage1 = true;
                // Each completed request rechecks the flags; the callback that completes the set
                // hides the dialog.
                addRecycleView();
            }

            @Override
            public void onFailure(Call<HarmanAlertResponse> call, Throwable t) {
                // A failed request still sets its flag so the dialog is not held open by it, then
                // shows the error as a toast.
                flage1 = true;
                addRecycleView();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(),call.request().url()));
            }
        });
    }

    /**
     * Builds a header holding only a bearer token, taken from the token read first in
     * getSharedPrefs.
     */
    private Map<String, String> headerGenerate() {

        Map<String, String> header = new HashMap<>();
        header.put("Authorization", "Bearer " + harmanAccessTokenStr);

        return header;
    }

    /**
     * Harsh braking through endpoint 2; same flow as the accident request, with flage2 set after
     * parsing.
     */
    private void callHarmanAlertsApi2(String alertType) {

        HarmanAlertRequest alertRequest = generateRequest(alertType);
        Map<String, String> header = assetHeader();
        Call<HarmanAlertResponse> call = retrofitService.handleReadAlertAPIRequestCall2(alertRequest, header);
        call.enqueue(new Callback<HarmanAlertResponse>() {
            @Override
            public void onResponse(Call<HarmanAlertResponse> call, Response<HarmanAlertResponse> response) {

                try {
                    HarmanAlertResponse harmanAlertResponse = response.body();
                    if (harmanAlertResponse != null) {
                        if (harmanAlertResponse.getStatus() == 200) {
                            if (harmanAlertResponse.getData() != null) {

                                HarmanAlertResponseData harmanAlertResponseData = harmanAlertResponse.getData();

                                addDataVehicleAlerts(harmanAlertResponseData.getPage().getTotal(), "Harsh Braking", R.drawable.fleet_owner_ic_harshbreaking, harmanAlertResponseData.getElements());

                            }

                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Set after the try block, so a parse error still marks this request done.
                flage2 = true;
                addRecycleView();

            }

            @Override
            public void onFailure(Call<HarmanAlertResponse> call, Throwable t) {

                flage2 = true;
                addRecycleView();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(),call.request().url()));
            }
        });
    }

    /**
     * Dongle removal through endpoint 3, counted by page total; flage3 marks it done.
     */
    private void callHarmanAlertsApi3(String alertType) {

        HarmanAlertRequest alertRequest = generateRequest(alertType);
        Map<String, String> header = assetHeader();
        Call<HarmanAlertResponse> call = retrofitService.handleReadAlertAPIRequestCall3(alertRequest, header);
        call.enqueue(new Callback<HarmanAlertResponse>() {
            @Override
            public void onResponse(Call<HarmanAlertResponse> call, Response<HarmanAlertResponse> response) {

                try {
                    HarmanAlertResponse harmanAlertResponse = response.body();
                    if (harmanAlertResponse != null) {
                        if (harmanAlertResponse.getStatus() == 200) {
                            if (harmanAlertResponse.getData() != null) {

                                HarmanAlertResponseData harmanAlertResponseData = harmanAlertResponse.getData();

                                addDataVehicleAlerts(harmanAlertResponseData.getPage().getTotal(), "Dongle Removal", R.drawable.fleetowner_ic_dongle_removal, harmanAlertResponseData.getElements());
                            }

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                flage3 = true;
                addRecycleView();
            }

            @Override
            public void onFailure(Call<HarmanAlertResponse> call, Throwable t) {

                flage3 = true;
                addRecycleView();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(),call.request().url()));
            }
        });
    }

    /**
     * Low battery through endpoint 4, counted by page total; flage4 marks it done.
     */
    private void callHarmanAlertsApi4(String alertType) {

        HarmanAlertRequest alertRequest = generateRequest(alertType);
        Map<String, String> header = assetHeader();
        Call<HarmanAlertResponse> call = retrofitService.handleReadAlertAPIRequestCall4(alertRequest, header);
        call.enqueue(new Callback<HarmanAlertResponse>() {
            @Override
            public void onResponse(Call<HarmanAlertResponse> call, Response<HarmanAlertResponse> response) {

                try {
                    HarmanAlertResponse harmanAlertResponse = response.body();
                    if (harmanAlertResponse != null) {
                        if (harmanAlertResponse.getStatus() == 200) {
                            if (harmanAlertResponse.getData() != null) {

                                HarmanAlertResponseData harmanAlertResponseData = harmanAlertResponse.getData();

                                addDataVehicleAlerts(harmanAlertResponseData.getPage().getTotal(), "Low Battery", R.drawable.fleet_owner_ic_lowbatter, harmanAlertResponseData.getElements());


                            }

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                flage4 = true;
                addRecycleView();
            }

            @Override
            public void onFailure(Call<HarmanAlertResponse> call, Throwable t) {
                flage4 = true;
                addRecycleView();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(),call.request().url()));
            }
        });
    }

    /**
     * Rapid acceleration through endpoint 5, counted by page total; flage5 marks it done.
     */
    private void callHarmanAlertsApi5(String alertType) {

        HarmanAlertRequest alertRequest = generateRequest(alertType);
        Map<String, String> header = assetHeader();
        Call<HarmanAlertResponse> call = retrofitService.handleReadAlertAPIRequestCall5(alertRequest, header);
        call.enqueue(new Callback<HarmanAlertResponse>() {
            @Override
            public void onResponse(Call<HarmanAlertResponse> call, Response<HarmanAlertResponse> response) {

                try {
                    HarmanAlertResponse harmanAlertResponse = response.body();
                    if (harmanAlertResponse != null) {
                        if (harmanAlertResponse.getStatus() == 200) {
                            if (harmanAlertResponse.getData() != null) {

                                HarmanAlertResponseData harmanAlertResponseData = harmanAlertResponse.getData();

                                addDataVehicleAlerts(harmanAlertResponseData.getPage().getTotal(), "Rapid acceleration", R.drawable.fleetowner_ic_rapid_acceleration, harmanAlertResponseData.getElements());


                            }

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                flage5 = true;
                addRecycleView();
            }

            @Override
            public void onFailure(Call<HarmanAlertResponse> call, Throwable t) {
                flage5 = true;
                addRecycleView();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(),call.request().url()));
            }
        });
    }

    /**
     * Overspeeding through endpoint 6; unlike the others, the count is the number of returned
     * elements flagged as overspeeding, not the page total.
     */
    private void callHarmanAlertsApi6(String alertType) {

        HarmanAlertRequest alertRequest = generateRequest(alertType);
        Map<String, String> header = assetHeader();
        Call<HarmanAlertResponse> call = retrofitService.handleReadAlertAPIRequestCall6(alertRequest, header);
        call.enqueue(new Callback<HarmanAlertResponse>() {
            @Override
            public void onResponse(Call<HarmanAlertResponse> call, Response<HarmanAlertResponse> response) {

                try {
                    HarmanAlertResponse harmanAlertResponse = response.body();
                    if (harmanAlertResponse != null) {
                        if (harmanAlertResponse.getStatus() == 200) {
                            // Stays null when the response has no data, and then no row is added.
                            List<com.galsavik.fleetowner.models.harman_alerts.Element> elemListTemp = null;
                            try {
                            if (harmanAlertResponse.getData() != null) {

                                List<com.galsavik.fleetowner.models.harman_alerts.Element> elemList = harmanAlertResponse.getData().getElements();

                                elemListTemp = new ArrayList<>();

                                // Keeps only elements whose data has an overspeeding value equal
                                // to "true" in any case. Of 5 elements with values "true", "TRUE",
                                // "false", null and "true", 3 are kept.
                                for (int i = 0; i < elemList.size(); i++) {
                                    if (elemList.get(i).getData() != null) {
                                        if (elemList.get(i).getData().getOverspeeding() != null) {
                                            if (elemList.get(i).getData().getOverspeeding().equalsIgnoreCase("true")) {
                                                // Copies name, type, vehicle name, time, id,
                                                // registration number and the position into a fresh
                                                // element, leaving the other data fields out.
                                                com.galsavik.fleetowner.models.harman_alerts.Element ele = new com.galsavik.fleetowner.models.harman_alerts.Element();
                                                ele.setName(elemList.get(i).getName());
                                                ele.setType(elemList.get(i).getType());
                                                ele.setVehicleName(elemList.get(i).getVehicleName());
                                                ele.setEventTimestamp(elemList.get(i).getEventTimestamp());
                                                ele.setAlertId(elemList.get(i).getAlertId());
                                                ele.setVehicleRegNumber(elemList.get(i).getVehicleRegNumber());
                                                Data data = new Data();
                                                data.setLatitude(elemList.get(i).getData().getLatitude());
                                                data.setLongitude(elemList.get(i).getData().getLongitude());
                                                ele.setData(data);
                                                elemListTemp.add(ele);
                                            }
                                        }
                                    }
                                }
                            }
                            }catch (Exception e){
                                // alerts collected before the failure are still reported
                            }

                            // A row appears only when at least one element passed the filter, and
                            // its count is that number.
                            if (elemListTemp != null && elemListTemp.size() > 0) {
                                addDataVehicleAlerts(elemListTemp.size(), "OverSpeeding", R.drawable.fleet_owner_ic_over_speeding, elemListTemp);

                            }

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                flage6 = true;
                addRecycleView();
            }

            @Override
            public void onFailure(Call<HarmanAlertResponse> call, Throwable t) {
                flage6 = true;
                addRecycleView();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(),call.request().url()));
            }
        });
    }

    /**
     * Traffic light violation through endpoint 7, counted by page total; flage7 marks it done.
     */
    private void callHarmanAlertsApi7(String alertType) {

        HarmanAlertRequest alertRequest = generateRequest(alertType);
        Map<String, String> header = assetHeader();
        Call<HarmanAlertResponse> call = retrofitService.handleReadAlertAPIRequestCall7(alertRequest, header);
        call.enqueue(new Callback<HarmanAlertResponse>() {
            @Override
            public void onResponse(Call<HarmanAlertResponse> call, Response<HarmanAlertResponse> response) {

                try {
                    HarmanAlertResponse harmanAlertResponse = response.body();
                    if (harmanAlertResponse != null) {
                        if (harmanAlertResponse.getStatus() == 200) {
                            if (harmanAlertResponse.getData() != null) {

                                HarmanAlertResponseData harmanAlertResponseData = harmanAlertResponse.getData();

                                addDataVehicleAlerts(harmanAlertResponseData.getPage().getTotal(), "Traffic Light Violation", R.drawable.fleet_owner_ic_trafficrulesvoilation, harmanAlertResponseData.getElements());


                            }

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                flage7 = true;
                addRecycleView();
            }

            @Override
            public void onFailure(Call<HarmanAlertResponse> call, Throwable t) {
                flage7 = true;
                addRecycleView();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(),call.request().url()));
            }
        });
    }

    /**
     * Seat belt compliance through endpoint 8, counted by page total; flage8 marks it done.
     */
    private void callHarmanAlertsApi8(String alertType) {

        HarmanAlertRequest alertRequest = generateRequest(alertType);
        Map<String, String> header = assetHeader();
        Call<HarmanAlertResponse> call = retrofitService.handleReadAlertAPIRequestCall8(alertRequest, header);
        call.enqueue(new Callback<HarmanAlertResponse>() {
            @Override
            public void onResponse(Call<HarmanAlertResponse> call, Response<HarmanAlertResponse> response) {

                try {
                    HarmanAlertResponse harmanAlertResponse = response.body();
                    if (harmanAlertResponse != null) {
                        if (harmanAlertResponse.getStatus() == 200) {
                            if (harmanAlertResponse.getData() != null) {

                                HarmanAlertResponseData harmanAlertResponseData = harmanAlertResponse.getData();

                                addDataVehicleAlerts(harmanAlertResponseData.getPage().getTotal(), "Seat Belt Compliance", R.drawable.fleet_owner_ic_seatbeltcomplaince, harmanAlertResponseData.getElements());


                            }

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                flage8 = true;
                addRecycleView();
            }

            @Override
            public void onFailure(Call<HarmanAlertResponse> call, Throwable t) {
                flage8 = true;
                addRecycleView();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(),call.request().url()));
            }
        });
    }

    /**
     * Collision warning through endpoint 9, counted by page total; flage9 marks it done.
     */
    private void callHarmanAlertsApi9(String alertType) {

        HarmanAlertRequest alertRequest = generateRequest(alertType);
        Map<String, String> header = assetHeader();
        Call<HarmanAlertResponse> call = retrofitService.handleReadAlertAPIRequestCall9(alertRequest, header);
        call.enqueue(new Callback<HarmanAlertResponse>() {
            @Override
            public void onResponse(Call<HarmanAlertResponse> call, Response<HarmanAlertResponse> response) {

                try {
                    HarmanAlertResponse harmanAlertResponse = response.body();
                    if (harmanAlertResponse != null) {
                        if (harmanAlertResponse.getStatus() == 200) {
                            if (harmanAlertResponse.getData() != null) {

                                HarmanAlertResponseData harmanAlertResponseData = harmanAlertResponse.getData();

                                addDataVehicleAlerts(harmanAlertResponseData.getPage().getTotal(), "Collision Warning", R.drawable.fleet_owner_ic_collison_warming, harmanAlertResponseData.getElements());


                            }

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                flage9 = true;
                addRecycleView();
            }

            @Override
            public void onFailure(Call<HarmanAlertResponse> call, Throwable t) {
                flage9 = true;
                addRecycleView();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(),call.request().url()));
            }
        });
    }

    /**
     * Driver fatigue through endpoint 10, counted by page total; flage10 marks it done.
     */
    private void callHarmanAlertsApi10(String alertType) {

        HarmanAlertRequest alertRequest = generateRequest(alertType);
        Map<String, String> header = assetHeader();
        Call<HarmanAlertResponse> call = retrofitService.handleReadAlertAPIRequestCall10(alertRequest, header);
        call.enqueue(new Callback<HarmanAlertResponse>() {
            @Override
            public void onResponse(Call<HarmanAlertResponse> call, Response<HarmanAlertResponse> response) {

                try {
                    HarmanAlertResponse harmanAlertResponse = response.body();
                    if (harmanAlertResponse != null) {
                        if (harmanAlertResponse.getStatus() == 200) {
                            if (harmanAlertResponse.getData() != null) {

                                HarmanAlertResponseData harmanAlertResponseData = harmanAlertResponse.getData();

                                addDataVehicleAlerts(harmanAlertResponseData.getPage().getTotal(), "Driver Fatigue", R.drawable.fleet_owner_ic_driver_fatigue, harmanAlertResponseData.getElements());


                            }

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                flage10 = true;
                addRecycleView();
            }

            @Override
            public void onFailure(Call<HarmanAlertResponse> call, Throwable t) {
                flage10 = true;
                addRecycleView();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(),call.request().url()));
            }
        });
    }

    /**
     * Driver distraction through endpoint 11, counted by page total; flage11 marks it done.
     */
    private void callHarmanAlertsApi11(String alertType) {

        HarmanAlertRequest alertRequest = generateRequest(alertType);
        Map<String, String> header = assetHeader();
        Call<HarmanAlertResponse> call = retrofitService.handleReadAlertAPIRequestCall11(alertRequest, header);
        call.enqueue(new Callback<HarmanAlertResponse>() {
            @Override
            public void onResponse(Call<HarmanAlertResponse> call, Response<HarmanAlertResponse> response) {

                try {
                    HarmanAlertResponse harmanAlertResponse = response.body();
                    if (harmanAlertResponse != null) {
                        if (harmanAlertResponse.getStatus() == 200) {
                            if (harmanAlertResponse.getData() != null) {

                                HarmanAlertResponseData harmanAlertResponseData = harmanAlertResponse.getData();

                                addDataVehicleAlerts(harmanAlertResponseData.getPage().getTotal(), "Driver Distraction", R.drawable.fleet_owner_ic_driver_distraction, harmanAlertResponseData.getElements());


                            }

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                flage11 = true;
                addRecycleView();
            }

            @Override
            public void onFailure(Call<HarmanAlertResponse> call, Throwable t) {
                flage11 = true;
                addRecycleView();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(),call.request().url()));
            }
        });
    }

    /**
     * Ignition alerts through endpoint 12, counted by page total; flage12 marks it done.
     */
    private void callHarmanAlertsApi12(String alertType) {

        HarmanAlertRequest alertRequest = generateRequest(alertType);
        Map<String, String> header = assetHeader();
        Call<HarmanAlertResponse> call = retrofitService.handleReadAlertAPIRequestCall12(alertRequest, header);
        call.enqueue(new Callback<HarmanAlertResponse>() {
            @Override
            public void onResponse(Call<HarmanAlertResponse> call, Response<HarmanAlertResponse> response) {

                try {
                    HarmanAlertResponse harmanAlertResponse = response.body();
                    if (harmanAlertResponse != null) {
                        if (harmanAlertResponse.getStatus() == 200) {
                            if (harmanAlertResponse.getData() != null) {

                                HarmanAlertResponseData harmanAlertResponseData = harmanAlertResponse.getData();

                                addDataVehicleAlerts(harmanAlertResponseData.getPage().getTotal(), "Ignition Alert", R.drawable.fleet_owner_ic_ignition_status, harmanAlertResponseData.getElements());


                            }

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                flage12 = true;
                addRecycleView();
            }

            @Override
            public void onFailure(Call<HarmanAlertResponse> call, Throwable t) {
                flage12 = true;
                addRecycleView();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(),call.request().url()));
            }
        });
    }

    /**
     * Panic button presses through endpoint 13, counted by page total; flage13 marks it done.
     */
    private void callHarmanAlertsApi13(String alertType) {

        HarmanAlertRequest alertRequest = generateRequest(alertType);
        Map<String, String> header = assetHeader();
        Call<HarmanAlertResponse> call = retrofitService.handleReadAlertAPIRequestCall13(alertRequest, header);
        call.enqueue(new Callback<HarmanAlertResponse>() {
            @Override
            public void onResponse(Call<HarmanAlertResponse> call, Response<HarmanAlertResponse> response) {

                try {
                    HarmanAlertResponse harmanAlertResponse = response.body();
                    if (harmanAlertResponse != null) {
                        if (harmanAlertResponse.getStatus() == 200) {
                            if (harmanAlertResponse.getData() != null) {

                                HarmanAlertResponseData harmanAlertResponseData = harmanAlertResponse.getData();

                                addDataVehicleAlerts(harmanAlertResponseData.getPage().getTotal(), "Panic Button Press", R.drawable.fleetowner_ic_panic_btn, harmanAlertResponseData.getElements());


                            }

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                flage13 = true;
                addRecycleView();
            }

            @Override
            public void onFailure(Call<HarmanAlertResponse> call, Throwable t) {
                flage13 = true;
                addRecycleView();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(),call.request().url()));
            }
        });
    }

    /**
     * Geofence breaches through endpoint 14; each element is copied with only its name, type,
     * vehicle name, time, id and position, and the row is labelled "Geofence Entry and Exit".
     */
    private void callHarmanAlertsApi14(String alertType) {

        HarmanAlertRequest alertRequest = generateRequest(alertType);
        Map<String, String> header = assetHeader();
        Call<HarmanAlertResponse> call = retrofitService.handleReadAlertAPIRequestCall14(alertRequest, header);
        call.enqueue(new Callback<HarmanAlertResponse>() {
            @Override
            public void onResponse(Call<HarmanAlertResponse> call, Response<HarmanAlertResponse> response) {

                try {
                    HarmanAlertResponse harmanAlertResponse = response.body();
                    if (harmanAlertResponse != null) {
                        if (harmanAlertResponse.getStatus() == 200) {
                            if (harmanAlertResponse.getData() != null) {

                                List<com.galsavik.fleetowner.models.harman_alerts.Element> elemList = harmanAlertResponse.getData().getElements();
                                List<com.galsavik.fleetowner.models.harman_alerts.Element> elemListTemp = new ArrayList<>();

                                // An element without data throws at getData() here; the outer
                                // catch then drops the whole row for this type.
                                for (int i = 0; i < elemList.size(); i++) {
                                    com.galsavik.fleetowner.models.harman_alerts.Element ele = new com.galsavik.fleetowner.models.harman_alerts.Element();
                                    ele.setName(elemList.get(i).getName());
                                    ele.setType(elemList.get(i).getType());
                                    ele.setVehicleName(elemList.get(i).getVehicleName());
                                    ele.setEventTimestamp(elemList.get(i).getEventTimestamp());
                                    ele.setAlertId(elemList.get(i).getAlertId());
                                    Data data = new Data();
                                    data.setLatitude(elemList.get(i).getData().getLatitude());
                                    data.setLongitude(elemList.get(i).getData().getLongitude());
                                    ele.setData(data);
                                    elemListTemp.add(ele);
                                }
                                // The count is still the page total, not the number of copied
                                // elements.
                                addDataVehicleAlerts(harmanAlertResponse.getData().getPage().getTotal(), "Geofence Entry and Exit", R.drawable.fleet_owner_ic_geofence, elemListTemp);


                            }

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                flage14 = true;
                addRecycleView();
            }

            @Override
            public void onFailure(Call<HarmanAlertResponse> call, Throwable t) {
                flage14 = true;
                addRecycleView();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(),call.request().url()));
            }
        });
    }

    /**
     * Tow alerts through endpoint 15, counted by page total; flage15 marks it done.
     */
    private void callHarmanAlertsApi15(String alertType) {

        HarmanAlertRequest alertRequest = generateRequest(alertType);
        Map<String, String> header = assetHeader();
        Call<HarmanAlertResponse> call = retrofitService.handleReadAlertAPIRequestCall15(alertRequest, header);
        call.enqueue(new Callback<HarmanAlertResponse>() {
            @Override
            public void onResponse(Call<HarmanAlertResponse> call, Response<HarmanAlertResponse> response) {

                try {
                    HarmanAlertResponse harmanAlertResponse = response.body();
                    if (harmanAlertResponse != null) {
                        if (harmanAlertResponse.getStatus() == 200) {
                            if (harmanAlertResponse.getData() != null) {

                                HarmanAlertResponseData harmanAlertResponseData = harmanAlertResponse.getData();

                                addDataVehicleAlerts(harmanAlertResponseData.getPage().getTotal(), "TowAlert", R.drawable.fleet_owner_ic_towing, harmanAlertResponseData.getElements());


                            }

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                flage15 = true;
                addRecycleView();
            }

            @Override
            public void onFailure(Call<HarmanAlertResponse> call, Throwable t) {
                flage15 = true;
                addRecycleView();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(),call.request().url()));
            }
        });
    }

    /**
     * DTC alerts through endpoint 16, counted by page total; flage16 marks it done.
     */
    private void callHarmanAlertsApi16(String alertType) {

        HarmanAlertRequest alertRequest = generateRequest(alertType);
        Map<String, String> header = assetHeader();
        Call<HarmanAlertResponse> call = retrofitService.handleReadAlertAPIRequestCall16(alertRequest, header);
        call.enqueue(new Callback<HarmanAlertResponse>() {
            @Override
            public void onResponse(Call<HarmanAlertResponse> call, Response<HarmanAlertResponse> response) {

                try {
                    HarmanAlertResponse harmanAlertResponse = response.body();
                    if (harmanAlertResponse != null) {
                        if (harmanAlertResponse.getStatus() == 200) {
                            if (harmanAlertResponse.getData() != null) {

                                HarmanAlertResponseData harmanAlertResponseData = harmanAlertResponse.getData();

                                addDataVehicleAlerts(harmanAlertResponseData.getPage().getTotal(), "DTC", R.drawable.fleet_owner_ic_dtc, harmanAlertResponseData.getElements());


                            }

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                flage16 = true;
                addRecycleView();
            }

            @Override
            public void onFailure(Call<HarmanAlertResponse> call, Throwable t) {
                flage16 = true;
                addRecycleView();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(),call.request().url()));
            }
        });
    }

    /**
     * Device low battery removal through endpoint 17, counted by page total; flage17 marks it
     * done.
     */
    private void callHarmanAlertsApi17(String alertType) {

        HarmanAlertRequest alertRequest = generateRequest(alertType);
        Map<String, String> header = assetHeader();
        Call<HarmanAlertResponse> call = retrofitService.handleReadAlertAPIRequestCall17(alertRequest, header);
        call.enqueue(new Callback<HarmanAlertResponse>() {
            @Override
            public void onResponse(Call<HarmanAlertResponse> call, Response<HarmanAlertResponse> response) {

                try {
                    HarmanAlertResponse harmanAlertResponse = response.body();
                    if (harmanAlertResponse != null) {
                        if (harmanAlertResponse.getStatus() == 200) {
                            if (harmanAlertResponse.getData() != null) {

                                HarmanAlertResponseData harmanAlertResponseData = harmanAlertResponse.getData();

                                addDataVehicleAlerts(harmanAlertResponseData.getPage().getTotal(), "Device Low Battery Removal", R.drawable.fleetowner_ic_lo_battery, harmanAlertResponseData.getElements());


                            }

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                flage17 = true;
                addRecycleView();
            }

            @Override
            public void onFailure(Call<HarmanAlertResponse> call, Throwable t) {
                flage17 = true;
                addRecycleView();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(),call.request().url()));
            }
        });
    }

    /**
     * Tamper alerts through endpoint 18, counted by page total; sets flage18, the same flag the
     * trip-history handlers set.
     */
    private void callHarmanAlertsApi18(String alertType) {

        HarmanAlertRequest alertRequest = generateRequest(alertType);
        Map<String, String> header = assetHeader();
        Call<HarmanAlertResponse> call = retrofitService.handleReadAlertAPIRequestCall18(alertRequest, header);
        call.enqueue(new Callback<HarmanAlertResponse>() {
            @Override
            public void onResponse(Call<HarmanAlertResponse> call, Response<HarmanAlertResponse> response) {

                try {
                    HarmanAlertResponse harmanAlertResponse = response.body();
                    if (harmanAlertResponse != null) {
                        if (harmanAlertResponse.getStatus() == 200) {
                            if (harmanAlertResponse.getData() != null) {

                                HarmanAlertResponseData harmanAlertResponseData = harmanAlertResponse.getData();

                                addDataVehicleAlerts(harmanAlertResponseData.getPage().getTotal(), "Tamper", R.drawable.fleetowner_ic_tamper, harmanAlertResponseData.getElements());


                            }

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                flage18 = true;
                addRecycleView();
            }

            @Override
            public void onFailure(Call<HarmanAlertResponse> call, Throwable t) {
                flage18 = true;
                addRecycleView();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(),call.request().url()));
            }
        });
    }

    /**
     * Tamper correction through endpoint 19, counted by page total; flage19 marks it done.
     */
    private void callHarmanAlertsApi19(String alertType) {

        HarmanAlertRequest alertRequest = generateRequest(alertType);
        Map<String, String> header = assetHeader();
        Call<HarmanAlertResponse> call = retrofitService.handleReadAlertAPIRequestCall19(alertRequest, header);
        call.enqueue(new Callback<HarmanAlertResponse>() {
            @Override
            public void onResponse(Call<HarmanAlertResponse> call, Response<HarmanAlertResponse> response) {

                try {
                    HarmanAlertResponse harmanAlertResponse = response.body();
                    if (harmanAlertResponse != null) {
                        if (harmanAlertResponse.getStatus() == 200) {
                            if (harmanAlertResponse.getData() != null) {

                                HarmanAlertResponseData harmanAlertResponseData = harmanAlertResponse.getData();

                                addDataVehicleAlerts(harmanAlertResponseData.getPage().getTotal(), "Tamper Correction", R.drawable.fleetowner_ic_tamper_corrected, harmanAlertResponseData.getElements());


                            }

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                flage19 = true;
                addRecycleView();
            }

            @Override
            public void onFailure(Call<HarmanAlertResponse> call, Throwable t) {
                flage19 = true;
                addRecycleView();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(),call.request().url()));
            }
        });
    }

    /**
     * Device tamper through endpoint 20, counted by page total; flage20 marks it done.
     */
    private void callHarmanAlertsApi20(String alertType) {

        HarmanAlertRequest alertRequest = generateRequest(alertType);
        Map<String, String> header = assetHeader();
        Call<HarmanAlertResponse> call = retrofitService.handleReadAlertAPIRequestCall20(alertRequest, header);
        call.enqueue(new Callback<HarmanAlertResponse>() {
            @Override
            public void onResponse(Call<HarmanAlertResponse> call, Response<HarmanAlertResponse> response) {

                try {
                    HarmanAlertResponse harmanAlertResponse = response.body();
                    if (harmanAlertResponse != null) {
                        if (harmanAlertResponse.getStatus() == 200) {
                            if (harmanAlertResponse.getData() != null) {

                                HarmanAlertResponseData harmanAlertResponseData = harmanAlertResponse.getData();

                                addDataVehicleAlerts(harmanAlertResponseData.getPage().getTotal(), "Device Tamper", R.drawable.fleetowner_ic_tamber_corrected, harmanAlertResponseData.getElements());


                            }

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                flage20 = true;
                addRecycleView();
            }

            @Override
            public void onFailure(Call<HarmanAlertResponse> call, Throwable t) {
                flage20 = true;
                addRecycleView();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(),call.request().url()));
            }
        });
    }

    /**
     * Device tamper correction through endpoint 21, counted by page total; flage21 marks it done.
     */
    private void callHarmanAlertsApi21(String alertType) {

        HarmanAlertRequest alertRequest = generateRequest(alertType);
        Map<String, String> header = assetHeader();
        Call<HarmanAlertResponse> call = retrofitService.handleReadAlertAPIRequestCall21(alertRequest, header);
        call.enqueue(new Callback<HarmanAlertResponse>() {
            @Override
            public void onResponse(Call<HarmanAlertResponse> call, Response<HarmanAlertResponse> response) {

                try {
                    HarmanAlertResponse harmanAlertResponse = response.body();
                    if (harmanAlertResponse != null) {
                        if (harmanAlertResponse.getStatus() == 200) {
                            if (harmanAlertResponse.getData() != null) {

                                HarmanAlertResponseData harmanAlertResponseData = harmanAlertResponse.getData();

                                addDataVehicleAlerts(harmanAlertResponseData.getPage().getTotal(), "Device Tamper Correction", R.drawable.fleetowner_ic_tamper_removed, harmanAlertResponseData.getElements());


                            }

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                flage21 = true;
                addRecycleView();
            }

            @Override
            public void onFailure(Call<HarmanAlertResponse> call, Throwable t) {
                flage21 = true;
                addRecycleView();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(),call.request().url()));
            }
        });
    }

    private HarmanAlertRequest generateRequest(String type) {
        // Each request gets its own one-element type list, while the pdid list is shared by all
        // requests.
        allAlertsList = new ArrayList<>();
        // Only the first call adds the pdid; later calls see a size of 1 and reuse the list.
        // Callers reach this only with a non-empty pdid.
        if (assetPdilistListNew != null && assetPdilistListNew.size() == 0) {
            assetPdilistListNew.add(assetlist.getPdid());
        }
        allAlertsList.add(type);
        HarmanAlertRequest alertRequest = new HarmanAlertRequest();
        alertRequest.setPdIds(assetPdilistListNew);
        alertRequest.setPage(0);
        // Page 0 with up to 5000 alerts per type, over the window from the trip start to the end
        // plus 2000 ms.
        alertRequest.setSize(5000);
        alertRequest.setStart(createDateTripStartTime);
        alertRequest.setEnd(endDateTripStartTimeAdd2sec);
        alertRequest.setTypes(allAlertsList);
        return alertRequest;
    }

    /**
     * Sharp turns through endpoint 22, labelled "Sharp Trun" with the harsh braking icon and
     * counted by page total; sets flage22.
     */
    private void callHarmanAlertsApi22(String alertType) {

        HarmanAlertRequest alertRequest = generateRequest(alertType);
        Map<String, String> header = assetHeader();
        Call<HarmanAlertResponse> call = retrofitService.handleReadAlertAPIRequestCall22(alertRequest, header);
        call.enqueue(new Callback<HarmanAlertResponse>() {
            @Override
            public void onResponse(Call<HarmanAlertResponse> call, Response<HarmanAlertResponse> response) {

                try {
                    HarmanAlertResponse harmanAlertResponse = response.body();
                    if (harmanAlertResponse != null) {
                        if (harmanAlertResponse.getStatus() == 200) {
                            if (harmanAlertResponse.getData() != null) {

                                HarmanAlertResponseData harmanAlertResponseData = harmanAlertResponse.getData();

                                addDataVehicleAlerts(harmanAlertResponseData.getPage().getTotal(), "Sharp Trun", R.drawable.fleet_owner_ic_harshbreaking, harmanAlertResponseData.getElements());


                            }

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                flage22 = true;
                addRecycleView();
            }

            @Override
            public void onFailure(Call<HarmanAlertResponse> call, Throwable t) {
                flage22 = true;
                addRecycleView();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(),call.request().url()));
            }
        });
    }

    private void addRecycleView() {
        // With an asset pdid, the dialog hides only once checkStatus passes; without an asset or
        // pdid, it hides on the first call.
        if (assetlist != null) {
        if (assetlist.getPdid() != null && !assetlist.getPdid().isEmpty()) {
        if (checkStatus()) {
            dismissProgressDialog();
        }
        }else{
            dismissProgressDialog();
        }
        }else{
            dismissProgressDialog();
        }
    }

    private boolean checkStatus() {
        // True only when flage1 through flage21 are all set. Retrofit delivers these callbacks on
        // the main thread on Android, so the flags are read and written on one thread.
        if (flage1 && flage2 && flage3 &&
                flage4 && flage5 && flage6 &&
                flage7 && flage8 && flage9 &&
                flage10 && flage11 && flage12 &&
                flage13 && flage14 && flage15 &&
                flage16 && flage17 && flage18 &&
                flage19 && flage20 && flage21) {

            return true;
        } else {
            return false;
        }

    }

    private void addDataVehicleAlerts(int alertCount, String alertName, int alertImage, List<com.galsavik.fleetowner.models.harman_alerts.Element> elements) {

        // Builds the row, then skips it if a row with the same name is already in the list
        // according to AppConstants.containsNameTripAlerts.
        VehicleTripAlertsCountVo vehicleAlertsCount = new VehicleTripAlertsCountVo(alertCount, alertName, false, "", alertImage, elements, 0.0, null);
        boolean isContains = AppConstants.containsNameTripAlerts(tripCompletedHistorylist, vehicleAlertsCount.getVehicleAlertsName());
        if (isContains) {

        } else {
            // Zero counts add no row. Each added count goes into the running total: Harsh Braking
            // 3 and then Low Battery 2 leave the label at 5.
            if (alertCount > 0) {
                countIteams = countIteams + alertCount;

                tv_total_alerts_count.setText(String.valueOf(countIteams));
                tripCompletedHistorylist.add(vehicleAlertsCount);

            }

        }
    }

    private void addDataLongVehicleAlerts(Double alertCount, String alertName, int alertImage, List<com.galsavik.fleetowner.models.harman_alerts.Element> elements) {

        // Time rows keep the value in the double field with a count of 0; they are added whatever
        // the value, including 0.0, and do not change countIteams.
        VehicleTripAlertsCountVo vehicleAlertsCount = new VehicleTripAlertsCountVo(0, alertName, false, "", alertImage, elements, alertCount, null);
        boolean isContains = AppConstants.containsNameTripAlerts(tripCompletedHistorylist, vehicleAlertsCount.getVehicleAlertsName());
        if (isContains) {

        } else {
                tripCompletedHistorylist.add(vehicleAlertsCount);

        }
    }

    private void noDataGetReportAlerts() {

        // Every entry passes a count of 0, which addDataVehicleAlerts does not add, so the effect
        // is setting flage17 and rechecking the dialog.
        addDataVehicleAlerts(0, "Continuous Driving", R.drawable.fleet_owner_ic_continuousrunning, null);
        addDataVehicleAlerts(0, "Geofence Speed Violation", R.drawable.fleet_owner_ic_geofencespeedviolation, null);
        addDataVehicleAlerts(0, "Long Idle", R.drawable.fleet_owner_ic_long_idle, null);
        addDataVehicleAlerts(0, "Long Stoppage", R.drawable.fleetowner_ic_long_stoppage, null);
        addDataVehicleAlerts(0, "Route Violation", R.drawable.fleet_owner_ic_route_violation, null);
        addDataVehicleAlerts(0, "Sudden Stoppage", R.drawable.fleetowner_ic_sudden_stoppage, null);
        addDataVehicleAlerts(0, "NoGoZone", R.drawable.fleet_owner_ic_nogozone_violation, null);
        addDataVehicleAlerts(0, "NoStoppageZone", R.drawable.fleet_owner_ic_nostoppagezone_violation, null);
        addDataVehicleAlerts(0, "Night Drive", R.drawable.fleet_owner_ic_nightdrivealert, null);
        addDataVehicleAlerts(0, "Route Deviation", R.drawable.fleet_owner_ic_route_deviation, null);
        flage17 = true;
        addRecycleView();
    }

    private void noDatahandleTripData() {

        try {
            //set Data To UI
            addDataVehicleAlerts(0, "Running Time", R.drawable.fleetowner_ic_running_time, null);
            addDataVehicleAlerts(0, "Route Deviation", R.drawable.fleet_owner_ic_route_deviation, null);
            addDataVehicleAlerts(0, "Halt Time", R.drawable.fleetowner_ic_halt_time, null);
            addDataVehicleAlerts(0, "Idling Time", R.drawable.fleetowner_ic_idle_time, null);
            flage18 = true;
            addRecycleView();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    private Map<String, String> assetHeader() {

        // JSON content type, bearer login token and user id; every alert request sends this header
        // set.
        Map<String, String> header = new HashMap<>();
        header.put("Content-Type", "application/json");
        header.put("Authorization", "Bearer " + accessTokenStr);
        header.put("tokenuserid", userIDStr);

        return header;
    }
    ///ALERTS
}
