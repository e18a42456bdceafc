/*
 * Turns incoming Firebase Cloud Messaging data payloads into on-device alerts. Each message's
 * key/value map is round-tripped through Gson into a Data object and then routed by its action id
 * and action type. Each action id is honoured only when the matching login flag, read from
 * SharedPreferences, is set. A routed message gets a tap intent and one of three notification
 * builders: a custom RemoteViews layout, a second custom layout, or a big-text style. Messages
 * with action id 07 also store trip status, play a localized voice clip from assets, save some
 * payloads in preferences and record a bell-alert row. getSharedPrefs must run first on every
 * message, because routing, voice playback and the helpers all read the fields it fills; a
 * separate trip-summary upload helper reads a per-trip distance map from the same preferences and
 * deletes its entry once the server answers 200.
 */
package com.galsavik.jiohumsafar.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galsavik.cargodriver.activities.CargoDriverMainActivity;
import com.galsavik.cargodriver.activities.CargoDriverTripDetailsActivity;
import com.galsavik.cargodriver.database.DatabaseHelper;
import com.galsavik.cargodriver.locService.model.MobileTrackRequest;
import com.galsavik.cargodriver.locService.model.MobileTrackerRep;
import com.galsavik.cargodriver.locService.retrofit.LocationRepository;
import com.galsavik.cargodriver.locService.utils.Constants;
import com.galsavik.cargodriver.locService.utils.ServiceUtils;
import com.galsavik.cargodriver.model.alerts_count.AlertsCounts;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.fleetowner.activities.FleetOwnerMainActivity;
import com.galsavik.fleetowner.activities.TripMultipleTouchDetailsActivity;
import com.galsavik.fleetowner.utils.Helper;
import com.galsavik.jiohumsafar.R;
import com.galsavik.jiohumsafar.activities.SplashActivity;
import com.galsavik.jiohumsafar.models.fcm_pushnotification.Data;
import com.galsavik.jiohumsafar.utils.AppLifecycleObserver;
import com.galsavik.jiohumsafar.utils.CurrentActivityTracker;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;


