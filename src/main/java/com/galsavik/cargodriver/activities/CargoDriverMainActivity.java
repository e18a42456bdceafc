/*
 * Runs the driver's main screen: a drawer, a bottom bar that swaps the home, trip-history and
 * profile fragments into one container, and a bell badge that counts unseen alerts. On creation it
 * loads the login session from shared preferences and fetches the profile. When a device id is
 * stored, it also fetches MQTT credentials from a second token service, stores them encrypted,
 * connects to the broker and pulls missed alerts into the local database. Face-recognition prompts
 * are kept as a JSON map in preferences; new intents, resumes and a static trigger reload that
 * map, prompt for the first unexpired entry and open the recognition activity, whose result is
 * logged to the server and removes the entry. Static fields (context, badge view, listeners) let
 * fragments, receivers and the static setupBadge reach the live instance, and onDestroy clears
 * them.
 */
package com.galsavik.cargodriver.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.work.WorkManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.github.angads25.toggle.interfaces.OnToggledListener;
import com.github.angads25.toggle.model.ToggleableView;
import com.github.angads25.toggle.widget.LabeledSwitch;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galsavik.cargodriver.R;
import com.galsavik.cargodriver.activities.weddingpoi.VideoHelpActivity;
import com.galsavik.cargodriver.customedialog.AlertsCustomViewDialog;
import com.galsavik.cargodriver.customedialog.FRActionInterface;
import com.galsavik.cargodriver.customedialog.FRBottomSheetDialog;
import com.galsavik.cargodriver.database.DatabaseHelper;
import com.galsavik.cargodriver.fragments.HomeFragment;
import com.galsavik.cargodriver.fragments.ProfileFragment;
import com.galsavik.cargodriver.fragments.TripHistoryfragment;
import com.galsavik.cargodriver.interfaces.OnFRFrgmentReceived;
import com.galsavik.cargodriver.interfaces.OnFRNotificationReceived;
import com.galsavik.cargodriver.interfaces.OnMessageReceived;
import com.galsavik.cargodriver.locService.utils.ServiceUtils;
import com.galsavik.cargodriver.model.alerts_count.AlertsCounts;
import com.galsavik.cargodriver.model.currenttrip.CTripData;
import com.galsavik.cargodriver.model.currenttrip.PTripData;
import com.galsavik.cargodriver.model.driverstatus.CargoDriverStatusRequest;
import com.galsavik.cargodriver.model.driverstatus.CargoDriverStatusResponse;
import com.galsavik.cargodriver.model.fcm_pushnotification.Data;
import com.galsavik.cargodriver.model.fr.FRDriverLogRequest;
import com.galsavik.cargodriver.model.fr.FRStatusUpdateResponse;
import com.galsavik.cargodriver.model.harman_alerts.Element;
import com.galsavik.cargodriver.model.harman_alerts.HarmanAlertRequest;
import com.galsavik.cargodriver.model.harman_alerts.HarmanBellAlertResponse;
import com.galsavik.cargodriver.model.mqtt_credentials.GetMQTTCredentialsResponse;
import com.galsavik.cargodriver.model.profile.ProfileDetails;
import com.galsavik.cargodriver.model.profile.ProfileRequest;
import com.galsavik.cargodriver.model.profile.ProfileResponse;
import com.galsavik.cargodriver.model.revoketoken.RevokeTokenRequest;
import com.galsavik.cargodriver.model.revoketoken.RevokeTokenResponse;
import com.galsavik.cargodriver.model.sos.CreatedDriverSosRequest;
import com.galsavik.cargodriver.model.sos.CreatedDriverSosResponse;
import com.galsavik.cargodriver.model.sos.Driver;
import com.galsavik.cargodriver.model.sos.Geofence;
import com.galsavik.cargodriver.model.sos.Loc;
import com.galsavik.cargodriver.model.sos.Vehicle;
import com.galsavik.cargodriver.mqtt.CargoDriverMQTTConnectionCredentials;
import com.galsavik.cargodriver.mqtt.CargoDriverMQTTConnectionManager;
import com.galsavik.cargodriver.mqtt.MQTTReceiver;
import com.galsavik.fleetowner.mqtt.MQTTServiceReceiver;
import com.galsavik.fleetowner.utils.CustomGoogleAnalyticsHelper;
import com.galsavik.cargodriver.utils.GpsTracker;
import com.galsavik.cargodriver.utils.Helper;
import com.galsavik.cargodriver.utils.MovableFloatingActionButton;
import com.galsavik.cargodriver.webservices.CargoDriverApiUtils;
import com.galsavik.cargodriver.webservices.CargoDriverRetrofitService;
import com.galsavik.cargodriver.webservices.HarmanTokenApiUtils;
import com.galsavik.cargodriver.webservices.HarmanTokenRetrofitService;
import com.galsavik.commons.utils.ApiFailedExceptionHandling;
import com.galsavik.commons.utils.CallHelper;
import com.galsavik.commons.utils.CryptoUtil;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.FRUtilitys;
import com.galsavik.commons.utils.FcmRemover;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.commons.utils.OnFRNotificationTrigger;
import com.galsavik.commons.utils.OnNotificationBoxTrigger;
import com.galsavik.commons.utils.TablateCheck;
import com.galsavik.commons.utils.model.DefaultAlertsData;
import com.galsavik.commons.utils.mqtt.MQTTService;
import com.galsavik.commons.utils.mqtt.MQTTServiceCommand;
import com.galsavik.facerecognition.activitys.FRMainNewActivity;
import com.galsavik.jiohumsafar.activities.LoginActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import io.paperdb.Paper;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the drawer-item listener, the MQTT message callback, the home screen's FR callback,
 * the FR trigger and the profile screen's FR callback. onCreate hands this instance to each of
 * those collaborators, and onDestroy hands them null again.
 */
public class CargoDriverMainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, OnMessageReceived, View.OnClickListener, OnFRNotificationReceived, OnFRNotificationTrigger, OnFRFrgmentReceived {
    /**
     * Set in onCreate and read by static and callback code such as setupBadge, toasts and network
     * checks. onDestroy swaps it to the application context only while it still points at this
     * instance.
     */
    public static Context mcontext;
    private Toolbar toolbar;
    NavigationView navigationView;
    BottomNavigationView navigation;
    private MovableFloatingActionButton img_face_recg_Fb_main , fab_sos;
    TextView nameTV;
    LabeledSwitch cargoDriverStatusMenu;
    /**
     * Filled by getSharedPreferenceValues before initViews writes them into the drawer header;
     * missing keys give empty strings.
     */
    String mobileNumberStr = "", roleStr = "", registeredNameStr = "";
    /**
     * 1 means there was no recent back press. The first press raises it to 2, and a 2-second timer
     * puts it back to 1, so only a second press inside that window exits.
     */
    int doubleBackToExitPressed = 1;
    /**
     * The single-space starting values are replaced by getSharedPreferenceValues, which falls back
     * to an empty string. clientIdStr and enterPriceCodestr must then parse as integers for the
     * duty-status and SOS requests to be built.
     */
    String tripStatus = " ", enterPriceCodestr = " ", clientIdStr = " ", accessTokenStr = " ", adminUserIdSt = "";
    /**
     * imageth is the profile photo path; when empty, a bundled image is shown. currentLatStr and
     * currentLongStr hold the last position read by currentLocationLatLong and keep their old
     * values when no location is available.
     */
    private String adminUserIdStr = " ", imageth = "", adminidStr = " ", regnoStr = "", tagnameStr = "", driverNameStr = "", currentLatStr = "", currentLongStr = "";
    DrawerLayout drawer;
    private SharedPreferences cargoDriverSharedPreferences;
    public SharedPreferences.Editor cargoDriverSharedPreferencesEditor;
    /**
     * Shared progress dialog. Each network call shows it before sending and hides it on its
     * callback paths.
     */
    GifProgressDialog gifProgressDialog;
    private CargoDriverRetrofitService cargoDriverRetrofitService;

    /**
     * Static so that setupBadge, itself static, can write to it. It is captured in
     * onPrepareOptionsMenu, so the badge text stays unset until the options menu is built.
     */
    private static TextView tvCount;
    private static final String TAG_JIOLOCATER = "LocationUpdate";
    private GpsTracker gpsTracker;
    TextView headerTitle;
    ImageView headerImg;
    TextView driverOndutyTv;
    /**
     * driverPdid gates the whole MQTT and alert flow: when it is empty, no credentials are
     * requested and no alerts are fetched. harmanAccessTokenStr is the bearer token for that
     * second service.
     */
    private String driverPdid = "", harmanAccessTokenStr = "";
    /**
     * Retrofit service for the second token service: MQTT credentials and bell alerts.
     * cargoDriverRetrofitService covers profile, duty status, SOS, token revoke and the FR log.
     */
    HarmanTokenRetrofitService harmantokenretrofitservice;

    /**
     * Set to the number of stored alerts when the bell is opened with a non-empty list.
     */
    int mNotificationItemCount = 0;
    /**
     * Of its callbacks, only onMessageArrived acts: each broker message refreshes the badge. It is
     * registered and unregistered together with receiver in connectToMQTT and onDestroy.
     */
    private MQTTServiceReceiver mqttServiceReceiver = new MQTTServiceReceiver() {

        @Override
        public void onConnectionSuccessful(Context context, String broker) {

        }

        @Override
        public void onException(Context context, String broker, Exception exception) {

        }

        @Override
        public void onPublishSuccessful(Context context, String topic, String broker) {

        }

        @Override
        public void onSubscriptionError(Context context, String reason, String topic, Exception exception) {

        }

        @Override
        public void onSubscriptionSuccessful(Context context, String topic, String broker) {

        }

        @Override
        public void onConnectionStatus(Context context, boolean isConnected) {
        }

        @Override
        public void onMessageArrived(Context context, String topic, byte[] messageBody) {
            // The message body is not read; the count comes from the unseen rows in the database.
            setupBadge();
        }
    };
    /**
     * Second receiver paired with mqttServiceReceiver; connectToMQTT and onDestroy register or
     * unregister both together.
     */
    MQTTReceiver receiver = new MQTTReceiver();
    /**
     * Extras from the launching intent. They are forwarded once to HomeFragment and then set to
     * null.
     */
    String driverData, vehicleData;
    /**
     * frRegisterImagePath, frRegisterMobileNo and FR_HASH_MAP hold values read just before logout
     * clears preferences, so that dataSaveFRRegister can write them back.
     */
    private String frRegisterImagePath = "", frRegisterMobileNo = "", frRegisterStatus = "", FR_HASH_MAP = "";
    /**
     * Current trip as reported by HomeFragment through onFRNotificationHomeScreenUpdate; null
     * until that callback runs. TripNavigate compares its booking id with an entry's booking id to
     * decide whether to skip the confirmation sheet.
     */
    private CTripData tripDetailsFRCheckMain = null;
    /**
     * Screen code returned by the FR activity. While it is non-empty, onNewIntent without an
     * FRSTART extra does not prompt again. It is reset to empty when a prompt is closed or when
     * the driver-log response arrives.
     */
    private String FR_SCREEN = "";
    /**
     * FRSTART extra from the latest onNewIntent. It is passed to HomeFragment as an argument each
     * time home is selected, and it is null when the extra was missing.
     */
    private String frNotificationdata = "";
    /**
     * False while the profile FR activity (request code 10) is open, so that onResume does not
     * re-run the notification prompt. It is set back to true when that activity's result arrives.
     */
    private boolean profileFragmentNavigationStatus = true;
    /**
     * Static result of FRNotificationIconCheck: true while at least one stored FR entry is inside
     * its validity window. It drives the visibility of the face-recognition button.
     */
    private static boolean frNotificationEnableTripFRStaus = false;
    /**
     * Static trigger target, set to this instance in onCreate and to null in onDestroy.
     * setupFRNotification calls through it.
     */
    private static OnFRNotificationTrigger onNotificationTrigger;
    /**
     * Gate for showFRNotificationDialog. onCreate, onNewIntent and the static trigger set it to
     * true, and it is set to false after a prompt is shown, so each trigger shows at most one
     * prompt.
     */
    private static boolean frNotifiyAppCloseDialogStatus = false;
    /**
     * Kept so that a new prompt or an activity result can dismiss the prompt already on screen
     * before another appears.
     */
    private Dialog dialogFrDialog = null;
    /**
     * Kept so that a repeated not-registered notice replaces the previous one instead of stacking
     * on top of it.
     */
    private Dialog dialogFrNotRegisterDialog = null;

