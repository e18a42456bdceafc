/*
 * Runs the fleet owner's home screen: a bottom navigation bar that swaps dashboard, tracking,
 * trips and fleet fragments into one container, a side drawer whose rows are shown or hidden from
 * access rights and menu details cached in Paper, and a toolbar bell whose badge counts unseen
 * alerts in the local database. Startup loads login values from SharedPreferences, builds the
 * views, applies those permissions, picks the first tab from intent extras and can run a
 * step-by-step walkthrough overlay. Alerts reach the badge two ways: an MQTT subscription whose
 * credentials come from a device credentials request, and a paged bell-alert request whose rows
 * are written to the database. Fragments call back in through public methods such as
 * FragmentMethod, FragmentTrack and callCommanServiceApi. Logout revokes the token, wipes local
 * storage and returns to the login screen.
 */
package com.galsavik.fleetowner.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.work.WorkManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galsavik.commons.utils.ApiFailedExceptionHandling;
import com.galsavik.commons.utils.CallHelper;
import com.galsavik.commons.utils.CryptoUtil;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.FcmRemover;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.commons.utils.OnNotificationBoxTrigger;
import com.galsavik.commons.utils.enable_menu.Children;
import com.galsavik.commons.utils.enable_menu.MenuDetails;
import com.galsavik.commons.utils.model.DefaultAlertsData;
import com.galsavik.commons.utils.mqtt.MQTTService;
import com.galsavik.commons.utils.mqtt.MQTTServiceCommand;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.AlertsDataAdapter;
import com.galsavik.fleetowner.alert_heat_map.AlertHeatMapActivity;
import com.galsavik.fleetowner.alerts.FleetOwnerAlertsActivity;
import com.galsavik.fleetowner.amazon.AmazonDeviceListActivity;
import com.galsavik.fleetowner.assignentity.AssignEntityActivity;
import com.galsavik.fleetowner.customedialoges.AlertsCustomViewDialog;
import com.galsavik.fleetowner.database.DatabaseHelper;
import com.galsavik.fleetowner.dialogs.add_more_device.AddMoreDeviceDialog;
import com.galsavik.fleetowner.fragments.DashboardNewFragment;
import com.galsavik.fleetowner.fragments.FleetOwnerEmptyFragment;
import com.galsavik.fleetowner.fragments.FleetOwnerTrackingFragment;
import com.galsavik.fleetowner.fragments.MyFleetFragment;
import com.galsavik.fleetowner.fragments.TripsFragment;
import com.galsavik.fleetowner.geofence.home.FleetOwnerGeofenceActivity;
import com.galsavik.fleetowner.help.FleetOwnerContactUsActivity;
import com.galsavik.fleetowner.help.PDFViewActivity;
import com.galsavik.fleetowner.interfaces.OnMessageReceived;
import com.galsavik.fleetowner.licence_management.LicenceListActivity;
import com.galsavik.fleetowner.models.alertcategorisation.Data;
import com.galsavik.fleetowner.models.alerts_count.AlertsCounts;
import com.galsavik.fleetowner.models.get_globalsetting_byid.GetGlobalSettingRequest;
import com.galsavik.fleetowner.models.get_globalsetting_byid.GetGlobalSettingResponse;
import com.galsavik.fleetowner.models.global_settings_dropdown.GlobalSettingsDropDownResponse;
import com.galsavik.fleetowner.models.harman_alerts.ElementBell;
import com.galsavik.fleetowner.models.harman_alerts.HarmanAlertRequest;
import com.galsavik.fleetowner.models.harman_alerts.HarmanBellAlertResponse;
import com.galsavik.fleetowner.models.harman_alerts.HarmanBellAlertResponseData;
import com.galsavik.fleetowner.models.harman_vehicle_list.Assetlist;
import com.galsavik.fleetowner.models.harman_vehicle_list.VehicleListResponse;
import com.galsavik.fleetowner.models.harman_vehicle_status.Vehiclesystemstatus;
import com.galsavik.fleetowner.models.mqtt_credentials.GetMQTTCredentialsRequest;
import com.galsavik.fleetowner.models.mqtt_credentials.GetMQTTCredentialsResponse;
import com.galsavik.fleetowner.models.mqtt_credentials.GetMQTTCredentialsResponseData;
import com.galsavik.fleetowner.models.mqtt_credentials.Vehicle;
import com.galsavik.fleetowner.models.revoketoken.RevokeTokenRequest;
import com.galsavik.fleetowner.models.revoketoken.RevokeTokenResponse;
import com.galsavik.fleetowner.models.token.AccessRights;
import com.galsavik.fleetowner.mqtt.FleetOwnerMQTTConnectionCredentials;
import com.galsavik.fleetowner.mqtt.FleetOwnerMQTTConnectionManager;
import com.galsavik.fleetowner.mqtt.MQTTReceiver;
import com.galsavik.fleetowner.mqtt.MQTTServiceReceiver;
import com.galsavik.fleetowner.reports.FleetOwnerReportsActivity;
import com.galsavik.fleetowner.roles.NewRoleHierarchyActivity;
import com.galsavik.fleetowner.user.UserActivity;
import com.galsavik.fleetowner.utils.BottomNavigationUtil;
import com.galsavik.fleetowner.utils.CustomGoogleAnalyticsHelper;
import com.galsavik.fleetowner.utils.Helper;
import com.galsavik.fleetowner.video_alerts.VideoAlertsMenuActivity;
import com.galsavik.fleetowner.webservices.ApiUtils;
import com.galsavik.fleetowner.webservices.HarmanTokenApiUtils;
import com.galsavik.fleetowner.webservices.HarmanTokenRetrofitService;
import com.galsavik.fleetowner.webservices.RetrofitService;
import com.galsavik.jiohumsafar.activities.LoginActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import io.paperdb.Paper;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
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
 * Serves as the click listener for every drawer row and for the drawer header, as the
 * OnMessageReceived target that FleetOwnerMQTTConnectionManager notifies, and as the alert
 * adapter's item listener, whose callback does nothing here.
 */
public class FleetOwnerMainActivity extends AppCompatActivity implements AlertsDataAdapter.RecyclerViewItemClickListener, OnMessageReceived, View.OnClickListener {


    /**
     * Records which tab's fragment is loaded: 0 before any, 1 dashboard, 2 tracking, 3 trips, 4 my
     * fleet. The navigation listener compares against it so that selecting the tab already shown
     * does not build and commit a second copy of the same fragment.
     */
    int activeTab = 0;
    private Toolbar toolbar;
    private TextView header;
    ImageView headerImg;
    BottomNavigationView navigation;
    DrawerLayout drawer;
    /**
     * Static, so every instance of this activity shares one badge view. It belongs to whichever
     * instance prepared its options menu last, which is why onDestroy clears it only when it still
     * points at that instance's own badge.
     */
    static TextView tvCount;
    int mNotificationItemCount = 0;
    /**
     * Starts true and is set to false the first time a successful bell-alert response carries
     * data. Because it is static it keeps that value across instances of this activity for the
     * life of the process.
     */
    public static boolean bellAlertStatus = true;
    private static final String TAG = "FleetOwnerMainActivity";
    /**
     * WorkManager tag; clearLoginData cancels all work queued under it when the user signs out.
     */
    private static final String TAG_JIOLOCATER = "LocationUpdate";
    ImageView settingNavIV, iv_help_nav_dp, iv_data_analytics_nav_dp,configureNavIV;
    private ImageView iv_help_nav_dp_red_color;
    LinearLayout nav_video_ll, nav_logout_ll, nav_profile_ll, nav_auto_news_ll, nav_drivers_ll, nav_contractors_ll,
            nav_change_passcode_ll, nav_poi_ll, nav_add_vehicle_ll, nav_aboutus_ll, nav_help_screen_ll,
            nav_market_place_ll, nav_customer_ll, nav_routes_ll, nav_seeting_options_ll, nav_help_options_ll,
            nav_data_analytics_options_ll, nav_configure_options_ll,
            nav_settings_ll, nav_global_help_ll, nav_data_analytics_ll, nav_contact_us_help_ll,
            nav_video_help_ll, nav_alert_heat_map_ll, nav_pdf_help_ll, nav_app_wakkthrough_help_ll,
            nav_configure_ll,nav_deviceconnected_ll,
            nav_geofence_ll, nav_stopss_ll,
            nav_roles_ll,nav_user_ll,nav_global_ll,nav_location_ll,nav_assign_entity_ll,nav_reports_ll,nav_alerts_ll,
            nav_licence_ll;
    /**
     * Login time from preferences. It becomes the start of the bell-alert window when the local
     * alert table holds no rows, and it is 0 when the preference was never written.
     */
    Long userLoginTime = 0L;
    CircleImageView teacher_profile_iv;
    String mobileNumberStr = "", imagepath = "", registeredNameStr = "", roleStr = "", harmanAccessToken ="" ;
    String adminUsernameStr = "",accessTokenStr = "", userIDStr="", mobileNoStr ="";
    String clientIDStr="",enterpriseCodeStr ="", harmanAccessTokenStr = "";
    private String pdidStr = "";
    /**
     * A value of 1 means no recent back press. A value of 2 means one press happened in the last
     * 2000 ms, so the next press closes the task.
     */
    int doubleBackToExitPressed = 1;
    LinearLayout headerMainLL;
    /**
     * bottomNavMyFleetPosition comes from an intent extra and is matched against fleetStr "3",
     * dashboardStr "0" and tripStr "2" to choose the first tab. Any other value, including null,
     * falls through to the dashboard branch. A bottomNavMyFleetPositionBack of "10" switches back
     * handling to the default behaviour.
     */
    String bottomNavMyFleetPosition = "", bottomNavMyFleetPositionBack = "",fleetStr = "3",dashboardStr="0", tripStr="2", fleetOwnerTripStatus=" ";
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor sharedPreferencesEditor;
    /**
     * These start as empty objects and are replaced by getMenuData from Paper. Tab loading and
     * drawer visibility both read getStatus() from them.
     */
    MenuDetails menuDetailsDashBoard = new MenuDetails();
    MenuDetails menuDetailsTracking = new MenuDetails();
    MenuDetails menuDetailsTrips = new MenuDetails();
    MenuDetails menuDetailsMyFleet = new MenuDetails();
    MenuDetails menuDetailsReports = new MenuDetails();
    MenuDetails menuDetailsSettings = new MenuDetails();
    MenuDetails menuDetailsDataAnalytics = new MenuDetails();
    /**
     * Both receivers are unregistered at the start of every connectToMQTT call and registered
     * again after connecting, so repeated resumes do not stack duplicate registrations. onDestroy
     * unregisters them for good.
     */
    MQTTReceiver receiver = new MQTTReceiver();
    String tripType = "", tripSelectType = "";
    private String currentProfile = "";
    /**
     * Replaced wholesale by FragmentMethod with the list the calling fragment supplies.
     */
    private ArrayList<String> ignitionProcessedPdIds = new ArrayList<>();
    /**
     * Static callback that any class can install through setOnNotificationBoxTrigger. setupBadge
     * fires it on every badge refresh, even when this activity has no badge view.
     */
    private static OnNotificationBoxTrigger onNotificationBoxTrigger;
    /**
     * A message arriving on the MQTT service only triggers a badge recount from the database.
     * Connection, publish, subscription and error events are accepted and ignored.
     */
    private MQTTServiceReceiver mqttServiceReceiver = new MQTTServiceReceiver() {
        @Override
        public void onMessageArrived(Context context, String topic, byte[] payload) {
            setupBadge();
        }

        @Override
        public void onConnectionSuccessful(Context context, String serverURI) {

        }

        @Override
        public void onPublishSuccessful(Context context, String publishedTopic, String publishedMessage) {

        }

        @Override
        public void onSubscriptionSuccessful(Context context, String topicWithWildcard, String subscribedTopic) {

        }

        @Override
        public void onConnectionStatus(Context context, boolean isConnected) {

        }

        @Override
        public void onException(Context context, String topic, Exception e) {

        }

        @Override
        public void onSubscriptionError(Context context, String topicWithWildcard, String subscribedTopic, Exception e) {

        }

    };

    GifProgressDialog progressDialog;
    /**
     * Rebuilt on each bell tap, so each dialog shows the alert lists as they stand at that moment.
     */
    AlertsCustomViewDialog customDialog;
    private List<Data> alertCategorisationDataList;
    RetrofitService retrofitService;
    HarmanTokenRetrofitService harmantokenretrofitservice;
    VehicleListResponse vehicleListResponse;
    ArrayList<Assetlist> allVehiclesList;
    /**
     * PDIDs sent with the bell-alert request. They are set by callCommanServiceApi, with the Paper
     * key "pdids" as a fallback.
     */
    ArrayList<String> allPdidsList;
    /**
     * Bounds of the bell-alert time window in epoch milliseconds, recomputed on each
     * callAssetVehicleAlertsApi call.
     */
    long dayStartTimeMills = 0, currentTimeMills = 0;
    private ArrayList<String> alertsTypeList;
    /**
     * Assets supplied by callCommanServiceApi. They are used to attach driver and vehicle details
     * to incoming bell alerts and to drop alerts for unknown PDIDs.
     */
    List<Assetlist> assetList;
    ArrayList<Assetlist> movingList;
    ArrayList<Assetlist> idleList;
    ArrayList<Assetlist> stoppedList;
    ArrayList<Assetlist> disconnectedList;
    ArrayList<Assetlist> connectedList;
    ArrayList<Assetlist> provisionedList;
    ArrayList<Assetlist> notInstalledList;
    ArrayList<Assetlist> underMaintenanceList;
    ArrayList<Assetlist> notReportedList;
    private MenuDetails dashboardMenuIdCURD;
    private AccessRights vehicleCURD;

    //////////// app guide///////
    TextView skipDashbaordTV, skipTrackingTV, skipTripTV, skipMyFleetTV, skipMenuTV, skipBellTV;
    TextView nextDashbaordTV, nextTrackingTV, nextTripTV, nextMyFleetTV, nextMenuTV, nextBellTV;
    RelativeLayout fragmentHelpScreenDashboardRL, fragmentHelpScreenTrackingRL,
            fragmentHelpScreenTripRL, fragmentHelpScreenMyFleetRL,
            fragmentHelpScreenMenuRL, fragmentHelpScreenBellRL;
    /**
     * The children of these menus carry the feature ids that menuItmesEnable turns into the
     * boolean enable flags below.
     */
    private MenuDetails configMenuEnable = null;
    private MenuDetails settingMenuEnable = null;
    FrameLayout fullScreenFrameLayout;
    ImageView trackingImvHelp;
    TextView tvTrackingHelp;
    ImageView myfleetImvHelp;
    TextView tvMyfleetHelp;

    private SharedPreferences.Editor sharedPreferencesEditorHelpScreen;
    private SharedPreferences sharedPreferencesHelpScreen;
    MenuItem notificationItem,videoAlertsItem;
    /**
     * Each of these is true while its drawer sub-list is collapsed. onClick flips it together with
     * the arrow's 0/180 degree rotation.
     */
    boolean checkNaviagtionClick = true;
    boolean checkHelpNaviagtionClick = true;
    boolean checkDataAnalyticsNavigationClick = true;
    boolean checkConfigrationNaviagtionClick = true;
    String selectedVehicleRegMyFleet = "";
    String selectedVehicleFromDate = "";
    String selectedVehicleToDate = "";
    /**
     * The fragment most recently created by the navigation listener. FragmentTrack does nothing
     * while this is still null.
     */
    Fragment fragment;
    /**
     * menuItmesEnable only ever sets these flags to true and nothing in this class resets them, so
     * once a feature is seen as enabled it stays enabled for the life of this instance.
     */
    boolean entityEnable = false;
    boolean roleEnable = false;
    boolean locationEnable = false;
    boolean driverEnable = false;
    boolean deviceEnable = false;
    boolean contractorEnable = false;
    boolean consigneeEnable = false;
    boolean vehicleEnable = false;
    boolean geofenceEnable = false;
    boolean routeEnable = false;
    boolean dashboardSummaryEnable = false;
    boolean userEnable = false;

