/*
 * Shows one vehicle's logs for a chosen day: the route as a red polyline with a vehicle marker
 * that can be replayed, alert markers, a horizontal status strip, and a paged list of trips with
 * their alerts. onCreate parses the vehicle from the intent, registers LiveData observers and
 * listeners, sets today's bounds and requests the default alert settings. When trip history
 * arrives, its observer runs handleTripList, handleAllTripData, handleAlertData and
 * showSourceAndDestinationOnMap in that order, using the alert response cached by another
 * observer. Replay shares count, an index kept aligned across playLatLngs and timeLonglatLngs,
 * with increment and isPlay, while a Handler re-posts a runnable every delay milliseconds. Which
 * alerts are drawn is decided by disabledAlertList filtering allvehicleAlertList into
 * vehicleAlertsList, after which the map is cleared and redrawn through displayMap.
 */
package com.galsavik.fleetowner.logs;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.google.maps.android.SphericalUtil;
import com.galsavik.commons.utils.CallAlertDialog;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.commons.utils.LocationAddress;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.alerts.model.DefaultAlertsData;
import com.galsavik.fleetowner.alerts.model.DefaultAlertsResponse;
import com.galsavik.fleetowner.databinding.LogsActivityBinding;
import com.galsavik.fleetowner.models.harman_vehicle_list.Assetlist;
import com.galsavik.fleetowner.models.ignition_logs_alert_data.IgnitionLogsAlertDataResponse;
import com.galsavik.fleetowner.models.ignition_logs_alert_data.VehicleAlertData;
import com.galsavik.fleetowner.models.netradyne_vehicle.NetradyneVehicleResponse;
import com.galsavik.fleetowner.models.onboard_vehicle_geofence_details.OnboardVehicleGeofenceDetailsRes;
import com.galsavik.fleetowner.models.trip_history.LatLong;
import com.galsavik.fleetowner.models.trip_history.TripAnalysi;
import com.galsavik.fleetowner.models.trip_history.TripAnalysisDetail;
import com.galsavik.fleetowner.models.trip_history.TripHistotyResponse;
import com.galsavik.fleetowner.models.trip_history.TripHistotyResponseData;
import com.galsavik.fleetowner.utils.CustomGoogleAnalyticsHelper;
import com.galsavik.fleetowner.utils.DoubleArrayEvaluator;
import com.galsavik.fleetowner.utils.GeofenceUtil;
import com.galsavik.fleetowner.utils.Helper;
import com.galsavik.fleetowner.utils.LocationAlertUtil;
import com.galsavik.fleetowner.utils.MapsHelper;
import com.galsavik.fleetowner.utils.VehicleIconHelper;
import com.galsavik.fleetowner.utils.WorkaroundMapFragment;
import com.galsavik.fleetowner.utils.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog;
import com.galsavik.fleetowner.video_alerts.VideoRequestsActivity;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Implements OnMapReadyCallback so the map fragment hands back the GoogleMap in onMapReady, and
 * OnItemSelectedListener so the playback-speed spinner can set increment.
 */
public class LogsActivity extends AppCompatActivity implements OnMapReadyCallback, AdapterView.OnItemSelectedListener {


    LogsActivityBinding binding;
    /**
     * The view model outlives this activity and holds the adapters, the trip list, the route
     * points and the running totals that the methods here read and write directly.
     */
    LogsViewModel viewModel;

    /**
     * Date picker builder created once in onCreate; any picker it showed is dismissed before a new
     * one is shown and again in onDestroy.
     */
    SingleDateAndTimePickerDialog.Builder builder;
    /**
     * Built on the first tap of the change-map button and reused afterwards; the three items below
     * are looked up once so onOptionsItemSelected can keep the normal and satellite checks in
     * step.
     */
    PopupMenu popupMenu;
    MenuItem normalMapItem, satelliteMapItem, geofencceItem;
     /**
      * Taken from the weak reference to this activity; onDestroy clears both so later callbacks
      * cannot reach the context through these fields.
      */
     Context context;
    private WeakReference<Context> mContextRef;

    /**
     * Dialog that is displayed on loading data.
     */
    private GifProgressDialog progressDialog;

    /**
     * Spinner entries "1X", "2X" and "4X"; onItemSelected strips the X and parses the digit into
     * increment.
     */
    List<String> downloadSpeedList = new ArrayList<>();
    /**
     * Latest alert response, cached by its observer and read later by getAlertsOfTrip and
     * handleAlertData when trip history arrives.
     */
    IgnitionLogsAlertDataResponse ignitionLogsAlertDataResponse;
    /**
     * Result of GeofenceUtil.handleVehicleGeofenceData from the last geofence draw.
     */
    boolean isGeofenceDrawn = false;
    private GoogleMap gMap;
    private WorkaroundMapFragment mapFragment;

    /**
     * marker is the replay vehicle marker; the source and destination markers are removed and
     * recreated on each showSourceAndDestinationOnMap call.
     */
    private Marker marker, sourceMarker, destinationMarker;
    /**
     * Endpoint coordinates as text, filled by setSourceAndDesData from trip summaries and parsed
     * with Double.parseDouble when markers or the camera need them.
     */
    String originLatStr = "", originLonStr = "", destinationLatStr = "", destinationLonStr = "", pickupLatLngPreStr = "0", dropLatLngPreStr = "0";

    /**
     * Origin last parsed in showSourceAndDestinationOnMap and handed to animateCameraZoogMap as
     * its fallback centre.
     */
    private double lat = 0, lng = 0;
    /**
     * Number of endpoint markers included in the camera bounds by animateCameraZoogMap; reset to 0
     * on every call.
     */
    private int counter_endPoints = 0;
    Runnable periodicUpdate;
    /**
     * Playback handler; removeHandlers and resetPlayer set it to null, which also stops the
     * re-posting loop in execute, and execute creates a new one when needed.
     */
    private Handler handler = new Handler();
    private Runnable runnable;
    /**
     * Holds only the last alert marker added by onLoadMapAlerts; the earlier ones stay on the map
     * until gMap.clear removes them.
     */
    private Marker touchPointPointMarker;
    LogsDialog logsDialog;
    ValueAnimator valueAnimator;

    /**
     * Alerts currently drawn on the map; filterAlerts, addOrRemoveAlerts and the alert toggles
     * rebuild or edit it from allvehicleAlertList or originalAlertList.
     */
    List<VehicleAlertData> vehicleAlertsList = new ArrayList<>();
    /**
     * Entries of the horizontal status strip; handleAlertData points it at the same list object as
     * originalAlertList, so the NRD padding from setTimeBarData lands in both.
     */
    List<VehicleAlertData> list = new ArrayList<>();
    List<VehicleAlertData> originalAlertList = new ArrayList<>();
    /**
     * Every alert that passes filterVehicleAlerts, whatever is disabled; it is the source that
     * filterAlerts and addOrRemoveAlerts draw from.
     */
    List<VehicleAlertData> allvehicleAlertList = new ArrayList<>();
    /**
     * One entry per distinct alert status, built by removeDuplicates; it feeds the alert name
     * stepper and the LogsDialog.
     */
    ArrayList<VehicleAlertData> alertsList = new ArrayList<>();
    /**
     * Alert statuses the user turned off; statuses here are matched with case-sensitive equals by
     * filterAlerts and checkIsAlertEnabled.
     */
    ArrayList<VehicleAlertData> disabledAlertList = new ArrayList<>();

    /**
     * Route points drawn as the polyline; rebuilt by updateMapWithApiData together with
     * timeLonglatLngs so index i in both refers to the same point.
     */
    private List<LatLng> latLngs = new ArrayList<>();
    /**
     * Copy of latLngs used by replay, refreshed in drawPolyLineOnMap; count indexes it.
     */
    private List<LatLng> playLatLngs = new ArrayList<>();
    /**
     * Timestamp of each route point, same index as latLngs and playLatLngs; used for the seek bar
     * label and for alert navigation.
     */
    private List<Long> timeLonglatLngs = new ArrayList<>();



    /**
     * Current replay index into playLatLngs; it is also written to the seek bar progress by
     * moveVehicle.
     */
    private int count = 0;
    /**
     * Milliseconds between replay steps; it stays at 1000, so speed changes only through
     * increment.
     */
    private int delay = 1000;
    /**
     * increment is the number of points skipped per step (1, 2 or 4); alertPosition indexes
     * alertsList for the alert name label.
     */
    private int increment = 1, alertPosition = 0, size = 0;
    private boolean isPlay = false, isPlayCompleted = false, isMapClear = false;

    /**
     * Last target given to the vehicle marker; clearMap uses it through addVehicleMarker to put
     * the marker back after gMap.clear.
     */
    LatLng vehicleLatLng;
    int iconResource;
    /**
     * 12-hour pattern with an AM/PM marker, used for the start and end strings handed to the view
     * model.
     */
    SimpleDateFormat outdateFormatter = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss.SSS aa");
    /**
     * Pattern used in the strip tooltips, for example "Mar 05 2024 02:30 PM"-style text.
     */
    SimpleDateFormat alertTimeFormatter = new SimpleDateFormat("MMM dd yyyy hh:mm aa");
    SimpleDateFormat dateFormatter = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Drives the one-minute refresh loop in refreshData; removeHandlers clears its callback and
     * sets it to null.
     */
    Handler refreshHandler = new Handler();
    /**
     * Default alert settings whose param value is "1"; checkAlertEnableOrNot matches alert
     * statuses against these names.
     */
    List<DefaultAlertsData> defaultAlertsDataList = new ArrayList<>();
    /**
     * Set by clearMap when it removes the marker and reset by addVehicleMarker when the marker is
     * back.
     */
    boolean isMarkerRemoved = false;
    /**
     * dayStartTime and dayEndTime bound the selected day and are advanced by setTimeBarData while
     * padding; vehicleStartTime and vehicleEndTime hold the first and last strip timestamps.
     */
    private long dayStartTime = 0, dayEndTime = 0, vehicleStartTime = 0, vehicleEndTime = 0;