/**
 * One service instance can handle several messages, so per-message values live in fields that
 * getSharedPrefs overwrites at the start of every onMessageReceived call rather than once. The
 * static mediaPlayerStatus is shared by every instance of the class in the process. The
 * MediaPlayer and PendingIntent fields belong to this instance only.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    //Generate a random integer as notification id
    Random rand = new Random();
    /**
     * Gate for voice playback: a clip starts only while this is true. It is reloaded from
     * IS_VOICEALERT_PLAY. playMediaVoiceAlertsAsset writes that key false just before starting a
     * clip, and true when the clip ends or fails. An alert arriving mid-clip is therefore skipped
     * rather than overlapping. When the key has never been written, the default false keeps every
     * clip silent.
     */
    static boolean mediaPlayerStatus = true;
    private NotificationUtils notificationUtils;
    /**
     * Reassigned by each notification builder just before use and only read inside that same call,
     * so the field carries nothing from one message to the next.
     */
    private PendingIntent pendingIntent;
    /**
     * Assets path prefix for voice clips, reread from LANGUAGE_TYPE on every clip;
     * playMediaVoiceAlertsAsset falls back to the English folder when it is empty.
     */
    private String LANGUAGE_TYPE;
    /**
     * Both the preferences handle and its editor are created by getSharedPrefs; any method here
     * that touches them before that call would dereference null.
     */
    SharedPreferences sharedPreferences;
    private SharedPreferences.Editor sharedPreferencesEditor;
    /**
     * Login flags that gate each action-id block in sendNotification. isFleetOwnerLoggedIn,
     * isFleetAdminLoggedIn and isFleetManagerLoggedIn are all loaded from the same
     * FLEET_OWNER_LOGGED_IN key, so the three always hold the same value.
     */
    boolean isCargoDriverLoggedIn, isFleetAdminLoggedIn, isFleetOwnerLoggedIn, isFleetManagerLoggedIn, isSiteAdminLoggedIn, isFleetbookingLoggedIn;
    String tripStatus = " ";
    /**
     * Full asset path of the clip last requested, for example voicealerts/english/sos.mp3;
     * recomputed on every playback call.
     */
    private String voiceAlertFileMain;
    /**
     * Driver identity and credentials copied from preferences. driverPdid goes into each
     * bell-alert row, while accessTokenStr and adminUserIdStr build the request headers in
     * getHeaders. Each falls back to an empty string when its key is absent.
     */
    private String driverPdid = "", accessTokenStr = "", mobileNumberStr = "", adminUserIdStr = "";
    private String drivervehicleName = "";
    String notificationTitle;
    /**
     * Current voice-clip player, or null when none exists. The completion listener releases it and
     * sets this back to null, so a non-null value may still be playing.
     */
    MediaPlayer mediaPlayer = null;

    /**
     * Reloads every preference-backed field from the app's private preferences file, so a login,
     * logout or language change made since the last message takes effect. The editor created here
     * is shared by the rest of the class. Each writer still calls commit itself, so nothing it
     * stages is persisted until then.
     */
    private void getSharedPrefs() {
        sharedPreferences = getApplicationContext().getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        sharedPreferencesEditor = sharedPreferences.edit();
        isCargoDriverLoggedIn = sharedPreferences.getBoolean("CARGO_DRIVER_LOGGED_IN", false);
        isFleetOwnerLoggedIn = sharedPreferences.getBoolean("FLEET_OWNER_LOGGED_IN", false);
        isFleetAdminLoggedIn = sharedPreferences.getBoolean("FLEET_OWNER_LOGGED_IN", false);
        isFleetManagerLoggedIn = sharedPreferences.getBoolean("FLEET_OWNER_LOGGED_IN", false);
        isSiteAdminLoggedIn = sharedPreferences.getBoolean("FLEET_SITE_ADMIN_LOGGED_IN", false);
        driverPdid = sharedPreferences.getString("CARGO_DRIVER_PDID", "");
        drivervehicleName = sharedPreferences.getString("regNo", "");
        String tagName = sharedPreferences.getString("tagName", "");
        // Copies the persisted playback gate into the static flag; see mediaPlayerStatus for the
        // false/true cycle around each clip.
        mediaPlayerStatus = sharedPreferences.getBoolean("IS_VOICEALERT_PLAY", false);
        accessTokenStr = sharedPreferences.getString("CARGO_DRIVER_LOGGED_IN_ACCESS_TOKEN", "");
        mobileNumberStr = sharedPreferences.getString("CARGO_DRIVER_LOGGED_IN_MOBILE", "");
        adminUserIdStr = sharedPreferences.getString("CARGO_DRIVER_ADMIN_USER_ID", "");
    }

    /**
     * Entry point for every FCM message. The payload map is serialized to JSON and parsed back as
     * Data, so each key fills the Data field whose Gson name matches it, and keys with no matching
     * field are dropped. Messages whose data map is empty, such as notification-only payloads,
     * produce nothing here.
     */
    @RequiresApi(api = Build.VERSION_CODES.S)
    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        // Must come first: routing in sendNotification reads the login flags, and the helpers
        // write through the editor that this call sets up.
        getSharedPrefs();

        if (remoteMessage.getData().size() > 0) {
            Type typeData = new TypeToken<Data>() {
            }.getType();
            String dataJson = new Gson().toJson(remoteMessage.getData());
            Data data = new Gson().fromJson(dataJson, typeData);
            sendNotification(data);
        }
    }

    /**
     * Routes one parsed payload. A block runs only when the action id equals 04, 05, 06, 11 or 07
     * and that block's login flag is set. Because an id matches at most one value, at most one
     * block fires per message. Inside a block the action type, compared ignoring case, picks the
     * target activity and the builder, and for 07 it also picks the side effects. An action type
     * that the block does not list posts nothing.
     */
    @RequiresApi(api = Build.VERSION_CODES.S)
    private void sendNotification(Data data) {
        try {
            // Notification id and PendingIntent request code for this message, drawn from 1 to
            // 5000 inclusive: nextInt(5000) yields 0 to 4999, plus one. Ids are random, not
            // unique, so two messages can draw the same number. The builders cancel that id before
            // posting, so the later message then replaces the earlier one in the shade.
            int notificationNumber = rand.nextInt(5000) + 1;
            String mActionType = data.getActionType();
            String mActionId = data.getActionId();
            // Drops payloads with an empty action id, an empty action type, or the action id 1. A
            // null id or type throws NullPointerException in equalsIgnoreCase, which the outer
            // catch swallows, so such a message shows nothing.
            if (!mActionId.equalsIgnoreCase("")
                    && !mActionType.equalsIgnoreCase("") && !mActionId.equalsIgnoreCase("1")) {
                // Action id 04 with the owner flag. The trip lifecycle types start, complete,
                // cancel and confirm open the trip details screen with a TripID extra, using the
                // custom-layout builder. The alert types open the main screen: sos and the
                // geofence and arrival types use the big-text builder, while deviation and
                // violation use the custom layout.
                if (mActionId.equalsIgnoreCase("04") && isFleetOwnerLoggedIn) {
                    if (mActionType.equalsIgnoreCase("start")) {
                        Intent intent = new Intent(this, TripMultipleTouchDetailsActivity.class);
                        // Prefixing with an empty string turns a null booking id into the text
                        // null instead of failing, so the details screen receives TripID=null in
                        // that case.
                        intent.putExtra("TripID", "" + data.getBookingId());
                        // FLAG_ACTIVITY_CLEAR_TOP clears any activities above an existing instance
                        // of the target in the task before it is shown, so repeated taps do not
                        // pile copies of the screen on top of each other.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        generateNotification(intent, data, notificationNumber);
                    } else if (mActionType.equalsIgnoreCase("complete")) {
                        Intent intent = new Intent(this, TripMultipleTouchDetailsActivity.class);
                        intent.putExtra("TripID", "" + data.getBookingId());
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        generateNotification(intent, data, notificationNumber);
                    } else if (mActionType.equalsIgnoreCase("cancel")) {
                        Intent intent = new Intent(this, TripMultipleTouchDetailsActivity.class);
                        intent.putExtra("TripID", "" + data.getBookingId());
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        generateNotification(intent, data, notificationNumber);
                    } else if (mActionType.equalsIgnoreCase("sos")) {
                        Intent intent = new Intent(this, FleetOwnerMainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        generateGeofenceNotification(intent, data, notificationNumber);
                    } else if (mActionType.equalsIgnoreCase("deviation")) {
                        Intent intent = new Intent(this, FleetOwnerMainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        generateNotification(intent, data, notificationNumber);
                    } else if (mActionType.equalsIgnoreCase("violation")) {
                        Intent intent = new Intent(this, FleetOwnerMainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        generateNotification(intent, data, notificationNumber);
                    } else if (mActionType.equalsIgnoreCase("geofenceEntry")) {
                        Intent intent = new Intent(this, FleetOwnerMainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        generateGeofenceNotification(intent, data, notificationNumber);
                    } else if (mActionType.equalsIgnoreCase("geofenceExit")) {
                        Intent intent = new Intent(this, FleetOwnerMainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        generateGeofenceNotification(intent, data, notificationNumber);
                    } else if (mActionType.equalsIgnoreCase("destinationreached")) {
                        // Arrival types open trip details only when the payload carries a
                        // non-empty booking id. Otherwise they open the main screen; for example,
                        // a missing or empty bookingId selects FleetOwnerMainActivity.
                        Intent intent = null;
                        if (data.getBookingId() != null && !data.getBookingId().isEmpty()) {
                            intent = new Intent(this, TripMultipleTouchDetailsActivity.class);
                            intent.putExtra("TripID", "" + data.getBookingId());
                        } else {
                            intent = new Intent(this, FleetOwnerMainActivity.class);
                        }
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        generateGeofenceNotification(intent, data, notificationNumber);
                    } else if (mActionType.equalsIgnoreCase("originreached")) {
                        Intent intent = null;
                        if (data.getBookingId() != null && !data.getBookingId().isEmpty()) {
                            intent = new Intent(this, TripMultipleTouchDetailsActivity.class);
                            intent.putExtra("TripID", "" + data.getBookingId());
                        } else {
                            intent = new Intent(this, FleetOwnerMainActivity.class);
                        }
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        generateGeofenceNotification(intent, data, notificationNumber);
                    } else if (mActionType.equalsIgnoreCase("lastmilereached")) {
                        Intent intent = null;
                        if (data.getBookingId() != null && !data.getBookingId().isEmpty()) {
                            intent = new Intent(this, TripMultipleTouchDetailsActivity.class);
                            intent.putExtra("TripID", "" + data.getBookingId());
                        } else {
                            intent = new Intent(this, FleetOwnerMainActivity.class);
                        }
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        generateGeofenceNotification(intent, data, notificationNumber);
                    } else if (mActionType.equalsIgnoreCase("confirm")) {
                        Intent intent = new Intent(this, TripMultipleTouchDetailsActivity.class);
                        intent.putExtra("TripID", "" + data.getBookingId());
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        generateNotification(intent, data, notificationNumber);
                    } else if (mActionType.equalsIgnoreCase("geofenceoverspeed")) {
                        Intent intent = new Intent(this, FleetOwnerMainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // Both builders post under the same notificationNumber, and
                        // generateNotification cancels that id first, so the big-text notification
                        // is replaced almost at once by the custom-layout one.
                        generateGeofenceNotification(intent, data, notificationNumber);
                        generateNotification(intent, data, notificationNumber);
                    }
                }

                // Action id 05 with the admin flag, which always equals the owner flag. Routing
                // matches the 04 block except for confirm. Here confirm applies the booking-id
                // fallback and uses the big-text builder instead of the custom layout.
                if (mActionId.equalsIgnoreCase("05") && isFleetAdminLoggedIn) {
                    if (mActionType.equalsIgnoreCase("start")) {
                        Intent intent = new Intent(this, TripMultipleTouchDetailsActivity.class);
                        intent.putExtra("TripID", "" + data.getBookingId());
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        generateNotification(intent, data, notificationNumber);
                    } else if (mActionType.equalsIgnoreCase("complete")) {
                        Intent intent = new Intent(this, TripMultipleTouchDetailsActivity.class);
                        intent.putExtra("TripID", "" + data.getBookingId());
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        generateNotification(intent, data, notificationNumber);
                    } else if (mActionType.equalsIgnoreCase("cancel")) {
                        Intent intent = new Intent(this, TripMultipleTouchDetailsActivity.class);
                        intent.putExtra("TripID", "" + data.getBookingId());
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        generateNotification(intent, data, notificationNumber);
                    } else if (mActionType.equalsIgnoreCase("sos")) {
                        Intent intent = new Intent(this, FleetOwnerMainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        generateGeofenceNotification(intent, data, notificationNumber);
                    } else if (mActionType.equalsIgnoreCase("deviation")) {
                        Intent intent = new Intent(this, FleetOwnerMainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        generateNotification(intent, data, notificationNumber);
                    } else if (mActionType.equalsIgnoreCase("violation")) {
                        Intent intent = new Intent(this, FleetOwnerMainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        generateNotification(intent, data, notificationNumber);
                    } else if (mActionType.equalsIgnoreCase("geofenceEntry")) {
                        Intent intent = new Intent(this, FleetOwnerMainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        generateGeofenceNotification(intent, data, notificationNumber);
                    } else if (mActionType.equalsIgnoreCase("geofenceExit")) {
                        Intent intent = new Intent(this, FleetOwnerMainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        generateGeofenceNotification(intent, data, notificationNumber);
                    } else if (mActionType.equalsIgnoreCase("destinationreached")) {
                        Intent intent = null;
                        if (data.getBookingId() != null && !data.getBookingId().isEmpty()) {
                            intent = new Intent(this, TripMultipleTouchDetailsActivity.class);
                            intent.putExtra("TripID", "" + data.getBookingId());
                        } else {
                            intent = new Intent(this, FleetOwnerMainActivity.class);
                        }
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        generateGeofenceNotification(intent, data, notificationNumber);
                    } else if (mActionType.equalsIgnoreCase("originreached")) {
                        Intent intent = null;
                        if (data.getBookingId() != null && !data.getBookingId().isEmpty()) {
                            intent = new Intent(this, TripMultipleTouchDetailsActivity.class);
                            intent.putExtra("TripID", "" + data.getBookingId());
                        } else {
                            intent = new Intent(this, FleetOwnerMainActivity.class);
                        }
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        generateGeofenceNotification(intent, data, notificationNumber);
                    } else if (mActionType.equalsIgnoreCase("lastmilereached")) {
                        Intent intent = null;
                        if (data.getBookingId() != null && !data.getBookingId().isEmpty()) {
                            intent = new Intent(this, TripMultipleTouchDetailsActivity.class);
                            intent.putExtra("TripID", "" + data.getBookingId());
                        } else {
                            intent = new Intent(this, FleetOwnerMainActivity.class);
                        }
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        generateGeofenceNotification(intent, data, notificationNumber);
                    } else if (mActionType.equalsIgnoreCase("confirm")) {
                        Intent intent = null;
                        if (data.getBookingId() != null && !data.getBookingId().isEmpty()) {
                            intent = new Intent(this, TripMultipleTouchDetailsActivity.class);
                            intent.putExtra("TripID", "" + data.getBookingId());
                        } else {
                            intent = new Intent(this, FleetOwnerMainActivity.class);
                        }
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        generateGeofenceNotification(intent, data, notificationNumber);
                    } else if (mActionType.equalsIgnoreCase("geofenceoverspeed")) {
                        Intent intent = new Intent(this, FleetOwnerMainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        generateGeofenceNotification(intent, data, notificationNumber);
                        generateNotification(intent, data, notificationNumber);
                    }
                }

                // Action id 06 with the manager flag, also loaded from the owner key. Its routing
                // is identical to the 05 block, including the big-text confirm with the booking-id
                // fallback.
                if (mActionId.equalsIgnoreCase("06") && isFleetManagerLoggedIn) {
                    if (mActionType.equalsIgnoreCase("start")) {
                        Intent intent = new Intent(this, TripMultipleTouchDetailsActivity.class);
                        intent.putExtra("TripID", "" + data.getBookingId());
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        generateNotification(intent, data, notificationNumber);
                    } else if (mActionType.equalsIgnoreCase("complete")) {
                        Intent intent = new Intent(this, TripMultipleTouchDetailsActivity.class);
                        intent.putExtra("TripID", "" + data.getBookingId());
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        generateNotification(intent, data, notificationNumber);
                    } else if (mActionType.equalsIgnoreCase("cancel")) {
                        Intent intent = new Intent(this, TripMultipleTouchDetailsActivity.class);
                        intent.putExtra("TripID", "" + data.getBookingId());
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        generateNotification(intent, data, notificationNumber);
                    } else if (mActionType.equalsIgnoreCase("sos")) {
                        Intent intent = new Intent(this, FleetOwnerMainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        generateGeofenceNotification(intent, data, notificationNumber);
                    } else if (mActionType.equalsIgnoreCase("deviation")) {
                        Intent intent = new Intent(this, FleetOwnerMainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        generateNotification(intent, data, notificationNumber);
                    } else if (mActionType.equalsIgnoreCase("violation")) {
                        Intent intent = new Intent(this, FleetOwnerMainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        generateNotification(intent, data, notificationNumber);
                    } else if (mActionType.equalsIgnoreCase("geofenceEntry")) {
                        Intent intent = new Intent(this, FleetOwnerMainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        generateGeofenceNotification(intent, data, notificationNumber);
                    } else if (mActionType.equalsIgnoreCase("geofenceExit")) {
                        Intent intent = new Intent(this, FleetOwnerMainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        generateGeofenceNotification(intent, data, notificationNumber);
                    } else if (mActionType.equalsIgnoreCase("destinationreached")) {
                        Intent intent = null;
                        if (data.getBookingId() != null && !data.getBookingId().isEmpty()) {
                            intent = new Intent(this, TripMultipleTouchDetailsActivity.class);
                            intent.putExtra("TripID", "" + data.getBookingId());
                        } else {
                            intent = new Intent(this, FleetOwnerMainActivity.class);
                        }
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        generateGeofenceNotification(intent, data, notificationNumber);
                    } else if (mActionType.equalsIgnoreCase("originreached")) {
                        Intent intent = null;
                        if (data.getBookingId() != null && !data.getBookingId().isEmpty()) {
                            intent = new Intent(this, TripMultipleTouchDetailsActivity.class);
                            intent.putExtra("TripID", "" + data.getBookingId());
                        } else {
                            intent = new Intent(this, FleetOwnerMainActivity.class);
                        }
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        generateGeofenceNotification(intent, data, notificationNumber);
                    } else if (mActionType.equalsIgnoreCase("lastmilereached")) {
                        Intent intent = null;
                        if (data.getBookingId() != null && !data.getBookingId().isEmpty()) {
                            intent = new Intent(this, TripMultipleTouchDetailsActivity.class);
                            intent.putExtra("TripID", "" + data.getBookingId());
                        } else {
                            intent = new Intent(this, FleetOwnerMainActivity.class);
                        }
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        generateGeofenceNotification(intent, data, notificationNumber);
                    } else if (mActionType.equalsIgnoreCase("confirm")) {
                        Intent intent = null;
                        if (data.getBookingId() != null && !data.getBookingId().isEmpty()) {
                            intent = new Intent(this, TripMultipleTouchDetailsActivity.class);
                            intent.putExtra("TripID", "" + data.getBookingId());
                        } else {
                            intent = new Intent(this, FleetOwnerMainActivity.class);
                        }
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        generateGeofenceNotification(intent, data, notificationNumber);
                    } else if (mActionType.equalsIgnoreCase("geofenceoverspeed")) {
                        Intent intent = new Intent(this, FleetOwnerMainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        generateGeofenceNotification(intent, data, notificationNumber);
                        generateNotification(intent, data, notificationNumber);
                    }
                }

                // Action id 11 with the site-admin flag, which is read from its own key. This
                // block has no confirm case, so a confirm message for 11 shows nothing. The
                // else-if that follows ties the 07 block to this condition, but since the ids
                // differ it behaves like one more independent check.
                if (mActionId.equalsIgnoreCase("11") && isSiteAdminLoggedIn) {
                    if (mActionType.equalsIgnoreCase("start")) {
                        Intent notifyIntent = new Intent(this, TripMultipleTouchDetailsActivity.class);
                        notifyIntent.putExtra("TripID", "" + data.getBookingId());
                        notifyIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        generateNotification(notifyIntent, data, notificationNumber);
                    } else if (mActionType.equalsIgnoreCase("complete")) {
                        Intent notifyIntent = new Intent(this, TripMultipleTouchDetailsActivity.class);
                        notifyIntent.putExtra("TripID", "" + data.getBookingId());
                        notifyIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        generateNotification(notifyIntent, data, notificationNumber);
                    } else if (mActionType.equalsIgnoreCase("cancel")) {
                        Intent notifyIntent = new Intent(this, TripMultipleTouchDetailsActivity.class);
                        notifyIntent.putExtra("TripID", "" + data.getBookingId());
                        notifyIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        generateNotification(notifyIntent, data, notificationNumber);
                    } else if (mActionType.equalsIgnoreCase("sos")) {
                        Intent intent = new Intent(this, FleetOwnerMainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        generateGeofenceNotification(intent, data, notificationNumber);
                    } else if (mActionType.equalsIgnoreCase("deviation")) {
                        Intent intent = new Intent(this, FleetOwnerMainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        generateNotification(intent, data, notificationNumber);
                    } else if (mActionType.equalsIgnoreCase("violation")) {
                        Intent intent = new Intent(this, FleetOwnerMainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        generateNotification(intent, data, notificationNumber);
                    } else if (mActionType.equalsIgnoreCase("geofenceEntry")) {
                        Intent intent = new Intent(this, FleetOwnerMainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        generateGeofenceNotification(intent, data, notificationNumber);
                    } else if (mActionType.equalsIgnoreCase("geofenceExit")) {
                        Intent intent = new Intent(this, FleetOwnerMainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        generateGeofenceNotification(intent, data, notificationNumber);
                    } else if (mActionType.equalsIgnoreCase("destinationreached")) {
                        Intent intent = null;
                        if (data.getBookingId() != null && !data.getBookingId().isEmpty()) {
                            intent = new Intent(this, TripMultipleTouchDetailsActivity.class);
                            intent.putExtra("TripID", "" + data.getBookingId());
                        } else {
                            intent = new Intent(this, FleetOwnerMainActivity.class);
                        }
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        generateGeofenceNotification(intent, data, notificationNumber);
                    } else if (mActionType.equalsIgnoreCase("originreached")) {
                        Intent intent = null;
                        if (data.getBookingId() != null && !data.getBookingId().isEmpty()) {
                            intent = new Intent(this, TripMultipleTouchDetailsActivity.class);
                            intent.putExtra("TripID", "" + data.getBookingId());
                        } else {
                            intent = new Intent(this, FleetOwnerMainActivity.class);
                        }
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        generateGeofenceNotification(intent, data, notificationNumber);
                    } else if (mActionType.equalsIgnoreCase("lastmilereached")) {
                        Intent intent = null;
                        if (data.getBookingId() != null && !data.getBookingId().isEmpty()) {
                            intent = new Intent(this, TripMultipleTouchDetailsActivity.class);
                            intent.putExtra("TripID", "" + data.getBookingId());
                        } else {
                            intent = new Intent(this, FleetOwnerMainActivity.class);
                        }
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        generateGeofenceNotification(intent, data, notificationNumber);
                    } else if (mActionType.equalsIgnoreCase("geofenceoverspeed")) {
                        Intent intent = new Intent(this, FleetOwnerMainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        generateGeofenceNotification(intent, data, notificationNumber);
                        generateNotification(intent, data, notificationNumber);
                    }
                } else if (mActionId.equalsIgnoreCase("07") && isCargoDriverLoggedIn) {
                    String mBody = data.getBody();
                    // The music stream is set to its maximum volume for every 07 message, before
                    // the action type is examined. Nothing here restores the earlier level, and
                    // this happens even for types that play no clip.
                    AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                    int mode = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
                    audio.setStreamVolume(AudioManager.STREAM_MUSIC, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
                    mBody.split("-");
                    // The trip branches below trim the booking id. When the payload has none, trim
                    // throws and the outer catch ends processing, so no notification, clip or bell
                    // row follows. The status write that comes before it has already been
                    // committed by then.
                    String tripBookingId = data.getBookingId();
                    // Name recorded by CurrentActivityTracker; it is compared below with
                    // SplashActivity to choose the tap target.
                    String currentActivityName = CurrentActivityTracker.getCurrentActivityName();
                    if (mActionType.equalsIgnoreCase("confirm")) {
                        // Stores the action id under CARGO_DRIVER_TRIP_STATUS; in this block that
                        // id is always 07. commit() writes synchronously before the notification
                        // is built.
                        sharedPreferencesEditor.putString("CARGO_DRIVER_TRIP_STATUS", data.getActionId());
                        sharedPreferencesEditor.commit();
                        sharedPreferencesEditor.apply();

                        Intent intent = null;
                        // Tap target: trip details when the app is in the foreground and the
                        // visible screen is not the splash screen; otherwise the splash screen,
                        // with the same TripID extra. Example: with the app in the background,
                        // booking " 42 " gives SplashActivity with TripID 42.
                        if (AppLifecycleObserver.isAppInForeground) {
                            if (currentActivityName != null && !currentActivityName.isEmpty() && currentActivityName.equalsIgnoreCase("SplashActivity")) {
                                intent = new Intent(this, SplashActivity.class);
                                intent.putExtra("TripID", "" + tripBookingId.trim());
                            } else {
                                intent = new Intent(this, CargoDriverTripDetailsActivity.class);
                                intent.putExtra("TripID", "" + tripBookingId.trim());
                            }
                        } else {
                            intent = new Intent(this, SplashActivity.class);
                            intent.putExtra("TripID", "" + tripBookingId.trim());
                        }
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        generateNotification(intent, data, notificationNumber);
                        // The clip plays after the notification is posted, and only if the
                        // playback gate is open. The alert is then logged in the local database
                        // and CargoDriverMainActivity.setupBadge runs.
                        playMediaVoiceAlertsAsset("trip_assign.mp3");
                        updateBellAlertCount(data);
                    } else if (mActionType.equalsIgnoreCase("start")) {
                        sharedPreferencesEditor.putString("CARGO_DRIVER_TRIP_STATUS", data.getActionId());
                        sharedPreferencesEditor.commit();
                        sharedPreferencesEditor.apply();
                        Intent intent = null;

                        if (AppLifecycleObserver.isAppInForeground) {
                            if (currentActivityName != null && !currentActivityName.isEmpty() && currentActivityName.equalsIgnoreCase("SplashActivity")) {
                                intent = new Intent(this, SplashActivity.class);
                                intent.putExtra("TripID", "" + tripBookingId.trim());
                            } else {
                                intent = new Intent(this, CargoDriverTripDetailsActivity.class);
                                intent.putExtra("TripID", "" + tripBookingId.trim());
                            }
                        } else {
                            intent = new Intent(this, SplashActivity.class);
                            intent.putExtra("TripID", "" + tripBookingId.trim());
                        }
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        generateNotification(intent, data, notificationNumber);
                        playMediaVoiceAlertsAsset("trip_start.mp3");
                        updateBellAlertCount(data);
                    } else if (mActionType.equalsIgnoreCase("complete")) {
                        sharedPreferencesEditor.putString("CARGO_DRIVER_TRIP_STATUS", data.getActionId());
                        sharedPreferencesEditor.commit();
                        sharedPreferencesEditor.apply();
                        Intent intent = null;
                        if (AppLifecycleObserver.isAppInForeground) {
                            if (currentActivityName != null && !currentActivityName.isEmpty() && currentActivityName.equalsIgnoreCase("SplashActivity")) {
                                intent = new Intent(this, SplashActivity.class);
                                intent.putExtra("TripID", "" + tripBookingId.trim());
                            } else {
                                intent = new Intent(this, CargoDriverTripDetailsActivity.class);
                                intent.putExtra("TripID", "" + tripBookingId.trim());
                            }
                        } else {
                            intent = new Intent(this, SplashActivity.class);
                            intent.putExtra("TripID", "" + tripBookingId.trim());
                        }
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        generateNotification(intent, data, notificationNumber);
                        playMediaVoiceAlertsAsset("trip_end.mp3");
                        updateBellAlertCount(data);
                    } else if (mActionType.equalsIgnoreCase("cancel")) {
                        sharedPreferencesEditor.putString("CARGO_DRIVER_TRIP_STATUS", data.getActionId());
                        sharedPreferencesEditor.commit();
                        sharedPreferencesEditor.apply();
                        Intent intent = null;
                        if (AppLifecycleObserver.isAppInForeground) {
                            if (currentActivityName != null && !currentActivityName.isEmpty() && currentActivityName.equalsIgnoreCase("SplashActivity")) {
                                intent = new Intent(this, SplashActivity.class);
                                intent.putExtra("TripID", "" + tripBookingId.trim());
                            } else {
                                intent = new Intent(this, CargoDriverTripDetailsActivity.class);
                                intent.putExtra("TripID", "" + tripBookingId.trim());
                            }
                        } else {
                            intent = new Intent(this, SplashActivity.class);
                            intent.putExtra("TripID", "" + tripBookingId.trim());
                        }
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        generateNotification(intent, data, notificationNumber);
                        playMediaVoiceAlertsAsset("trip_cancel.mp3");
                        updateBellAlertCount(data);
                    } else if (mActionType.equalsIgnoreCase("sos")) {
                        // The alert types open the driver main screen with no TripID extra. Each
                        // one names its own clip file, which is looked up inside the language
                        // folder.
                        Intent intent = new Intent(this, CargoDriverMainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        generateGeofenceNotification(intent, data, notificationNumber);
                        playMediaVoiceAlertsAsset("sos.mp3");
                        updateBellAlertCount(data);
                    } else if (mActionType.equalsIgnoreCase("deviation")) {
                        Intent intent = new Intent(this, CargoDriverMainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        generateNotification(intent, data, notificationNumber);
                        playMediaVoiceAlertsAsset("route_deviation.mp3");
                        updateBellAlertCount(data);
                    } else if (mActionType.equalsIgnoreCase("violation")) {
                        Intent intent = new Intent(this, CargoDriverMainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        generateNotification(intent, data, notificationNumber);
                        // Asset names are matched exactly, so this file name must equal the file
                        // under assets character for character.
                        playMediaVoiceAlertsAsset("route_voilation.mp3");
                        updateBellAlertCount(data);
                    } else if (mActionType.equalsIgnoreCase("geofenceEntry")) {
                        Intent intent = new Intent(this, CargoDriverMainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        generateGeofenceNotification(intent, data, notificationNumber);
                        playMediaVoiceAlertsAsset("geofence_entry.mp3");
                        updateBellAlertCount(data);
                    } else if (mActionType.equalsIgnoreCase("geofenceExit")) {
                        Intent intent = new Intent(this, CargoDriverMainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        generateGeofenceNotification(intent, data, notificationNumber);
                        playMediaVoiceAlertsAsset("geofence_exit.mp3");
                        updateBellAlertCount(data);
                    } else if (mActionType.equalsIgnoreCase("docreject")) {
                        sharedPreferencesEditor.putString("CARGO_DRIVER_TRIP_STATUS", data.getActionId());
                        sharedPreferencesEditor.commit();
                        sharedPreferencesEditor.apply();
                        Intent intent = new Intent(this, CargoDriverTripDetailsActivity.class);
                        intent.putExtra("TripID", "" + tripBookingId.trim());
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        generateNotification(intent, data, notificationNumber);
                        playMediaVoiceAlertsAsset("epod_rejected.mp3");
                        updateBellAlertCount(data);
                    } else if (mActionType.equalsIgnoreCase("nogozone")) {
                        sharedPreferencesEditor.putString("CARGO_DRIVER_TRIP_STATUS", data.getActionId());
                        sharedPreferencesEditor.commit();
                        sharedPreferencesEditor.apply();
                        Intent intent = new Intent(this, CargoDriverMainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        generateGeofenceNotification(intent, data, notificationNumber);
                        playMediaVoiceAlertsAsset("nogo_zone.mp3");
                        updateBellAlertCount(data);
                    } else if (mActionType.equalsIgnoreCase("nostoppagezone")) {
                        sharedPreferencesEditor.putString("CARGO_DRIVER_TRIP_STATUS", data.getActionId());
                        sharedPreferencesEditor.commit();
                        sharedPreferencesEditor.apply();
                        Intent intent = new Intent(this, CargoDriverMainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        generateGeofenceNotification(intent, data, notificationNumber);
                        playMediaVoiceAlertsAsset("no_stoppage_zone.mp3");
                        updateBellAlertCount(data);
                    } else if (mActionType.equalsIgnoreCase("destinationreached")) {
                        Intent intent = new Intent(this, CargoDriverMainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        generateGeofenceNotification(intent, data, notificationNumber);
                        playMediaVoiceAlertsAsset("destination_reached.mp3");
                        updateBellAlertCount(data);
                    } else if (mActionType.equalsIgnoreCase("originreached")) {
                        Intent intent = new Intent(this, CargoDriverMainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        generateGeofenceNotification(intent, data, notificationNumber);
                        playMediaVoiceAlertsAsset("origin_reached.mp3");
                        updateBellAlertCount(data);
                    } else if (mActionType.equalsIgnoreCase("lastmilereached")) {
                        Intent intent = new Intent(this, CargoDriverMainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        generateGeofenceNotification(intent, data, notificationNumber);
                        playMediaVoiceAlertsAsset("lastmile_reached.mp3");
                        updateBellAlertCount(data);
                    } else if (mActionType.equalsIgnoreCase("geofencespeedviolation")) {
                        sharedPreferencesEditor.putString("CARGO_DRIVER_TRIP_STATUS", data.getActionId());
                        sharedPreferencesEditor.commit();
                        sharedPreferencesEditor.apply();
                        Intent intent = new Intent(this, CargoDriverMainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        generateGeofenceNotification(intent, data, notificationNumber);
                        playMediaVoiceAlertsAsset("geofence_speed_voilation.mp3");
                        updateBellAlertCount(data);
                    } else if (mActionType.equalsIgnoreCase("frstart")) {
                        // The fr types save the whole payload into the FR_NOTIFICATION_DATA map
                        // and refresh two screens before posting, and they play no clip. The
                        // FRSTART extra carries the action type name to the main screen.
                        dataSaveFRNotification(this, data);
                        Intent intent = new Intent(this, CargoDriverMainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("FRSTART", "frstart");
                        generateNotification(intent, data, notificationNumber);
                        updateBellAlertCount(data);
                    } else if (mActionType.equalsIgnoreCase("frcomplete")) {
                        dataSaveFRNotification(this, data);
                        Intent intent = new Intent(this, CargoDriverMainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("FRSTART", "frcomplete");
                        generateNotification(intent, data, notificationNumber);
                        updateBellAlertCount(data);
                    } else if (mActionType.equalsIgnoreCase("frignon")) {
                        dataSaveFRNotification(this, data);
                        Intent intent = new Intent(this, CargoDriverMainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("FRSTART", "frignon");
                        generateNotificationFRCustom(intent, data, notificationNumber);
                        updateBellAlertCount(data);
                    } else if (mActionType.equalsIgnoreCase("frschedule")) {
                        dataSaveFRNotification(this, data);
                        Intent intent = new Intent(this, CargoDriverMainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("FRSTART", "frschedule");
                        generateNotificationFRCustom(intent, data, notificationNumber);
                        updateBellAlertCount(data);
                    } else if (mActionType.equalsIgnoreCase("frcustom")) {
                        dataSaveFRNotification(this, data);
                        Intent intent = new Intent(this, CargoDriverMainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("FRSTART", "frcustom");
                        generateNotificationFRCustom(intent, data, notificationNumber);
                        updateBellAlertCount(data);
                    } else if (mActionType.equalsIgnoreCase("geofenceoverspeed")) {
                        Intent intent = new Intent(this, CargoDriverMainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        generateGeofenceNotification(intent, data, notificationNumber);
                        updateBellAlertCount(data);
                    } else if (mActionType.equalsIgnoreCase("update")) {
                        dataSaveFRNotification(this, data);
                        Intent intent = new Intent(this, CargoDriverMainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        generateNotification(intent, data, notificationNumber);
                        updateBellAlertCount(data);
                    }
                }
            }

        } catch (Exception e) {
            // Any exception in routing or building ends handling of this message. Whatever ran
            // before it, such as status writes or a notification already posted, stays in effect.
            e.printStackTrace();
        }
    } // end of sendNotification method

    /**
     * Plays one clip from the APK assets unless another clip is still playing or the gate is
     * closed. LANGUAGE_TYPE is used as a raw path prefix, so a stored value must end with its own
     * separator; an empty value falls back to the English folder. Example: an empty language with
     * sos.mp3 gives voicealerts/english/sos.mp3. Playback is asynchronous: the method returns
     * after start(), and the completion listener reopens the gate and frees the player.
     */
    private void playMediaVoiceAlertsAsset(String fileName) {
        try {
            LANGUAGE_TYPE = sharedPreferences.getString("LANGUAGE_TYPE", "");
            if (LANGUAGE_TYPE == null || LANGUAGE_TYPE.isEmpty()) {
                voiceAlertFileMain = "voicealerts/english/" + fileName;
            } else {
                voiceAlertFileMain = LANGUAGE_TYPE + fileName;
            }

            // Reads the static gate loaded in getSharedPrefs, not the write made below. Within a
            // single message, the isPlaying check is what stops a second clip.
            if (mediaPlayerStatus == true) {
                if (mediaPlayer == null) {
                    mediaPlayer = new MediaPlayer();
                    mediaPlayer.reset();
                }

                // A player that is still playing is left alone, and the requested clip is dropped,
                // not queued. Otherwise the old player is released and replaced, so each clip
                // starts from a freshly built, idle player.
                if (!mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer = new MediaPlayer();
                    // Closes the gate in preferences before playback. The next message's
                    // getSharedPrefs will then see false and skip its clip until this one
                    // completes.
                    sharedPreferencesEditor.putBoolean("IS_VOICEALERT_PLAY", false);
                    sharedPreferencesEditor.commit();
                    // openFd returns a descriptor into the APK, which AssetManager offers only for
                    // assets stored uncompressed. A missing or compressed asset throws and lands
                    // in the catch below.
                    AssetFileDescriptor afd = getAssets().openFd(voiceAlertFileMain);
                    mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    // The descriptor can be closed once setDataSource returns, since the player no
                    // longer depends on it.
                    afd.close();
                    // prepare() is synchronous and runs on this thread; it must finish before
                    // start() is called.
                    mediaPlayer.prepare();
                    mediaPlayer.setVolume(1f, 1f);
                    mediaPlayer.setLooping(false);
                    mediaPlayer.start();
                    // On completion the gate is reopened in preferences and the player is
                    // released. The listener parameter shadows the field, so the field is cleared
                    // through MyFirebaseMessagingService.this.
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            sharedPreferencesEditor.putBoolean("IS_VOICEALERT_PLAY", true);
                            sharedPreferencesEditor.commit();
                            mediaPlayer.release();
                            MyFirebaseMessagingService.this.mediaPlayer = null;
                        }
                    });
                }
            }
        } catch (Exception e) {
            // On any failure the gate is reopened, so one bad asset does not silence every later
            // alert.
            e.printStackTrace();
            sharedPreferencesEditor.putBoolean("IS_VOICEALERT_PLAY", true);
            sharedPreferencesEditor.commit();
        }
    }

    /**
     * Records one alert in the local alertdetails table, then calls the static
     * CargoDriverMainActivity.setupBadge(). The row holds the payload's sts value converted by
     * Helper.convertBellMillisToDate, the stored driver PDID, the body, the vehicle, the title (or
     * the body when the title is null or empty), the fixed "0", the IOT alert type and the booking
     * id. The local notificationTitle hides the field of the same name, which stays untouched.
     */
    private void updateBellAlertCount(Data data) {
        String currentDate = data.getSts();
        String tripDriverPdId = driverPdid;
        String notificationTitle = data.getVehicle();
        String exactNotificationMessage = data.getBody();
        String mIoTNotificationTitle;
        // Example: a null title with body "Trip started" stores "Trip started" both as the message
        // and as the IoT title.
        if (data.getTitle() != null && !data.getTitle().isEmpty()) {
            mIoTNotificationTitle = data.getTitle();
        } else {
            mIoTNotificationTitle = data.getBody();
        }
        String iotNotificationType = data.getIOTalertType();
        String tripBookingId = data.getBookingId();

        String alertDate = Helper.convertBellMillisToDate(currentDate);
        AlertsCounts alertsCounts = new AlertsCounts(alertDate, tripDriverPdId,
                exactNotificationMessage, notificationTitle,
                mIoTNotificationTitle, "0", iotNotificationType, tripBookingId);
        DatabaseHelper.insertAlert(this, "alertdetails", alertsCounts);
        CargoDriverMainActivity.setupBadge();
    }

    /**
     * Creates the single high-importance channel with lights and vibration that all three builders
     * post to. For an existing channel, createNotificationChannel does not change importance,
     * sound or vibration. Edits here therefore reach only fresh installs or a new channel id, and
     * any settings the user has changed are kept. A null manager is skipped.
     */
    private void createNotificationChannels(NotificationManager mNotificationManager) {
        int importance = NotificationManager.IMPORTANCE_HIGH;
        NotificationChannel mChannel = new NotificationChannel("com.galsavik.jiohumsafar", "com.galsavik.jiohumsafar", importance);
        mChannel.enableLights(true);
        mChannel.enableVibration(true);
        // Vibration pattern in milliseconds, alternating off and on and starting with a delay:
        // wait 100, buzz 200, wait 300, buzz 400, wait 500, buzz 400, wait 300, buzz 200, wait
        // 400.
        long[] pattern = {100, 200, 300, 400, 500, 400, 300, 200, 400};
        mChannel.setVibrationPattern(pattern);
        if (mNotificationManager != null) {
            mNotificationManager.createNotificationChannel(mChannel);
        }
    }

    /**
     * Same steps as generateNotification, but inflates custom_notification_small_frcustomlayout.
     * The two methods differ only in the layout resource, so every view id set here must exist in
     * both layouts.
     */
    private void generateNotificationFRCustom(Intent intent, Data data, int notificationNumber) {
        try {
            Bitmap picture = BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.fleet_onwer_jio_logo);
            Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationManager mNotificationManager =
                    (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

            // Cancel previous notification.
            mNotificationManager.cancel(notificationNumber);

            // Set up notification channel
            createNotificationChannels(mNotificationManager);
            String CHANNEL_ID = "com.galsavik.jiohumsafar";
            // Reads back the channel just created. getNotificationChannel returns null for an
            // absent channel, so this must follow createNotificationChannels. The channel's
            // importance is passed to the opened screen as the importance extra.
            CHANNEL_ID = mNotificationManager.getNotificationChannel(CHANNEL_ID).getId();
            int importance = mNotificationManager.getNotificationChannel(CHANNEL_ID).getImportance();
            intent.putExtra("importance", importance);

            // Setup Notification Action Intent
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Using notificationNumber as the request code keeps the PendingIntents of
                // different notifications apart; intents that differ only in extras would
                // otherwise match. FLAG_UPDATE_CURRENT refreshes the extras when a random id
                // repeats. FLAG_MUTABLE is given explicitly because API 31 and later require a
                // mutability flag, and both branches pass the same flags.
                pendingIntent = PendingIntent.getActivity(this, notificationNumber, intent,
                        PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                pendingIntent = PendingIntent.getActivity(this, notificationNumber, intent,
                        PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            }

            // Masks out the night-mode bits of uiMode. Night gives white text; day, undefined or
            // any other value gives black.
            int nightModeFlags = this.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;

            RemoteViews remoteViewsSmall = new RemoteViews(getPackageName(), R.layout.custom_notification_small_frcustomlayout);
            remoteViewsSmall.setImageViewResource(R.id.icon, R.drawable.fleet_onwer_jio_logo);
            // The body text goes into the view with id tv_time. Title, vehicle, source and
            // destination fill the other text views.
            remoteViewsSmall.setTextViewText(R.id.tv_title, "" + data.getTitle());
            remoteViewsSmall.setTextViewText(R.id.tv_regno, "" + data.getVehicle());
            remoteViewsSmall.setTextViewText(R.id.tv_time, "" + data.getBody());
            remoteViewsSmall.setTextViewText(R.id.tv_origin, "" + data.getSource());
            remoteViewsSmall.setTextViewText(R.id.tv_destination, "" + data.getDestination());

            switch (nightModeFlags) {
                case Configuration.UI_MODE_NIGHT_YES:
                    remoteViewsSmall.setTextColor(R.id.tv_title, ContextCompat.getColor(this, R.color.white));
                    remoteViewsSmall.setTextColor(R.id.tv_regno, ContextCompat.getColor(this, R.color.white));
                    remoteViewsSmall.setTextColor(R.id.tv_time, ContextCompat.getColor(this, R.color.white));
                    remoteViewsSmall.setTextColor(R.id.tv_origin, ContextCompat.getColor(this, R.color.white));
                    remoteViewsSmall.setTextColor(R.id.tv_destination, ContextCompat.getColor(this, R.color.white));
                    break;

                case Configuration.UI_MODE_NIGHT_NO:
                case Configuration.UI_MODE_NIGHT_UNDEFINED:
                default:
                    remoteViewsSmall.setTextColor(R.id.tv_title, ContextCompat.getColor(this, R.color.black));
                    remoteViewsSmall.setTextColor(R.id.tv_regno, ContextCompat.getColor(this, R.color.black));
                    remoteViewsSmall.setTextColor(R.id.tv_time, ContextCompat.getColor(this, R.color.black));
                    remoteViewsSmall.setTextColor(R.id.tv_origin, ContextCompat.getColor(this, R.color.black));
                    remoteViewsSmall.setTextColor(R.id.tv_destination, ContextCompat.getColor(this, R.color.black));
                    break;
            }

            // The same RemoteViews object serves as both the collapsed and the expanded content
            // inside the system decoration.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID);

            // On API 26 and later the channel's vibration and sound take precedence over
            // setVibrate here. setOnlyAlertOnce only suppresses repeat alerts for updates to a
            // still-visible notification with this id.
            builder.setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                    .setCustomContentView(remoteViewsSmall)
                    .setCustomBigContentView(remoteViewsSmall)
                    .setSmallIcon(R.drawable.ic_notification_logo)
                    .setAutoCancel(true)
                    .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000})
                    .setOnlyAlertOnce(true)
                    .setContentIntent(pendingIntent);

            // Posting under notificationNumber replaces any notification still shown with the same
            // id.
            mNotificationManager.notify(notificationNumber, builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds and posts the standard alert: a custom small-layout view filled from the payload,
     * auto-cancelled on tap, that opens the given intent. The steps run in a fixed order: cancel
     * the old id, ensure the channel, read it back, add the importance extra, wrap the intent,
     * fill the views, then notify. Any exception is printed and the message is left without a
     * notification.
     */
    private void generateNotification(Intent intent, Data data, int notificationNumber) {
        try {
            Bitmap picture = BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.fleet_onwer_jio_logo);
            Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationManager mNotificationManager =
                    (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

            // Cancel previous notification.
            mNotificationManager.cancel(notificationNumber);

            // Set up notification channel
            createNotificationChannels(mNotificationManager);
            String CHANNEL_ID = "com.galsavik.jiohumsafar";
            CHANNEL_ID = mNotificationManager.getNotificationChannel(CHANNEL_ID).getId();
            int importance = mNotificationManager.getNotificationChannel(CHANNEL_ID).getImportance();
            // The extra is added to the caller's own intent object. An intent reused for two
            // builders, as in geofenceoverspeed, therefore carries it into both PendingIntents.
            intent.putExtra("importance", importance);

            // Setup Notification Action Intent
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getActivity(this, notificationNumber, intent,
                        PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                pendingIntent = PendingIntent.getActivity(this, notificationNumber, intent,
                        PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            }

            // Example: a uiMode with UI_MODE_NIGHT_YES in its night bits selects white text;
            // UI_MODE_NIGHT_NO or UNDEFINED selects black.
            int nightModeFlags = this.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;

            RemoteViews remoteViewsSmall = new RemoteViews(getPackageName(), R.layout.custom_notification_small_layout);
            remoteViewsSmall.setImageViewResource(R.id.icon, R.drawable.fleet_onwer_jio_logo);
            // String concatenation means a missing payload field appears as the word null in the
            // notification rather than as a blank.
            remoteViewsSmall.setTextViewText(R.id.tv_title, "" + data.getTitle());
            remoteViewsSmall.setTextViewText(R.id.tv_regno, "" + data.getVehicle());
            remoteViewsSmall.setTextViewText(R.id.tv_time, "" + data.getBody());
            remoteViewsSmall.setTextViewText(R.id.tv_origin, "" + data.getSource());
            remoteViewsSmall.setTextViewText(R.id.tv_destination, "" + data.getDestination());

            switch (nightModeFlags) {
                case Configuration.UI_MODE_NIGHT_YES:
                    remoteViewsSmall.setTextColor(R.id.tv_title, ContextCompat.getColor(this, R.color.white));
                    remoteViewsSmall.setTextColor(R.id.tv_regno, ContextCompat.getColor(this, R.color.white));
                    remoteViewsSmall.setTextColor(R.id.tv_time, ContextCompat.getColor(this, R.color.white));
                    remoteViewsSmall.setTextColor(R.id.tv_origin, ContextCompat.getColor(this, R.color.white));
                    remoteViewsSmall.setTextColor(R.id.tv_destination, ContextCompat.getColor(this, R.color.white));
                    break;

                case Configuration.UI_MODE_NIGHT_NO:
                case Configuration.UI_MODE_NIGHT_UNDEFINED:
                default:
                    remoteViewsSmall.setTextColor(R.id.tv_title, ContextCompat.getColor(this, R.color.black));
                    remoteViewsSmall.setTextColor(R.id.tv_regno, ContextCompat.getColor(this, R.color.black));
                    remoteViewsSmall.setTextColor(R.id.tv_time, ContextCompat.getColor(this, R.color.black));
                    remoteViewsSmall.setTextColor(R.id.tv_origin, ContextCompat.getColor(this, R.color.black));
                    remoteViewsSmall.setTextColor(R.id.tv_destination, ContextCompat.getColor(this, R.color.black));
                    break;
            }

            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID);

            builder.setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                    .setCustomContentView(remoteViewsSmall)
                    .setCustomBigContentView(remoteViewsSmall)
                    .setSmallIcon(R.drawable.ic_notification_logo)
                    .setAutoCancel(true)
                    .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000})
                    .setOnlyAlertOnce(true)
                    .setContentIntent(pendingIntent);

            mNotificationManager.notify(notificationNumber, builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Upserts the payload into a JSON map stored under FR_NOTIFICATION_DATA, keyed by booking id
     * and action type. It then calls the static setupFRNotification on the driver main and trip
     * details screens. Gson returns null for the empty default, and the null check turns that into
     * an empty map. Example: booking 123 with type frstart is stored as 123_frstart, and a later
     * frstart for the same booking replaces it; a null booking id yields the key null_frstart.
     */
    private void dataSaveFRNotification(Context context, Data data) {
        try {
            String FRNotificationData = sharedPreferences.getString("FR_NOTIFICATION_DATA", "");
            Gson gson = new Gson();
            HashMap<String, Data> frNotifyDataList = gson.fromJson(FRNotificationData, new TypeToken<HashMap<String, Data>>() {
            }.getType());
            // Copies the entries one by one into a fresh map before adding the new one, so the
            // result is the old map plus the new or replaced key.
            HashMap<String, Data> frNotifyDataListRefresh = new HashMap<>();
            if (frNotifyDataList != null) {
                for (String key : frNotifyDataList.keySet()) {
                    Data mFRNotificationResp = frNotifyDataList.get(key);
                    frNotifyDataListRefresh.put(key, mFRNotificationResp);
                }
            }
            frNotifyDataListRefresh.put("" + data.getBookingId() + "_" + data.getActionType(), data);
            String updatedFRNotificationData = gson.toJson(frNotifyDataListRefresh);
            sharedPreferencesEditor.putString("FR_NOTIFICATION_DATA", updatedFRNotificationData);
            // commit() makes the write durable before the two refresh calls run.
            sharedPreferencesEditor.commit();
            sharedPreferencesEditor.apply();
            CargoDriverMainActivity.setupFRNotification();
            CargoDriverTripDetailsActivity.setupFRNotification();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts a standard big-text notification instead of a custom layout. It uses the logo as both
     * small and large icon, the title as content title and the full body as expanded text, tinted
     * with colorPrimary, with the default notification sound and a five-step vibration.
     * PRIORITY_HIGH applies only below API 26, where channels do not exist; from API 26 on, the
     * channel's importance rules.
     */
    @RequiresApi(api = Build.VERSION_CODES.S)
    private void generateGeofenceNotification(Intent intent, Data data, int notificationNumber) {
        try {
            // Vibration pattern in milliseconds: wait 500, buzz 500, wait 500, buzz 500, wait 500.
            long[] v = {500, 500, 500, 500, 500};
            Bitmap picture = BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.fleet_onwer_jio_logo);
            Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationManager mNotificationManager =
                    (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

            // Cancel previous notification.
            mNotificationManager.cancel(notificationNumber);

            // Set up notification channel
            createNotificationChannels(mNotificationManager);
            String CHANNEL_ID = "com.galsavik.jiohumsafar";
            CHANNEL_ID = mNotificationManager.getNotificationChannel(CHANNEL_ID).getId();
            int importance = mNotificationManager.getNotificationChannel(CHANNEL_ID).getImportance();
            intent.putExtra("importance", importance);
            // Setup Notification Action Intent

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getActivity(this, notificationNumber, intent,
                        PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                pendingIntent = PendingIntent.getActivity(this, notificationNumber, intent,
                        PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            }

            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID);
            builder.setSmallIcon(R.drawable.fleet_onwer_jio_logo);
            // The title goes through string concatenation, so a missing title shows as null, while
            // the body is passed directly to bigText.
            builder.setLargeIcon(picture).setContentTitle("" + data.getTitle())
                    .setColor(getColor(R.color.colorPrimary))
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setAutoCancel(true)
                    .setVibrate(v)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(data.getBody()))
                    .setContentIntent(pendingIntent)
                    .setSound(soundUri).build();

            mNotificationManager.notify(notificationNumber, builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a trip summary for the trip stored under Constants.StatusCheck.TRIP_BOOKING_ID, if
     * there is one. The trip's value in the APPTRACKER_DISTANCE_DATA map is divided by 1000,
     * formatted to one decimal and sent as actkms; the other summary fields are fixed. The call
     * runs on an RxJava io thread and its result is handled on the main thread, where a 200 clears
     * the trip's local tracking data.
     */
    private void mobiletrackerApi() {
        try {
            String activeTripBookingId = sharedPreferences.getString(Constants.StatusCheck.TRIP_BOOKING_ID, "");
            if (activeTripBookingId != null && !activeTripBookingId.isEmpty()) {
                String appTrackerDistanceDataString = sharedPreferences.getString("APPTRACKER_DISTANCE_DATA", "");
                double totalKmDistance = 0.0;
                if (appTrackerDistanceDataString != null && !appTrackerDistanceDataString.isEmpty()) {
                    Type appTrackerDistancelistType = new TypeToken<HashMap<String, Double>>() {
                    }.getType();
                    Gson gson = new Gson();
                    HashMap<String, Double> mAppTrackerDistanceList = gson.fromJson(appTrackerDistanceDataString, appTrackerDistancelistType);
                    if (mAppTrackerDistanceList != null) {
                        // If the map has no entry for the trip, get returns null and unboxing it
                        // into a double throws. The catch then skips the upload entirely.
                        totalKmDistance = mAppTrackerDistanceList.get(activeTripBookingId);
                        totalKmDistance = totalKmDistance / 1000;
                    }
                }
                MobileTrackRequest request = new MobileTrackRequest();
                // Example: a stored 12345.0 becomes 12.345, formats as 12.3 and is sent as "12.3".
                // Locale.US fixes the decimal point, so Double.valueOf can parse the text even on
                // devices whose locale writes a comma.
                request.setActkms("" + Double.valueOf(new DecimalFormat("#.#", DecimalFormatSymbols.getInstance(Locale.US)).format(totalKmDistance)));
                request.setActtime("");
                request.setTripStatus("Ontime");
                request.setBookingid("" + activeTripBookingId);
                request.setTripEfficiency(100.0);
                request.setTripRating(5.0);
                request.setIsmastercargotripsummary(false);
                request.setIstripsummaryreport(true);
                // The repository, the ServiceUtils calls and the toasts all use the static
                // CargoDriverMainActivity.mcontext rather than this service's own context.
                new LocationRepository(CargoDriverMainActivity.mcontext)
                        .handlepushLocDataToServerMobileTracker(CargoDriverMainActivity.mcontext, request, getHeaders())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribeWith(new DisposableSingleObserver<MobileTrackerRep>() {
                            @Override
                            public void onSuccess(@NonNull MobileTrackerRep mobileTrackerRep) {
                                if (mobileTrackerRep != null) {
                                    // Status 200 removes this trip's distance entry, clears the
                                    // tracker data, marks the trip completed and shows the server
                                    // message. Any other status except 401 only shows the message,
                                    // and a 401 shows nothing.
                                    if (mobileTrackerRep.getStatus() == 200) {
                                        dataRemoveAppTrackerDistance(activeTripBookingId);
                                        ServiceUtils.clearMobileTrackerData(CargoDriverMainActivity.mcontext);
                                        ServiceUtils.completedTrip(CargoDriverMainActivity.mcontext);
                                        CustomToast.showShortToastMessage(CargoDriverMainActivity.mcontext, mobileTrackerRep.getMessage());
                                    } else if (mobileTrackerRep.getStatus() != 401) {
                                        CustomToast.showShortToastMessage(CargoDriverMainActivity.mcontext, mobileTrackerRep.getMessage());
                                    }
                                }
                            }

                            // Network or parsing errors end here, with no message and no retry.
                            @Override
                            public void onError(@NonNull Throwable e) {
                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Headers for the tracker call: a JSON content type, a Bearer token built from the driver
     * access token, and the admin user id under tokenuserid. The values come from the fields that
     * getSharedPrefs last loaded.
     */
    public Map<String, String> getHeaders() {
        Map<String, String> getResultmap = new HashMap<>();
        getResultmap.put("Content-Type", "application/json");
        getResultmap.put("Authorization", "Bearer " + accessTokenStr);
        getResultmap.put("tokenuserid", adminUserIdStr);
        return getResultmap;
    }

    /**
     * Rewrites APPTRACKER_DISTANCE_DATA without the given trip. Keys are compared ignoring case,
     * so removing AB12 also drops ab12. An empty or absent stored string leaves the preference
     * untouched, while a stored JSON null is rewritten as an empty map {}.
     */
    private void dataRemoveAppTrackerDistance(String activeTripBookingId) {
        try {
            if (activeTripBookingId != null && !activeTripBookingId.isEmpty()) {
                Gson gson = new Gson();
                String appTrackerDistanceDataString = sharedPreferences.getString("APPTRACKER_DISTANCE_DATA", "");
                if (appTrackerDistanceDataString != null && !appTrackerDistanceDataString.isEmpty()) {
                    Type appTrackerDistancelistType = new TypeToken<HashMap<String, Double>>() {
                    }.getType();

                    HashMap<String, Double> mAppTrackerDistanceList = gson.fromJson(appTrackerDistanceDataString, appTrackerDistancelistType);
                    HashMap<String, Double> mAppTrackerDistancelistCurrectData = new HashMap<>();
                    if (mAppTrackerDistanceList != null) {
                        for (String key : mAppTrackerDistanceList.keySet()) {
                            double totalKmDistance = mAppTrackerDistanceList.get(key);
                            if (!key.equalsIgnoreCase(activeTripBookingId))
                                mAppTrackerDistancelistCurrectData.put(key, totalKmDistance);
                        }
                    }
                    String updatedAppTrackerDistancelistCurrectData = gson.toJson(mAppTrackerDistancelistCurrectData);
                    // Uses a fresh editor rather than the shared field; both edit the same
                    // preferences file, and commit() writes synchronously.
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("APPTRACKER_DISTANCE_DATA", updatedAppTrackerDistancelistCurrectData);
                    editor.commit();
                    editor.apply();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