    /**
     * Both come from preferences. When both are true, the help video and PDF rows are shown and
     * the add-more-device dialog opens after the walkthrough ends.
     */
    boolean isSiteAdminLoggedIn = false;
    boolean isLiteUserLoggedIn = false;
    List<ElementBell> allAlertsCountList;
    List<DefaultAlertsData> defaultAlertsDataList = new ArrayList<>();

    /**
     * Face-registration values read before logout clears preferences and written back afterwards,
     * so they survive sign-out.
     */
    private String FR_HASH_MAP = "";
    private String frRegisterImagePath = "";
    private String frRegisterMobileNo = "";

    AccessRights entityOnboardCurd = new AccessRights();
    AccessRights videoAlertsCurd = new AccessRights();
    AccessRights settingsGlobalCurd = new AccessRights();
    AccessRights ignitionTripsCurdCurd = new AccessRights();
    AccessRights settingAlertsCurd = new AccessRights();

    String firstLoginMobileNumber = "";
    String firstLoginEmail = "";
    String videoGuideUrl="";
    /**
     * A value of 0 triggers the first-login walkthrough in isUserLoginFirstTime. It defaults to 2
     * when the preference is missing, which skips it.
     */
    int isFirsttimeLogin = 0;
    AddMoreDeviceDialog addMoreDeviceDialog;

    /**
     * In-memory copy of the walkthrough preference. When true, the drawer shows the red help
     * marker and the toolbar uses the alternate menu icon.
     */
    private boolean FLEET_OWNER_APP_WALKTHOUGHT_SCREEN = false;
    /**
     * When true, the licence row and the device-connected row are hidden.
     */
    private boolean isLiteSimUser = false;

    AccessRights alertHeatMapCurd = new AccessRights();