    /**
     * Markers removed on destroy; the shown code only empties this list there.
     */
    List<Marker> markers = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: intent values are read before init so the registration and asset type
        // exist, observers are registered before the API calls at the end, and setTodayData sets
        // the day bounds that setTimeBarData pads against.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_logs);
        mContextRef = new WeakReference<>(this);
        context = mContextRef.get();
        // Scoped to this activity, so the same view model and its mapsHelper survive a
        // configuration change.
        viewModel = new ViewModelProvider(this).get(LogsViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        builder = new SingleDateAndTimePickerDialog.Builder(this);
        getIntentValues();
        init();
        observeData();
        setSpinnerData();
        map_call();
        initListeners();
        setListeners();
        setTodayData();
        // Loads the default alert settings that decide which alert statuses are shown, then the
        // vehicle list used to decide whether the video-alert icon is visible.
        viewModel.callGetDefaultAlertsDataApi(true);
        viewModel.callGetNetraDyneVehicleData(false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void refreshData() {
        // Self-rescheduling task: each run fetches alert data when online and then posts itself
        // again 60,000 ms later.
        periodicUpdate = new Runnable() {
            @Override
            public void run() {
                try {
                    if (InternetHelper.isConnectedToInternet(LogsActivity.this))
                        viewModel.callIgnitionLogsAlertData(true);
                    // Rescheduled even when offline, so the next minute simply tries again; only
                    // removeHandlers stops the loop.
                    refreshHandler.postDelayed(periodicUpdate, 60 * 1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        refreshHandler.post(periodicUpdate);
    }

    /**
     * Sets the selected day to today, for example 14:35 local time gives a start of 00:00:00.000
     * and an end of 23:59:59.999 of the same date.
     */
    private void setTodayData() {
        try {
            Date today = new Date();
            viewModel.selectedTodayDateTimeMillis
                    .setValue(getStartOfDay(today.getTime()));
            viewModel.selectedStartDateTimeMillis
                    .setValue(getStartOfDay(today.getTime()));
            viewModel.selectedEndDateTimeMillis
                    .setValue(getEndOfDay(today.getTime()));

            // getValue() right after setValue returns the value just set because this runs on the
            // main thread, so the formatted strings match the new bounds.
            viewModel.startDate.setValue(outdateFormatter.format(new Date(viewModel.selectedStartDateTimeMillis.getValue())));
            viewModel.endDate.setValue(outdateFormatter.format(new Date(viewModel.selectedEndDateTimeMillis.getValue())));
            viewModel.selectedDate.setValue(dateFormatter.format(new Date(viewModel.selectedStartDateTimeMillis.getValue())));

            // These two are reset here because setTimeBarData advances dayStartTime while it pads
            // the strip.
            dayStartTime = getStartOfDay(today.getTime());
            dayEndTime = getEndOfDay(today.getTime());

        } catch (Exception e) {
            e.printStackTrace();
            e.printStackTrace();
        }
    }

    /**
     * Initializes the ui views and their implementation.
     */
    private void init() {

        // The progress dialog is shown and hidden by the loading observer; mapsHelper lives on the
        // view model, so it is only created when the view model is new.
        progressDialog = new GifProgressDialog(this);
        if (viewModel.mapsHelper == null)
            viewModel.mapsHelper = new MapsHelper(this);
    }

    /**
     * Method to show progress dialog
     */
    public void showProgressDialog() {
        // Null check covers calls after onDestroy has set the dialog to null.
        if (progressDialog != null) {
            progressDialog.show();
        }
    }


    /**
     * Method to cancel progress dialog
     */
    public void dismissProgressDialog() {
        // hide keeps the dialog object, so the same instance can be shown again on the next load.
        if (progressDialog != null) {
            progressDialog.hide();
        }
    }

    private void map_call() {
        // The map fragment is declared in the layout; getMapAsync later calls onMapReady, and
        // until then gMap is null and methods that check for it skip drawing.
        mapFragment = (WorkaroundMapFragment) getSupportFragmentManager().findFragmentById(R.id.fleetowner_truck_map);
        mapFragment.setListener(new WorkaroundMapFragment.OnTouchListener() {
            @Override
            public void onTouch() {
            }
        });
        mapFragment.getMapAsync(this);
    }


    /**
     * Method to get the values from previous Activity .
     */
    private void getIntentValues() {
        // The vehicle arrives as a JSON string under VEHICLE_DETAILS_OBJ_STR and is parsed with
        // Gson into Assetlist; the trip id and PDID are plain string extras. A failure at any step
        // is printed and the fields after it stay unset.
        Intent intent = getIntent();
        String valuesStr = intent.getStringExtra("VEHICLE_DETAILS_OBJ_STR");
        try {
            Gson gson = new Gson();
            Type testType = new TypeToken<Assetlist>() {
            }.getType();
            viewModel.assetlist = gson.fromJson(valuesStr, testType);
            viewModel.tripId = intent.getStringExtra("TRIP_ID");
            viewModel.pdid = intent.getStringExtra("PDID");
            viewModel.regNo.setValue(viewModel.assetlist.getRegno());
            if (viewModel.assetlist != null)
                viewModel.assetType = viewModel.assetlist.getAssettype();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * list to view model observables
     */
    private void observeData() {
        // Each observer uses this activity as lifecycle owner, so callbacks arrive only while it
        // is started; onDestroy also removes them explicitly.
        viewModel.getMessage().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String message) {
                if (message != null)
                    CustomToast.showShortToastMessage(context, message);
            }
        });

        viewModel.getLoading().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLoading) {
                if (isLoading) {
                    showProgressDialog();
                } else {
                    dismissProgressDialog();
                }
            }
        });

        // The view model publishes the id of the clicked view, and this dispatcher maps each id to
        // its action.
        viewModel.resourceClick.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer resource) {
                if (resource == R.id.ib_back) {
                    onBackPressed();
                } else if (resource == R.id.speed_spinner_rl) {
                    binding.spineer.performClick();
                } else if (resource == R.id.video_alert_iv) {
                    Intent intent = new Intent(LogsActivity.this, VideoRequestsActivity.class);
                    startActivity(intent);
                } else if (resource == R.id.menu_iv) {
                    showLogsDialog();
                } else if (resource == R.id.ib_change_map) {
                    changeMapAlertDialog();
                } else if (resource == R.id.map_play_btn) {
                    // The play button only reveals the replay controls; replay itself starts from
                    // the play icon below.
                    binding.playRl.setVisibility(View.VISIBLE);
                    binding.mapPlayBtn.setVisibility(View.GONE);
                } else if (resource == R.id.calender_iv || resource == R.id.date_tv) {
                    try {
                        // Any picker already shown by this builder is dismissed before a new one
                        // is displayed.
                        builder.dismiss();
                        showPickDateTime();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (resource == R.id.backward_iv) {
                    // BACKWARD CLICK
                    getPreviousAlert();
                } else if (resource == R.id.forward_iv) {
                    // FORWARD CLICK
                   getNextAlert();
                } else if (resource == R.id.play_iv) {
                    // PLAY CLICK
                    if (playLatLngs != null && playLatLngs.size() > 0) {
                        // Pausing removes the pending runnable but keeps count, so the next play
                        // resumes from the same point; after a completed run resetPlayer has
                        // already parked count at the first step.
                        if (isPlay) {
                            isPlay = false;
                            binding.playIv.setImageResource(R.drawable.fleet_owner_ic_play_button);
                            if (handler != null)
                                handler.removeCallbacks(runnable);
                        } else {
                            isPlay = true;
                            binding.playIv.setImageResource(R.drawable.fleet_owner_ic_pause);
                            if (isPlayCompleted)
                                isPlayCompleted = false;
                            execute();
                        }
                    } else {
                        {
                            CustomToast.showLongToastMessage(context, "No Data Available");
                        }
                    }
                } else if (resource == R.id.privious_alert_iv) {
                    //DOWN
                    decrementAlertPosCount();
                    showAlertName();
                } else if (resource == R.id.next_alert_iv) {
                    //NEXT
                    incrementAlertPosCount();
                    showAlertName();
                } else if (resource == R.id.alerts_on_btn) {
                    // The "on" button turns alerts off: it swaps to the "off" button, hides the
                    // alert menu and redraws, and onLoadMapAlerts then skips markers because
                    // isAlertsEnabled is false.
                    if (vehicleAlertsList != null && vehicleAlertsList.size() > 0) {
                        binding.alertsOnBtn.setVisibility(View.GONE);
                        binding.alertsOffBtn.setVisibility(View.VISIBLE);
                        binding.menuIv.setVisibility(View.GONE);
                        viewModel.isAlertsEnabled = false;
                        setAlertOnOffStatusToAdapter(false);
                        clearMap();
                        displayMap();
                    } else CustomToast.showLongToastMessage(context, "No Data Available");
                } else if (resource == R.id.alerts_off_btn) {
                    // The "off" button turns alerts back on: every status is re-enabled by
                    // emptying disabledAlertList and vehicleAlertsList is rebuilt from
                    // originalAlertList before the redraw.
                    if (vehicleAlertsList != null && vehicleAlertsList.size() > 0) {
                        binding.alertsOffBtn.setVisibility(View.GONE);
                        binding.alertsOnBtn.setVisibility(View.VISIBLE);
                        binding.menuIv.setVisibility(View.VISIBLE);
                        viewModel.isAlertsEnabled = true;
                        setAlertOnOffStatusToAdapter(true);
                        if (disabledAlertList != null && disabledAlertList.size() > 0)
                            disabledAlertList.clear();
                        if (originalAlertList != null && originalAlertList.size() > 0) {
                            vehicleAlertsList = filterVehicleAlerts(originalAlertList);
                        }
                        clearMap();
                        displayMap();
                    } else
                        CustomToast.showLongToastMessage(context, "No Data Available");
                }
            }
        });

        // A geofence response triggers a draw; getVehicleGeofenceData reads the response back from
        // the view model rather than from this argument.
        viewModel.getGeofenceResponse().observe(this, new Observer<OnboardVehicleGeofenceDetailsRes>() {
            @Override
            public void onChanged(OnboardVehicleGeofenceDetailsRes onboardVehicleGeofenceDetailsRes) {
                getVehicleGeofenceData();
            }
        });

        // Only caches the response; the trip-history observer uses it when trips arrive, so alert
        // data must be in place before trip history to be attached to trips.
        viewModel.getIgnitionLogsAlertDataResponse().observe(this, new Observer<IgnitionLogsAlertDataResponse>() {
            @Override
            public void onChanged(IgnitionLogsAlertDataResponse ignitionLogsAlertDataResponse) {
                if (ignitionLogsAlertDataResponse != null) {
                    LogsActivity.this.ignitionLogsAlertDataResponse = ignitionLogsAlertDataResponse;
                }
            }
        });

        viewModel.getNetraDyneVehicleResponse().observe(this, new Observer<NetradyneVehicleResponse>() {
            @Override
            public void onChanged(NetradyneVehicleResponse netraDyneVehicleResponse) {
                // Shows the video-alert icon when an entry's RTO number equals this vehicle's
                // registration number, compared without case; the loop stops at the first match
                // and nothing here hides the icon again.
                if (netraDyneVehicleResponse != null && netraDyneVehicleResponse.getData() != null && netraDyneVehicleResponse.getData().size() > 0) {
                    for (int i = 0; i < netraDyneVehicleResponse.getData().size(); i++) {
                        if (netraDyneVehicleResponse.getData().get(i).getRtoNumber() != null && !netraDyneVehicleResponse.getData().get(i).getRtoNumber().isEmpty()
                                && netraDyneVehicleResponse.getData().get(i).getRtoNumber().toLowerCase().equalsIgnoreCase(viewModel.assetlist.getRegno().toLowerCase())) {
                            binding.videoAlertIv.setVisibility(View.VISIBLE);
                            break;
                        }
                    }
                }
            }
        });

        viewModel.getDefaultAlertsResponse().observe(this, new Observer<DefaultAlertsResponse>() {
            @Override
            public void onChanged(DefaultAlertsResponse defaultAlertsResponse) {
                if (defaultAlertsResponse != null) {
                    // Only a 200 status rebuilds the list; any other status leaves the previous
                    // default alerts in place.
                    if (defaultAlertsResponse.getStatus() == 200) {
                        if (defaultAlertsDataList != null && defaultAlertsDataList.size() > 0) {
                            defaultAlertsDataList.clear();
                        }
                        if (defaultAlertsResponse.getData() != null) {
                            if (defaultAlertsResponse.getData().size() > 0) {
                                for (int i = 0; i < defaultAlertsResponse.getData().size(); i++) {
                                    // Keeps entries whose param value is "1" (case ignored), which
                                    // checkAlertEnableOrNot treats as enabled.
                                    if (defaultAlertsResponse.getData().get(i).getParamvalue() != null && !defaultAlertsResponse.getData().get(i).getParamvalue().isEmpty()
                                            && defaultAlertsResponse.getData().get(i).getParamvalue().equalsIgnoreCase("1"))
                                        defaultAlertsDataList.add(defaultAlertsResponse.getData().get(i));
                                }
                            }
                        }
                    }
                }
            }
        });

        viewModel.getTripHistoryResponseData().observe(this, new Observer<TripHistotyResponse>() {
            @Override
            public void onChanged(TripHistotyResponse tripHistoryResponse) {
                // Order matters: handleTripList attaches alerts to trips, handleAllTripData sets
                // viewModel.latLongs and the endpoint strings, handleAlertData then tags those
                // route points with alerts, and the endpoint markers are drawn last.
                handleTripList(tripHistoryResponse);
                handleAllTripData(tripHistoryResponse);
                handleAlertData();
                showSourceAndDestinationOnMap();
            }
        });
    }

    /**
     * Moves the vehicle to the first route point tagged by setAlertDataInPolylinePath with the
     * current alertSequence and the alert's status; it relies on viewModel.latLongs and
     * playLatLngs sharing indices, since both come from the same list.
     */
    private void moveVehicleToAlertPosition() {
        if (viewModel.latLongs != null && viewModel.latLongs.size() > 0) {
            VehicleAlertData alertData = new VehicleAlertData();
            if (vehicleAlertsList != null && vehicleAlertsList.size() > 0) {
                // Out of range, alertData stays a fresh VehicleAlertData, so a point only matches
                // when its alert name equals that object's status.
                if(viewModel.alertSequence < vehicleAlertsList.size())
                alertData = vehicleAlertsList.get(viewModel.alertSequence);
            }
            for (int i = 0; i < viewModel.latLongs.size(); i++) {
                if (viewModel.latLongs.get(i).getAlertSequence() == viewModel.alertSequence &&
                        viewModel.latLongs.get(i).getIsAlertExists() == 1
                        && alertData != null && alertData.getStatus() != null &&
                        alertData.getStatus().equalsIgnoreCase(viewModel.latLongs.get(i).getAlertName())) {
                    count = i;
                    moveVehicle(playLatLngs.get(i));
                    break;
                }
            }
        }
    }

    /**
     * Jumps back to the nearest alert before the point at count: the alert with the smallest
     * positive gap before loginTime (the time at count) wins, with timeDiff 0 meaning none found
     * yet. Then the last route point at or before that alert is chosen. Example: times 100, 200,
     * 300, 400 with count 3 and alerts at 150 and 350 pick 350 and move to index 2 (time 300).
     */
    private void getPreviousAlert() {
        try {
            // count must be above 0, because there is no earlier point to move to from the first
            // one.
            if (playLatLngs != null && playLatLngs.size() > 0 && (count > 0 && count < playLatLngs.size())) {
                int alertPosition = -1;
                Long loginTime = timeLonglatLngs.get(count), timeDiff = 0L;
                if (vehicleAlertsList != null && vehicleAlertsList.size() > 0) {
                    for (int k = 0; k < vehicleAlertsList.size(); k++) {
                        if (vehicleAlertsList.get(k).getTs() < loginTime) {
                            Long diff = loginTime - vehicleAlertsList.get(k).getTs();
                            if (diff > 0)
                                if (timeDiff == 0 || diff < timeDiff) {
                                    timeDiff = diff;
                                    alertPosition = k;
                                }
                        }
                    }
                }
                if (alertPosition != -1)
                    if (timeLonglatLngs != null && timeLonglatLngs.size() > 0) {
                        Long timeStamp = 0L;
                        timeStamp = vehicleAlertsList.get(alertPosition).getTs();
                        int positionToMove = -1;
                        LatLng latLng = new LatLng(Double.parseDouble(vehicleAlertsList.get(alertPosition).getLat()), Double.parseDouble(vehicleAlertsList.get(alertPosition).getLng()));
                        // Scans points earlier than the current time and stops at the first one
                        // later than the alert, so positionToMove ends on the last point not after
                        // the alert when times rise along the route.
                        for (int i = 0; i < timeLonglatLngs.size(); i++) {
                            if (timeLonglatLngs.get(i) < loginTime) {
                                if (timeLonglatLngs.get(i) > timeStamp) {
                                    break;
                                }
                                positionToMove = i;
                            }
                        }
                        if (positionToMove != -1 && positionToMove < playLatLngs.size()) {
                            count = positionToMove;
                            //moving the car
                            moveVehicle(playLatLngs.get(positionToMove));
                        }
                    }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }





    /**
     * Jumps forward to the nearest alert after the point at count, picking the alert with the
     * smallest positive gap after loginTime. Then the first later route point whose time is at or
     * after that alert is chosen. Example: times 100, 200, 300, 400 with count 0 and alerts at 250
     * and 350 pick 250 and move to index 2 (time 300).
     */
    private void getNextAlert() {
        try {
            if (playLatLngs != null && playLatLngs.size() > 0 && (count >= 0 && count < playLatLngs.size())) {
                int alertPosition = -1;
                Long loginTime = timeLonglatLngs.get(count), timeDiff = 0L;
                if (vehicleAlertsList != null && vehicleAlertsList.size() > 0) {
                    for (int k = 0; k < vehicleAlertsList.size(); k++) {
                        if (vehicleAlertsList.get(k).getTs() > loginTime) {
                            Long diff = vehicleAlertsList.get(k).getTs() - loginTime;
                            if (diff > 0)
                                if (timeDiff == 0 || diff < timeDiff) {
                                    timeDiff = diff;
                                    alertPosition = k;
                                }
                        }
                    }
                }

                if (alertPosition != -1)
                    if (timeLonglatLngs != null && timeLonglatLngs.size() > 0) {
                        Long timeStamp = 0L;
                        timeStamp = vehicleAlertsList.get(alertPosition).getTs();
                        int positionToMove = -1;
                        LatLng latLng = new LatLng(Double.parseDouble(vehicleAlertsList.get(alertPosition).getLat()), Double.parseDouble(vehicleAlertsList.get(alertPosition).getLng()));
                        // The first point after the current time that reaches the alert time is
                        // taken, so the vehicle lands on or just after the alert.
                        for (int i = 0; i < timeLonglatLngs.size(); i++) {
                            if (timeLonglatLngs.get(i) > loginTime) {
                                if (timeLonglatLngs.get(i) >= timeStamp) {
                                    positionToMove = i;
                                    break;
                                }
                            }
                        }
                        if (positionToMove != -1 && positionToMove < playLatLngs.size()) {
                            count = positionToMove;
                            //moving the car
                            moveVehicle(playLatLngs.get(positionToMove));
                        }
                    }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tags route points with alerts: for each alert with usable coordinates, the route point
     * nearest by spherical distance gets the alert's index in vehicleAlertsList, an exists flag of
     * 1 and the alert's status; a later alert nearest to the same point overwrites the earlier
     * tag.
     */
    private void setAlertDataInPolylinePath() {
        try {
            if (vehicleAlertsList != null && vehicleAlertsList.size() > 0)
                for (int l = 0; l < vehicleAlertsList.size(); l++) {
                    VehicleAlertData alertData = vehicleAlertsList.get(l);
                    // Coordinates count as usable when present, not "0.0" and longer than two
                    // characters after trimming, which rules out blank and single-digit values
                    // before parsing.
                    if (alertData.getLat() != null && !alertData.getLat().equalsIgnoreCase("0.0")
                            && alertData.getLng() != null && !alertData.getLng().equalsIgnoreCase("0.0")
                            && !alertData.getLat().trim().isEmpty() && !alertData.getLng().trim().isEmpty()
                            && !alertData.getLat().trim().equals("") && !alertData.getLng().trim().equals("")
                            && alertData.getLat().trim().length() > 2 && alertData.getLng().trim().length() > 2) {
                        LatLng touchPoint = new LatLng(Double.parseDouble(alertData.getLat()), Double.parseDouble(alertData.getLng()));
                        if (viewModel.latLongs != null && viewModel.latLongs.size() > 0) {
                            int closePointsBestPosition = -1;
                            double distance = 0.0;
                            for (int i = 0; i < viewModel.latLongs.size(); i++) {
                                Double lt = viewModel.latLongs.get(i).getLatitude();
                                Double ln = viewModel.latLongs.get(i).getLongitude();
                                LatLng storedLatLng = new LatLng(lt, ln);
                                double dist = findDistanceBetweenLatLngsInMeters(touchPoint, storedLatLng);
                                double distanceInMeters =
                                        distance(touchPoint.latitude, touchPoint.longitude, storedLatLng.latitude, storedLatLng.longitude);
                                // distance starts at 0 and doubles as "nothing found yet", so the
                                // first point always seeds it and later points replace it only
                                // when closer.
                                if (distance <= 0) {
                                    distance = dist;
                                    closePointsBestPosition = i;
                                } else if (dist < distance) {
                                    distance = dist;
                                    closePointsBestPosition = i;
                                }
                            }
                            if (closePointsBestPosition != -1) {
                                viewModel.latLongs.get(closePointsBestPosition).setAlertSequence(l);
                                viewModel.latLongs.get(closePointsBestPosition).setIsAlertExists(1);
                                viewModel.latLongs.get(closePointsBestPosition).setAlertName(alertData.getStatus());
                            }
                        }
                    }
                }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * SphericalUtil from the Maps utility library returns the great-circle distance in metres on a
     * spherical earth.
     */
    public double findDistanceBetweenLatLngsInMeters(LatLng start, LatLng end) {
        return SphericalUtil.computeDistanceBetween(start, end);
    }

    /**
     * Haversine distance: the central angle c is computed from the latitude and longitude
     * differences, multiplied by the earth radius in miles and converted with 1609 metres per
     * mile. Example: one degree of latitude gives c of about 0.017453 rad, about 69.09 miles,
     * about 111,170 m.
     */
    public Double distance(Double lat1, Double lon1, Double lat2, Double lon2) {
        double radiusOfEarth = 3958.75;// radius of the earth in miles
        double dlon = Math.toRadians(lon2 - lon1);
        double dLat = Math.toRadians(lat2 - lat1);
        double a = (Math.sin(dLat / 2)) * (Math.sin(dLat / 2)) + (Math.cos(Math.toRadians(lat1))) * (Math.cos(Math.toRadians(lat2))) *
                (Math.sin(dlon / 2)) * (Math.sin(dlon / 2));
        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        double d = radiusOfEarth * c;// distance in miles
        Double d1 = d * 1609;// miles to metres
        return d1;
    }

    /**
     * Appends the trips of every analysis detail in the first element to viewModel.tripsList, each
     * with its alerts attached, so successive pages accumulate. The adapter is created on the
     * first page and only notified afterwards, and the empty view follows the accumulated list.
     */
    private void handleTripList(TripHistotyResponse tripHistotyResponse) {
        if (tripHistotyResponse != null && tripHistotyResponse.getData() != null) {
            TripHistotyResponseData tripHistotyResponseData = tripHistotyResponse.getData();
            if (tripHistotyResponseData.getElements() != null && tripHistotyResponseData.getElements().size() > 0) {
                List<TripAnalysisDetail> tripAnalysisDetailsList = tripHistotyResponseData.getElements().get(0).getTripAnalysisDetails();
                if (tripAnalysisDetailsList != null && tripAnalysisDetailsList.size() > 0) {

                    viewModel.total = tripHistotyResponseData.getPage().getTotal();

                    for (int i = 0; i < tripAnalysisDetailsList.size(); i++) {
                        List<TripAnalysi> tripAnalysiList = tripAnalysisDetailsList.get(i).getTripAnalysis();
                        List<TripAnalysi> tripAnalysis = addAlertsToTripHistory(tripAnalysiList);
                        // A detail with no trip analysis list adds nothing.
                        if (tripAnalysis != null) viewModel.tripsList.addAll(tripAnalysis);
                    }
                    if (viewModel.tripHistoryAdapter != null) {
                        viewModel.tripHistoryAdapter.notifyDataSetChanged();
                    } else {
                        handlingTripsRecyclerview();
                    }

                    // More pages are expected while total divided by page size exceeds the current
                    // page number; for example total 40 and size 20 gives 2, so page 1 asks for
                    // more and page 2 stops. The scroll listener in setListeners fetches when
                    // isapiCall is true.
                    if ((tripHistotyResponseData.getPage().getTotal() / tripHistotyResponseData.getPage().getSize()) > tripHistotyResponseData.getPage().getNumber()) {
                        viewModel.page = viewModel.page + 1;
                        viewModel.isapiCall = true;
                    } else viewModel.isapiCall = false;
                }
            }
        }

        if (viewModel.tripsList != null && viewModel.tripsList.size() > 0) {
            hideEmpty();
        } else {
            showEmpty();
        }

    }

    /**
     * Attaches each trip's alerts in place and returns the same list; a null list is returned as
     * is, which the caller guards.
     */
    private List<TripAnalysi> addAlertsToTripHistory(List<TripAnalysi> tripAnalysiList) {

        if (tripAnalysiList != null && tripAnalysiList.size() > 0) {
            for (int i = 0; i < tripAnalysiList.size(); i++) {
                List<VehicleAlertData> vehicleAlertData = getAlertsOfTrip(tripAnalysiList.get(i));
                tripAnalysiList.get(i).setVehicleAlertData(vehicleAlertData);
            }
        }
        return tripAnalysiList;
    }

    /**
     * Recomputes the alerts of every trip and marks each one isChecked 0 when its status is in
     * disabledAlertList and 1 otherwise, so the trip list reflects choices made in the LogsDialog.
     */
    private void addAlertStatusToTripHistory() {
        if (viewModel.tripsList != null && viewModel.tripsList.size() > 0) {
            for (int i = 0; i < viewModel.tripsList.size(); i++) {
                List<VehicleAlertData> vehicleAlertData = getAlertsOfTrip(viewModel.tripsList.get(i));

                for (int a = 0; a < vehicleAlertData.size(); a++) {
                    boolean isEnable = checkIsAlertEnabled(vehicleAlertData.get(a));
                    if (isEnable)
                        vehicleAlertData.get(a).setIsChecked(0);
                    else vehicleAlertData.get(a).setIsChecked(1);
                }
                viewModel.tripsList.get(i).setVehicleAlertData(vehicleAlertData);
            }
            if (viewModel.tripHistoryAdapter != null)
                viewModel.tripHistoryAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns true when the given status matches, ignoring case, an entry of allvehicleAlertList
     * whose status equals, with case, an entry of disabledAlertList; an empty disabled list gives
     * false. The break leaves only the inner loop.
     */
    private boolean checkIsAlertEnabled(VehicleAlertData vehicleAlertData) {
        boolean isEnabled = false;
        if (allvehicleAlertList != null && allvehicleAlertList.size() > 0) {
            for (int i = 0; i < allvehicleAlertList.size(); i++) {
                for (int j = 0; j < disabledAlertList.size(); j++) {
                    if (vehicleAlertData.getStatus().equalsIgnoreCase(allvehicleAlertList.get(i).getStatus()))
                        if (allvehicleAlertList.get(i).getStatus().equals(disabledAlertList.get(j).getStatus())) {
                            isEnabled = true;
                            break;
                        }
                }
            }
        }
        return isEnabled;
    }

    /**
     * Collects the cached alerts inside the trip's time window, then counts each status and keeps
     * one entry per status via removeDuplicates with the dongle rule on. A trip whose end
     * timestamp is 1 or less is treated as open and takes every alert from its start onwards; with
     * no cached response the result is empty.
     */
    private List<VehicleAlertData> getAlertsOfTrip(TripAnalysi tripAnalysi) {

        List<VehicleAlertData> vehicleAlertData = new ArrayList<>();
        List<VehicleAlertData> removeDuplicatesAlertList = new ArrayList<>();
        try {
            if (ignitionLogsAlertDataResponse != null && ignitionLogsAlertDataResponse.getData() != null &&
                    ignitionLogsAlertDataResponse.getData().size() > 0) {
                if (ignitionLogsAlertDataResponse.getData().get(0) != null
                        && ignitionLogsAlertDataResponse.getData().get(0).getData() != null &&
                        ignitionLogsAlertDataResponse.getData().get(0).getData().size() > 0) {
                    List<VehicleAlertData> tempalertlist = ignitionLogsAlertDataResponse.getData().get(0).getData();
                    if (tempalertlist != null && tempalertlist.size() > 0) {
                        for (int k = 0; k < tempalertlist.size(); k++) {
                            if (tripAnalysi.getSummary().getTripEndTimestamp() > 1l) {
                                Long endTime = tripAnalysi.getSummary().getTripEndTimestamp();
                                if (tempalertlist.get(k).getTs() >= tripAnalysi.getSummary().getTripStartTimestamp() && tempalertlist.get(k).getTs() <= endTime) {
                                    vehicleAlertData.add(tempalertlist.get(k));
                                }
                            } else if (tempalertlist.get(k).getTs() >= tripAnalysi.getSummary().getTripStartTimestamp()) {
                                vehicleAlertData.add(tempalertlist.get(k));
                            }
                        }
                    }
                    // Counting runs before de-duplication, so the entry kept for a status carries
                    // the number of alerts of that status in the trip.
                    removeDuplicatesAlertList = removeDuplicates(findAlertsCount(vehicleAlertData), true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return removeDuplicatesAlertList;
    }

    /**
     * Builds the route and totals from the first analysis detail only. Endpoints are read before
     * the trips are reversed in place, then every trip's points are concatenated in the reversed
     * order and the summary totals are added to the view model.
     */
    private void handleAllTripData(TripHistotyResponse tripHistotyResponse) {
        if (tripHistotyResponse != null && tripHistotyResponse.getData() != null) {
            TripHistotyResponseData tripHistotyResponseData = tripHistotyResponse.getData();
            if (tripHistotyResponseData.getElements() != null && tripHistotyResponseData.getElements().size() > 0) {

                if (tripHistotyResponseData.getElements().get(0).getTripAnalysisDetails() != null && tripHistotyResponseData.getElements().get(0).getTripAnalysisDetails().size() > 0) {

                    if (tripHistotyResponseData.getElements().get(0).getTripAnalysisDetails().get(0) != null && tripHistotyResponseData.getElements().get(0).getTripAnalysisDetails().get(0).getTripAnalysis() != null && tripHistotyResponseData.getElements().get(0).getTripAnalysisDetails().get(0).getTripAnalysis().size() > 0) {

                        TripAnalysisDetail tripAnalysisDetail = tripHistotyResponseData.getElements().get(0).getTripAnalysisDetails().get(0);

                        List<TripAnalysi> tripAnalysiList = tripAnalysisDetail.getTripAnalysis();
                        setSourceAndDesData(tripAnalysiList);
                        // The endpoint strings above depend on the response order, so
                        // setSourceAndDesData must run before this in-place reverse.
                        Collections.reverse(tripAnalysiList);

                        List<LatLong> playLatLongList = new ArrayList<>();
                        for (int i = 0; i < tripAnalysiList.size(); i++) {
                            TripAnalysi tripAnalysis = tripAnalysiList.get(i);

                            if (tripAnalysis != null) {
                                // Totals accumulate across calls; clearAlertData, which
                                // handleAlertData runs next when alert data is present, sets them
                                // back to 0 after updateTimeAndDistance has shown them.
                                viewModel.getTotalRunningTimeMins = viewModel.getTotalRunningTimeMins + tripAnalysis.getSummary().getTotalRunningTimeMins();
                                viewModel.getTotalHaltTimeSeconds = viewModel.getTotalHaltTimeSeconds + tripAnalysis.getSummary().getTotalHaltTimeSeconds();
                                viewModel.getTotalIdlingTimeSeconds = viewModel.getTotalIdlingTimeSeconds + tripAnalysis.getSummary().getTotalIdlingTimeSeconds();
                                viewModel.getTotalGPSDistanceMetres = viewModel.getTotalGPSDistanceMetres + tripAnalysis.getSummary().getTotalGPSDistanceMetres();

                                if (tripAnalysis.getLatLongs() != null && tripAnalysis.getLatLongs().size() > 0) {
                                    List<LatLong> latLongsList = tripAnalysis.getLatLongs();
                                    if (latLongsList != null && latLongsList.size() > 0)
                                        playLatLongList.addAll(latLongsList);
                                }
                            }
                        }

                        if (playLatLongList.size() > 0) {
                            // The old point list is emptied before the new one replaces it.
                            if (viewModel.latLongs != null && viewModel.latLongs.size() > 0)
                                viewModel.latLongs.clear();
                            viewModel.latLongs = playLatLongList;
                            updateMapWithApiData(playLatLongList);
                        }
                        updateTimeAndDistance();
                    }
                }
            }
        }
    }

    /**
     * method to handle Time And Distance*/
    private void updateTimeAndDistance() {
        try {
            // distance covered
            double distanceInMeters = viewModel.getTotalGPSDistanceMetres;
            // The US symbols make the decimal separator a dot, so Double.valueOf can parse the
            // formatted text; for example 15,678 m gives 15.678 km, shown as "15.68 Km".
            double distanceInKm = distanceInMeters / 1000;
            DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
            Double d = Double.valueOf(df.format(distanceInKm));
            binding.totalDistanceTv.setText(d + " Km");

            // MovingTime diff in minutes
            String movingTime = Helper.getMinutesDurationString(
                    Integer.parseInt(String.valueOf(Math.round(viewModel.getTotalRunningTimeMins))));
            // Math.round gives a whole number of minutes or seconds, which is turned into text and
            // parsed to an int for the Helper duration formatters.
            binding.movingTv.setText(movingTime);

            // IdlingTime diff in seconds
            String idlingTime = Helper.getSecoundsDurationStringOneDigit(
                    Integer.parseInt(String.valueOf(Math.round(viewModel.getTotalIdlingTimeSeconds))));
            binding.idleTv.setText(idlingTime);

            // ParkingTime diff in seconds
            String haltTime = Helper.getSecoundsDurationStringOneDigit(
                    Integer.parseInt(String.valueOf(Math.round(viewModel.getTotalHaltTimeSeconds))));
            binding.stoppedTv.setText(haltTime);

            // seconds in a day
            double getTotalTimeMilliSeconds = 86400;
            double totalRunningTime = viewModel.getTotalRunningTimeMins * 60;

            double totalMilliseconds = totalRunningTime + viewModel.getTotalIdlingTimeSeconds
                    + viewModel.getTotalHaltTimeSeconds;

            double calculatedTime = getTotalTimeMilliSeconds - totalMilliseconds;
            String nrdTime = Helper.getSecoundsDurationStringOneDigit(
                    Integer.parseInt(String.valueOf(Math.round(calculatedTime))));
            binding.nrdTv.setText("0 hrs 0 mins");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds latLngs and timeLonglatLngs side by side so index i in each refers to the same
     * point. An empty input leaves the previous points in place, and those are drawn again.
     */
    private void updateMapWithApiData(List<LatLong> tripAnalysiList) {
        if (tripAnalysiList != null) {

            if (tripAnalysiList.size() > 0) {
                if (latLngs != null && latLngs.size() > 0) latLngs.clear();
                if (timeLonglatLngs != null && timeLonglatLngs.size() > 0)
                    timeLonglatLngs.clear();

                for (int i = 0; i < tripAnalysiList.size(); i++) {
                    LatLng latLng = new LatLng(tripAnalysiList.get(i).getLatitude(), tripAnalysiList.get(i).getLongitude());
                    latLngs.add(latLng);
                    timeLonglatLngs.add(tripAnalysiList.get(i).getTs());
                }
            }
            if (latLngs != null && latLngs.size() > 0) {
                drawPolyLineOnMap();
            }
        }
    }

    /**
     * The empty view replaces the trip list whenever handleTripList finds no accumulated trips.
     */
    private void showEmpty() {
        binding.noDataRl.setVisibility(View.VISIBLE);
        binding.tripsRv.setVisibility(View.GONE);
        binding.emptyTv.setText(getResources().getString(R.string.no_data_available_c));
    }

    private void hideEmpty() {
        binding.noDataRl.setVisibility(View.GONE);
        binding.tripsRv.setVisibility(View.VISIBLE);
    }

    /**
     * Takes the first point of the selected trip as its start and moves the vehicle to every route
     * point carrying the same timestamp; Long.equals compares the values, and count advances by
     * increment after each move.
     */
    private void moveVehicleToTripStart() {
        if (viewModel.tripAnalysi != null) {
            if (viewModel.tripAnalysi.getLatLongs() != null && viewModel.tripAnalysi.getLatLongs().size() > 0) {
                List<LatLong> latLongList = viewModel.tripAnalysi.getLatLongs();
                if (latLongList.get(0) != null)
                    viewModel.tripStartLatLong = latLongList.get(0);
            }

            if (timeLonglatLngs != null && timeLonglatLngs.size() > 0) {
                for (int i = 0; i < timeLonglatLngs.size(); i++) {
                    if (timeLonglatLngs.get(i).equals(viewModel.tripStartLatLong.getTs())){
                        count = i;
                        moveVehicle(playLatLngs.get(i));
                        incrementCount();
                    }
                }
            }
        }
    }

    /**
     * Created once; later pages only call notifyDataSetChanged on the existing adapter. The
     * adapter is given the same tripsList object that later pages append to.
     */
    private void handlingTripsRecyclerview() {
        try {
            viewModel.tripHistoryAdapter = new LogsTripHistoryAdapter();
            viewModel.tripHistoryAdapter.setClickListener(tripHistoryInterface);
            viewModel.tripHistoryAdapter.setAssetlist(viewModel.assetlist);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(LogsActivity.this, RecyclerView.VERTICAL, false);
            binding.tripsRv.setLayoutManager(mLayoutManager);
            binding.tripsRv.setNestedScrollingEnabled(false);
            binding.tripsRv.setAdapter(viewModel.tripHistoryAdapter);
            viewModel.tripHistoryAdapter.submitList(viewModel.tripsList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Does nothing before handleAlertData has created the log adapter.
     */
    private void setAlertOnOffStatusToAdapter(boolean b) {
        if (viewModel.ignitionLogsAdapter != null) {
            viewModel.ignitionLogsAdapter.setIsAlertsOn(b);
            viewModel.ignitionLogsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Uses the device's default time zone; for example 14:35:10.250 becomes 00:00:00.000 of the
     * same date.
     */
    public static long getStartOfDay(long dateTimeInMillis) {

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dateTimeInMillis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Last millisecond of the same date, 23:59:59.999, in the default time zone.
     */
    public static long getEndOfDay(long dateTimeInMillis) {

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dateTimeInMillis);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis();
    }


    /**
     * clear data
     */
    private void clearAlertData() {

        // Lists are emptied in place, so every other reference to the same list objects, such as
        // list and originalAlertList, sees them empty too. Totals and alertSequence go back to 0.
        if (vehicleAlertsList != null && vehicleAlertsList.size() > 0) {
            vehicleAlertsList.clear();
        }

        if (allvehicleAlertList != null && allvehicleAlertList.size() > 0) {
            allvehicleAlertList.clear();
        }

        if (alertsList != null && alertsList.size() > 0) {
            alertsList.clear();
        }

        if (originalAlertList != null && originalAlertList.size() > 0) {
            originalAlertList.clear();
        }

        if (disabledAlertList != null && disabledAlertList.size() > 0) {
            disabledAlertList.clear();
        }

        if (list != null && list.size() > 0) {
            list.clear();
        }

        if (viewModel.ignitionLogsAdapter != null) {
            viewModel.ignitionLogsAdapter.notifyDataSetChanged();
        }

        viewModel.getTotalHaltTimeSeconds = 0.0;
        viewModel.getTotalIdlingTimeSeconds = 0.0;
        viewModel.getTotalRunningTimeMins = 0.0;
        viewModel.getTotalGPSDistanceMetres = 0.0;
        viewModel.alertSequence = 0;
    }

    /**
     * Runs only when the nested response carries at least one alert, then rebuilds the alert
     * lists, the status strip, the alert markers, the alert name and the strip's start and end
     * labels.
     */
    private void handleAlertData() {
        try {
            if (ignitionLogsAlertDataResponse != null && ignitionLogsAlertDataResponse.getData() != null &&
                    ignitionLogsAlertDataResponse.getData().size() > 0 && ignitionLogsAlertDataResponse.getData().get(0) != null
                    && ignitionLogsAlertDataResponse.getData().get(0).getData() != null && ignitionLogsAlertDataResponse.getData().get(0).getData().size() > 0) {

                clearAlertData();

                originalAlertList = ignitionLogsAlertDataResponse.getData().get(0).getData();
                // filterVehicleAlerts returns a new list on each call, so the drawn list and the
                // full list are separate objects and filtering one leaves the other intact.
                vehicleAlertsList = filterVehicleAlerts(originalAlertList);
                allvehicleAlertList = filterVehicleAlerts(originalAlertList);
                // Same object as originalAlertList, so the padding added by setTimeBarData is in
                // both.
                list = originalAlertList;
                setTimeBarData();
                initRecyclerView();
                if (viewModel.ignitionLogsAdapter != null) {
                    viewModel.ignitionLogsAdapter.submitList(list);
                    viewModel.ignitionLogsAdapter.notifyDataSetChanged();
                }
                // NRD and other movement statuses are dropped here, so the padding does not reach
                // alertsList.
                List<VehicleAlertData> removeDuplicatesAlertList = removeDuplicates(originalAlertList, false);
                alertsList.addAll(removeDuplicatesAlertList);
                showAlertsOnMap();
                showAlertName();
                setStartAndEndTime();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pads the strip with "NRD" entries every 300,000 ms (5 minutes): from dayStartTime up to the
     * first entry, and after the last entry up to dayEndTime. Example: a first entry at 00:12 adds
     * 00:00, 00:05 and 00:10; a last entry at 23:50 adds 23:55 and 00:00 of the next day.
     */
    private void setTimeBarData() {
        List<VehicleAlertData> startTimeAlertList = new ArrayList<>();
        List<VehicleAlertData> endTimeAlertList = new ArrayList<>();
        // The first and last entries are taken as the earliest and latest times; with an empty
        // list the previous values stay.
        if (list != null && list.size() > 0) {
            int size = list.size();
            vehicleStartTime = list.get(0).getTs();
            vehicleEndTime = list.get(size - 1).getTs();
        }
        if (dayStartTime < vehicleStartTime) {
            while (dayStartTime < vehicleStartTime) {
                VehicleAlertData vehicleAlertData = new VehicleAlertData();
                vehicleAlertData.setStatus("NRD");
                vehicleAlertData.setTs(dayStartTime);
                // dayStartTime itself advances, so a second call without a reset from setTodayData
                // or the date picker adds no start padding.
                dayStartTime += 300000;
                startTimeAlertList.add(vehicleAlertData);
            }
        }

        if (vehicleEndTime < dayEndTime) {
            while (vehicleEndTime < dayEndTime) {
                VehicleAlertData vehicleAlertData = new VehicleAlertData();
                vehicleAlertData.setStatus("NRD");
                // Advanced before the timestamp is set, so the last padding entry can fall up to 5
                // minutes past dayEndTime.
                vehicleEndTime += 300000;
                vehicleAlertData.setTs(vehicleEndTime);
                endTimeAlertList.add(vehicleAlertData);
            }
        }

        // Start padding goes in front of the existing entries and end padding after them, keeping
        // the strip in time order.
        if (startTimeAlertList.size() > 0)
            list.addAll(0, startTimeAlertList);
        if (endTimeAlertList.size() > 0) {
            int size = list.size();
            list.addAll(size, endTimeAlertList);
        }
    }

    /**
     * change map alert dialog
     */
    private void changeMapAlertDialog() {

        // The menu is inflated once with POI hidden and the normal map checked; each click is
        // forwarded to onOptionsItemSelected, which handles the geofence and map-type toggles.
        if (popupMenu == null) {
            popupMenu = new PopupMenu(this, binding.ibChangeMap);
            MenuInflater menuInflater = popupMenu.getMenuInflater();
            menuInflater.inflate(R.menu.fleet_owner_map_more_options_menu, popupMenu.getMenu());
            normalMapItem = popupMenu.getMenu().findItem(R.id.menu_normal_map);
            satelliteMapItem = popupMenu.getMenu().findItem(R.id.menu_satellite_map);
            geofencceItem = popupMenu.getMenu().findItem(R.id.menu_geofence);
            MenuItem poi = popupMenu.getMenu().findItem(R.id.menu_poi);
            poi.setVisible(false);
            normalMapItem.setChecked(true);
            popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {
                    menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
                    menuItem.setActionView(new View(context));
                    menuItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
                        @Override
                        public boolean onMenuItemActionExpand(MenuItem menuItem) {
                            return false;
                        }

                        @Override
                        public boolean onMenuItemActionCollapse(MenuItem menuItem) {
                            return false;
                        }
                    });
                    onOptionsItemSelected(menuItem);
                    return false;
                }
            });
            popupMenu.show();
        } else {
            if (popupMenu != null)
                popupMenu.show();
        }
    }


    /**
     * Returns the first movement status in the strip (stopped, idling, moving or nrd); when none
     * is found it derives a status from the first entry's ignition status and speed.
     */
    private String findAlertFirstStatus() {
        String alertStatus = "";
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                alertStatus = list.get(i).getStatus();
                if (alertStatus.toLowerCase().equalsIgnoreCase("stopped") || alertStatus.toLowerCase().equalsIgnoreCase("idling")
                        || alertStatus.toLowerCase().equalsIgnoreCase("moving") || alertStatus.toLowerCase().equalsIgnoreCase("nrd")) {
                    break;
                } else alertStatus = "";
            }
            if ((alertStatus.trim().isEmpty()) || (alertStatus.equals(""))) {
                String firstStatus = list.get(0).getStatus();
                String speedStr = list.get(0).getSpeed();

                if (firstStatus != null && speedStr != null && !speedStr.trim().isEmpty()) {
                    if (firstStatus.toLowerCase().equalsIgnoreCase("Ignition On") && (speedStr.equals("0") || speedStr.equalsIgnoreCase("N/A")))  //idle
                        alertStatus = "idle";
                    else if (firstStatus != null && speedStr != null && !speedStr.trim().isEmpty() &&
                            (firstStatus.toLowerCase().equalsIgnoreCase("Ignition Off")) && (speedStr.equals("0") || speedStr.equalsIgnoreCase("N/A")))  //stop
                        alertStatus = "stopped";
                }

                // Speed "0" or "N/A" gives "stopped" and a positive parsed speed gives "moving";
                // any other speed keeps what the ignition check set.
                if (speedStr != null && !speedStr.trim().isEmpty() && (speedStr.toLowerCase().equalsIgnoreCase("0") || speedStr.toLowerCase().equalsIgnoreCase("N/A"))) {  //stop
                    alertStatus = "stopped";
                } else if (speedStr != null && !speedStr.trim().isEmpty() && !speedStr.toLowerCase().equalsIgnoreCase("N/A") && Double.parseDouble(speedStr) > 0) {
                    alertStatus = "moving";
                }
            }
        }
        return alertStatus;
    }


    /**
     * The strip always covers the whole day, so the labels are fixed at "00:00" and "23:59"
     * whenever the first and last entries exist.
     */
    private void setStartAndEndTime() {
        if (originalAlertList != null && originalAlertList.size() > 0) {
            int size = originalAlertList.size();
            if (originalAlertList.get(0) != null) {
                binding.startTimeTv.setText("00:00");
            }
            if (originalAlertList.get(size - 1) != null) {
                binding.endTimeTv.setText("23:59");
            }
        }
    }

    /**
     * Shows the name of the currently selected alert and highlights it in the logs adapter.
     */
    private void showAlertName() {
        // Each underscore-separated part of the status goes through Helper.getCapitalWord and the
        // parts are joined with spaces; the status "ssud" is shown as "Unauthorized Halt". The
        // adapter gets the raw status so it can highlight matching entries.
        if (alertsList != null && alertsList.size() > 0 && ((alertPosition >= 0 && alertPosition < alertsList.size()))
                && alertsList.get(alertPosition).getStatus() != null && !alertsList.get(alertPosition).getStatus().trim().isEmpty()) {

            String statusOriginalStr = alertsList.get(alertPosition).getStatus();
            String[] statusStr = statusOriginalStr.split("_");
            String text = "";
            if (statusStr != null && statusStr.length > 0) {
                for (int i = 0; i < statusStr.length; i++) {
                    text += Helper.getCapitalWord(statusStr[i]) + " ";
                }
            }
            if (text.trim().toLowerCase().equalsIgnoreCase("ssud")) {
                text = "Unauthorized Halt";
            }
            binding.alertTv.setText(text);
            if (viewModel.ignitionLogsAdapter != null) {
                viewModel.ignitionLogsAdapter.setCurrentAlertName(statusOriginalStr);
                viewModel.ignitionLogsAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Rebuilds vehicleAlertsList in place from allvehicleAlertList, leaving out every alert whose
     * status equals, with case, a disabled status.
     */
    private void filterAlerts() {
        try {
            if (vehicleAlertsList != null && vehicleAlertsList.size() > 0)
                vehicleAlertsList.clear();
            if (allvehicleAlertList != null && allvehicleAlertList.size() > 0)
                for (int i = 0; i < allvehicleAlertList.size(); i++) {
                    boolean isDisabled = false;
                    for (int j = 0; j < disabledAlertList.size(); j++) {
                        if (allvehicleAlertList.get(i).getStatus().equals(disabledAlertList.get(j).getStatus()))
                            isDisabled = true;
                    }
                    if (!isDisabled) vehicleAlertsList.add(allvehicleAlertList.get(i));
                }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks at every trip entry with the same status: if all are checked, the status is re-enabled
     * in alertsList and removed from the disabled list; if none is checked, it is marked off and
     * added; a mix changes nothing. With no matching entries both flags stay true and the
     * all-checked branch applies.
     */
    private void updateAlertList(VehicleAlertData data) {
        if (viewModel.tripsList != null && viewModel.tripsList.size() > 0) {
            boolean isAllCheck = true, isAllNotChecked = true;
            for (int h = 0; h < viewModel.tripsList.size(); h++) {
                List<VehicleAlertData> vehicleAlertData = viewModel.tripsList.get(h).getVehicleAlertData();
                if (vehicleAlertData != null && vehicleAlertData.size() > 0) {
                    for (int a = 0; a < vehicleAlertData.size(); a++) {
                        if (vehicleAlertData.get(a).getStatus().equals(data.getStatus())) {
                            if (vehicleAlertData.get(a).getIsChecked() != 1) {
                                isAllCheck = false;
                            }
                            if (vehicleAlertData.get(a).getIsChecked() == 1) {
                                isAllNotChecked = false;
                            }

                        }
                    }

                }
            }
            if (alertsList != null && alertsList.size() > 0) {
                for (int i = 0; i < alertsList.size(); i++) {
                    if (alertsList.get(i).getStatus().equals(data.getStatus())) {
                        if (isAllCheck) {
                            alertsList.get(i).setIsChecked(1);
                            updateDisabledAlertList(data, false);
                            break;
                        } else if (isAllNotChecked) {
                            alertsList.get(i).setIsChecked(0);
                            updateDisabledAlertList(data, true);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Adding appends without looking for an existing entry; removal deletes only the first entry
     * with the same status.
     */
    private void updateDisabledAlertList(VehicleAlertData data, boolean isAdd) {
        if (isAdd) {
            disabledAlertList.add(data);
        } else {
            if (disabledAlertList != null && disabledAlertList.size() > 0) {
                for (int i = 0; i < disabledAlertList.size(); i++) {
                    if (disabledAlertList.get(i).getStatus().equals(data.getStatus())) {
                        disabledAlertList.remove(i);
                        break;
                    }
                }
            }

        }
    }

    /**
     * Callbacks from the trip list adapter: trip selection, per-trip alert toggles and the driver
     * call action.
     */
    IgnitionTripsInterface tripHistoryInterface =new IgnitionTripsInterface() {
        @Override
        public void onTripItemClicked(TripAnalysi tripAnalysis) {
            if (tripAnalysis != null) {
                viewModel.tripAnalysi = tripAnalysis;
                viewModel.tripStartTimeInMills = viewModel.tripAnalysi.getSummary().getTripStartTimestamp();
                // A null end timestamp leaves the previous end time; 0 means an open trip and uses
                // the current time.
                if (viewModel.tripAnalysi.getSummary().getTripEndTimestamp() != null)
                    viewModel.tripEndTimeInMills = viewModel.tripAnalysi.getSummary().getTripEndTimestamp() != 0 ? viewModel.tripAnalysi.getSummary().getTripEndTimestamp() : System.currentTimeMillis();
                moveVehicleToTripStart();

            }
        }

        @Override
        public void onTripVehicleAlertsClicked(VehicleAlertData data, int position, int isChecdl) {
            if (viewModel.tripsList != null && viewModel.tripsList.size() > 0 && viewModel.tripsList.size() > position) {
                // Flips isChecked on the first alert of the tapped trip whose status matches
                // without case, then refreshes the list.
                List<VehicleAlertData> vehicleAlertData = viewModel.tripsList.get(position).getVehicleAlertData();
                if (vehicleAlertData != null && vehicleAlertData.size() > 0)
                    for (int i = 0; i < vehicleAlertData.size(); i++) {
                        if (vehicleAlertData.get(i).getStatus().equalsIgnoreCase(data.getStatus())) {
                            vehicleAlertData.get(i).setIsChecked(isChecdl);
                            break;
                        }
                    }
                viewModel.tripsList.get(position).setVehicleAlertData(vehicleAlertData);
                if (viewModel.tripHistoryAdapter != null)
                    viewModel.tripHistoryAdapter.notifyDataSetChanged();

            }
            addOrRemoveAlerts(data, isChecdl, viewModel.tripsList.get(position));
            updateAlertList(data);
        }

        @Override
        public void getDriverMno(String mobileNo, String driverName) {
            Context context = LogsActivity.this;
            if (mobileNo != null) {
                if (!mobileNo.isEmpty()) {
                    new CallAlertDialog(mobileNo, driverName, LogsActivity.this);
                } else
                    CustomToast.showLongToastMessage(context, getString(R.string.unable_to_proceed_call));
            } else {
                CustomToast.showLongToastMessage(context, getString(R.string.unable_to_proceed_call));
            }
        }
    };

    /**
     * Adds or removes the alerts of one status inside one trip's time window, where the end is now
     * when the trip has no end above 1. Unchecking removes them from vehicleAlertsList and
     * checking adds them back from allvehicleAlertList; then replay is reset and the map redrawn.
     */
    private void addOrRemoveAlerts(VehicleAlertData data, int isChecked, TripAnalysi trip) {
        Long startTime = 0l, endTime = 0l;
        startTime = trip.getSummary().getTripStartTimestamp();
        if (trip.getSummary().getTripEndTimestamp() != null && trip.getSummary().getTripEndTimestamp() > 1l)
            endTime = trip.getSummary().getTripEndTimestamp();
        else endTime = System.currentTimeMillis();
        if (allvehicleAlertList != null && allvehicleAlertList.size() > 0) {
            if (isChecked != 1) {
                if (allvehicleAlertList != null && allvehicleAlertList.size() > 0) {
                    for (int i = 0; i < allvehicleAlertList.size(); i++) {
                        if (data.getTs() != null && allvehicleAlertList.get(i).getTs() != null &&
                                allvehicleAlertList.get(i).getTs() >= startTime && allvehicleAlertList.get(i).getTs() <= endTime) {
                            if (allvehicleAlertList.get(i).getStatus().equals(data.getStatus())) {
                                removeAlertFromList(allvehicleAlertList.get(i).getTs());
                            }
                        }
                    }
                }
            } else {
                for (int i = 0; i < allvehicleAlertList.size(); i++) {
                    if (data.getTs() != null && allvehicleAlertList.get(i).getTs() != null &&
                            allvehicleAlertList.get(i).getTs() >= startTime && allvehicleAlertList.get(i).getTs() <= endTime) {
                        if (allvehicleAlertList.get(i).getStatus().equals(data.getStatus())) {
                            vehicleAlertsList.add(allvehicleAlertList.get(i));
                        }
                    }
                }
            }
        }
        // Alerts are drawn only while the "on" button is visible, which is the state where alerts
        // are switched on.
        if (binding.alertsOnBtn.getVisibility() == View.VISIBLE)
            viewModel.isAlertsEnabled = true;
        resetPlayer();
        clearMap();
        displayMap();
    }

    /**
     * Removes at most one entry from vehicleAlertsList, stopping at the first match.
     */
    private void removeAlertFromList(Long ts) {
        if (vehicleAlertsList != null && vehicleAlertsList.size() > 0) {
            for (int i = 0; i < vehicleAlertsList.size(); i++) {
                if (vehicleAlertsList.get(i).getTs() == ts) {
                    vehicleAlertsList.remove(i);
                    break;
                }
            }
        }
    }

    /**
     * Returns a new list of alerts that have non-blank alert text, are not a movement status
     * (moving, stopped, NRD or idling, case ignored) and are enabled per checkAlertEnableOrNot
     * without the dongle rule. If an entry throws, the list built so far is returned.
     */
    public List<VehicleAlertData> filterVehicleAlerts(List<VehicleAlertData> alertList) {
        List<VehicleAlertData> removeDuplicatesAlertList = new ArrayList<>();
        try {
            if (alertList != null && alertList.size() > 0)
                for (int i = 0; i < alertList.size(); i++) {
                    if (alertList.get(i).getAlert() != null && !alertList.get(i).getAlert().replace(" ", "").trim().isEmpty()) {
                        if (!alertList.get(i).getStatus().equalsIgnoreCase("moving") &&
                                !alertList.get(i).getStatus().equalsIgnoreCase("stopped") && !alertList.get(i).getStatus().equalsIgnoreCase("NRD") && !alertList.get(i).getStatus().equalsIgnoreCase("idling")) {
                            if (checkAlertEnableOrNot(alertList.get(i).getStatus(), false))
                                removeDuplicatesAlertList.add(alertList.get(i));
                        }
                    }
                }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return removeDuplicatesAlertList;
    }

    /**
     * Starts true only for dongle statuses when isDongle is set, then scans the enabled default
     * alerts: a name match on getGspIotname or getGsName returns true at once, and the geofence,
     * ignition and idle mappings set the result and keep scanning. Example: "Ignition Off" with an
     * IGNITION_ALERT entry gives true. With no default alerts only the dongle rule applies.
     */
    private boolean checkAlertEnableOrNot(String status, boolean isDongle) {
        boolean res = true;
        if (isDongle && (status.equalsIgnoreCase("Dongle Disconnected") || status.equalsIgnoreCase("Dongle Connected"))) {
            res = true;
        } else {
            res = false;
        }
        if (defaultAlertsDataList != null && defaultAlertsDataList.size() > 0) {
            for (int i = 0; i < defaultAlertsDataList.size(); i++) {
                if (defaultAlertsDataList.get(i).getParamvalue() != null && defaultAlertsDataList.get(i).getParamvalue().trim().equals("1")) {
                    if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase(status))
                        return true;
                    else
                    if (defaultAlertsDataList.get(i).getGsName().equalsIgnoreCase(status))
                        return true;
                    else if (((status.trim().equalsIgnoreCase("Geofence Exit") && defaultAlertsDataList.get(i).getGspIotname().trim().equalsIgnoreCase("GEOFENCE_EXIT_DETECTED")) ||
                            (status.trim().equalsIgnoreCase("Geofence Entry") && defaultAlertsDataList.get(i).getGspIotname().trim().equalsIgnoreCase("GEOFENCE_ENTRY_DETECTED")))
                    ) {
                        res = true;
                    } else if ((status.trim().equalsIgnoreCase("Ignition On") || status.trim().equalsIgnoreCase("Ignition Off"))
                            && defaultAlertsDataList.get(i).getGspIotname().trim().equalsIgnoreCase("IGNITION_ALERT")) {
                        res = true;
                    } else if ((status.trim().toLowerCase().equalsIgnoreCase("idle") && defaultAlertsDataList.get(i).getGspIotname().trim().equalsIgnoreCase("LONG_IDLING"))) {
                        res = true;
                    }
                }
            }
        }
        return res;
    }

    /**
     * Sets on each alert the number of alerts sharing its status, ignoring case and counting
     * itself; for statuses A, B, a the counts are 2, 1, 2. An alert with a null status gets 0, and
     * the same objects are changed in place and returned.
     */
    public List<VehicleAlertData> findAlertsCount(List<VehicleAlertData> alertList) {
        try {
            if (alertList != null && alertList.size() > 0) {
                for (int i = 0; i < alertList.size(); i++) {
                    int count = 0;
                    for (int j = 0; j < alertList.size(); j++) {
                        if (alertList.get(i).getStatus() != null && alertList.get(j).getStatus() != null)
                            if (alertList.get(i).getStatus().equalsIgnoreCase(alertList.get(j).getStatus()))
                                count++;
                    }
                    alertList.get(i).setCount(count);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return alertList;
    }


    /**
     * Keeps the last occurrence of each status, ignoring case, because an entry is dropped when a
     * later one matches; statuses A, B, A give B, A. Movement statuses and statuses not enabled by
     * checkAlertEnableOrNot are then left out.
     */
    public List<VehicleAlertData> removeDuplicates(List<VehicleAlertData> alertList, boolean isDongle) {
        List<VehicleAlertData> removeDuplicatesAlertList = new ArrayList<>();
        try {
            if (alertList != null && alertList.size() > 0)
                for (int i = 0; i < alertList.size(); i++) {
                    boolean isDuplicate = false;
                    for (int j = i + 1; j < alertList.size(); j++) {
                        if (alertList.get(i).getStatus() != null && alertList.get(j).getStatus() != null)
                            if (alertList.get(i).getStatus().equalsIgnoreCase(alertList.get(j).getStatus())) {
                                isDuplicate = true;
                                break;
                            }
                    }
                    if (!isDuplicate) {
                        if (!alertList.get(i).getStatus().equalsIgnoreCase("moving") && !alertList.get(i).getStatus().equalsIgnoreCase("stopped") &&
                                !alertList.get(i).getStatus().equalsIgnoreCase("NRD") && !alertList.get(i).getStatus().equalsIgnoreCase("idling")) {
                            boolean isEnabled = checkAlertEnableOrNot(alertList.get(i).getStatus(), isDongle);
                            if (isEnabled) removeDuplicatesAlertList.add(alertList.get(i));
                        }
                    }
                }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return removeDuplicatesAlertList;
    }

    /**
     * Strip tooltips: alerts show their formatted time, and trips add the trip id on a line above
     * it.
     */
    LogsColorsInterface logsColorsInterface = new LogsColorsInterface() {
        @Override
        public void showAlertTime(VehicleAlertData tripId, int position, View view) {
            String date = alertTimeFormatter.format(new Date(tripId.getTs()));
            showToolTip(view, date);
        }

        @Override
        public void showTripTime(VehicleAlertData logs, int position, View view) {
            String date = alertTimeFormatter.format(new Date(logs.getTs()));
            String msg = "  Trip ID: " + logs.getTripId() + "\n" + date;
            showToolTip(view, msg);
        }
    };

    /**
     * Resets alertSequence and, only when there are alerts to draw, adds their markers and tags
     * the nearest route points.
     */
    private void showAlertsOnMap() {
        if (vehicleAlertsList != null && vehicleAlertsList.size() > 0) {
            viewModel.alertSequence = 0;
                onLoadMapAlerts();
                setAlertDataInPolylinePath();

        }
    }

    /**
     * Destination comes from the first trip's end location and origin from the last trip's start
     * location; the strings keep earlier values when a summary or location is missing.
     */
    private void setSourceAndDesData(List<TripAnalysi> tripAnalysiList) {
        try {
            if (tripAnalysiList != null && tripAnalysiList.size() > 0) {
                int size = tripAnalysiList.size();

                if (tripAnalysiList.get(0).getSummary() != null && tripAnalysiList.get(0).getSummary().getEndLocation() != null) {
                    destinationLatStr = tripAnalysiList.get(0).getSummary().getEndLocation().getLatitude() + "";
                    destinationLonStr = tripAnalysiList.get(0).getSummary().getEndLocation().getLongitude() + "";
                }
                if (tripAnalysiList.get(size - 1).getSummary() != null && tripAnalysiList.get(size - 1).getSummary().getStartLocation() != null) {
                    originLatStr = tripAnalysiList.get(size - 1).getSummary().getStartLocation().getLatitude() + "";
                    originLonStr = tripAnalysiList.get(size - 1).getSummary().getStartLocation().getLongitude() + "";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces both endpoint markers and frames them. The destination is drawn only when an origin
     * exists, and when both exist the bounds animation with 50 px padding follows the one started
     * in animateCameraZoogMap.
     */
    private void showSourceAndDestinationOnMap() {
        if (gMap != null) {
            if (sourceMarker != null) sourceMarker.remove();
            if (destinationMarker != null) destinationMarker.remove();
            if (originLatStr != null && !originLatStr.trim().isEmpty() && originLonStr != null && !originLonStr.trim().isEmpty()) {
                LatLng latLngSource = new LatLng(Double.parseDouble(originLatStr), Double.parseDouble(originLonStr));
                final MarkerOptions startMarkerOptions = new MarkerOptions();
                startMarkerOptions.position(latLngSource);
                startMarkerOptions.title("Source Position");
                startMarkerOptions.icon(LocationAlertUtil.bitmapDescriptorFromVector(context, R.drawable.fleet_owner_ic_green_location_marker));
                sourceMarker = gMap.addMarker(startMarkerOptions);
                lat = Double.parseDouble(originLatStr);
                lng = Double.parseDouble(originLonStr);
                animateCameraZoogMap(lat, lng);
                MarkerOptions endmarkerOptions = new MarkerOptions();
                if (destinationLatStr != null && !destinationLatStr.trim().isEmpty() && destinationLonStr != null && !destinationLonStr.trim().isEmpty()) {
                    LatLng latLngDestination = new LatLng(Double.parseDouble(destinationLatStr), Double.parseDouble(destinationLonStr));
                    endmarkerOptions.position(latLngDestination);
                    endmarkerOptions.title("Destination Position");
                    endmarkerOptions.icon(LocationAlertUtil.bitmapDescriptorFromVector(context, R.drawable.fleet_owner_ic_location_marker));
                    destinationMarker = gMap.addMarker(endmarkerOptions);
                    LatLngBounds.Builder builder = new LatLngBounds.Builder();
                    builder.include(startMarkerOptions.getPosition());
                    builder.include(endmarkerOptions.getPosition());
                    CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(builder.build(), 50);
                    gMap.animateCamera(cu);
                }
            }
        }
    }

    /**
     * Needs the map and isAlertsEnabled. Each alert with usable coordinates gets a bell marker
     * titled with its formatted status, as in showAlertName; only the last marker stays in
     * touchPointPointMarker.
     */
    private void onLoadMapAlerts() {
        try {
            if (gMap == null) {
                return;
            }

            if (vehicleAlertsList != null && vehicleAlertsList.size() > 0 && viewModel.isAlertsEnabled) {
                if (touchPointPointMarker != null) touchPointPointMarker.remove();
                for (int i = 0; i < vehicleAlertsList.size(); i++) {
                    MarkerOptions markerOptions = new MarkerOptions();
                    if (vehicleAlertsList.get(i).getAlert() != null && !vehicleAlertsList.get(i).getAlert().trim().isEmpty() && vehicleAlertsList.get(i).getLat() != null && vehicleAlertsList.get(i).getLng() != null &&
                            !vehicleAlertsList.get(i).getLat().isEmpty() && !vehicleAlertsList.get(i).getLng().isEmpty() &&
                            !vehicleAlertsList.get(i).getLat().trim().equals("") && !vehicleAlertsList.get(i).getLng().trim().equals("")
                            && vehicleAlertsList.get(i).getLat().trim().length() > 2 && vehicleAlertsList.get(i).getLng().trim().length() > 2) {
                        markerOptions.position(new LatLng(Double.parseDouble(vehicleAlertsList.get(i).getLat()), Double.parseDouble(vehicleAlertsList.get(i).getLng())));
                        String statusOriginalStr = vehicleAlertsList.get(i).getStatus();
                        String[] statusStr = statusOriginalStr.split("_");
                        String text = "";
                        if (statusStr != null && statusStr.length > 0) {
                            for (int j = 0; j < statusStr.length; j++) {
                                text += Helper.getCapitalWord(statusStr[j]) + " ";
                            }
                        }
                        if (text.trim().toLowerCase().equalsIgnoreCase("ssud")) {
                            text = "Unauthorized Halt";
                        }
                        markerOptions.title(text);
                        markerOptions.icon(LocationAlertUtil.bitmapDescriptorFromVector(context, R.drawable.fleet_owner_ic_trip_alet_bell));
                        touchPointPointMarker = gMap.addMarker(markerOptions);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Frames whichever endpoint markers exist with 100 px padding; with neither it centres on the
     * given point at zoom 14.
     */
    private void animateCameraZoogMap(Double lat, Double lng) {

        counter_endPoints = 0;
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        if (sourceMarker != null) {
            counter_endPoints++;
            builder.include(sourceMarker.getPosition());
        }
        if (destinationMarker != null) {
            counter_endPoints++;
            builder.include(destinationMarker.getPosition());
        }
        if (counter_endPoints > 0) {
            CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(builder.build(), 100);
            gMap.animateCamera(cu);
        } else {
            LatLng myLatlng = new LatLng(lat, lng);
            CameraUpdate cu = CameraUpdateFactory.newLatLngZoom(myLatlng, 14);
            gMap.animateCamera(cu);
        }
    }

    /**
     * Date-only picker (year, month, day) limited to Helper.getEndOfDayInMillis. A picked date
     * later than now is rejected with a toast; otherwise the day bounds and labels are set and
     * alerts, map and screen are cleared before new alert data is requested, so old and new data
     * do not mix.
     */
    private void showPickDateTime() {
        try {
            long endTomorrowDayMillis = Helper.getEndOfDayInMillis();
            builder.minutesStep(1).displayYears(true).displayMonth(true).displayDaysOfMonth(true).displayDays(false)
                    .displayAmPm(!is24HourFormat(context)).displayMinutes(false).displayHours(false).todayText("Today")
                    .defaultDate(new Date(System.currentTimeMillis())).maxDateRange(new Date(endTomorrowDayMillis))
                    .mainColor(ContextCompat.getColor(context, R.color.fleetownerColorPrimary)).titleTextColor(ContextCompat.getColor(context, R.color.white))
                    .title("Start Time")
                    .listener(new SingleDateAndTimePickerDialog.Listener() {
                        @Override
                        public void onDateSelected(Date date) {
                            if (Long.valueOf(date.getTime()) <= System.currentTimeMillis()) {
                                viewModel.selectedStartDateTimeMillis
                                        .setValue(getStartOfDay(date.getTime()));
                                viewModel.selectedEndDateTimeMillis
                                        .setValue(getEndOfDay(date.getTime()));
                                dayStartTime = getStartOfDay(date.getTime());
                                dayEndTime = getEndOfDay(date.getTime());
                                viewModel.startDate.setValue(outdateFormatter.format(new Date(viewModel.selectedStartDateTimeMillis.getValue())));
                                viewModel.endDate.setValue(outdateFormatter.format(new Date(viewModel.selectedEndDateTimeMillis.getValue())));
                                viewModel.selectedDate.setValue(dateFormatter.format(new Date(viewModel.selectedStartDateTimeMillis.getValue())));
                                clearAlertData();
                                clearMap();
                                resetScreen();
                                viewModel.callIgnitionLogsAlertData(true);
                            } else {
                                CustomToast.showShortToastMessage(context, context.getString(R.string.pick_valid_date));
                            }
                        }
                    }).display();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Follows the device setting; the picker shows AM/PM only in 12-hour mode.
     */
    public static boolean is24HourFormat(Context context) {
        return DateFormat.is24HourFormat(context);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Three toggle blocks, each acting only on its own item id, so flipping the geofence check
        // state does not affect the map-type blocks. Geofence off clears and redraws without it,
        // and geofence on draws it.
        int id = item.getItemId();
         // Deselect if already selected.
        if (item.isChecked()) {
            if (id == R.id.menu_geofence) {
                item.setChecked(false);
                viewModel.isGeofenceEnabled.setValue(false);
                clearMap();
                displayMap();
            }
        } else  {
            if (id == R.id.menu_geofence) {
                item.setChecked(true);
                viewModel.isGeofenceEnabled.setValue(true);
                getVehicleGeofenceData();
            }
        }
         // Tapping the already-checked normal item only unchecks it and leaves the map type;
         // tapping it unchecked sets the normal map and keeps the satellite item's check in step.
         if (item.isChecked()) {
            if (id == R.id.menu_normal_map) {
                // If item already checked then unchecked it
                item.setChecked(false);
            }
        } else  {
            if (id == R.id.menu_normal_map) {
                // If item already unchecked then checked it
                item.setChecked(true);
                updateMapType(item);
                satelliteMapItem.setChecked(false);
                normalMapItem.setChecked(true);
            }
        }
        if (item.isChecked()) {
            if (id == R.id.menu_satellite_map) {
                // If item already checked then unchecked it
                item.setChecked(false);
            }
        }  else {
            if (id == R.id.menu_satellite_map) {
                // If item already unchecked then checked it
                item.setChecked(true);
                updateMapType(item);
                satelliteMapItem.setChecked(true);
                normalMapItem.setChecked(false);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The satellite item uses MAP_TYPE_HYBRID, which is satellite imagery with road and place
     * labels, and also sends an analytics event.
     */
    private void updateMapType(MenuItem item) {
        if (gMap == null) {
            return;
        }

        // Select the correct map type based on the menu item id.
        if (item.getItemId() == R.id.menu_normal_map) {
            gMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        } else if (item.getItemId() == R.id.menu_hybrid_map) {
            gMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
        } else if (item.getItemId() == R.id.menu_satellite_map) {
            CustomGoogleAnalyticsHelper.sendEvent(this, "Satellite View", "Satellite View", "Satellite View");
            gMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
        } else if (item.getItemId() == R.id.menu_terrain_map) {
            gMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
        } else if (item.getItemId() == R.id.menu_none_map) {
            gMap.setMapType(GoogleMap.MAP_TYPE_NONE);
        }
    }

    /**
     * Returns the screen to the state before any data: play controls hidden, alerts off with the
     * "off" button visible, route and trip lists emptied, replay reset and totals shown as zero.
     */
    private void resetScreen() {
        binding.mapPlayBtn.setVisibility(View.VISIBLE);
        binding.playRl.setVisibility(View.GONE);
        binding.menuIv.setVisibility(View.GONE);
        binding.alertsOnBtn.setVisibility(View.GONE);
        binding.alertsOffBtn.setVisibility(View.VISIBLE);
        binding.alertTv.setText("");
        binding.startTimeTv.setText("");
        binding.endTimeTv.setText("");
        binding.seeakbarTv.setText("");
        viewModel.isAlertsEnabled = false;
        alertPosition = 0;
        if (viewModel.ignitionLogsAdapter != null) {
            viewModel.ignitionLogsAdapter.setIsAlertsOn(false);
            viewModel.ignitionLogsAdapter.setCurrentAlertName("");
            viewModel.ignitionLogsAdapter.notifyDataSetChanged();
        }
        if (latLngs != null && latLngs.size() > 0) latLngs.clear();
        if (playLatLngs != null && playLatLngs.size() > 0) playLatLngs.clear();
        if (timeLonglatLngs != null && timeLonglatLngs.size() > 0) timeLonglatLngs.clear();
        if (viewModel.tripsList != null && viewModel.tripsList.size() > 0) viewModel.tripsList.clear();
        if (viewModel.tripHistoryAdapter != null)
            viewModel.tripHistoryAdapter.notifyDataSetChanged();
        resetPlayer();
        viewModel.getTotalRunningTimeMins = 0.0;
        viewModel.getTotalHaltTimeSeconds = 0.0;
        viewModel.getTotalIdlingTimeSeconds = 0.0;
        viewModel.getTotalGPSDistanceMetres = 0.0;
        binding.nrdTv.setText("0 hrs 0 mins");
        binding.stoppedTv.setText("0 hrs 0 mins");
        binding.idleTv.setText("0 hrs 0 mins");
        binding.movingTv.setText("0 hrs 0 mins");
        binding.totalDistanceTv.setText("0 Km");

    }


    /**
     * gMap.clear removes every marker, polyline and shape, so the vehicle marker is added back at
     * vehicleLatLng in both branches; when replay is not running the old marker is also removed
     * explicitly first. Zoom returns to 15.
     */
    private void clearMap() {
        if (gMap != null) {
            gMap.clear();
            viewModel.zoom = 15;
            if (marker != null) {
                if (!isPlay) {
                    marker.remove();
                    isMarkerRemoved = true;
                    addVehicleMarker();
                } else addVehicleMarker();
            }
        }
    }

    /**
     * The icon is scaled to 50 by 100 px and drawn flat so it turns with the map;
     * assignStatusBasedVehiclesToLive then swaps in the icon for the asset type.
     */
    private void addVehicleMarker() {
        if (vehicleLatLng != null) {
            iconResource = R.drawable.fleetowner_moving_small;
            Bitmap icon = Helper.getBitmap(context, iconResource);
            int height = 100;
            int width = 50;
            Bitmap smallMarker = Bitmap.createScaledBitmap(icon, width, height, false);
            MarkerOptions markerOptions = new MarkerOptions().position(vehicleLatLng).icon(BitmapDescriptorFactory.fromBitmap(smallMarker)).flat(true);
            marker = gMap.addMarker(markerOptions);
            isMarkerRemoved = false;
            assignStatusBasedVehiclesToLive();
        }
    }

    /**
     * Redraw order after clearMap: geofence when enabled, endpoint markers, alert markers with
     * route tagging, then the route polyline and the vehicle marker from viewModel.latLongs.
     */
    private void displayMap() {
        if (viewModel.isGeofenceEnabled.getValue())
            getVehicleGeofenceData();
        showSourceAndDestinationOnMap();
        showAlertsOnMap();
        updateMapWithApiData(viewModel.latLongs);
    }

    private void  showLogsDialog() {
        // The dialog gets the PDID, the distinct alerts and the current disabled list, and reports
        // back through logsInterface. Any dialog with the same tag is removed in the same
        // transaction, and the back-stack entry lets back close it.
        logsDialog = new LogsDialog(logsInterface);
        Bundle bundle = new Bundle();
        bundle.putString("pdid", viewModel.pdid);
        bundle.putParcelableArrayList("alerts", alertsList);
        bundle.putParcelableArrayList("disabledAlerts", disabledAlertList);
        logsDialog.setArguments(bundle);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("LogsDialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        logsDialog.show(ft, "LogsDialog");
    }
    /**
     * Callbacks from LogsDialog with the user's disabled alert choices.
     */
    LogsDialogInterface logsInterface =new LogsDialogInterface() {
        @Override
        public void disableAlertList(ArrayList<VehicleAlertData> disabledAlerts) {
            // An empty list does nothing here; noDisabledAlertList handles the case where
            // everything is enabled.
            if (disabledAlerts != null && disabledAlerts.size() > 0) {
                disabledAlertList = disabledAlerts;
                if (disabledAlertList.size() > 0 && alertsList != null && alertsList.size() > 0) {
                    // When every distinct alert is disabled, alert drawing is switched off and the
                    // drawn list emptied; otherwise the drawn list is filtered down.
                    if (disabledAlertList.size() == alertsList.size()) {
                        viewModel.isAlertsEnabled = false;
                        if (vehicleAlertsList != null && vehicleAlertsList.size() > 0)
                            vehicleAlertsList.clear();
                        resetPlayer();

                        clearMap();
                        displayMap();
                    } else {
                        if (binding.alertsOnBtn.getVisibility() == View.VISIBLE)
                            viewModel.isAlertsEnabled = true;
                        filterAlerts();
                        resetPlayer();
                        clearMap();
                        displayMap();
                    }
                }
                addAlertStatusToTripHistory();
            }
        }

        @Override
        public void noDisabledAlertList() {
            // Re-enables every alert: the disabled list is emptied, the drawn list rebuilt from
            // originalAlertList, replay reset, the map redrawn and trip alert checks refreshed.
            if (alertsList != null && alertsList.size() > 0) {
                if (disabledAlertList != null && disabledAlertList.size() > 0)
                    disabledAlertList.clear();
                if (originalAlertList != null && originalAlertList.size() > 0) {
                    vehicleAlertsList = filterVehicleAlerts(originalAlertList);
                }
                if (binding.alertsOnBtn.getVisibility() == View.VISIBLE)
                    viewModel.isAlertsEnabled = true;
                resetPlayer();
                clearMap();
                displayMap();
                addAlertStatusToTripHistory();
            }
        }
    };

    /**
     * Red bubble below the anchor with white text and a transparent overlay.
     */
    private void showToolTip(View view, String errorMessage) {
        new SimpleTooltip.Builder(context)
                .anchorView(view)
                .text(errorMessage)
                .gravity(Gravity.BOTTOM)
                .animated(false)
                .transparentOverlay(true)
                .textColor(context.getResources().getColor(R.color.white))
                .backgroundColor(context.getResources().getColor(R.color.fleetowner_red))
                .arrowColor(context.getResources().getColor(R.color.fleetowner_red))
                .arrowWidth(20)
                .arrowHeight(20)
                .margin(0f)
                .build()
                .show();
    }

    private void initRecyclerView() {
        // A new adapter is made on each call; it is built with this activity, which is why
        // onDestroy drops it from the view model. GridLayoutManager needs a span count of at least
        // 1, and handleAlertData only calls this with a non-empty list.
        viewModel.ignitionLogsAdapter = new LogsAdapter(this);
        viewModel.ignitionLogsAdapter.setClickListener(logsColorsInterface);
        // In horizontal orientation spans are rows, so with the span count equal to the number of
        // entries they all sit in a single column.
        GridLayoutManager mLayoutManager = new GridLayoutManager(context, list.size(), GridLayoutManager.HORIZONTAL, false);
        binding.listRv.setLayoutManager(mLayoutManager);
        binding.listRv.setAdapter(viewModel.ignitionLogsAdapter);
        viewModel.ignitionLogsAdapter.submitList(list);
        viewModel.ignitionLogsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onMapReady(@NonNull GoogleMap gMap) {
        // The map may arrive after data; methods that draw check gMap, and a geofence already
        // enabled is drawn here.
        this.gMap = gMap;
        if (gMap != null) {
            // LocationAddress applies its own setup to the map before anything is drawn.
            LocationAddress.LoadIndiaMap(this, gMap);
        }
        if (viewModel.isGeofenceEnabled.getValue()) {
            getVehicleGeofenceData();
        }
    }

    private void setSpinnerData() {

        downloadSpeedList.add("1X");
        downloadSpeedList.add("2X");
        downloadSpeedList.add("4X");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, downloadSpeedList);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spineer.setAdapter(dataAdapter);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // "2X" becomes "2", so replay skips two points per step at the same delay; for example
        // 1000 ms with increment 4 covers four points a second.
        increment = Integer.parseInt(downloadSpeedList.get(position).replace("X", "").trim());
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }


    /**
     * With a cached response, draws the geofences when they exist and drawing is enabled; a cached
     * response with no geofences does nothing. Without one it fetches when online, and the
     * response observer calls back here.
     */
    private void getVehicleGeofenceData() {
        if (viewModel.onboardVehicleGeofenceDetailsResMutableLiveData.getValue() != null) {
            if (viewModel.onboardVehicleGeofenceDetailsResMutableLiveData.getValue().getGeofence() != null && viewModel.onboardVehicleGeofenceDetailsResMutableLiveData.getValue().getGeofence().size() > 0) {
                if (viewModel.isGeofenceEnabled.getValue()) {
                    isGeofenceDrawn = GeofenceUtil.handleVehicleGeofenceData(viewModel.onboardVehicleGeofenceDetailsResMutableLiveData.getValue().getGeofence(), gMap, this);
                }
            }
        } else {
            if (InternetHelper.isConnectedToInternet(this)) {
                viewModel.callVehicleGeofenceApiCall(true);
            } else
                CustomToast.showLongToastMessage(this, "Please, check your network !");
        }
    }

    /**
     * Method to register listeners
     */
    private void initListeners() {
        // The seek bar acts only when released, and its progress is used directly as an index into
        // playLatLngs.
        binding.spineer.setOnItemSelectedListener(this);

        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                count = seekBar.getProgress();
                // At 0 the marker is placed at the first point, moved on by increment and then one
                // more where the track has it, so playback continues from past the start.
                if (count == 0) {
                    binding.seeakbarTv.setVisibility(View.VISIBLE);
                    if (playLatLngs != null && playLatLngs.size() > 0 && count < playLatLngs.size()) {
                        moveVehicle(playLatLngs.get(count));
                        incrementCount();
                        binding.seeakbarTv.setVisibility(View.GONE);
                        if (playLatLngs != null && !playLatLngs.isEmpty() && playLatLngs.size() > count) {
                            moveVehicle(playLatLngs.get(count));
                            count = count + 1;
                        }
                    }
                } else {
                    // Non-zero progress jumps to that index; because the maximum equals the number
                    // of points, progress at the maximum makes moveVehicleToNextPosition reset the
                    // player.
                    binding.seeakbarTv.setVisibility(View.VISIBLE);
                    moveVehicleToNextPosition();
                }
            }
        });
    }


    /**
     * Draws the route as a red 5 px polyline, sets the seek bar maximum to the point count, frames
     * all points with 100 px padding, copies the points into playLatLngs and puts the marker at
     * the current count. Without points it centres on the origin at zoom 14.
     */
    public void drawPolyLineOnMap() {

        try {
            if (latLngs != null && latLngs.size() > 0) {
                PolylineOptions polylineOptions = new PolylineOptions();
                polylineOptions.color(Color.RED);
                polylineOptions.width(5);
                polylineOptions.addAll(latLngs);
                binding.seekBar.setMax(latLngs.size());
                gMap.addPolyline(polylineOptions);
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                for (LatLng latLng : latLngs) {
                    builder.include(latLng);
                }

                CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(builder.build(), 100);
                gMap.animateCamera(cu);
                if (playLatLngs != null && playLatLngs.size() > 0) playLatLngs.clear();
                playLatLngs.addAll(latLngs);

                if (playLatLngs != null && playLatLngs.size() > 0) {

                    // count is kept from before, so a redraw keeps the marker at its replay
                    // position.
                    if (count < playLatLngs.size() && playLatLngs.get(count) != null)
                        moveVehicle(playLatLngs.get(count));
                    binding.seekBarLL.setVisibility(View.VISIBLE);
                }
            } else {
                if (originLatStr != null && originLonStr != null) {
                    LatLng myLatlng = new LatLng(Double.parseDouble(originLatStr), Double.parseDouble(originLonStr));
                    CameraUpdate cu = CameraUpdateFactory.newLatLngZoom(myLatlng, 14);
                    gMap.animateCamera(cu);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sets the seek bar to count, then either creates the marker at the point or animates it
     * there. The animation lasts 300 ms with deceleration, interpolating a latitude and longitude
     * pair through DoubleArrayEvaluator and keeping the camera on the target at the stored zoom. A
     * target with the marker's latitude is treated as no movement, so nothing animates and
     * vehicleLatLng stays as it was.
     */
    private void moveVehicle(final LatLng latLng) {
        try {
            binding.seekBar.setProgress(count);
            if (latLng != null) {
                binding.seeakbarTv.setVisibility(View.VISIBLE);
                if (marker != null) {
                    setSeekCurTimeLocation();
                    if (marker.getPosition() != null) {
                        LatLng startPosition = new LatLng(marker.getPosition().latitude, marker.getPosition().longitude);
                        if (startPosition.latitude != latLng.latitude) {
                            double bearing_angle = viewModel.mapsHelper.getBearing(startPosition, latLng);
                            // A bearing of 0 or below leaves the marker's previous rotation.
                            if (bearing_angle > 0.0)
                                marker.setRotation((float) (bearing_angle));
                            // The current camera zoom is kept, so zoom changes made by the user
                            // survive replay.
                            viewModel.zoom = gMap.getCameraPosition().zoom;

                            double[][] dar = new double[2][2];
                            dar[0] = new double[2];
                            dar[0][0] = marker.getPosition().latitude;
                            dar[0][1] = marker.getPosition().longitude;
                            dar[1] = new double[2];
                            dar[1][0] = latLng.latitude;
                            dar[1][1] = latLng.longitude;
                            valueAnimator = ValueAnimator.ofObject(new DoubleArrayEvaluator(), dar);
                            valueAnimator.setDuration(300);
                            valueAnimator.setInterpolator(new DecelerateInterpolator());
                            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                @Override
                                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                                    // Index 0 is the latitude and index 1 the longitude, in the
                                    // order the array was filled above.
                                    double[] newDar = (double[]) valueAnimator.getAnimatedValue();
                                    marker.setPosition(new LatLng(newDar[0], newDar[1]));
                                    gMap.moveCamera(CameraUpdateFactory
                                            .newCameraPosition(
                                                    new CameraPosition.Builder()
                                                            .target(latLng)
                                                            .zoom(viewModel.zoom)
                                                            .build()));
                                }
                            });
                            valueAnimator.start();
                            vehicleLatLng = latLng;
                        }

                    }


                } else {
                    iconResource = R.drawable.fleetowner_moving_small;
                    vehicleLatLng = latLng;

                    Bitmap icon = Helper.getBitmap(context, iconResource);
                    int height = 100;
                    int width = 50;
                    Bitmap smallMarker = Bitmap.createScaledBitmap(icon, width, height, false);

                    MarkerOptions markerOptions = new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromBitmap(smallMarker)).flat(true);
                    marker = gMap.addMarker(markerOptions);
                    assignStatusBasedVehiclesToLive();
                    gMap.animateCamera(CameraUpdateFactory.newCameraPosition(
                            new CameraPosition.Builder()
                                    .target(latLng)
                                    .zoom(viewModel.zoom)
                                    .build()));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the time of the point at count; an index out of range is caught and printed.
     */
    private void setSeekCurTimeLocation() {
        try {
            binding.seeakbarTv.setText("" + Helper.convertMillisToDateTime(timeLonglatLngs.get(count)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Picks the asset type's "moving" tracking icon, or the not-reported icon when the type is
     * missing, scaled to 50 by 100 px like the first marker icon.
     */
    private void assignStatusBasedVehiclesToLive() {
        if (viewModel.assetType != null && !viewModel.assetType.isEmpty())
            iconResource = VehicleIconHelper.getVehicleTrackingIcon(viewModel.assetType, "moving");
        else iconResource = R.drawable.fleetowner_not_reported_small;
        if (marker != null) {
            Bitmap icon = Helper.getBitmap(context, iconResource);
            int height = 100;
            int width = 50;
            Bitmap smallMarker = Bitmap.createScaledBitmap(icon, width, height, false);
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(smallMarker));
        }
    }

    @Override
    public void onDestroy() {
        // Animation, map listeners, dialogs, handlers, observers and context references are
        // released here; the adapters are dropped from the view model because it outlives this
        // activity.
        super.onDestroy();
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        if (gMap != null) {
            gMap.clear();
            gMap.setOnMapClickListener(null);
            gMap = null;
        }
        if (markers != null) {
            for (Marker marker : markers) {
                marker.remove();
            }
            markers.clear();
        }
        if (logsDialog != null && logsDialog.isAdded()) {
            logsDialog.dismiss();
            logsDialog = null;
        }
        binding.spineer.setOnItemSelectedListener(null);
        binding.seekBar.setOnSeekBarChangeListener(null);
        viewModel.ignitionLogsAdapter = null;
        viewModel.tripHistoryAdapter = null;

        removeHandlers();

        if (builder != null) {
            builder.dismiss();
            builder = null;
        }
        if (mapFragment != null) {
            mapFragment.onDestroy();
        }
        dismissProgressDialog();
        progressDialog = null;
        if (viewModel != null) {
            viewModel.getMessage().removeObservers(this);
            viewModel.getLoading().removeObservers(this);
            viewModel.getNavigate().removeObservers(this);
            viewModel.getGeofenceResponse().removeObservers(this);
            viewModel.getIgnitionLogsAlertDataResponse().removeObservers(this);
            viewModel.getNetraDyneVehicleResponse().removeObservers(this);
            viewModel.getDefaultAlertsResponse().removeObservers(this);
            viewModel.getTripHistoryResponseData().removeObservers(this);
        }
        if (mContextRef != null) {
            mContextRef.clear();
            mContextRef = null;
        }
        context = null;
    }


    /**
     * Posts a step every delay ms. At count 0 the marker goes to the first point; while count is
     * in range it moves there, skipping one more step first when the marker already has that
     * point's latitude; past the end it resets. resetPlayer sets handler to null, so the repost
     * check ends the loop.
     */
    private void execute() {
        if (handler == null)
            handler = new Handler();
        handler.postDelayed(runnable = new Runnable() {
            public void run() {
                try {
                    if (playLatLngs != null && playLatLngs.size() > 0) {
                        if (count == 0) {
                            moveVehicle(playLatLngs.get(count));
                            incrementCount();
                        } else if (count < playLatLngs.size()) {
                            if (marker != null) {
                                LatLng latLngCurrent = new LatLng(marker.getPosition().latitude, marker.getPosition().longitude);
                                LatLng latLngNext = playLatLngs.get(count);
                                if (latLngCurrent.latitude != latLngNext.latitude) {
                                    moveVehicleToNextPosition();
                                } else {
                                    incrementCount();
                                    moveVehicleToNextPosition();
                                }
                            }
                        } else {
                            resetPlayer();
                        }
                    }
                    if (handler != null)
                        handler.postDelayed(runnable, delay);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, delay);
    }

    /**
     * Stops at the last index of alertsList.
     */
    private void incrementAlertPosCount() {
        if (alertsList != null && alertsList.size() > 0) {
            if (alertPosition >= 0 && alertPosition < alertsList.size() - 1) {
                alertPosition++;
            }
        }
    }

    /**
     * Stops at 0.
     */
    private void decrementAlertPosCount() {
        if (alertsList != null && alertsList.size() > 0 && alertPosition != 0) {
            alertPosition--;
        }
    }

    /**
     * Adds increment only when it is 1, 2 or 4; there is no upper bound, so callers check count
     * against playLatLngs.size().
     */
    private void incrementCount() {
        if (playLatLngs != null && playLatLngs.size() > 0) {
            if (increment == 1) {
                count = count + increment;
            } else if (increment == 2) {
                count = count + increment;
            } else if (increment == 4) {
                count = count + increment;
            }
        }
    }

    /**
     * Steps back by increment without going below 0.
     */
    private void decrementCount() {
        if (count != 0) {
            if (increment == 1) {
                count = count - 1;
            } else if (increment == 2) {
                if (count >= 2)
                    count = count - 2;
                else count = 0;
            } else if (increment == 4) {
                if (count >= 4)
                    count = count - 4;
                else count = 0;
            }
        }
    }

    /**
     * Within range the vehicle moves, and count advances only while playing, so a seek while
     * paused stays on the chosen point. At 0 or past the end the player is reset.
     */
    private void moveVehicleToNextPosition() {
        try {
            if (count > 0 && count < playLatLngs.size()) {
                if (playLatLngs.size() > 0) {
                    moveVehicle(playLatLngs.get(count));
                    if (isPlay) incrementCount();
                }
            } else {
                resetPlayer();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        // Replay stops when the activity leaves the foreground; execute creates a new handler on
        // the next play.
        removeHandlers();
        super.onStop();
    }

    @Override
    public void onPause() {
        removeHandlers();
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        removeHandlers();
        super.onBackPressed();
    }

    /**
     * Removes pending callbacks from both handlers and sets them to null.
     */
    private void removeHandlers() {
        if (refreshHandler != null) {
            if (periodicUpdate != null)
                refreshHandler.removeCallbacks(periodicUpdate);
            refreshHandler = null;
        }
        if (handler != null) {
            handler.removeCallbacks(runnable);
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * Stops replay, marks it completed, drops the handler and parks the marker on the first point;
     * count then advances by increment, so with 2X the next play starts at index 2.
     */
    private void resetPlayer() {
        count = 0;
        binding.seekBar.setProgress(0);
        isPlay = false;
        isPlayCompleted = true;
        binding.playIv.setImageResource(R.drawable.fleet_owner_ic_play_button);
        binding.seeakbarTv.setVisibility(View.GONE);
        if (handler != null) {
            handler.removeCallbacks(runnable);
            handler = null;
        }
        if (playLatLngs != null && playLatLngs.size() > 0) {
            moveVehicle(playLatLngs.get(0));
            incrementCount();
        }
    }

    private void setListeners() {
        binding.tripsRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Fires when the trip list cannot scroll further down. isapiCall is cleared before
                // the request so repeated scroll events do not ask twice, and handleTripList sets
                // it again when more pages remain.
                if (!recyclerView.canScrollVertically(1)) {
                    if (viewModel.isapiCall) {
                        viewModel.isapiCall = false;
                        viewModel.getTripHistoryDetailsData(true);
                    }
                }
            }
        });
    }
}
