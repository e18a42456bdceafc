/*
 * Runs a sticky background service that receives fused location fixes, keeps battery readings from
 * a broadcast receiver, and on a ten-second timer may send the newest fix with battery data to a
 * tracking server. A START intent takes a one-minute partial wake lock, requests location updates
 * and starts the timer loop; a STOP intent or destruction tears these down. Each fix rebuilds the
 * foreground notification from shared preferences and, while the trip flag in preferences is set,
 * adds the distance moved to a per-trip total stored as JSON. The fix handler and the timer share
 * the latest coordinates, accuracy, speed and bearing through instance fields.
 */
package com.galsavik.cargodriver.locService.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ServiceInfo;
import android.content.res.Configuration;
import android.location.Location;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galsavik.cargodriver.R;
import com.galsavik.cargodriver.activities.CargoDriverMainActivity;
import com.galsavik.cargodriver.locService.logs.log;
import com.galsavik.cargodriver.locService.model.DeviceData;
import com.galsavik.cargodriver.locService.model.EventData;
import com.galsavik.cargodriver.locService.model.LocationData;
import com.galsavik.cargodriver.locService.model.MovementData;
import com.galsavik.cargodriver.locService.model.TrackDataRequest;
import com.galsavik.cargodriver.locService.model.VoltageData;
import com.galsavik.cargodriver.locService.receiver.StartReceiver;
import com.galsavik.cargodriver.locService.retrofit.LocationRepository;
import com.galsavik.cargodriver.locService.utils.Actions;
import com.galsavik.cargodriver.locService.utils.Constants;
import com.galsavik.cargodriver.locService.utils.LocationFethInterface;
import com.galsavik.cargodriver.locService.utils.Power;
import com.galsavik.cargodriver.locService.utils.ServiceState;
import com.galsavik.cargodriver.locService.utils.ServiceTracker;
import com.galsavik.cargodriver.locService.utils.Utils;
import com.galsavik.commons.utils.CryptoUtil;

import io.paperdb.Paper;

