/*
 * Loads the signed-in driver's profile and, when it names a vehicle device id, that vehicle's live
 * status, then shows dongle, ignition, GPS and SIM tracking indicators and opens
 * CargoDriverMainActivity. onCreate binds the views and opens preferences before reading the
 * stored credentials, and reads those before the profile request starts, because the request
 * headers are built from them. The profile callback passes the first data entry to
 * handleDriverDetails, which may store the device id and start the live-status request. Both paths
 * schedule the move to the main screen through one shared Handler after TIME_OUT. Any response
 * bodies held in fields at that moment are serialized with Gson into the Intent extras, and
 * tapping any of the four status rows moves on at once.
 */
package com.galsavik.cargodriver.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.galsavik.cargodriver.R;
import com.galsavik.cargodriver.model.get_driver_details.GetDriverDetailsRequest;
import com.galsavik.cargodriver.model.get_driver_details.GetDriverDetailsResponse;
import com.galsavik.cargodriver.model.harman_live_vehicle_status.LiveVehicleStatusResponse;
import com.galsavik.cargodriver.webservices.CargoDriverApiUtils;
import com.galsavik.cargodriver.webservices.CargoDriverRetrofitService;
import com.galsavik.cargodriver.webservices.HarmanTokenApiUtils;
import com.galsavik.cargodriver.webservices.HarmanTokenRetrofitService;
import com.galsavik.commons.utils.ApiFailedExceptionHandling;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.commons.utils.TablateCheck;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CargoDriverOptionsActivity extends AppCompatActivity implements View.OnClickListener {

    public static final int clinit;

    /**
     * Both services are built in setViewinit from the activity context, so they are non-null
     * before callDriverProfileAPIHere and callHarmanLiveVehicleStatusAPIHere use them.
     */
    CargoDriverRetrofitService cargoDriverRetrofitService;
    HarmanTokenRetrofitService harmantokenretrofitservice;

    Context mContext;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor cargoDriverSharedPreferencesEditor;

    GifProgressDialog progressDialog;

    /**
     * Each holds the last response body, or null if its request has not returned or returned no
     * body; goToCargoDriverMainActivity adds only the non-null ones as extras.
     */
    GetDriverDetailsResponse driverDetailsResponse;
    LiveVehicleStatusResponse liveVehicleStatusResponse;

    TextView dongle_status_tv;
    TextView gps_status_tv;
    TextView ignition_status_tv;
    TextView sim_status_tv;

    ImageView iv_dongle;
    ImageView iv_gps;
    ImageView iv_ignation;
    ImageView iv_sim;

    /**
     * Created during field initialization on the thread that builds the activity, so its delayed
     * runnables run on that thread's looper, where views may be touched.
     */
    private Handler mWaitHandler = new Handler();
    /**
     * Delay in milliseconds passed to postDelayed, so navigation happens 1.5 seconds after it is
     * scheduled.
     */
    private int TIME_OUT = 1500;
    /**
     * Set in onDestroy; goToCargoDriverMainActivity checks it so no new screen is started from a
     * destroyed activity.
     */
    private boolean isScreenDestroyed = false;

    private LinearLayout llGPSConnected, ll_no_sim_tracking, ll_ignition, ll_dongle_connect;

    /**
     * These start as a single space, but getSharedPrefrenceValues overwrites them with the stored
     * value, or with "" when a key is missing; they keep the space only if that read throws.
     */
    String accessTokenStr = " ";
    String harmanAccessTokenStr = "";
    String mobileNumberStr = " ";
    String adminUserIdStr = " ";
    String liveStatusStr = "";
    String dongleTypeStr = "";
    String latitudeStr = "";
    String longitudeStr = "";
    String speedStr = "";
    /**
     * Holds the code that updateSimTrackingStatus maps to an icon and label; it stays "" unless
     * the profile carries a SIM tracking status.
     */
    String simTrackingStatus = "";

    /**
     * Written by handleVehicleLiveStatus and read at its end to choose the ignition, GPS and
     * dongle icons and labels.
     */
    boolean isDongleEnabled = false;
    boolean isGpsEnabled = false;
    boolean isIgnition = false;

    String pdidStr = "";
    /**
     * Filled only while still empty, so the first non-empty booking id from a profile is kept.
     */
    String bookingId = "";

    static {
        clinit = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tablets are locked to landscape and phones to portrait before the layout is inflated.
        if (TablateCheck.isCheckTab(this)) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.cargo_driver_options_activity);

        // The order matters: setViewinit opens preferences and creates the services,
        // getSharedPrefrenceValues needs those preferences, and the profile call needs the values
        // read.
        setViewinit();
        getSharedPrefrenceValues();
        showProgressDialog();
        callDriverProfileAPIHere();

    }

    private void setViewinit() {

        mContext = this;

        // The same private preferences file supplies the login values read in
        // getSharedPrefrenceValues and receives CARGO_DRIVER_PDID in handleDriverDetails.
        sharedPreferences = getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        cargoDriverSharedPreferencesEditor = sharedPreferences.edit();

        harmantokenretrofitservice = HarmanTokenApiUtils.getRetrofitService(mContext);
        cargoDriverRetrofitService = CargoDriverApiUtils.getRetrofitService(mContext);

        progressDialog = new GifProgressDialog(this);

        llGPSConnected = findViewById(R.id.ll_gps_connected);
        llGPSConnected.setOnClickListener(this);
        ll_no_sim_tracking = findViewById(R.id.ll_no_sim_tracking);
        ll_no_sim_tracking.setOnClickListener(this);
        ll_ignition = findViewById(R.id.ll_ignition);
        ll_ignition.setOnClickListener(this);
        ll_dongle_connect = findViewById(R.id.ll_dongle_connect);
        ll_dongle_connect.setOnClickListener(this);

        iv_dongle = findViewById(R.id.iv_dongle);
        iv_ignation = findViewById(R.id.iv_ignation);
        iv_gps = findViewById(R.id.iv_gps);
        iv_sim = findViewById(R.id.iv_sim);

        gps_status_tv = findViewById(R.id.gps_status_tv);
        sim_status_tv = findViewById(R.id.sim_status_tv);
        ignition_status_tv = findViewById(R.id.ignition_status_tv);
        dongle_status_tv = findViewById(R.id.dongle_status_tv);

    }

    /**
     * Registered for all four status rows, so a tap on any of them skips the remaining wait; the
     * call clears queued runnables first, so the timed navigation does not start a second screen.
     */
    public void onClick(View v) {
        goToCargoDriverMainActivity();
    }

    @Override
    public void onDestroy() {
        // Passing null to removeCallbacksAndMessages removes every pending runnable and message,
        // so no delayed navigation runs after destruction.
        super.onDestroy();
        isScreenDestroyed = true;
        if (mWaitHandler != null)
            mWaitHandler.removeCallbacksAndMessages(null);
    }

    /** Posts the move to the main screen, to run after TIME_OUT. */
    private void goToCargoDriverMainActivityAfterTimeOut() {
        // Each call queues its own runnable. Whichever runs first calls
        // goToCargoDriverMainActivity, which removes every other runnable still queued.
        mWaitHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                goToCargoDriverMainActivity();
            }
        }, TIME_OUT);
    }

    private void goToCargoDriverMainActivity() {
        // Returning here keeps a late callback or tap from starting a screen after onDestroy.
        if (isScreenDestroyed)
            return;
        if (mWaitHandler != null)
            mWaitHandler.removeCallbacksAndMessages(null);
        dismissProgressDialog();
        Intent intent = new Intent(CargoDriverOptionsActivity.this, CargoDriverMainActivity.class);
        // Gson turns each response into a JSON string under "driverData" or "vehicleData". A
        // missing extra means that request failed, returned no body, or had not yet returned, so
        // the receiving screen must handle its absence.
        if (this.driverDetailsResponse != null) {
            Gson gson = new Gson();
            intent.putExtra("driverData", gson.toJson(this.driverDetailsResponse));
        }
        if (this.liveVehicleStatusResponse != null) {
            Gson gson = new Gson();
            intent.putExtra("vehicleData", gson.toJson(this.liveVehicleStatusResponse));
        }
        startActivity(intent);
    }

    private void getSharedPrefrenceValues() {
        // getString returns the "" default for any missing key, so an empty token or number is
        // sent as is rather than stopping the request.
        try {
            accessTokenStr = sharedPreferences.getString("CARGO_DRIVER_LOGGED_IN_ACCESS_TOKEN", "");
            mobileNumberStr = sharedPreferences.getString("CARGO_DRIVER_LOGGED_IN_MOBILE", "");
            adminUserIdStr = sharedPreferences.getString("CARGO_DRIVER_ADMIN_USER_ID", "");
            harmanAccessTokenStr = sharedPreferences.getString("CARGO_DRIVER_HARMAN_ACCESS_TOKEN", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void callDriverProfileAPIHere() {
        showProgressDialog();
        GetDriverDetailsRequest getDriverDetailsRequest = new GetDriverDetailsRequest();
        // The mobile number goes both into the request body and into the "mno" header, and the
        // stored access token becomes "Bearer " plus the token.
        getDriverDetailsRequest.setMno(mobileNumberStr);

        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", adminUserIdStr);
        headers.put("mno", mobileNumberStr);

        // enqueue returns at once; Retrofit on Android delivers onResponse and onFailure on the
        // main thread, which is why the handlers below can change views directly.
        cargoDriverRetrofitService.handleGetdriverdetailsAPIRequestCall(getDriverDetailsRequest, headers).enqueue(new Callback<GetDriverDetailsResponse>() {

            @Override
            public void onResponse(Call<GetDriverDetailsResponse> call, Response<GetDriverDetailsResponse> response) {
                // body() is null for a non-2xx HTTP reply, which leads to the outer else branch
                // and a timed move to the main screen with no driver extra.
                driverDetailsResponse = response.body();
                if (driverDetailsResponse != null) {
                    // Statuses 200 and 201 are handled the same way: only the first entry of data
                    // is used, and a null or empty list or a null first entry just schedules
                    // navigation.
                    if (driverDetailsResponse.getStatus() == 200) {
                        if (driverDetailsResponse.getData() != null && driverDetailsResponse.getData().size() > 0 && driverDetailsResponse.getData().get(0) != null) {
                            com.galsavik.cargodriver.model.get_driver_details.Data driverDataBean = driverDetailsResponse.getData().get(0);
                            handleDriverDetails(driverDataBean);
                        } else {
                            goToCargoDriverMainActivityAfterTimeOut();
                        }
                    } else if (driverDetailsResponse.getStatus() == 201) {
                        if (driverDetailsResponse.getData() != null && driverDetailsResponse.getData().size() > 0 && driverDetailsResponse.getData().get(0) != null) {
                            com.galsavik.cargodriver.model.get_driver_details.Data driverDataBean = driverDetailsResponse.getData().get(0);
                            handleDriverDetails(driverDataBean);
                        } else {
                            goToCargoDriverMainActivityAfterTimeOut();
                        }
                    } else {
                        goToCargoDriverMainActivityAfterTimeOut();
                    }

                } else {
                    goToCargoDriverMainActivityAfterTimeOut();
                }
                // By this point every branch has scheduled navigation or handed off to
                // handleDriverDetails, which schedules it itself.
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<GetDriverDetailsResponse> call, Throwable e) {
                // On a transport failure the dialog closes and a toast shows, but no navigation is
                // scheduled, so the screen stays until a status row is tapped.
                dismissProgressDialog();
                e.printStackTrace();
                CustomToast.showLongToastMessage(mContext, ApiFailedExceptionHandling.getExceptionMessage(e.getMessage(), call.request().url()));
            }
        });
    }

    /**
     * Expects a non-null entry. A vehicle with a device id stores it and starts the live-status
     * request; a vehicle without one greys out the icons; a null vehicle leaves the icons as the
     * layout set them. It then updates SIM tracking, records the booking id and always schedules
     * navigation.
     */
    private void handleDriverDetails(com.galsavik.cargodriver.model.get_driver_details.Data driverDataBean) {
        if (driverDataBean.getVehicle() != null) {
            if (driverDataBean.getVehicle().getPdid() != null && !driverDataBean.getVehicle().getPdid().isEmpty()) {
                pdidStr = driverDataBean.getVehicle().getPdid();
                if (pdidStr != null && !pdidStr.isEmpty()) {
                    cargoDriverSharedPreferencesEditor.putString("CARGO_DRIVER_PDID", pdidStr);
                    // commit writes synchronously, so CARGO_DRIVER_PDID is saved before the
                    // live-status request starts.
                    cargoDriverSharedPreferencesEditor.commit();
                    // Navigation is scheduled further down in any case, so if this request is slow
                    // the screen may move on before its reply and open without a vehicle extra.
                    callHarmanLiveVehicleStatusAPIHere();
                }
            } else {
                updateStatusIcons();
            }
        }

        if (driverDataBean.getSimtrack() != null) {
            // If the status is null the field keeps its earlier value, initially "", which
            // updateSimTrackingStatus treats as unknown and shows the plain SIM icon.
            if (driverDataBean.getSimtrack().getSimTrackStatus() != null)
                simTrackingStatus = driverDataBean.getSimtrack().getSimTrackStatus();
            updateSimTrackingStatus();
        }

        if (driverDataBean.getBookingid() != null && !driverDataBean.getBookingid().isEmpty()) {
            if (bookingId.equals("")) {
                bookingId = driverDataBean.getBookingid();
            }
        }

        goToCargoDriverMainActivityAfterTimeOut();
    }

    /**
     * Used when the vehicle has no device id, so no live status can be fetched; the three vehicle
     * indicators are set to their inactive icons and off labels.
     */
    private void updateStatusIcons() {
        iv_dongle.setImageResource(R.drawable.ic_cargo_driver_dongle_inactive);
        iv_ignation.setImageResource(R.drawable.ic_cargo_driver_ignition_inactive);
        iv_gps.setImageResource(R.drawable.ic_cargo_driver_gps_inactive);

        dongle_status_tv.setText("Dongle Disconnected");
        ignition_status_tv.setText("Ignition Off");
        gps_status_tv.setText("Gps Off");
    }

    /**
     * Codes "4" and "5" are the only ones labelled "Sim Tracking", with the green icon. "2" shows
     * yellow, "3" inactive, and "1" or any other string, such as "", the plain icon; a null value
     * shows the inactive icon.
     */
    private void updateSimTrackingStatus() {
        if (simTrackingStatus != null) {
            if (simTrackingStatus.equals("1")) {
                iv_sim.setImageResource(R.drawable.ic_cargo_driver_sim);
                sim_status_tv.setText("No Sim Tracking");
            } else if (simTrackingStatus.equals("2")) {
                iv_sim.setImageResource(R.drawable.ic_cargo_driver_sim_yellow);
                sim_status_tv.setText("No Sim Tracking");
            } else if (simTrackingStatus.equals("3")) {
                iv_sim.setImageResource(R.drawable.ic_cargo_driver_sim_inactive);
                sim_status_tv.setText("No Sim Tracking");
            } else if (simTrackingStatus.equals("4") || simTrackingStatus.equals("5")) {
                iv_sim.setImageResource(R.drawable.ic_cargo_driver_sim_green);
                sim_status_tv.setText("Sim Tracking");
            } else {
                iv_sim.setImageResource(R.drawable.ic_cargo_driver_sim);
                sim_status_tv.setText("No Sim Tracking");
            }
        } else {
            iv_sim.setImageResource(R.drawable.ic_cargo_driver_sim_inactive);
            sim_status_tv.setText("No Sim Tracking");
        }
    }

    /**
     * The branches first set the fields from the dongle state, matched case-insensitively, and
     * from ignition and idle status, and the block at the end draws the dongle, ignition and GPS
     * indicators from them. A null dongle state, an unmatched state name, or "Connected" with a
     * null ignition status leaves the fields as they were, initially false and empty.
     */
    private void handleVehicleLiveStatus(com.galsavik.cargodriver.model.harman_live_vehicle_status.Data data) {

        if (data.getVehicleSystemStatus() != null) {

            // Coordinates are kept only when both are nonzero; a double joined to "" becomes its
            // decimal text, so a latitude of 12.5 becomes "12.5".
            if (data.getVehicleSystemStatus().getLocation() != null && data.getVehicleSystemStatus().getLocation().getLatitude() != 0 && data.getVehicleSystemStatus().getLocation().getLongitude() != 0) {

                latitudeStr = "" + data.getVehicleSystemStatus().getLocation().getLatitude();
                longitudeStr = "" + data.getVehicleSystemStatus().getLocation().getLongitude();
                if (latitudeStr != null && longitudeStr != null && latitudeStr.length() > 0 && longitudeStr.length() > 0) {
                }
            }

            if (data.getVehicleSystemStatus().getLocation() != null && data.getVehicleSystemStatus().getLocation().getSts() != null && data.getVehicleSystemStatus().getLocation().getSts().length() > 0) {
                String lsts = data.getVehicleSystemStatus().getLocation().getSts();

            }

            if (data.getVehicleSystemStatus().getDongleConnectionStatus() != null) {
                if (data.getVehicleSystemStatus().getDongleConnectionStatus().getDongleState() != null) {
                    // NotReporting and Provisioned turn the dongle, ignition and GPS off but keep
                    // any coordinates recorded just above.
                    if (data.getVehicleSystemStatus().getDongleConnectionStatus().getDongleState().equalsIgnoreCase("NotReporting") || data.getVehicleSystemStatus().getDongleConnectionStatus().getDongleState().equalsIgnoreCase("Provisioned")) {

                        liveStatusStr = "Not Reporting";
                        isDongleEnabled = false;
                        dongleTypeStr = "" + data.getVehicleSystemStatus().getDongleConnectionStatus().getDongleState();
                        isIgnition = false;
                        isGpsEnabled = false;

                        if (data.getVehicleSystemStatus().getLocation() != null) {
                            // A null speed, "0.0" or "NaN" in any case becomes "0", and any other
                            // text is kept, so "42.5" stays "42.5" and "nan" becomes "0". The same
                            // rule repeats in every branch below.
                            if (data.getVehicleSystemStatus().getLocation().getSpeed() != null && !data.getVehicleSystemStatus().getLocation().getSpeed().equals("0.0") && !data.getVehicleSystemStatus().getLocation().getSpeed().equalsIgnoreCase("NaN")) {
                                speedStr = "" + data.getVehicleSystemStatus().getLocation().getSpeed();
                            } else {
                                speedStr = "0";
                            }
                        } else {
                            speedStr = "0";
                        }

                    } else if (data.getVehicleSystemStatus().getDongleConnectionStatus().getDongleState().equalsIgnoreCase("Connected")) {
                        // With a connected dongle, ignition on and idle true gives "Idle",
                        // ignition on with idle false or null gives "Moving", and ignition off
                        // gives "Stopped".
                        if (data.getVehicleSystemStatus().getIgnitionStatus() != null) {
                            if (data.getVehicleSystemStatus().getIgnitionStatus().getValue() == true) {
                                if (data.getVehicleSystemStatus().getIdleStatus() != null) {
                                    if (data.getVehicleSystemStatus().getIdleStatus().getValue() == true) {
                                        liveStatusStr = "Idle";
                                        isDongleEnabled = true;
                                        dongleTypeStr = "" + data.getVehicleSystemStatus().getDongleConnectionStatus().getDongleState();
                                        isIgnition = data.getVehicleSystemStatus().getIgnitionStatus().getValue();

                                        if (data.getVehicleSystemStatus().getLocation() != null) {
                                            if (data.getVehicleSystemStatus().getLocation().getLatitude() != 0 && data.getVehicleSystemStatus().getLocation().getLongitude() != 0) {
                                                latitudeStr = "" + data.getVehicleSystemStatus().getLocation().getLatitude();
                                                longitudeStr = "" + data.getVehicleSystemStatus().getLocation().getLongitude();
                                            }
                                        }

                                        if (data.getVehicleSystemStatus().getLocation() != null) {
                                            // In the idle case GPS is judged by the
                                            // last-known-location flag instead of the coordinates:
                                            // a true flag turns GPS off, a false one turns it on.
                                            if (data.getVehicleSystemStatus().getLocation().getLastKnownLocation()) {
                                                isGpsEnabled = false;
                                            } else if (data.getVehicleSystemStatus().getLocation().getLastKnownLocation() && !data.getVehicleSystemStatus().getLocation().getLastKnownLocation()) {
                                                isGpsEnabled = false;
                                            } else if (!data.getVehicleSystemStatus().getLocation().getLastKnownLocation() && !data.getVehicleSystemStatus().getLocation().getLastKnownLocation()) {
                                                isGpsEnabled = true;
                                            }
                                        } else {
                                            isGpsEnabled = false;
                                        }

                                        if (data.getVehicleSystemStatus().getLocation() != null) {
                                            if (data.getVehicleSystemStatus().getLocation().getSpeed() != null && !data.getVehicleSystemStatus().getLocation().getSpeed().equals("0.0") && !data.getVehicleSystemStatus().getLocation().getSpeed().equalsIgnoreCase("NaN")) {
                                                speedStr = "" + data.getVehicleSystemStatus().getLocation().getSpeed();
                                            } else {
                                                speedStr = "0";
                                            }
                                        } else {
                                            speedStr = "0";
                                        }

                                    } else {
                                        liveStatusStr = "Moving";
                                        isDongleEnabled = true;
                                        dongleTypeStr = "" + data.getVehicleSystemStatus().getDongleConnectionStatus().getDongleState();
                                        isIgnition = data.getVehicleSystemStatus().getIgnitionStatus().getValue();

                                        // Here GPS counts as on only when both coordinates are
                                        // nonzero; a latitude of 0 turns GPS off and leaves the
                                        // earlier coordinate text in place.
                                        if (data.getVehicleSystemStatus().getLocation() != null) {
                                            if (data.getVehicleSystemStatus().getLocation().getLatitude() != 0 && data.getVehicleSystemStatus().getLocation().getLongitude() != 0) {
                                                isGpsEnabled = true;
                                                latitudeStr = "" + data.getVehicleSystemStatus().getLocation().getLatitude();
                                                longitudeStr = "" + data.getVehicleSystemStatus().getLocation().getLongitude();
                                            } else {
                                                isGpsEnabled = false;
                                            }
                                        } else {
                                            isGpsEnabled = false;
                                        }

                                        if (data.getVehicleSystemStatus().getLocation() != null) {
                                            if (data.getVehicleSystemStatus().getLocation().getSpeed() != null && !data.getVehicleSystemStatus().getLocation().getSpeed().equals("0.0") && !data.getVehicleSystemStatus().getLocation().getSpeed().equalsIgnoreCase("NaN")) {
                                                speedStr = "" + data.getVehicleSystemStatus().getLocation().getSpeed();
                                            } else {
                                                speedStr = "0";
                                            }
                                        } else {
                                            speedStr = "0";
                                        }
                                    }

                                } else {
                                    liveStatusStr = "Moving";
                                    isDongleEnabled = true;
                                    dongleTypeStr = "" + data.getVehicleSystemStatus().getDongleConnectionStatus().getDongleState();
                                    isIgnition = data.getVehicleSystemStatus().getIgnitionStatus().getValue();

                                    if (data.getVehicleSystemStatus().getLocation() != null) {
                                        if (data.getVehicleSystemStatus().getLocation().getLatitude() != 0 && data.getVehicleSystemStatus().getLocation().getLongitude() != 0) {
                                            isGpsEnabled = true;
                                            latitudeStr = "" + data.getVehicleSystemStatus().getLocation().getLatitude();
                                            longitudeStr = "" + data.getVehicleSystemStatus().getLocation().getLongitude();
                                        } else {
                                            isGpsEnabled = false;
                                        }
                                    } else {
                                        isGpsEnabled = false;
                                    }

                                    if (data.getVehicleSystemStatus().getLocation() != null) {
                                        if (data.getVehicleSystemStatus().getLocation().getSpeed() != null && !data.getVehicleSystemStatus().getLocation().getSpeed().equals("0.0") && !data.getVehicleSystemStatus().getLocation().getSpeed().equalsIgnoreCase("NaN")) {
                                            speedStr = "" + data.getVehicleSystemStatus().getLocation().getSpeed();
                                        } else {
                                            speedStr = "0";
                                        }
                                    } else {
                                        speedStr = "0";
                                    }
                                }
                            } else {
                                // Ignition is off, so isIgnition is false here while the dongle
                                // still counts as enabled.
                                liveStatusStr = "Stopped";
                                isDongleEnabled = true;
                                dongleTypeStr = "" + data.getVehicleSystemStatus().getDongleConnectionStatus().getDongleState();
                                isIgnition = data.getVehicleSystemStatus().getIgnitionStatus().getValue();

                                if (data.getVehicleSystemStatus().getLocation() != null) {
                                    if (data.getVehicleSystemStatus().getLocation().getLatitude() != 0 && data.getVehicleSystemStatus().getLocation().getLongitude() != 0) {
                                        isGpsEnabled = true;
                                        latitudeStr = "" + data.getVehicleSystemStatus().getLocation().getLatitude();
                                        longitudeStr = "" + data.getVehicleSystemStatus().getLocation().getLongitude();
                                    } else {
                                        isGpsEnabled = false;
                                    }
                                } else {
                                    isGpsEnabled = false;
                                }

                                if (data.getVehicleSystemStatus().getLocation() != null) {
                                    if (data.getVehicleSystemStatus().getLocation().getSpeed() != null && !data.getVehicleSystemStatus().getLocation().getSpeed().equals("0.0") && !data.getVehicleSystemStatus().getLocation().getSpeed().equalsIgnoreCase("NaN")) {
                                        speedStr = "" + data.getVehicleSystemStatus().getLocation().getSpeed();
                                    } else {
                                        speedStr = "0";
                                    }
                                } else {
                                    speedStr = "0";
                                }

                            }

                        }
                    } else if (data.getVehicleSystemStatus().getDongleConnectionStatus().getDongleState().equalsIgnoreCase("DisConnected") || data.getVehicleSystemStatus().getDongleConnectionStatus().getDongleState().equalsIgnoreCase("Sleep")) {

                        // Disconnected and Sleep still count as dongle enabled, with ignition
                        // forced off and GPS judged from nonzero coordinates.
                        liveStatusStr = "Stopped";
                        isDongleEnabled = true;
                        dongleTypeStr = "" + data.getVehicleSystemStatus().getDongleConnectionStatus().getDongleState();
                        isIgnition = false;

                        if (data.getVehicleSystemStatus().getLocation() != null) {
                            if (data.getVehicleSystemStatus().getLocation().getLatitude() != 0 && data.getVehicleSystemStatus().getLocation().getLongitude() != 0) {
                                isGpsEnabled = true;
                                latitudeStr = "" + data.getVehicleSystemStatus().getLocation().getLatitude();
                                longitudeStr = "" + data.getVehicleSystemStatus().getLocation().getLongitude();
                            } else {
                                isGpsEnabled = false;
                            }
                        } else {
                            isGpsEnabled = false;
                        }

                        if (data.getVehicleSystemStatus().getLocation() != null) {
                            if (data.getVehicleSystemStatus().getLocation().getSpeed() != null && !data.getVehicleSystemStatus().getLocation().getSpeed().equals("0.0") && !data.getVehicleSystemStatus().getLocation().getSpeed().equalsIgnoreCase("NaN")) {
                                speedStr = "" + data.getVehicleSystemStatus().getLocation().getSpeed();
                            } else {
                                speedStr = "0";
                            }
                        } else {
                            speedStr = "0";
                        }


                    } else if (data.getVehicleSystemStatus().getDongleConnectionStatus().getDongleState().equalsIgnoreCase("Provisioned") || data.getVehicleSystemStatus().getDongleConnectionStatus().getDongleState().equalsIgnoreCase("WhiteListed")) {

                        // WhiteListed is treated as not reporting, and unlike the first
                        // not-reporting branch it also clears the coordinates.
                        liveStatusStr = "Not Reporting";
                        isDongleEnabled = false;
                        dongleTypeStr = "" + data.getVehicleSystemStatus().getDongleConnectionStatus().getDongleState();
                        isIgnition = false;
                        isGpsEnabled = false;
                        latitudeStr = "";
                        longitudeStr = "";

                        if (data.getVehicleSystemStatus().getLocation() != null) {
                            if (data.getVehicleSystemStatus().getLocation().getSpeed() != null && !data.getVehicleSystemStatus().getLocation().getSpeed().equals("0.0") && !data.getVehicleSystemStatus().getLocation().getSpeed().equalsIgnoreCase("NaN")) {
                                speedStr = "" + data.getVehicleSystemStatus().getLocation().getSpeed();
                            } else {
                                speedStr = "0";
                            }
                        } else {
                            speedStr = "0";
                        }

                    }
                }
            } else {
                // A missing dongle connection status is treated as not reporting, with every field
                // cleared and only the speed taken from the location.
                liveStatusStr = "Not Reporting";
                isDongleEnabled = false;
                dongleTypeStr = "";
                isIgnition = false;
                isGpsEnabled = false;
                latitudeStr = "";
                longitudeStr = "";

                if (data.getVehicleSystemStatus().getLocation() != null) {
                    if (data.getVehicleSystemStatus().getLocation().getSpeed() != null && !data.getVehicleSystemStatus().getLocation().getSpeed().equals("0.0") && !data.getVehicleSystemStatus().getLocation().getSpeed().equalsIgnoreCase("NaN")) {
                        speedStr = "" + data.getVehicleSystemStatus().getLocation().getSpeed();
                    } else {
                        speedStr = "0";
                    }
                } else {
                    speedStr = "0";
                }
            }

        } else {
            // With no system status at all, every indicator field is reset, so the icons below
            // come out as disconnected, ignition off and GPS off.
            liveStatusStr = "Not Reporting";
            isDongleEnabled = false;
            dongleTypeStr = "";
            isIgnition = false;
            isGpsEnabled = false;
            latitudeStr = "";
            longitudeStr = "";

            if (data.getVehicleSystemStatus() != null && data.getVehicleSystemStatus().getLocation() != null) {
                if (data.getVehicleSystemStatus().getLocation().getSpeed() != null && !data.getVehicleSystemStatus().getLocation().getSpeed().equals("0.0") && !data.getVehicleSystemStatus().getLocation().getSpeed().equalsIgnoreCase("NaN")) {
                    speedStr = "" + data.getVehicleSystemStatus().getLocation().getSpeed();
                } else {
                    speedStr = "0";
                }
            } else {
                speedStr = "0";
            }
        }

        // The three icons are cleared before new ones are set, so each image below replaces rather
        // than layers on an old one.
        iv_dongle.setImageResource(android.R.color.transparent);
        iv_ignation.setImageResource(android.R.color.transparent);
        iv_gps.setImageResource(android.R.color.transparent);

        // Only "Connected" gets the green dongle icon. Any other non-empty state is shown as its
        // own text with a yellow icon, so "Sleep" reads "Sleep", and an empty state reads "Dongle
        // Disconnected".
        if (dongleTypeStr != null && dongleTypeStr.equalsIgnoreCase("Connected")) {
            dongle_status_tv.setText("Dongle Connected");
            iv_dongle.setImageResource(R.drawable.ic_cargo_driver_dongle_green);
        } else if (dongleTypeStr != null && !dongleTypeStr.isEmpty()) {
            dongle_status_tv.setText("" + dongleTypeStr);
            iv_dongle.setImageResource(R.drawable.ic_cargo_driver_dongle_yellow);
        } else {
            dongle_status_tv.setText("Dongle Disconnected");
            iv_dongle.setImageResource(R.drawable.ic_cargo_driver_dongle_yellow);
        }

        if (isIgnition) {
            ignition_status_tv.setText("Ignition On");
            iv_ignation.setImageResource(R.drawable.ic_cargo_driver_ignition_on_green);
        } else {
            ignition_status_tv.setText("Ignition Off");
            iv_ignation.setImageResource(R.drawable.ic_cargo_driver_ignition_yellow);
        }

        if (isGpsEnabled) {
            gps_status_tv.setText("Gps On");
            iv_gps.setImageResource(R.drawable.ic_cargo_driver_gps_green);
        } else {
            gps_status_tv.setText("Gps Off");
            iv_gps.setImageResource(R.drawable.ic_cargo_driver_gps_yellow);
        }
    }

    /**
     * Sends only a bearer header built from the second stored token, and passes the device id
     * saved by handleDriverDetails to identify the vehicle.
     */
    private void callHarmanLiveVehicleStatusAPIHere() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + harmanAccessTokenStr);

        harmantokenretrofitservice.handleHarmanLiveVehicleStatusAPIRequestCallDriver(pdidStr, headers).enqueue(new Callback<LiveVehicleStatusResponse>() {
            @Override
            public void onResponse(Call<LiveVehicleStatusResponse> call, Response<LiveVehicleStatusResponse> response) {
                // A null body or null data schedules nothing here, but the navigation already
                // queued by handleDriverDetails still runs, now with the body stored in this
                // field.
                liveVehicleStatusResponse = response.body();
                // An exception while reading the response is logged and swallowed, so no second
                // navigation is scheduled and the one already queued still applies.
                try {
                    if (liveVehicleStatusResponse != null) {
                        if (liveVehicleStatusResponse.getData() != null) {
                            handleVehicleLiveStatus(liveVehicleStatusResponse.getData());
                            goToCargoDriverMainActivityAfterTimeOut();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<LiveVehicleStatusResponse> call, Throwable e) {
                // A failure is only logged; the screen still moves on through the navigation
                // queued by handleDriverDetails, and the live-status field stays null, so no
                // vehicle extra is sent.
                e.printStackTrace();
            }

        });

    }

    /**
     * The null check covers calls made before setViewinit has created the dialog.
     */
    public void showProgressDialog() {
        if (progressDialog != null)
            progressDialog.show();
    }

    public void dismissProgressDialog() {
        if (progressDialog != null)
            progressDialog.hide();
    }
}
