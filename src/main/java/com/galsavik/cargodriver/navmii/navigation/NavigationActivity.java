/*
 * Runs the driver's turn-by-turn map screen for the current trip on top of the map SDK. Setup is
 * split across steps: onCreate wires the views and reads the stored trip, onResume starts SDK
 * initialization, and onStart waits and then retries until the SDK reports INITIALIZED, at which
 * point it attaches the map, listeners and preferences and builds a route plan. Trips with a route
 * id have their stops ordered and filtered through web calls before routing; other trips route
 * from the origin through the unreached touchpoints to the destination. A successful calculation
 * is drawn, selected and started automatically, and geofence and rerouting callbacks raise a
 * deviation dialog and an audio alert. Fields such as routes, selectedRouteIndex, isRouteApplied
 * and isNavigationAlreadyStarted carry the state between these steps, and clear and clearRoutes
 * reset it.
 */
package com.galsavik.cargodriver.navmii.navigation;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.PictureInPictureParams;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.util.Rational;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.snackbar.Snackbar;
import com.galsavik.cargodriver.R;
import com.galsavik.cargodriver.activities.CargoDriverMainActivity;
import com.galsavik.cargodriver.model.currenttrip.CTripData;
import com.galsavik.cargodriver.model.drivercreatetrip.WaypointsOrderResponse;
import com.galsavik.cargodriver.model.drivercreatetrip.add_route.DriverRouteDetailsData;
import com.galsavik.cargodriver.model.drivercreatetrip.add_route.RouteAllDirectioPoints;
import com.galsavik.cargodriver.model.drivercreatetrip.add_route.RouteDirectionStops;
import com.galsavik.cargodriver.navmii.BottomSheetMapMarkerDialog;
import com.galsavik.cargodriver.navmii.BottomSheetMapMarkerDialogNew;
import com.galsavik.cargodriver.navmii.DirectionsBottomSheetDialog;
import com.galsavik.cargodriver.navmii.PreferenceChangeListener;
import com.galsavik.cargodriver.navmii.PreferenceUtils;
import com.galsavik.cargodriver.navmii.Utils;
import com.galsavik.cargodriver.navmii.sdk.AddressInfo;
import com.galsavik.cargodriver.navmii.sdk.PlaceInfo;
import com.galsavik.cargodriver.navmii.sdk.SdkFragment;
import com.galsavik.cargodriver.navmii.sdkmanager.SdkTokenManager;
import com.galsavik.cargodriver.navmii.views.NavigationInfoController;
import com.galsavik.cargodriver.navmii.views.PlacesSheetView;
import com.galsavik.cargodriver.navmii.views.SpeedLimitController;
import com.galsavik.cargodriver.utils.GpsTracker;
import com.galsavik.cargodriver.webservices.GApiUtils;
import com.galsavik.cargodriver.webservices.GRetrofitService;
import com.galsavik.commons.utils.ApiFailedExceptionHandling;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GPSTracker;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.commons.utils.googleKey.DecodeApiKey;
import com.galsavik.cargodriver.model.distance_matrix.DrivingDurationResponse;
import com.galsavik.fleetowner.utils.Helper;
import com.telvavik.sdk.Sdk;
import com.telvavik.sdk.common.Color;
import com.telvavik.sdk.common.MapCoordinates;
import com.telvavik.sdk.common.MapRectangle;
import com.telvavik.sdk.common.Place;
import com.telvavik.sdk.common.PoiCategory;
import com.telvavik.sdk.map.AutoZoomMode;
import com.telvavik.sdk.map.CameraMovementReason;
import com.telvavik.sdk.map.CameraPosition;
import com.telvavik.sdk.map.GeoMarker;
import com.telvavik.sdk.map.GeoObject;
import com.telvavik.sdk.map.MapView;
import com.telvavik.sdk.navigation.NavigationManager;
import com.telvavik.sdk.positioning.GpsStatus;
import com.telvavik.sdk.positioning.Position;
import com.telvavik.sdk.positioning.PositionManager;
import com.telvavik.sdk.routecalculation.Route;
import com.telvavik.sdk.routecalculation.RouteCalculationError;
import com.telvavik.sdk.routecalculation.RouteCalculationFailureInfo;
import com.telvavik.sdk.routecalculation.RouteCalculationOptions;
import com.telvavik.sdk.routecalculation.RouteCalculationResult;
import com.telvavik.sdk.routecalculation.RouteCalculationSession;
import com.telvavik.sdk.routecalculation.RoutePlanPoint;
import com.telvavik.sdk.routecalculation.RoutingManager;
import com.telvavik.sdk.routecalculation.RoutingOptimization;
import com.telvavik.sdk.routecalculation.RoutingType;
import com.telvavik.sdk.routecalculation.VehicleType;
import com.telvavik.sdk.routegeofence.RouteGeofenceManager;
import com.telvavik.sdk.routenavigation.Direction;
import com.telvavik.sdk.routenavigation.GuidanceListener;
import com.telvavik.sdk.routenavigation.GuidanceOutput;
import com.telvavik.sdk.routenavigation.ReroutingListener;
import com.telvavik.sdk.routenavigation.RouteNavigator;
import com.telvavik.sdk.routenavigation.WaypointsPassedListener;
import com.telvavik.sdk.routevisualization.RouteDisplayParametersBuilder;
import com.telvavik.sdk.routevisualization.RouteMarker;
import com.telvavik.sdk.routevisualization.RouteVisualizer;
import com.telvavik.sdk.routevisualization.RouteVisualizerRequest;
import com.telvavik.sdk.util.Util;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is its own listener for clicks, camera movement, place taps, POI category updates,
 * marker dialogs and map taps, so every such callback arrives on one of the methods below.
 */
