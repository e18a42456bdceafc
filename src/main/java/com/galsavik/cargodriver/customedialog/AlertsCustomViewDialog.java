/*
 * Shows a themed dialog that lists vehicle alerts in High, Medium and Low tiers. Each alert's tier
 * comes from matching its IoT name against a categorisation list supplied by the caller. onCreate
 * binds the views, counts every tier and fills the recycler with the High tier; tapping a tier tab
 * restyles the three tabs and rebuilds the shared alertsListsData list through alertData. While
 * shown, the dialog is registered with CargoDriverMainActivity, whose trigger reloads alerts from
 * DatabaseHelper, recounts through alertCountCheck and rebuilds the tier last chosen. Row
 * callbacks given to the adapter play a voice clip for the alert type from the app's assets, or
 * open BellAlertDetailActivity for one alert.
 */
package com.galsavik.cargodriver.customedialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.cargodriver.activities.BellAlertDetailActivity;
import com.galsavik.cargodriver.activities.CargoDriverMainActivity;
import com.galsavik.cargodriver.adapters.AlertsDataAdapter;
import com.galsavik.cargodriver.database.DatabaseHelper;
import com.galsavik.cargodriver.interfaces.VoiceAlertsInterface;
import com.galsavik.cargodriver.model.alerts_count.AlertsCounts;
import com.galsavik.commons.utils.OnNotificationBoxTrigger;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.models.alertcategorisation.Data;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts both as the click listener for its own tabs and close icon and as the notification trigger
 * that CargoDriverMainActivity calls, so one instance serves both roles.
 */