    /**
     * Bell dialog, rebuilt on each bell click with fresh lists from the database.
     */
    AlertsCustomViewDialog customDialog;
    /**
     * Login time in epoch milliseconds, 0 when none was saved. It becomes the alert window start
     * when the database holds no alerts.
     */
    Long userLoginTime = 0L;
    /**
     * Start and end, in epoch milliseconds, of the window sent in the alert request. Both are
     * recomputed on each callAssetVehicleAlertsApi call.
     */
    long dayStartTimeMills = 0, currentTimeMills = 0;
    /**
     * Alert settings read from Paper. Each setting whose paramvalue is "1" adds its type to the
     * alert request.
     */
    List<DefaultAlertsData> defaultAlertsDataList = new ArrayList<>();
    /**
     * Alert categories read from Paper as JSON when the bell is opened, and passed to the bell
     * dialog.
     */
    private List<com.galsavik.fleetowner.models.alertcategorisation.Data> alertCategorisationDataList;
    /**
     * Alert types for the next request, rebuilt from scratch on each call.
     */
    private ArrayList<String> alertsTypeList;
    /**
     * Elements of the latest alert response, sorted oldest first before they are stored.
     */
    List<Element> allAlertsCountList;
    /**
     * Sets up the screen in a fixed order, and the order matters. Preferences are read first
     * because initViews writes the name, number, role and photo from them. Intent extras are read
     * before home is selected, so the HomeFragment built by that selection receives driverData and
     * vehicleData. Any exception during setup is printed and swallowed, which leaves the screen
     * partly built.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Keeps the screen on while this activity is visible, and turns the display on when
            // the activity shows.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            // Tablets are locked to landscape and phones to portrait.
            if (TablateCheck.isCheckTab(CargoDriverMainActivity.this)) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            setContentView(R.layout.cargo_driver_main_activity);
            // Must be set before anything below that uses mcontext: preferences, Retrofit services
            // and location.
            mcontext = CargoDriverMainActivity.this;

            // Paper must be initialised before any later read, such as in clickNotificationCount,
            // the MQTT credential handling or the alert call.
            Paper.init(CargoDriverMainActivity.this);
            cargoDriverSharedPreferences = mcontext.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);

            cargoDriverSharedPreferencesEditor = cargoDriverSharedPreferences.edit();
            gifProgressDialog = new GifProgressDialog(CargoDriverMainActivity.this);
            cargoDriverRetrofitService = CargoDriverApiUtils.getRetrofitService(mcontext);
            harmantokenretrofitservice = HarmanTokenApiUtils.getRetrofitService(mcontext);

            getSharedPreferenceValues();
            initViews();
            getIntentValues();
            // The profile request runs asynchronously and updates the vehicle tag and registration
            // number when it returns.
            callProfileAPIHere();
            // Selecting the item fires mOnNavigationItemSelectedListener, and that listener is
            // what first loads HomeFragment into the container.
            navigation.setSelectedItemId(R.id.navigation_home);
            // Same view as fab_sos in initViews. It is tied to its CoordinatorLayout params here
            // and hidden, so SOS is not offered at start.
            MovableFloatingActionButton fab =
                    (MovableFloatingActionButton) findViewById(R.id.fab_sos);
            CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) fab.getLayoutParams();
            fab.setCoordinatorLayout(lp);
            fab.setVisibility(View.GONE);
            // Credentials, the MQTT connection and alert syncing all depend on a stored device id.
            // With none, the bell only shows what is already in the database.
            if (driverPdid != null && !driverPdid.isEmpty() && driverPdid.length() > 0) {
                callHarmanMQTTCredentialsAPIHere();
            }

            // Registers this instance with the home fragment, the static FR trigger and the
            // profile fragment; onDestroy sets all three back to null.
            HomeFragment.setOnNotificationReceived(this);
            setOnNotificationTrigger(this);
            ProfileFragment.setTriggerProfileFragment(this);
            // Opens the gate for the first FR prompt, which the onNewIntent call made from
            // onResume may raise.
            frNotifiyAppCloseDialogStatus = true;

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Copies the driverData and vehicleData extras when present. A missing extra leaves its field
     * null, and HomeFragment then gets no such argument.
     */
    private void getIntentValues() {
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("driverData")) {
                driverData = intent.getStringExtra("driverData");
            }