    /**
     * Builds the screen in a fixed order: window flags, layout, Paper reads, preferences, views,
     * then listeners. The whole sequence sits in one try, so an exception skips every later step
     * and leaves a partly built screen instead of crashing.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try{
        // Keeps the display on while this window is visible, and turns the screen on when the
        // window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);


        setContentView(R.layout.activity_fleetowner_main);



        // Paper must be initialised before any Paper.book() read below. A key that was never
        // written reads as null, and the later permission checks guard against that with != null.
        Paper.init(this);

        vehicleCURD = (AccessRights) Paper.book().read("AssetOnboardCurd");
        // This key is also read into menuDetailsDashBoard by getMenuData, so both fields come from
        // the same cached entry.
        dashboardMenuIdCURD = (MenuDetails) Paper.book().read("82B56249-4549-4B16-996B-D0736F513F0E");

        configMenuEnable = (MenuDetails) Paper.book().read("74E67AAF-CF8B-442D-B519-53ABCBA16691");
        settingMenuEnable = (MenuDetails) Paper.book().read("68CDE695-9ABE-413F-8417-3E33C7235B09");

        entityOnboardCurd = (AccessRights) Paper.book().read("EntityOnboardCurd");
        videoAlertsCurd = (AccessRights) Paper.book().read("DVideoAlertsCURD");
        settingsGlobalCurd = (AccessRights) Paper.book().read("SettingsGlobalCURD");
        ignitionTripsCurdCurd = (AccessRights) Paper.book().read("RIgnitionAnalyticsCURD");
        settingAlertsCurd = (AccessRights) Paper.book().read("SettingsAlertsCURD");
        alertHeatMapCurd = (AccessRights) Paper.book().read("Alert Heat Map");

        // getSharedPrefs has to run first because initViews reads the strings and flags it loads.
        // initListeners has to run last because it attaches to rows that initViews looks up.
        getSharedPrefs();
        initViews(savedInstanceState);

        initListeners();
    }catch (Exception e){
        e.printStackTrace();
    }
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }


    /**
     * Opens the alert dialog from the bell. It takes every stored alert, marks the tables through
     * updateAlertTables, refreshes the badge, then reads the unseen list again so the dialog
     * receives both the full list and the post-update unseen list.
     */
    public void clickNotificationCount() {
        try {
            List<AlertsCounts> alertsCountsNew = null;
            List<AlertsCounts> alertsCounts  = DatabaseHelper.getAllAlerts(this);
            // Passed into the dialog unchanged. It is an empty string when the preference is
            // absent.
            String harmonTripStartId = sharedPreferences.getString("FLEET_OWNER_BELL_SYN_STS", "");
            String alertCategorisationJson = (String) Paper.book().read("ALERT_CATEGORISATION");
            TypeToken<List<Data>> token = new TypeToken<List<Data>>() {
            };
            // Gson returns null for a null JSON string, so a missing Paper entry leaves the
            // categorisation list null rather than throwing.
            alertCategorisationDataList = new Gson().fromJson(alertCategorisationJson, token.getType());
            // With no stored alerts the else branch still opens the dialog, but with two empty
            // lists, so the bell always produces a dialog.
            if ((alertsCounts != null && alertsCounts.size()> 0)) {
                mNotificationItemCount = alertsCounts.size();
                DatabaseHelper.updateAlertTables(this);
                setupBadge();
                // Read after updateAlertTables on purpose, so the dialog's unseen list reflects
                // the table after that update.
                alertsCountsNew = DatabaseHelper.getUnSeenAlerts(this);
                customDialog = new AlertsCustomViewDialog(this, alertsCounts, alertsCountsNew, R.style.AppBaseTheme, harmonTripStartId, alertCategorisationDataList);


                customDialog.show();
                // Touches outside the dialog do not close it; only the dialog's own controls can.
                customDialog.setCanceledOnTouchOutside(false);
            } else {
                alertsCounts = new ArrayList<>();
                alertsCountsNew = new ArrayList<>();
                customDialog = new AlertsCustomViewDialog(this, alertsCounts, alertsCountsNew, R.style.AppBaseTheme, harmonTripStartId,alertCategorisationDataList);
                customDialog.show();
                customDialog.setCanceledOnTouchOutside(false);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up every view and applies visibility from the login flags. It calls getMenuData,
     * menuItmesEnable and sideMenuEnable, in that order, because each step reads what the one
     * before it sets. Then it configures the toolbar and drawer toggle, loads the profile photo,
     * selects the starting tab and wires the walkthrough overlay. Only the first block is inside
     * the try, so an exception there still lets the toolbar and tab setup run.
     */
    private void initViews(Bundle savedInstanceState) {

        try {
            progressDialog = new GifProgressDialog(this);
            // Both Retrofit services are built once here and reused by every API call in this
            // activity.
            retrofitService = ApiUtils.getRetrofitService(FleetOwnerMainActivity.this);
            harmantokenretrofitservice = HarmanTokenApiUtils.getRetrofitService(FleetOwnerMainActivity.this);
            Intent i = getIntent();

            // getStringExtra returns null for an absent key. A null position then fails every
            // equalsIgnoreCase match below and opens the dashboard.
            bottomNavMyFleetPosition = i.getStringExtra("FLEET_OWNER_BOTTOM_NAV_MY_FLEET_POSITION");
            bottomNavMyFleetPositionBack = i.getStringExtra("FLEET_OWNER_BOTTOM_NAV_MY_FLEET_POSITION_BACK");
            // The hasExtra checks keep these three fields as empty strings rather than null when
            // the launching intent omits them. They are handed to the trips fragment the first
            // time trips is selected.
            if (i.hasExtra("FLEET_OWNER_VEHICLE_TYPE")) {
                selectedVehicleRegMyFleet = i.getStringExtra("FLEET_OWNER_VEHICLE_TYPE");
            } else {
                selectedVehicleRegMyFleet = "";
            }
            if (i.hasExtra("FLEET_OWNER_VEHICLE_FROM_DATE")) {
                selectedVehicleFromDate = i.getStringExtra("FLEET_OWNER_VEHICLE_FROM_DATE");
            } else {
                selectedVehicleFromDate = "";
            }
            if (i.hasExtra("FLEET_OWNER_VEHICLE_TO_DATE")) {
                selectedVehicleToDate = i.getStringExtra("FLEET_OWNER_VEHICLE_TO_DATE");
            } else {
                selectedVehicleToDate = "";
            }


            navigation = (BottomNavigationView) findViewById(R.id.navigation);
            drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
            settingNavIV = (ImageView) findViewById(R.id.iv_setting_nav);
            iv_help_nav_dp = (ImageView) findViewById(R.id.iv_help_nav_dp);
            iv_data_analytics_nav_dp = (ImageView) findViewById(R.id.iv_data_analytics_nav_dp);
            configureNavIV = (ImageView) findViewById(R.id.iv_Configure_nav);

            //navigation nav_drawer drawer initialize

            nav_logout_ll = (LinearLayout) findViewById(R.id.nav_logout_ll);
            nav_deviceconnected_ll = (LinearLayout) findViewById(R.id.nav_deviceconnected_ll);
            nav_video_ll = (LinearLayout) findViewById(R.id.nav_video_ll);
            nav_profile_ll = (LinearLayout) findViewById(R.id.nav_profile_ll);
            nav_auto_news_ll = (LinearLayout) findViewById(R.id.nav_auto_news_ll);
            nav_drivers_ll = (LinearLayout) findViewById(R.id.nav_drivers_ll);
            nav_contractors_ll = (LinearLayout) findViewById(R.id.nav_contractors_ll);
            nav_change_passcode_ll = (LinearLayout) findViewById(R.id.nav_change_passcode_ll);
            nav_poi_ll = (LinearLayout) findViewById(R.id.nav_poi_ll);
            nav_add_vehicle_ll = (LinearLayout) findViewById(R.id.nav_add_vehicle_ll);
            nav_aboutus_ll = (LinearLayout) findViewById(R.id.nav_aboutus_ll);
            nav_help_screen_ll = (LinearLayout) findViewById(R.id.nav_help_screen_ll);
            nav_market_place_ll = (LinearLayout) findViewById(R.id.nav_market_place_ll);
            nav_customer_ll = (LinearLayout) findViewById(R.id.nav_customer_ll);
            nav_routes_ll = (LinearLayout) findViewById(R.id.nav_routes_ll);
            nav_seeting_options_ll = (LinearLayout) findViewById(R.id.nav_seeting_options_ll);
            nav_help_options_ll = (LinearLayout) findViewById(R.id.nav_help_options_ll);
            nav_data_analytics_options_ll = (LinearLayout) findViewById(R.id.nav_data_analytics_options_ll);
            nav_configure_options_ll = (LinearLayout) findViewById(R.id.nav_configure_options_ll);
            nav_global_ll = (LinearLayout) findViewById(R.id.nav_globle_ll);
            nav_settings_ll = (LinearLayout) findViewById(R.id.nav_settings_ll);
            nav_global_help_ll = (LinearLayout) findViewById(R.id.nav_global_help_ll);
            nav_data_analytics_ll = (LinearLayout) findViewById(R.id.nav_data_analytics_ll);
            nav_contact_us_help_ll = (LinearLayout) findViewById(R.id.nav_contact_us_help_ll);
            iv_help_nav_dp_red_color = (ImageView) findViewById(R.id.iv_help_nav_dp_red_color);
            nav_video_help_ll = (LinearLayout) findViewById(R.id.nav_video_help_ll);
            nav_alert_heat_map_ll = (LinearLayout) findViewById(R.id.nav_alert_heat_map_ll);
            nav_pdf_help_ll = (LinearLayout) findViewById(R.id.nav_pdf_help_ll);
            // The help video and PDF rows appear only for a user who is both a site admin and a
            // lite user. Those flags were already loaded because getSharedPrefs runs before this
            // method.
            if(isSiteAdminLoggedIn && isLiteUserLoggedIn) {
                nav_video_help_ll.setVisibility(View.VISIBLE);
                nav_pdf_help_ll.setVisibility(View.VISIBLE);
            }
            nav_app_wakkthrough_help_ll = (LinearLayout) findViewById(R.id.nav_app_wakkthrough_help_ll);
            nav_configure_ll = (LinearLayout) findViewById(R.id.nav_configure_ll);
            nav_geofence_ll = (LinearLayout) findViewById(R.id.nav_geofence_ll);
            teacher_profile_iv = (CircleImageView) findViewById(R.id.driver_profile_iv);
            nav_stopss_ll = (LinearLayout) findViewById(R.id.nav_stopss_ll);
            nav_roles_ll = (LinearLayout) findViewById(R.id.nav_roles_ll);
            nav_user_ll = (LinearLayout) findViewById(R.id.nav_user_ll);
            nav_location_ll = (LinearLayout) findViewById(R.id.nav_location_ll);
            nav_assign_entity_ll = (LinearLayout) findViewById(R.id.nav_assign_entity_ll);
            nav_reports_ll = (LinearLayout) findViewById(R.id.nav_reports_ll);
            nav_licence_ll = findViewById(R.id.nav_licence_ll);
            // A lite SIM user never sees the licence row. sideMenuEnable applies the same rule to
            // the device-connected row.
            if (isLiteSimUser) {
                nav_licence_ll.setVisibility(View.GONE);
            }

            nav_alerts_ll = (LinearLayout) findViewById(R.id.nav_alerts_ll);

            // Only the profile value "11" shows the assign-entity row here. Opening the configure
            // section later re-decides it from entityEnable.
            if (currentProfile != null && !currentProfile.isEmpty() && currentProfile.equalsIgnoreCase("11")) {
                nav_assign_entity_ll.setVisibility(View.VISIBLE);
            } else {
                nav_assign_entity_ll.setVisibility(View.GONE);
            }

            //navigation nav_drawer drawer top heading

            TextView tv_role = (TextView) findViewById(R.id.tv_role);
             // Lite users get the separate role label, while the drawer header's role text is
             // filled only for users who are not lite.
             if(isLiteUserLoggedIn) {
                 tv_role.setVisibility(View.VISIBLE);
             }


            // getMenuData must fill the menuDetails fields first. menuItmesEnable then derives the
            // feature flags and calls sideMenuEnable, and the direct sideMenuEnable call after it
            // applies the same visibility a second time.
            getMenuData();

            menuItmesEnable();
            sideMenuEnable();
            // Runs in the background; its results go only to Paper and are not needed for the
            // setup below.
            callGlobalSettingsDropDownApi();
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Set the Toolbar as the activity's app bar (action bar)
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        // Throws if the theme provides no action bar. This sits outside the try, so that exception
        // would reach onCreate's catch.
        Objects.requireNonNull(supportActionBar).setDisplayHomeAsUpEnabled(true);
        header = (TextView) findViewById(R.id.header);
        headerImg = (ImageView) findViewById(R.id.fleet_owner_icon);
        header.setText("FleetHub");
        TextView name = (TextView) findViewById(R.id.nav_name_tv);
        TextView number = (TextView) findViewById(R.id.nav_number_tv);
        TextView role = (TextView) findViewById(R.id.nav_role_tv);
        headerMainLL = (LinearLayout) findViewById(R.id.ll_header_main);


        name.setText(registeredNameStr);
        number.setText(mobileNumberStr);
        if(!isLiteUserLoggedIn) {
            role.setText(roleStr);
        }
        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.fleetowner_navigation_drawer_open, R.string.fleetowner_navigation_drawer_close);
        // The default hamburger drawable is turned off and replaced with the app's own icon. Its
        // click is handled by the toolbar navigation listener, which opens the drawer from the
        // start edge.
        toggle.setDrawerIndicatorEnabled(false);
        toggle.setToolbarNavigationClickListener(v -> drawer.openDrawer(GravityCompat.START));
        toggle.setHomeAsUpIndicator(ContextCompat.getDrawable(this, R.drawable.fleetowner_ic_menu));
        drawer.addDrawerListener(toggle);
        toggle.syncState();


        // The listener must be attached before the setSelectedItemId calls below, because
        // selecting an item runs this listener, and the listener is what loads the fragment.
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

        // With no stored image path a bundled placeholder is shown. Otherwise the image is
        // requested with the same bearer token and tokenuserid headers as the API calls.
        if (imagepath.isEmpty()) {
            Glide.with(this).load(R.drawable.cargo_deliveries_person).into(teacher_profile_iv);
        } else {
            GlideUrl glideUrl = new GlideUrl(imagepath, new LazyHeaders.Builder()
                    .addHeader("Content-Type", "application/json")
                    .addHeader("Authorization", "Bearer " + accessTokenStr)
                    .addHeader("tokenuserid", userIDStr)
                    .build());
            // Disk and memory caching are both off, so every load fetches the photo again and an
            // updated picture appears at once.
            Glide.with(this)
                    .asBitmap()
                    .load(glideUrl)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)

                    .skipMemoryCache(true)
                    .into(teacher_profile_iv);
        }

        // Chooses the first tab. For example, an extra of "2" takes the trips branch, "0" the
        // dashboard branch, and a missing extra the final default branch. The two my-fleet
        // branches make the same call, because the navigation listener itself falls back to the
        // empty fragment when my fleet is disabled.
        if (fleetStr.equalsIgnoreCase(bottomNavMyFleetPosition)) {
            if (menuDetailsMyFleet.getStatus()) {
                navigation.setSelectedItemId(R.id.navigation_my_fleet);
            } else {
                navigation.setSelectedItemId(R.id.navigation_my_fleet);
            }

        } else if (dashboardStr.equalsIgnoreCase(bottomNavMyFleetPosition)) {
            // When the dashboard is enabled but its summary feature is not, the empty fragment is
            // loaded as well as the item being selected, so the screen does not show the summary.
            if (menuDetailsDashBoard.getStatus()) {
                if (dashboardSummaryEnable) {
                    navigation.setSelectedItemId(R.id.navigation_dashboard);
                    activeTab = 1;
                } else {
                    navigation.setSelectedItemId(R.id.navigation_dashboard);
                    loadFragment(new FleetOwnerEmptyFragment());
                    activeTab = 1;
                }
            } else {
                navigation.setSelectedItemId(R.id.navigation_dashboard);
                loadFragment(new FleetOwnerEmptyFragment());
                activeTab = 1;
            }
        } else if (tripStr.equalsIgnoreCase(bottomNavMyFleetPosition)) {

            if (menuDetailsTrips.getStatus()) {
                navigation.setSelectedItemId(R.id.navigation_trips);
            } else {
                navigation.setSelectedItemId(R.id.navigation_trips);
                loadFragment(new FleetOwnerEmptyFragment());
            }
        } else {

            // On a fresh create activeTab is still 0, so these guards always pass the first time.
            // The guards matter only if this code runs after a tab is already active.
            if (menuDetailsDashBoard.getStatus()) {
                if (dashboardSummaryEnable) {
                    if (activeTab != 1) {
                        navigation.setSelectedItemId(R.id.navigation_dashboard);
                        activeTab = 1;
                    }
                } else {
                    if (activeTab != 1) {
                        navigation.setSelectedItemId(R.id.navigation_dashboard);
                        loadFragment(new FleetOwnerEmptyFragment());
                        activeTab = 1;
                    }
                }
            } else {
                if (activeTab != 1) {
                    navigation.setSelectedItemId(R.id.navigation_dashboard);
                    loadFragment(new FleetOwnerEmptyFragment());
                    activeTab = 1;
                }
            }
        }
        // Registers this activity for MQTT message callbacks. onResume registers it again and
        // onPause clears it, so only a foreground instance reacts.
        FleetOwnerMQTTConnectionManager.setOnMessageReceived(this);

        // Closing the drawer collapses every expandable section and resets their arrows, so it
        // reopens fully collapsed.
        drawer.addDrawerListener(new DrawerLayout.DrawerListener() {

            @Override
            public void onDrawerClosed(View drawerView) {
                // Triggered once the drawer closes
                settingNavIV.setRotation(0);
                configureNavIV.setRotation(0);
                iv_help_nav_dp.setRotation(0);
                iv_data_analytics_nav_dp.setRotation(0);
                checkNaviagtionClick = true;
                checkConfigrationNaviagtionClick = true;
                checkDataAnalyticsNavigationClick =true;
                nav_seeting_options_ll.setVisibility(View.GONE);
                nav_configure_options_ll.setVisibility(View.GONE);
                nav_help_options_ll.setVisibility(View.GONE);
                nav_data_analytics_options_ll.setVisibility(View.GONE);

            }

            @Override
            public void onDrawerOpened(View drawerView) {
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
        ////////////////////// app guide//////
        skipMenuTV = findViewById(R.id.skip_menu_tv);
        skipBellTV = findViewById(R.id.skip_bell_tv);
        skipDashbaordTV = findViewById(R.id.skip_dashbaord_tv);
        skipTrackingTV = findViewById(R.id.skip_tracking_tv);
        skipTripTV = findViewById(R.id.skip_trip_tv);
        skipMyFleetTV = findViewById(R.id.skip_myfleet_tv);


        nextMenuTV = findViewById(R.id.next_menu_tv);
        nextBellTV = findViewById(R.id.next_bell_tv);
        nextDashbaordTV = findViewById(R.id.next_dashbaord_tv);
        nextTrackingTV = findViewById(R.id.next_tracking_tv);
        nextTripTV = findViewById(R.id.next_trip_tv);
        nextMyFleetTV = findViewById(R.id.next_myfleet_tv);

        fragmentHelpScreenDashboardRL = findViewById(R.id.fragment_help_screen_dashboard_rl);

        fragmentHelpScreenMenuRL = findViewById(R.id.fragment_help_screen_menu_rl);
        fragmentHelpScreenBellRL = findViewById(R.id.fragment_help_screen_bell_rl);
        fragmentHelpScreenMyFleetRL = findViewById(R.id.fragment_help_screen_myfleet_rl);
        fragmentHelpScreenTrackingRL = findViewById(R.id.fragment_help_screen_tracking_rl);
        fragmentHelpScreenTripRL = findViewById(R.id.fragment_help_screen_trip_rl);

        fullScreenFrameLayout = findViewById(R.id.fullScreen_fl);
        trackingImvHelp = findViewById(R.id.imageView_help_traking);
        tvTrackingHelp = findViewById(R.id.tv_help_traking);
        myfleetImvHelp = findViewById(R.id.imageView_helip_myfleet);
        tvMyfleetHelp = findViewById(R.id.tv_help_myfleet);


        // Both preferences default to true, so a user with no stored value sees the walkthrough
        // and the red help marker.
        boolean isFleetOwnerHelpScreen = sharedPreferencesHelpScreen.getBoolean("FLEET_OWNER_HELP_SCREEN", true);
        FLEET_OWNER_APP_WALKTHOUGHT_SCREEN = sharedPreferencesHelpScreen.getBoolean("FLEET_OWNER_APP_WALKTHOUGHT_SCREEN", true);

        // The walkthrough steps run in a fixed order: menu, bell, dashboard, tracking, trips when
        // enabled, then my fleet. Each next button hides the current panel, shows the next one and
        // switches the matching bottom item between its empty-name and named title and icon from
        // BottomNavigationUtil.
        if (isFleetOwnerHelpScreen) {
            // The toolbar's navigation icon is removed for the first step, so the drawer cannot be
            // opened from it until the menu step's next button restores it.
            toolbar.setNavigationIcon(null);

            // A full-screen overlay in #050505 at 0.8 alpha dims the app behind each walkthrough
            // panel.
            RelativeLayout relativeLayoutFullScreen = new RelativeLayout(this);
            relativeLayoutFullScreen.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            relativeLayoutFullScreen.setBackgroundColor(Color.parseColor("#050505"));
            relativeLayoutFullScreen.setAlpha(0.8f);
            // The empty listener makes the overlay clickable, so it consumes taps and nothing
            // underneath reacts during the walkthrough.
            relativeLayoutFullScreen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            nextMenuTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toolbar.setNavigationIcon(R.drawable.fleetowner_ic_menu);
                    // Depends on onPrepareOptionsMenu having already assigned notificationItem.
                    // The bell action is hidden here and shown again by the bell step's next
                    // button.
                    notificationItem.setVisible(false);
                    // The overlay is removed before it is added back because addView throws when a
                    // view already has a parent. Re-adding puts it back as the last child of
                    // fullScreenFrameLayout.
                    fullScreenFrameLayout.removeView(relativeLayoutFullScreen);
                    fragmentHelpScreenMenuRL.setVisibility(View.GONE);
                    fragmentHelpScreenBellRL.setVisibility(View.VISIBLE);
                    fullScreenFrameLayout.addView(relativeLayoutFullScreen);

                }
            });

            nextBellTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    fullScreenFrameLayout.removeView(relativeLayoutFullScreen);
                    fragmentHelpScreenBellRL.setVisibility(View.GONE);
                    fragmentHelpScreenDashboardRL.setVisibility(View.VISIBLE);
                    fullScreenFrameLayout.addView(relativeLayoutFullScreen);

                    notificationItem.setVisible(true);
                    navigation.getMenu().findItem(R.id.navigation_dashboard).setTitle(BottomNavigationUtil.getBottomNavigationText(""));
                    navigation.getMenu().findItem(R.id.navigation_dashboard).setIcon(BottomNavigationUtil.getBottomNavigationIcon(""));


                }
            });



            nextDashbaordTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When trips is disabled, sideMenuEnable hides the trips item. The tracking
                    // hint's image and text are then moved to a start margin of 310 pixels for the
                    // changed bottom bar.
                    if (!menuDetailsTrips.getStatus()) {
                        ViewGroup.MarginLayoutParams trackParams = (ViewGroup.MarginLayoutParams) trackingImvHelp.getLayoutParams();
                        trackParams.setMarginStart(310);
                        trackingImvHelp.setLayoutParams(trackParams);

                        ViewGroup.MarginLayoutParams tvParams = (ViewGroup.MarginLayoutParams) tvTrackingHelp.getLayoutParams();
                        tvParams.setMarginStart(310);
                        tvTrackingHelp.setLayoutParams(tvParams);
                    }

                    fullScreenFrameLayout.removeView(relativeLayoutFullScreen);
                    fragmentHelpScreenDashboardRL.setVisibility(View.GONE);
                    fragmentHelpScreenTrackingRL.setVisibility(View.VISIBLE);
                    fullScreenFrameLayout.addView(relativeLayoutFullScreen);

                    navigation.getMenu().findItem(R.id.navigation_dashboard).setTitle(BottomNavigationUtil.getBottomNavigationText("Dashboard"));
                    navigation.getMenu().findItem(R.id.navigation_dashboard).setIcon(BottomNavigationUtil.getBottomNavigationIcon("Dashboard"));

                    navigation.getMenu().findItem(R.id.navigation_orders).setTitle(BottomNavigationUtil.getBottomNavigationText(""));
                    navigation.getMenu().findItem(R.id.navigation_orders).setIcon(BottomNavigationUtil.getBottomNavigationIcon(""));


                }
            });

            // With trips enabled the next panel is trips. Otherwise the trips panel is skipped,
            // the my-fleet panel is shown directly, and its hint is moved to a start margin of 570
            // pixels.
            nextTrackingTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fullScreenFrameLayout.removeView(relativeLayoutFullScreen);
                    fragmentHelpScreenTrackingRL.setVisibility(View.GONE);

                    if (menuDetailsTrips.getStatus()) {

                        fragmentHelpScreenTripRL.setVisibility(View.VISIBLE);
                    } else {
                        fragmentHelpScreenTripRL.setVisibility(View.GONE);
                        fragmentHelpScreenMyFleetRL.setVisibility(View.VISIBLE);

                        ViewGroup.MarginLayoutParams bottomParamsmyfleet = (ViewGroup.MarginLayoutParams) myfleetImvHelp.getLayoutParams();
                        bottomParamsmyfleet.setMarginStart(570);
                        myfleetImvHelp.setLayoutParams(bottomParamsmyfleet);

                        ViewGroup.MarginLayoutParams marginParamstvmyfleet = (ViewGroup.MarginLayoutParams) tvMyfleetHelp.getLayoutParams();
                        marginParamstvmyfleet.setMarginStart(570);
                        tvMyfleetHelp.setLayoutParams(marginParamstvmyfleet);
                    }
                    fullScreenFrameLayout.addView(relativeLayoutFullScreen);

                    navigation.getMenu().findItem(R.id.navigation_orders).setTitle(BottomNavigationUtil.getBottomNavigationText("Tracking"));
                    navigation.getMenu().findItem(R.id.navigation_orders).setIcon(BottomNavigationUtil.getBottomNavigationIcon("Tracking"));

                    navigation.getMenu().findItem(R.id.navigation_trips).setTitle(BottomNavigationUtil.getBottomNavigationText(""));
                    navigation.getMenu().findItem(R.id.navigation_trips).setIcon(BottomNavigationUtil.getBottomNavigationIcon(""));


                }
            });

            nextTripTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fullScreenFrameLayout.removeView(relativeLayoutFullScreen);
                    fragmentHelpScreenTripRL.setVisibility(View.GONE);
                    fragmentHelpScreenMyFleetRL.setVisibility(View.VISIBLE);

                    fullScreenFrameLayout.addView(relativeLayoutFullScreen);

                    navigation.getMenu().findItem(R.id.navigation_trips).setTitle(BottomNavigationUtil.getBottomNavigationText("Trips"));
                    navigation.getMenu().findItem(R.id.navigation_trips).setIcon(BottomNavigationUtil.getBottomNavigationIcon("Trips"));

                    navigation.getMenu().findItem(R.id.navigation_my_fleet).setTitle(BottomNavigationUtil.getBottomNavigationText(""));
                    navigation.getMenu().findItem(R.id.navigation_my_fleet).setIcon(BottomNavigationUtil.getBottomNavigationIcon(""));


                }
            });

            // Last step: restores the my-fleet item, removes the overlay and stores
            // FLEET_OWNER_HELP_SCREEN as false so later launches skip the walkthrough. It then
            // checks whether the add-more-device dialog should open.
            nextMyFleetTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    navigation.getMenu().findItem(R.id.navigation_my_fleet).setTitle(BottomNavigationUtil.getBottomNavigationText("My Fleet"));
                    navigation.getMenu().findItem(R.id.navigation_my_fleet).setIcon(BottomNavigationUtil.getBottomNavigationIcon("My Fleet"));

                    fullScreenFrameLayout.removeView(relativeLayoutFullScreen);
                    fragmentHelpScreenMyFleetRL.setVisibility(View.GONE);
                    sharedPreferencesEditorHelpScreen.putBoolean("FLEET_OWNER_HELP_SCREEN", false);
                    // commit writes synchronously, so the flag is on disk before the next launch
                    // can read it.
                    sharedPreferencesEditorHelpScreen.commit();

                    checkIsShowAddMoreDialog();
                }
            });


            // Every skip button does the same four things: restore the toolbar icon, the bell and
            // all four bottom items, hide its own panel, remove the overlay and store the
            // walkthrough as done. Then each runs the add-more-device check.
            skipMenuTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    skipRefreshHelpIds();
                    fragmentHelpScreenMenuRL.setVisibility(View.GONE);

                    fullScreenFrameLayout.removeView(relativeLayoutFullScreen);
                    sharedPreferencesEditorHelpScreen.putBoolean("FLEET_OWNER_HELP_SCREEN", false);
                    sharedPreferencesEditorHelpScreen.commit();

                    checkIsShowAddMoreDialog();
                }
            });
            skipBellTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    skipRefreshHelpIds();
                    fragmentHelpScreenBellRL.setVisibility(View.GONE);

                    fullScreenFrameLayout.removeView(relativeLayoutFullScreen);
                    sharedPreferencesEditorHelpScreen.putBoolean("FLEET_OWNER_HELP_SCREEN", false);
                    sharedPreferencesEditorHelpScreen.commit();

                    checkIsShowAddMoreDialog();
                }
            });

            skipDashbaordTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    skipRefreshHelpIds();
                    fragmentHelpScreenDashboardRL.setVisibility(View.GONE);

                    fullScreenFrameLayout.removeView(relativeLayoutFullScreen);
                    sharedPreferencesEditorHelpScreen.putBoolean("FLEET_OWNER_HELP_SCREEN", false);
                    sharedPreferencesEditorHelpScreen.commit();

                    checkIsShowAddMoreDialog();
                }
            });
            skipTrackingTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    skipRefreshHelpIds();
                    fragmentHelpScreenTrackingRL.setVisibility(View.GONE);

                    fullScreenFrameLayout.removeView(relativeLayoutFullScreen);
                    sharedPreferencesEditorHelpScreen.putBoolean("FLEET_OWNER_HELP_SCREEN", false);
                    sharedPreferencesEditorHelpScreen.commit();

                    checkIsShowAddMoreDialog();
                }
            });

            skipTripTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    skipRefreshHelpIds();
                    fragmentHelpScreenTripRL.setVisibility(View.GONE);

                    fullScreenFrameLayout.removeView(relativeLayoutFullScreen);
                    sharedPreferencesEditorHelpScreen.putBoolean("FLEET_OWNER_HELP_SCREEN", false);
                    sharedPreferencesEditorHelpScreen.commit();

                    checkIsShowAddMoreDialog();
                }
            });

            skipMyFleetTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    skipRefreshHelpIds();
                    fullScreenFrameLayout.removeView(relativeLayoutFullScreen);
                    fragmentHelpScreenMyFleetRL.setVisibility(View.GONE);

                    sharedPreferencesEditorHelpScreen.putBoolean("FLEET_OWNER_HELP_SCREEN", false);
                    sharedPreferencesEditorHelpScreen.commit();

                    checkIsShowAddMoreDialog();
                }
            });

            // Starts the walkthrough by adding the overlay and showing the menu panel first.
            fullScreenFrameLayout.addView(relativeLayoutFullScreen);
            fragmentHelpScreenMenuRL.setVisibility(View.VISIBLE);

        }

        // Applied after the walkthrough block, so outside the walkthrough this overrides the
        // navigation icon set during setup. While the walkthrough runs, the icon removed at its
        // start is replaced here too.
        if(FLEET_OWNER_APP_WALKTHOUGHT_SCREEN) {
            iv_help_nav_dp_red_color.setVisibility(View.VISIBLE);
            toolbar.setNavigationIcon(R.drawable.ic_menu_new);
        } else {
            iv_help_nav_dp_red_color.setVisibility(View.GONE);
            toolbar.setNavigationIcon(R.drawable.fleetowner_ic_menu);
        }

    }

    /**
     * Puts the toolbar icon, the bell action and all four bottom items back to their normal state,
     * whatever step the walkthrough was skipped from. It reads notificationItem, so it relies on
     * the options menu already being prepared.
     */
    private void skipRefreshHelpIds() {
        if(FLEET_OWNER_APP_WALKTHOUGHT_SCREEN) {
            toolbar.setNavigationIcon(R.drawable.ic_menu_new);
        } else {
            toolbar.setNavigationIcon(R.drawable.fleetowner_ic_menu);
        }

        notificationItem.setVisible(true);

        navigation.getMenu().findItem(R.id.navigation_dashboard).setTitle(BottomNavigationUtil.getBottomNavigationText("Dashboard"));
        navigation.getMenu().findItem(R.id.navigation_dashboard).setIcon(BottomNavigationUtil.getBottomNavigationIcon("Dashboard"));

        navigation.getMenu().findItem(R.id.navigation_orders).setTitle(BottomNavigationUtil.getBottomNavigationText("Tracking"));
        navigation.getMenu().findItem(R.id.navigation_orders).setIcon(BottomNavigationUtil.getBottomNavigationIcon("Tracking"));

        navigation.getMenu().findItem(R.id.navigation_trips).setTitle(BottomNavigationUtil.getBottomNavigationText("Trips"));
        navigation.getMenu().findItem(R.id.navigation_trips).setIcon(BottomNavigationUtil.getBottomNavigationIcon("Trips"));

        navigation.getMenu().findItem(R.id.navigation_my_fleet).setTitle(BottomNavigationUtil.getBottomNavigationText("My Fleet"));
        navigation.getMenu().findItem(R.id.navigation_my_fleet).setIcon(BottomNavigationUtil.getBottomNavigationIcon("My Fleet"));
    }

    /**
     * Sets each drawer row's visibility from cached rights and menu details. A rights object
     * counts as granted only when it is non-null and its fview or fcreate equals 1, so a missing
     * Paper entry hides the row. It also shows or hides the trips bottom item.
     */
    private void sideMenuEnable() {
        try {
            // Add-vehicle needs create rights on assets. Without them the row is both hidden and
            // disabled.
            if(vehicleCURD != null && vehicleCURD.getFcreate() == 1) {
                nav_add_vehicle_ll.setEnabled(true);
                nav_add_vehicle_ll.setVisibility(View.VISIBLE);
            } else {
                nav_add_vehicle_ll.setEnabled(false);
                nav_add_vehicle_ll.setVisibility(View.GONE);
            }

            // With asset view rights, the device-connected row is still hidden for lite SIM users.
            if(vehicleCURD != null && vehicleCURD.getFview() == 1) {
                nav_drivers_ll.setVisibility(View.VISIBLE);
                if(isLiteSimUser) {
                    nav_deviceconnected_ll.setVisibility(View.GONE);
                } else {
                    nav_deviceconnected_ll.setVisibility(View.VISIBLE);
                }

            } else {
                nav_drivers_ll.setVisibility(View.GONE);
                nav_deviceconnected_ll.setVisibility(View.GONE);
            }

            if(geofenceEnable) {
                nav_geofence_ll.setVisibility(View.VISIBLE);
            } else {
                nav_geofence_ll.setVisibility(View.GONE);
            }

            if(entityOnboardCurd != null && entityOnboardCurd.getFview() == 1) {
                nav_contractors_ll.setVisibility(View.VISIBLE);
                // The customer row is hidden in both branches, so the entity rights change only
                // contractors, routes and locations.
                nav_customer_ll.setVisibility(View.GONE);
                nav_routes_ll.setVisibility(View.VISIBLE);
                nav_location_ll.setVisibility(View.VISIBLE);
            } else {
                nav_contractors_ll.setVisibility(View.GONE);
                nav_customer_ll.setVisibility(View.GONE);
                nav_routes_ll.setVisibility(View.GONE);
                nav_location_ll.setVisibility(View.GONE);
            }

            if(entityOnboardCurd != null && entityOnboardCurd.getFcreate() == 1) {
                nav_stopss_ll.setVisibility(View.VISIBLE);
            } else {
                nav_stopss_ll.setVisibility(View.GONE);
            }


            // Reports appears only when the cached module id matches this exact id and the
            // module's status is true. A null or empty id hides the row.
            if(menuDetailsReports.getModuleid() != null && !menuDetailsReports.getModuleid().isEmpty()) {
                if(menuDetailsReports.getModuleid().equalsIgnoreCase("0430eb82-d2b9-11ed-bfb2-000c29cbb699")) {
                    if (menuDetailsReports.getStatus()) {
                        nav_reports_ll.setVisibility(View.VISIBLE);
                    } else {
                        nav_reports_ll.setVisibility(View.GONE);
                    }

                } else {
                    nav_reports_ll.setVisibility(View.GONE);
                }
            }  else {
                nav_reports_ll.setVisibility(View.GONE);
            }

            if(videoAlertsCurd != null && videoAlertsCurd.getFview() == 1) {
                nav_video_ll.setVisibility(View.VISIBLE);
            } else {
                nav_video_ll.setVisibility(View.GONE);
            }

            if(settingsGlobalCurd != null && settingsGlobalCurd.getFview() == 1) {
                nav_global_ll.setVisibility(View.VISIBLE);
            } else {
                nav_global_ll.setVisibility(View.GONE);
            }

            if(settingAlertsCurd != null && settingAlertsCurd.getFview() == 1) {
                nav_alerts_ll.setVisibility(View.VISIBLE);
            } else {
                nav_alerts_ll.setVisibility(View.GONE);
            }


            // The title is set in both branches; only visibility depends on the trips menu status.
            // Hiding this item is what the walkthrough margin shifts respond to.
            if (menuDetailsTrips.getStatus()) {
                navigation.getMenu().findItem(R.id.navigation_trips).setTitle(BottomNavigationUtil.getBottomNavigationText("Trips")).setVisible(true);
            } else {
                navigation.getMenu().findItem(R.id.navigation_trips).setTitle(BottomNavigationUtil.getBottomNavigationText("Trips")).setVisible(false);
            }

            // Same rule as reports: the data analytics section needs this exact module id and a
            // true status.
            if(menuDetailsDataAnalytics.getModuleid() != null && !menuDetailsDataAnalytics.getModuleid().isEmpty()) {
                if(menuDetailsDataAnalytics.getModuleid().equalsIgnoreCase("4de37fa3-d055-11ec-bf55-e0d55e89f0bd")) {
                    if (menuDetailsDataAnalytics.getStatus()) {
                        nav_data_analytics_ll.setVisibility(View.VISIBLE);
                    } else {
                        nav_data_analytics_ll.setVisibility(View.GONE);
                    }

                } else {
                    nav_data_analytics_ll.setVisibility(View.GONE);
                }
            } else {
                nav_data_analytics_ll.setVisibility(View.GONE);
            }

            if(alertHeatMapCurd != null && alertHeatMapCurd.getFview() == 1) {
                nav_alert_heat_map_ll.setVisibility(View.VISIBLE);
            } else {
                nav_alert_heat_map_ll.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Every drawer row and the drawer header share this activity as their listener, so all drawer
     * clicks go through onClick, which tells them apart by view id.
     */
    private void initListeners() {
        nav_logout_ll.setOnClickListener(this);
        nav_deviceconnected_ll.setOnClickListener(this);
        nav_video_ll.setOnClickListener(this);
        nav_profile_ll.setOnClickListener(this);
        nav_auto_news_ll.setOnClickListener(this);
        nav_drivers_ll.setOnClickListener(this);
        nav_contractors_ll.setOnClickListener(this);
        nav_change_passcode_ll.setOnClickListener(this);
        nav_poi_ll.setOnClickListener(this);
        nav_add_vehicle_ll.setOnClickListener(this);
        nav_aboutus_ll.setOnClickListener(this);
        nav_help_screen_ll.setOnClickListener(this);
        nav_market_place_ll.setOnClickListener(this);
        nav_customer_ll.setOnClickListener(this);
        nav_routes_ll.setOnClickListener(this);
        nav_geofence_ll.setOnClickListener(this);
        nav_settings_ll.setOnClickListener(this);
        nav_global_help_ll.setOnClickListener(this);
        nav_data_analytics_ll.setOnClickListener(this);
        nav_app_wakkthrough_help_ll.setOnClickListener(this);
        nav_contact_us_help_ll.setOnClickListener(this);
        nav_video_help_ll.setOnClickListener(this);
        nav_alert_heat_map_ll.setOnClickListener(this);
        nav_pdf_help_ll.setOnClickListener(this);
        nav_configure_ll.setOnClickListener(this);
        headerMainLL.setOnClickListener(this);
        nav_stopss_ll.setOnClickListener(this);
        nav_roles_ll.setOnClickListener(this);
        nav_user_ll.setOnClickListener(this);
        nav_global_ll.setOnClickListener(this);
        nav_location_ll.setOnClickListener(this);
        nav_assign_entity_ll.setOnClickListener(this);
        nav_reports_ll.setOnClickListener(this);
        nav_alerts_ll.setOnClickListener(this);
        nav_licence_ll.setOnClickListener(this);
    }

    /**
     * Routes drawer clicks. Rows that open a screen set activity, and the shared block at the end
     * starts it and closes the drawer. Section headers toggle their sub-lists instead. A few rows
     * start their own intent because they need extras or a result.
     */
    @Override
    public void onClick(View view) {
        // Instances assigned here are used only for getClass() to build an Intent. They are never
        // attached or shown themselves.
        AppCompatActivity activity = null;
        // Every drawer click, including section toggles, sets the filter-clear preference before
        // anything else.
        sharedPreferencesEditor.putBoolean("FLEET_OWNER_ISFILTER_CLEAR", true);
        sharedPreferencesEditor.commit();
        if (view.getId() == R.id.nav_logout_ll) {
            showLogoutCustomAlertDialog();
        } else if(view.getId() == R.id.nav_reports_ll) {
            activity = new FleetOwnerReportsActivity();
            drawer.closeDrawer(GravityCompat.START);
        } else if (view.getId() == R.id.nav_licence_ll) {
            // Request code 4 is matched in onActivityResult, which can switch to the trips tab
            // with data returned from the licence list.
            startActivityForResult(new Intent(this, LicenceListActivity.class)
                    , 4);
            drawer.closeDrawer(GravityCompat.START);
        }else if (view.getId() == R.id.nav_auto_news_ll) {
            activity = new FleetOwnerAutoNewsActivity();
        } else if (view.getId() == R.id.nav_drivers_ll) {
            activity = new FleetOwnerAllDriversActivity();
        } else if (view.getId() == R.id.nav_contractors_ll) {
            activity = new FleetOwnerContractorsActivity();
        } else if (view.getId() == R.id.nav_change_passcode_ll) {
            activity = new FleetOwnerChangePasscodeActivity();
        } else if (view.getId() == R.id.nav_poi_ll) {
            activity = new FleetOwnerPoiActivity();
        } else if (view.getId() == R.id.nav_add_vehicle_ll) {
            // When my fleet is disabled, tapping add-vehicle only closes the drawer.
            if(menuDetailsMyFleet.getStatus()) {
                activity = new AddVehicleActivity();
            } else {
                drawer.closeDrawer(GravityCompat.START);
            }

        } else if (view.getId() == R.id.nav_video_ll) {

            // The badge is refreshed before video alerts opens, so the count is current when the
            // user comes back.
            setupBadge();
            Intent videoAlertsIntent = new Intent(this,VideoAlertsMenuActivity.class);
            videoAlertsIntent.putExtra("reportType", "ALERTS");
            videoAlertsIntent.putExtra("reportName", "Alert");
            startActivity(videoAlertsIntent);
            drawer.closeDrawer(GravityCompat.START);
        } else if (view.getId() == R.id.nav_aboutus_ll) {
            CustomGoogleAnalyticsHelper.sendEvent(FleetOwnerMainActivity.this, "Help Us",
                    "Help Us", "Help Us");
            activity = new FleetOwnerAboutUsActivity();
        } else if (view.getId() == R.id.nav_help_screen_ll) {
            // Re-enables the walkthrough and starts a new instance of this activity, which reads
            // the flag in initViews and runs the walkthrough again.
            sharedPreferencesEditorHelpScreen.putBoolean("FLEET_OWNER_HELP_SCREEN", true);
            sharedPreferencesEditorHelpScreen.commit();
            activity = new FleetOwnerMainActivity();
        } else if (view.getId() == R.id.nav_market_place_ll) {
            activity = new FleetOwnerMarketPlaceMenuActivity();
        } else if (view.getId() == R.id.nav_customer_ll) {
            activity = new FleetOwnerOrganizationActivity();
        } else if (view.getId() == R.id.nav_routes_ll) {
            activity = new FleetOwnerRoutesActivity();
        } else if (view.getId() == R.id.nav_stopss_ll) {
            activity = new SettingsAddStopsActivity();
        } else if (view.getId() == R.id.nav_roles_ll) {
            activity = new NewRoleHierarchyActivity();
        } else if (view.getId() == R.id.nav_user_ll) {
            activity = new UserActivity();
        } else if (view.getId() == R.id.nav_assign_entity_ll) {
            activity = new AssignEntityActivity();
        } else if (view.getId() == R.id.nav_location_ll) {
            activity = new FleetOwnerLocationsActivity();
        } else if (view.getId() == R.id.nav_geofence_ll) {
            activity = new FleetOwnerGeofenceActivity();
        } else if (view.getId() == R.id.nav_settings_ll) {

            // Toggle example: the first tap rotates the arrow to 180 and shows the options, and
            // the next tap rotates it back to 0 and hides them.
            if(checkNaviagtionClick) {
                settingNavIV.setRotation(180.0f);
                checkNaviagtionClick = false;
                nav_seeting_options_ll.setVisibility(View.VISIBLE);
            } else {
                settingNavIV.setRotation(0);
                checkNaviagtionClick = true;
                nav_seeting_options_ll.setVisibility(View.GONE);
            }

        } else if (view.getId() == R.id.nav_configure_ll) {
            if(checkConfigrationNaviagtionClick) {
                configureNavIV.setRotation(180.0f);
                checkConfigrationNaviagtionClick = false;
                nav_configure_options_ll.setVisibility(View.VISIBLE);
                // Configure sub-rows are re-decided on every expand from the feature flags and the
                // entity rights. This replaces the profile-based choice initViews made for
                // assign-entity.
                if (entityEnable) {
                    nav_assign_entity_ll.setVisibility(View.VISIBLE);
                } else {
                    nav_assign_entity_ll.setVisibility(View.GONE);
                }
                if (roleEnable) {
                    nav_roles_ll.setVisibility(View.VISIBLE);
                } else {
                    nav_roles_ll.setVisibility(View.GONE);
                }
                if(entityOnboardCurd != null && entityOnboardCurd.getFview() == 1) {
                    nav_location_ll.setVisibility(View.VISIBLE);
                } else {
                    nav_location_ll.setVisibility(View.GONE);
                }
                if (userEnable) {
                    nav_user_ll.setVisibility(View.VISIBLE);
                } else {
                    nav_user_ll.setVisibility(View.GONE);
                }
            } else {
                configureNavIV.setRotation(0);
                checkConfigrationNaviagtionClick = true;
                nav_configure_options_ll.setVisibility(View.GONE);
            }
        } else if (view.getId() == R.id.ll_header_main) {
            startActivity(new Intent(this, FleetOwnerProfileActivity.class));
            drawer.closeDrawer(GravityCompat.START);
        } else if (view.getId() == R.id.nav_alerts_ll) {
            activity = new FleetOwnerAlertsActivity();
        } else if (view.getId() == R.id.nav_globle_ll) {
            activity = new GlobalSettingActivity();
        } else if (view.getId() == R.id.nav_deviceconnected_ll) {
            activity = new AmazonDeviceListActivity();
        } else if (view.getId() == R.id.nav_global_help_ll) {
            if(checkHelpNaviagtionClick) {
                iv_help_nav_dp.setRotation(180.0f);
                checkHelpNaviagtionClick = false;
                nav_help_options_ll.setVisibility(View.VISIBLE);
            } else {
                iv_help_nav_dp.setRotation(0);
                checkHelpNaviagtionClick = true;
                nav_help_options_ll.setVisibility(View.GONE);

            }
        } else if (view.getId() == R.id.nav_data_analytics_ll) {
            if(checkDataAnalyticsNavigationClick) {
                iv_data_analytics_nav_dp.setRotation(180.0f);
                checkDataAnalyticsNavigationClick = false;
                nav_data_analytics_options_ll.setVisibility(View.VISIBLE);
            } else {
                iv_data_analytics_nav_dp.setRotation(0);
                checkDataAnalyticsNavigationClick = true;
                nav_data_analytics_options_ll.setVisibility(View.GONE);
            }
        } else if(view.getId() == R.id.nav_video_help_ll) {
            try {
                // "&start=0" is appended to the stored guide URL, and the intent is limited to the
                // YouTube app package. If that app is missing, startActivity throws and the catch
                // only logs it.
                Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(videoGuideUrl + "&start=0"));
                appIntent.setPackage("com.google.android.youtube");
                startActivity(appIntent);

                drawer.closeDrawer(GravityCompat.START);

            } catch (Exception e) {
                e.printStackTrace();

            }
        } else if(view.getId() == R.id.nav_pdf_help_ll) {
            try {

                startActivity(new Intent(this,PDFViewActivity.class));
                drawer.closeDrawer(GravityCompat.START);

            } catch (Exception e) {
                e.printStackTrace();

            }
        } else if (view.getId() == R.id.nav_app_wakkthrough_help_ll) {
            try {
                // Turns the walkthrough back on, clears the red help marker flag, and restarts
                // this activity through the shared block below.
                sharedPreferencesEditorHelpScreen.putBoolean("FLEET_OWNER_HELP_SCREEN", true);
                sharedPreferencesEditorHelpScreen.putBoolean("FLEET_OWNER_APP_WALKTHOUGHT_SCREEN", false);
                sharedPreferencesEditorHelpScreen.commit();
                activity = new FleetOwnerMainActivity();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else if (view.getId() == R.id.nav_contact_us_help_ll) {
            activity = new FleetOwnerContactUsActivity();
        } else if (view.getId() ==  R.id.nav_alert_heat_map_ll) {
            try{
            startActivity(new Intent(this,AlertHeatMapActivity.class));
            drawer.closeDrawer(GravityCompat.START);
        } catch (Exception e) {
            e.printStackTrace();
        }
        }

        // Rows that set activity are launched here. For rows handled above, activity stays null
        // and this block is skipped.
        if (activity != null) {
            startActivity(new Intent(this, activity.getClass()));
            drawer.closeDrawer(GravityCompat.START);
        }
    }

    /**
     * Walks the cached menu list and, for each title, reloads the matching menuDetails field from
     * its own Paper key. If the list is missing, the for-each throws on null and the catch leaves
     * every field as it was.
     */
    private void getMenuData() {
        try {
            List<MenuDetails> menuDetailsList = (List<MenuDetails>) Paper.book().read("menuDetailsList");
            for (MenuDetails data : menuDetailsList) {
                // The else-if order decides ties: a title containing both "Dashboard" and
                // "Tracking" sets only the dashboard field. contains is case-sensitive, so only a
                // lower-case "settings" matches that branch.
                if (data.getTitle().contains("Dashboard")) {
                    menuDetailsDashBoard = (MenuDetails) Paper.book().read("82B56249-4549-4B16-996B-D0736F513F0E");

                } else if (data.getTitle().contains("Tracking")) {
                    menuDetailsTracking = (MenuDetails) Paper.book().read("CFF5A219-BD86-4FEB-AA50-94B685BE5EF3");

                } else if (data.getTitle().contains("Trips")) {
                    menuDetailsTrips = (MenuDetails) Paper.book().read("0cc34d60-070c-11eb-922d-005056af269b");

                } else if (data.getTitle().contains("Configure")) {
                    // The "Configure" menu is read from the same Paper key as configMenuEnable and
                    // is stored as the my-fleet menu.
                    menuDetailsMyFleet = (MenuDetails) Paper.book().read("74E67AAF-CF8B-442D-B519-53ABCBA16691");

                } else if (data.getTitle().contains("Reports")) {
                    menuDetailsReports = (MenuDetails) Paper.book().read("0430eb82-d2b9-11ed-bfb2-000c29cbb699");
                } else if (data.getTitle().contains("settings")) {
                    menuDetailsSettings = (MenuDetails) Paper.book().read("68CDE695-9ABE-413F-8417-3E33C7235B09");
                } else if (data.getTitle().contains("Data Analytics")) {
                    menuDetailsDataAnalytics = (MenuDetails) Paper.book().read("4de37fa3-d055-11ec-bf55-e0d55e89f0bd");
                }


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Loads the fragment for a tapped bottom item. Every branch first clears the trips date
     * preferences. A disabled module shows FleetOwnerEmptyFragment, and returning true marks the
     * item as selected.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {

            int itemId = item.getItemId();
            if (itemId == R.id.navigation_dashboard) {
                try {
                    setTripsDate();

                    // The activeTab guard applies only to the real dashboard fragment. The empty
                    // fragment is loaded again on every selection.
                    if (menuDetailsDashBoard.getStatus()) {
                        if (dashboardSummaryEnable) {
                            if (activeTab != 1) {
                                fragment = new DashboardNewFragment();
                                loadFragment(fragment);
                                activeTab = 1;
                            }
                        } else {
                            loadFragment(new FleetOwnerEmptyFragment());
                            activeTab = 1;
                        }
                    } else {
                        loadFragment(new FleetOwnerEmptyFragment());
                        activeTab = 1;
                    }

                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }

            }

            if (itemId == R.id.navigation_orders) {
                try {
                    setTripsDate();
                    if (menuDetailsTracking.getStatus()) {
                        if (activeTab != 2) {
                            fragment = new FleetOwnerTrackingFragment();
                            loadFragment(fragment);
                            activeTab = 2;
                        }
                    } else {
                        loadFragment(new FleetOwnerEmptyFragment());
                        activeTab = 2;
                    }
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }

            }
            if (itemId == R.id.navigation_trips) {
                try {
                    setTripsDate();
                    // Read fresh on each selection, so rights written to Paper after startup take
                    // effect the next time trips is chosen.
                    AccessRights multiCargoTripsCURD = (AccessRights) Paper.book().read("MultiCargoTripsCURD");

                    if (menuDetailsTrips.getStatus()) {

                        // With multi-cargo view or create rights, the trips fragment is always
                        // rebuilt, even if trips is already active, so filters sent by
                        // FragmentMethod apply. The pending filter fields are cleared after being
                        // handed over, so they are used only once.
                        if(multiCargoTripsCURD != null && (multiCargoTripsCURD.getFview() == 1 || multiCargoTripsCURD.getFcreate() ==1)) {
                            fragment = new TripsFragment();
                            loadTripsFragment(fragment, tripSelectType, tripType, selectedVehicleRegMyFleet, selectedVehicleFromDate, selectedVehicleToDate);
                            tripSelectType = "";
                            tripType = "";
                            selectedVehicleRegMyFleet = "";
                            selectedVehicleFromDate = "";
                            selectedVehicleToDate = "";
                            activeTab = 3;
                        } else if(ignitionTripsCurdCurd != null && ignitionTripsCurdCurd.getFview() == 1) {
                            if (activeTab != 3) {
                                fragment = new TripsFragment();
                                loadTripsFragment(fragment, tripSelectType, tripType, selectedVehicleRegMyFleet, selectedVehicleFromDate, selectedVehicleToDate);
                                tripSelectType = "";
                                tripType = "";
                                selectedVehicleRegMyFleet = "";
                                selectedVehicleFromDate = "";
                                selectedVehicleToDate = "";
                                activeTab = 3;
                            }
                        } else {
                            loadFragment(new FleetOwnerEmptyFragment());
                            activeTab = 3;
                        }

                    } else {
                        loadFragment(new FleetOwnerEmptyFragment());
                        activeTab = 3;
                    }

                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }

            }

            if (itemId == R.id.navigation_my_fleet) {
                try {
                    setTripsDate();
                    // A disabled my-fleet tab always reloads the empty fragment. When my fleet is
                    // enabled and already active, no branch returns, so the method falls through
                    // to return false.
                    if (!menuDetailsMyFleet.getStatus()) {
                        fragment = new FleetOwnerEmptyFragment();
                        loadFragment(fragment);
                        activeTab = 4;
                        return true;
                    } else {
                        if (activeTab != 4) {
                            fragment = new MyFleetFragment();
                            loadFragment(fragment);
                            activeTab = 4;
                            return true;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Reached for unknown item ids, for an already active my-fleet tab, and after a caught
            // exception in that branch. Returning false tells the view not to mark the item
            // selected.
            return false;
        }
    };

    /**
     * Swaps the fragment in screen_area without adding to the back stack, so back handling stays
     * with onBackPressed. commit is asynchronous, so the swap happens on a later frame.
     */
    private void loadFragment(Fragment fragment) {

        if (fragment != null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.screen_area, fragment);
            fragmentTransaction.commit();
        }
    }

    /**
     * Passes the trip filters to the fragment as arguments under fixed keys, then replaces
     * screen_area in the same way loadFragment does.
     */
    private void loadTripsFragment(Fragment fragment, String tripSelectTypes, String tripTypes, String selectedVehicleRegMyFleet,
                                   String selectedVehicleFromDate, String selectedVehicleToDate) {

        if (fragment != null) {
            Bundle bundle = new Bundle();
            bundle.putString("TRIP_SELECT_TYPE", tripSelectTypes);
            bundle.putString("TRIP_TYPE", tripTypes);
            bundle.putString("MY_FLEET_SELECTED_VEHICLE", selectedVehicleRegMyFleet);
            bundle.putString("FLEET_OWNER_VEHICLE_FROM_DATE", selectedVehicleFromDate);
            bundle.putString("FLEET_OWNER_VEHICLE_TO_DATE", selectedVehicleToDate);
            // set Fragmentclass Arguments
            fragment.setArguments(bundle);


            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.screen_area, fragment);
            fragmentTransaction.commit();
        }
    }

    /**
     * Called from outside this class to jump to the trips tab with a filter. The fields must be
     * set before setSelectedItemId, because the selection runs the listener, which reads and then
     * clears them. The old list is cleared in place before the reference is replaced.
     */
    public void FragmentMethod(String tripSelectTypes, String tripTypes, ArrayList<String> allVehicleIgnitionAlertPdIds) {
        ignitionProcessedPdIds.clear();
        tripType = tripTypes;
        tripSelectType = tripSelectTypes;
        ignitionProcessedPdIds = allVehicleIgnitionAlertPdIds;
        navigation.setSelectedItemId(R.id.navigation_trips);

    }

    /**
     * Shows tracking with a selection type. activeTab is set to 2 before the item is selected, so
     * the listener's activeTab != 2 guard does not replace this fragment with one that has no
     * arguments. Nothing happens while no fragment has been loaded yet.
     */
    public void FragmentTrack(String trackingTypes) {
        if (fragment != null) {
            fragment = new FleetOwnerTrackingFragment();
            Bundle bundle = new Bundle();
            bundle.putString("TRACKING_SELECT_TYPE", trackingTypes);
            // set Fragmentclass Arguments
            fragment.setArguments(bundle);


            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.screen_area, fragment);
            fragmentTransaction.commit();
            activeTab = 2;
            navigation.setSelectedItemId(R.id.navigation_orders);
        }

    }


    /**
     * Asks for confirmation before signing out. Yes works only with a network connection: it
     * revokes the token and closes the dialog. Offline, it shows a toast and leaves the dialog
     * open.
     */
    public void showLogoutCustomAlertDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(FleetOwnerMainActivity.this);
        LayoutInflater inflater = this.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.custom_alert_dialog, null);

        Button yesBtn = (Button) dialogView.findViewById(R.id.btn_yes);
        Button noBtn = (Button) dialogView.findViewById(R.id.btn_no);
        TextView titleTV = (TextView) dialogView.findViewById(R.id.alert_title_tv);
        TextView alertTV = (TextView) dialogView.findViewById(R.id.alert_tv);

        titleTV.setText(getResources().getString(R.string.sign_out));
        alertTV.setText(getResources().getString(R.string.sign_out_alert_message));
        dialogBuilder.setView(dialogView);
        AlertDialog alertDialog = dialogBuilder.create();

        Window window = alertDialog.getWindow();
        // Throws if the dialog has no window. The rounded drawable replaces the default dialog
        // background.
        Objects.requireNonNull(window).setBackgroundDrawableResource(R.drawable.fleetowner_rounded_corner_8dp_white_bg);
        alertDialog.show();
        //Yes Button
        yesBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (InternetHelper.isConnectedToInternet(FleetOwnerMainActivity.this)) {
                    callRevokeTokenListApi();
                    alertDialog.dismiss();
                } else {
                    CustomToast.showShortToastMessage(FleetOwnerMainActivity.this, "Please, check your network !");
                }

            }
        });

        //No Button
        noBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.popup_menu, menu);
        return true;
    }

    /**
     * Runs after onCreateOptionsMenu, and is the only place notificationItem and tvCount are
     * assigned. The walkthrough handlers and skipRefreshHelpIds use notificationItem, so they
     * depend on this having run.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        notificationItem = menu.findItem(R.id.action_notification);
        View actionView = notificationItem.getActionView();
        actionView.setVisibility(View.VISIBLE);
        tvCount = actionView.findViewById(R.id.tv_notification_badge_count);




        setupBadge();
        // A bell tap recounts the badge and then opens the alert dialog through
        // clickNotificationCount.
        actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setupBadge();
                clickNotificationCount();
            }
        });
        return true;
    }


    /**
     * Counts unseen alerts in the local database and shows the count, capped as "99+". It then
     * fires the static notification trigger. Exceptions, such as a null list from the database,
     * are logged and the badge is left as it was.
     */
    public void setupBadge() {
        try {
            List<AlertsCounts> alertsCounts;
            alertsCounts = DatabaseHelper.getUnSeenAlerts(this);
            if (tvCount != null) {
                // Examples: 42 unseen alerts show "42", exactly 99 shows "99", and 150 shows
                // "99+". The Math.min in each branch keeps the number at no more than 99.
                if (alertsCounts.size() > 99) {
                    tvCount.setText(String.valueOf(Math.min(alertsCounts.size(), 99)) + "+");
                } else {
                    tvCount.setText(String.valueOf(Math.min(alertsCounts.size(), 99)));
                }

            }
            if(onNotificationBoxTrigger != null)
            onNotificationBoxTrigger.onNotificationBoxTrigger();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Exits only on a second back press within 2000 ms, unless the screen was opened with the back
     * marker "10", in which case the default back behaviour runs.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onBackPressed() {

        if (bottomNavMyFleetPositionBack != null && !bottomNavMyFleetPositionBack.isEmpty() && bottomNavMyFleetPositionBack.equalsIgnoreCase("10")){
            super.onBackPressed();
        }else{

            if (doubleBackToExitPressed == 2) {

                // finishAffinity closes this activity and every activity below it in the task.
                finishAffinity();
            } else {
                doubleBackToExitPressed++;
                CustomToast.showLongToastMessage(this, getResources().getString(R.string.device_back_button_click));

                // Resets the counter after 2000 ms, so a second press after that only shows the
                // toast again.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        doubleBackToExitPressed = 1;
                    }
                }, 2000);
            }
        }


    }


    /**
     * Connects to the broker with credentials decrypted from Paper and subscribes to the account's
     * alert topic. It first unregisters both receivers so they are not registered twice. It
     * returns early, doing nothing, when the stored or decrypted credentials are missing or empty.
     * It runs on every onResume and after each credentials response.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void connectToMQTT() {
        try {

            if (receiver != null) {
                receiver.unregister(this);
            }

            if (mqttServiceReceiver != null) {
                mqttServiceReceiver.unregister(this);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Re-fetches the preferences and editor, so the fields point at the same preferences
            // file that getSharedPrefs opened.
            sharedPreferences = getApplicationContext().getSharedPreferences("JIO_HUMSAFAR_PREFS", MODE_PRIVATE);
            sharedPreferencesEditor = sharedPreferences.edit();
            String userName = "", userPass = "";
            String encryptUserName = (String) Paper.book().read("mun");
            String encryptUserPass = (String) Paper.book().read("mpc");

            // No connection is attempted until callHarmanMQTTCredentialsAPIHere has stored the
            // encrypted user name and password under "mun" and "mpc".
            if (encryptUserName == null || encryptUserPass == null || encryptUserName.isEmpty() || encryptUserPass.isEmpty()) {
                return;
            }

            CryptoUtil cry = new CryptoUtil();
            userName = cry.decrypt(CryptoUtil.CRYPTO_KEY, encryptUserName);
            userPass = cry.decrypt(CryptoUtil.CRYPTO_KEY, encryptUserPass);

            // Falls back to "lsp" when no admin user name is stored. The same value is used for
            // the client id and the topic.
            String adminUsername = sharedPreferences.getString("FLEET_OWNER_TO_ADMIN_USERNAME", "lsp");

            // A random UUID suffix gives each call a fresh client id, for example "lsp_" followed
            // by 36 characters, so the broker sees each connection as a new client.
            String clientId = adminUsername + "_" + UUID.randomUUID().toString();
            String serverUri = "" + FleetOwnerMQTTConnectionCredentials.MqttBroker.BROKER_URL;
            String pubtopic = "";

            // For example, admin user "lsp" gives the topic
            // "Prd/IN/clientsubscription/lsp/alerts".
            pubtopic = String.format("Prd/IN/clientsubscription/%1$s/alerts", adminUsername);
            // These are static fields on MQTTService, so they must be set before
            // connectAndSubscribe for the connection to use them.
            MQTTService.NAMESPACE = "com.galsavik.jiohumsafar";
            MQTTService.KEEP_ALIVE_INTERVAL = 60;
            MQTTService.CONNECT_TIMEOUT = 120;
            if (userName == null || userName.equalsIgnoreCase("") || userPass == null || userPass.equalsIgnoreCase("")) {
                return;
            }
            MQTTServiceCommand.connectAndSubscribe(this, serverUri, clientId, userName, userPass, 1, true, pubtopic);

            try {
                // Registration follows the first connect request. A failure here is logged on its
                // own, so the second connect request below still runs.
                if (receiver != null) {
                    receiver.register(this);
                    mqttServiceReceiver.register(this);

                }

            } catch (Exception e2) {
                e2.printStackTrace();
            }

            // connect and subscribe again once the receivers are registered
            MQTTServiceCommand.connectAndSubscribe(this, serverUri, clientId, userName, userPass, 1, true, pubtopic);

        } catch (NoSuchAlgorithmException e1) {
            e1.printStackTrace();
        } catch (InvalidKeySpecException e1) {
            e1.printStackTrace();
        } catch (NoSuchPaddingException e1) {
            e1.printStackTrace();
        } catch (InvalidKeyException e1) {
            e1.printStackTrace();
        } catch (InvalidAlgorithmParameterException e1) {
            e1.printStackTrace();
        } catch (IllegalBlockSizeException e1) {
            e1.printStackTrace();
        } catch (BadPaddingException e1) {
            e1.printStackTrace();
        } catch (IOException e1) {
            e1.printStackTrace();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }


    /**
     * Opens the main and walkthrough preference files, copies the login values into fields, then
     * runs the first-login check. The same user name key is read twice with the same result, and
     * every string falls back to an empty string.
     */
    private void getSharedPrefs() {

        try {


            sharedPreferences = getApplicationContext().getSharedPreferences("JIO_HUMSAFAR_PREFS", MODE_PRIVATE);
            sharedPreferencesEditor = sharedPreferences.edit();
            sharedPreferencesHelpScreen = getApplicationContext().getSharedPreferences("FLEET_OWNER_PREFS_HELP", MODE_PRIVATE);
            sharedPreferencesEditorHelpScreen = sharedPreferencesHelpScreen.edit();

            userLoginTime = sharedPreferences.getLong("FLEET_OWNER_LOGIN_TIME", 0);
            mobileNumberStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_MOBILE", "");
            registeredNameStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_USERNAME", "");
            roleStr = sharedPreferences.getString("FLEET_OWNER_ROLE_NAME", "");
            harmanAccessToken = sharedPreferences.getString("FLEET_OWNER_HARMAN_ACCESS_TOKEN", "");
            adminUsernameStr = sharedPreferences.getString("FLEET_OWNER_TO_ADMIN_USERNAME", "");

            harmanAccessTokenStr = sharedPreferences.getString("FLEET_OWNER_HARMAN_ACCESS_TOKEN", "");

            accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
            userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
            mobileNoStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_MOBILE", "");
            clientIDStr = sharedPreferences.getString("FLEET_OWNER_CLIENT_ID", "");
            enterpriseCodeStr = sharedPreferences.getString("FLEET_OWNER_ENTERPRISE_CODE", "");
            adminUsernameStr = sharedPreferences.getString("FLEET_OWNER_TO_ADMIN_USERNAME", "");
            fleetOwnerTripStatus = sharedPreferences.getString("FLEET_OWNER_TRIP_STATUS", "");
            imagepath = sharedPreferences.getString("FLEET_OWNER_IMAGE_PATH", "");
            currentProfile = sharedPreferences.getString("CURRENT_PROFILE", "");
            isSiteAdminLoggedIn = sharedPreferences.getBoolean("FLEET_SITE_ADMIN_LOGGED_IN", false);
            isLiteUserLoggedIn = sharedPreferences.getBoolean("FLEET_LITE_USER_LOGGED_IN", false);

            firstLoginMobileNumber = sharedPreferences.getString("IS_LOGIN_FIRSTTIME_MOBILE_NUMBER","");
            firstLoginEmail = sharedPreferences.getString("IS_LOGIN_FIRSTTIME_EMAIL","");
            // Defaults to 2, so a missing value never triggers the first-login walkthrough.
            isFirsttimeLogin = sharedPreferences.getInt("IS_LOGIN_FIRSTTIME",2);
            videoGuideUrl = sharedPreferences.getString("FLEET_OWNER_VIDEO_GUIDE_URL","");

            isLiteSimUser = sharedPreferences.getBoolean("FLEET_LITE_SIM_USER_LOGGED_IN", false);

            // Must run after the fields above are loaded, because it compares the mobile number
            // and admin user name with the first-login values.
            isUserLoginFirstTime();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on every return to the foreground. It re-registers for MQTT callbacks, reloads menu
     * details, reconnects, recounts the badge and re-derives the feature flags and drawer
     * visibility.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onResume() {
        super.onResume();
        FleetOwnerMQTTConnectionManager.setOnMessageReceived(this);
        getMenuData();
        connectToMQTT();
        setupBadge();
        menuItmesEnable();
    }

    /**
     * Clears the listener before pausing, so MQTT messages do not reach this activity while it is
     * in the background.
     */
    @Override
    public void onPause() {
        FleetOwnerMQTTConnectionManager.setOnMessageReceived(null);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // unregister() itself ignores a receiver that is not registered.
        receiver.unregister(this);
        mqttServiceReceiver.unregister(this);
        // tvCount is cleared only when it is the badge view of this instance's own menu. If
        // another instance has since taken over the shared field, its badge is left alone.
        if (notificationItem != null && notificationItem.getActionView() != null
                && tvCount == notificationItem.getActionView().findViewById(R.id.tv_notification_badge_count)) {
            tvCount = null;
        }
        super.onDestroy();
    }

    /**
     * Requests MQTT credentials for one PDID. From a status 200 response it takes the first device
     * of the first vehicle, encrypts its user and password into Paper, then connects and fetches
     * bell alerts for the stored assets. A response without devices, or with an empty device list,
     * does nothing.
     */
    private void callHarmanMQTTCredentialsAPIHere(String pdId) {

        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", userIDStr);
        GetMQTTCredentialsRequest getMQTTCredentialsRequest = new GetMQTTCredentialsRequest();
        getMQTTCredentialsRequest.setPdid(pdId);

        retrofitService.handleHarmanMQTTCredentialsAPIRequestCall(getMQTTCredentialsRequest, headers).enqueue(new Callback<GetMQTTCredentialsResponse>() {
            @Override
            public void onResponse(Call<GetMQTTCredentialsResponse> call, Response<GetMQTTCredentialsResponse> response) {

                GetMQTTCredentialsResponse getMQTTCredentialsResponse = response.body();
                // A non-200 status or a missing body ends the handling silently. Only network
                // failures reach onFailure and show a toast.
                if (getMQTTCredentialsResponse != null && getMQTTCredentialsResponse.getStatus() == 200 && getMQTTCredentialsResponse.getData() != null) {
                    GetMQTTCredentialsResponseData getMQTTCredentialsResponseData = getMQTTCredentialsResponse.getData();

                    if (getMQTTCredentialsResponseData.getData().getDevices() != null && getMQTTCredentialsResponseData.getData().getDevices().getVehicle() != null) {
                        List<Vehicle> vehicleList = getMQTTCredentialsResponseData.getData().getDevices().getVehicle();
                        if (!vehicleList.isEmpty() && vehicleList.get(0).getDevice() != null && !vehicleList.get(0).getDevice().isEmpty()) {
                            CryptoUtil cry = new CryptoUtil();
                            try {
                                // The "" + concatenation turns a null user or password into the
                                // text "null" before it is encrypted.
                                String encMQTTUserName = cry.encrypt(CryptoUtil.CRYPTO_KEY, "" + vehicleList.get(0).getDevice().get(0).getClientmqttuser());
                                Paper.book().write("mun", encMQTTUserName);
                                String encMQTTPass = cry.encrypt(CryptoUtil.CRYPTO_KEY, "" + vehicleList.get(0).getDevice().get(0).getClientmqttpass());
                                Paper.book().write("mpc", encMQTTPass);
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


                            // The connect runs after both encrypt steps, even if one of them
                            // threw, because the catches only log. The bell request is then sent
                            // with isResume 0, so no progress dialog is shown.
                            connectToMQTT();
                            callAssetVehicleAlertsApi(0, assetList);

                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<GetMQTTCredentialsResponse> call, Throwable t) {


                t.printStackTrace();
                CustomToast.showLongToastMessage(FleetOwnerMainActivity.this, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    public void showProgressDialog() {

        // hide keeps the dialog instance, so the same object can be shown again by later calls.
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.hide();
        }
    }

    /**
     * Called by FleetOwnerMQTTConnectionManager while this activity is registered; the message
     * body is not read, and only the badge count is refreshed.
     */
    @Override
    public void onMessage(JSONObject jsonObject) {
        setupBadge();
    }



    @Override
    public void clickOnItem(AlertsCounts alertsCounts) {

    }

    /**
     * Parses "dd/MM/yyyy hh:mm:ss a" in English and the default time zone. Text that does not match
     * returns 0.
     */
    public long milliseconds(String date) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.ENGLISH);
            // A null argument makes parse throw NullPointerException, which this catch does not
            // handle. callAssetVehicleAlertsApi checks for null before calling.
            Date mDate = sdf.parse(date);
            return mDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * "MMM" month names are read in English, whatever the default locale. Text that does not match
     * returns 0.
     */
    public long millisecondsLong(String date) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yy hh:mm:ss a", Locale.ENGLISH);
            Date mDate = sdf.parse(date);
            return mDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * Fetches up to 100 bell alerts between a start time taken from the local table and now, for
     * the stored PDIDs and the enabled alert types. Each alert whose PDID matches an asset gets
     * driver and vehicle details, is inserted as unseen, and the badge is refreshed. A value of 1
     * for isResume adds a progress dialog.
     */
    private void callAssetVehicleAlertsApi(int isResume, List<Assetlist> assetList) {

        if (isResume == 1) {
            showProgressDialog();
        }
        defaultAlertsDataList = (List<DefaultAlertsData>) Paper.book().read("DEFAULT_ALERTS");
        // These six types are requested every time. The remaining types are added only when the
        // cached default alerts enable them.
        alertsTypeList = new ArrayList<>();
        alertsTypeList.add("TRAFFIC_LIGHT_VIOLATION");
        alertsTypeList.add("DEVICE_LOW_BATTERY_REMOVAL");
        alertsTypeList.add("TAMPER");
        alertsTypeList.add("TAMPER_CORRECTION");
        alertsTypeList.add("DEVICE_TAMPER");
        alertsTypeList.add("DEVICE_TAMPER_CORRECTION");
        // A default alert adds its type only when its name matches one of the listed names and its
        // paramvalue is "1". For example, OVERSPEEDING with "1" is added, and with "0" it is left
        // out. Names are compared ignoring case, but the type added is the fixed spelling shown.
        if (defaultAlertsDataList != null && defaultAlertsDataList.size() > 0) {
            for (int i = 0; i < defaultAlertsDataList.size(); i++) {
                if (defaultAlertsDataList.get(i).getGspIotname() != null && defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("ACCIDENT_DETECTION")) {
                    if (defaultAlertsDataList.get(i).getParamvalue() != null && defaultAlertsDataList.get(i).getParamvalue().equalsIgnoreCase("1")) {
                        alertsTypeList.add("ACCIDENT_DETECTION");
                    }
                } else if (defaultAlertsDataList.get(i).getGspIotname() != null && defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("HARSH_BRAKING")) {
                    if (defaultAlertsDataList.get(i).getParamvalue() != null && defaultAlertsDataList.get(i).getParamvalue().equalsIgnoreCase("1")) {
                        alertsTypeList.add("HARSH_BRAKING");
                    }

                } else if (defaultAlertsDataList.get(i).getGspIotname() != null && defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("DONGLE_REMOVAL")) {
                    if (defaultAlertsDataList.get(i).getParamvalue() != null && defaultAlertsDataList.get(i).getParamvalue().equalsIgnoreCase("1")) {
                        alertsTypeList.add("DONGLE_REMOVAL");
                    }

                } else if (defaultAlertsDataList.get(i).getGspIotname() != null && defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("LOW_BATTERY")) {
                    if (defaultAlertsDataList.get(i).getParamvalue() != null && defaultAlertsDataList.get(i).getParamvalue().equalsIgnoreCase("1")) {
                        alertsTypeList.add("LOW_BATTERY");
                    }

                } else if (defaultAlertsDataList.get(i).getGspIotname() != null && defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("DEVICE_LOW_BATTERY")) {
                    if (defaultAlertsDataList.get(i).getParamvalue() != null && defaultAlertsDataList.get(i).getParamvalue().equalsIgnoreCase("1")) {
                        alertsTypeList.add("DEVICE_LOW_BATTERY");
                    }
                } else if (defaultAlertsDataList.get(i).getGspIotname() != null && defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("RAPID_ACCELERATION")) {
                    if (defaultAlertsDataList.get(i).getParamvalue() != null && defaultAlertsDataList.get(i).getParamvalue().equalsIgnoreCase("1")) {
                        alertsTypeList.add("RAPID_ACCELERATION");
                    }
                } else if (defaultAlertsDataList.get(i).getGspIotname() != null && defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("SHARP_TURN")) {
                    if (defaultAlertsDataList.get(i).getParamvalue() != null && defaultAlertsDataList.get(i).getParamvalue().equalsIgnoreCase("1")) {
                        alertsTypeList.add("SHARP_TURN");
                    }

                } else if (defaultAlertsDataList.get(i).getGspIotname() != null && defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("OVERSPEEDING")) {
                    if (defaultAlertsDataList.get(i).getParamvalue() != null && defaultAlertsDataList.get(i).getParamvalue().equalsIgnoreCase("1")) {
                        alertsTypeList.add("OVERSPEEDING");
                    }

                } else if (defaultAlertsDataList.get(i).getGspIotname() != null && defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("SEAT_BELT_COMPLIANCE")) {
                    if (defaultAlertsDataList.get(i).getParamvalue() != null && defaultAlertsDataList.get(i).getParamvalue().equalsIgnoreCase("1")) {
                        alertsTypeList.add("SEAT_BELT_COMPLIANCE");
                    }

                } else if (defaultAlertsDataList.get(i).getGspIotname() != null && defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("COLLISION_WARNING")) {
                    if (defaultAlertsDataList.get(i).getParamvalue() != null && defaultAlertsDataList.get(i).getParamvalue().equalsIgnoreCase("1")) {
                        alertsTypeList.add("COLLISION_WARNING");
                    }

                } else if (defaultAlertsDataList.get(i).getGspIotname() != null && defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("DRIVER_FATIGUE")) {
                    if (defaultAlertsDataList.get(i).getParamvalue() != null && defaultAlertsDataList.get(i).getParamvalue().equalsIgnoreCase("1")) {
                        alertsTypeList.add("DRIVER_FATIGUE");
                    }

                } else if (defaultAlertsDataList.get(i).getGspIotname() != null && defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("DRIVER_DISTRACTION")) {
                    if (defaultAlertsDataList.get(i).getParamvalue() != null && defaultAlertsDataList.get(i).getParamvalue().equalsIgnoreCase("1")) {
                        alertsTypeList.add("DRIVER_DISTRACTION");
                    }

                } else if (defaultAlertsDataList.get(i).getGspIotname() != null && defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("IGNITION_ALERT")) {
                    if (defaultAlertsDataList.get(i).getParamvalue() != null && defaultAlertsDataList.get(i).getParamvalue().equalsIgnoreCase("1")) {
                        alertsTypeList.add("IGNITION_ALERT");
                    }

                } else if (defaultAlertsDataList.get(i).getGspIotname() != null && defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("PANIC_BUTTON_PRESS")) {
                    if (defaultAlertsDataList.get(i).getParamvalue() != null && defaultAlertsDataList.get(i).getParamvalue().equalsIgnoreCase("1")) {
                        alertsTypeList.add("PANIC_BUTTON_PRESS");
                    }

                } else if (defaultAlertsDataList.get(i).getGspIotname() != null && defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("GeoFenceBreach")) {
                    if (defaultAlertsDataList.get(i).getParamvalue() != null && defaultAlertsDataList.get(i).getParamvalue().equalsIgnoreCase("1")) {
                        alertsTypeList.add("GeoFenceBreach");
                    }

                } else if (defaultAlertsDataList.get(i).getGspIotname() != null && defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("TowAlert")) {
                    if (defaultAlertsDataList.get(i).getParamvalue() != null && defaultAlertsDataList.get(i).getParamvalue().equalsIgnoreCase("1")) {
                        alertsTypeList.add("TowAlert");
                    }

                } else if (defaultAlertsDataList.get(i).getGspIotname() != null && defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("DTC")) {
                    if (defaultAlertsDataList.get(i).getParamvalue() != null && defaultAlertsDataList.get(i).getParamvalue().equalsIgnoreCase("1")) {
                        alertsTypeList.add("DTC");
                    }

                } else if (defaultAlertsDataList.get(i).getGspIotname() != null && defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("GEOFENCE_OVERSPEEDING")) {
                    if (defaultAlertsDataList.get(i).getParamvalue() != null && defaultAlertsDataList.get(i).getParamvalue().equalsIgnoreCase("1")) {
                        alertsTypeList.add("GEOFENCE_OVERSPEEDING");
                    }

                }
            }
        }

        currentTimeMills = System.currentTimeMillis();

        // The timestamp of the first row returned becomes the start of the window.
        List<AlertsCounts> alertsCountsNew = DatabaseHelper.getAllAlerts(this);

        try {
            if (alertsCountsNew != null) {
                if (alertsCountsNew.size() > 0) {
                    String timestamp = alertsCountsNew.get(0).getTimeStamp();

                    if (timestamp != null) {
                        // Timestamps containing "/" use the dd/MM/yyyy parser, and anything else
                        // uses the dd-MMM-yy parser. A text that fits neither parser returns 0, so
                        // the request then starts from the epoch.
                        if (timestamp.contains("/")) {
                            dayStartTimeMills = milliseconds(timestamp);
                        } else {
                            dayStartTimeMills = millisecondsLong(timestamp);
                        }
                    } else {
                        // A null timestamp makes the window start at now, so only alerts stamped
                        // at the current moment would qualify.
                        dayStartTimeMills = currentTimeMills;
                    }

                } else {
                    // An empty or missing table falls back to the login time, so the first fetch
                    // covers everything since login.
                    dayStartTimeMills = userLoginTime;
                }
            } else {
                dayStartTimeMills = userLoginTime;
            }
        } catch (Exception e) {
            // The message is fetched and discarded, so a failure here leaves dayStartTimeMills at
            // its previous value.
            e.getMessage();
        }

        HarmanAlertRequest harmanAlertRequest = new HarmanAlertRequest();
        // Uses the PDIDs from callCommanServiceApi when present. Otherwise it falls back to the
        // Paper copy and keeps that list in the field for later calls.
        if (allPdidsList != null && allPdidsList.size() > 0) {
            harmanAlertRequest.setPdIds(allPdidsList);
        } else {
            allPdidsList = (ArrayList<String>) Paper.book().read("pdids");
            harmanAlertRequest.setPdIds(allPdidsList);
        }
        // Only page 0 of size 100 is requested, so at most 100 alerts are handled per call.
        harmanAlertRequest.setPage(0);
        harmanAlertRequest.setSize(100);
        harmanAlertRequest.setStart(dayStartTimeMills);
        harmanAlertRequest.setEnd(currentTimeMills);
        harmanAlertRequest.setTypes(alertsTypeList);
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", userIDStr);
        retrofitService.handleReadAlertBellNotificationRequestCall(harmanAlertRequest, headers).enqueue(new Callback<HarmanBellAlertResponse>() {
            @Override
            public void onResponse(Call<HarmanBellAlertResponse> call, Response<HarmanBellAlertResponse> response) {
                try {
                    HarmanBellAlertResponse harmanBellAlertResponse = response.body();
                    if (harmanBellAlertResponse != null && harmanBellAlertResponse.getStatus() == 200) {
                       if (harmanBellAlertResponse.getData() != null){
                        HarmanBellAlertResponseData harmanBellAlertResponseData = harmanBellAlertResponse.getData();
                           bellAlertStatus = false;
                        allAlertsCountList = harmanBellAlertResponseData.getElements();
                        // Sorts the elements in place by event timestamp, oldest first, so inserts
                        // reach the table in time order.
                        Collections.sort(allAlertsCountList, new FleetOwnerMainActivity.ContComparator());
                        // Each alert is checked against every asset. When several assets share a
                        // PDID, the last match's details win. An alert with no matching asset is
                        // not stored.
                        for (ElementBell elementBell : allAlertsCountList) {
                                boolean checkAlert = false;
                            for (int i = 0; i < assetList.size(); i++) {
                                if (assetList.get(i).getPdid().equals(elementBell.getPdId())) {
                                    String drivers = assetList.get(i).getDrivername();
                                    String driverMNo = assetList.get(i).getDrivermobileno();
                                    String vehicleNames = assetList.get(i).getAssetname();
                                    String regno = assetList.get(i).getRegno();
                                    checkAlert = true;
                                        if (drivers != null) {
                                            elementBell.setDriverName(drivers);
                                        }
                                        if (driverMNo != null) {
                                            elementBell.setDriverMno(driverMNo);
                                        }
                                        if (vehicleNames != null) {
                                            elementBell.setVehicleName(vehicleNames);
                                        }
                                        if (regno != null) {
                                            elementBell.setVehicleRegNumber(regno);
                                        }
                                }
                            }
                            if (checkAlert) {
                                String timeStamp = String.valueOf(elementBell.getEventTimestamp());
                                String pdid = elementBell.getPdId();
                                String regNo = checkStringData(elementBell.getVehicleName());
                                String siteId = checkStringData(elementBell.getName());
                                String alertType = checkStringData(elementBell.getType());
                                String timestamp = Helper.convertBellMillisToDate(timeStamp);
                                // Inserted with a seen flag of "0", so setupBadge counts it as
                                // unseen straight away.
                                AlertsCounts alertsCounts1 = new AlertsCounts(timestamp, pdid, siteId, regNo, alertType, "0");
                                DatabaseHelper.insertAlert(FleetOwnerMainActivity.this.getApplicationContext(), "alertdetails", alertsCounts1);
                                setupBadge();
                            }
                        }
                    } else {
                    dismissProgressDialog();}
                    }
                    // Both branches dismiss the dialog, so it closes after any response that is
                    // handled without an exception.
                    if (harmanBellAlertResponse != null){
                        dismissProgressDialog();
                    }else{
                        dismissProgressDialog();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<HarmanBellAlertResponse> call, Throwable t) {
                // Network failures close the progress dialog and show a message built from the
                // error and the request URL.
                dismissProgressDialog();
                t.printStackTrace();
                CustomToast.showLongToastMessage(FleetOwnerMainActivity.this, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });

    }

    /**
     * Sorts bell alerts by event timestamp, oldest first: it returns o1's timestamp compared with
     * o2's. For example, 3000, 1000, 2000 become 1000, 2000, 3000. A null timestamp throws
     * NullPointerException, which the caller's catch absorbs.
     */
    public class ContComparator implements Comparator<ElementBell> {

        @Override
        public int compare(ElementBell o1, ElementBell o2) {

            Long contact1 = o2.getEventTimestamp();
            Long date2 = o1.getEventTimestamp();
            return date2.compareTo(contact1);
        }

    }

    /**
     * Fetches the list of global settings and asks for the details of three of them: the one named
     * "Cargo Trips" and two matched by fixed id. The id of the one named "FR Configs" is saved to
     * Paper. Results are used only through Paper, so nothing on screen waits for them.
     */
    public void callGlobalSettingsDropDownApi() {
        try {
            Map<String, String> headers = new HashMap<>();
            headers.put("Content-Type", "application/json");
            headers.put("Authorization", "Bearer " + accessTokenStr);
            headers.put("tokenuserid", userIDStr);
            retrofitService.handleGlobalSettingsDropDownRequestCall(new Object(), headers).enqueue(new Callback<GlobalSettingsDropDownResponse>() {
                @Override
                public void onResponse(Call<GlobalSettingsDropDownResponse> call, Response<GlobalSettingsDropDownResponse> response) {
                    GlobalSettingsDropDownResponse globalSettingsDropDownResponse = response.body();
                    try {
                        if (globalSettingsDropDownResponse != null) {
                            if (globalSettingsDropDownResponse.getStatus() == 200) {
                                // A null data list throws here, and the catch ends the loop
                                // quietly.
                                if (globalSettingsDropDownResponse.getData().size() > 0) {
                                    for (com.galsavik.fleetowner.models.global_settings_dropdown.Data settingsData : globalSettingsDropDownResponse.getData()) {

                                        // A setting without a name is skipped completely, even
                                        // when its id would match one of the two ids below.
                                        if (settingsData.getName() != null && !settingsData.getName().isEmpty()) {
                                            if (settingsData.getName().equalsIgnoreCase("Cargo Trips")) {
                                                callGetGlobalSettingApi(settingsData.getGsId());
                                            }
                                            // Separate ifs mean a setting can match both its name
                                            // and an id and be fetched twice.
                                            if (settingsData.getGsId().equalsIgnoreCase("31c20da2-d50f-11ec-82e9-e0d55ebaff47")) {
                                                callGetGlobalSettingApi(settingsData.getGsId());
                                            }
                                            if (settingsData.getGsId().equalsIgnoreCase("d114c3a0-00ab-11ec-a417-005056af269b")) {
                                                callGetGlobalSettingApi(settingsData.getGsId());
                                            }
                                            if (settingsData.getName().equalsIgnoreCase("FR Configs")) {
                                                Paper.book().write("FR_GSID", settingsData.getGsId());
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

                @Override
                public void onFailure(Call<GlobalSettingsDropDownResponse> call, Throwable t) {
                    dismissProgressDialog();
                    t.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches one global setting and writes its values to Paper. The first entry's id decides
     * which keys are written.
     */
    public void callGetGlobalSettingApi(String gsid) {
        try {
            GetGlobalSettingRequest getGlobalSettingRequest = new GetGlobalSettingRequest();
            getGlobalSettingRequest.setClientid(clientIDStr);
            getGlobalSettingRequest.setSettingid(gsid);
            getGlobalSettingRequest.setIsnewtype("false");
            Map<String, String> headers = new HashMap<>();
            headers.put("Content-Type", "application/json");
            headers.put("Authorization", "Bearer " + accessTokenStr);
            headers.put("tokenuserid", userIDStr);
            retrofitService.handleGetGlobalSettingRequestCall(getGlobalSettingRequest, headers).enqueue(new Callback<GetGlobalSettingResponse>() {
                @Override
                public void onResponse(Call<GetGlobalSettingResponse> call, Response<GetGlobalSettingResponse> response) {
                    GetGlobalSettingResponse getGlobalSettingResponse = response.body();
                    try {
                        if (getGlobalSettingResponse != null) {
                            if (getGlobalSettingResponse.getStatus() == 200) {
                                // Each branch reads entries 0 and 1, but the check only ensures
                                // one exists. With a single entry, get(1) throws after the first
                                // write, and the catch ends the handling.
                                if (getGlobalSettingResponse.getData().size() > 0) {
                                    if (getGlobalSettingResponse.getData().get(0).getGsId().equalsIgnoreCase("31c20da2-d50f-11ec-82e9-e0d55ebaff47")) {
                                        Paper.book().write("GPS_TOUCHPOINT_TRIPRADIUS", getGlobalSettingResponse.getData().get(0).getParamvalue());
                                        Paper.book().write("SIM_TOUCHPOINT_TRIPRADIUS", getGlobalSettingResponse.getData().get(1).getParamvalue());

                                    } else if (getGlobalSettingResponse.getData().get(0).getGsId().equalsIgnoreCase("d114c3a0-00ab-11ec-a417-005056af269b")) {
                                        Paper.book().write("GPS_TRIPRADIUS", getGlobalSettingResponse.getData().get(0).getParamvalue());
                                        Paper.book().write("SIM_TRIPRADIUS", getGlobalSettingResponse.getData().get(1).getParamvalue());

                                    } else {
                                        // Any other setting, in practice the "Cargo Trips" one, is
                                        // stored as whole objects: entry 0 under "customer" and
                                        // entry 1 under "ePOD".
                                        Paper.book().write("customer", getGlobalSettingResponse.getData().get(0));
                                        Paper.book().write("ePOD", getGlobalSettingResponse.getData().get(1));
                                    }
                                }

                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<GetGlobalSettingResponse> call, Throwable t) {
                    dismissProgressDialog();
                    t.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns the child feature ids of the cached configure, settings and dashboard menus into the
     * boolean enable flags, then reapplies drawer visibility. A child counts only when its feature
     * id matches exactly, ignoring case, and its status is true. Flags are only ever raised.
     */
    public void menuItmesEnable() {

        if (configMenuEnable != null && configMenuEnable.getChildren() != null && configMenuEnable.getChildren().size() > 0) {
            try {
                ArrayList<String> aarFeatureId = new ArrayList<>();
                List<Children> childrenList = configMenuEnable.getChildren();
                // Each child is tested against all nine ids in turn. A child that matches one id
                // cannot match another, so every flag depends on its own child alone.
                for (int i = 0; i < childrenList.size(); i++) {
                    if (childrenList.get(i).getFeatureid() != null && !childrenList.get(i).getFeatureid().isEmpty()) {
                        if (childrenList.get(i).getFeatureid().equalsIgnoreCase("7d848a7d-00da-11ed-85fd-e0d55ebaff47")) {
                            if (childrenList.get(i).getStatus()) {
                                entityEnable = true;
                            }
                        }
                    }
                    if (childrenList.get(i).getFeatureid() != null && !childrenList.get(i).getFeatureid().isEmpty()) {
                        if (childrenList.get(i).getFeatureid().equalsIgnoreCase("36b36dd5-4794-4640-96cc-902e017b290c")) {
                            if (childrenList.get(i).getStatus()) {
                                roleEnable = true;
                            }
                        }
                    }
                    if (childrenList.get(i).getFeatureid() != null && !childrenList.get(i).getFeatureid().isEmpty()) {
                        if (childrenList.get(i).getFeatureid().equalsIgnoreCase("1904b7fb-f464-11eb-ab1c-005056af269b")) {
                            if (childrenList.get(i).getStatus()) {
                                locationEnable = true;
                            }
                        }
                    }
                    if (childrenList.get(i).getFeatureid() != null && !childrenList.get(i).getFeatureid().isEmpty()) {
                        if (childrenList.get(i).getFeatureid().equalsIgnoreCase("a6af6b36-0791-11eb-922d-005056af269b")) {
                            if (childrenList.get(i).getStatus()) {
                                driverEnable = true;
                            }
                        }
                    }
                    if (childrenList.get(i).getFeatureid() != null && !childrenList.get(i).getFeatureid().isEmpty()) {
                        if (childrenList.get(i).getFeatureid().equalsIgnoreCase("b63c65e3-822a-11eb-8e2b-005056af269b")) {
                            if (childrenList.get(i).getStatus()) {
                                deviceEnable = true;
                            }
                        }
                    }
                    if (childrenList.get(i).getFeatureid() != null && !childrenList.get(i).getFeatureid().isEmpty()) {
                        if (childrenList.get(i).getFeatureid().equalsIgnoreCase("4d691f7a-0711-11eb-922d-005056af269b")) {
                            if (childrenList.get(i).getStatus()) {
                                contractorEnable = true;
                            }
                        }
                    }
                    if (childrenList.get(i).getFeatureid() != null && !childrenList.get(i).getFeatureid().isEmpty()) {
                        if (childrenList.get(i).getFeatureid().equalsIgnoreCase("b0a786a7-0791-11eb-922d-005056af269b")) {
                            if (childrenList.get(i).getStatus()) {
                                consigneeEnable = true;
                            }
                        }
                    }
                    if (childrenList.get(i).getFeatureid() != null && !childrenList.get(i).getFeatureid().isEmpty()) {
                        if (childrenList.get(i).getFeatureid().equalsIgnoreCase("219735e4-fe37-46db-b57f-66a612cec899")) {
                            if (childrenList.get(i).getStatus()) {
                                vehicleEnable = true;
                            }
                        }
                    }
                    if (childrenList.get(i).getFeatureid() != null && !childrenList.get(i).getFeatureid().isEmpty()) {
                        if (childrenList.get(i).getFeatureid().equalsIgnoreCase("29120b0c-4097-4c4f-a6ba-6305694171b1")) {
                            if (childrenList.get(i).getStatus()) {
                                userEnable = true;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The settings menu's children drive only the geofence and route flags; sideMenuEnable
        // uses geofenceEnable.
        if (settingMenuEnable != null && settingMenuEnable.getChildren() != null && settingMenuEnable.getChildren().size() > 0) {
            try {
                List<Children> childrenList = settingMenuEnable.getChildren();
                for (int i = 0; i < childrenList.size(); i++) {
                    if (childrenList.get(i).getFeatureid() != null && !childrenList.get(i).getFeatureid().isEmpty()) {
                        if (childrenList.get(i).getFeatureid().equalsIgnoreCase("f007140b-3815-48c8-9ba1-70ccf33667b2")) {
                            if (childrenList.get(i).getStatus()) {
                                geofenceEnable = true;
                            }
                        }
                    }
                    if (childrenList.get(i).getFeatureid() != null && !childrenList.get(i).getFeatureid().isEmpty()) {
                        if (childrenList.get(i).getFeatureid().equalsIgnoreCase("ddad252c-5ad5-11eb-8e2b-005056af269b")) {
                            if (childrenList.get(i).getStatus()) {
                                routeEnable = true;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Only this one dashboard child matters. dashboardSummaryEnable decides whether the
        // dashboard tab shows DashboardNewFragment or the empty fragment.
        if (dashboardMenuIdCURD != null && dashboardMenuIdCURD.getChildren() != null && dashboardMenuIdCURD.getChildren().size() > 0) {
            try {
                List<Children> childrenList = dashboardMenuIdCURD.getChildren();
                for (int i = 0; i < childrenList.size(); i++) {
                    if (childrenList.get(i).getFeatureid() != null && !childrenList.get(i).getFeatureid().isEmpty()) {
                        if (childrenList.get(i).getFeatureid().equalsIgnoreCase("d52ce1bb-557f-4e91-a086-3feb11197e2d")) {
                            if (childrenList.get(i).getStatus()) {
                                dashboardSummaryEnable = true;
                            }
                        }
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Runs last, so drawer visibility reflects the flags that were just raised.
        sideMenuEnable();
    }

    /**
     * Entry point for a fragment that has loaded the vehicle list. It stores the assets and PDIDs
     * for the bell request, then treats type as a PDID and requests MQTT credentials for it. A
     * null or empty type stores the lists without any network call.
     */
    public void callCommanServiceApi(List<Assetlist> assetList, List<Vehiclesystemstatus> vehicleStatusList1, ArrayList<String> pdIdList, String type) {
        try {
            ArrayList<Assetlist> vehicleListFinalApp = new ArrayList<>();
            this.assetList = assetList;
            this.allPdidsList = pdIdList;
            if (type != null && type.length() > 0) {
                callHarmanMQTTCredentialsAPIHere(type);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Empties the stored trip date range, so each tab switch starts trips without a date filter.
     */
    public void setTripsDate() {
        sharedPreferencesEditor.putString("FLEET_OWNER_FROM_DATE", "");
        sharedPreferencesEditor.putString("FLEET_OWNER_TO_DATE", "");
        sharedPreferencesEditor.commit();
    }


    /**
     * Turns null into an empty string so the alert row never holds null. Other values, including
     * an empty string, pass through unchanged.
     */
    public String checkStringData(String data) {

        if (data == null || data.isEmpty()) {
            data = "";
        }
        return data;
    }


    /**
     * Asks the server to revoke the current token, then clears local data whether the call
     * succeeds or fails, so sign-out always finishes on the device. The response body is not
     * examined.
     */
    private void callRevokeTokenListApi() {
        showProgressDialog();
        RevokeTokenRequest revokeTokenRequest = new RevokeTokenRequest();
        revokeTokenRequest.setUserid(userIDStr);
        revokeTokenRequest.setToken(accessTokenStr);
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", userIDStr);
        retrofitService.handleRevokeTokenAPIRequestCall(revokeTokenRequest, headers).enqueue(new Callback<RevokeTokenResponse>() {
            @Override
            public void onResponse(Call<RevokeTokenResponse> call, Response<RevokeTokenResponse> response) {


                RevokeTokenResponse revokeTokenResponse = response.body();
                dismissProgressDialog();
                clearLoginData();
            }

            @Override
            public void onFailure(Call<RevokeTokenResponse> call, Throwable t) {
                dismissProgressDialog();
                clearLoginData();
                t.printStackTrace();
                CustomToast.showLongToastMessage(FleetOwnerMainActivity.this, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    /**
     * Ends the session locally. It reads the face-registration values, clears preferences, the
     * alert tables and Paper, writes those values back, removes the push registration, clears
     * notifications, cancels the tagged background work, and starts the login screen in a fresh
     * task.
     */
    private void clearLoginData() {
        try {
            CustomGoogleAnalyticsHelper.sendEvent(this, "LogOut", "LogOut", "LogOut");
            // These values must be read before the preferences are cleared, or there would be
            // nothing to write back afterwards.
            FR_HASH_MAP =   sharedPreferences.getString("FR_HASH_MAP", "");
            frRegisterImagePath = sharedPreferences.getString("TRAIN_FACE_PATH","");
            frRegisterMobileNo = sharedPreferences.getString("TRAIN_FACE_MOBILE_NO", "");
            sharedPreferencesEditor.clear();
            sharedPreferencesEditor.commit();
            DatabaseHelper.deleteTables(FleetOwnerMainActivity.this);
            // To remove Paper data
            Paper.book().destroy();
            // Runs after the clear has been committed, so only the three face-registration values
            // survive in preferences.
            dataSaveFRRegister();
            FcmRemover.fcmRemove();
            CallHelper.requestClearNotifications(this);
            WorkManager.getInstance().cancelAllWorkByTag(TAG_JIOLOCATER);
            Intent intent = new Intent(this, LoginActivity.class);
            // CLEAR_TASK with NEW_TASK removes every activity in the task, so back from the login
            // screen cannot return here.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                    | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Writes the face-registration values back into the cleared preferences. commit writes them
     * synchronously, and the following apply queues the same content again.
     */
    private void dataSaveFRRegister() {

        try {
            sharedPreferencesEditor.putString("TRAIN_FACE_PATH", frRegisterImagePath);
            sharedPreferencesEditor.putString("FR_HASH_MAP", FR_HASH_MAP);
            sharedPreferencesEditor.putString("TRAIN_FACE_MOBILE_NO", frRegisterMobileNo);
            sharedPreferencesEditor.commit();
            sharedPreferencesEditor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * When IS_LOGIN_FIRSTTIME is 0 and the stored mobile number, or else the admin user name,
     * equals the saved first-login value, it turns the walkthrough on and sets the counter to 2 so
     * the check does not fire again. It then starts a fresh instance of this activity, while the
     * current one keeps running its own onCreate.
     */
    private void isUserLoginFirstTime() {

            if (isFirsttimeLogin == 0) {
                if (mobileNoStr != null && firstLoginMobileNumber != null) {
                    if (mobileNoStr.equalsIgnoreCase(firstLoginMobileNumber)) {
                        sharedPreferencesEditorHelpScreen.putBoolean("FLEET_OWNER_HELP_SCREEN", true);
                        sharedPreferencesEditorHelpScreen.putBoolean("FLEET_OWNER_APP_WALKTHOUGHT_SCREEN", true);
                        sharedPreferencesEditorHelpScreen.commit();

                        // Set to 2 immediately, so the new instance started next does not take
                        // this path again.
                        sharedPreferences.edit().putInt("IS_LOGIN_FIRSTTIME", 2).apply();
                        startActivity(new Intent(this, FleetOwnerMainActivity.class));
                        return;
                    }
                }
                // Reached only when the mobile number did not match; the email comparison uses the
                // admin user name.
                if (adminUsernameStr != null && firstLoginEmail != null) {
                    if (adminUsernameStr.equalsIgnoreCase(firstLoginEmail)) {
                        sharedPreferencesEditorHelpScreen.putBoolean("FLEET_OWNER_HELP_SCREEN", true);
                        sharedPreferencesEditorHelpScreen.putBoolean("FLEET_OWNER_APP_WALKTHOUGHT_SCREEN", true);
                        sharedPreferencesEditorHelpScreen.commit();

                        sharedPreferences.edit().putInt("IS_LOGIN_FIRSTTIME", 2).apply();
                        startActivity(new Intent(this, FleetOwnerMainActivity.class));
                    }
                }
            }
    }

    /**
     * Runs when the walkthrough ends. For a site admin who is also a lite user it always opens the
     * add-more-device dialog. It first clears the stored first-login mobile number if that
     * matches, otherwise the first-login email if that matches, so a matching value is cleared
     * only once.
     */
    private void checkIsShowAddMoreDialog() {
        if(isSiteAdminLoggedIn && isLiteUserLoggedIn) {
            if (mobileNoStr != null && firstLoginMobileNumber != null) {
                if (mobileNoStr.equalsIgnoreCase(firstLoginMobileNumber)) {
                    sharedPreferences.edit().putString("IS_LOGIN_FIRSTTIME_MOBILE_NUMBER", "").apply();
                    showAddMoreDialog();
                    return;
                }
            }
        }

        if(isSiteAdminLoggedIn && isLiteUserLoggedIn) {
            if (adminUsernameStr != null && firstLoginEmail != null) {
                if (adminUsernameStr.equalsIgnoreCase(firstLoginEmail)) {
                    sharedPreferences.edit().putString("IS_LOGIN_FIRSTTIME_EMAIL", "").apply();
                    showAddMoreDialog();
                    return;
                }
            }
        }
        // Reached when neither first-login value matches; the dialog still opens, but no
        // preference is cleared.
        if(isSiteAdminLoggedIn && isLiteUserLoggedIn) {
            showAddMoreDialog();
        }

    }

    /**
     * Dismisses any dialog this activity still holds, removes a fragment already registered under
     * the same tag, then shows a new non-cancelable dialog in a back-stack transaction, so at most
     * one copy is attached.
     */
    private void showAddMoreDialog() {
        if (addMoreDeviceDialog != null) {
            addMoreDeviceDialog.dismiss();
        }
        addMoreDeviceDialog = new AddMoreDeviceDialog();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment prev = this.getSupportFragmentManager().findFragmentByTag("AddMoreDeviceDialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        addMoreDeviceDialog.setCancelable(false);
        addMoreDeviceDialog.show(ft, "AddMoreDeviceDialog");
    }

    /**
     * Static setter, so the callback stays installed across activity instances until another call
     * replaces it or passes null.
     */
    public static void setOnNotificationBoxTrigger(OnNotificationBoxTrigger onNotificationBoxTrigger) {
        FleetOwnerMainActivity.onNotificationBoxTrigger = onNotificationBoxTrigger;
    }


    /**
     * Handles the licence list result sent with request code 4. With RESULT_OK and data, it
     * switches to the trips tab with the returned trip type and selection type, and an empty PDID
     * list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 4 && resultCode == RESULT_OK && data != null) {
            String tripType = data.getStringExtra("TRIP_TYPE");
            ArrayList<String> allVehicleIgnitionAlertPdIds = new ArrayList<>();
            String tripSelectType = data.getStringExtra("TRIP_SELECT_TYPE");
            FragmentMethod(tripSelectType, tripType, allVehicleIgnitionAlertPdIds);
        }
    }
}