public class AlertsCustomViewDialog extends Dialog implements
        View.OnClickListener, OnNotificationBoxTrigger {
    /**
     * Host activity, used for colours, resources, shared preferences, the recycler layout manager
     * and starting the detail activity.
     */
    public Activity activity;
    public Dialog dialog;
    TextView title, alertNodataTv;
    /**
     * alertsLists is the full set that is categorised and listed; unSeenAlertsLists is read only
     * by lastTimeUpdate. clickNotificationCount replaces both with fresh database reads.
     */
    List<AlertsCounts> alertsLists, unSeenAlertsLists;
    /**
     * Categorisation rules: each entry pairs a gspIotname with a paramvalue of High, Medium or
     * Low. If this list is null or empty, nothing is counted or listed.
     */
    List<Data> alertCategorisationDataList;
    TextView btnAlertHigh, btnAlertMedium, btnAlertLow;
    LinearLayout alertHighLL, alertMediumLL, alertLowLL;
    TextView alertsCountTv, alertHighCountTv, alertMediumCountTv,
            alertLowCountTv, latestUpdatedTime;
    private RecyclerView.LayoutManager mLayoutManager;
    AlertsDataAdapter dataAdapter;
    RecyclerView recyclerView;
    ImageView cancelIV;
    /**
     * loginSts is the text shown after "Synced at " when no alert timestamp is used;
     * driverVehicleTagName and driverRegno are passed through to the adapter.
     */
    String loginSts, driverPdid, driverVehicleTagName, driverRegno;
    /**
     * Tier name of the last alertData call: "High", "Medium" or "Low". It stays empty until a tab
     * is tapped, and clickNotificationCount rebuilds the list only when it is non-empty.
     */
    private String alertTypeName = "";
    private SharedPreferences sharedPreferences;
    private String LANGUAGE_TYPE = "";
    /**
     * Asset path built on each play, for example "voicealerts/english/trip_start.mp3" when no
     * language is stored.
     */
    private String voiceAlertFileMain;
    private int heighCount = 0;
    /**
     * The list handed to the adapter in onCreate. alertData clears and refills this same object
     * instead of creating a new one, then calls notifyDataSetChanged.
     */
    List<AlertsCounts> alertsListsData = new ArrayList<>();
    /**
     * Running Medium and Low totals. onCreate adds to them without resetting them, while
     * alertCountCheck sets both, and heighCount, back to zero before recounting.
     */
    int lowCount, mediumCount = 0;
    /**
     * When true, alertData also collects alerts that match no categorisation entry. The click and
     * refresh paths set it just before alertData: true for the Medium tier, false for High and
     * Low.
     */
    boolean medium = false;
    /**
     * Reset to false at the start of each inner-loop step and set true on a match. Every match
     * breaks the inner loop, so reaching the last entry with it false means the alert matched no
     * entry.
     */
    boolean actegisisationCheck = false;

    /**
     * Stores the list arguments by reference and passes theme to the Dialog constructor. No view
     * is touched here, because views can only be found after onCreate sets the content view.
     */
    public AlertsCustomViewDialog(Activity activity, String driverVehicleTagName,
                                  String driverRegno, List<AlertsCounts> alertsLists,
                                  List<AlertsCounts> unSeenAlertsLists,
                                  int theme, String loginSts, String driverPdid,
                                  List<Data> alertCategorisationDataList) {
        super(activity, theme);
        this.activity = activity;
        this.alertsLists = alertsLists;
        this.unSeenAlertsLists = unSeenAlertsLists;
        this.loginSts = loginSts;
        this.driverPdid = driverPdid;
        this.driverRegno = driverRegno;
        this.driverVehicleTagName = driverVehicleTagName;
        this.alertCategorisationDataList = alertCategorisationDataList;
        setupLayout();
    }

    /**
     * Registers this dialog for refresh callbacks from the main activity while it is shown. Each
     * callback reloads the alerts from the database.
     */
    @Override
    protected void onStart() {
        super.onStart();
        CargoDriverMainActivity.setOnNotificationBoxTrigger(this);
    }

    /**
     * Clears the registration made in onStart, so the main activity stops calling into a dialog
     * that is no longer started.
     */
    @Override
    protected void onStop() {
        CargoDriverMainActivity.setOnNotificationBoxTrigger(null);
        super.onStop();
    }

    /**
     * Has no body; all view setup happens in onCreate.
     */
    private void setupLayout() {

    }


    /**
     * Binds views, marks the High tab as selected, fills the sync label, counts each tier and
     * shows the High alerts in the recycler. Any exception is printed and ends the rest of the
     * setup, so later steps such as creating the adapter may not run.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, which is why this
        // comes first.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        try {
            setContentView(R.layout.alert_custome_dialog_layout);
            cancelIV = (ImageView) findViewById(R.id.cancel_iv);
            cancelIV.setOnClickListener(this);

            title = (TextView) findViewById(R.id.title);
            latestUpdatedTime = (TextView) findViewById(R.id.fleet_owner_latest_updated_time_tv);

            recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
            btnAlertHigh = (TextView) findViewById(R.id.alert_high);
            btnAlertMedium = (TextView) findViewById(R.id.alert_medium);
            btnAlertLow = (TextView) findViewById(R.id.alert_low);
            alertHighCountTv = (TextView) findViewById(R.id.alertshigh_count_tv);
            alertMediumCountTv = (TextView) findViewById(R.id.alertsmedium_count_tv);
            alertLowCountTv = (TextView) findViewById(R.id.alertslow_count_tv);
            alertHighLL = (LinearLayout) findViewById(R.id.alert_highll);
            alertMediumLL = (LinearLayout) findViewById(R.id.alert_mediumll);
            alertLowLL = (LinearLayout) findViewById(R.id.alert_lowll);
            alertNodataTv = (TextView) findViewById(R.id.alerts_nodata_tv);

            alertHighLL.setOnClickListener(this);
            alertMediumLL.setOnClickListener(this);
            alertLowLL.setOnClickListener(this);

            // This preferences file is read later by playMediaVoiceAlertsAsset for the
            // LANGUAGE_TYPE key.
            sharedPreferences = activity.getApplicationContext().getSharedPreferences(
                    "JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE
            );

            // Must run after latestUpdatedTime is bound. At this point the label still holds the
            // layout's text, so an empty label gets the loginSts text.
            lastTimeUpdate();
            title.setText("Notifications");
            // High is the default tier on open, which matches the High-only list built below.
            alertHighLL.setBackgroundColor(activity.getResources()
                    .getColor(R.color.fleetownerColorPrimary));
            btnAlertHigh.setTextColor(activity.getResources()
                    .getColor(R.color.fleetowner_white));
            alertHighCountTv.setTextColor(ContextCompat.getColor(activity, R.color.fleetowner_white));
            try {
                // Worked example: with categorisation entries A→High and B→Low and alerts named A,
                // B and C, A is copied into alertsListsData, B raises lowCount to 1, and C reaches
                // the last entry unmatched and raises mediumCount to 1, so the three tabs show 1,
                // 1 and 1.
                if (alertsLists != null && alertsLists.size() > 0) {
                    if (alertCategorisationDataList != null && alertCategorisationDataList.size() > 0) {
                        // Only High alerts are collected as objects here; Medium and Low are only
                        // counted.
                        alertsListsData.clear();

                        for (int i = 0; i < alertsLists.size(); i++) {

                            // Overspeeding alerts of vehicles in "normal" state are skipped
                            if (alertsLists.get(i).getAlertType() != null &&
                                    !alertsLists.isEmpty() && alertsLists.get(i).getAlertType().
                                            equalsIgnoreCase("OVERSPEEDING") &&
                                            alertsLists.get(i).getVehicle() != null &&
                                            !alertsLists.get(i).getVehicle().isEmpty() &&
                                            alertsLists.get(i).getVehicle().
                                                    contains("normal")) {
                                continue;
                            }
                            // Scans the categorisation entries in order. The first entry whose
                            // gspIotname equals the alert's IoT name, ignoring case, decides the
                            // tier.
                            for (int j = 0; j < alertCategorisationDataList.size(); j++) {
                                actegisisationCheck = false;
                                // A null gspIotname throws here, and the outer catch then stops
                                // the whole count; alerts already handled keep their totals.
                                if (alertCategorisationDataList.get(j).getGspIotname()
                                        .equalsIgnoreCase(alertsLists.get(i).getAlertIotName())) {
                                    actegisisationCheck = true;
                                    // Copies the listed fields into a new AlertsCounts instead of
                                    // adding the original object; the IoT name is not among the
                                    // copied fields.
                                    if (alertCategorisationDataList.get(j).getParamvalue().
                                            equalsIgnoreCase("High")) {
                                        AlertsCounts countsData = new AlertsCounts();
                                        countsData.setTimeStamp(alertsLists.get(i).getTimeStamp());
                                        countsData.setPdid(alertsLists.get(i).getPdid());
                                        countsData.setVehicle(alertsLists.get(i).getVehicle());
                                        countsData.setAlert(alertsLists.get(i).getAlert());
                                        countsData.setAlertType(alertsLists.get(i).getAlertType());
                                        countsData.setAlertSeen(alertsLists.get(i).getAlertSeen());
                                        countsData.setBookingId(alertsLists.get(i).getBookingId());
                                        alertsListsData.add(countsData);
                                        // Breaking here and in the other tiers stops the scan, so
                                        // a later entry with the same IoT name is never consulted.
                                        break;
                                    } else if (alertCategorisationDataList.get(j).getParamvalue().
                                            equalsIgnoreCase("Medium")) {
                                        // The TextView is set only on an increment, so a tier with
                                        // no alerts keeps whatever text it already had.
                                        mediumCount = mediumCount + 1;
                                        alertMediumCountTv.setText(String.valueOf(mediumCount));
                                        break;
                                    } else if (alertCategorisationDataList.get(j).getParamvalue().
                                            equalsIgnoreCase("Low")) {
                                        lowCount = lowCount + 1;
                                        alertLowCountTv.setText(String.valueOf(lowCount));
                                        break;
                                    }
                                    // Reached when the matched entry's paramvalue is none of High,
                                    // Medium or Low; the alert then lands in no tier.
                                    break;
                                } else {
                                    try {
                                        // Uncategorised alerts count as medium
                                        if (alertCategorisationDataList.size() - 1 == j
                                                && !actegisisationCheck) {
                                            actegisisationCheck = false;
                                            mediumCount = mediumCount + 1;
                                            alertMediumCountTv.setText(String.valueOf(mediumCount));
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The High count is the size of the collected list, not a separate counter.
            alertHighCountTv.setText("" + alertsListsData.size());
            // Shows the empty-state text when no High alert was collected.
            if (alertsListsData != null && alertsListsData.size() > 0) {
                alertNodataTv.setText("");
                alertNodataTv.setVisibility(View.GONE);

            } else {
                alertNodataTv.setText("No Data Available");
                alertNodataTv.setVisibility(View.VISIBLE);
            }
            mLayoutManager = new LinearLayoutManager(activity);
            recyclerView.setLayoutManager(mLayoutManager);
            // Hands voiceAlertsInterface to the adapter so rows can reach this dialog's sound
            // playback and detail-screen code; the categorisation list is passed as well.
            dataAdapter = new AlertsDataAdapter(activity, driverVehicleTagName, driverRegno,
                    alertsListsData, voiceAlertsInterface, alertCategorisationDataList);
            recyclerView.setAdapter(dataAdapter);
            // A pool size of 0 for view type 0 means rows of that type that leave the screen are
            // not kept in the shared pool for reuse.
            recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 0);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sets the "Synced at" label. While the label is empty it uses loginSts. Once it has text, it
     * uses the timestamp of the first element of alertsLists when unSeenAlertsLists or alertsLists
     * has entries, and loginSts when both are empty.
     */
    private void lastTimeUpdate() {
        try {
            String lastUpdateTime = latestUpdatedTime.getText().toString();
            if (lastUpdateTime == null || lastUpdateTime.isEmpty()) {
                latestUpdatedTime.setText("Synced at " + loginSts);
            } else {
                // If unSeenAlertsLists has entries but alertsLists is empty, get(0) throws and the
                // catch leaves the label unchanged.
                if (unSeenAlertsLists.size() > 0) {
                    latestUpdatedTime.setText("Synced at " + alertsLists.get(0).
                            getTimeStamp());
                } else {
                    if (alertsLists.size() > 0) {
                        latestUpdatedTime.setText("Synced at " + alertsLists.get(0).
                                getTimeStamp());
                    } else {
                        latestUpdatedTime.setText("Synced at " + loginSts);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dispatches on view id. The close icon dismisses the dialog; each tier row restyles the three
     * tabs, rebuilds the list for that tier and writes the rebuilt size into that tier's count.
     */
    @Override
    public void onClick(View v) {
        try {
            // One listener serves all four views, so only the id tells them apart.
            if (v.getId() == R.id.cancel_iv) {
                dismiss();
            } else if (v.getId() == R.id.alert_highll) {
                alertHighLL.setBackgroundColor(ContextCompat.getColor(activity
                        , R.color.fleetownerColorPrimary));
                btnAlertHigh.setTextColor(ContextCompat.getColor(activity,
                        R.color.fleetowner_white));
                alertHighCountTv.setTextColor(ContextCompat.getColor(activity, R.color.fleetowner_white));
                alertMediumLL.setBackgroundColor(ContextCompat.getColor(activity
                        , R.color.fleetowner_white));
                btnAlertMedium.setTextColor(ContextCompat.getColor(activity
                        , R.color.fleetowner_dim_text_color));
                alertMediumCountTv.setTextColor(ContextCompat.getColor(activity, R.color.fleetowner_dim_text_color));
                alertLowLL.setBackgroundColor(ContextCompat.getColor(activity
                        , R.color.fleetowner_white));
                btnAlertLow.setTextColor(ContextCompat.getColor(activity
                        , R.color.fleetowner_dim_text_color));
                alertLowCountTv.setTextColor(ContextCompat.getColor(activity
                        , R.color.fleetowner_dim_text_color));

                // Must be set before alertData, which reads it to decide whether unmatched alerts
                // are added.
                medium = false;
                alertData("High");
                // Replaces the count left by onCreate or alertCountCheck with the size of the list
                // just built. When alertData leaves the list untouched because alertsLists or the
                // categorisation list is empty, the size written is that of the earlier list.
                alertHighCountTv.setText("" + alertsListsData.size());
            } else if (v.getId() == R.id.alert_mediumll) {

                alertMediumLL.setBackgroundColor(ContextCompat.getColor(activity
                        , R.color.fleetownerColorPrimary));
                btnAlertMedium.setTextColor(ContextCompat.getColor(activity,
                        R.color.fleetowner_white));
                alertMediumCountTv.setTextColor(ContextCompat.getColor(activity, R.color.fleetowner_white));

                alertHighLL.setBackgroundColor(ContextCompat.getColor(activity
                        , R.color.fleetowner_white));
                btnAlertHigh.setTextColor(ContextCompat.getColor(activity
                        , R.color.fleetowner_dim_text_color));
                alertHighCountTv.setTextColor(ContextCompat.getColor(activity, R.color.fleetowner_dim_text_color));

                alertLowLL.setBackgroundColor(ContextCompat.getColor(activity
                        , R.color.fleetowner_white));
                btnAlertLow.setTextColor(ContextCompat.getColor(activity
                        , R.color.fleetowner_dim_text_color));

                alertLowCountTv.setTextColor(ContextCompat.getColor(activity, R.color.fleetowner_dim_text_color));

                // True only for this tier, so alerts matching no categorisation entry appear under
                // Medium, the same tier the counts put them in.
                medium = true;
                alertData("Medium");
                // The Medium count becomes the rebuilt list size, which includes unmatched alerts
                // because medium was set above.
                alertMediumCountTv.setText("" + alertsListsData.size());

            } else if (v.getId() == R.id.alert_lowll) {
                alertLowLL.setBackgroundColor(ContextCompat.getColor(activity
                        , R.color.fleetownerColorPrimary));
                btnAlertLow.setTextColor(ContextCompat.getColor(activity,
                        R.color.fleetowner_white));
                alertLowCountTv.setTextColor(ContextCompat.getColor(activity, R.color.fleetowner_white));

                alertHighLL.setBackgroundColor(ContextCompat.getColor(activity
                        , R.color.fleetowner_white));
                btnAlertHigh.setTextColor(ContextCompat.getColor(activity
                        , R.color.fleetowner_dim_text_color));

                alertHighCountTv.setTextColor(ContextCompat.getColor(activity, R.color.fleetowner_dim_text_color));

                alertMediumLL.setBackgroundColor(ContextCompat.getColor(activity
                        , R.color.fleetowner_white));
                btnAlertMedium.setTextColor(ContextCompat.getColor(activity
                        , R.color.fleetowner_dim_text_color));

                alertMediumCountTv.setTextColor(ContextCompat.getColor(activity, R.color.fleetowner_dim_text_color));


                medium = false;
                alertData("Low");

                // The Low count likewise becomes the size of the rebuilt Low list.
                alertLowCountTv.setText("" + alertsListsData.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callback object handed to the adapter in onCreate; each of its two methods takes one
     * AlertsCounts, one to play a voice clip and one to open the detail screen.
     */
    VoiceAlertsInterface voiceAlertsInterface = new VoiceAlertsInterface() {
        @Override
        public void getVoiceAlerts(AlertsCounts countsData) {
            try {
                // A non-empty vehicle is required before any sound plays; a null alert type then
                // throws on the first comparison, and the catch prints it.
                if (countsData != null && countsData.getVehicle() != null && !countsData.getVehicle().isEmpty()) {
                    if (countsData.getAlertType().equalsIgnoreCase("Trip Created")) {

                        playMediaVoiceAlertsAsset("trip_assign.mp3");
                    } else if (countsData.getAlertType().equalsIgnoreCase("Trip Started")) {

                        playMediaVoiceAlertsAsset("trip_start.mp3");
                    } else if (countsData.getAlertType().equalsIgnoreCase("Trip Completed")) {

                        playMediaVoiceAlertsAsset("trip_end.mp3");
                    } else if (countsData.getAlertType().equalsIgnoreCase("nogozone")) {

                        playMediaVoiceAlertsAsset("nogo_zone.mp3");
                    } else if (countsData.getAlertType().equalsIgnoreCase("nostoppagezone")) {

                        playMediaVoiceAlertsAsset("no_stoppage_zone.mp3");
                    } else if (countsData.getAlertType().equalsIgnoreCase("geofencespeedviolation")) {

                        playMediaVoiceAlertsAsset("geofence_speed_voilation.mp3");
                    } else if (countsData.getAlertType().equals("No-Go Zone Entry")) {
                        playMediaVoiceAlertsAsset("nogo_zone.mp3");
                    } else if (countsData.getAlertType().equals("No-Stoppage Zone Entry")) {

                        playMediaVoiceAlertsAsset("no_stoppage_zone.mp3");
                    } else if (countsData.getAlertType().equals("Geofence Speed Violation")) {

                        playMediaVoiceAlertsAsset("geofence_speed_voilation.mp3");
                    } else if (countsData.getAlertType().equals("Route Deviation detected")) {

                        playMediaVoiceAlertsAsset("route_deviation.mp3");
                    } else if (countsData.getAlertType().equals("Route Violation detected")) {

                        playMediaVoiceAlertsAsset("route_voilation.mp3");
                    } else if (countsData.getAlertType().equals("Trip Cancelled")) {

                        playMediaVoiceAlertsAsset("trip_cancel.mp3");
                    } else if (countsData.getAlertType().equals("ePOD Document Rejected")) {

                        playMediaVoiceAlertsAsset("epod_rejected.mp3");
                    } else if (countsData.getAlertType().equals("Geofence Entry ")) {

                        playMediaVoiceAlertsAsset("geofence_entry.mp3");
                    } else if (countsData.getAlertType().equals("Geofence Entry")) {

                        playMediaVoiceAlertsAsset("geofence_entry.mp3");
                    } else if (countsData.getAlertType().equals("Geofence Exit")) {

                        playMediaVoiceAlertsAsset("geofence_exit.mp3");
                    } else if (countsData.getAlertType().equals("Origin Reached")) {

                        playMediaVoiceAlertsAsset("origin_reached.mp3");
                    } else if (countsData.getAlertType().equals("Destination Reached")) {

                        playMediaVoiceAlertsAsset("destination_reached.mp3");
                    } else if (countsData.getAlertType().equals("Last Mile Reached")) {

                        playMediaVoiceAlertsAsset("lastmile_reached.mp3");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Opens BellAlertDetailActivity with the alert's type, vehicle, text, timestamp, pdid and
        // booking id as extras.
        @Override
        public void getVoiceAlertsData(AlertsCounts countsData) {
            try {
                // The outer test passes when either the alert text or the pdid is present, but the
                // inner test starts the activity only when the alert text is non-empty, so a
                // record with only a pdid opens nothing.
                if (countsData != null && ((countsData.getAlert() != null &&
                        !countsData.getAlert().isEmpty()) ||
                        (countsData.getPdid() != null && !countsData.getPdid().isEmpty()))) {
                    if (countsData.getAlert() != null && !countsData.getAlert().isEmpty()) {
                        Intent intent = new Intent(activity, BellAlertDetailActivity.class);
                        intent.putExtra("alertType", countsData.getAlertType());
                        intent.putExtra("vehicle", countsData.getVehicle());
                        intent.putExtra("alert", countsData.getAlert());
                        intent.putExtra("timeStamp", countsData.getTimeStamp());
                        intent.putExtra("pdid", countsData.getPdid());
                        intent.putExtra("booking_id", countsData.getBookingId());
                        activity.startActivity(intent);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    /**
     * Builds the asset path from the stored language prefix and plays the clip once. Each call
     * creates its own local MediaPlayer, so a second call does not stop a clip that is still
     * playing.
     */
    private void playMediaVoiceAlertsAsset(String alertTypeData) {
        try {
            // Read again on every call, so a language change in preferences applies to the next
            // clip.
            LANGUAGE_TYPE = sharedPreferences.getString("LANGUAGE_TYPE", "");
            if (LANGUAGE_TYPE == null || LANGUAGE_TYPE.isEmpty()) {
                voiceAlertFileMain = "voicealerts/english/" + alertTypeData;
            } else {
                // The stored value is joined directly to the file name, so it must already end
                // with the folder separator to form a valid asset path.
                voiceAlertFileMain = LANGUAGE_TYPE + alertTypeData;

            }
            MediaPlayer mp = new MediaPlayer();
            if (mp.isPlaying()) {
                mp.stop();
                mp.release();
                mp = new MediaPlayer();
            }

            // openFd yields a descriptor plus an offset and length inside the packaged assets; all
            // three go to setDataSource, after which the descriptor can be closed.
            AssetFileDescriptor afd = getContext().getAssets().openFd(voiceAlertFileMain);
            mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            // prepare is synchronous and blocks the calling thread until the clip is ready; start
            // is valid only after it returns.
            mp.prepare();
            mp.setVolume(1f, 1f);
            mp.setLooping(false);
            // Releases the player when the clip ends, since no reference to it is kept after this
            // method returns.
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {
                    player.release();
                }
            });
            mp.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds alertsListsData with only the alerts of the requested tier, then refreshes the
     * empty-state text and the adapter. It matches alerts the same way onCreate does, with the
     * first gspIotname match deciding the tier, but it adds an unmatched alert only when medium is
     * true. If alertsLists or the categorisation list is null or empty, it returns without
     * touching the list or the adapter.
     */
    private void alertData(final String alertType) {
        // Saved before any other work, so clickNotificationCount repeats the same tier on the next
        // refresh even if the rebuild below fails.
        alertTypeName = alertType;
        try {
            if (alertsLists != null && alertsLists.size() > 0) {
                if (alertCategorisationDataList != null && alertCategorisationDataList.size() > 0) {
                    // Cleared and refilled in place, so the object passed to the adapter in
                    // onCreate is the one whose contents change.
                    alertsListsData.clear();

                    for (int i = 0; i < alertsLists.size(); i++) {

                        // Overspeeding alerts of vehicles in "normal" state are skipped
                        if (alertsLists.get(i).getAlertType() != null &&
                                !alertsLists.isEmpty() && alertsLists.get(i).getAlertType().
                                        equalsIgnoreCase("OVERSPEEDING") &&
                                        alertsLists.get(i).getVehicle() != null &&
                                        !alertsLists.get(i).getVehicle().isEmpty() &&
                                        alertsLists.get(i).getVehicle().
                                                contains("normal")) {
                            continue;
                        }
                        // Same first-match scan as in onCreate, but every matching tier now copies
                        // the alert instead of counting it.
                        for (int j = 0; j < alertCategorisationDataList.size(); j++) {
                            actegisisationCheck = false;
                            if (alertCategorisationDataList.get(j).getGspIotname()
                                    .equalsIgnoreCase(alertsLists.get(i).getAlertIotName())) {

                                actegisisationCheck = true;
                                // Both the requested tier and the entry's paramvalue must agree;
                                // an alert that matches an entry of another tier still breaks the
                                // inner loop below, so it is left out.
                                if (alertType.equalsIgnoreCase("High") &&
                                        alertCategorisationDataList.get(j).getParamvalue().
                                                equalsIgnoreCase("High")) {
                                    AlertsCounts countsData = new AlertsCounts();
                                    countsData.setTimeStamp(alertsLists.get(i).getTimeStamp());
                                    countsData.setPdid(alertsLists.get(i).getPdid());
                                    countsData.setVehicle(alertsLists.get(i).getVehicle());
                                    countsData.setAlert(alertsLists.get(i).getAlert());
                                    countsData.setAlertType(alertsLists.get(i).getAlertType());
                                    countsData.setAlertSeen(alertsLists.get(i).getAlertSeen());
                                    countsData.setBookingId(alertsLists.get(i).getBookingId());
                                    alertsListsData.add(countsData);
                                    break;
                                } else if (alertType.equalsIgnoreCase("Medium") &&
                                        alertCategorisationDataList.get(j).getParamvalue().
                                                equalsIgnoreCase("Medium")) {

                                    AlertsCounts countsData = new AlertsCounts();
                                    countsData.setTimeStamp(alertsLists.get(i).getTimeStamp());
                                    countsData.setPdid(alertsLists.get(i).getPdid());
                                    countsData.setVehicle(alertsLists.get(i).getVehicle());
                                    countsData.setAlert(alertsLists.get(i).getAlert());
                                    countsData.setAlertType(alertsLists.get(i).getAlertType());
                                    countsData.setAlertSeen(alertsLists.get(i).getAlertSeen());
                                    countsData.setBookingId(alertsLists.get(i).getBookingId());
                                    alertsListsData.add(countsData);
                                    break;
                                } else if (alertType.equalsIgnoreCase("Low") &&
                                        alertCategorisationDataList.get(j).getParamvalue().
                                                equalsIgnoreCase("Low")) {
                                    AlertsCounts countsData = new AlertsCounts();
                                    countsData.setTimeStamp(alertsLists.get(i).getTimeStamp());
                                    countsData.setPdid(alertsLists.get(i).getPdid());
                                    countsData.setVehicle(alertsLists.get(i).getVehicle());
                                    countsData.setAlert(alertsLists.get(i).getAlert());
                                    countsData.setAlertType(alertsLists.get(i).getAlertType());
                                    countsData.setAlertSeen(alertsLists.get(i).getAlertSeen());
                                    countsData.setBookingId(alertsLists.get(i).getBookingId());
                                    alertsListsData.add(countsData);
                                }

                                // Ends the scan for this alert after its first matching entry,
                                // whether or not the alert was added.
                                break;
                            } else {
                                try {
                                    // Uncategorised alerts are listed under medium
                                    if (medium && alertCategorisationDataList.size() - 1 == j
                                            && !actegisisationCheck) {
                                        actegisisationCheck = false;
                                        AlertsCounts countsData = new AlertsCounts();
                                        countsData.setTimeStamp(alertsLists.get(i).getTimeStamp());
                                        countsData.setPdid(alertsLists.get(i).getPdid());
                                        countsData.setVehicle(alertsLists.get(i).getVehicle());
                                        countsData.setAlert(alertsLists.get(i).getAlert());
                                        countsData.setAlertType(alertsLists.get(i).getAlertType());
                                        countsData.setAlertSeen(alertsLists.get(i).getAlertSeen());
                                        countsData.setBookingId(alertsLists.get(i).getBookingId());
                                        alertsListsData.add(countsData);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                        }
                    }
                    // The empty-state text follows the rebuilt list.
                    if (alertsListsData != null && alertsListsData.size() > 0) {
                        alertNodataTv.setText("");
                        alertNodataTv.setVisibility(View.GONE);
                    } else {
                        alertNodataTv.setText("No Data Available");
                        alertNodataTv.setVisibility(View.VISIBLE);
                    }
                    // Relies on dataAdapter from onCreate; if that setup failed, the resulting
                    // exception is caught below.
                    dataAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by the main activity while this dialog is registered between onStart and onStop.
     */
    @Override
    public void onNotificationBoxTrigger() {
        try {
            // Posting to the main looper lets the refresh touch views even when the trigger
            // arrives on another thread; the work runs later, not inside this call.
            Handler mainHandler = new Handler(Looper.getMainLooper());
            Runnable myRunnable = new Runnable() {
                @Override
                public void run() {
                    clickNotificationCount();

                }
            };
            mainHandler.post(myRunnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reloads all alerts and the unseen alerts from DatabaseHelper, recounts every tier, rebuilds
     * the list for the last chosen tier with the same styling a tap applies, and refreshes the
     * sync label. Until a tab has been tapped, alertTypeName is empty and the list keeps its
     * contents from onCreate while the counts still change.
     */
    public void clickNotificationCount() {
        try {
            // When reached through onNotificationBoxTrigger, these database reads run on the main
            // thread.
            List<AlertsCounts> alertsListsCount = DatabaseHelper.getAllAlerts(activity);
            List<AlertsCounts> unSeenAlertsListsCount = DatabaseHelper.
                    getUnSeenAlerts(activity);
            // Replaces the lists passed to the constructor, so later alertData and lastTimeUpdate
            // calls use the database copies.
            this.alertsLists = alertsListsCount;
            this.unSeenAlertsLists = unSeenAlertsListsCount;
            // With no alerts, alertCountCheck is skipped and the tabs keep their earlier numbers.
            if (alertsListsCount != null && alertsListsCount.size() > 0) {
                alertCountCheck();
            }

            // Runs after alertCountCheck, so the chosen tier's count is then replaced by the size
            // of its rebuilt list.
            if (alertTypeName != null && !alertTypeName.isEmpty()) {
                if (alertTypeName.equalsIgnoreCase("High")) {
                    alertHighLL.setBackgroundColor(ContextCompat.getColor(activity
                            , R.color.fleetownerColorPrimary));
                    btnAlertHigh.setTextColor(ContextCompat.getColor(activity,
                            R.color.fleetowner_white));
                    alertHighCountTv.setTextColor(ContextCompat.getColor(activity, R.color.fleetowner_white));
                    alertMediumLL.setBackgroundColor(ContextCompat.getColor(activity
                            , R.color.fleetowner_white));
                    btnAlertMedium.setTextColor(ContextCompat.getColor(activity
                            , R.color.fleetowner_dim_text_color));
                    alertMediumCountTv.setTextColor(ContextCompat.getColor(activity
                            , R.color.fleetowner_dim_text_color));
                    alertLowLL.setBackgroundColor(ContextCompat.getColor(activity
                            , R.color.fleetowner_white));
                    btnAlertLow.setTextColor(ContextCompat.getColor(activity
                            , R.color.fleetowner_dim_text_color));
                    alertLowCountTv.setTextColor(ContextCompat.getColor(activity
                            , R.color.fleetowner_dim_text_color));

                    // Same flag rule as in onClick: false for High and Low, true for Medium, set
                    // before alertData reads it.
                    medium = false;
                    alertData("High");
                    alertHighCountTv.setText("" + alertsListsData.size());
                } else if (alertTypeName.equalsIgnoreCase("Medium")) {

                    alertMediumLL.setBackgroundColor(ContextCompat.getColor(activity
                            , R.color.fleetownerColorPrimary));
                    btnAlertMedium.setTextColor(ContextCompat.getColor(activity,
                            R.color.fleetowner_white));
                    alertMediumCountTv.setTextColor(ContextCompat.getColor(activity,
                            R.color.fleetowner_white));
                    alertHighLL.setBackgroundColor(ContextCompat.getColor(activity
                            , R.color.fleetowner_white));
                    btnAlertHigh.setTextColor(ContextCompat.getColor(activity
                            , R.color.fleetowner_dim_text_color));
                    alertHighCountTv.setTextColor(ContextCompat.getColor(activity
                            , R.color.fleetowner_dim_text_color));
                    alertLowLL.setBackgroundColor(ContextCompat.getColor(activity
                            , R.color.fleetowner_white));
                    btnAlertLow.setTextColor(ContextCompat.getColor(activity
                            , R.color.fleetowner_dim_text_color));

                    alertLowCountTv.setTextColor(ContextCompat.getColor(activity
                            , R.color.fleetowner_dim_text_color));

                    medium = true;
                    alertData("Medium");
                    alertMediumCountTv.setText("" + alertsListsData.size());
                } else if (alertTypeName.equalsIgnoreCase("Low")) {
                    alertLowLL.setBackgroundColor(ContextCompat.getColor(activity
                            , R.color.fleetownerColorPrimary));
                    btnAlertLow.setTextColor(ContextCompat.getColor(activity,
                            R.color.fleetowner_white));
                    alertLowCountTv.setTextColor(ContextCompat.getColor(activity,
                            R.color.fleetowner_white));
                    alertHighLL.setBackgroundColor(ContextCompat.getColor(activity
                            , R.color.fleetowner_white));
                    btnAlertHigh.setTextColor(ContextCompat.getColor(activity
                            , R.color.fleetowner_dim_text_color));

                    alertHighCountTv.setTextColor(ContextCompat.getColor(activity
                            , R.color.fleetowner_dim_text_color));

                    alertMediumLL.setBackgroundColor(ContextCompat.getColor(activity
                            , R.color.fleetowner_white));
                    btnAlertMedium.setTextColor(ContextCompat.getColor(activity
                            , R.color.fleetowner_dim_text_color));

                    alertMediumCountTv.setTextColor(ContextCompat.getColor(activity
                            , R.color.fleetowner_dim_text_color));


                    medium = false;
                    alertData("Low");

                    alertLowCountTv.setText("" + alertsListsData.size());
                }
            }
            // Runs last, so the label reflects the lists just loaded.
            lastTimeUpdate();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Recounts every tier from alertsLists with the same matching rules as onCreate, but counts
     * High with heighCount instead of building a list; an alert that matches no entry adds to
     * mediumCount.
     */
    private void alertCountCheck() {
        try {
            if (alertsLists != null && alertsLists.size() > 0) {
                if (alertCategorisationDataList != null && alertCategorisationDataList.size() > 0) {
                    // Zeroing the fields first keeps repeated refreshes from adding to earlier
                    // totals.
                    heighCount = 0;
                    mediumCount = 0;
                    lowCount = 0;
                    // The labels are cleared along with the fields, so a tier with no matches
                    // reads 0 after a refresh.
                    alertHighCountTv.setText(String.valueOf(heighCount));
                    alertMediumCountTv.setText(String.valueOf(mediumCount));
                    alertLowCountTv.setText(String.valueOf(lowCount));
                    // Unlike the checks in onCreate and alertData, this skip omits the
                    // empty-vehicle test, which has the same effect because an empty string never
                    // contains "normal".
                    for (int i = 0; i < alertsLists.size(); i++) {

                        // Overspeeding alerts of vehicles in "normal" state are skipped
                        if (alertsLists.get(i).getAlertType() != null &&
                                alertsLists.get(i).getAlertType().
                                        equalsIgnoreCase("OVERSPEEDING") &&
                                alertsLists.get(i).getVehicle() != null &&
                                alertsLists.get(i).getVehicle().contains("normal")) {
                            continue;
                        }
                        // A match counts and breaks out; only an alert that reaches the last entry
                        // unmatched falls into the else branch's Medium count.
                        for (int j = 0; j < alertCategorisationDataList.size(); j++) {
                            actegisisationCheck = false;
                            if (alertCategorisationDataList.get(j).getGspIotname()
                                    .equalsIgnoreCase(alertsLists.get(i).getAlertIotName())) {
                                actegisisationCheck = true;
                                if (alertCategorisationDataList.get(j).getParamvalue().
                                        equalsIgnoreCase("High")) {
                                    heighCount = heighCount + 1;
                                    // Every tier's TextView is set to zero before counting, so
                                    // a tier that counts zero shows 0.
                                    alertHighCountTv.setText(String.valueOf(heighCount));
                                    break;
                                } else if (alertCategorisationDataList.get(j).getParamvalue().
                                        equalsIgnoreCase("Medium")) {
                                    mediumCount = mediumCount + 1;
                                    alertMediumCountTv.setText(String.valueOf(mediumCount));

                                    break;
                                } else if (alertCategorisationDataList.get(j).getParamvalue().
                                        equalsIgnoreCase("Low")) {
                                    lowCount = lowCount + 1;
                                    alertLowCountTv.setText(String.valueOf(lowCount));
                                    break;
                                }

                                // Reached when the matching entry's paramvalue is not High, Medium
                                // or Low; the alert is then counted in no tier.
                                break;
                            } else
                            {
                                try {
                                    // j equals the last index only on the final pass, and
                                    // actegisisationCheck was just reset, so this adds one Medium
                                    // per unmatched alert. With a single-entry list, every alert
                                    // whose IoT name differs from that entry is counted here at j
                                    // = 0.
                                    if (alertCategorisationDataList.size() - 1 == j
                                            && !actegisisationCheck) {
                                        actegisisationCheck = false;
                                        mediumCount = mediumCount + 1;
                                        alertMediumCountTv.setText(String.valueOf(mediumCount));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