import java.io.IOException;
import java.lang.reflect.Type;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class EndlessService extends Service {

    ArrayList<String> listarrayyy = new ArrayList<>();
    ArrayList<String> listarrayyyLocation = new ArrayList<>();
    private NotificationManager mNotificationManager;


    /**
     * Used here only as the prefix of the notification extra key below.
     */
    private static final String PACKAGE_NAME = "com.google.android.gms.location.sample.locationupdatesforegroundservice";


    /**
     * Channel created in onCreate at default importance and used by getNotification;
     * createNotification posts on channel "100" instead.
     */
    private static final String CHANNEL_ID = "channel_01";

    /**
     * Key of a boolean extra that getNotification puts on an intent.
     */
    private static final String EXTRA_STARTED_FROM_NOTIFICATION = PACKAGE_NAME +
            ".started_from_notification";

    private LocationRequest mLocationRequest;

    private SharedPreferences sharedPreferences;


    private Location mLocation;
    private String plugType;
    private String getHealth;
    private String getStatus;
    /**
     * Battery fields stay 0 until battery_receiver gets its first broadcast; pushLocDataToServerJM
     * reads them as they stand at send time.
     */
    private Integer batteryLeval = 0;
    private Integer voltageInt = 0;
    private Integer temperatureInt = 0;
    private Integer chargingStatusInt = 0;
    private Integer chargerVoltageInt = 0;
    private boolean chargingStatus;
    /**
     * Built when the service object is created, so it uses the main thread's looper; it carries
     * the self-rescheduling ten-second loop from handlerCall.
     */
    private final Handler handler = new Handler();
    /**
     * Its non-null start value lets LocationFetching proceed, which then replaces it with a
     * main-looper handler.
     */
    private Handler handlerLocation = new Handler();
    /**
     * Used only to post the first step of handlerCall; the repeating work runs on handler.
     */
    private Handler handlerLocationInner = new Handler();
    private final int delay = 10 * 1000; //milliseconds
    private final int delayFirst = 600000; //milliseconds

    /**
     * Both intervals are passed to the LocationRequest in startLocationUpdates, so fixes are
     * requested every 2 s and accepted no faster than 2 s.
     */
    private long UPDATE_INTERVAL = 2000;
    private long FASTEST_INTERVAL = 2000; /* 2 sec */

    /**
     * Stays null until startService runs; stopService depends on its catch block when stop comes
     * first.
     */
    private PowerManager.WakeLock wakeLock = null;
    /**
     * Set by startService and cleared by stopService and stopHandler, so a second START intent
     * does not register a second set of updates and timers.
     */
    private boolean isServiceStarted = false;

    private int iconResource;
    private String harmanAccessTokenStr = "";
    private String mobileNumberStr = "";

    private String APP_TRACKER_VEHICLE_NO = "";
    private String APP_TRACKER_SOURCE = "";
    private String APP_TRACKER_DESTINATION = "";
    private String CARGO_DRIVER_LOGGED_IN_USERNAME = "";

    /**
     * Decrypted key sent as the ApiKey header; while it is empty the timer loop retries decryption
     * instead of sending.
     */
    private String strJMTIToken = "";

    /**
     * Set by updateNotification, so stopHandler can cancel through it only after at least one fix
     * was handled on API 31 or later.
     */
    private NotificationManager notificationManager1 = null;

    /**
     * Written only in the tracking branch of getLocationAdd; 0 means no usable fix yet, and the
     * timer loop skips a tick while either is 0.
     */
    private double latValue = 0;
    private double lngValue = 0;
    /**
     * Coordinates seen by the previous timer tick, used to detect movement between ticks.
     */
    private double previouseLngValue = 0;
    private double previouseLatValue = 0;
    private float accuracyLoc = 0;
    private float speedLoc = 0;
    /**
     * Kept across calls: when the stored JSON is empty, getLocationAdd saves whatever total the
     * previous call left here.
     */
    double DISTANCE_TOTAL = 0;
    private boolean hasAccuracy;
    /**
     * Elapsed-realtime timestamp of the last screen wake check, used to run PowerOnScreen at most
     * once per minute.
     */
    private long mLastClickTime = 0;
    private float bearingLoc = 0;


    /**
     * Static, so one listener serves every service instance and survives the service being
     * destroyed and recreated.
     */
    private static LocationFethInterface locationFethInterface;

    /**
     * Shared by both notification paths and by every cancel call, so a new post replaces the old
     * one.
     */
    private static final int NOTIFICATION_ID = 12345678;

    public EndlessService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound; it is driven only through start
        // intents.
        log debugLog1 = new log("Some component want to bind with the service");
        return null;
    }


    /**
     * Replaces any earlier listener; passing null stops the coordinate callbacks from the timer
     * loop.
     */
    public static void setOnMessageReceived1(LocationFethInterface listener) {
        locationFethInterface = listener;
    }

    /**
     * Dispatches START and STOP actions; any other non-null action only logs, and all exceptions
     * are swallowed so START_STICKY is returned every time.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {


        try {
            log debugLog1 = new log("onStartCommand executed with startId: " + startId);

            if (intent != null) {

                String action = intent.getAction();


                log debugLog2 = new log("using an intent with action " + action);

                if (action != null) {


                    if (action.equals(Actions.START.name())) startService();

                    else if (action.equals(Actions.STOP.name())) stopService();
                    else new log("This should never happen. No action in the received intent");

                }
            } else {

                // On a sticky restart the intent is null, so startService is not called: location
                // updates and the timer stay off and only the battery receiver is registered.
                log debugLog4 = new log("with a null intent. It has been probably restarted by the system.");
            }


            // Runs for every start command, including STOP and null intents.
            registerBatteryLevelReceiver();

        } catch (Exception e) {
            e.printStackTrace();
        }

        // START_STICKY asks the system to recreate the service after it is killed, which leads to
        // the null-intent branch above.
        return START_STICKY;


    }


    /**
     * Sets up the notification channel and loads preferences and the token before any start
     * command arrives.
     */
    @Override
    public void onCreate() {

        super.onCreate();


        try {

            log debugLog1 = new log("The service has been created".toUpperCase());

            mNotificationManager =
                    (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

            // Android O requires a Notification Channel.
            CharSequence name = getString(R.string.app_name);
            // Create the channel for the notification
            NotificationChannel mChannel =
                    new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT);

            // Set the Notification Channel for the Notification Manager.
            mNotificationManager.createNotificationChannel(mChannel);

            // Clears a notification left from an earlier run under the same ID.
            mNotificationManager.cancel(NOTIFICATION_ID);

            // Must run before any fix or timer tick, because those read sharedPreferences; if it
            // is still null they throw into their own catch blocks and do nothing.
            getSharedPrefrenceValues();


            log debugLog2 = new log("The thread start".toUpperCase());

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onDestroy() {

        // stopHandler also sends the restart broadcast, so it is sent whenever the service is
        // destroyed.
        stopHandler();


        super.onDestroy();
    }


    /**
     * Starts tracking once: marks the state as STARTED, takes the wake lock, then starts location
     * updates and the timer loop.
     */
    private void startService() {

        try {
            if (isServiceStarted) return;
            log debugLog1 = new log("Starting the foreground service task");
            Toast.makeText(this, "Tracking Started", Toast.LENGTH_SHORT).show();
            isServiceStarted = true;
            ServiceTracker serviceTracker = new ServiceTracker();
            serviceTracker.setServiceState(this, ServiceState.STARTED);
            PowerManager powerManager = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
            if (powerManager != null) {
                wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "EndlessService::lock");
                // The timeout releases the CPU lock after one minute even if stopService never
                // runs.
                wakeLock.acquire(60 * 1000L /*1 minute*/);
            }
            // Location updates are started before the timer so fields may be filled by the time
            // the first tick runs ten seconds later.
            LocationFetching();
            handlerCall();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops tracking and records STOPPED; an exception from the wake lock, as with a null lock
     * when START never ran, goes to the inner catch, which still calls stopHandler.
     */
    private void stopService() {

        try {


            log debugLog1 = new log("Stopping the foreground service");
            Toast.makeText(this, "Tracking Stopped", Toast.LENGTH_SHORT).show();
            try {

                if (wakeLock.isHeld()) {
                    wakeLock.release();
                }

                stopForeground(true);

                stopHandler();

            } catch (Exception ignored) {

                stopHandler();


                log debugLog2 = new log("Service stopped without being started: ${e.message}");
            }

            isServiceStarted = false;
            ServiceTracker serviceTracker = new ServiceTracker();
            serviceTracker.setServiceState(this, ServiceState.STOPPED);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Shared teardown for stopService and onDestroy: stops the service, clears every pending timer
     * and post, cancels the notification, removes location updates, unregisters the battery
     * receiver and broadcasts to StartReceiver.
     */
    private void stopHandler() {

        try {
            isServiceStarted = false;
            stopSelf();
            if (handlerLocation != null) {
                handlerLocation.removeCallbacks(null);
                // Passing null removes every pending runnable and message, including the
                // self-rescheduling ten-second loop.
                handlerLocation.removeCallbacksAndMessages(null);
            }

            if (handler != null) {
                handler.removeCallbacks(null);
                handler.removeCallbacksAndMessages(null);
            }

            if (mNotificationManager != null) {
                mNotificationManager.cancel(NOTIFICATION_ID);
            }

            if (notificationManager1 != null) {
                notificationManager1.cancel(NOTIFICATION_ID);
            }

            if (locationCallback != null) {
                // Remove the location updates callback
                FusedLocationProviderClient fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
                fusedLocationClient.removeLocationUpdates(locationCallback);
            }

            // If the receiver is not registered this throws, the outer catch swallows it, and the
            // broadcast below is not sent.
            this.unregisterReceiver(battery_receiver);
            Intent broadcastIntent = new Intent(this, StartReceiver.class);
            broadcastIntent.setAction("StartkilledService");
            // Sends the "StartkilledService" action to StartReceiver on every teardown.
            sendBroadcast(broadcastIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Posts startLocationUpdates to the main looper so that Looper.myLooper() inside it is the
     * main looper and callbacks arrive on the main thread.
     */
    private void LocationFetching() {

        try {
            if (handlerLocation != null) {


                handlerLocation = new Handler(Looper.getMainLooper());
                handlerLocation.post(new Runnable() {
                    @Override
                    public void run() {

                        startLocationUpdates();

                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Forwards only the newest fix of each batch to onLocationChanged; earlier fixes in the same
     * result are dropped.
     */
    private LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            if (locationResult != null) {
                onLocationChanged(locationResult.getLastLocation());
            }
        }
    };


    /**
     * Requests high-accuracy fused updates and delivers them through locationCallback on the
     * calling thread's looper, which is the main looper when reached through LocationFetching.
     */
    @SuppressLint("MissingPermission")
    public void startLocationUpdates() {

        try {
            mLocationRequest = new LocationRequest();
            mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            mLocationRequest.setInterval(UPDATE_INTERVAL);
            mLocationRequest.setFastestInterval(FASTEST_INTERVAL);


            LocationSettingsRequest.Builder builder =
                    new LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest);

            // Check whether location settings are satisfied
            SettingsClient settingsClient = LocationServices.getSettingsClient(this);

            settingsClient.checkLocationSettings(builder.build());


            FusedLocationProviderClient fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
            // Uses the same locationCallback instance that stopHandler later removes.
            fusedLocationClient.requestLocationUpdates(mLocationRequest, locationCallback, Looper.myLooper());


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Handles one fix: rebuilds and shows the foreground notification, then, for fixes accurate to
     * 50 m or better with a non-empty trip flag, updates the trip distance.
     */
    @SuppressLint({"ForegroundServiceType", "NewApi"})
    public void onLocationChanged(Location location) {
        try {

            mLocation = location;
            Notification notification;
            try {
                // Create or update the foreground notification
                int currentApiVersion = Build.VERSION.SDK_INT;
                // Together these tests are true on API 31 and later.
                if (currentApiVersion >= 33 || currentApiVersion >= 31 || currentApiVersion >= 32) {
                    notification = createNotification();
                    updateNotification(notification);
                    if (notification != null) {
                        // Always true inside this branch, so startForeground here declares the
                        // location service type.
                        if (currentApiVersion >= Build.VERSION_CODES.P) {
                            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
                        } else {
                            startForeground(NOTIFICATION_ID, notification);
                        }

                    }

                } else {

                    // Below API 31 the notification comes from getNotification on channel_01; a
                    // null result means startForeground is not called for this fix.
                    notification = getNotification();
                    if (notification != null) {
                        startForeground(NOTIFICATION_ID, getNotification());
                    }
                }

            } catch (Exception ignored) {
                ignored.getMessage();
            }


            // Fixes without an accuracy value or with an accuracy radius above 50 m update only
            // the notification, not the trip data.
            if (mLocation != null && mLocation.hasAccuracy() && (mLocation.getAccuracy() <= 50)) {


                // The value passed down decides the branch in getLocationAdd: "1" tracks, "2" ends
                // the trip, and any other value does nothing.
                String START_END = sharedPreferences.getString("START_END", "");
                if (START_END != null && !START_END.isEmpty()) {
                    getLocationAdd(START_END, getApplicationContext(), mLocation);
                }

            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private Map<String, String> headersAsset() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "");
        headers.put("tokenuserid", "");
        return headers;
    }


    /**
     * One-shot read of the last known fix; a non-null result goes through the same
     * onLocationChanged path as a live fix.
     */
    @SuppressLint("MissingPermission")
    public void getLastLocation() {

        FusedLocationProviderClient mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

        mFusedLocationClient.getLastLocation()
                .addOnSuccessListener(new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        if (location != null) {
                            // Logic to handle location object
                            onLocationChanged(location);
                        }
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        e.printStackTrace();
                    }
                });

    }


    /**
     * Builds the pre-API-31 notification: reads the trip fields, may wake the screen, and fills
     * collapsed and expanded custom views; returns null on any exception.
     */
    private Notification getNotification() {

        try {

            PowerOnScreen();

            APP_TRACKER_VEHICLE_NO = sharedPreferences.getString(Constants.StatusCheck.APP_TRACKER_VEHICLE_NO, "");
            APP_TRACKER_SOURCE = sharedPreferences.getString(Constants.StatusCheck.APP_TRACKER_SOURCE, "");
            APP_TRACKER_DESTINATION = sharedPreferences.getString(Constants.StatusCheck.APP_TRACKER_DESTINATION, "");


            final Intent intent = new Intent(this, EndlessService.class);
            Utils.getLocationText(mLocation);

            // Extra to help us figure out if we arrived in onStartCommand via the notification or not.
            intent.putExtra(EXTRA_STARTED_FROM_NOTIFICATION, true);


            PendingIntent.getActivity(this, 0,
                    new Intent(this, CargoDriverMainActivity.class), 0);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                    .setCustomContentView(CustomeNotification())
                    .setCustomBigContentView(CustomeNotification())
                    .setSmallIcon(R.drawable.ic_notification_logo_n)
                    .setOngoing(true)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                    .setSound(null)
                    .setVibrate(new long[]{0L})
                    .setAutoCancel(true)
                    .setOnlyAlertOnce(true)
                    .setWhen(System.currentTimeMillis());


            // Sets the channel created in onCreate, since this builder constructor takes no
            // channel.
            builder.setChannelId(CHANNEL_ID); // Channel ID


            builder.getNotification().flags |= Notification.FLAG_ONGOING_EVENT;

            return builder.build();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }


    /**
     * Builds the API 31+ notification on channel "100"; returns null if building throws, in which
     * case onLocationChanged skips startForeground.
     */
    private Notification createNotification() {
        PowerOnScreen();

        try {

            Utils.getLocationText(mLocation);
            String CHANNEL_FOREGROUND = getString(R.string.app_name);


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                // Created with high importance on API 31 and later, on each call.
                NotificationChannel notificationChannel = new NotificationChannel("100",
                        CHANNEL_FOREGROUND,
                        NotificationManager.IMPORTANCE_HIGH);
                notificationManager.createNotificationChannel(notificationChannel);
            }


            return new NotificationCompat.Builder(getApplicationContext(), "100")
                    .setCustomContentView(CustomeNotification())
                    .setCustomBigContentView(CustomeNotification())
                    .setSmallIcon(R.drawable.ic_notification_logo_n)
                    .setOngoing(true)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                    .setSound(null)
                    .setVibrate(new long[]{0L})
                    .setWhen(System.currentTimeMillis())

                    .setAutoCancel(true)
                    .setOnlyAlertOnce(true)
                    .build();

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * At most once a minute, turns the screen on for ten seconds if it is off, with a ten-second
     * CPU lock alongside.
     */
    private void PowerOnScreen() {
        try {
            // Example: with mLastClickTime at 100000 ms, a call at 130000 ms is skipped and one at
            // 160000 ms runs; the very first call runs once the device has been up a minute.
            if ((SystemClock.elapsedRealtime() - mLastClickTime) >= 1000 * 60) {

                Context context = getApplicationContext();
                PowerManager powerManager = (PowerManager) context.getSystemService(POWER_SERVICE);
                boolean isScreenOn = powerManager.isScreenOn();
                if (!isScreenOn) {
                    PowerManager.WakeLock wl = powerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "EndlessService::lock");
                    wl.acquire(10 * 1000L /*10 seconds*/);
                    PowerManager.WakeLock wl_cpu = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "EndlessService::lock");
                    wl_cpu.acquire(10 * 1000L /*10 seconds*/);
                }
                // Updated whether or not the screen was off, so the minute is counted from the
                // last check.
                mLastClickTime = SystemClock.elapsedRealtime();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Keeps the manager in notificationManager1 for stopHandler, posts the notification under
     * NOTIFICATION_ID and then cancels that ID.
     */
    private void updateNotification(Notification notification) {
        notificationManager1 = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager1.notify(NOTIFICATION_ID, notification);
        notificationManager1.cancel(NOTIFICATION_ID);
    }


    /**
     * Keeps a per-trip distance: with flag "1" it seeds or moves an anchor point in preferences
     * and adds moves of 6 m or more to the trip total; with flag "2" it resets the anchor and
     * flag.
     */
    public void getLocationAdd(String START_END, Context context, Location location) {

        try {

            SharedPreferences.Editor editor = sharedPreferences.edit();


            if (START_END.equalsIgnoreCase("1")) {

                String SRC_LOC_LAT = sharedPreferences.getString(Constants.StatusCheck.SRC_LOC_LAT, "");
                String SRC_LOC_LNG = sharedPreferences.getString(Constants.StatusCheck.SRC_LOC_LNG, "");

                // An anchor of "0" means no start point yet, so the current fix becomes the anchor
                // and no distance is added.
                if (SRC_LOC_LAT.equalsIgnoreCase("0") || SRC_LOC_LNG.equalsIgnoreCase("0")) {


                    editor.putString(Constants.StatusCheck.SRC_LOC_LAT, "" + mLocation.getLatitude());
                    editor.putString(Constants.StatusCheck.SRC_LOC_LNG, "" + mLocation.getLongitude());
                    editor.commit();
                    editor.apply();

                } else {

                    // The fix is copied into fields here, so the timer loop sees new coordinates
                    // only after an anchor exists.
                    latValue = location.getLatitude();
                    lngValue = location.getLongitude();
                    accuracyLoc = location.getAccuracy();


                    speedLoc = location.getSpeed();
                    bearingLoc = location.getBearing();
                    hasAccuracy = location.hasAccuracy();

                    // The stored strings must parse as numbers; an empty stored value throws
                    // NumberFormatException and the whole update is skipped by the catch below.
                    LatLng cam = new LatLng(Double.valueOf(SRC_LOC_LAT), Double.valueOf(SRC_LOC_LNG));

                    LatLng camLoc = new LatLng(latValue, lngValue);


                    // Straight-line distance in metres from the anchor to the current fix.
                    double mylocation = distance(cam, camLoc);
                    // Moves under 6 m leave the anchor in place, so slow drift builds up until the
                    // fix is 6 m from the anchor and then counts in full.
                    if (mylocation >= 6) {

                        String TRIP_BOOKING_ID = sharedPreferences.getString(Constants.StatusCheck.TRIP_BOOKING_ID, "");

                        if (TRIP_BOOKING_ID != null && !TRIP_BOOKING_ID.isEmpty()) {
                            String APPTRACKER_DISTANCE_DATA = sharedPreferences.getString("APPTRACKER_DISTANCE_DATA", "");
                            if (APPTRACKER_DISTANCE_DATA != null && !APPTRACKER_DISTANCE_DATA.isEmpty()) {

                                Type type = new TypeToken<HashMap<String, Double>>() {
                                }.getType();


                                Gson gson1 = new Gson();
                                HashMap<String, Double> map = gson1.fromJson(APPTRACKER_DISTANCE_DATA, type); // Deserialize the string to HashMap
                                if (map != null && map.size() > 0) {
                                    Double valueOfHash = map.get(TRIP_BOOKING_ID); // Distance stored so far for this trip
                                    if (valueOfHash != null) {
                                        // Example: a stored 120.5 m for this trip plus a 6.3 m
                                        // move gives 126.8 m, which is written back below.
                                        DISTANCE_TOTAL = valueOfHash + mylocation;
                                    } else {
                                        // A JSON map without this trip resets the total to 0, so
                                        // that trip's first saved value is 0 and later moves add
                                        // to it.
                                        DISTANCE_TOTAL = 0;
                                    }

                                }
                            }
                        }


                        if (TRIP_BOOKING_ID != null && !TRIP_BOOKING_ID.isEmpty()) {
                            Gson gson = new Gson();


                            // Copies every stored trip total into a fresh map, then overwrites
                            // only the current trip's entry, so totals of other trips are kept.
                            HashMap<String, Double> TRIP_BOOKING_IDHashMap = new HashMap<String, Double>();

                            String APPTRACKER_DISTANCE_DATA = sharedPreferences.getString("APPTRACKER_DISTANCE_DATA", "");
                            if (APPTRACKER_DISTANCE_DATA != null && !APPTRACKER_DISTANCE_DATA.isEmpty()) {
                                Type type = new TypeToken<HashMap<String, Double>>() {
                                }.getType();
                                HashMap<String, Double> map = gson.fromJson(APPTRACKER_DISTANCE_DATA, type); // Deserialize the string to HashMap
                                if (map != null) {
                                    Set<String> keys = map.keySet();

                                    for (String key : keys) {

                                        Double vale = map.get(key);
                                        TRIP_BOOKING_IDHashMap.put(key, vale);

                                    }

                                }
                            }
                            TRIP_BOOKING_IDHashMap.put(TRIP_BOOKING_ID, DISTANCE_TOTAL);

                            String jsonString = gson.toJson(TRIP_BOOKING_IDHashMap); // Convert HashMap to JSON string

                            editor.putString("APPTRACKER_DISTANCE_DATA", jsonString);

                        }

                        // The anchor moves to the current fix only after a counted move, so the
                        // next distance is measured from here.
                        editor.putString(Constants.StatusCheck.SRC_LOC_LAT, "" + latValue);
                        editor.putString(Constants.StatusCheck.SRC_LOC_LNG, "" + lngValue);
                        editor.commit();
                        editor.apply();

                    }

                }


            } else if (START_END.equalsIgnoreCase("2")) {


                // Resetting the anchor to "0" makes the next tracking fix become the new start
                // point.
                editor.putString(Constants.StatusCheck.SRC_LOC_LAT, "0");
                editor.putString(Constants.StatusCheck.SRC_LOC_LNG, "0");
                editor.putString(Constants.StatusCheck.START_END, "0");
                editor.commit();
                editor.apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds one location packet from the latest fix and battery fields and hands it with the
     * decrypted key to LocationRepository; without a tracker ID it only shows a toast.
     */
    private void pushLocDataToServerJM() {

        try {

            // The tracker ID doubles as the device IMEI field below.
            if (sharedPreferences.getString(Constants.StatusCheck.APP_TRACKER_ID, "") != null && !sharedPreferences.getString(Constants.StatusCheck.APP_TRACKER_ID, "").isEmpty()) {

                long timestamp = System.currentTimeMillis();

                TrackDataRequest datamodel = new TrackDataRequest();

                EventData eventData = new EventData();
                eventData.setSource("jioapp");
                eventData.setType("LOCATION");
                eventData.setTimestamp(timestamp);


                DeviceData deviceData = new DeviceData();
                deviceData.setImei(sharedPreferences.getString(Constants.StatusCheck.APP_TRACKER_ID, ""));
                deviceData.setOperator(3);
                deviceData.setTamper(0);
                deviceData.setFrameSerialNum(1);


                LocationData locationData = new LocationData();
                locationData.setGpsValidity("A");
                // Accuracy, heading and speed are rounded to whole numbers for the packet.
                locationData.setGpsAccuracy(Math.round(accuracyLoc));
                locationData.setLatDir("N");
                locationData.setLngDir("E");
                // The coordinates go through a string into a float, so they keep only about seven
                // significant digits.
                locationData.setLat(Float.parseFloat(String.valueOf(latValue)));
                locationData.setLng(Float.parseFloat(String.valueOf(lngValue)));
                locationData.setSatelliteLatchCount(10);

                MovementData movementData = new MovementData();
                movementData.setHeading(Math.round(bearingLoc));
                movementData.setGsmSignal(19);
                movementData.setOdometer(1);
                movementData.setSpeed(Math.round(speedLoc));

                VoltageData voltageData = new VoltageData();
                // Battery values come from the last broadcast seen by battery_receiver, or 0 if
                // none arrived yet.
                voltageData.setBatteryVoltage(Float.parseFloat("" + voltageInt));
                voltageData.setChargerVoltage(Float.parseFloat("" + chargerVoltageInt));
                voltageData.setBatteryPer(batteryLeval);
                voltageData.setChargerStatus(chargingStatusInt);

                datamodel.setPacketType("L");
                datamodel.setEvent(eventData);
                datamodel.setDevice(deviceData);
                datamodel.setLocation(locationData);
                datamodel.setMovement(movementData);
                datamodel.setVoltage(voltageData);

                Map<String, String> headersJM = new HashMap<>();

                headersJM.put("Content-Type", "application/json");
                headersJM.put("ApiKey", strJMTIToken);

                LocationRepository locationRepository = new LocationRepository(getApplicationContext());

                locationRepository.handlepushLocDataToServerJM(this, datamodel, headersJM);


            } else {

                // Runs on every qualifying timer tick, so the toast repeats every ten seconds
                // while the ID is missing.
                Toast.makeText(getApplicationContext(), "App Tracker id not available", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Returns the distance in metres between two points via Location.distanceTo, or 0 if building
     * the locations throws.
     */
    public double distance(LatLng StartP, LatLng EndP) {

        float dist = 0;
        try {
            Location locationA = new Location("locationA");
            locationA.setLatitude(StartP.latitude);
            locationA.setLongitude(StartP.longitude);
            Location locationB = new Location("locationB");
            locationB.setLatitude(EndP.latitude);
            locationB.setLongitude(EndP.longitude);
            dist = locationA.distanceTo(locationB);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return dist;
    }

    /**
     * Loads preferences and then the server key; Paper is initialised first because
     * JMITTokenMethod reads from its book.
     */
    private void getSharedPrefrenceValues() {

        try {

            Paper.init(getApplicationContext());


            sharedPreferences = getApplicationContext().getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
            harmanAccessTokenStr = sharedPreferences.getString("CARGO_DRIVER_HARMAN_ACCESS_TOKEN", "");
            mobileNumberStr = sharedPreferences.getString("CARGO_DRIVER_LOGGED_IN_MOBILE", "");
            JMITTokenMethod();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Decrypts the stored key into strJMTIToken when the book holds it; on a listed crypto or IO
     * failure the field keeps its old value, so the timer retries on a later tick.
     */
    private void JMITTokenMethod() {

        try {

            if (Paper.book().contains("valJMTIToken")) {
                CryptoUtil cryptoUtil = new CryptoUtil();


                strJMTIToken = cryptoUtil.decrypt(CryptoUtil.CRYPTO_KEY, (String) Paper.book().read("valJMTIToken"));
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Starts the ten-second loop: the first tick runs ten seconds after the post, and each tick
     * schedules the next one on handler until stopHandler clears it.
     */
    private void handlerCall() {

        try {
            if (handler != null) {


                handlerLocationInner = new Handler(Looper.getMainLooper());
                handlerLocationInner.post(new Runnable() {
                    @Override
                    public void run() {

                        handler.postDelayed(new Runnable() {
                            public void run() {

                                // A tick with either current coordinate at 0 does nothing but
                                // reschedule.
                                if (!(latValue == 0) && !(lngValue == 0)) {

                                    // The first tick with coordinates only records them as
                                    // previous, so the earliest send happens on the following
                                    // tick, ten seconds later.
                                    if (!(previouseLatValue == 0) && !(previouseLngValue == 0)) {

                                        // Both latitude and longitude must differ from the
                                        // previous tick; a move along only one axis is not sent.
                                        if (!(latValue == previouseLatValue) && !(lngValue == previouseLngValue)) {
                                            if (mLocation != null && hasAccuracy && (accuracyLoc <= 50)) {


                                                String START_END = sharedPreferences.getString("START_END", "");
                                                if (START_END != null && !START_END.isEmpty()) {
                                                    if (START_END.equalsIgnoreCase("1")) {
                                                        // With the trip flag at "1" and a key present, the
                                                        // packet is sent and the listener gets the same
                                                        // coordinates and bearing.
                                                        if (strJMTIToken != null && !strJMTIToken.isEmpty()) {

                                                            pushLocDataToServerJM();

                                                            if (locationFethInterface != null) {
                                                                locationFethInterface.locationFetchService(latValue, lngValue, bearingLoc);
                                                            }
                                                        } else {
                                                            // With no key, this tick tries to decrypt it again
                                                            // and sends nothing.
                                                            JMITTokenMethod();

                                                        }
                                                    }
                                                }


                                            }


                                        }

                                        // Previous values advance on every tick with coordinates,
                                        // whether or not anything was sent.
                                        previouseLatValue = latValue;
                                        previouseLngValue = lngValue;


                                    } else {

                                        previouseLatValue = latValue;
                                        previouseLngValue = lngValue;

                                    }


                                }

                                // Rescheduling on handler keeps the loop alive after stopService
                                // removes callbacks only if this runs after that removal;
                                // stopHandler's clear cancels the pending run.
                                handler.postDelayed(this, 10 * 1000);
                            }
                        }, 10 * 1000);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Copies the battery broadcast into fields for the next packet; readings are stored only when
     * the battery is reported present.
     */
    private BroadcastReceiver battery_receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {

                boolean isPresent = intent.getBooleanExtra(BatteryManager.EXTRA_PRESENT, false);
                intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
                int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
                int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
                int health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0);
                int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0);
                int rawlevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                int voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
                int temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
                int level = 0;
                if (isPresent) {
                    // Level is a percentage of the scale, as with raw level 45 and scale 50 giving
                    // 45 * 100 / 50 = 90; missing or invalid values give 0.
                    if (rawlevel >= 0 && scale > 0) {
                        level = (rawlevel * 100) / scale;
                    }

                    batteryLeval = level;

                    plugType = Power.getPlugTypeString(plugged);
                    getHealth = Power.getHealthString(health);
                    getStatus = Power.getStatusString(status);
                    voltageInt = voltage;
                    temperatureInt = temperature;
                    chargingStatusInt = Power.getPlugTypeIntValue(plugged);
                    chargerVoltageInt = health;


                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };


    /**
     * ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current battery state
     * soon after registering.
     */
    private void registerBatteryLevelReceiver() {

        IntentFilter batteryLevelFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        registerReceiver(battery_receiver, batteryLevelFilter);
    }


    /**
     * Fills the custom notification layout with vehicle, user, route and a last-updated time from
     * preferences; returns null if any step throws, for example before preferences are loaded.
     */
    @SuppressLint("RemoteViewLayout")
    private RemoteViews CustomeNotification() {

        RemoteViews rv1 = null;
        try {

            APP_TRACKER_VEHICLE_NO = sharedPreferences.getString(Constants.StatusCheck.APP_TRACKER_VEHICLE_NO, "");
            APP_TRACKER_SOURCE = sharedPreferences.getString(Constants.StatusCheck.APP_TRACKER_SOURCE, "");
            APP_TRACKER_DESTINATION = sharedPreferences.getString(Constants.StatusCheck.APP_TRACKER_DESTINATION, "");
            CARGO_DRIVER_LOGGED_IN_USERNAME = sharedPreferences.getString("CARGO_DRIVER_LOGGED_IN_USERNAME", "");
            rv1 = new RemoteViews(getPackageName(), R.layout.custom_notification_small_layout_loc);
            rv1.setImageViewResource(R.id.icon, R.drawable.fleet_onwer_jio_logo);
            rv1.setTextViewText(R.id.tv_title, "" + APP_TRACKER_VEHICLE_NO);
            rv1.setTextViewText(R.id.tv_regno, "" + CARGO_DRIVER_LOGGED_IN_USERNAME);
            rv1.setTextViewText(R.id.tv_time, "Last updated: " + Utils.getDate(EndlessService.this));
            rv1.setTextViewText(R.id.tv_origin, "" + APP_TRACKER_SOURCE);
            rv1.setTextViewText(R.id.tv_destination, "" + APP_TRACKER_DESTINATION);
            rv1.setTextViewText(R.id.tv_name, "" + CARGO_DRIVER_LOGGED_IN_USERNAME);

            // Picks white text in night mode and black text otherwise, so the custom layout stays
            // readable on either notification background.
            int nightMode = this.getResources().getConfiguration().uiMode &
                    Configuration.UI_MODE_NIGHT_MASK;

            if (nightMode == Configuration.UI_MODE_NIGHT_YES) {

                rv1.setTextColor(R.id.tv_title, ContextCompat.getColor(this, R.color.white));
                rv1.setTextColor(R.id.tv_regno, ContextCompat.getColor(this, R.color.white));
                rv1.setTextColor(R.id.tv_time, ContextCompat.getColor(this, R.color.white));
                rv1.setTextColor(R.id.tv_origin, ContextCompat.getColor(this, R.color.white));
                rv1.setTextColor(R.id.tv_destination, ContextCompat.getColor(this, R.color.white));
                rv1.setTextColor(R.id.tv_name, ContextCompat.getColor(this, R.color.white));
            } else {


                rv1.setTextColor(R.id.tv_title, ContextCompat.getColor(this, R.color.black));
                rv1.setTextColor(R.id.tv_regno, ContextCompat.getColor(this, R.color.black));
                rv1.setTextColor(R.id.tv_time, ContextCompat.getColor(this, R.color.black));
                rv1.setTextColor(R.id.tv_origin, ContextCompat.getColor(this, R.color.black));
                rv1.setTextColor(R.id.tv_destination, ContextCompat.getColor(this, R.color.black));
                rv1.setTextColor(R.id.tv_name, ContextCompat.getColor(this, R.color.black));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Each call makes a new view set, so the collapsed and expanded notification views get
        // separate instances.
        return rv1;
    }


}