@SuppressWarnings({"WeakerAccess"})
public class NavigationActivity extends AppCompatActivity implements View.OnClickListener, MapView.CameraMovementListener, MapView.PlaceListener, PlacesSheetView.Listener,
        Sdk.PoiCategoriesListener, BottomSheetMapMarkerDialogNew.Listener, BottomSheetMapMarkerDialog.Listener, MapView.MapTapListener {
    // Prefix that getPoiCategoryPreferenceKey joins to a category name to form the
    // default-preferences key deciding whether that POI category is drawn.
    private static final String POI_CATEGORY_PREFERENCE_KEY_PREFIX = "key_poiCategory.";
    // Request code passed with the location permission request in checkPermissions.
    private static final int REQUEST_CODE_PERMISSIONS = 1;
    // Zoom used while no route plan has been built; onClick, reAlignMap and
    // onSnapToPositionButtonClicked pick it when isNavigationAlreadyStarted is false.
    private static final float DEFAULT_ZOOM_LEVEL = 14;
    // Zoom used once navigation has started, both for the snap-to-position actions and for the
    // tilted camera set in toggleLiveRoute and setCameraTilt.
    private static final float NAVIGATION_ZOOM_LEVEL = 16;
    // Camera tilt applied together with the navigation zoom when a route starts; setZoomLevel puts
    // the tilt back to 0.
    private static final float TILT_NAVIGATION = 60f;
    // Preference keys handed to PreferenceChangeListener.create in onCreate, whose callback is
    // PreferenceChangeCallback below.
    private static final List<Integer> PREFERENCE_KEY_IDS_TO_LISTEN = Arrays.asList(
            R.string.key_navigation_guidanceOutput,
            R.string.key_navigation_language,
            R.string.key_navigation_autozoomEnabled,
            R.string.key_navigation_routeGeofenceEnabled,
            R.string.key_navigation_routeGeofenceAccuracy);
    // Only fine location is required; hasPermissions checks each entry and checkPermissions
    // requests the whole array at once.
    private static final String[] REQUIRED_PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION,};
    // Margin in dp kept around the selected route's bounding box when updateRouteOverview frames
    // it on screen.
    private static final int ROUTE_OVERVIEW_PADDING_DP = 50;
    // Duration argument given to the tilt and zoom camera animations.
    private static final float ANIMATION_DURATION = 0.5f;
    // Process-wide SDK instance; every SDK manager used in this activity is reached through it.
    private final Sdk sdk = Sdk.getInstance();
    // Registered on each attempt of initializedOnStart and removed in onDestroy, sdkRemovefun and
    // onPauseNavmii; it is removed before it is added so repeated attempts hold one registration.
    private final Sdk.StateChangeListener stateChangeListener = new SdkStateListener();
    private MapView map_map_view;
    private MapView.CameraController cameraController;
    private NavigationInfoController navigationInfoController;
    private View navigationInfoView;
    private View stepsButton, clear_button, realign_map_iv, colse_button;
    ImageView compassimg;
    private BottomSheetBehavior<View> placesSheetBehavior;
    private boolean canApplyRoute;
    private boolean isRouteApplied;
    private MenuItem applyRouteMenuItem;
    private ImageView navigationButton, snapToPositionButton;

    private ImageView demoRouteButton;
    // Tracks speed limit for current GPS position.
    private final SpeedLimitController speedLimitController = new SpeedLimitController();

    // The SDK listeners are single final instances so that each remove call in removeSdkListeners
    // and sdkRemovefun matches the object that was added.
    private final NavigationListener navigationListener = new NavigationListener();

    private final PositionListener positionListener = new PositionListener();
    private final RouteVisualizerRequestListener routeVisualizerRequestListener = new RouteVisualizerRequestListener();
    private final RouteGeofenceListener routeGeofenceListener = new RouteGeofenceListener();
    // Result of the last successful calculation; isRouteCalculated needs both this and a non-empty
    // routes list.
    private RouteCalculationResult routeCalculationResult;
    // Sorted routes from the last successful calculation; selectedRouteIndex points into it, and
    // clearRoutes empties it before every new calculation.
    private List<Route> routes = new ArrayList<>();
    // Index of the route shown and navigated; -1 means none, which makes updateRoutesOnMap,
    // applySelectedRoute and updateRouteOverview do nothing.
    private int selectedRouteIndex = -1;
    // Blocking dialog shown while a route is calculated; cancelling it cancels
    // routeCalculationSession and runs the full back-navigation teardown.
    private ProgressDialog routeCalculationDialog;
    // Session from the latest calculateRoute call, kept so the progress dialog's cancel can abort
    // it; each new calculation overwrites it.
    private RouteCalculationSession routeCalculationSession;
    // Latest visualizer request, either delivered by the route navigator's listener or built by
    // updateRoutesOnMap; updateRoutesOnMap extends it instead of starting from an empty request.
    private RouteVisualizerRequest routeVisualizerRequest;
    private final MapView.GeoObjectListener geoObjectListener = new GeoObjectListener();
    ViewGroup speedLimitContainer;
    private SharedPreferences.OnSharedPreferenceChangeListener preferenceChangeListener;

    // Zoom that fits every place of the last multi-place tap; onPlaceSelected reuses it and stays
    // at 0 until a tap has happened.
    private float cameraZoomForSelectedPlaces = 0;

    private PlacesSheetView placesSheetView;

    // Places from the last single tap on POIs, replaced on every such tap.
    ArrayList<Place> placeList = new ArrayList<>();
    // Markers added by addMarker, kept so clearMarker can remove them from the map.
    private List<GeoMarker> poiMarkerList = new ArrayList<>();

    public SharedPreferences sharedPreferences;
    private SharedPreferences.Editor sharedPreferencesEditor;
    private GRetrofitService gretrofitService;
    private GifProgressDialog gifProgressDialog;
    // reRoute takes the last entry of wayLat and, at the same index, of wayLng as the destination,
    // so both lists must be the same length and non-empty.
    public ArrayList<String> wayLat = new ArrayList<>();
    public ArrayList<String> wayLng = new ArrayList<>();
    // Set true in every onResume; while true, each route builder stores the current GPS position
    // as sourcePosition.
    boolean firstTime = true;
    // Start point used by reRoute, taken from the position manager by the route builders and by
    // toggleLiveRoute.
    Position sourcePosition;
    // Set from the first GPS fix seen by PositionListener; while it is non-null, later fixes are
    // not recorded.
    MapCoordinates sourceCoordinates;
    // Fix used by the compass tap in onClick, captured together with sourceCoordinates.
    Position userPosition;
    // Set by every route builder and cleared by clear; it stops
    // startPositionUpdatesAndAddGuidanceListenerIfInitialize from building a second plan and picks
    // navigation zoom and POI hiding.
    boolean isNavigationAlreadyStarted = false;
    boolean isClearButtonClicked = true;
    MapCoordinates currentMapCoordinates;
    boolean reverseGeoCoding = false;
    // Ensures the guidance listener is added and position updates started only once between
    // resets; onPause and clear set it back to false.
    boolean voiceListenerAdded = false;
    boolean boolClearClicked = false;
    // Once the settings screen has been opened, initializedOnStart keeps the current zoom instead
    // of resetting it to the default when the activity starts again.
    boolean boolSettingsClicked = false;
    // Set when the route calculation dialog closes; the map tap handlers read it.
    private boolean isStartButtonClicked = false;

    // Step list shown by the steps button, rebuilt from the selected route each time
    // updateRoutesOnMap runs.
    private List<CustomDirections> directionList = new ArrayList<>();
    // Distance of WAYPOINT_REACHED entries carried forward in updateRoutesOnMap until it is added
    // to the next real direction.
    private float previousDistance = 0;
    MapCoordinates placeMapCoordinates;
    boolean boolPlaceSelected = false;
    boolean boolSourceDestinationSelected = false;
    // Trip read from the Paper store in getIntenetView; null means no trip coordinates are
    // available for routing.
    private CTripData cTripData = null;
    private DriverRouteDetailsData driverRouteDetailsData = null;
    // Allows a single fallback to NavigationSourceToDestination after a NO_ROUTE_FOUND or
    // NO_ROAD_NEAR_WAYPOINT error; it is never set back to true, so the fallback happens at most
    // once per activity instance.
    private boolean noRoutesFoundStatus = true;
    private List<RouteDirectionStops> stopPointStaticStr = null;
    // Pipe-separated "lat,lng" list of the stops collected by navigationWayPointsFilter, sent as
    // the waypoints of the directions request.
    private String stopListDestinationPointsPOI = "";
    private String wayPointOrderPOI = "";
    // Stops gathered by navigationWayPointsFilter, keyed 0, 1, 2 in the order they were kept;
    // waypoint_order values from the directions response index into it.
    private HashMap<Integer, RouteAllDirectioPoints> routeStopsTouchpointsListHashMap = new HashMap<>();
    // Stops in travel order: key 0 is the trip source and keys from 1 follow waypoint_order;
    // distance values are added later and the map is saved to Paper.
    private HashMap<Integer, RouteAllDirectioPoints> routeStopsTouchpointsListHashMapWayOrder = new HashMap<>();
    // Copy of the ordered stops read back from Paper under the booking-specific key in
    // callRouteDrivingDistanceMatrixCurrentLocationAPI.
    private HashMap<Integer, RouteAllDirectioPoints> routeStopsTouchpointsListHashPaperDB = null;
    // Last key used in routeStopsTouchpointsListHashMap; -1 means no stop has been kept yet.
    private int routeStopsTouchpointsListHashMapIndex = -1;
    private String originLatStr = null, originLonStr = null;
    private String destinationLatStr = null, destinationLonStr = null;
    private String tripBookingId = "";
    // Route plan points for trips with a route id; navigationMapTrip turns each non-zero entry
    // into a RoutePlanPoint, in list order.
    private ArrayList<RouteAllDirectioPoints> allDirectioPointsAfterFilterArrayList = null;
    // Suffix of the Paper key for the ordered stops; for booking id "B7" the key is "B7_100".
    private int DB_SAVE_NAME = 100;
    // True while a deviation dialog is showing; the rerouting and geofence-exit callbacks skip
    // showing another until Continue or the 6 s timer clears it.
    private boolean boolReRouteShowing = false;
    // The rerouting listener added by the latest route build, removed before the next one is added.
    private ReroutingListener reroutingListener = null;
    // Set once the map geo-object, POI and POI category listeners have been added.
    private boolean mapListenersAdded = false;
    // Set on a geo-object click and consumed by the following release, so each click is handled by
    // onGeoObjectRelease once.
    boolean showPOI = true;

    public Place place;

    // Matches the stored guidance-output string against the NONE and TEXT resource values;
    // TextUtils.equals accepts null, and any other value returns null, which makes
    // applyGuidanceOutputPreference leave the SDK setting unchanged.
    @Nullable
    public static GuidanceOutput getGuidanceOutputFromPersistedString(@NonNull Context context, @Nullable String preferenceString) {
        try {
            if (TextUtils.equals(preferenceString, context.getString(R.string.entryValue_navigation_guidanceOutput_none))) {
                return GuidanceOutput.NONE;
            } else if (TextUtils.equals(preferenceString, context.getString(R.string.entryValue_navigation_guidanceOutput_text))) {
                return GuidanceOutput.TEXT;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // Unlike the other converters this one never returns null: a null or unknown string falls back
    // to SPEED, so the map always receives a mode.
    public static AutoZoomMode getAutozoomModeFromPersistedString(@NonNull Context context, @Nullable String preferenceString) {
        try {
            if (TextUtils.equals(preferenceString, context.getString(R.string.entryValue_navigation_autozoomMode_atDirections))) {
                return AutoZoomMode.DIRECTION;
            } else if (TextUtils.equals(preferenceString, context.getString(R.string.entryValue_navigation_autozoomMode_onSpeed))) {
                return AutoZoomMode.SPEED;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return AutoZoomMode.SPEED;
    }

    // Returns null for a string that matches none of the four optimization values;
    // buildRouteCalculationOptions then leaves the optimization unset.
    @Nullable
    private static RoutingOptimization getRouteOptimizationByPreferenceString(@NonNull Context context, @Nullable String preferenceString) {
        try {
            if (TextUtils.equals(preferenceString, context.getString(R.string.entryValue_routing_optimization_fastest))) {
                return RoutingOptimization.FASTEST;
            } else if (TextUtils.equals(preferenceString, context.getString(R.string.entryValue_routing_optimization_easy))) {
                return RoutingOptimization.EASIEST;
            } else if (TextUtils.equals(preferenceString, context.getString(R.string.entryValue_routing_optimization_economical))) {
                return RoutingOptimization.ECONOMICAL;
            } else if (TextUtils.equals(preferenceString, context.getString(R.string.entryValue_routing_optimization_shortest))) {
                return RoutingOptimization.SHORTEST;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // Maps the stored vehicle string to one of six types; null for anything else, and
    // buildRouteCalculationOptions then leaves the vehicle type unset.
    @Nullable
    private static VehicleType getVehicleTypeByPreferenceString(@NonNull Context context, @Nullable String preferenceString) {
        try {
            if (TextUtils.equals(preferenceString, context.getString(R.string.entryValue_routing_vehicleType_car))) {
                return VehicleType.CAR;
            } else if (TextUtils.equals(preferenceString, context.getString(R.string.entryValue_routing_vehicleType_motorcycle))) {
                return VehicleType.MOTORCYCLE;
            } else if (TextUtils.equals(preferenceString, context.getString(R.string.entryValue_routing_vehicleType_cycle))) {
                return VehicleType.CYCLE;
            } else if (TextUtils.equals(preferenceString, context.getString(R.string.entryValue_routing_vehicleType_rvLorry))) {
                return VehicleType.LORRY;
            } else if (TextUtils.equals(preferenceString, context.getString(R.string.entryValue_routing_vehicleType_truck))) {
                return VehicleType.TRUCK;
            } else if (TextUtils.equals(preferenceString, context.getString(R.string.entryValue_routing_vehicleType_deliveryTruck))) {
                return VehicleType.DELIVERY_TRUCK;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The whole setup sits in one try block, so an exception at any step skips the remaining
        // steps and leaves the activity only partly wired.
        try {
            sharedPrefrence();
            Helper.changeScreenOrientation(NavigationActivity.this, this);
            // Thread policy for the main thread that detects every violation type and only logs
            // it, so disk or network work here is reported without stopping the app.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build();
            StrictMode.setThreadPolicy(policy);
            // The layout must be set before oncreateRefresh looks up any view.
            setContentView(R.layout.activity_navigation);

            // Keeps screen on while this Activity is visible.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setDisplayShowHomeEnabled(true);
            }
            // Paper must be initialized before getIntenetView and the web callbacks read or write
            // the store.
            Paper.init(this);
            this.gretrofitService = GApiUtils.getPlaceIDRetrofitService();
            gifProgressDialog = new GifProgressDialog(this);
            // The listener is only created here; initializedOnStart registers it and onDestroy
            // unregisters it.
            preferenceChangeListener = PreferenceChangeListener.create(this, PREFERENCE_KEY_IDS_TO_LISTEN, new PreferenceChangeCallback());
            oncreateRefresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void sharedPrefrence() {
        // Private app preferences; playMediaVoiceAlertsAsset later reads LANGUAGE_TYPE from them.
        this.sharedPreferences = getApplicationContext().getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        this.sharedPreferencesEditor = this.sharedPreferences.edit();
    }

    private void oncreateRefresh() {
        try {
            // Created first because checkPermissions in onResume only triggers SDK initialization
            // when this manager exists.
            sdktokenManager = new SdkTokenManager(NavigationActivity.this);

            map_map_view = (MapView) findViewById(R.id.map_map_view);

            // Map behaviour: double-tap zoom off, POIs on until navigation starts, auto zoom off
            // but bounded to 11 through 21 for when it is turned on, traffic jams hidden.
            if(map_map_view != null){
                map_map_view.addMapTapListener(this);
                cameraController = map_map_view.getCameraController();
                map_map_view.setMapZoomOnDoubleTapEnabled(false);
                map_map_view.setPoiShownOnMap(true);
                map_map_view.setAutoZoomEnabled(false);
                map_map_view.setMinAutoZoomLevel(11);
                map_map_view.setMaxAutoZoomLevel(21);
                map_map_view.setJamsShownOnMap(false);
            }

            clear_button = findViewById(R.id.clear_button);
            clear_button.setOnClickListener(this);
            realign_map_iv = findViewById(R.id.realign_map_iv);
            realign_map_iv.setOnClickListener(this);

            colse_button = findViewById(R.id.colse_button);
            colse_button.setOnClickListener(this);

            stepsButton = findViewById(R.id.steps_button);
            stepsButton.setOnClickListener(this);

            demoRouteButton = findViewById(R.id.demo_route_button);
            demoRouteButton.setOnClickListener(this);


            navigationButton = findViewById(R.id.navigation_button);
            navigationButton.setOnClickListener(this);
            compassimg = (ImageView) findViewById(R.id.compass_img);
            compassimg.setOnClickListener(this);

            snapToPositionButton = findViewById(R.id.snap_to_position_button);
            snapToPositionButton.setOnClickListener(this);
            placesSheetView = findViewById(R.id.bottom_sheet);
            placesSheetView.setListener(this);
            // placesSheetBehavior has to exist before hideBottomSheet runs two lines below.
            placesSheetBehavior = BottomSheetBehavior.from(placesSheetView);
            // showRoute wires the settings button and hides speed-limit and navigation-info views
            // until a route exists.
            showRoute();
            hideBottomSheet();

            // The stored trip is read last; it is only used once the SDK has initialized in
            // onStart.
            getIntenetView();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getIntenetView() {
        try {
            // Reads the trip and route details from the Paper store; a missing key yields null for
            // that field.
            cTripData = Paper.book().read("navmii_tripdetails");
            driverRouteDetailsData = Paper.book().read("driverRouteDetailsData");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Builds the route plan and starts a calculation; for trips with a route id it uses the
    // filtered, ordered stop list, and otherwise origin, unreached touchpoints and destination.
    private void navigationMapTrip(CTripData cTripData) {
        try {
            // Copies the trip endpoints and booking id into fields so reAlignMap and the Paper
            // keys can use them.
            if (cTripData != null) {
                this.originLatStr = cTripData.getSource().getLat();
                this.originLonStr = cTripData.getSource().getLon();
                this.destinationLatStr = cTripData.getDestination().getLat();
                this.destinationLonStr = cTripData.getDestination().getLon();
                this.tripBookingId = cTripData.getBookingid();
            }
            // Marked as started before any coordinate checks, so a later
            // startPositionUpdatesAndAddGuidanceListenerIfInitialize does not build another plan
            // even when this one fails.
            isNavigationAlreadyStarted = true;
            if (map_map_view != null) {
                map_map_view.setPoiShownOnMap(false);
            }
            ArrayList<RoutePlanPoint> routePlanPoints = new ArrayList<>();
            if (sdk != null && sdk.getPositionManager() != null) {
                PositionManager positionManager = sdk.getPositionManager();
                if (positionManager != null) {
                    Position position = positionManager.getCurrentPosition();
                    if (position != null) {
                        // The current position is stored as sourcePosition only on the first pass
                        // after onResume; it is not added to the plan here.
                        if (firstTime) {
                            sourcePosition = position;
                        }
                    }
                } else {
                    return;
                }
            }
            boolean validOriginCoordinates = false;
            boolean validDestinationCoordinates = false;
            // Route-id trips: the plan is allDirectioPointsAfterFilterArrayList in order, skipping
            // entries with a zero latitude or longitude; with no filtered list the current GPS fix
            // becomes the only leading point. Origin counts as valid in both cases, even when no
            // GPS fix could be added.
            if (cTripData != null && cTripData.getRouteid() != null && !cTripData.getRouteid().isEmpty()) {
                if (allDirectioPointsAfterFilterArrayList != null && allDirectioPointsAfterFilterArrayList.size() > 0) {
                    for (int i = 0; i < allDirectioPointsAfterFilterArrayList.size(); i++) {
                        if (allDirectioPointsAfterFilterArrayList.get(i).getLat() != 0 && allDirectioPointsAfterFilterArrayList.get(i).getLng() != 0) {
                            MapCoordinates mapCoordinates = new MapCoordinates(allDirectioPointsAfterFilterArrayList.get(i).getLat(), allDirectioPointsAfterFilterArrayList.get(i).getLng());
                            RoutePlanPoint routePlanPoint = RoutePlanPoint.createWithCoordinates(mapCoordinates);
                            routePlanPoints.add(routePlanPoint);
                        }
                    }
                } else {
                    GpsTracker gpsTracker = new GpsTracker(NavigationActivity.this);
                    if (gpsTracker.canGetLocation()) {
                        if (gpsTracker.getLatitude() != 0 && gpsTracker.getLongitude() != 0) {
                            MapCoordinates mapCoordinates = new MapCoordinates(gpsTracker.getLatitude(), gpsTracker.getLongitude());
                            RoutePlanPoint routePlanPoint = RoutePlanPoint.createWithCoordinates(mapCoordinates);
                            routePlanPoints.add(routePlanPoint);
                        } else {
                            CustomToast.showShortToastMessage(NavigationActivity.this, "GPS fix not available, Please try again");
                        }
                    } else {
                        gpsTracker.showSettingsAlert();

                    }
                }
                validOriginCoordinates = true;
            } else {
                // Origin is added only when both strings are non-empty; Double.parseDouble throws
                // on text that is not a number, and the outer catch then abandons the plan.
                if (originLatStr != null && !originLatStr.isEmpty() && originLonStr != null && !originLonStr.isEmpty()) {
                    MapCoordinates originCoordinates = new MapCoordinates(Double.parseDouble(originLatStr), Double.parseDouble(originLonStr));
                    RoutePlanPoint startPoint = RoutePlanPoint.createWithCoordinates(originCoordinates);
                    routePlanPoints.add(startPoint);
                    validOriginCoordinates = true;
                }
                // A touchpoint is kept only if its latitude and longitude both differ from the
                // previous kept one. Example with prev 0,0: A(1,2) is kept; B(1,3) has the same
                // latitude and is skipped; C(4,5) is kept.
                double prevLatTC = 0.0, prevLonTC = 0.0;
                if (cTripData != null && cTripData.getTouchpoints() != null && cTripData.getTouchpoints().size() > 0) {
                    for (int i = 0; i < cTripData.getTouchpoints().size(); i++) {
                        if (cTripData.getTouchpoints().get(i) != null) {
                            if (cTripData.getTouchpoints().get(i).getLoc() != null && cTripData.getTouchpoints().get(i).getLoc().getLat() != null && !cTripData.getTouchpoints().get(i).getLoc().getLat().isEmpty() && Double.parseDouble(cTripData.getTouchpoints().get(i).getLoc().getLat()) != 0 &&
                                    cTripData.getTouchpoints().get(i).getLoc().getLon() != null && !cTripData.getTouchpoints().get(i).getLoc().getLon().isEmpty() && Double.parseDouble(cTripData.getTouchpoints().get(i).getLoc().getLon()) != prevLonTC &&
                                    Double.parseDouble(cTripData.getTouchpoints().get(i).getLoc().getLat()) != prevLatTC) {
                                prevLatTC = Double.parseDouble(cTripData.getTouchpoints().get(i).getLoc().getLat());
                                prevLonTC = Double.parseDouble(cTripData.getTouchpoints().get(i).getLoc().getLon());
                                // Touchpoints below getTchRchCnt are already reached and are not
                                // added, but they still update prevLatTC/prevLonTC. With a count
                                // of 1, A above only sets prev and C is the first one added.
                                if (i >= cTripData.getTchRchCnt()) {
                                    MapCoordinates originCoordinatesTC = new MapCoordinates(Double.parseDouble(cTripData.getTouchpoints().get(i).getLoc().getLat()), Double.parseDouble(cTripData.getTouchpoints().get(i).getLoc().getLon()));
                                    RoutePlanPoint startPointTC = RoutePlanPoint.createWithCoordinates(originCoordinatesTC);
                                    routePlanPoints.add(startPointTC);
                                }
                            }
                        }
                    }
                }
            }

            // The destination always goes last; without it no calculation starts and a toast is
            // shown instead.
            if (destinationLatStr != null && !destinationLatStr.isEmpty() && destinationLonStr != null && !destinationLonStr.isEmpty()) {
                MapCoordinates destinationCoordinates = new MapCoordinates(Double.parseDouble(destinationLatStr), Double.parseDouble(destinationLonStr));
                RoutePlanPoint startPoint = RoutePlanPoint.createWithCoordinates(destinationCoordinates);
                routePlanPoints.add(startPoint);
                validDestinationCoordinates = true;
            }

            if (validOriginCoordinates && validDestinationCoordinates) {
                if (sdk != null && sdk.getRoutingManager() != null) {
                    // The session is kept so the progress dialog can cancel it;
                    // onRouteCalculationStarted then clears any previous routes and shows the
                    // dialog.
                    routeCalculationSession = sdk.getRoutingManager().calculateRoute(routePlanPoints, buildRouteCalculationOptions(), new RouteCalculationListener());
                    onRouteCalculationStarted();

                    if (sdk.getRouteNavigator() != null) {
                        // Every call replaces the previous rerouting listener. boolReRouteShowing
                        // lets only one deviation dialog show at a time; Continue or the 6 s timer
                        // in showDialog clears it.
                        removeReroutingListener();
                        reroutingListener = new ReroutingListener() {
                            @Override
                            public void onReroutingStarted() {
                            }

                            @Override
                            public void onReroutingFinished(Route route) {
                                // A finished reroute plays the deviation audio and shows the
                                // dialog once; later reroutes are ignored until the flag is
                                // cleared.
                                if (!boolReRouteShowing) {
                                    playMediaVoiceAlertsAsset("route_deviation.mp3");
                                    showDialog();
                                    boolReRouteShowing = true;
                                }
                            }
                        };
                        sdk.getRouteNavigator().addReroutingListener(reroutingListener);
                    }
                }
            } else {
                Toast.makeText(this, "Unable to find the route", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Registers a listener that, whenever waypoints are passed, recalculates from the remaining
    // plan points and shows the calculation dialog again, replacing routeCalculationSession.
    private void addPassedWaypoints() {
        try {
            if (sdk != null && sdk.getRouteNavigator() != null) {
                sdk.getRouteNavigator().addWaypointsPassedListener(new WaypointsPassedListener() {
                    @Override
                    public void onWaypointsPassed(int index, ArrayList<RoutePlanPoint> nextRoutePoints) {
                        if (sdk.getRoutingManager() != null) {
                            routeCalculationSession = sdk.getRoutingManager().calculateRoute(nextRoutePoints, buildRouteCalculationOptions(), new RouteCalculationListener());
                            onRouteCalculationStarted();
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void showRoute() {
        try {
            findViewById(R.id.settings_button).setOnClickListener(this);
            // Speed limit and navigation info stay hidden until a route calculation succeeds or
            // navigation is applied.
            speedLimitContainer = findViewById(R.id.speed_limit_container);
            speedLimitContainer.setVisibility(View.GONE);
            speedLimitController.setViewContainer(speedLimitContainer);
            navigationInfoView = findViewById(R.id.navigation_info);
            navigationInfoView.setVisibility(View.GONE);

            if (map_map_view != null) {
                // The overview waits 1 s because updateRouteOverview returns early while the map
                // still has zero width or height.
                map_map_view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        updateRouteOverview();
                    }
                }, 1000);
            }
            updateRoutingInfoView();
            updateNavigationInfoView();
            updateRouteButtons();
            updateGpsStatusView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // The rerouting listener is removed first, then the guidance speech engine is shut down
        // and the preference, state and POI category listeners are unregistered.
        super.onDestroy();
        removeReroutingListener();
        try {
            // The cast always holds because guidanceListener is created as a GuidanceTextListener;
            // clearing textToSpeech means a later guidance text would create a new engine.
            GuidanceTextListener guidanceTextListener = (GuidanceTextListener) guidanceListener;
            if (guidanceTextListener.textToSpeech != null) {
                guidanceTextListener.textToSpeech.shutdown();
                guidanceTextListener.textToSpeech = null;
            }
            PreferenceManager.getDefaultSharedPreferences(this).unregisterOnSharedPreferenceChangeListener(preferenceChangeListener);
            sdk.removeStateChangeListener(stateChangeListener);
            sdk.removePoiCategoriesListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // The field is cleared even when the navigator cannot be reached, so the next route build
    // starts with no stale listener reference.
    private void removeReroutingListener() {
        try {
            if (reroutingListener != null && sdk != null && sdk.getRouteNavigator() != null) {
                sdk.getRouteNavigator().removeReroutingListener(reroutingListener);
            }
            reroutingListener = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Shows the GIF progress and waits 3 s before setup; updateControlsVisibility hides the
        // progress once the SDK is no longer INITIALIZING.
        showProgressDialog();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                initializedOnStart();
            }
        }, 3000);
    }

    // Performs the map and navigation setup once the SDK is initialized; until then it reschedules
    // itself every 5 s. SdkStateListener runs the same setup when the state changes to
    // INITIALIZED.
    private void initializedOnStart() {
        try {
            if (sdk != null) {
                if (map_map_view != null) {
                    if (sdk.getState() == Sdk.State.INITIALIZED) {
                        showProgressDialog();
                        // The map must be attached to the SDK before POI settings, camera changes
                        // or route drawing apply to it.
                        sdk.setActiveMapView(map_map_view);
                        applyPoiCategoryVisibilityPreference();
                        if (!boolSettingsClicked) {
                            setZoomLevel(DEFAULT_ZOOM_LEVEL);
                        }
                        addSdkListeners();
                        applyAllNavigationPreferences();
                        if (speedLimitController != null) {
                            if (sdk.getNavigationManager() != null) {
                                speedLimitController.setNavigationManager(sdk.getNavigationManager());
                            }
                        }
                        // Builds the route plan when none exists yet, then starts position updates
                        // and guidance.
                        startPositionUpdatesAndAddGuidanceListenerIfInitialize();
                    } else {
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                initializedOnStart();
                            }
                        }, 5000);
                    }
                    // These registrations run on every attempt, including the retries scheduled
                    // above, whether or not the SDK is initialized yet. Listeners are removed
                    // before being added again, and the map listeners are added only once.
                    updateControlsVisibility();
                    sdk.removeStateChangeListener(stateChangeListener);
                    sdk.addStateChangeListener(stateChangeListener);
                    PreferenceManager.getDefaultSharedPreferences(NavigationActivity.this).registerOnSharedPreferenceChangeListener(preferenceChangeListener);
                    if (map_map_view != null) {
                        if (map_map_view.getCameraController() != null) {
                            map_map_view.getCameraController().removeCameraMovementListener(this);
                            map_map_view.getCameraController().addCameraMovementListener(this);
                        }
                        if (!mapListenersAdded) {
                            mapListenersAdded = true;
                            map_map_view.addGeoObjectListener(geoObjectListener);
                            sdk.addPoiCategoriesListener(this);
                            map_map_view.addPoiListener(this);
                        }
                    }
                    // When a route is already running the camera goes back to following GPS at
                    // navigation zoom.
                    if (isNavigationAlreadyStarted) {
                        onSnapToPositionButtonClicked();
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Adds the headless SdkFragment under a fixed tag through the platform fragment manager.
    private void initnavmiiSDKAddFragment() {
        try {
            getFragmentManager().beginTransaction().add(new SdkFragment(), "com.telvavik.sdksampleapp.sdk.SdkFragment").commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_navigation, menu);
        // The apply-route item is kept so updateMenu can show it only while canApplyRoute is true.
        applyRouteMenuItem = menu.findItem(R.id.apply_route);
        updateMenu();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            // Home closes the activity directly with finish, without the SDK teardown and
            // main-activity launch of onBackPressNavmiiMaps.
            finish();
            return true;
        } else if (itemId == R.id.apply_route) {
            // Applying is a no-op once a route is applied; see applySelectedRoute.
            applySelectedRoute();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void updateMenu() {
        try {
            if (applyRouteMenuItem != null) {
                applyRouteMenuItem.setVisible(canApplyRoute);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Hides the progress as soon as the SDK leaves INITIALIZING, whether it reached INITIALIZED or
    // not, and shows the snap-to-position button only when it is INITIALIZED.
    private void updateControlsVisibility() {
        try {
            if (sdk != null) {
                if (sdk.getState() != Sdk.State.INITIALIZING) {
                    dismissProgressDialog();
                }
                boolean isSdkInitialized = sdk.getState() == Sdk.State.INITIALIZED;
                snapToPositionButton.setVisibility(isSdkInitialized ? View.VISIBLE : View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.snap_to_position_button) {
            if (map_map_view != null) {
                // Re-enables camera following, which a map gesture switches off in onCameraMoved.
                map_map_view.setFollowGpsPosition(true);
            }
            if (isNavigationAlreadyStarted) {
                setZoomLevel(NAVIGATION_ZOOM_LEVEL);
            } else {
                setZoomLevel(DEFAULT_ZOOM_LEVEL);
            }
        } else if (id == R.id.realign_map_iv) {
            reInstalizedNavmiiMaps();
        } else if (id == R.id.settings_button) {
            boolSettingsClicked = true;
            startNavigationPreferenceActivity();
        } else if (id == R.id.steps_button) {
            showDirectDialog();
        } else if (id == R.id.clear_button) {
            // clear stops guidance and resets the navigation flags; clearRoutes then removes the
            // drawn routes and the calculation state.
            clear();
            clearRoutes();
        } else if (id == R.id.colse_button) {
            onBackPressed();
        } else if (id == R.id.compass_img) {
            try {
                // Needs a non-zero fix in userPosition; the position built below uses course 0,
                // and that course is the rotation target passed to rotateCompassImage.
                if (userPosition != null && userPosition.coordinates() != null && userPosition.coordinates().getLatitude() != 0 && userPosition.coordinates().getLongitude() != 0) {
                    MapCoordinates userMapCoordinates = new MapCoordinates(userPosition.coordinates().getLatitude(), userPosition.coordinates().getLongitude());
                    Position position = Position.createWithCoordinatesAndCourse(userMapCoordinates, 0);
                    float course = position.course();
                    rotateCompassImage(this.compassimg, course);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Restarts the whole map screen: deinitializes the SDK if it is up, clears state, and after
    // 2.5 s relaunches this activity with its own intent and finishes the current one.
    private void reInstalizedNavmiiMaps() {
        try {
            showProgressDialog();
            if (sdk != null) {
                if (sdk.getState() == Sdk.State.INITIALIZED) {
                    sdkRemovefun();
                    sdk.deinitializeSdk();
                }
                clear();
                clearRoutes();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startActivity(getIntent());
                        finish();
                        dismissProgressDialog();
                    }
                }, 2500);
            }
        } catch (Exception e) {
            dismissProgressDialog();
            e.printStackTrace();
        }
    }

    // Recentres on GPS and asks the distance-matrix service for the distance from the current fix
    // to the trip destination; that response filters the stored stops and rebuilds the route.
    private void reAlignMap() {
        try {
            if (map_map_view != null) {
                map_map_view.setFollowGpsPosition(true);
            }
            {
                GPSTracker gpsTracker = new GPSTracker(NavigationActivity.this);
                // Check if GPS enabled
                if (gpsTracker.canGetLocation()) {

                    if (gpsTracker.getLatitude() != 0 && gpsTracker.getLatitude() != 0) {
                        String originLatLong = String.valueOf(gpsTracker.getLatitude()).concat(",").concat(String.valueOf(gpsTracker.getLongitude()));

                        // destinationLatStr and destinationLonStr must be set; otherwise concat
                        // throws and the catch skips the zoom change below.
                        String destinationCoordinates = destinationLatStr.concat(",").concat(destinationLonStr);
                        callRouteDrivingDistanceMatrixCurrentLocationAPI(originLatLong, destinationCoordinates);
                    } else {
                        CustomToast.showShortToastMessage(NavigationActivity.this, "GPS fix not available, Please try again");
                    }
                } else {
                    gpsTracker.showSettingsAlert(NavigationActivity.this);
                }
            }
            if (isNavigationAlreadyStarted) {
                setZoomLevel(NAVIGATION_ZOOM_LEVEL);
            } else {
                setZoomLevel(DEFAULT_ZOOM_LEVEL);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void rotateCompassImage(ImageView view, float toDegrees) {
        try {
            // The camera heading is animated to north while the icon is animated from 0 to
            // toDegrees.
            CameraPosition cameraPosition = new CameraPosition.Builder().setHeading(0.0f).build();
            if (cameraController != null) {
                cameraController.animateCamera(cameraPosition);
            }
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", 0f, toDegrees);
            animator.setDuration(1000); // Set the animation duration in milliseconds
            animator.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Stops spoken guidance by detaching the listener; only done when the SDK is INITIALIZED.
    private void removeGuidanceListenerIfInitialize() {
        try {
            if (sdk != null && sdk.getState() == Sdk.State.INITIALIZED) {
                if (sdk.getRouteNavigator() != null) {
                    sdk.getRouteNavigator().removeGuidanceListener(guidanceListener);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Plans sourcePosition, the first point of the given route's plan, then the last wayLat/wayLng
    // entry; with no try block, empty lists throw to the caller.
    private void reRoute(Route route) {
        isNavigationAlreadyStarted = true;
        String destinationLat = wayLat.get(wayLat.size() - 1);
        String destinationLng = wayLng.get(wayLat.size() - 1);

        MapCoordinates destinationCoordinates = new MapCoordinates(Double.parseDouble(destinationLat), Double.parseDouble(destinationLng));
        if (sdk.getPositionManager() != null) {
            if (sourcePosition == null) {
                return;
            }
        } else {
            return;
        }
        ArrayList<RoutePlanPoint> routePlanPoints = new ArrayList<>();
        RoutePlanPoint startPoint1 = RoutePlanPoint.createWithPosition(sourcePosition);
        routePlanPoints.add(startPoint1);
        RoutePlanPoint viaPoint = RoutePlanPoint.createWithCoordinates(route.getRoutePlan().get(0));
        routePlanPoints.add(viaPoint);
        RoutePlanPoint finishPoint = RoutePlanPoint.createWithCoordinates(destinationCoordinates);
        routePlanPoints.add(finishPoint);
        routeCalculationSession = sdk.getRoutingManager().calculateRoute(routePlanPoints, buildRouteCalculationOptions(), new RouteCalculationListener());
        onRouteCalculationStarted();
    }

    private void startNavigationPreferenceActivity() {
        // On return, onStart runs the setup again and reapplies the navigation preferences.
        startActivity(NavigationPreferenceActivity.createStartIntent(this));
    }

    private void showDirectDialog() {
        try {
            // Opens the step list only when the selected route produced directions.
            if (directionList != null && directionList.size() > 0) {
                DirectionsBottomSheetDialog dialog = new DirectionsBottomSheetDialog(NavigationActivity.this, directionList);
                dialog.setStyle(BottomSheetDialogFragment.STYLE_NO_FRAME, R.style.BottomSheetDialogStyle);
                if (!dialog.isAdded())
                    dialog.show(getSupportFragmentManager(), "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Closing the dialog also starts the drive: it hides the demo and clear buttons and calls
    // toggleLiveRoute, which applies the selected route and tilts the camera.
    private void closeRouteCalculationDialog() {
        try {
            if (routeCalculationDialog != null) {
                routeCalculationDialog.dismiss();
                demoRouteButton.setVisibility(View.GONE);
                clear_button.setVisibility(View.GONE);
                isStartButtonClicked = true;
                toggleLiveRoute();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateRouteButtons() {
        try {
            // The clear button is hidden in every case; the steps button is shown only once a
            // route has been calculated.
            boolean isRouteCalculated = sdk != null && isRouteCalculated();
            int isbutton = isRouteCalculated ? View.VISIBLE : View.GONE;
            if (clear_button != null) {
                clear_button.setVisibility(View.GONE);
            }
            if (stepsButton != null) {
                stepsButton.setVisibility(isbutton);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Draws the selected route, rebuilds the step list and points the geofence at that route; with
    // no route it still performs the base request.
    private void updateRoutesOnMap() {
        try {
            if (sdk != null && sdk.getRouteVisualizer() != null) {
                RouteVisualizer routeVisualizer = sdk.getRouteVisualizer();
                // The stored navigator request is extended rather than replaced; without one the
                // base request removes everything already drawn.
                RouteVisualizerRequest request = routeVisualizerRequest != null ? routeVisualizerRequest : RouteVisualizerRequest.createRequestRemovingAll();
                routeVisualizerRequest = request;
                if (isRouteCalculated() && selectedRouteIndex >= 0) {
                    Route selectedRoute = routes.get(selectedRouteIndex);

                    if (directionList != null) {
                        directionList.clear();
                    }
                    for (int i = 0; i < selectedRoute.getDirections().size(); i++) {
                        Direction direction = selectedRoute.getDirections().get(i);
                        CustomDirections customDirections = new CustomDirections();
                        String directionType = direction.getType().name();
                        // Waypoint arrivals are folded into the next real direction. Example: Turn
                        // 100 m, WAYPOINT_REACHED 40 m, Turn 60 m gives two steps, 100 m and 100
                        // m.
                        if (directionType.equalsIgnoreCase("WAYPOINT_REACHED")) {

                            previousDistance += direction.getDistanceFromPreviousDirection();

                        } else {
                            customDirections.setType(direction.getType());
                            customDirections.setRoadFrom(direction.getRoadFrom());
                            customDirections.setRoadTo(direction.getRoadTo());
                            customDirections.setRoundaboutAngle(direction.getRoundaboutAngle());
                            customDirections.setMotorwayExitNumber(direction.getMotorwayExitNumber());
                            customDirections.setRoundaboutExitNumber(direction.getRoundaboutExitNumber());

                            customDirections.setDistanceFromPreviousDirection(previousDistance + direction.getDistanceFromPreviousDirection());
                            directionList.add(customDirections);
                            previousDistance = 0;
                        }
                    }

                    List<Route> otherRoutes = new ArrayList<>();
                    for (int i = 0; i < routes.size(); i++) {
                        if (i != selectedRouteIndex) {
                            otherRoutes.add(routes.get(i));
                        }
                    }

                    // Colour, halo, traffic, arrows and width come from preferences; the halo is
                    // drawn only when its colour is non-empty, and widths apply only when above 0.
                    String routeColor = PreferenceUtils.getString(this, R.string.key_navigation_routeColor, R.string.defaultValue_navigation_routeColor);
                    String routeHaloColor = PreferenceUtils.getString(this, R.string.key_navigation_routeHaloColor, R.string.defaultValue_navigation_routeHaloColor);
                    boolean showTrafficOnRoute = PreferenceUtils.getBoolean(this, R.string.key_navigation_showTrafficOnRoute, R.bool.defaultValue_navigation_showTrafficOnRoute);
                    boolean showDirectionArrows = PreferenceUtils.getBoolean(this, R.string.key_navigation_showDirectionArrows, R.bool.defaultValue_navigation_showDirectionArrows);
                    float minRouteWidth = PreferenceUtils.getInteger(this, R.string.key_navigation_minRouteWidth, R.integer.defaultValue_navigation_minRouteWidth);
                    float maxRouteWidth = PreferenceUtils.getInteger(this, R.string.key_navigation_maxRouteWidth, R.integer.defaultValue_navigation_maxRouteWidth);
                    RouteDisplayParametersBuilder displayParameters = new RouteDisplayParametersBuilder()
                            .setShowTraffic(showTrafficOnRoute)
                            .setShowDirectionArrows(showDirectionArrows)
                            .setRouteColor(new Color(routeColor));
                    if (!TextUtils.isEmpty(routeHaloColor)) {
                        displayParameters.setShowRouteHalo(true).setRouteHaloColor(new Color(routeHaloColor));
                    } else {
                        displayParameters.setShowRouteHalo(false);
                    }
                    if (minRouteWidth > 0) {
                        displayParameters.setMinRouteWidth(minRouteWidth);
                    }
                    if (maxRouteWidth > 0) {
                        displayParameters.setMaxRouteWidth(maxRouteWidth);
                    }
                    // Start and finish use the green and red marker drawables anchored near their
                    // lower left; intermediate stops get no marker.
                    PointF anchor = new PointF(0.2f, 0.8f);
                    displayParameters.setStartMarker(new RouteMarker(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_green_marker, null), anchor));
                    displayParameters.setFinishMarker(new RouteMarker(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_red_marker, null), anchor));
                    displayParameters.setIntermediateStopMarker(null);
                    // Enables the geofence on the selected route with accuracy 100 on each redraw;
                    // applyRouteGeofenceAccuracyPreference sets the preference value when it runs
                    // after this.
                    if (sdk.getRouteGeofenceManager() != null) {
                        sdk.getRouteGeofenceManager().setEnabled(true);
                        sdk.getRouteGeofenceManager().addRouteGeofenceListener(routeGeofenceListener);
                        sdk.getRouteGeofenceManager().setRoute(selectedRoute);
                        sdk.getRouteGeofenceManager().setAccuracy(100);
                    }
                    new RouteDisplayParametersBuilder()
                            .setRouteColor(new Color(0.9f, 0.9f, 1.0f))
                            .setMaxRouteWidth(10)
                            .build();
                    request = request.requestDisplayingPolylineOfRoute(selectedRoute, displayParameters.build());
                }
                if (routeVisualizer != null) {
                    routeVisualizer.performRequest(request);
                }
                // Every redraw removes all geo objects from the map, including markers added by
                // addMarker.
                if (map_map_view != null)
                    map_map_view.removeAllGeoObjects();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Points the geofence at the first route, which is the selected one after a successful
    // calculation, or clears it when there are no routes.
    private void updateRouteGeofence() {
        try {
            if (sdk != null && sdk.getRouteGeofenceManager() != null) {
                if (routes != null && !routes.isEmpty()) {
                    Route route = routes.get(0);
                    sdk.getRouteGeofenceManager().setRoute(route);
                } else {
                    sdk.getRouteGeofenceManager().clearRoute();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateGpsStatusView() {
        if (sdk != null) {
            PositionManager positionManager = sdk.getPositionManager();
        }
    }

    private boolean isRouteCalculated() {
        return routeCalculationResult != null && !routes.isEmpty();
    }

    // Starts guidance on the selected route, then tilts and zooms the camera to the current GPS
    // position; all three managers must exist or nothing happens.
    private void toggleLiveRoute() {
        try {
            if (sdk == null) {
                return;
            }

            NavigationManager navigationManager = sdk.getNavigationManager();
            RoutingManager routingManager = sdk.getRoutingManager();
            RouteNavigator routeNavigator = sdk.getRouteNavigator();
            if (navigationManager == null || routingManager == null || routeNavigator == null) {
                return;
            }

            applyGuidanceOutputPreference();
            // After a failed calculation selectedRouteIndex is -1, so nothing is applied here and
            // only the camera moves.
            applySelectedRoute();

            if (sdk != null && sdk.getPositionManager() != null) {
                PositionManager positionManager = sdk.getPositionManager();
                if (positionManager != null) {
                    Position gpsPosition = positionManager.getCurrentPosition();
                    if (gpsPosition != null && gpsPosition.coordinates() != null) {
                        // The current fix also becomes the rerouting start point used by reRoute.
                        sourcePosition = gpsPosition;
                        MapCoordinates destinationCoordinates = new MapCoordinates(gpsPosition.coordinates().getLatitude(), gpsPosition.coordinates().getLongitude());
                        CameraPosition cameraPosition = new CameraPosition.Builder()
                                .setTargetLocation(destinationCoordinates)
                                .setTilt(TILT_NAVIGATION)
                                .setZoom(NAVIGATION_ZOOM_LEVEL)
                                .build();

                        if (cameraController != null && cameraPosition != null) {
                            cameraController.animateCamera(cameraPosition, ANIMATION_DURATION, null);
                        }
                    }
                } else {
                    return;
                }
            }
            // A second animation from the current camera sets tilt and zoom again and turns GPS
            // following on when it ends.
            setCameraTilt();
            {
                boolClearClicked = false;
            }
            if (routeCalculationDialog != null) {
                routeCalculationDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Selecting the index already selected does nothing; otherwise the menu and the map are
    // refreshed.
    private void selectRoute(int index) {
        try {
            if (index != selectedRouteIndex) {
                selectedRouteIndex = index;
                updateRoutingInfoView();
                updateRoutesOnMap();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isRouteApplied() {
        return isRouteApplied;
    }

    // Starts navigation on the selected route once; isRouteApplied blocks repeats until
    // clearRoutes resets it, and rerouting is enabled before navigation begins.
    private void applySelectedRoute() {
        try {
            if (isRouteApplied()) {
                return;
            }
            if (selectedRouteIndex >= 0 && sdk != null && sdk.getRouteNavigator() != null && routes != null && !routes.isEmpty()) {
                sdk.getRouteNavigator().setReroutingEnabled(true);
                Route selectedRoute = routes.get(selectedRouteIndex);
                sdk.getRouteNavigator().startNavigatingTheRoute(selectedRoute, true);
                isRouteApplied = true;
            }
            // Runs even when nothing was applied, so the apply item is hidden or shown to match
            // the current state.
            updateRoutingInfoView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Frames the selected route's bounding box with padding; it returns early with no routing
    // manager, a zero-sized map, no selection or no routes.
    private void updateRouteOverview() {
        try {
            if (sdk == null || sdk.getRoutingManager() == null) {
                return;
            }
            if (map_map_view.getWidth() == 0 || map_map_view.getHeight() == 0) {
                return;
            }
            if (selectedRouteIndex < 0) {
                return;
            }
            if (routes == null || routes.isEmpty()) {
                return;
            }
            // Compute and show route overview:
            Route selectedRoute = routes.get(selectedRouteIndex);
            MapRectangle boundingBox = selectedRoute.getBoundingBox();
            int padding = Utils.dpToPx(ROUTE_OVERVIEW_PADDING_DP, getResources().getDisplayMetrics());
            Rect screenRectangle = new Rect(padding, padding, padding, padding);
            MapView.CameraController cameraController = map_map_view.getCameraController();
            if (cameraController != null) {
                CameraPosition cameraPosition = cameraController.getCameraPositionForMapRectangle(
                        boundingBox, 0f, 0f, screenRectangle, Float.MAX_VALUE);
                if (cameraPosition != null) {
                    cameraController.animateCamera(cameraPosition);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Simple error alert whose only button dismisses it.
    private void showNoRouteDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(R.string.navigation_dialog_error_no_route_title);
        alertDialogBuilder.setMessage(R.string.navigation_dialog_error_no_route_message);
        alertDialogBuilder.setPositiveButton(R.string.navigation_dialog_error_no_route_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        alertDialogBuilder.show();
    }

    // Keeps the current camera target and applies navigation tilt and zoom; GPS following is
    // switched on when the animation ends, whatever its success value.
    private void setCameraTilt() {
        try {
            if (map_map_view != null && map_map_view.getCameraController() != null) {
                if (map_map_view.getCameraController().getCameraPosition() != null) {
                    CameraPosition newCameraPosition = new CameraPosition.Builder(map_map_view.getCameraController().getCameraPosition()).setTilt(
                            TILT_NAVIGATION).setZoom(NAVIGATION_ZOOM_LEVEL).build();
                    if (newCameraPosition != null) {
                        map_map_view.getCameraController().animateCamera(newCameraPosition, ANIMATION_DURATION, new MapView.CameraAnimationListener() {

                            @Override
                            public void onAnimationEnded(boolean success) {
                                map_map_view.setFollowGpsPosition(true);
                            }
                        });
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Applies every navigation preference in turn; the route is redrawn before the geofence switch
    // and accuracy are applied, so the preference accuracy wins over the 100 set during the
    // redraw.
    private void applyAllNavigationPreferences() {
        try {
            applyGuidanceOutputPreference();
            applyLanguagePreference();
            applyAutozoomPreference();
            applyAutozoomModePreference();
            updateRoutesOnMap();
            applyRouteGeofencePreference();
            applyRouteGeofenceAccuracyPreference();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void applyLanguagePreference() {
        try {
            // The stored language string is passed to the guidance settings as the locale.
            String lang = PreferenceUtils.getString(NavigationActivity.this, R.string.key_navigation_language,
                    R.string.defaultValue_navigation_language);
            if (sdk != null && sdk.getRouteNavigator() != null) {
                sdk.getRouteNavigator().getGuidanceSettings()
                        .setLocale(lang);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void applyAutozoomPreference() {
        try {
            boolean enabled = PreferenceUtils.getBoolean(this, R.string.key_navigation_autozoomEnabled, R.bool.defaultValue_navigation_autozoomEnabled);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void applyAutozoomModePreference() {
        try {
            String autozoomModePreferenceString = PreferenceUtils.getString(this, R.string.key_navigation_autozoomMode,
                    R.string.defaultValue_navigation_autozoomMode);
            // An unknown mode string still yields SPEED, so the map always gets a mode.
            AutoZoomMode autoZoomMode = getAutozoomModeFromPersistedString(this, autozoomModePreferenceString);
            if (map_map_view != null) {
                map_map_view.setAutoZoomMode(autoZoomMode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void applyRouteGeofencePreference() {
        try {
            boolean enabled = PreferenceUtils.getBoolean(this, R.string.key_navigation_routeGeofenceEnabled, R.bool.defaultValue_navigation_routeGeofenceEnabled);
            if (sdk != null && sdk.getRouteGeofenceManager() != null) {
                sdk.getRouteGeofenceManager().setEnabled(enabled);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void applyRouteGeofenceAccuracyPreference() {
        try {
            String accuracyStr = PreferenceUtils.getString(this, R.string.key_navigation_routeGeofenceAccuracy, R.string.defaultValue_navigation_routeGeofenceAccuracy);
            // The accuracy is stored as text; a value that is not a number throws, and the catch
            // leaves the previous accuracy in place.
            double accuracy = Double.parseDouble(accuracyStr);
            if (sdk != null && sdk.getRouteGeofenceManager() != null) {
                sdk.getRouteGeofenceManager().setAccuracy(accuracy);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Built fresh for every calculation so preference changes apply to the next route; all
    // directions are requested because updateRoutesOnMap builds the step list from them, and
    // routing is always online.
    private RouteCalculationOptions buildRouteCalculationOptions() {
        try {
            RouteCalculationOptions options = RouteCalculationOptions.create();
            options.setBuildAllDirections(true);
            options.setRoutingType(RoutingType.ALWAYS_ONLINE);
            boolean considerTraffic = PreferenceUtils.getBoolean(this, R.string.key_routing_considerTraffic, R.bool.defaultValue_routing_considerTraffic);
            options.setConsiderTraffic(considerTraffic);
            boolean avoidTollRoads = PreferenceUtils.getBoolean(this, R.string.key_routing_avoidTollRoads, R.bool.defaultValue_routing_avoidTollRoads);
            options.setAvoidTollRoads(avoidTollRoads);
            boolean walkingMode = PreferenceUtils.getBoolean(this, R.string.key_routing_walkingMode, R.bool.defaultValue_routing_walkingMode);
            options.setIsWalkingMode(walkingMode);
            String routingOptimizationPreferenceString =
                    PreferenceUtils.getString(this, R.string.key_routing_optimization, R.string.defaultValue_routing_optimization);

            RoutingOptimization routingOptimization = getRouteOptimizationByPreferenceString(this, routingOptimizationPreferenceString);
            if (routingOptimization != null) {
                options.setOptimization(routingOptimization);
            }

            String vehicleTypePreferenceString = PreferenceUtils.getString(this, R.string.key_routing_vehicleType, R.string.defaultValue_routing_vehicleType);
            VehicleType vehicleType = getVehicleTypeByPreferenceString(this, vehicleTypePreferenceString);
            if (vehicleType != null) {
                options.setVehicleType(vehicleType);
            }

            return options;
        } catch (Exception e) {
            e.printStackTrace();
            // On an exception the caller passes null options to calculateRoute.
            return null;
        }
    }

    // Adds the navigation, position, visualizer-request and geofence listeners, each only when its
    // manager exists.
    private void addSdkListeners() {
        try {
            if (sdk != null) {
                if (sdk.getNavigationManager() != null) {
                    sdk.getNavigationManager().addNavigationListener(navigationListener);
                }
                if (sdk.getPositionManager() != null) {
                    sdk.getPositionManager().addPositionListener(positionListener);
                }
                if (sdk.getRouteNavigator() != null) {
                    sdk.getRouteNavigator().addRouteVisualizerRequestListener(routeVisualizerRequestListener);
                }
                if (sdk.getRouteGeofenceManager() != null) {
                    sdk.getRouteGeofenceManager().addRouteGeofenceListener(routeGeofenceListener);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void removeSdkListeners() {
        try {
            if (sdk != null) {
                if (sdk.getNavigationManager() != null) {
                    sdk.getNavigationManager().removeNavigationListener(navigationListener);
                }
                if (sdk.getPositionManager() != null) {
                    sdk.getPositionManager().removePositionListener(positionListener);
                }
                if (sdk.getRouteNavigator() != null) {
                    sdk.getRouteNavigator().removeRouteVisualizerRequestListener(routeVisualizerRequestListener);
                }
                if (sdk.getRouteGeofenceManager() != null) {
                    sdk.getRouteGeofenceManager().removeRouteGeofenceListener(routeGeofenceListener);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Prepares the UI for a calculation already requested: old routes are cleared first so they
    // are not shown alongside the new one.
    private void onRouteCalculationStarted() {
        try {
            clearRoutes();
            routeCalculationDialog = new ProgressDialog(this);
            routeCalculationDialog.setTitle(R.string.dialog_wait);
            routeCalculationDialog.setMessage(getString(R.string.dialog_calculating_route));
            routeCalculationDialog.setIndeterminate(true);
            routeCalculationDialog.setCancelable(true);
            routeCalculationDialog.setCanceledOnTouchOutside(false);
            routeCalculationDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(android.R.string.cancel),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });
            // Cancelling, by button or back key, aborts the current session and leaves the screen
            // through onBackPressNavmiiMaps.
            routeCalculationDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (routeCalculationSession != null) {
                        routeCalculationSession.cancel();
                    }
                    onBackPressNavmiiMaps();
                }
            });
            if (isClearButtonClicked) {
                try {
                    if (routeCalculationDialog != null) {
                        routeCalculationDialog.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // With the routes cleared, these refreshes hide the apply item, the navigation info
            // and the steps button.
            clearRoutesInfo();
            updateRouteButtons();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Refreshes the info views, buttons and geofence after routes are removed.
    private void onRouteCleared() {
        try {
            updateRoutingInfoView();
            updateNavigationInfoView();
            updateRouteButtons();
            updateRouteGeofence();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("SuspiciousIndentation")
    private void updateRoutingInfoView() {
        try {
            // The apply item is offered only while a route is calculated and not yet applied.
            if (!isRouteCalculated() || isRouteApplied()) {
                canApplyRoute = false;
                if (isClearButtonClicked) {
                    updateMenu();
                }
                return;
            }
            canApplyRoute = true;
            updateMenu();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateNavigationInfoView() {
        try {
            // Without an applied route the controller is dropped, so a fresh one is created for
            // the next route, and the info panel is hidden.
            if (!isRouteApplied()) {
                navigationInfoController = null;
                navigationInfoView.setVisibility(View.GONE);
                return;
            }
            if (navigationInfoController == null) {
                navigationInfoController = new NavigationInfoController(navigationInfoView);
            }
            if (sdk != null && navigationInfoController != null) {
                if (routes != null && !routes.isEmpty()) {
                    Route selectedRoute = routes.get(0);
                    // The panel becomes visible only when the controller reports an update for the
                    // first route.
                    if (navigationInfoController.update(selectedRoute, sdk.getRouteNavigator())) {
                        navigationInfoView.setVisibility(View.VISIBLE);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Returns to the nothing-calculated state: drawn routes removed, route list emptied, selection
    // -1, apply flag and stored visualizer request reset.
    private void clearRoutes() {
        try {
            if (sdk == null) {
                return;
            }

            if (sdk.getRouteVisualizer() != null) {
                sdk.getRouteVisualizer().performRequest(RouteVisualizerRequest.createRequestRemovingAll());
            }
            if (routes != null) {
                routes.clear();
            }
            routeCalculationResult = null;
            isRouteApplied = false;
            selectedRouteIndex = -1;
            routeVisualizerRequest = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void clearRoutesInfo() {
        updateRoutingInfoView();
        updateNavigationInfoView();
    }

    // Only user gestures stop GPS following; programmatic camera moves leave it on. The compass
    // then points from the GPS fix towards the new camera target.
    @Override
    public void onCameraMoved(CameraMovementReason reason) {
        try {
            if (reason == CameraMovementReason.GESTURE) {
                if (map_map_view != null) {
                    map_map_view.setFollowGpsPosition(false);
                    map_map_view.setFollowGpsDirection(true);
                    if (map_map_view.getCameraController() != null) {
                        if (map_map_view.getCameraController().getCameraPosition() != null) {
                            CameraPosition newCameraPosition = map_map_view.getCameraController().getCameraPosition();
                            if (newCameraPosition != null) {
                                compassData(newCameraPosition.getTargetLocation().getLatitude(), newCameraPosition.getTargetLocation().getLongitude());
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Needs a current fix from the position manager; without one the compass is left as it is.
    private void compassData(double targetLatitude, double targetLongitude) {
        try {
            PositionManager positionManager = sdk.getPositionManager();
            if (positionManager != null) {
                Position position = positionManager.getCurrentPosition();
                if (position != null) {
                    float bearing = calculateDirection(position.coordinates().getLatitude(),
                            position.coordinates().getLongitude(), targetLatitude, targetLongitude);
                    updateCompass(bearing);
                }
            } else {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Snaps the direction from start to target to a compass icon rotation of 0 or 270, computed
    // from raw coordinate differences.
    private float calculateDirection(double startLatitude, double startLongitude,
                                     double targetLatitude, double targetLongitude) {
        // Calculate the difference in latitude and longitude
        double latitudeDiff = targetLatitude - startLatitude;
        double longitudeDiff = targetLongitude - startLongitude;

        // Calculate the angle (degrees) using arctan2
        try {
            // atan2(latDiff, lonDiff) measures from east, counter-clockwise. Target due north (1,
            // 0) gives 90, which snaps to 90 and returns 0; due east (0, 1) gives 0 and returns
            // 270.
            double angle = Math.toDegrees(Math.atan2(latitudeDiff, longitudeDiff));
            // Northeast (1, 1) gives 45; 45/90 = 0.5 rounds to 1, snaps to 90 and returns 0. 337.5
            // rounds to 4, snaps to 360 and returns 270.
            angle = (angle < 0) ? (360 + angle) : angle; // Normalize to 0-360 degrees

            // Calculate the nearest 90-degree increment
            int increment = Math.round((float) angle / 90);

            // Snap the angle to the nearest 90-degree increment
            int snappedAngle = increment * 90;

            // Only the northward direction (90 degrees from atan2) maps to 0, everything else to 270
            if (snappedAngle >= 45 && snappedAngle < 135) {
                return 0;
            }
            return 270;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    // The icon is rotated by the negated bearing, so 270 turns it to -270.
    private void updateCompass(float bearing) {
        // Rotate the compass image to match the calculated direction
        compassimg.setRotation(-bearing);
    }

    // Fallback plan of trip source then trip destination, ignoring every touchpoint and stop; the
    // local strings shadow the fields of the same names.
    private void NavigationSourceToDestination() {
        try {
            String originLatStr = null, originLonStr = null;
            String destinationLatStr = null, destinationLonStr = null;
            if (cTripData != null) {
                originLatStr = this.cTripData.getSource().getLat();
                originLonStr = this.cTripData.getSource().getLon();
                destinationLatStr = this.cTripData.getDestination().getLat();
                destinationLonStr = this.cTripData.getDestination().getLon();
            }
            isNavigationAlreadyStarted = true;
            if (map_map_view != null)
                map_map_view.setPoiShownOnMap(false);
            ArrayList<RoutePlanPoint> routePlanPoints = new ArrayList<>();
            if (sdk != null && sdk.getPositionManager() != null) {
                PositionManager positionManager = sdk.getPositionManager();

                if (positionManager != null) {
                    if (positionManager.getCurrentPosition() != null) {
                        Position position1 = positionManager.getCurrentPosition();
                        if (position1 != null) {
                            if (firstTime) {
                                sourcePosition = position1;
                            }
                        }
                    }
                } else {
                    return;
                }
            }
            boolean validOriginCoordinates = false;
            boolean validDestinationCoordinates = false;
            if (originLatStr != null && !originLatStr.isEmpty() && originLonStr != null && !originLonStr.isEmpty()) {
                MapCoordinates originCoordinates = new MapCoordinates(Double.parseDouble(originLatStr), Double.parseDouble(originLonStr));
                RoutePlanPoint startPoint = RoutePlanPoint.createWithCoordinates(originCoordinates);
                routePlanPoints.add(startPoint);
                validOriginCoordinates = true;
            }

            if (destinationLatStr != null && !destinationLatStr.isEmpty() && destinationLonStr != null && !destinationLonStr.isEmpty()) {
                MapCoordinates destinationCoordinates = new MapCoordinates(Double.parseDouble(destinationLatStr), Double.parseDouble(destinationLonStr));
                RoutePlanPoint startPoint = RoutePlanPoint.createWithCoordinates(destinationCoordinates);
                routePlanPoints.add(startPoint);
                validDestinationCoordinates = true;
            }

            if (validOriginCoordinates && validDestinationCoordinates) {
                if (sdk != null && sdk.getRoutingManager() != null) {
                    routeCalculationSession = sdk.getRoutingManager().calculateRoute(routePlanPoints, buildRouteCalculationOptions(), new RouteCalculationListener());
                    onRouteCalculationStarted();
                    // This rerouting listener shows the dialog without the deviation audio that
                    // navigationMapTrip plays.
                    if (sdk.getRouteNavigator() != null) {
                        removeReroutingListener();
                        reroutingListener = new ReroutingListener() {
                            @Override
                            public void onReroutingStarted() {
                            }

                            @Override
                            public void onReroutingFinished(Route route) {
                                if (!boolReRouteShowing) {
                                    showDialog();
                                    boolReRouteShowing = true;
                                }
                            }
                        };
                        sdk.getRouteNavigator().addReroutingListener(reroutingListener);
                    }
                }
            } else {
                CustomToast.showShortToastMessage(CargoDriverMainActivity.mcontext, "Unable to find the route");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Plans from the given point, the trip source as built by navigationWayPointsFilter, straight
    // to the trip destination.
    private void NavigationSourceToDestinationLatTouchPoint(RouteAllDirectioPoints allDirectioPointsSource) {
        try {
            String originLatStr = null, originLonStr = null;
            String destinationLatStr = null, destinationLonStr = null;
            if (cTripData != null) {
                destinationLatStr = this.cTripData.getDestination().getLat();
                destinationLonStr = this.cTripData.getDestination().getLon();
            }
            if (allDirectioPointsSource != null) {
                // String.valueOf turns the point's coordinates into text so the same empty-string
                // checks as the other builders apply.
                originLatStr = String.valueOf(allDirectioPointsSource.getLat());
                originLonStr = String.valueOf(allDirectioPointsSource.getLng());
            }
            isNavigationAlreadyStarted = true;
            if (map_map_view != null)
                map_map_view.setPoiShownOnMap(false);
            ArrayList<RoutePlanPoint> routePlanPoints = new ArrayList<>();
            if (sdk != null && sdk.getPositionManager() != null) {
                PositionManager positionManager = sdk.getPositionManager();

                if (positionManager != null) {
                    if (positionManager.getCurrentPosition() != null) {
                        Position position1 = positionManager.getCurrentPosition();
                        if (position1 != null) {
                            if (firstTime) {
                                sourcePosition = position1;
                            }
                        }
                    }
                } else {
                    return;
                }
            }
            boolean validOriginCoordinates = false;
            boolean validDestinationCoordinates = false;
            if (originLatStr != null && !originLatStr.isEmpty() && originLonStr != null && !originLonStr.isEmpty()) {
                MapCoordinates originCoordinates = new MapCoordinates(Double.parseDouble(originLatStr), Double.parseDouble(originLonStr));
                RoutePlanPoint startPoint = RoutePlanPoint.createWithCoordinates(originCoordinates);
                routePlanPoints.add(startPoint);
                validOriginCoordinates = true;
            }

            if (destinationLatStr != null && !destinationLatStr.isEmpty() && destinationLonStr != null && !destinationLonStr.isEmpty()) {
                MapCoordinates destinationCoordinates = new MapCoordinates(Double.parseDouble(destinationLatStr), Double.parseDouble(destinationLonStr));
                RoutePlanPoint startPoint = RoutePlanPoint.createWithCoordinates(destinationCoordinates);
                routePlanPoints.add(startPoint);
                validDestinationCoordinates = true;
            }

            if (validOriginCoordinates && validDestinationCoordinates) {
                if (sdk != null && sdk.getRoutingManager() != null) {
                    routeCalculationSession = sdk.getRoutingManager().calculateRoute(routePlanPoints, buildRouteCalculationOptions(), new RouteCalculationListener());
                    onRouteCalculationStarted();
                    if (sdk.getRouteNavigator() != null) {
                        removeReroutingListener();
                        reroutingListener = new ReroutingListener() {
                            @Override
                            public void onReroutingStarted() {
                            }

                            @Override
                            public void onReroutingFinished(Route route) {
                                if (!boolReRouteShowing) {
                                    showDialog();
                                    boolReRouteShowing = true;
                                }
                            }
                        };
                        sdk.getRouteNavigator().addReroutingListener(reroutingListener);
                    }
                }
            } else {
                CustomToast.showShortToastMessage(CargoDriverMainActivity.mcontext, "Unable to find the route");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Resets firstTime so the next route build captures a new start position.
            firstTime = true;
            checkPermissions();
            if (!isNavigationAlreadyStarted) {
                // The navigation button stays hidden until a route plan has been built.
                navigationButton.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Requests the location permission when it is missing; otherwise triggers SDK initialization
    // through the token manager, whose state change then drives setup.
    private void checkPermissions() {
        try {
            if (!hasPermissions()) {
                ActivityCompat.requestPermissions(this, REQUIRED_PERMISSIONS, REQUEST_CODE_PERMISSIONS);
            } else {
                try {
                    if (sdktokenManager != null) {
                        SdkTokenManager.callInitializeSDK(NavigationActivity.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Returns false at the first permission not granted, and false on any exception.
    private boolean hasPermissions() {
        try {
            for (String permission : REQUIRED_PERMISSIONS) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    // Collects the tapped places, replaces placeList, works out the zoom that fits them all, stops
    // GPS following, and remembers the first place's coordinates.
    @Override
    public void onSingleTap(List<Place> list) {
        try {
            if (list != null && list.size() > 0) {
                List<MapCoordinates> coordinates = new ArrayList<>();
                List<PlaceInfo> places = new ArrayList<>();
                for (Place place : list) {
                    coordinates.add(place.getCoordinates());
                    // convertPlaceToPlaceInfo can return null, and such entries are still added
                    // and counted.
                    PlaceInfo placeInfo = convertPlaceToPlaceInfo(place);
                    places.add(placeInfo);
                }

                if (placeList != null && placeList.size() > 0) {
                    placeList.clear();
                }
                placeList.addAll(list);
                MapRectangle boundingRectangle = Util.getBoundingRectangle(coordinates
                        .toArray(new MapCoordinates[0]));
                if (map_map_view != null) {
                    CameraPosition cameraPosition =
                            map_map_view.getCameraController().getCameraPositionForMapRectangle(
                                    boundingRectangle, 0f, 0f);
                    // Saved so onPlaceSelected can centre a single place at the same zoom.
                    cameraZoomForSelectedPlaces = cameraPosition.getZoom();
                    map_map_view.setFollowGpsPosition(false);
                }
                if (places.size() > 0) {
                    boolPlaceSelected = true;
                    placeMapCoordinates = list.get(0).getCoordinates();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDoubleTap(List<Place> place) {
    }

    @Override
    public void onLongTap(List<Place> place) {
    }

    @Override
    public void loadPlaceDetails(Place place, MapView.PlaceDetailsCallback placeDetailsCallback) {
        try {
            if (map_map_view != null) {
                map_map_view.loadPlaceDetails(place, placeDetailsCallback);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Centres on the chosen place at the zoom from the last tap, keeping the rest of the current
    // camera.
    @Override
    public void onPlaceSelected(Place place) {
        if (place != null) {
            try {
                if (map_map_view != null && map_map_view.getCameraController() != null) {
                    if (map_map_view.getCameraController().getCameraPosition() != null) {
                        MapView.CameraController cameraController = map_map_view.getCameraController();
                        if (cameraController != null) {
                            CameraPosition cameraPosition = new CameraPosition.Builder(cameraController.getCameraPosition()).setTargetLocation(
                                    place.getCoordinates()).setZoom(cameraZoomForSelectedPlaces).build();
                            if (cameraPosition != null) {
                                cameraController.animateCamera(cameraPosition);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPoiCategoriesUpdated() {
        try {
            applyPoiCategoryVisibilityPreference();
        } catch (Exception e) {
        }
    }

    // POIs are hidden while navigating and shown otherwise; every category is given display zoom
    // 16, then each category's own visibility is read from preferences.
    private void applyPoiCategoryVisibilityPreference() {

        try {
            if (map_map_view != null) {
                if (isNavigationAlreadyStarted) {
                    map_map_view.setPoiShownOnMap(false);
                } else {
                    map_map_view.setPoiShownOnMap(true);
                }
            }
            PoiCategory[] poiCategories = Sdk.getInstance().getPoiCategories();
            int[] poiCatIds = new int[poiCategories.length];
            int[] zoomLevels = new int[poiCategories.length];
            for (int i = 0; i < poiCategories.length; ++i) {
                poiCatIds[i] = poiCategories[i].getId();
                zoomLevels[i] = 16;
            }
            if (sdk != null) {
                sdk.setPoiCategoriesZoomLevels(poiCatIds, zoomLevels);
                Sdk.getInstance().setPoiCategoriesZoomLevels(poiCatIds, zoomLevels);
                for (PoiCategory poiCategory : sdk.getPoiCategories()) {
                    applyPoiCategoryVisibilityPreference(poiCategory);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Reads a per-category boolean from default preferences and applies it to the category; unset
    // keys default to shown.
    private void applyPoiCategoryVisibilityPreference(PoiCategory poiCategory) {
        try {
            if (poiCategory != null) {
                String preference = getPoiCategoryPreferenceKey(poiCategory.getName());
                boolean defaultValue = getPoiCategoryPreferenceDefaultValue(poiCategory.getName());
                poiCategory.setShouldDisplayOnMap(PreferenceManager.getDefaultSharedPreferences(this).getBoolean(preference, defaultValue));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // For a category named "Parking" the key is "key_poiCategory.Parking".
    public static String getPoiCategoryPreferenceKey(String categoryName) {
        return POI_CATEGORY_PREFERENCE_KEY_PREFIX + categoryName;
    }

    // Every category defaults to shown.
    public static boolean getPoiCategoryPreferenceDefaultValue(String categoryName) {
        return true;

    }

    // Pairs the place's name and address with the name of its primary POI category; the category
    // is "" when the SDK has no such category, and the result is null if anything throws.
    private PlaceInfo convertPlaceToPlaceInfo(Place place) {
        try {
            AddressInfo addressInfo = new AddressInfo(place.getAddress(), place.getCoordinates());
            int poiCategoryId = place.getPoiData().getPrimaryCategory();
            String category = "";
            if (sdk != null) {
                PoiCategory poiCategory = sdk.getPoiCategory(poiCategoryId);
                if (poiCategory != null) {
                    category = poiCategory.getName();
                }
            }
            return new PlaceInfo(place.getName(), category, addressInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // Hides the soft keyboard for the focused view; with no focus there is nothing to hide.
    private void closeKeyborad() {
        try {
            View view = this.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Anchor at 30% across and 90% down the marker image, so that point sits on the coordinates.
    private PointF getFlagAnchorPoint() {
        return new PointF(0.3f, 0.9f);
    }

    // Adds a clickable driver-position marker drawn from the custom marker layout and tracks it in
    // poiMarkerList.
    private void addMarker(MapCoordinates mapCoordinates) {
        try {
            GeoMarker section = new GeoMarker(mapCoordinates, new BitmapDrawable(getResources(),
                    getMarkerBitmap(R.drawable.ic_car_driver_pos_marker, "")), getFlagAnchorPoint());
            section.setClickable(true);
            map_map_view.addGeoObject(section);
            poiMarkerList.add(section);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Renders the marker layout off screen: inflate, set background and text, measure at natural
    // size, lay out and draw into an ARGB bitmap of that size; returns null on any exception.
    @SuppressLint("UseCompatLoadingForDrawables")
    private Bitmap getMarkerBitmap(int backgroundResourceId, String count) {
        try {
            View customMarkerView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_custom_marker, null);
            customMarkerView.setBackground(getResources().getDrawable(backgroundResourceId));
            TextView tv_count = customMarkerView.findViewById(R.id.count_tv);
            tv_count.setText(count);
            customMarkerView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            customMarkerView.layout(0, 0, customMarkerView.getMeasuredWidth(), customMarkerView.getMeasuredHeight());
            customMarkerView.buildDrawingCache();
            Bitmap returnedBitmap = Bitmap.createBitmap(customMarkerView.getMeasuredWidth(), customMarkerView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(returnedBitmap);
            canvas.drawColor(0xFFFFFFFF, PorterDuff.Mode.SRC_IN);
            Drawable drawable = customMarkerView.getBackground();
            if (drawable != null)
                drawable.draw(canvas);
            customMarkerView.draw(canvas);
            return returnedBitmap;
        } catch (Exception e) {
            return null;
        }
    }

    // super is not called, so back does not finish this activity; onBackPressNavmiiMaps tears down
    // the SDK state and opens the main activity.
    @Override
    public void onBackPressed() {
        try {
            onBackPressNavmiiMaps();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // Stops navigation and emulation and detaches listeners and the map only when the SDK is
    // INITIALIZED; the local reset and the main-activity launch happen in every case.
    public void onBackPressNavmiiMaps() {
        try {
            if (sdk != null) {
                if (sdk.getState() == Sdk.State.INITIALIZED) {
                    if (sdk.getRouteNavigator() != null) {
                        sdk.getRouteNavigator().stopNavigation();
                    }
                    if (sdk.getRouteEmulator() != null) {
                        sdk.getRouteEmulator().stopEmulation();
                    }
                    sdkRemovefun();
                    removeSdkListeners();
                    sdk.setActiveMapView(null);
                }
                clear();
                clearRoutes();
                hideBottomSheet();
                startActivity(new Intent(NavigationActivity.this, CargoDriverMainActivity.class));
            }
        } catch (Exception e) {
            dismissProgressDialog();
            e.printStackTrace();
            // On an exception the activity finishes instead of launching the main activity.
            finish();
        }
    }

    // Removes the state, camera-movement and position listeners, the ones tied to this activity's
    // map.
    private void sdkRemovefun() {
        try {
            if (sdk != null) {
                sdk.removeStateChangeListener(stateChangeListener);
                if (map_map_view != null) {
                    map_map_view.getCameraController().removeCameraMovementListener(this);
                }
                if (sdk.getPositionManager() != null) {
                    sdk.getPositionManager().removePositionListener(positionListener);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Resets the navigation flags, shows POIs again, hides the speed limit and detaches guidance;
    // voiceListenerAdded false lets the next start add the guidance listener again.
    private void clear() {
        try {
            boolClearClicked = true;
            isNavigationAlreadyStarted = false;
            if (map_map_view != null) {
                map_map_view.setPoiShownOnMap(true);
            }
            speedLimitContainer.setVisibility(View.GONE);
            voiceListenerAdded = false;
            removeGuidanceListenerIfInitialize();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void hideBottomSheet() {
        placesSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    // Builds the route plan only if none has been built; route-id trips go through stop filtering
    // and web calls, and others route directly.
    private void startPositionUpdatesAndAddGuidanceListenerIfInitialize() {
        try {
            if (!isNavigationAlreadyStarted) {
                if (cTripData != null && cTripData.getRouteid() != null && !cTripData.getRouteid().isEmpty()) {
                    navigationWayPointsFilter();
                } else {
                    navigationMapTrip(cTripData);
                }
            }
            // Position updates start and the guidance listener is added only once per pause or
            // clear cycle.
            if (!voiceListenerAdded) {
                if (sdk != null && sdk.getState() == Sdk.State.INITIALIZED) {
                    if (sdk.getPositionManager() != null) {
                        sdk.getPositionManager().startPositionUpdates();
                    }
                    if (sdk.getRouteNavigator() != null) {
                        sdk.getRouteNavigator().addGuidanceListener(guidanceListener);
                        voiceListenerAdded = true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Collects the stops for a trip that has a route id. Route detail stops come first, then trip
    // touchpoints not yet reached. Each is keyed by a running index in
    // routeStopsTouchpointsListHashMap and added as "lat,lng|" to stopListDestinationPointsPOI.
    // Both the map and the string are reset here, so each call builds them afresh.
    private void navigationWayPointsFilter() {
        try {
            String originCoordinates = "";
            // Index, stop map and stop string are reset so stops from an earlier call are not
            // reused.
            this.routeStopsTouchpointsListHashMapIndex = -1;
            routeStopsTouchpointsListHashMap.clear();
            stopListDestinationPointsPOI = "";
            // Source point built from the trip source; it becomes key 0 of the ordered stop map
            // and the origin of the fallback route.
            RouteAllDirectioPoints allDirectioPointsSource = new RouteAllDirectioPoints();
            if (cTripData != null) {
                originLatStr = this.cTripData.getSource().getLat();
                originLonStr = this.cTripData.getSource().getLon();
                destinationLatStr = this.cTripData.getDestination().getLat();
                destinationLonStr = this.cTripData.getDestination().getLon();
                tripBookingId = cTripData.getBookingid();
                originCoordinates = originLatStr.concat(",").concat(originLonStr);
                allDirectioPointsSource.setLat(Double.parseDouble(originLatStr));
                allDirectioPointsSource.setLng(Double.parseDouble(originLonStr));
                allDirectioPointsSource.setLocationName(cTripData.getSource().getAddr());
            }

            // The previous stop's coordinates carry over into the touchpoint loop to skip consecutive duplicates
            double previousLat = 0.0, previousLng = 0.0;
            if (driverRouteDetailsData != null && driverRouteDetailsData.getDirection_stops() != null && driverRouteDetailsData.getDirection_stops().size() > 0) {
                for (int x = 0; x < driverRouteDetailsData.getDirection_stops().size(); x++) {
                    if (driverRouteDetailsData.getDirection_stops().get(x) != null && driverRouteDetailsData.getDirection_stops().get(x).getLat() != 0 &&
                            driverRouteDetailsData.getDirection_stops().get(x).getLng() != null && driverRouteDetailsData.getDirection_stops().get(x).getLng() != previousLng &&
                            driverRouteDetailsData.getDirection_stops().get(x).getLat() != previousLat) {
                        previousLat = driverRouteDetailsData.getDirection_stops().get(x).getLat();
                        previousLng = driverRouteDetailsData.getDirection_stops().get(x).getLng();
                        // Kept stops are numbered from 0 in the order they are kept. Example: if
                        // positions 0 and 1 are dropped and stops at 2 and 5 are kept, they get
                        // keys 0 and 1.
                        if (routeStopsTouchpointsListHashMapIndex == -1) {
                            routeStopsTouchpointsListHashMapIndex = 0;
                        } else {
                            routeStopsTouchpointsListHashMapIndex = routeStopsTouchpointsListHashMapIndex + 1;
                        }

                        RouteAllDirectioPoints allDirectioPoints = new RouteAllDirectioPoints();
                        allDirectioPoints.setLat(driverRouteDetailsData.getDirection_stops().get(x).getLat());
                        allDirectioPoints.setLng(driverRouteDetailsData.getDirection_stops().get(x).getLng());
                        allDirectioPoints.setLocationName(driverRouteDetailsData.getDirection_stops().get(x).getName());
                        routeStopsTouchpointsListHashMap.put(routeStopsTouchpointsListHashMapIndex, allDirectioPoints);

                        String stopListDestinationPointsPOIStr = String.valueOf(driverRouteDetailsData.getDirection_stops().get(x).getLat()).concat(",").concat(String.valueOf(driverRouteDetailsData.getDirection_stops().get(x).getLng()));
                        if (stopListDestinationPointsPOI != null && !stopListDestinationPointsPOI.isEmpty()) {
                            stopListDestinationPointsPOI = stopListDestinationPointsPOI + stopListDestinationPointsPOIStr + "|";
                        } else {
                            stopListDestinationPointsPOI = stopListDestinationPointsPOIStr + "|";

                        }
                    }
                }
            }

            // Touchpoints continue the same numbering after the route stops; only those at or
            // after getTchRchCnt are added, but every kept one updates previousLat and
            // previousLng.
            if (cTripData != null && cTripData.getTouchpoints() != null && cTripData.getTouchpoints().size() > 0) {
                for (int x = 0; x < cTripData.getTouchpoints().size(); x++) {
                    if (cTripData.getTouchpoints().get(x) != null) {
                        if (cTripData.getTouchpoints().get(x).getLoc() != null && cTripData.getTouchpoints().get(x).getLoc().getLat() != null && !cTripData.getTouchpoints().get(x).getLoc().getLat().isEmpty() && Double.parseDouble(cTripData.getTouchpoints().get(x).getLoc().getLat()) != 0 &&
                                cTripData.getTouchpoints().get(x).getLoc().getLon() != null && !cTripData.getTouchpoints().get(x).getLoc().getLon().isEmpty() && Double.parseDouble(cTripData.getTouchpoints().get(x).getLoc().getLon()) != previousLng &&
                                Double.parseDouble(cTripData.getTouchpoints().get(x).getLoc().getLat()) != previousLat) {
                            previousLat = Double.parseDouble(cTripData.getTouchpoints().get(x).getLoc().getLat());
                            previousLng = Double.parseDouble(cTripData.getTouchpoints().get(x).getLoc().getLon());
                            if (x >= cTripData.getTchRchCnt()) {
                                if (routeStopsTouchpointsListHashMapIndex == -1) {
                                    routeStopsTouchpointsListHashMapIndex = 0;
                                } else {
                                    routeStopsTouchpointsListHashMapIndex = routeStopsTouchpointsListHashMapIndex + 1;
                                }
                                RouteAllDirectioPoints allDirectioPoints = new RouteAllDirectioPoints();
                                allDirectioPoints.setLat(Double.parseDouble(cTripData.getTouchpoints().get(x).getLoc().getLat()));
                                allDirectioPoints.setLng(Double.parseDouble(cTripData.getTouchpoints().get(x).getLoc().getLon()));
                                allDirectioPoints.setLocationName(cTripData.getTouchpoints().get(x).getLoc().getAddr());
                                routeStopsTouchpointsListHashMap.put(routeStopsTouchpointsListHashMapIndex, allDirectioPoints);

                                String stopListDestinationPointsPOIStr = String.valueOf(cTripData.getTouchpoints().get(x).getLoc().getLat()).concat(",").concat(String.valueOf(cTripData.getTouchpoints().get(x).getLoc().getLon()));
                                if (stopListDestinationPointsPOI != null && !stopListDestinationPointsPOI.isEmpty()) {
                                    stopListDestinationPointsPOI = stopListDestinationPointsPOI + stopListDestinationPointsPOIStr + "|";
                                } else {
                                    stopListDestinationPointsPOI = stopListDestinationPointsPOIStr + "|";

                                }
                            }
                        }
                    }
                }
            }

            // With stops, the trailing separator is trimmed and the directions service is asked to
            // order them, with "optimize:true|" prepended to the list.
            if (routeStopsTouchpointsListHashMap != null && routeStopsTouchpointsListHashMap.size() > 0) {
                if (stopListDestinationPointsPOI != null && !stopListDestinationPointsPOI.isEmpty()) {
                    stopListDestinationPointsPOI = com.galsavik.cargodriver.utils.Helper.removedLastLetter(stopListDestinationPointsPOI);
                    callDirecionRoutePostionWaypointsApi(originCoordinates, destinationLatStr.concat(",").concat(destinationLonStr), "optimize:true|" + stopListDestinationPointsPOI, allDirectioPointsSource);
                } else {
                    NavigationSourceToDestinationLatTouchPoint(allDirectioPointsSource);
                }
            } else {
                // Without stops, a trip with reached touchpoints routes from the source point, and
                // any other trip takes the plain source-to-destination fallback.
                if (cTripData != null && cTripData.getTchRchCnt() > 0) {
                    NavigationSourceToDestinationLatTouchPoint(allDirectioPointsSource);
                } else {
                    NavigationSourceToDestination();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Pause counterpart to the start method: stops position updates and detaches guidance, only
    // when the SDK is INITIALIZED.
    private void stopPositionUpdatesAndRemoveGuidanceListenerIfInitialize() {
        try {
            if (sdk != null && sdk.getState() == Sdk.State.INITIALIZED) {
                if (sdk.getPositionManager() != null) {
                    sdk.getPositionManager().stopPositionUpdates();
                }
                if (sdk.getRouteNavigator() != null) {
                    sdk.getRouteNavigator().removeGuidanceListener(guidanceListener);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void closeKeyboard() {
        try {
            View view = this.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Focuses the field and toggles the soft keyboard on with the implicit flag.
    public void showKeyboard(EditText editText, Context context) {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

    // Reacts to SDK state changes: INITIALIZED repeats the setup of initializedOnStart,
    // UNINITIALIZED asks for initialization again, and every change updates the progress and snap
    // button.
    public class SdkStateListener implements Sdk.StateChangeListener {

        private SdkStateListener() {
        }

        @Override
        public void onStateChanged(Sdk.State state) {
            try {
                if (state == Sdk.State.INITIALIZED) {
                    sdk.setActiveMapView(map_map_view);
                    applyPoiCategoryVisibilityPreference();
                    setZoomLevel(DEFAULT_ZOOM_LEVEL);
                    addSdkListeners();

                    applyAllNavigationPreferences();
                    speedLimitController.setNavigationManager(sdk.getNavigationManager());
                    updateGpsStatusView();
                    startPositionUpdatesAndAddGuidanceListenerIfInitialize();

                } else if (state == Sdk.State.UNINITIALIZED) {
                    try {
                        if (sdktokenManager != null) {
                            SdkTokenManager.callInitializeSDK(NavigationActivity.this);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                updateControlsVisibility();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Builds a camera position with tilt 0 and the given zoom only, so each call also flattens a
    // navigation tilt.
    private void setZoomLevel(final float zoomLevel) {
        try {
            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .setTilt(0f)
                    .setZoom(zoomLevel)
                    .build();
            if (cameraController != null && cameraPosition != null) {
                cameraController.animateCamera(cameraPosition, ANIMATION_DURATION, new MapView.CameraAnimationListener() {
                    @Override
                    public void onAnimationEnded(boolean success) {

                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void applyGuidanceOutputPreference() {
        try {
            String guidanceOutputPreferenceString = PreferenceUtils.getString(this, R.string.key_navigation_guidanceOutput,
                    R.string.defaultValue_navigation_guidanceOutput);
            // An unrecognised preference string gives null and the current guidance output is
            // kept.
            GuidanceOutput guidanceOutput = getGuidanceOutputFromPersistedString(this, guidanceOutputPreferenceString);
            if (sdk != null && guidanceOutput != null) {
                sdk.getRouteNavigator().getGuidanceSettings().setGuidanceOutput(guidanceOutput);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Removes the tracked markers from the map but leaves them in poiMarkerList.
    private void clearMarker() {
        try {
            if (poiMarkerList != null && poiMarkerList.size() > 0) {
                for (int i = 0; i < poiMarkerList.size(); i++) {
                    map_map_view.removeGeoObject(poiMarkerList.get(i));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Returns the camera zoom, or 0 when there is no camera controller or position.
    private float getCurrentZoomLevel() {
        float zoomLevel = 0;
        try {
            if (cameraController != null && cameraController.getCameraPosition() != null) {
                zoomLevel = cameraController.getCameraPosition().getZoom();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return zoomLevel;
    }

    // Single guidance listener, so add and remove calls pair up and onDestroy can reach its speech
    // engine.
    private final GuidanceListener guidanceListener = new GuidanceTextListener();

    // Speaks guidance text. The engine is created on the first text; texts that arrive before it
    // is ready are kept and spoken from onInit, later texts go straight to speak. QUEUE_ADD plays
    // texts in arrival order instead of cutting off the current one.
    public class GuidanceTextListener implements GuidanceListener {
        /**
         * Public so onDestroy can shut the engine down and null it; the next guidance text then
         * creates a new engine.
         */
        public TextToSpeech textToSpeech;
        private List<String> pendingTexts = null;

        private GuidanceTextListener() {
        }

        @Override
        public void onGuidanceTextReady(final String text) {
            try {
                if (textToSpeech == null) {
                    pendingTexts = new ArrayList<>();
                    pendingTexts.add(text);
                    textToSpeech = new TextToSpeech(NavigationActivity.this, new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int status) {
                            if (textToSpeech != null) {
                                for (String pending : pendingTexts) {
                                    textToSpeech.speak(pending, TextToSpeech.QUEUE_ADD, new HashMap<String, String>());
                                }
                            }
                            pendingTexts = null;
                        }
                    });
                } else if (pendingTexts != null) {
                    pendingTexts.add(text);
                } else {
                    if (textToSpeech != null)
                        textToSpeech.speak(text, TextToSpeech.QUEUE_ADD, new HashMap<String, String>());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Dispatches a changed preference key to the matching apply method; any other key is ignored.
    public class PreferenceChangeCallback implements PreferenceChangeListener.Callback {

        private PreferenceChangeCallback() {
        }

        @Override
        public void onPreferenceChanged(@StringRes int preferenceKeyId) {
            try {
                if (preferenceKeyId == R.string.key_navigation_guidanceOutput) {
                    applyGuidanceOutputPreference();
                } else if (preferenceKeyId == R.string.key_navigation_language) {
                    applyLanguagePreference();
                } else if (preferenceKeyId == R.string.key_navigation_autozoomEnabled) {
                    applyAutozoomPreference();
                } else if (preferenceKeyId == R.string.key_navigation_autozoomMode) {
                    applyAutozoomModePreference();
                } else if (preferenceKeyId == R.string.key_navigation_routeColor) {
                    updateRoutesOnMap();
                } else if (preferenceKeyId == R.string.key_navigation_routeGeofenceEnabled) {
                    applyRouteGeofencePreference();
                } else if (preferenceKeyId == R.string.key_navigation_routeGeofenceAccuracy) {
                    applyRouteGeofenceAccuracyPreference();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public class PositionListener implements PositionManager.PositionListener {

        private PositionListener() {
        }

        @Override
        public void onGpsStatusChanged(GpsStatus gpsStatus) {
            updateGpsStatusView();
        }

        @Override
        public void onGpsPositionChanged(Location location, Position position) {
            try {
                // sourceCoordinates is set once and not cleared in this class, so only the first
                // fix is recorded in userPosition and sourceCoordinates.
                if (sourceCoordinates == null) {
                    if (position != null) {
                        userPosition = position;
                        sourceCoordinates = position.coordinates();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onExtrapolatedPositionChanged(MapCoordinates mapCoordinates) {

        }
    }

    // Refreshes the navigation info panel whenever the SDK reports new navigation data.
    public class NavigationListener implements NavigationManager.NavigationListener {

        private NavigationListener() {
        }

        @Override
        public void onNavigationInfoUpdated() {
            updateNavigationInfoView();
        }

        @Override
        public void onCountryChanged() {
        }
    }

    public class RouteVisualizerRequestListener extends com.telvavik.sdk.routevisualization.RouteVisualizerRequestListener {

        private RouteVisualizerRequestListener() {
        }

        /**
         * Stores the navigator's request so updateRoutesOnMap builds on it, and draws it straight
         * away.
         */
        @Override
        public void onRouteVisualizerRequestAvailable(RouteVisualizerRequest request) {
            try {
                routeVisualizerRequest = request;
                if (sdk != null) {
                    if (sdk.getRouteVisualizer() != null) {
                        sdk.getRouteVisualizer().performRequest(request);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public class RouteGeofenceListener implements RouteGeofenceManager.RouteGeofenceListener {

        private RouteGeofenceListener() {
        }

        /**
         * Entering the route corridor shows a 3-second snackbar.
         */
        @Override
        public void onRouteGeofenceEnter(String destinationDialogType) {
            try {
                if (map_map_view != null) {
                    Snackbar.make(map_map_view, "You are on your route ", 3000).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onRouteGeofenceExit(String dataSendDialogType) {
            try {
                if (!boolReRouteShowing) {
                    showDialog();
                    boolReRouteShowing = true;
                    playMediaVoiceAlertsAsset("route_deviation.mp3");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public class RouteCalculationListener extends com.telvavik.sdk.routecalculation.RouteCalculationListener {

        private RouteCalculationListener() {
        }

        /**
         * Stores the sorted routes and selects the first; the selection must be set before
         * closeRouteCalculationDialog, because that call starts navigation on it.
         */
        @Override
        public void onRouteCalculationSucceeded(RouteCalculationResult routeCalculationResult) {
            try {
                // The speed limit becomes visible and the navigation button is hidden as soon as a
                // route exists.
                speedLimitContainer.setVisibility(View.VISIBLE);
                navigationButton.setVisibility(View.GONE);
                NavigationActivity.this.routeCalculationResult = routeCalculationResult;
                routes = routeCalculationResult.getSortedRoutes();
                selectedRouteIndex = routes.isEmpty() ? -1 : 0;
                closeRouteCalculationDialog();

                updateRoutingInfoView();
                updateNavigationInfoView();
                updateRouteButtons();
                updateRoutesOnMap();
                updateRouteGeofence();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onRouteCalculationFailed(RouteCalculationFailureInfo routeCalculationFailureInfo) {
            try {
                String message = " onRouteCalculationFailed : " + getString(R.string.routing_error, routeCalculationFailureInfo.getErrorCode());

                closeRouteCalculationDialog();
                // NO_ROUTE_FOUND and NO_ROAD_NEAR_WAYPOINT trigger the source-to-destination
                // fallback once; the flag stops a second failure from looping.
                if (noRoutesFoundStatus && routeCalculationFailureInfo.getErrorCode() != null) {
                    if (routeCalculationFailureInfo.getErrorCode().toString().trim().equals("NO_ROUTE_FOUND") || routeCalculationFailureInfo.getErrorCode().toString().trim().equals("NO_ROAD_NEAR_WAYPOINT")) {
                        noRoutesFoundStatus = false;
                        NavigationSourceToDestination();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onNonFatalRouteCalculationErrorOccurred(RouteCalculationError routeCalculationError) {
            try {
                String message = " onRouteCalculationFailed : " + getString(R.string.routing_error, routeCalculationError.toString());
                if (noRoutesFoundStatus) {
                    if (routeCalculationError.toString().trim().equals("NO_ROUTE_FOUND") || routeCalculationError.toString().trim().equals("NO_ROAD_NEAR_WAYPOINT")) {
                        noRoutesFoundStatus = false;
                        NavigationSourceToDestination();
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public class GeoObjectListener implements MapView.GeoObjectListener {

        private GeoObjectListener() {
        }

        /**
         * A click arms showPOI so the release that follows is handled once.
         */
        @Override
        public void onGeoObjectClick(GeoObject geoObject) {
            showPOI = true;
        }

        @Override
        public void onGeoObjectPress(GeoObject geoObject) {

        }

        /**
         * Handles a release only after a click, only when geo-object clicks are enabled in
         * preferences, and only for GeoMarker objects, whose coordinates are then recorded.
         */
        @Override
        public void onGeoObjectRelease(GeoObject geoObject) {
            try {
                if (showPOI) {
                    if (!isEnabled()) {
                        return;
                    }

                    if (geoObject instanceof GeoMarker) {
                        onGeoMarkerClick((GeoMarker) geoObject);
                    }
                    showPOI = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onGeoObjectChanged(GeoObject geoObject) {
        }

        @Override
        public void onGeoObjectLongPress(GeoObject geoObject) {
        }

        /**
         * Reads the clickable-geo-objects preference on every call, so a change applies without a
         * restart.
         */
        public final boolean isEnabled() {
            return PreferenceUtils.getBoolean(NavigationActivity.this, R.string.key_geoObjects_clickable, R.bool.defaultValue_geoObjects_clickable);
        }

        public final void onGeoMarkerClick(GeoMarker geoMarker) {
            try {
                if (showPOI) {
                    showPOI = false;
                    currentMapCoordinates = geoMarker.getCoordinates();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Asks the distance-matrix service for distances from destinationPoint to every point in
    // destinationPointPOI and stores element i on ordered stop i, so the points must be listed in
    // key order starting with the source.
    private void callRouteDrivingDistanceMatrixAPI(String destinationPoint, String destinationPointPOI) {
        try {
            String mode = "imperial";
            Call<DrivingDurationResponse> call = gretrofitService.getDrivingDistanceMatrix(mode, destinationPoint, destinationPointPOI, DecodeApiKey.getSplitedDecodedApiKey());
            call.enqueue(new Callback<DrivingDurationResponse>() {
                @Override
                public void onResponse(Call<DrivingDurationResponse> call, Response<DrivingDurationResponse> response) {
                    try {
                        if (response.isSuccessful()) {
                            DrivingDurationResponse drivingDurationResponse = response.body();
                            if (drivingDurationResponse.getStatus().equalsIgnoreCase("OK")) {
                                if (drivingDurationResponse.getRows().size() > 0) {
                                    for (int i = 0; i < drivingDurationResponse.getRows().get(0).getElements().size(); i++) {
                                        if (drivingDurationResponse.getRows().get(0).getElements().get(i).getStatus().equalsIgnoreCase("OK")) {
                                            long distanceMeters = drivingDurationResponse.getRows().get(0).getElements().get(i).getDistance().getValue();
                                            if (routeStopsTouchpointsListHashMapWayOrder != null) {
                                                RouteAllDirectioPoints existingAllDirectioPoints = routeStopsTouchpointsListHashMapWayOrder.get(i);
                                                if (existingAllDirectioPoints != null) {
                                                    existingAllDirectioPoints.setDistanceMeters(distanceMeters);
                                                    routeStopsTouchpointsListHashMapWayOrder.put(i, existingAllDirectioPoints);
                                                }
                                            }
                                        }
                                    }
                                    // The ordered stops with their distances are saved under the
                                    // booking-specific key for
                                    // callRouteDrivingDistanceMatrixCurrentLocationAPI to read.
                                    Paper.book().write(NavigationActivity.this.tripBookingId + "_" + DB_SAVE_NAME, routeStopsTouchpointsListHashMapWayOrder);
                                } else {
                                    Context mcontext = CargoDriverMainActivity.mcontext;
                                    CustomToast.showLongToastMessage(mcontext, mcontext.getString(com.galsavik.fleetowner.R.string.place_id_not_found));
                                }
                            }
                        } else {
                            CustomToast.showLongToastMessage(CargoDriverMainActivity.mcontext, "something went wrong");
                        }

                        // Then measures from the current GPS fix so the saved stops can be
                        // filtered; with no ordered stops it falls back to source-to-destination.
                        if (routeStopsTouchpointsListHashMapWayOrder != null && routeStopsTouchpointsListHashMapWayOrder.size() > 0) {
                            GPSTracker gpsTracker = new GPSTracker(NavigationActivity.this);
                            // Check if GPS enabled
                            if (gpsTracker.canGetLocation()) {

                                if (gpsTracker.getLatitude() != 0 && gpsTracker.getLatitude() != 0) {
                                    String originLatLong = String.valueOf(gpsTracker.getLatitude()).concat(",").concat(String.valueOf(gpsTracker.getLongitude()));

                                    callRouteDrivingDistanceMatrixCurrentLocationAPI(originLatLong, destinationPoint);
                                } else {
                                    CustomToast.showShortToastMessage(NavigationActivity.this, "GPS fix not available, Please try again");
                                }
                            } else {
                                gpsTracker.showSettingsAlert(NavigationActivity.this);
                            }
                        } else {
                            NavigationSourceToDestination();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<DrivingDurationResponse> call, Throwable t) {
                    // A network failure falls back to source-to-destination and shows the request
                    // URL with the error.
                    NavigationSourceToDestination();
                    if (call != null && call.request() != null) {
                        CustomToast.showLongToastMessage(CargoDriverMainActivity.mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Asks the directions service to order the waypoints between origin and destination, rebuilds
    // the ordered stop map from waypoint_order, and routes through it; any failure takes the
    // source-to-destination fallback.
    public void callDirecionRoutePostionWaypointsApi(String oringinPOI, String pinnedDestinationPOI, String waypointsPOI, RouteAllDirectioPoints allDirectioPointsSource) {
        Call<WaypointsOrderResponse> call = gretrofitService.getRoutePositionPolylineWayPoints(oringinPOI, pinnedDestinationPOI, waypointsPOI, DecodeApiKey.getSplitedDecodedApiKey());
        call.enqueue(new Callback<WaypointsOrderResponse>() {
            @Override
            public void onResponse(Call<WaypointsOrderResponse> call, Response<WaypointsOrderResponse> response) {
                try {
                    String status = "";
                    if (response.isSuccessful()) {
                        WaypointsOrderResponse waypointsOrderResponse = response.body();
                        if (waypointsOrderResponse.getStatus() != null) {
                            status = waypointsOrderResponse.getStatus();
                            if (status.equalsIgnoreCase("OK")) {
                                if (waypointsOrderResponse.getRoutes() != null && waypointsOrderResponse.getRoutes().size() > 0) {
                                    if (waypointsOrderResponse.getRoutes().get(0).getWaypoint_order() != null && waypointsOrderResponse.getRoutes().get(0).getWaypoint_order().size() > 0) {
                                        List<Integer> waypointOrderList = waypointsOrderResponse.getRoutes().get(0).getWaypoint_order();
                                        if (routeStopsTouchpointsListHashMapWayOrder != null) {
                                            if (waypointOrderList != null && waypointOrderList.size() > 0) {
                                                // Index 0 is reserved for the trip source
                                                int x = 0;
                                                for (Integer wayorder : waypointOrderList) {
                                                    // x is incremented before each put. Example:
                                                    // waypoint_order [2, 0, 1] gives key 1 = stop 2, key
                                                    // 2 = stop 0, key 3 = stop 1.
                                                    x++;
                                                    routeStopsTouchpointsListHashMapWayOrder.put(x, routeStopsTouchpointsListHashMap.get(wayorder));
                                                }
                                            }
                                        }
                                    }
                                }
                                routeStopsTouchpointsListHashMapWayOrder.put(0, allDirectioPointsSource);
                                String originLatLong = allDirectioPointsSource.getLat().toString().concat(",").concat(allDirectioPointsSource.getLng().toString());
                                // wayPointOrderPOI is started with the source as "lat,lng|".
                                wayPointOrderPOI = originLatLong + "|";
                                if (routeStopsTouchpointsListHashMapWayOrder != null && routeStopsTouchpointsListHashMapWayOrder.size() > 0) {
                                    wayPointsOrderToDisplaying();
                                }
                            } else {
                                NavigationSourceToDestination();
                                CustomToast.showLongToastMessage(NavigationActivity.this, getString(R.string.cloud_not_fetch_ployline));
                            }
                        } else {
                            NavigationSourceToDestination();
                            CustomToast.showLongToastMessage(NavigationActivity.this, getString(R.string.cloud_not_fetch_ployline));
                        }
                    } else {
                        NavigationSourceToDestination();
                        CustomToast.showLongToastMessage(NavigationActivity.this, "something went wrong");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<WaypointsOrderResponse> call, Throwable t) {
                NavigationSourceToDestination();
                if (call != null && call.request() != null) {
                    CustomToast.showLongToastMessage(NavigationActivity.this, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
                }
            }
        });
    }

    // Flattens the ordered stops for keys 0 up to size-1, skipping nulls, then builds the route.
    // Keys must be contiguous from 0: map {0,1,2,3} of size 4 reads all four entries.
    private void wayPointsOrderToDisplaying() {
        try {
            allDirectioPointsAfterFilterArrayList = new ArrayList<>();
            if (routeStopsTouchpointsListHashMapWayOrder != null && routeStopsTouchpointsListHashMapWayOrder.size() > 0) {
                for (int x = 0; x < routeStopsTouchpointsListHashMapWayOrder.size(); x++) {
                    RouteAllDirectioPoints allDirectioPoints = routeStopsTouchpointsListHashMapWayOrder.get(x);
                    if (allDirectioPoints != null) {
                        allDirectioPointsAfterFilterArrayList.add(allDirectioPoints);
                    }
                }
            }
            navigationMapTrip(cTripData);
        } catch (Exception e) {
            // Even on an exception the route is built from whatever was collected.
            navigationMapTrip(cTripData);
            e.printStackTrace();
        }

    }

    // Measures from the current fix to the destination, then keeps the saved stops whose stored
    // distance is below that value and routes through them; the route is built after any response,
    // success or not.
    private void callRouteDrivingDistanceMatrixCurrentLocationAPI(String originLatLong, String destinationPointPOI) {
        try {
            String mode = "imperial";
            Call<DrivingDurationResponse> call = gretrofitService.getDrivingDistanceMatrix(mode, originLatLong, destinationPointPOI, DecodeApiKey.getSplitedDecodedApiKey());
            call.enqueue(new Callback<DrivingDurationResponse>() {
                @Override
                public void onResponse(Call<DrivingDurationResponse> call, Response<DrivingDurationResponse> response) {
                    try {
                        if (response.isSuccessful()) {
                            DrivingDurationResponse drivingDurationResponse = response.body();
                            long distanceMeters = 0;
                            if (drivingDurationResponse.getStatus().equalsIgnoreCase("OK")) {
                                if (drivingDurationResponse.getRows().size() > 0) {
                                    // When several elements are OK, the last one's distance is the
                                    // one kept.
                                    for (int i = 0; i < drivingDurationResponse.getRows().get(0).getElements().size(); i++) {
                                        if (drivingDurationResponse.getRows().get(0).getElements().get(i).getStatus().equalsIgnoreCase("OK")) {
                                            distanceMeters = drivingDurationResponse.getRows().get(0).getElements().get(i).getDistance().getValue();
                                        }
                                    }
                                } else {
                                    Context mcontext = CargoDriverMainActivity.mcontext;
                                    CustomToast.showLongToastMessage(mcontext, mcontext.getString(com.galsavik.fleetowner.R.string.place_id_not_found));
                                }

                                routeStopsTouchpointsListHashPaperDB = (HashMap<Integer, RouteAllDirectioPoints>) Paper.book().read(tripBookingId + "_" + DB_SAVE_NAME);
                                if (routeStopsTouchpointsListHashPaperDB != null && routeStopsTouchpointsListHashPaperDB.size() > 0) {
                                    allDirectioPointsAfterFilterArrayList = new ArrayList<>();
                                    for (int i = 0; i < routeStopsTouchpointsListHashPaperDB.size(); i++) {
                                        RouteAllDirectioPoints routeAllDirectioPoints = routeStopsTouchpointsListHashPaperDB.get(i);
                                        if (routeAllDirectioPoints != null && routeAllDirectioPoints.getDistanceMeters() != null) {
                                            // Example: a current distance of 12000 m with saved
                                            // stops at 15000, 8000 and 3000 m keeps the 8000 and
                                            // 3000 m stops.
                                            if (distanceMeters > routeAllDirectioPoints.getDistanceMeters()) {
                                                allDirectioPointsAfterFilterArrayList.add(routeAllDirectioPoints);
                                            }
                                        }
                                    }
                                    // The map read from Paper is written back under the same key,
                                    // entries and order unchanged.
                                    Paper.book().write(tripBookingId + "_" + DB_SAVE_NAME, routeStopsTouchpointsListHashPaperDB);
                                }
                            }
                        } else {
                            CustomToast.showLongToastMessage(CargoDriverMainActivity.mcontext, "something went wrong");
                        }
                        navigationMapTrip(cTripData);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<DrivingDurationResponse> call, Throwable t) {
                    // A network failure takes the source-to-destination fallback.
                    NavigationSourceToDestination();
                    if (call != null && call.request() != null) {
                        CustomToast.showLongToastMessage(CargoDriverMainActivity.mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showProgressDialog() {
        try {
            if (gifProgressDialog != null) {
                gifProgressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissProgressDialog() {
        try {
            if (gifProgressDialog != null) {
                // hide rather than dismiss, so the same dialog can be shown again later.
                gifProgressDialog.hide();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // The most recent deviation dialog; each showDialog call creates a new one and replaces this
    // reference.
    private Dialog dialogConfirmation = null;

    // Shows the non-cancelable deviation dialog; only Continue or the 6 s timer closes it, and
    // both clear boolReRouteShowing so the next deviation can be shown.
    private void showDialog() {
        try {
            dialogConfirmation = new Dialog(this, R.style.Theme_Dialog_FR);
            dialogConfirmation.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogConfirmation.setCancelable(false);
            dialogConfirmation.setContentView(R.layout.deviation_route_dilaog);

            final TextView tx_title = dialogConfirmation.findViewById(R.id.tx_title);
            final TextView tx_message = dialogConfirmation.findViewById(R.id.tx_message);
            final TextView txtClose = dialogConfirmation.findViewById(R.id.txtClose);
            final TextView txtContinue = dialogConfirmation.findViewById(R.id.txtContinue);
            tx_title.setText(R.string.route_deviation_error_title);
            tx_message.setText(R.string.route_deviation_error);
            txtContinue.setText("Continue");
            txtContinue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolReRouteShowing = false;
                    dialogConfirmation.dismiss();
                }
            });

            if (dialogConfirmation != null) {
                dialogConfirmation.show();
            }
            // Auto-dismiss the deviation dialog after a few seconds
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(() -> {
                if (dialogConfirmation != null && dialogConfirmation.isShowing()) {
                    boolReRouteShowing = false;
                    dialogConfirmation.dismiss();
                }
            }, 6000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Same as the snap-to-position button: follow GPS and zoom to the navigation or default level.
    private void onSnapToPositionButtonClicked() {
        try {
            if (map_map_view != null) {
                map_map_view.setFollowGpsPosition(true);
            }
            if (isNavigationAlreadyStarted) {
                setZoomLevel(NAVIGATION_ZOOM_LEVEL);
            } else {
                setZoomLevel(DEFAULT_ZOOM_LEVEL);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // mediaPlayerStatus is true while a clip plays, and further alerts are ignored until it
    // finishes or fails.
    private MediaPlayer mediaPlayer = null;
    private boolean mediaPlayerStatus = false;

    private void enterPipMode() {
        try {
            // Picture-in-picture window with a 13:16 aspect ratio.
            Rational rational = new Rational(13, 16);
            PictureInPictureParams.Builder builder = new PictureInPictureParams.Builder();
            builder.setAspectRatio(rational);
            enterPictureInPictureMode(builder.build());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUserLeaveHint() {
        super.onUserLeaveHint();
        // Leaving by the home button switches the screen to picture-in-picture instead of hiding
        // it.
        enterPipMode();
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
    }

    private SdkTokenManager sdktokenManager = null;

    private void playMediaVoiceAlertsAsset(String boolAlerts) {
        try {
            String voicePath = "voicealerts/english/";
            String languageType = sharedPreferences.getString("LANGUAGE_TYPE", "");
            if (languageType != null && !languageType.isEmpty()) {
                // The language value is joined directly to the file name, so it must end with a
                // folder separator; an empty value uses "voicealerts/english/route_deviation.mp3".
                voicePath = languageType + boolAlerts;
            } else {
                voicePath = "voicealerts/english/" + boolAlerts;
            }
            if (!mediaPlayerStatus) {
                if (mediaPlayer != null) {
                    // Any earlier player is released before a new one is built, so only one holds
                    // the audio.
                    mediaPlayer.release();
                }
                mediaPlayer = new MediaPlayer();
                AssetFileDescriptor assetFileDescriptor = getAssets().openFd(voicePath);
                mediaPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                assetFileDescriptor.close();
                // prepare is synchronous, so start can follow at once; on completion the player
                // releases itself and clears the flag.
                mediaPlayer.prepare();
                mediaPlayer.setVolume(1F, 1F);
                mediaPlayer.setLooping(false);
                mediaPlayerStatus = true;
                mediaPlayer.start();
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mediaPlayerStatus = false;
                        mp.release();
                        mediaPlayer = null;
                    }
                });
            }
        } catch (Exception e) {
            // A missing asset or any other error clears the flag so the next alert can try again.
            mediaPlayerStatus = false;
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Guidance and position updates stop while paused; the flag lets the next
            // initialization add them again.
            voiceListenerAdded = false;
            stopPositionUpdatesAndRemoveGuidanceListenerIfInitialize();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Detaches the map when the SDK is INITIALIZED and removes the state listener.
    private void onPauseNavmii() {
        try {
            if (sdk != null) {
                if (sdk.getState() == Sdk.State.INITIALIZED) {
                    sdk.setActiveMapView(null);
                }
                sdk.removeStateChangeListener(stateChangeListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSingleTap(MapCoordinates mapCoordinates) {
        try {
            // Every branch hides the places sheet, so a single tap anywhere on the map closes it
            // whatever isStartButtonClicked holds.
            if (!isStartButtonClicked) {
                placesSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            } else {
                if (isStartButtonClicked && placesSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
                    placesSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                } else {
                    placesSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDoubleTap(MapCoordinates mapCoordinates) {
        try {
            // As with a single tap, every branch hides the places sheet.
            if (!isStartButtonClicked) {
                placesSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            } else {
                if (isStartButtonClicked && placesSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
                    placesSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                } else {
                    placesSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLongTap(MapCoordinates mapCoordinates) {
        // Records the long-pressed coordinates for reverse geocoding and clears the
        // source/destination selection flag.
        this.boolSourceDestinationSelected = false;
        reverseGeoCoding = true;
        currentMapCoordinates = mapCoordinates;
    }
}