            if (intent.hasExtra("vehicleData")) {
                vehicleData = intent.getStringExtra("vehicleData");
            }
        }
    }

    /**
     * Finds and wires the toolbar, the floating buttons, the drawer header, the duty switch and
     * the bottom bar. It relies on the preference fields being loaded already.
     */
    private void initViews() {
        // Fills the position fields early so later requests carry one. If location is off, a
        // settings prompt appears and both fields stay empty.
        currentLocationLatLong();
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // requireNonNull throws if no action bar is set; onCreate's catch then swallows that.
        Objects.requireNonNull(actionBar).setDisplayHomeAsUpEnabled(true);

        fab_sos = (MovableFloatingActionButton) findViewById(R.id.fab_sos);
        fab_sos.setVisibility(View.GONE);
        img_face_recg_Fb_main = (MovableFloatingActionButton) findViewById(R.id.img_face_recg_Fb_main);
        // The face button goes to the matching FR entry; its visibility is driven later by
        // FRNotificationIconCheck.
        img_face_recg_Fb_main.setOnClickListener(new GetAllFaceByIntentListener());
        fab_sos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is refreshed on each press before the SOS request reads it.
                currentLocationLatLong();
                callCurrentTripSos();
            }
        });
        headerTitle = (TextView) findViewById(R.id.cargo_driver_header);
        headerImg = (ImageView) findViewById(R.id.cargo_driver_icon);
        headerTitle.setText("JioHumsafar");

        navigationView = (NavigationView) findViewById(R.id.nav_view);
        // Brought to the front so the drawer receives touches above the content views.
        navigationView.bringToFront();
        // With a null tint list, menu icons keep their own colours.
        navigationView.setItemIconTintList(null);
        navigationView.setNavigationItemSelectedListener(this);
        View nav_header = navigationView.getHeaderView(0);
        nameTV = (TextView) nav_header.findViewById(R.id.driver_menu_name_tv);
        driverOndutyTv = (TextView) nav_header.findViewById(R.id.driver_onduty_tv);
        cargoDriverStatusMenu = (LabeledSwitch) nav_header.findViewById(R.id.switch_cargo_driverStatus_menu);

        // The switch's on-label and the header text both start as Off Duty.
        // callOffLineTripStatusUpdate rewrites them after the server accepts a change.
        cargoDriverStatusMenu.setLabelOn("Off Duty");

        driverOndutyTv.setText("Off Duty");
        CircleImageView driverProfileIV = (CircleImageView) nav_header.findViewById(R.id.driver_profile_iv);
        LinearLayout nav_header_ll = (LinearLayout) nav_header.findViewById(R.id.ll_header_main);
        driverProfileIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        cargoDriverStatusMenu.setOnToggledListener(new OnToggledListener() {
            @Override
            public void onSwitched(ToggleableView toggleableView, boolean isOn) {

                // The header text decides the request, not isOn. While it reads Off Duty, status 1
                // (on duty) is requested; otherwise status 2 is requested. The text only changes
                // after a 200 status, so after a failed request the next toggle asks for the same
                // status again.
                if (driverOndutyTv.getText().toString().equalsIgnoreCase("Off Duty")) {
                    callOffLineTripStatusUpdate(1);
                } else {
                    callOffLineTripStatusUpdate(2);
                }

            }

        });

        nav_header_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        nameTV.setText(registeredNameStr);
        TextView tvName = nav_header.findViewById(R.id.nav_name_tv);
        TextView tvNumer = nav_header.findViewById(R.id.nav_number_tv);
        TextView tvRole = nav_header.findViewById(R.id.nav_role_tv);
        tvName.setText(registeredNameStr);

        tvNumer.setText(mobileNumberStr);
        tvRole.setText(roleStr);

        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.cargo_driver_navigation_drawer_open, R.string.cargo_driver_navigation_drawer_close);
        // The default drawer indicator is turned off so the custom menu icon set below can be
        // used. A click on that icon opens the drawer by hand.
        toggle.setDrawerIndicatorEnabled(false);

        toggle.setToolbarNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawer.openDrawer(GravityCompat.START);
            }
        });
        toggle.setHomeAsUpIndicator(ContextCompat.getDrawable(getApplicationContext(), com.galsavik.fleetowner.R.drawable.ic_cargo_driver_menu));

        drawer.addDrawerListener(toggle);
        // Syncs the toggle with the drawer's current open or closed state.
        toggle.syncState();


        navigation = (BottomNavigationView) findViewById(R.id.cargo_navigation);
        // The bottom bar is wired here, and onCreate then selects home, which loads the first
        // fragment.
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

        CircleImageView iv = (CircleImageView) nav_header.findViewById(R.id.driver_profile_iv);


        // With no stored photo path, a bundled image is shown. Otherwise the photo URL is fetched
        // with the same content-type, bearer and tokenuserid headers that the API calls use.
        if (imageth.isEmpty()) {
            Glide.with(CargoDriverMainActivity.this).load(R.drawable.cargo_deliveries_person).into(iv);
        } else {
            GlideUrl glideUrl = new GlideUrl(imageth, new LazyHeaders.Builder()
                    .addHeader("Content-Type", "application/json")
                    .addHeader("Authorization", "Bearer " + accessTokenStr)
                    .addHeader("tokenuserid", adminUserIdStr)
                    .build());
            // Disk and memory caches are skipped, so every load goes to the network and a new
            // photo stored at the same path is shown.
            Glide.with(CargoDriverMainActivity.this).asBitmap().load(glideUrl).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(iv);
        }
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the photo opens ProfileFragment, styles the toolbar and closes the
                // drawer. Selecting the profile item then fires the bottom-bar listener, which
                // loads ProfileFragment again and sets the title to empty.
                Fragment fragment = new ProfileFragment();
                loadFragment(fragment);
                headerImg.setVisibility(View.INVISIBLE);
                headerTitle.setText("Profile");
                toolbar.setBackgroundColor(getColor(R.color.cargo_driver_primary_color));

                toolbar.getNavigationIcon().setTint(getColor(R.color.white));
                headerTitle.setTextColor(getColor(R.color.white));
                drawer.closeDrawer(GravityCompat.START);

                if (navigation != null) {
                    navigation.setSelectedItemId(R.id.navigation_profile);
                }
            }
        });
        // Registers for MQTT messages, so that onMessage refreshes the badge; onDestroy clears the
        // registration.
        CargoDriverMQTTConnectionManager.setOnMessageReceived(this);
    }

    /**
     * Bottom-bar handler. Each branch puts a new fragment into screen_area and restyles the
     * toolbar, the header icon and the title colours for that tab.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {

            int id = item.getItemId();
            // Home gets the launch extras and the latest FRSTART data as arguments.
            if (id == R.id.navigation_home) {

                Fragment fragment = new HomeFragment();
                Bundle args = new Bundle();
                if (driverData != null) {
                    args.putString("driverData", driverData);
                }

                if (vehicleData != null) {
                    args.putString("vehicleData", vehicleData);
                }
                args.putString("frNotificationdata", frNotificationdata);
                fragment.setArguments(args);
                loadFragment(fragment);

                // The extras are used only once: after they are cleared, a later return to home
                // builds HomeFragment without them.
                driverData = null;
                vehicleData = null;
                headerImg.setVisibility(View.VISIBLE);
                headerTitle.setText("JioHumsafar");
                toolbar.setBackgroundColor(getColor(R.color.cargo_driver_bg_color));

                toolbar.getNavigationIcon().setTint(getColor(R.color.black));
                headerTitle.setTextColor(getColor(R.color.black));
                // Returning true lets the bar mark the item as selected; an unknown id returns
                // false and leaves the selection unchanged.
                return true;

            } else if (id == R.id.navigation_dashboard) {
                Fragment fragment = new TripHistoryfragment();
                loadFragment(fragment);

                headerImg.setVisibility(View.INVISIBLE);
                headerTitle.setText("Trips History");
                toolbar.setBackgroundColor(getColor(R.color.cargo_driver_bg_color));

                toolbar.getNavigationIcon().setTint(getColor(R.color.black));
                headerTitle.setTextColor(getColor(R.color.black));
                return true;
            } else if (id == R.id.navigation_profile) {

                Fragment fragment = new ProfileFragment();
                loadFragment(fragment);

                headerImg.setVisibility(View.INVISIBLE);
                headerTitle.setText("");
                toolbar.setBackgroundColor(getColor(R.color.cargo_driver_primary_color));

                toolbar.getNavigationIcon().setTint(getColor(R.color.white));
                headerTitle.setTextColor(getColor(R.color.white));
                return true;
            }
            return false;
        }
    };

    /**
     * Drawer item handler. Items mapped to an activity start it and close the drawer. Logout only
     * opens the confirm dialog and returns false. The profile and POI items do nothing.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // An instance is created only to name its class in the Intent; it is never used as an
        // activity.
        AppCompatActivity appCompatActivity = null;
        // Local lookup of the same drawer view as the field.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (item.getItemId() == R.id.nav_logout) {
            showCustomAlertDialog();
        } else if (item.getItemId() == R.id.nav_profile) {
        } else if (item.getItemId() == R.id.nav_add_photo) {
            appCompatActivity = new CargoDriverDatePickerActivity();
        } else if (item.getItemId() == R.id.nav_help) {
            appCompatActivity = new VideoHelpActivity();
        } else if (item.getItemId() == R.id.nav_poi) {
        } else if (item.getItemId() == R.id.nav_about_us) {
            appCompatActivity = new CargoDriverAboutUsActivity();
        } else if (item.getItemId() == R.id.nav_market_place) {
            appCompatActivity = new CargoDriverMarketPlaceActivity();
        }

        if (appCompatActivity != null) {
            Intent intent1 = new Intent(mcontext, appCompatActivity.getClass());
            startActivity(intent1);
            drawer.closeDrawer(GravityCompat.START);
            return true;
        }
        return false;
    }

    /**
     * Replaces whatever fragment is in screen_area and ignores null. Callers always pass a new
     * instance, so a tab's fragment state is not kept between switches.
     */
    private void loadFragment(Fragment fragment) {
        if (fragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.screen_area, fragment);
            transaction.commit();
        }
    }


    /**
     * Sign-out confirmation built from a custom layout. The button listeners are attached after
     * show, and both buttons close the dialog.
     */
    private void showCustomAlertDialog() {
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(CargoDriverMainActivity.this);
        final View dialogView = getLayoutInflater().inflate(R.layout.cargo_driver_custom_logout_dialog, null);
        final Button yesButton = (Button) dialogView.findViewById(R.id.btn_yes);
        final Button noButton = (Button) dialogView.findViewById(R.id.btn_no);
        final TextView titleTV = (TextView) dialogView.findViewById(R.id.tv_alert_title);
        titleTV.setText(getResources().getString(R.string.sign_out));
        final TextView contentTV = (TextView) dialogView.findViewById(R.id.tv_alert);
        contentTV.setText(getResources().getString(R.string.sign_out_alert_message));

        dialogBuilder.setView(dialogView);

        final AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();

        yesButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The token is revoked and the logout flow started only when there is a
                // connection. Offline, a toast is shown and the driver stays logged in; either way
                // the dialog closes.
                if (InternetHelper.isConnectedToInternet(CargoDriverMainActivity.mcontext)) {
                    callRevokeTokenListApi();
                    alertDialog.dismiss();
                } else {
                    CustomToast.showShortToastMessage(CargoDriverMainActivity.mcontext,
                            "Please, check your network !");
                }
                alertDialog.dismiss();

            }
        });
        noButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.cargo_driver_main_menu, menu);
        // Returning true lets the menu show; onPrepareOptionsMenu then wires the bell view.
        return true;
    }

    /**
     * Shows the bell action view with its click handler. This method also captures the badge
     * text view used by the static setupBadge.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The bell's action view is a custom layout and its click is handled here, so
        // onOptionsItemSelected only consumes the item id.
        MenuItem alertMenuItem = menu.findItem(R.id.action_notification);
        final FrameLayout alertMenuActionView = (FrameLayout) alertMenuItem.getActionView();
        alertMenuActionView.setVisibility(View.VISIBLE);
        tvCount = (TextView) alertMenuActionView.findViewById(R.id.tv_notification_badge_count);
        // The badge is refreshed each time the menu is prepared, which also happens after
        // invalidation.
        setupBadge();
        alertMenuActionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refreshes the badge and then opens the bell dialog.
                setupBadge();
                clickNotificationCount();
            }
        });
        return true;
    }

    /**
     * Opens the bell dialog with every stored alert and the unseen subset. With stored rows,
     * updateAlertTables runs and the badge is refreshed before the unseen list is read, so the
     * dialog gets that list as it is after the update. With no rows, two empty lists are passed.
     * Categories come from Paper as JSON; a missing entry makes Gson return null, and that null is
     * passed on.
     */
    public void clickNotificationCount() {
        try {
            List<AlertsCounts> alertsCountList = DatabaseHelper.getAllAlerts(CargoDriverMainActivity.this);
            String alertSyn = cargoDriverSharedPreferences.getString("CARGO_DRIVER_BELL_SYN_STS", "");
            String alertCategorisation = Paper.book().read("ALERT_CATEGORISATION");
            Type type = new TypeToken<List<com.galsavik.fleetowner.models.alertcategorisation.Data>>() {
            }.getType();
            alertCategorisationDataList = new Gson().fromJson(alertCategorisation, type);
            if (alertsCountList != null && alertsCountList.size() > 0) {
                mNotificationItemCount = alertsCountList.size();
                DatabaseHelper.updateAlertTables(mcontext);
                setupBadge();
                List<AlertsCounts> newAlertsCountList = DatabaseHelper.getUnSeenAlerts(mcontext);
                customDialog = new AlertsCustomViewDialog(CargoDriverMainActivity.this, tagnameStr, regnoStr, alertsCountList, newAlertsCountList, R.style.AppBaseTheme, alertSyn, driverPdid, alertCategorisationDataList);
                customDialog.show();

                // Touches outside the dialog do not close it.
                customDialog.setCanceledOnTouchOutside(false);

            } else {
                List<AlertsCounts> nilAlertsCount = new ArrayList<>();
                List<AlertsCounts> newAlertsCountList = new ArrayList<>();
                customDialog = new AlertsCustomViewDialog(CargoDriverMainActivity.this, tagnameStr, regnoStr, nilAlertsCount, newAlertsCountList, R.style.AppBaseTheme, alertSyn, driverPdid, alertCategorisationDataList);
                customDialog.show();
                customDialog.setCanceledOnTouchOutside(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the driver profile with the token, mobile number and user id read from preferences.
     * The mobile number and user id go both into the request and into the headers map. The
     * progress dialog is hidden on every response path and on failure.
     */
    private void callProfileAPIHere() {
        gifProgressDialog.show();
        String accessToken = cargoDriverSharedPreferences.getString("CARGO_DRIVER_LOGGED_IN_ACCESS_TOKEN", "");
        String loggedInMobileNo = cargoDriverSharedPreferences.getString("CARGO_DRIVER_LOGGED_IN_MOBILE", "");
        String adminUserId = cargoDriverSharedPreferences.getString("CARGO_DRIVER_ADMIN_USER_ID", "");
        ProfileRequest profileRequest = new ProfileRequest();

        profileRequest.setMno(loggedInMobileNo);
        profileRequest.setUserid(adminUserId);

        Map<String, String> body = new HashMap<>();
        body.put("Content-Type", "application/json");
        body.put("Authorization", "Bearer " + accessToken);
        body.put("tokenuserid", adminUserId);
        body.put("mno", loggedInMobileNo);
        Call<ProfileResponse> call = cargoDriverRetrofitService.handleProfileRequestCall(profileRequest, body);
        call.enqueue(new Callback<ProfileResponse>() {
            @Override
            public void onResponse(Call<ProfileResponse> call, Response<ProfileResponse> response) {
                // A null body, as on an HTTP error, only hides the progress dialog.
                ProfileResponse body = response.body();
                if (body != null) {
                    // The inner sts field decides success, not the HTTP code; any other value
                    // shows the server's msg text.
                    if (body.getSts() == 200) {
                        List<ProfileDetails> profilelist = body.getProfileDetails();
                        // An empty list or an entry without a vehicle leaves the cached values as
                        // they are.
                        if (profilelist != null && !profilelist.isEmpty() && profilelist.get(0).getVehicle() != null) {
                        ProfileDetails profDetails = profilelist.get(0);

                        // Only the first profile entry is used.
                        tagnameStr = profDetails.getVehicle().getAssetName();
                        regnoStr = profDetails.getVehicle().getRegNo();

                        cargoDriverSharedPreferencesEditor.putString("regNo", profDetails.getVehicle().getRegNo());
                        cargoDriverSharedPreferencesEditor.putString("tagName", profDetails.getVehicle().getAssetName());
                        // Saved so that callCurrentTripSos, which re-reads regNo and tagName from
                        // preferences, picks up the new vehicle.
                        cargoDriverSharedPreferencesEditor.commit();
                        cargoDriverSharedPreferencesEditor.apply();
                        }
                    } else {
                        CustomToast.showLongToastMessage(mcontext, body.getMsg());
                    }
                }
                gifProgressDialog.hide();
            }

            @Override
            public void onFailure(Call<ProfileResponse> call, Throwable t) {
                gifProgressDialog.hide();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });

    }

    /**
     * Sends the driver's duty status: 1 marks on duty, and any other value marks off duty (the
     * switch sends 2). clientIdStr and enterPriceCodestr go through Integer.parseInt, so a
     * non-numeric value throws NumberFormatException here, after the progress dialog is shown and
     * before any request goes out.
     */
    public void callOffLineTripStatusUpdate(int tripStatus) {
        gifProgressDialog.show();
        CargoDriverStatusRequest cargoDriverStatusRequest = new CargoDriverStatusRequest();
        cargoDriverStatusRequest.setClientid(Integer.parseInt(clientIdStr));
        cargoDriverStatusRequest.setEnterprise_code(Integer.parseInt(enterPriceCodestr));
        cargoDriverStatusRequest.setMno(mobileNumberStr);
        cargoDriverStatusRequest.setDrvsts(tripStatus);

        Map<String, String> body = new HashMap<>();
        body.put("Content-Type", "application/json");
        body.put("Authorization", "Bearer " + accessTokenStr);
        // The same token and user-id headers are built in every call to the driver API.
        body.put("tokenuserid", adminUserIdStr);

        Call<CargoDriverStatusResponse> call = cargoDriverRetrofitService.handleDriverOffLineOnLineUpdateRequestCall(cargoDriverStatusRequest, body);
        call.enqueue(new Callback<CargoDriverStatusResponse>() {
            @Override
            public void onResponse(Call<CargoDriverStatusResponse> call, Response<CargoDriverStatusResponse> response) {
                // Only an HTTP 200 is handled. For other HTTP codes only the progress dialog is
                // hidden.
                if (response.isSuccessful() && response.code() == 200) {
                    // A null body or a non-200 inner status leaves the labels as they are.
                    CargoDriverStatusResponse current = response.body();
                    if (current != null) {
                        if (current.getStatus() == 200) {
                            gifProgressDialog.hide();
                            // Only after the server's 200 status do the labels change, and the
                            // switch listener reads that text on the next toggle.
                            if (tripStatus == 1) {
                                cargoDriverStatusMenu.setLabelOn("On Duty");
                                driverOndutyTv.setText("On Duty");
                            } else {
                                cargoDriverStatusMenu.setLabelOff("Off Duty");
                                driverOndutyTv.setText("Off Duty");
                            }
                            CustomToast.showLongToastMessage(mcontext, current.getMessage());

                        } else {
                            gifProgressDialog.hide();
                            CustomToast.showLongToastMessage(mcontext, current.getMessage());
                        }
                    } else {
                        gifProgressDialog.hide();
                    }
                } else {
                    // For a non-200 HTTP response, only the progress dialog is hidden and nothing
                    // is shown to the driver.
                    dismissProgressDialog();
                }
            }

            @Override
            public void onFailure(Call<CargoDriverStatusResponse> call, Throwable t) {
                // A failure leaves the labels unchanged and shows a message built from the
                // exception and the request URL.
                gifProgressDialog.hide();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });

    }


    /**
     * Loads the session into fields. Each missing string key gives an empty string, and a missing
     * login time gives 0. It runs before initViews and the network calls, which read these fields.
     */
    private void getSharedPreferenceValues() {
        try {
            userLoginTime = cargoDriverSharedPreferences.getLong("CARGO_DRIVER_LOGIN_TIME", 0);
            tripStatus = cargoDriverSharedPreferences.getString("CARGO_DRIVER_TRIP_STATUS", "");
            tripStatus = cargoDriverSharedPreferences.getString("CARGO_DRIVER_TRIP_STATUS", "");
            accessTokenStr = cargoDriverSharedPreferences.getString("CARGO_DRIVER_LOGGED_IN_ACCESS_TOKEN", "");
            mobileNumberStr = cargoDriverSharedPreferences.getString("CARGO_DRIVER_LOGGED_IN_MOBILE", "");
            roleStr = cargoDriverSharedPreferences.getString("CARGO_DRIVER_ROLE_NAME", "");
            enterPriceCodestr = cargoDriverSharedPreferences.getString("CARGO_DRIVER_ENTERPRISE_CODE", "");
            clientIdStr = cargoDriverSharedPreferences.getString("CARGO_DRIVER_CLIENT_ID", "");
            registeredNameStr = cargoDriverSharedPreferences.getString("CARGO_DRIVER_LOGGED_IN_USERNAME", "");
            adminUserIdStr = cargoDriverSharedPreferences.getString("CARGO_DRIVER_ADMIN_USER_ID", "");

            adminidStr = cargoDriverSharedPreferences.getString("CARGO_DRIVER_TO_ADMIN_USERNAME", "");
            // Same key as registeredNameStr; it fills the driver name sent in SOS requests and
            // written onto fetched alerts.
            driverNameStr = cargoDriverSharedPreferences.getString("CARGO_DRIVER_LOGGED_IN_USERNAME", "");
            imageth = cargoDriverSharedPreferences.getString("CARGO_DRIVER_PATH", "");
            regnoStr = cargoDriverSharedPreferences.getString("regNo", "");
            tagnameStr = cargoDriverSharedPreferences.getString("tagName", "");
            harmanAccessTokenStr = cargoDriverSharedPreferences.getString("CARGO_DRIVER_HARMAN_ACCESS_TOKEN", "");
            // An empty value here turns off the credential request and alert syncing in onCreate.
            driverPdid = cargoDriverSharedPreferences.getString("CARGO_DRIVER_PDID", "");
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * The null check lets callbacks call this even when onCreate stopped before the dialog was
     * created.
     */
    public void showProgressDialog() {
        if (gifProgressDialog != null) {
            gifProgressDialog.show();
        }
    }

    /**
     * The dialog is hidden rather than dismissed, so the same instance can be shown again by the
     * next call.
     */
    public void dismissProgressDialog() {
        if (gifProgressDialog != null) {
            gifProgressDialog.hide();
        }
    }

    /**
     * The bell is driven by its action view's listener, so its menu item is consumed here with no
     * action; other items go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_notification) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Static so that receivers and fragments can refresh the badge without holding the activity;
     * it reads unseen alerts through mcontext. Counts above 99 show as 99 with a plus sign: 150
     * gives 99+ and 42 gives 42. After the text is set, the notification-box listener is notified.
     * Any exception is swallowed, and the badge then keeps its last text.
     */
    public static void setupBadge() {
        try {
            List<AlertsCounts> unSeenAllAlertsList = DatabaseHelper.getUnSeenAlerts(mcontext);
            // tvCount is null until the options menu has been prepared; the listener below is
            // still notified in that case.
            if (tvCount != null) {
                if (unSeenAllAlertsList.size() > 99) {
                    tvCount.setText(String.valueOf(Math.min(unSeenAllAlertsList.size(), 99)) + "+");
                } else {
                    tvCount.setText(String.valueOf(Math.min(unSeenAllAlertsList.size(), 99)));
                }
            }
            onNotificationBoxTrigger.onNotificationBoxTrigger();
        } catch (Exception e) {
        }
    }

    /**
     * Builds a new GpsTracker on each call. When a location is available, both strings are
     * refreshed; otherwise the previous values stay and the location settings prompt is shown.
     */
    private void currentLocationLatLong() {
        gpsTracker = new GpsTracker(mcontext);
        if (gpsTracker.canGetLocation()) {
            currentLatStr = String.valueOf(gpsTracker.getLatitude());
            currentLongStr = String.valueOf(gpsTracker.getLongitude());
        } else {
            gpsTracker.showSettingsAlert();
        }
    }

    /**
     * Sends an SOS for the current trip with the cached driver and vehicle details and the last
     * position. regNo and tagName are re-read from preferences first, so a profile response that
     * arrived after start-up is used. Geofence, device id, IMEI, speed and status go as empty
     * values.
     */
    public void callCurrentTripSos() {
        regnoStr = cargoDriverSharedPreferences.getString("regNo", "");
        tagnameStr = cargoDriverSharedPreferences.getString("tagName", "");

        gifProgressDialog.show();
        Driver driver = new Driver();
        driver.setMno(mobileNumberStr);
        driver.setName(driverNameStr);
        Vehicle vehicle = new Vehicle();
        vehicle.setPdid("");
        vehicle.setTagname(tagnameStr);
        vehicle.setRegno(regnoStr);
        vehicle.setImei("");
        Geofence geofence = new Geofence();
        geofence.setId("");
        geofence.setName("");
        geofence.setSpeed("");
        geofence.setIsrestricted(false);
        geofence.setIsnostoppagezone(false);
        Loc loc = new Loc();
        loc.setLat(currentLatStr);
        loc.setLng(currentLongStr);
        loc.setSpeed("");
        loc.setSts("");
        CreatedDriverSosRequest createdDriverSosRequest = new CreatedDriverSosRequest();
        // Going through parseInt normalises the client id, so 007 becomes 7. A non-numeric value
        // throws NumberFormatException out of this method before the request is sent.
        createdDriverSosRequest.setCid(String.valueOf(Integer.parseInt(clientIdStr)));
        createdDriverSosRequest.setUserid(adminUserIdStr);
        createdDriverSosRequest.setSts("");
        createdDriverSosRequest.setAdminid(adminidStr);
        createdDriverSosRequest.setDriver(driver);
        createdDriverSosRequest.setVehicle(vehicle);
        createdDriverSosRequest.setGeofence(geofence);
        createdDriverSosRequest.setLoc(loc);

        Map<String, String> body = new HashMap<>();
        body.put("Content-Type", "application/json");
        body.put("Authorization", "Bearer " + accessTokenStr);
        body.put("tokenuserid", adminUserIdStr);
        Call<CreatedDriverSosResponse> call = cargoDriverRetrofitService.handleCurrentTripSOSCall(createdDriverSosRequest, body);
        call.enqueue(new Callback<CreatedDriverSosResponse>() {
            @Override
            public void onResponse(Call<CreatedDriverSosResponse> call, Response<CreatedDriverSosResponse> response) {

                try {
                    CreatedDriverSosResponse current = response.body();
                    if (current != null) {
                        // Both inner statuses show the server's message, and both hide the
                        // progress dialog.
                        if (current.getStatus() == 200) {
                            CustomToast.showLongToastMessage(mcontext, current.getMessage());
                            gifProgressDialog.hide();
                        } else {
                            CustomToast.showLongToastMessage(mcontext, current.getMessage());
                            gifProgressDialog.hide();
                        }
                    } else {
                        gifProgressDialog.hide();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<CreatedDriverSosResponse> call, Throwable t) {
                gifProgressDialog.hide();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });

    }

    @Override
    public void onClick(View v) {

    }


    /**
     * Exits on a second back press within 2 seconds; the first press only shows a toast.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {

        // The value 2 means a press came less than 2000 ms ago.
        if ((doubleBackToExitPressed) == 2) {
            // finishAffinity closes this activity and those below it in the task that share its
            // affinity.
            finishAffinity();
            return;
        } else {
            doubleBackToExitPressed++;
            Toast.makeText(this, "Please press Back again to exit", Toast.LENGTH_SHORT).show();
        }
        // Every first press schedules a reset after 2000 ms. Presses 1.5 s apart exit; presses 2.5
        // s apart only show the toast again.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {

                doubleBackToExitPressed = 1;
            }
        }, 2000);
    }

    /**
     * Asks the second token service for the MQTT credentials of device driverPdid under admin id
     * adminidStr, with harmanAccessTokenStr as the bearer token. Only the first vehicle's first
     * device is used. A null body, or missing data, devices or vehicle, ends without connecting.
     */
    private void callHarmanMQTTCredentialsAPIHere() {
        Map<String, String> body = new HashMap<>();
        body.put("Authorization", "Bearer " + harmanAccessTokenStr);

        Call<GetMQTTCredentialsResponse> call = harmantokenretrofitservice.handleCargoHarmanMQTTCredentialsAPIRequestCall(adminidStr, driverPdid, body);
        call.enqueue(new Callback<GetMQTTCredentialsResponse>() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onResponse(Call<GetMQTTCredentialsResponse> call, Response<GetMQTTCredentialsResponse> response) {
                GetMQTTCredentialsResponse current = response.body();
                if (current != null) {
                    try {
                        if (current.getData() != null && current.getData().getDevices() != null && current.getData().getDevices().getVehicle() != null) {
                            List<com.galsavik.cargodriver.model.mqtt_credentials.Vehicle> mVehicleList = current.getData().getDevices().getVehicle();
                            // An empty vehicle or device list makes get(0) throw; the outer catch
                            // then skips the connection and the alert fetch.
                            if (mVehicleList.get(0).getDevice() != null) {

                                try {
                                    CryptoUtil cryptoUtil = new CryptoUtil();
                                    // The user name and password are stored encrypted in Paper
                                    // under mun and mpc. connectToMQTT reads and decrypts them
                                    // with the same key string, so the two places must change
                                    // together.
                                    String encriptClientmqttuser = cryptoUtil.encrypt("CRYPTO_KEY_PLACEHOLDER", "" + mVehicleList.get(0).getDevice().get(0).getClientmqttuser());
                                    Paper.book().write("mun", encriptClientmqttuser);

                                    String encriptClientmqttpass = cryptoUtil.encrypt("CRYPTO_KEY_PLACEHOLDER", "" + mVehicleList.get(0).getDevice().get(0).getClientmqttpass());
                                    Paper.book().write("mpc", encriptClientmqttpass);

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
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                } catch (IllegalBlockSizeException e) {
                                    e.printStackTrace();
                                } catch (BadPaddingException e) {
                                    e.printStackTrace();
                                }
                                // The connection starts only after both values are written, and
                                // then missed alerts are pulled quietly with status 0. An
                                // encryption exception above is printed, but this call still runs,
                                // with whatever Paper already holds.
                                connectToMQTT();
                                if (driverPdid != null && !driverPdid.isEmpty() && driverPdid.trim().length() > 0) {
                                    callAssetVehicleAlertsApi(0);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<GetMQTTCredentialsResponse> call, Throwable t) {
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    /**
     * Reads and decrypts the stored credentials, registers the two receivers again, connects to
     * the broker and subscribes to the admin's alerts topic. Decryption or Paper failures are
     * caught one by one and printed, and no connection is made.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void connectToMQTT() {

        try {
            // Unregistering first keeps repeated calls from stacking receiver registrations. A
            // failure, for example when neither was registered, is printed and ignored.
            if (receiver != null) {
                receiver.unregister(CargoDriverMainActivity.this);
                mqttServiceReceiver.unregister(CargoDriverMainActivity.this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            String usename = (String) Paper.book().read("mun");
            String userpassword = (String) Paper.book().read("mpc");

            CryptoUtil cryptoUtil = new CryptoUtil();
            String decriptstr = cryptoUtil.decrypt("CRYPTO_KEY_PLACEHOLDER", usename);
            String decriptpassstr = cryptoUtil.decrypt("CRYPTO_KEY_PLACEHOLDER", userpassword);
            // The admin user name falls back to lsp when the preference is missing. It names both
            // the client id and the topic.
            String adminUserName = cargoDriverSharedPreferences.getString("CARGO_DRIVER_TO_ADMIN_USERNAME", "lsp");
            // A random UUID suffix gives each connection its own client id, for example fleet1
            // followed by an underscore and a UUID.
            String clientId = adminUserName + "_" + UUID.randomUUID().toString();
            String serverUri = "" + CargoDriverMQTTConnectionCredentials.MqttBroker.BROKER_URL;
            // With the admin name fleet1, the topic becomes
            // Prd/IN/clientsubscription/fleet1/alerts.
            String topic = String.format("Prd/IN/clientsubscription/%1$s/alerts", adminUserName);

            // These MQTTService static settings are assigned before connecting, so they apply to
            // this connection and to later ones.
            MQTTService.NAMESPACE = "com.galsavik.jiohumsafar";
            MQTTService.KEEP_ALIVE_INTERVAL = 60;
            MQTTService.CONNECT_TIMEOUT = 120;

            // A connection is made only when both decrypted values are non-empty; otherwise the
            // receivers stay unregistered.
            if (decriptstr != null && !decriptstr.equalsIgnoreCase("")) {
                if (decriptpassstr != null) {
                    if (!decriptpassstr.equalsIgnoreCase("")) {
                        // A failed receiver registration does not stop the connection attempt
                        try {
                            if (receiver != null) {
                                receiver.register(CargoDriverMainActivity.this);
                                mqttServiceReceiver.register(CargoDriverMainActivity.this);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The connection is made with the decrypted credentials and subscribes to
                        // the topic.
                        MQTTServiceCommand.connectAndSubscribe(this, serverUri, clientId, decriptstr, decriptpassstr, 1, true, topic);
                        // A second subscribe is sent for the same topic right after
                        // connectAndSubscribe.
                        MQTTServiceCommand.subscribe(this, 1, true, topic);
                    }
                }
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the driver's alerts for the window from the last stored alert, or from login time,
     * up to now. status 1 shows the progress dialog and 0 runs quietly. Each alert of this driver's
     * device in the response is stored as a row of the bell, and the badge is refreshed.
     */
    private void callAssetVehicleAlertsApi(int status) {
        // With status 0, no dialog is shown here, and the dismiss calls below only hide an already
        // hidden dialog.
        if (status == 1) {
            showProgressDialog();
        }
        // Default alert settings come from Paper. When they are null or empty, only the six fixed
        // types below are requested.
        defaultAlertsDataList = Paper.book().read("DEFAULT_ALERTS");

        // Six tamper and battery types are always requested. A configured type is appended only
        // when its setting's paramvalue is 1: with OVERSPEEDING at 1 and DTC at 0, only
        // OVERSPEEDING is added, and a name listed twice with 1 is appended twice. Names are
        // matched without regard to case.
        alertsTypeList = new ArrayList<>();
        alertsTypeList.add("TRAFFIC_LIGHT_VIOLATION");
        alertsTypeList.add("DEVICE_LOW_BATTERY_REMOVAL");
        alertsTypeList.add("TAMPER");
        alertsTypeList.add("TAMPER_CORRECTION");
        alertsTypeList.add("DEVICE_TAMPER");
        alertsTypeList.add("DEVICE_TAMPER_CORRECTION");
        if (defaultAlertsDataList != null && defaultAlertsDataList.size() > 0) {
            for (int items = 0; items < defaultAlertsDataList.size(); items++) {
                if (defaultAlertsDataList.get(items).getGspIotname() != null && defaultAlertsDataList.get(items).getGspIotname().equalsIgnoreCase("ACCIDENT_DETECTION") &&
                        defaultAlertsDataList.get(items).getParamvalue() != null && defaultAlertsDataList.get(items).getParamvalue().equalsIgnoreCase("1")) {
                    alertsTypeList.add("ACCIDENT_DETECTION");
                } else if (defaultAlertsDataList.get(items).getGspIotname() != null && defaultAlertsDataList.get(items).getGspIotname().equalsIgnoreCase("HARSH_BRAKING") &&
                        defaultAlertsDataList.get(items).getParamvalue() != null && defaultAlertsDataList.get(items).getParamvalue().equalsIgnoreCase("1")) {
                    alertsTypeList.add("HARSH_BRAKING");

                } else if (defaultAlertsDataList.get(items).getGspIotname() != null && defaultAlertsDataList.get(items).getGspIotname().equalsIgnoreCase("DONGLE_REMOVAL") &&
                        defaultAlertsDataList.get(items).getParamvalue() != null && defaultAlertsDataList.get(items).getParamvalue().equalsIgnoreCase("1")) {
                    alertsTypeList.add("DONGLE_REMOVAL");

                } else if (defaultAlertsDataList.get(items).getGspIotname() != null && defaultAlertsDataList.get(items).getGspIotname().equalsIgnoreCase("LOW_BATTERY") &&
                        defaultAlertsDataList.get(items).getParamvalue() != null && defaultAlertsDataList.get(items).getParamvalue().equalsIgnoreCase("1")) {
                    alertsTypeList.add("LOW_BATTERY");

                } else if (defaultAlertsDataList.get(items).getGspIotname() != null && defaultAlertsDataList.get(items).getGspIotname().equalsIgnoreCase("RAPID_ACCELERATION") &&
                        defaultAlertsDataList.get(items).getParamvalue() != null && defaultAlertsDataList.get(items).getParamvalue().equalsIgnoreCase("1")) {
                    alertsTypeList.add("RAPID_ACCELERATION");

                } else if (defaultAlertsDataList.get(items).getGspIotname() != null && defaultAlertsDataList.get(items).getGspIotname().equalsIgnoreCase("SHARP_TURN") &&
                        defaultAlertsDataList.get(items).getParamvalue() != null && defaultAlertsDataList.get(items).getParamvalue().equalsIgnoreCase("1")) {
                    alertsTypeList.add("SHARP_TURN");

                } else if (defaultAlertsDataList.get(items).getGspIotname() != null && defaultAlertsDataList.get(items).getGspIotname().equalsIgnoreCase("OVERSPEEDING") &&
                        defaultAlertsDataList.get(items).getParamvalue() != null && defaultAlertsDataList.get(items).getParamvalue().equalsIgnoreCase("1")) {
                    alertsTypeList.add("OVERSPEEDING");

                } else if (defaultAlertsDataList.get(items).getGspIotname() != null && defaultAlertsDataList.get(items).getGspIotname().equalsIgnoreCase("SEAT_BELT_COMPLIANCE") &&
                        defaultAlertsDataList.get(items).getParamvalue() != null && defaultAlertsDataList.get(items).getParamvalue().equalsIgnoreCase("1")) {
                    alertsTypeList.add("SEAT_BELT_COMPLIANCE");

                } else if (defaultAlertsDataList.get(items).getGspIotname() != null && defaultAlertsDataList.get(items).getGspIotname().equalsIgnoreCase("COLLISION_WARNING") &&
                        defaultAlertsDataList.get(items).getParamvalue() != null && defaultAlertsDataList.get(items).getParamvalue().equalsIgnoreCase("1")) {
                    alertsTypeList.add("COLLISION_WARNING");

                } else if (defaultAlertsDataList.get(items).getGspIotname() != null && defaultAlertsDataList.get(items).getGspIotname().equalsIgnoreCase("DRIVER_FATIGUE") &&
                        defaultAlertsDataList.get(items).getParamvalue() != null && defaultAlertsDataList.get(items).getParamvalue().equalsIgnoreCase("1")) {
                    alertsTypeList.add("DRIVER_FATIGUE");

                } else if (defaultAlertsDataList.get(items).getGspIotname() != null && defaultAlertsDataList.get(items).getGspIotname().equalsIgnoreCase("DRIVER_DISTRACTION") &&
                        defaultAlertsDataList.get(items).getParamvalue() != null && defaultAlertsDataList.get(items).getParamvalue().equalsIgnoreCase("1")) {
                    alertsTypeList.add("DRIVER_DISTRACTION");

                } else if (defaultAlertsDataList.get(items).getGspIotname() != null && defaultAlertsDataList.get(items).getGspIotname().equalsIgnoreCase("IGNITION_ALERT") &&
                        defaultAlertsDataList.get(items).getParamvalue() != null && defaultAlertsDataList.get(items).getParamvalue().equalsIgnoreCase("1")) {
                    alertsTypeList.add("IGNITION_ALERT");

                } else if (defaultAlertsDataList.get(items).getGspIotname() != null && defaultAlertsDataList.get(items).getGspIotname().equalsIgnoreCase("PANIC_BUTTON_PRESS") &&
                        defaultAlertsDataList.get(items).getParamvalue() != null && defaultAlertsDataList.get(items).getParamvalue().equalsIgnoreCase("1")) {
                    alertsTypeList.add("PANIC_BUTTON_PRESS");

                } else if (defaultAlertsDataList.get(items).getGspIotname() != null && defaultAlertsDataList.get(items).getGspIotname().equalsIgnoreCase("GeoFenceBreach") &&
                        defaultAlertsDataList.get(items).getParamvalue() != null && defaultAlertsDataList.get(items).getParamvalue().equalsIgnoreCase("1")) {
                    alertsTypeList.add("GeoFenceBreach");

                } else if (defaultAlertsDataList.get(items).getGspIotname() != null && defaultAlertsDataList.get(items).getGspIotname().equalsIgnoreCase("TowAlert") &&
                        defaultAlertsDataList.get(items).getParamvalue() != null && defaultAlertsDataList.get(items).getParamvalue().equalsIgnoreCase("1")) {
                    alertsTypeList.add("TowAlert");

                } else if (defaultAlertsDataList.get(items).getGspIotname() != null && defaultAlertsDataList.get(items).getGspIotname().equalsIgnoreCase("DTC") &&
                        defaultAlertsDataList.get(items).getParamvalue() != null && defaultAlertsDataList.get(items).getParamvalue().equalsIgnoreCase("1")) {
                    alertsTypeList.add("DTC");

                } else if (defaultAlertsDataList.get(items).getGspIotname() != null && defaultAlertsDataList.get(items).getGspIotname().equalsIgnoreCase("GEOFENCE_OVERSPEEDING") &&
                        defaultAlertsDataList.get(items).getParamvalue() != null && defaultAlertsDataList.get(items).getParamvalue().equalsIgnoreCase("1")) {
                    alertsTypeList.add("GEOFENCE_OVERSPEEDING");
                }
            }
        }
        // Now is the window end and also the start in the case of a null stored timestamp.
        currentTimeMills = System.currentTimeMillis();
        // The window start depends on the stored alerts. If there are stored alerts, it is the
        // second after the timestamp of the first one in the list. If that timestamp is null, it
        // is now, which makes an empty window. If there are no stored alerts, it is the login
        // time, which is 0 when none was saved.
        List<AlertsCounts> alertsCountList = DatabaseHelper.getAllAlerts(CargoDriverMainActivity.this);
        // If reading the stored timestamp throws, dayStartTimeMills keeps the value from the
        // previous call, or 0 on the first call.
        try {
            if (alertsCountList != null) {
                if (alertsCountList.size() > 0) {
                    String timerStamp = alertsCountList.get(0).getTimeStamp();
                    if (timerStamp != null) {
                        // Stored times keep whole seconds, so the window starts at the next
                        // second and the newest stored alert is not fetched and stored again. A
                        // timestamp that does not parse yields 0, which pushes the window start
                        // back to the epoch.
                        dayStartTimeMills = milliseconds(timerStamp) + 1000;
                    } else {
                        dayStartTimeMills = currentTimeMills;
                    }

                } else {
                    dayStartTimeMills = userLoginTime;
                }
            } else {
                dayStartTimeMills = userLoginTime;
            }
        } catch (Exception e) {
            e.getMessage();
        }
        ArrayList<String> pdIdsList = new ArrayList<>();
        // The request covers only this driver's device.
        pdIdsList.add(driverPdid);
        HarmanAlertRequest alertsCountBellRequest = new HarmanAlertRequest();
        // Only page 0, of up to 100 alerts, is requested; no further pages are fetched for the
        // same window.
        alertsCountBellRequest.setPdIds(pdIdsList);
        /* startIndex of alerts*/
        alertsCountBellRequest.setPage(0);
        /* pagesize of alerts*/
        alertsCountBellRequest.setSize(100);
        // For example, a newest stored alert parsed to T gives a window from T plus 1000 ms to
        // now. With no stored alerts and no saved login time, it runs from the epoch to now.
        alertsCountBellRequest.setStart(dayStartTimeMills);
        alertsCountBellRequest.setEnd(currentTimeMills);
        alertsCountBellRequest.setTypes(alertsTypeList);

        Map<String, String> body = new HashMap<>();
        // This service takes only the bearer token, without the tokenuserid header used by the
        // driver API.
        body.put("Authorization", "Bearer " + harmanAccessTokenStr);

        Call<HarmanBellAlertResponse> call = harmantokenretrofitservice.handleReadAlertBellNotificationRequestCall(alertsCountBellRequest, body);
        call.enqueue(new Callback<HarmanBellAlertResponse>() {
            @Override
            public void onResponse(Call<HarmanBellAlertResponse> call, Response<HarmanBellAlertResponse> response) {
                try {
                    HarmanBellAlertResponse alertsCountResponse = response.body();
                    if (alertsCountResponse != null) {
                        allAlertsCountList = alertsCountResponse.getElements();
                        // Sorted oldest first, so rows are inserted in event order.
                        Collections.sort(allAlertsCountList, new ContComparator());
                        for (Element alertsCountData : allAlertsCountList) {
                            boolean driverExists = false;
                            // Alerts for other devices are skipped. For this device, the local
                            // driver and vehicle details are written onto the element before it is
                            // stored.
                            if (driverPdid.equalsIgnoreCase(alertsCountData.getPdId())) {
                                String driverNameNew = driverNameStr;
                                String mobileNumber = mobileNumberStr;
                                String vehicleName = tagnameStr;
                                String vehicleRegNo = regnoStr;
                                if (driverNameNew != null) {
                                    alertsCountData.setDriverName(driverNameNew);
                                }

                                if (mobileNumber != null) {
                                    alertsCountData.setDriverMno(mobileNumber);
                                }

                                if (vehicleName != null) {
                                    alertsCountData.setVehicleName(vehicleName);
                                }

                                if (vehicleRegNo != null) {
                                    alertsCountData.setVehicleRegNumber(vehicleRegNo);
                                }
                                driverExists = true;
                            }

                            if (driverExists) {
                                String eventTime = String.valueOf(alertsCountData.getEventTimestamp());
                                String pdIds = alertsCountData.getPdId();
                                String alertType = alertsCountData.getVehicleName();
                                String incidentType = alertsCountData.getType();
                                // The epoch time is turned into display text before insertion.
                                // milliseconds() later parses that text to start the next window.
                                String time = Helper.convertBellMillisToDate(eventTime);
                                // Each row is stored with status 0 in the alertdetails table.
                                DatabaseHelper.insertAlert(CargoDriverMainActivity.this.getApplicationContext(), "alertdetails", new AlertsCounts(time, pdIds, "", alertType, incidentType, "0", incidentType, ""));
                                if (driverPdid.equalsIgnoreCase(pdIds)) {
                                    // Idle alerts are stored but do not refresh the badge on their
                                    // own.
                                    if (!incidentType.equalsIgnoreCase("Idle")) {
                                        setupBadge();
                                    }
                                }
                            }
                        }
                    }
                    if (alertsCountResponse != null) {
                        dismissProgressDialog();
                    } else {
                        dismissProgressDialog();
                    }


                } catch (Exception e) {
                    e.getMessage();
                }
            }

            @Override
            public void onFailure(Call<HarmanBellAlertResponse> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    /**
     * Orders elements by event timestamp, ascending. For example, 5000 sorts before 9000.
     */
    public class ContComparator implements Comparator<Element> {

        @Override
        public int compare(Element o1, Element o2) {
            Long comStr = o2.getEventTimestamp();
            return Long.valueOf(o1.getEventTimestamp()).compareTo(comStr);
        }
    }


    /**
     * Parses a stored alert time in the pattern "dd/MM/yyyy hh:mm:ss a" (a row this screen fetched)
     * or, without a "/", "dd-MMM-yy hh:mm:ss a" (a row the MQTT receiver stored): a 12-hour clock
     * with an AM/PM marker, in the default time zone and English. Returns 0 when the text does not
     * match.
     */
    public long milliseconds(String date) {
        // The presence of a slash picks the pattern. SimpleDateFormat is lenient by default, so
        // out-of-range fields roll over into the next unit instead of failing.
        SimpleDateFormat sdf = new SimpleDateFormat(date.contains("/") ? "dd/MM/yyyy hh:mm:ss a" : "dd-MMM-yy hh:mm:ss a", Locale.ENGLISH);
        Date mDate = null;
        long timeInMilliseconds = 0L;
        try {
            // A string that does not match throws ParseException, which is caught here, so the
            // method returns 0.
            mDate = sdf.parse(date);
            timeInMilliseconds = mDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeInMilliseconds;
    }

    /**
     * Called by the MQTT connection manager for each message. The JSON is ignored and the badge is
     * recounted from the database.
     */
    @Override
    public void onMessage(JSONObject jsonObject) {
        setupBadge();
    }

    /**
     * Asks the server to revoke the access token, then logs out locally on both the response and
     * the failure path. The response body is not inspected, so logout goes ahead whatever the
     * server answers.
     */
    private void callRevokeTokenListApi() {
        showProgressDialog();
        RevokeTokenRequest revokeTokenRequest = new RevokeTokenRequest();
        revokeTokenRequest.setUserid(adminUserIdStr);
        revokeTokenRequest.setToken(accessTokenStr);
        Map<String, String> body = new HashMap<>();
        body.put("Content-Type", "application/json");
        body.put("Authorization", "Bearer " + accessTokenStr);
        body.put("tokenuserid", adminUserIdStr);
        Call<RevokeTokenResponse> call = cargoDriverRetrofitService.getRevokeTokenCall(revokeTokenRequest, body);
        call.enqueue(new Callback<RevokeTokenResponse>() {
            @Override
            public void onResponse(Call<RevokeTokenResponse> call, Response<RevokeTokenResponse> response) {
                RevokeTokenResponse revokeTokenResponse = response.body();
                dismissProgressDialog();
                // Tracking data is cleared before the login data, on both paths.
                ServiceUtils.clearMobileTrackerData(CargoDriverMainActivity.this);
                clearLoginData();
            }

            @Override
            public void onFailure(Call<RevokeTokenResponse> call, Throwable t) {
                dismissProgressDialog();
                ServiceUtils.clearMobileTrackerData(CargoDriverMainActivity.this);
                clearLoginData();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    /**
     * The order matters. The face-registration values are read before clear, and
     * dataSaveFRRegister writes them back after the commit, so face registration survives logout
     * while every other preference is removed. Any exception stops the remaining steps, including
     * the move to the login screen.
     */
    private void clearLoginData() {
        try {
            CustomGoogleAnalyticsHelper.sendEvent(CargoDriverMainActivity.this, "Driver LogOut", "Driver LogOut", "Driver LogOut");
            FR_HASH_MAP = cargoDriverSharedPreferences.getString("FR_HASH_MAP", "");
            frRegisterImagePath = cargoDriverSharedPreferences.getString("TRAIN_FACE_PATH", "");
            frRegisterMobileNo = cargoDriverSharedPreferences.getString("TRAIN_FACE_MOBILE_NO", "");
            // Editor.clear is applied before the puts in the same edit, whatever their order, so
            // the logged-in flag of false survives this commit.
            cargoDriverSharedPreferencesEditor.clear();
            cargoDriverSharedPreferencesEditor.putBoolean("CARGO_DRIVER_LOGGED_IN", false);
            cargoDriverSharedPreferencesEditor.commit();
            dataSaveFRRegister();

            // Local alert tables, the push token, posted notifications and the location work
            // tagged LocationUpdate are removed.
            DatabaseHelper.deleteTables(CargoDriverMainActivity.mcontext);
            FcmRemover.fcmRemove();
            CallHelper.requestClearNotifications(CargoDriverMainActivity.mcontext);
            WorkManager.getInstance().cancelAllWorkByTag(TAG_JIOLOCATER);

            Intent intent =
                    new Intent(CargoDriverMainActivity.mcontext, LoginActivity.class);
            // NEW_TASK with CLEAR_TASK removes every activity in the task, so back cannot return
            // to this screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes back the three values that clearLoginData captured just before clearing. It uses the
     * shared editor field, which that clear has just committed.
     */
    private void dataSaveFRRegister() {
        try {
            cargoDriverSharedPreferencesEditor.putString("TRAIN_FACE_PATH", frRegisterImagePath);
            cargoDriverSharedPreferencesEditor.putString("FR_HASH_MAP", FR_HASH_MAP);
            cargoDriverSharedPreferencesEditor.putString("TRAIN_FACE_MOBILE_NO", frRegisterMobileNo);
            cargoDriverSharedPreferencesEditor.commit();
            cargoDriverSharedPreferencesEditor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when the notification, whose time in epoch milliseconds is in notitime, is
     * younger than its validity in minutes, or 15 minutes when frvalidity is null or empty. Sent
     * 10 minutes ago with validity 15: 600000 is less than 900000, so true. With validity 5:
     * 600000 is not less than 300000, so false. Input that does not parse returns false, so
     * callers treat it as expired and remove it.
     */
    private boolean checkFRTimeMilliseconds(String notitime, String frvalidity) {
        try {
            long fr_validity_time_milliseconds = getFRValidatiyTimeMilliseconds(15);
            if (frvalidity != null && !frvalidity.isEmpty()) {
                fr_validity_time_milliseconds = getFRValidatiyTimeMilliseconds(Integer.parseInt(frvalidity));
            }

            long FIFTEEN_MINUTES_MS = fr_validity_time_milliseconds;
            long notificationTimeMs = Long.parseLong(notitime);
            long currentTimeMs = new Date().getTime();
            if (currentTimeMs - notificationTimeMs < FIFTEEN_MINUTES_MS) {
                return true;
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * Pending FR notifications, keyed as bookingId_actionType. FRNotificationDataGet loads them
     * from the FR_NOTIFICATION_DATA preference.
     */
    private HashMap<String, Data> frNotificationEnableHashmapData = null;

    /**
     * Reloads the map from preferences. An empty or missing preference leaves the field as it was,
     * so entries already in memory stay until a non-empty value is read.
     */
    private void FRNotificationDataGet() {
        try {
            SharedPreferences sharedPref = mcontext.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
            String sharedpredata = sharedPref.getString("FR_NOTIFICATION_DATA", "");
            if (sharedpredata != null && !sharedpredata.isEmpty()) {
                Type type = new TypeToken<HashMap<String, Data>>() {
                }.getType();
                frNotificationEnableHashmapData = new Gson().fromJson(sharedpredata, type);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the prompt for the first unexpired entry found, in HashMap order, and then stops.
     * Expired entries met before it are removed from preferences along the way, and entries with
     * no action type are skipped. Any prompt already open is dismissed first.
     */
    public void FRNotificationClickDialog() {
        try {
            if (frNotificationEnableHashmapData != null) {
                if (dialogFrDialog != null) {
                    dialogFrDialog.dismiss();
                }

                // Removing an entry reloads the field with a new map, but this loop keeps going
                // through the key set of the map it started with.
                for (String str : frNotificationEnableHashmapData.keySet()) {
                    Data val = frNotificationEnableHashmapData.get(str);
                    if (val != null && val.getActionType() != null && !val.getActionType().isEmpty()) {
                        if (checkFRTimeMilliseconds(val.getSts(), val.getFrvalidity())) {
                            if (val.getActionType().equalsIgnoreCase("frstart")) {
                                // The booking status codes are passed unchanged to the dialog and
                                // on to the FR activity. Only frstart and frcomplete carry one.
                                String bookingSts = "54";
                                String FR_TRIP_STATUS = "Trip Start";
                                showFRNotificationDialog(val, bookingSts, FR_TRIP_STATUS);
                            } else if (val.getActionType().equalsIgnoreCase("frcomplete")) {
                                String bookingSts = "57";
                                String FR_TRIP_STATUS = "Trip Complete";
                                showFRNotificationDialog(val, bookingSts, FR_TRIP_STATUS);
                            } else if (val.getActionType().equalsIgnoreCase("frignon")) {
                                String bookingSts = "";
                                String FR_TRIP_STATUS = "FR Ignition On";
                                showFRNotificationDialog(val, bookingSts, FR_TRIP_STATUS);
                            } else if (val.getActionType().equalsIgnoreCase("frschedule")) {
                                String bookingSts = "";
                                String FR_TRIP_STATUS = "FR Schedule";
                                showFRNotificationDialog(val, bookingSts, FR_TRIP_STATUS);
                            } else if (val.getActionType().equalsIgnoreCase("frcustom")) {
                                String bookingSts = "";
                                String FR_TRIP_STATUS = "FR Custom";
                                showFRNotificationDialog(val, bookingSts, FR_TRIP_STATUS);
                            }
                            // The break also runs for an unexpired entry whose action type matches
                            // none of the five, so nothing is shown for that entry.
                            break;
                        } else {
                            dataSaveAndRemoveFRNotification(val);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks entries the same way as FRNotificationClickDialog, but sends the first unexpired entry
     * through TripNavigate instead of the prompt dialog. It serves the face button and the retry
     * after a failed scan.
     */
    private void FRDetailsNotificationMethtod() {
        if (frNotificationEnableHashmapData != null) {
            for (String str : frNotificationEnableHashmapData.keySet()) {
                Data val = frNotificationEnableHashmapData.get(str);

                if (val != null && val.getActionType() != null && !val.getActionType().isEmpty()) {
                    if (checkFRTimeMilliseconds(val.getSts(), val.getFrvalidity())) {
                        if (val.getActionType().equalsIgnoreCase("frstart")) {
                            String bookingSts = "54";
                            String FR_TRIP_STATUS = "Trip Start";
                            TripNavigate(val, bookingSts, FR_TRIP_STATUS);
                        } else if (val.getActionType().equalsIgnoreCase("frcomplete")) {
                            String bookingSts = "57";
                            String FR_TRIP_STATUS = "Trip Complete";
                            TripNavigate(val, bookingSts, FR_TRIP_STATUS);
                        } else if (val.getActionType().equalsIgnoreCase("frignon")) {
                            String bookingSts = "";
                            String FR_TRIP_STATUS = "FR Ignition On";
                            TripNavigate(val, bookingSts, FR_TRIP_STATUS);
                        } else if (val.getActionType().equalsIgnoreCase("frschedule")) {
                            String bookingSts = "";
                            String FR_TRIP_STATUS = "FR Schedule";
                            TripNavigate(val, bookingSts, FR_TRIP_STATUS);
                        } else if (val.getActionType().equalsIgnoreCase("frcustom")) {
                            String bookingSts = "";
                            String FR_TRIP_STATUS = "FR Custom";
                            TripNavigate(val, bookingSts, FR_TRIP_STATUS);
                        }
                        break;
                    } else {
                        dataSaveAndRemoveFRNotification(val);
                    }
                }
            }
        }
    }

    /**
     * If the entry's booking matches the current trip reported by HomeFragment, the FR activity
     * opens directly. Otherwise, including when no trip is known, a bottom sheet is shown, and its
     * action reaches NavigateFRActivity through frActionInterface.
     */
    private void TripNavigate(Data val, String bookingSts, String FR_TRIP_STATUS) {
        if (tripDetailsFRCheckMain == null) {
            FRBottomSheetDialog bookingFragment = new FRBottomSheetDialog(this, FR_TRIP_STATUS, frActionInterface, bookingSts, val);
            bookingFragment.setStyle(DialogFragment.STYLE_NO_FRAME, com.galsavik.fleetowner.R.style.BottomSheetDialogStyle);
            bookingFragment.show(getSupportFragmentManager(), "");
        } else if (val != null && tripDetailsFRCheckMain != null && tripDetailsFRCheckMain.getBookingid().equalsIgnoreCase(val.getBookingId())) {

            NavigateNotificationFRActivity(bookingSts, val);
        } else {
            FRBottomSheetDialog bookingFragment = new FRBottomSheetDialog(this, FR_TRIP_STATUS, frActionInterface, bookingSts, val);
            bookingFragment.setStyle(DialogFragment.STYLE_NO_FRAME, com.galsavik.fleetowner.R.style.BottomSheetDialogStyle);
            bookingFragment.show(getSupportFragmentManager(), "");
        }
    }

    /**
     * Callback given to each FRBottomSheetDialog; its action opens the FR activity with request
     * code 1.
     */
    public FRActionInterface frActionInterface = new FRActionInterface() {
        @Override
        public void FRActionNavigate(String bookingSts, Data val) {
            NavigateFRActivity(bookingSts, val);
        }
    };

    /**
     * Sets the static flag to true as soon as one entry is unexpired. Expired entries set it to
     * false, and entries without an action type leave it unchanged, so a map holding only such
     * entries keeps the previous value. An empty or null map sets it to false. The face button is
     * then shown or hidden from the flag.
     */
    private void FRNotificationIconCheck() {
        try {
            if (frNotificationEnableHashmapData != null && !frNotificationEnableHashmapData.isEmpty()) {
                for (String str : frNotificationEnableHashmapData.keySet()) {
                    Data val = frNotificationEnableHashmapData.get(str);

                    if (val != null && val.getActionType() != null && !val.getActionType().isEmpty()) {
                        if (checkFRTimeMilliseconds(val.getSts(), val.getFrvalidity())) {
                            frNotificationEnableTripFRStaus = true;
                            break;
                        } else {
                            frNotificationEnableTripFRStaus = false;
                        }
                    }
                }
            } else {
                frNotificationEnableTripFRStaus = false;
            }

            if (frNotificationEnableTripFRStaus) {
                img_face_recg_Fb_main.setVisibility(View.VISIBLE);
            } else {
                img_face_recg_Fb_main.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses both FR dialogs, builds the prompt only when the gate is open, and closes the gate
     * once the prompt is shown.
     */
    public void showFRNotificationDialog(Data val, String bookingSts, String FR_TRIP_STATUS) {
        try {
            if (dialogFrDialog != null) {
                dialogFrDialog.dismiss();
            }

            if (dialogFrNotRegisterDialog != null) {
                dialogFrNotRegisterDialog.dismiss();
            }

            if (frNotifiyAppCloseDialogStatus) {
                dialogFrDialog = new Dialog(this, R.style.Theme_Dialog_FR);
                dialogFrDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Not cancelable, so back presses and outside taps do not close it; only its two
                // buttons do.
                dialogFrDialog.setCancelable(false);
                dialogFrDialog.setContentView(R.layout.fr_notification_dilaog);
                TextView tx_title = dialogFrDialog.findViewById(R.id.tx_title);
                TextView message = dialogFrDialog.findViewById(R.id.tx_message);
                TextView continuebtn = dialogFrDialog.findViewById(R.id.txtContinue);
                TextView closebtn = dialogFrDialog.findViewById(R.id.txtClose);
                String titleFleetVehicle = "Driver Verification Required";
                String messageFleetVehicle = "Please complete a facial recognition scan to continue.";
                String continueFleetVehicle = "Start Scan";


                tx_title.setText(titleFleetVehicle);
                message.setText(messageFleetVehicle);


                continuebtn.setText(continueFleetVehicle);

                continuebtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Start Scan opens the FR activity only when FRUtilitys reports true for
                        // this mobile number; otherwise the not-registered dialog appears. Both
                        // buttons reset FR_SCREEN so that later intents can prompt again.
                        String frRegisterStatus = FRUtilitys.FRStatusCheck(CargoDriverMainActivity.this, mobileNumberStr);
                        if (frRegisterStatus != null && !frRegisterStatus.isEmpty() && frRegisterStatus.equalsIgnoreCase("true")) {
                            NavigateNotificationFRActivity(bookingSts, val);
                        } else {
                            showFRNotRegisterDialog();
                        }
                        dialogFrDialog.dismiss();
                        FR_SCREEN = "";
                    }
                });
                closebtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogFrDialog.dismiss();
                        FR_SCREEN = "";
                    }
                });
                if (dialogFrDialog != null) {
                    dialogFrDialog.show();
                }
                frNotifiyAppCloseDialogStatus = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The first argument, which callers pass as the booking status, travels as the FR_TRIP_STATUS
     * extra and comes back in the result. Screen 3 and the entry as JSON let onActivityResult
     * rebuild the entry for the driver log. The request code is 1.
     */
    private void NavigateNotificationFRActivity(String FR_TRIP_STATUS, Data val) {
        boolean isFromNotification = FRMainNewActivity.isFromNotification;
        Intent intent = new Intent(CargoDriverMainActivity.this, FRMainNewActivity.class);
        intent.putExtra("FR_SCREEN", "3");
        intent.putExtra("FR_TRIP_STATUS", FR_TRIP_STATUS);
        intent.putExtra("FR_NOTIFICATION_OBJ_SELECTED", new Gson().toJson(val));
        startActivityForResult(intent, 1);
    }

    /**
     * HomeFragment reports the current trip here. The stored entries are reloaded and the face
     * button updated, without showing any prompt.
     */
    @Override
    public void onFRNotificationHomeScreenUpdate(PTripData data, CTripData tripDetailsFRCheckMain) {
        this.tripDetailsFRCheckMain = tripDetailsFRCheckMain;
        FRNotificationDataGet();
        FRNotificationIconCheck();
    }

    /**
     * Runs for each new intent, and from onResume with the launch intent. An FRSTART extra always
     * opens the gate and prompts. Without it, a prompt happens only when no FR result is pending,
     * that is when FR_SCREEN is null or empty.
     */
    @Override
    public void onNewIntent(Intent intent) {
        // setIntent is not called, so onResume keeps passing the launch intent rather than this
        // one.
        super.onNewIntent(intent);
        if (intent != null) {
            frNotificationdata = intent.getStringExtra("FRSTART");
            if (frNotificationdata != null && !frNotificationdata.isEmpty()) {
                frNotifiyAppCloseDialogStatus = true;
                FRNotificationDataGet();
                FRNotificationClickDialog();
            } else {
                if (FR_SCREEN == null || FR_SCREEN.isEmpty()) {
                    frNotifiyAppCloseDialogStatus = true;
                    FRNotificationDataGet();
                    FRNotificationClickDialog();
                }
            }
        }
    }

    /**
     * Face button handler. Registered drivers go to the matching entry with the gate closed, so no
     * prompt dialog appears; unregistered drivers get the not-registered dialog.
     */
    public class GetAllFaceByIntentListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            try {
                String frRegisterStatus = FRUtilitys.FRStatusCheck(CargoDriverMainActivity.this, mobileNumberStr);
                if (frRegisterStatus != null && !frRegisterStatus.isEmpty() && frRegisterStatus.equalsIgnoreCase("true")) {
                    frNotifiyAppCloseDialogStatus = false;
                    FRDetailsNotificationMethtod();
                } else {
                    showFRNotRegisterDialog();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same launch as NavigateNotificationFRActivity, used by the bottom sheet's action.
     */
    private void NavigateFRActivity(String FR_TRIP_STATUS, Data val) {
        boolean isFromNotification = FRMainNewActivity.isFromNotification;
        Intent intent = new Intent(CargoDriverMainActivity.this, FRMainNewActivity.class);
        intent.putExtra("FR_SCREEN", "3");
        intent.putExtra("FR_TRIP_STATUS", FR_TRIP_STATUS);
        intent.putExtra("FR_NOTIFICATION_OBJ_SELECTED", new Gson().toJson(val));
        startActivityForResult(intent, 1);
    }

    /**
     * Handles FR activity results. Request code 1 is a scan for a notification entry. Request code
     * 10 is a registration or update started from the profile screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                try {
                    if (dialogFrDialog != null) {
                        dialogFrDialog.dismiss();
                    }
                    // FR_SCREEN is set here before onResume runs. Its onNewIntent call then sees a
                    // non-empty value and does not prompt again while the driver-log request is in
                    // flight; the log response clears the value.
                    FR_SCREEN = data.getStringExtra("FR_SCREEN");
                    String FR_TRIP_STATUS = data.getStringExtra("FR_TRIP_STATUS");
                    String FR_FACE_STATUS = data.getStringExtra("FR_FACE_STATUS");
                    String FR_NOTIFICATION_OBJ_SELECTED = data.getStringExtra("FR_NOTIFICATION_OBJ_SELECTED");
                    Type type = new TypeToken<Data>() {
                    }.getType();
                    // Only screen 3 with an entry JSON triggers the log call. A null data Intent
                    // throws and is caught, so nothing is logged.
                    if (FR_SCREEN != null && !FR_SCREEN.isEmpty() && FR_SCREEN.equalsIgnoreCase("3")) {
                        if (FR_NOTIFICATION_OBJ_SELECTED != null && !FR_NOTIFICATION_OBJ_SELECTED.isEmpty()) {
                            Data valData_Paramiter = new Gson().fromJson(FR_NOTIFICATION_OBJ_SELECTED, type);
                            getFRDriverLogApiCall(true, FR_TRIP_STATUS, FR_FACE_STATUS, valData_Paramiter);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == 10) {
            try {
                if (resultCode == RESULT_OK) {
                    // This local FR_SCREEN hides the field, so this branch leaves the field
                    // unchanged. Face status 1 means success; screen 5 is registration and screen
                    // 6 is an update.
                    String FR_SCREEN = data.getStringExtra("FR_SCREEN");
                    String FR_FACE_STATUS = data.getStringExtra("FR_FACE_STATUS");
                    if (FR_SCREEN != null && !FR_SCREEN.isEmpty()) {
                        if (FR_FACE_STATUS != null && !FR_FACE_STATUS.isEmpty() && FR_FACE_STATUS.equalsIgnoreCase("1")) {
                            if (FR_SCREEN.equalsIgnoreCase("5")) {
                                CustomToast.showShortToastMessage(CargoDriverMainActivity.this, "FR Registration Success ");
                            } else if (FR_SCREEN.equalsIgnoreCase("6")) {
                                CustomToast.showShortToastMessage(CargoDriverMainActivity.this, "FR Updated Success ");
                            }
                            // Turns onResume prompting back on; setTriggerFRNavigationActivity had
                            // paused it.
                            profileFragmentNavigationStatus = true;
                        } else {
                            if (FR_SCREEN.equalsIgnoreCase("5")) {
                                CustomToast.showShortToastMessage(CargoDriverMainActivity.this, "FR Registration Failed ");
                            } else if (FR_SCREEN.equalsIgnoreCase("6")) {
                                CustomToast.showShortToastMessage(CargoDriverMainActivity.this, "FR Updated Failed ");
                            }
                            profileFragmentNavigationStatus = true;
                        }
                    }
                    // Every OK result returns to the profile screen, even when the screen code is
                    // missing.
                    navigateProfileFragment();
                } else {
                    // A cancelled or failed result also returns to the profile screen and reports
                    // a registration failure, even when an update was attempted.
                    navigateProfileFragment();
                    profileFragmentNavigationStatus = true;
                    CustomToast.showShortToastMessage(CargoDriverMainActivity.this, "FR Registration Failed ");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same profile view and toolbar styling as the bottom bar's profile branch, without changing
     * the bar's selected item.
     */
    private void navigateProfileFragment() {
        Fragment fragment = new ProfileFragment();
        loadFragment(fragment);
        headerImg.setVisibility(View.INVISIBLE);
        headerTitle.setText("");
        toolbar.setBackgroundColor(getColor(R.color.cargo_driver_primary_color));

        toolbar.getNavigationIcon().setTint(getColor(R.color.white));
        headerTitle.setTextColor(getColor(R.color.white));
    }

    /**
     * Reports a scan result for a booking together with the current position. On HTTP 200 with
     * inner status 200, a face status of 1 removes the entry from storage, and the status dialog
     * is shown for any face status. Any successful HTTP response clears FR_SCREEN, even when the
     * inner status is a failure.
     */
    private void getFRDriverLogApiCall(boolean isShow, String frTripStatus, String FR_FACE_STATUS, Data notificationData) {
        try {
            if (isShow) {
                showProgressDialog();
            }
            FRDriverLogRequest frDriverLogRequestRequest = new FRDriverLogRequest();
            // notificationData must be non-null; a null makes this line throw before the request
            // is built.
            frDriverLogRequestRequest.setTripid(notificationData.getBookingId());
            frDriverLogRequestRequest.setClientid(clientIdStr);
            frDriverLogRequestRequest.setTripstatus(frTripStatus);
            frDriverLogRequestRequest.setFrsts(FR_FACE_STATUS);
            frDriverLogRequestRequest.setReqid(notificationData.getReqid());
            frDriverLogRequestRequest.setLat(currentLatStr);
            frDriverLogRequestRequest.setLng(currentLongStr);
            frDriverLogRequestRequest.setUserid(adminUserIdStr);

            Map<String, String> body = new HashMap<>();
            body.put("Content-Type", "application/json");
            body.put("Authorization", "Bearer " + accessTokenStr);
            body.put("tokenuserid", adminUserIdStr);
            Call<FRStatusUpdateResponse> call = cargoDriverRetrofitService.getFRDriverLogApiCall(frDriverLogRequestRequest, body);
            call.enqueue(new Callback<FRStatusUpdateResponse>() {
                @Override
                public void onResponse(Call<FRStatusUpdateResponse> call, Response<FRStatusUpdateResponse> response) {
                    // The dialog is hidden only when this call showed it.
                    if (isShow) {
                        dismissProgressDialog();
                    }
                    if (response.isSuccessful()) {
                        FR_SCREEN = "";
                        if (response.code() == 200) {
                            FRStatusUpdateResponse frDriverLogResponseResponse = response.body();
                            if (frDriverLogResponseResponse != null) {
                                if (frDriverLogResponseResponse.getStatus() == 200) {
                                    if (FR_FACE_STATUS != null && !FR_FACE_STATUS.isEmpty() && FR_FACE_STATUS.equalsIgnoreCase("1")) {
                                        dataSaveAndRemoveFRNotification(notificationData);
                                    }
                                    showFRStatusDialog(FR_FACE_STATUS);


                                } else {
                                    CustomToast.showLongToastMessage(CargoDriverMainActivity.this, frDriverLogResponseResponse.getMessage());
                                }
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<FRStatusUpdateResponse> call, Throwable t) {
                    try {
                        if (isShow) {
                            dismissProgressDialog();
                        }
                        t.printStackTrace();
                        CustomToast.showLongToastMessage(CargoDriverMainActivity.this, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the stored map without the key bookingId_actionType, compared without regard to
     * case. Booking B12 with action frstart removes B12_frstart. The result is saved, the field
     * reloaded and the face button updated.
     */
    private void dataSaveAndRemoveFRNotification(Data val) {
        try {
            String keyName = val.getBookingId() + "_" + val.getActionType();

            Gson gson = new Gson();
            String json = cargoDriverSharedPreferences.getString("FR_NOTIFICATION_DATA", "");

            Type type1 = new TypeToken<HashMap<String, Data>>() {
            }.getType();
            HashMap<String, Data> frNotificationHashMapData = gson.fromJson(json, type1);
            HashMap<String, Data> fRNotificationEnableHashmapDataRemove = new HashMap<>();
            if (frNotificationHashMapData != null) {
                for (String str : frNotificationHashMapData.keySet()) {
                    Data notificationDataVal = frNotificationHashMapData.get(str);
                    if (!str.equalsIgnoreCase(keyName)) {
                        fRNotificationEnableHashmapDataRemove.put(str, notificationDataVal);
                    }
                }
            }

            String jsons = gson.toJson(fRNotificationEnableHashmapDataRemove);

            // A fresh editor replaces the shared field, and later writes through the field use it.
            cargoDriverSharedPreferencesEditor = cargoDriverSharedPreferences.edit();
            cargoDriverSharedPreferencesEditor.putString("FR_NOTIFICATION_DATA", jsons);
            cargoDriverSharedPreferencesEditor.commit();
            cargoDriverSharedPreferencesEditor.apply();

            FRNotificationDataGet();
            FRNotificationIconCheck();
            if (jsons == null || jsons.length() == 0) {
                if (dialogFrDialog != null) {
                    dialogFrDialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Face status 0 shows pending, 1 shows success with Proceed, and 2 shows failure with Retry
     * Scan. Other values keep the layout's own text. The skip button is hidden for every status.
     */
    public void showFRStatusDialog(String FR_FACE_STATUS) {
        try {
            if (dialogFrDialog != null) {
                dialogFrDialog.dismiss();
            }
            Dialog dialog = new Dialog(this, R.style.Theme_Dialog_FR);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.fr_status_dilaog);
            TextView tx_title = dialog.findViewById(R.id.tx_title);
            TextView message = dialog.findViewById(R.id.tx_message);
            // The close view serves as the main button; its label changes for statuses 1 and 2.
            TextView continuebtn = dialog.findViewById(R.id.txtClose);
            TextView skip_btn = dialog.findViewById(R.id.txt_skip);
            ImageView iv_fr_status = dialog.findViewById(R.id.iv_fr_status);
            skip_btn.setVisibility(View.GONE);
            if (FR_FACE_STATUS != null && !FR_FACE_STATUS.isEmpty()) {
                if (FR_FACE_STATUS.equalsIgnoreCase("0")) {
                    String titleFleetVehicle = "FR Pending!";
                    String messageFleetVehicle = "Your FR has been verified pending";
                    tx_title.setText(titleFleetVehicle);
                    message.setText(messageFleetVehicle);
                    iv_fr_status.setImageResource(R.drawable.baseline_check_circle_outline_24);
                } else if (FR_FACE_STATUS.equalsIgnoreCase("1")) {
                    String titleFleetVehicle = "Success! You're Verified";
                    String messageFleetVehicle = "Facial recognition successful. You are now authenticated.";
                    tx_title.setText(titleFleetVehicle);
                    message.setText(messageFleetVehicle);
                    iv_fr_status.setImageResource(R.drawable.baseline_check_circle_outline_24);
                    continuebtn.setText("Proceed");
                    skip_btn.setVisibility(View.INVISIBLE);
                } else if (FR_FACE_STATUS.equalsIgnoreCase("2")) {
                    String titleFleetVehicle = "Scan Failed, Please Retry";
                    String messageFleetVehicle = "Unable to verify. Please retry the facial scan.";
                    tx_title.setText(titleFleetVehicle);
                    message.setText(messageFleetVehicle);
                    iv_fr_status.setImageResource(R.drawable.cancel_fr);
                    continuebtn.setText("Retry Scan");
                    skip_btn.setVisibility(View.INVISIBLE);
                }
            }

            continuebtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // On status 2, the button runs entry selection again so the driver can scan
                    // again. For any status it then closes this dialog and any open prompt.
                    if (FR_FACE_STATUS.equalsIgnoreCase("2")) {
                        try {
                            dialog.dismiss();
                            FRDetailsNotificationMethtod();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    dialog.dismiss();
                    if (dialogFrDialog != null) {
                        dialogFrDialog.dismiss();
                    }


                }
            });

            skip_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialogFrDialog != null) {
                        dialogFrDialog.dismiss();
                    }
                    dialog.dismiss();
                    if (dialogFrDialog != null) {
                        dialogFrDialog.dismiss();
                    }
                }
            });

            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static entry point for code without an activity reference; it calls the instance registered
     * in onCreate. It must be called only while an instance is registered, because onDestroy sets
     * the target to null.
     */
    public static void setupFRNotification() {
        onNotificationTrigger.OnFRNotificationTriggerDriver();
    }

    /**
     * Stores the trigger target. onCreate passes this instance and onDestroy passes null.
     */
    public static void setOnNotificationTrigger(OnFRNotificationTrigger listener) {
        onNotificationTrigger = listener;
    }

    /**
     * Posts to the main looper because the trigger may come from any thread and the work touches
     * views. It forces the face button visible, opens the gate, reloads entries, recomputes the
     * button's visibility and prompts.
     */
    @Override
    public void OnFRNotificationTriggerDriver() {
        try {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (dialogFrDialog != null) {
                        dialogFrDialog.dismiss();
                    }
                    img_face_recg_Fb_main.setVisibility(View.VISIBLE);
                    frNotifiyAppCloseDialogStatus = true;
                    FRNotificationDataGet();
                    FRNotificationIconCheck();
                    FRNotificationClickDialog();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Re-runs the notification check on every resume, except while the profile FR activity is
     * open.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (profileFragmentNavigationStatus) {
            onNewIntent(getIntent());
        }
    }

    /**
     * The profile screen asks for FR registration or an update through this callback.
     */
    @Override
    public void onFRProfileScreenUpdate(String screenName) {
        setTriggerFRNavigationActivity(screenName);
    }

    /**
     * Opens the FR activity on the given screen with empty trip and entry extras, using request
     * code 10. Prompting on resume is paused until the result arrives.
     */
    public void setTriggerFRNavigationActivity(String FR_SCREEN) {
        profileFragmentNavigationStatus = false;
        boolean isFromNotification = FRMainNewActivity.isFromNotification;
        Intent intent = new Intent(CargoDriverMainActivity.this, FRMainNewActivity.class);
        intent.putExtra("FR_SCREEN", FR_SCREEN);
        intent.putExtra("FR_TRIP_STATUS", "");
        intent.putExtra("FR_NOTIFICATION_OBJ_SELECTED", "");
        startActivityForResult(intent, 10);
    }

    /**
     * Only the close button is visible; the Proceed button (txtContinue) is hidden. Both buttons
     * reset FR_SCREEN.
     */
    public void showFRNotRegisterDialog() {
        try {
            if (dialogFrNotRegisterDialog != null) {
                dialogFrNotRegisterDialog.dismiss();
            }
            dialogFrNotRegisterDialog = new Dialog(this, R.style.Theme_Dialog_FR);
            dialogFrNotRegisterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogFrNotRegisterDialog.setCancelable(false);
            dialogFrNotRegisterDialog.setContentView(R.layout.fr_notregister_dilaog);
            TextView tx_title = dialogFrNotRegisterDialog.findViewById(R.id.tx_title);
            TextView message = dialogFrNotRegisterDialog.findViewById(R.id.tx_message);
            TextView continuebtn = dialogFrNotRegisterDialog.findViewById(R.id.txtClose);
            TextView skip_btn = dialogFrNotRegisterDialog.findViewById(R.id.txtContinue);
            String titleFleetVehicle = "FR Registration Required";
            String messageFleetVehicle = "You have not registered for FR, please register go to Profile-> Register.";
            String continueFleetVehicle = "Proceed";

            tx_title.setText(titleFleetVehicle);
            message.setText(messageFleetVehicle);
            skip_btn.setText(continueFleetVehicle);
            skip_btn.setVisibility(View.GONE);

            skip_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogFrNotRegisterDialog.dismiss();
                    FR_SCREEN = "";
                }
            });

            continuebtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogFrNotRegisterDialog.dismiss();
                    FR_SCREEN = "";
                }
            });
            if (dialogFrNotRegisterDialog != null) {
                dialogFrNotRegisterDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts minutes to milliseconds: 15 gives 900 seconds, which is 900000 ms. The product is
     * computed as an int and then widened, so results are exact only up to 35791 minutes. A
     * negative validity gives a negative window, so checkFRTimeMilliseconds returns false.
     */
    private long getFRValidatiyTimeMilliseconds(int minutes) {
        int seconds = minutes * 60; //minutes converted to seconds
        long milliseconds = seconds * 1000;
        return milliseconds;
    }

    /**
     * Listener notified at the end of each setupBadge call; it is set from outside this class.
     */
    private static OnNotificationBoxTrigger onNotificationBoxTrigger;

    public static void setOnNotificationBoxTrigger(OnNotificationBoxTrigger listener) {
        onNotificationBoxTrigger = listener;
    }

    /**
     * Unregisters both receivers and sets every static listener this instance set to null, so
     * static callers no longer reach a destroyed activity. The progress dialog is hidden.
     * Exceptions are swallowed, so a failed step skips the ones after it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (receiver != null) {
                receiver.unregister(CargoDriverMainActivity.this);
            }
            if (mqttServiceReceiver != null) {
                mqttServiceReceiver.unregister(CargoDriverMainActivity.this);
            }
            CargoDriverMQTTConnectionManager.setOnMessageReceived(null);
            HomeFragment.setOnNotificationReceived(null);
            setOnNotificationTrigger(null);
            ProfileFragment.setTriggerProfileFragment(null);
            if (gifProgressDialog != null) {
                gifProgressDialog.hide();
            }
            // A newer instance (a notification's CLEAR_TOP starts one before this one is
            // destroyed) has set both already; they are only cleared when they are this one's.
            if (mcontext == CargoDriverMainActivity.this) {
                tvCount = null;
                mcontext = getApplicationContext();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
