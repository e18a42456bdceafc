/*
 * Runs a fleet dashboard screen that, on resume and then every five minutes, sends a batch of
 * independent network requests and turns each reply into tiles in three-column grids. The requests
 * cover vehicle and device status counts, alert counts, derived alert counts, trip counts and
 * geofence counts. Each reply stores its counts in shared fields and redraws the sections it
 * feeds. Sections fed by two replies wait on paired boolean flags. Every section and tile is shown
 * only when its DatabaseHelper enable key is on and, for alerts, its cached default-alert flag is
 * "1". Tile taps go through listener objects that open detail screens, often after first fetching
 * the detail rows.
 */
package com.galsavik.fleetowner.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.galsavik.commons.utils.ApiFailedExceptionHandling;
import com.galsavik.commons.utils.CallDefaultAlertsServiceComman;
import com.galsavik.commons.utils.CommonRetrofitService;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.commons.utils.enable_menu.MenuDetails;
import com.galsavik.commons.utils.model.DefaultAlertsData;
import com.galsavik.commons.utils.model.DefaultAlertsRequest;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.activities.AlertDetailsActivity;
import com.galsavik.fleetowner.activities.ContinuousRunningAlertDetailsActivity;
import com.galsavik.fleetowner.activities.CreateTripMain;
import com.galsavik.fleetowner.activities.DetentionAlertsDetailsActivity;
import com.galsavik.fleetowner.activities.DeviceStatusActivity;
import com.galsavik.fleetowner.activities.DeviceStatusDetailsActivity;
import com.galsavik.fleetowner.activities.FleetOwnerCargoTripStatusActivity;
import com.galsavik.fleetowner.activities.FleetOwnerDrivingBhehaviourActivity;
import com.galsavik.fleetowner.activities.FleetOwnerMainActivity;
import com.galsavik.fleetowner.activities.GeofenceAlertsDetailsActivity;
import com.galsavik.fleetowner.activities.GeofenceSimTrackStatusAlertDetailsActivity;
import com.galsavik.fleetowner.activities.GeofenceSpeedViolationAlertsDetailsActivity;
import com.galsavik.fleetowner.activities.GeofenceStatusActivity;
import com.galsavik.fleetowner.activities.GeofenceStatusAlertDetailsActivity;
import com.galsavik.fleetowner.activities.LongIdleAlertDetailsActivity;
import com.galsavik.fleetowner.activities.LongStoppageAlertDetailsActivity;
import com.galsavik.fleetowner.activities.RouteDeviationAlertDetailsActivity;
import com.galsavik.fleetowner.activities.RouteViolationAlertDetailsActivity;
import com.galsavik.fleetowner.activities.SSUDAlertDetailsActivity;
import com.galsavik.fleetowner.activities.STABreachAlertDetailsActivity;
import com.galsavik.fleetowner.activities.SimTrackGeofenceStatusActivity;
import com.galsavik.fleetowner.activities.SuddenStopageAlertDetailsActivity;
import com.galsavik.fleetowner.activities.TrackingInterruptedAlertDetailsActivity;
import com.galsavik.fleetowner.activities.UnauthorisedDistanceAlertDetailsActivity;
import com.galsavik.fleetowner.activities.VehicleAlertsActivity;
import com.galsavik.fleetowner.adapters.DashboardHomeListAdapter;
import com.galsavik.fleetowner.adapters.dashboard.DashBoardDrivingBhehaviourAlertsListAdapter;
import com.galsavik.fleetowner.adapters.dashboard.DashBoardVehicleAlertsListAdapter;
import com.galsavik.fleetowner.adapters.dashboard.DashboardGeoFenceStatusListAdapter;
import com.galsavik.fleetowner.adapters.dashboard.DashboardSimTrackGeoFenceStatusListAdapter;
import com.galsavik.fleetowner.adapters.dashboard.DashboardTripStatusListAdapter;
import com.galsavik.fleetowner.adapters.dashboard.DashboardVehicleStatustAdapter;
import com.galsavik.fleetowner.database.DatabaseHelper;
import com.galsavik.fleetowner.interfaces.DashboardSeeAllStatusInterface;
import com.galsavik.fleetowner.interfaces.DashboardTripStatusInterface;
import com.galsavik.fleetowner.interfaces.DashboardVehicleStatusInterface;
import com.galsavik.fleetowner.interfaces.DrivingBhehaviourAlertsInterface;
import com.galsavik.fleetowner.interfaces.GeofenceStatussInterface;
import com.galsavik.fleetowner.interfaces.SimTrackGeofenceStatussInterface;
import com.galsavik.fleetowner.interfaces.VehicaleAlertsInterface;
import com.galsavik.fleetowner.models.DerivedAlertCounts.DerivedAlertCountsRequest;
import com.galsavik.fleetowner.models.DerivedAlertCounts.DerivedAlertCountsResponse;
import com.galsavik.fleetowner.models.accidentprozone.GeofenceSimTrackAccidentProneZoneCountResponse;
import com.galsavik.fleetowner.models.accidentprozone.details.Data;
import com.galsavik.fleetowner.models.accidentprozone.details.GeofenceSimAccientProneZoneDataResponse;
import com.galsavik.fleetowner.models.asset_alerts.AssetAlertList;
import com.galsavik.fleetowner.models.asset_alerts.geofence_dashboard.GeofenceDashboardCountRequest;
import com.galsavik.fleetowner.models.asset_alerts.geofence_dashboard.GeofenceDashboardCountResponse;
import com.galsavik.fleetowner.models.asset_alerts.get_geofence_dashboarddetails.GeofenceDashboardDetailsRequest;
import com.galsavik.fleetowner.models.asset_alerts.get_geofence_dashboarddetails.GeofenceDashboardDetailsResponse;
import com.galsavik.fleetowner.models.cargo_trips_count.CargoTripsCountRequest;
import com.galsavik.fleetowner.models.cargo_trips_count.CargoTripsCountResponse;
import com.galsavik.fleetowner.models.cargo_trips_count.Gps;
import com.galsavik.fleetowner.models.cargo_trips_count.Sim;
import com.galsavik.fleetowner.models.dashboard_vehicle_count.DeviceConnectivityStatus;
import com.galsavik.fleetowner.models.dashboard_vehicle_count.DeviceStatus;
import com.galsavik.fleetowner.models.dashboard_vehicle_count.VehicleAndDeviceStatusCountRequest;
import com.galsavik.fleetowner.models.dashboard_vehicle_count.VehicleAndDeviceStatusCountResponse;
import com.galsavik.fleetowner.models.derived_alert_details.DerivedAlertCountsDetailsResponse;
import com.galsavik.fleetowner.models.derived_alert_details.GetDerivedAlertRequest;
import com.galsavik.fleetowner.models.derived_alert_details.continucedriverresponse.ContinuceDriverResponse;
import com.galsavik.fleetowner.models.derived_alert_details.geofencespeedesponse.GeofencespeedResponse;
import com.galsavik.fleetowner.models.derived_alert_details.long_idle.LongIdlingResponse;
import com.galsavik.fleetowner.models.derived_alert_details.long_stoppage.LongStoppageResponse;
import com.galsavik.fleetowner.models.derived_alert_details.route_deviation.RouteDeviationResponse;
import com.galsavik.fleetowner.models.derived_alert_details.route_vilation.RouteViolationResponse;
import com.galsavik.fleetowner.models.derived_alert_details.sudden_stoppage.SuddenStoppageResponse;
import com.galsavik.fleetowner.models.derived_alert_details.tracking_interrupted.TrackingInterruptedResponse;
import com.galsavik.fleetowner.models.derived_alert_details.unathorised_driving.UnathorisedDistanceCountResponse;
import com.galsavik.fleetowner.models.derived_alert_details.unathorised_driving.UnathorisedDistanceResponse;
import com.galsavik.fleetowner.models.derived_alert_details.unathorised_driving.UnauthorisedDistnaceCountRequest;
import com.galsavik.fleetowner.models.derived_alert_details.unathorised_driving.UnauthorisedDistnaceDetailsRequest;
import com.galsavik.fleetowner.models.detention_alerts.DetentionAlertResponse;
import com.galsavik.fleetowner.models.get_drived_type.GetDrivedTypeRequest;
import com.galsavik.fleetowner.models.get_drived_type.GetDrivedTypeResponse;
import com.galsavik.fleetowner.models.harman_alerts.Element;
import com.galsavik.fleetowner.models.harman_alerts.count.HarmanAlertCountResponse;
import com.galsavik.fleetowner.models.harman_alerts.geofence.Elements;
import com.galsavik.fleetowner.models.harman_vehicle_list.Assetlist;
import com.galsavik.fleetowner.models.harman_vehicle_list.Undermaintenancelist;
import com.galsavik.fleetowner.models.harman_vehicle_list.VehicleListRequest;
import com.galsavik.fleetowner.models.harman_vehicle_list.VehicleListResponse;
import com.galsavik.fleetowner.models.harman_vehicle_status.Vehiclesystemstatus;
import com.galsavik.fleetowner.models.sim_tracking_status.SimTrackingStatusRequest;
import com.galsavik.fleetowner.models.sim_tracking_status.SimTrackingStatusResponse;
import com.galsavik.fleetowner.models.sim_tracking_status.SimTrakingStatusData;
import com.galsavik.fleetowner.models.simtrack_geofence.Details;
import com.galsavik.fleetowner.models.simtrack_geofence.SimTrackGeofenceInsideCountRequest;
import com.galsavik.fleetowner.models.simtrack_geofence.SimTrackGeofenceInsideCountResponse;
import com.galsavik.fleetowner.models.simtrack_geofence_outside.SimTrackGeofenceOutSideRequest;
import com.galsavik.fleetowner.models.simtrack_geofence_outside.SimTrackGeofenceOutSideResponse;
import com.galsavik.fleetowner.models.simtrack_nogozone.SimTrackGeofenceNogozoneCountRequest;
import com.galsavik.fleetowner.models.simtrack_nogozone.SimTrackGeofenceNogozoneCountResponse;
import com.galsavik.fleetowner.models.ssud.SSUDResponse;
import com.galsavik.fleetowner.models.sta_breach.STABreachResponse;
import com.galsavik.fleetowner.models.token.AccessRights;
import com.galsavik.fleetowner.models.trip_history.IgnitionCycleTripsStatusCountResponse;
import com.galsavik.fleetowner.models.vehiclealerts.VehicleAlertsCountVo;
import com.galsavik.fleetowner.utils.AppConstants;
import com.galsavik.fleetowner.utils.CustomGoogleAnalyticsHelper;
import com.galsavik.fleetowner.utils.Helper;
import com.galsavik.fleetowner.webservices.ApiUtils;
import com.galsavik.fleetowner.webservices.HarmanTokenApiUtils;
import com.galsavik.fleetowner.webservices.HarmanTokenRetrofitService;
import com.galsavik.fleetowner.webservices.RetrofitService;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import io.paperdb.Paper;
import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.Format;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;


/**
 * Dashboard screen. Holds the dashboard's shared state and the callback that routes
 * a tapped vehicle alert to its matching detail screen.
 */
public class DashboardNewFragment extends Fragment implements View.OnClickListener {
    /**
     * Set in onAttach. It is the context for every intent, DatabaseHelper check and preference
     * read, so initViews and all requests depend on the fragment being attached first.
     */
    public Context mcontext;
    /**
     * Section header labels. onClick uses them as "see all" links, and each section's drawing
     * method hides its header when the section has no tiles.
     */
    public TextView vehicleAlerts,tripstatusAlertsTV,drivingBehaviourAlerts,geoFenceStatus;
    /**
     * Show powerConnectCount and powerDisconnectCount. assigedvehicleDataView writes them after
     * each alert-count reply.
     */
    public TextView devicePowerConCountTv,devicePowerDisConCountTv;
    /**
     * Tiles for the vehicle alerts grid. clearArrayListAdpter empties it at the start of each
     * refresh. The alert-count, derived-count and geofence-breach paths then fill it, each
     * replacing any tile with the same name.
     */
    public List<VehicleAlertsCountVo> dashBoardVehileAlertsList = new ArrayList<>();
    /**
     * Tiles for the driving behaviour grid. It is filled by the alert counts, the derived counts
     * and the unauthorised distance count, each replacing by name.
     */
    public List<VehicleAlertsCountVo> dashBoardDrivingBehaviourAlertsList = new ArrayList<>();
    /**
     * Trip status tiles. The cargo trip counts add GPS and SIM tiles, and the ignition trip count
     * adds the "Ignition Trip" tile.
     */
    public List<VehicleAlertsCountVo> dashBoardTripStatusList = new ArrayList<>();
    /**
     * Real geofence status tiles. It is shown only after both the derived-count reply and the
     * inside/outside count reply have been handled, or after the list has already been shown once
     * in this refresh.
     */
    public List<VehicleAlertsCountVo> dashboardGeofenceStatusAlertsList = new ArrayList<>();
    public List<Elements> getGeofenceAlertsDetailsList;
    public List<Element> sharpTurnAlertsDetailsList = new ArrayList<>();
    public List<Element> trafficRuleViolationAlertsDetailsList = new ArrayList<>();
    public List<Element> seatBeltComplianceAlertsDetailsList = new ArrayList<>();
    public List<Element> driverFatigueAlertsDetailsList = new ArrayList<>();
    public List<Element> driverDistractionAlertsDetailsList = new ArrayList<>();
    /**
     * Pulling down calls callApis("LocalDb"). hideDisableFucters hides the whole layout when no
     * dashboard section is enabled.
     */
    public SwipeRefreshLayout swipeRefreshLayout;
    public DashboardTripStatusListAdapter dashboardTripStatusListAdapter;
    public DashboardVehicleStatustAdapter dashboardVehicleStatusAdapter;
    public DashboardGeoFenceStatusListAdapter dashboardGeoFenceStatusListAdapter;
    /**
     * Placeholder geofence tiles with zero counts. They are shown while the real geofence list is
     * still waiting for one of its two replies, and the list is cleared once the real list is
     * drawn.
     */
    public List<VehicleAlertsCountVo> noDatadashboardGeofenceStatusAlertsList = new ArrayList<>();
    public List<VehicleAlertsCountVo> noDatadashBoardTripStatusList = new ArrayList<>();
    /**
     * Rebuilt by handleSimTrakingVehicleList from the assets whose driver mobile matches a SIM
     * record marked "moving". navigateToVehicleStatusActivity only checks this list for null.
     */
    public ArrayList<Assetlist> movingList = new ArrayList<>();
    /**
     * Rebuilt by handleSimTrakingVehicleList for SIM records marked "stopped". Like movingList, it
     * is cleared at the start of each call.
     */
    public ArrayList<Assetlist> stoppedList = new ArrayList<>();
    public ArrayList<Assetlist> idleList = new ArrayList<>();
    public ArrayList<Assetlist> underMaintenanceList = new ArrayList<>();
    public ArrayList<Assetlist> connectionLostList = new ArrayList<>();
    public ArrayList<Assetlist> notInstalledList = new ArrayList<>();
    public ArrayList<Assetlist> notReportedList = new ArrayList<>();
    /**
     * Device ids read from the Paper key "pdids". getAssetVehicleData uses it to decide which
     * under-maintenance vehicles are subtracted from the status counts.
     */
    public ArrayList<String> allPdidsList = new ArrayList<>();
    /**
     * Passed unchanged as the "PdidsList" extra when the trip status header opens
     * FleetOwnerCargoTripStatusActivity.
     */
    public ArrayList<String> pdidsList = new ArrayList<>();
    /**
     * Consulted for live status when geofence detail rows are built. It is read only when it has
     * at least one entry.
     */
    public ArrayList<Assetlist> allVehiclesList = new ArrayList<>();
    /**
     * The driving behaviour "Accident" tile opens its detail screen only when this list is
     * non-empty. Its size is passed as the count.
     */
    public ArrayList<Element> accidentList = new ArrayList<>();
    public ArrayList<Element> collisonList = new ArrayList<>();
    public ArrayList<Element> overSpeedList = new ArrayList<>();
    public ArrayList<Element> sosList = new ArrayList<>();
    public ArrayList<Element> harshbrakingList = new ArrayList<>();
    public ArrayList<Element> rapidAccelerationList = new ArrayList<>();
    /**
     * Assets that SIM tracking records are matched against by driver mobile.
     * handleSimTrakingVehicleList replaces it with the vehicle list reply's assets whenever that
     * reply has any.
     */
    public List<Assetlist> assetList = new ArrayList<>();
    public SharedPreferences sharedPreferences;
    /**
     * Every dashboard request goes through this service. It is created in initViews and set to
     * null in onDestroyView.
     */
    public RetrofitService retrofitService;
    /**
     * Used only by callDefaultAlets. It is created in initViews and set to null in onDestroyView.
     */
    public CommonRetrofitService commonRetrofitService;
    public HarmanTokenRetrofitService harmantokenretrofitservice;
    public ArrayList<Assetlist> connectedList = new ArrayList<>();
    public ArrayList<Assetlist> disconnectedList = new ArrayList<>();
    public ArrayList<Assetlist> provisionedList = new ArrayList<>();
    public ArrayList<Assetlist> deviceStatusTotalList = new ArrayList<>();
    public ArrayList<Assetlist> dongleRemovalList = new ArrayList<>();
    public List<Element> dtcAlertsDetailsList = new ArrayList<>();
    public List<Element> lowBatteryAlertsDetailsList = new ArrayList<>();
    public List<Element> ignitionStatusAlertsDetailsList = new ArrayList<>();
    public List<Element> towingAlertsDetailsList = new ArrayList<>();
    public List<Element> trackerStatusAlertsDetailsList = new ArrayList<>();
    public ArrayList<Element> devicePowerConnectData = new ArrayList<>();
    public ArrayList<Element> devicePowerDisConnectData = new ArrayList<>();
    /**
     * Geofence alert rows built by the detail callbacks. The geofence header's click handler
     * re-sorts this list in place, with dated rows first and newest first.
     */
    public List<AssetAlertList> outsideList = new ArrayList<>();
    /**
     * Rows for vehicles inside a geofence, built by the inside-details callback and passed as a
     * parcelable extra.
     */
    public List<AssetAlertList> insideList = new ArrayList<>();
    /**
     * Login values loaded by getSharedPrefs. Each defaults to an empty string when its preference
     * is missing. Requests then carry an empty bearer token or id.
     */
    public String accessTokenStr = "";
    public String userIDStr = "";
    public String mobileNoStr = "";
    /**
     * clientIDStr and enterpriseCodeStr are passed through Integer.parseInt in several request
     * builders. Both must therefore hold decimal integers, or those builders throw
     * NumberFormatException.
     */
    public String clientIDStr = "";
    public String enterpriseCodeStr = "";
    public String harmanAccessTokenStr = "";
    public String adminUsernameStr = "";
    public String roleId = "";
    /**
     * A no-argument Handler binds to the Looper of the thread that constructs the fragment. The
     * periodic refresh is posted to that thread.
     */
    public Handler handler = new Handler();
    /**
     * Replaced on every autoRefreshData call. autoRefreshDataStop removes whichever runnable this
     * field holds at the time.
     */
    public Runnable periodicUpdate;
    /**
     * Lookup values copied from the derived-type reply in callDrievedApi. Each string holds the
     * server's own spelling of the matched name.
     */
    public String continuousDrivingStr = "", geofenceSpeedViolationStr = "", longIdlingStr = "", longStoppageStr = "",
            nightDrivingStr = "", routeDeviationStr = "", routeViolationStr = "", suddenStoppageStr = "", noGoZoneStr = "", noStoppageZoneStr = "",
            immobilizerStr = "";
    /**
     * Entity assignment string read from FLEET_OWNER_ASSIGN_ENTITIES. It is sent with every
     * derived-alert and cargo-count request.
     */
    public String userEntityList = "";
    public String trackingIntrptStr = "";
    public String staBreach = "";
    public String unTracked = "";
    public String ssud = "";
    public String detentionAlertStr = "";
    /**
     * Set from the geofence dashboard count reply and reset to 0 on a non-200 reply. The Inside
     * and Outside geofence taps open only when their count is positive.
     */
    public int outSideCount = 0;
    public int insideCount = 0;

    public TextView vehicleStatus;
    public TextView deviceStatus;
    public TextView simGeoFenceStatus;
    public RecyclerView rv_vehicle_alerts;
    public RecyclerView rv_driving_behaviour_alerts;
    public RecyclerView rv_tripstatus;
    public RecyclerView rv_geofencestatus_alerts;
    public RecyclerView rv_sim_geofencestatus_alerts;
    public RecyclerView rv_vehicle_status;
    public GifProgressDialog progressDialog;
    public RecyclerView rv_device_status;

    /**
     * Loading placeholders. startShimmerAnimation shows and starts all of them on each refresh.
     * Each section's drawing method stops and hides its own placeholder once it has tiles or the
     * section is disabled.
     */
    public ShimmerFrameLayout sl_vehicle_alerts;
    public ShimmerFrameLayout sl_driving_behaviour_alerts;
    public ShimmerFrameLayout sl_tripstatus;
    public ShimmerFrameLayout sl_geofencestatus_alerts;
    public ShimmerFrameLayout sl_device_status;
    public ShimmerFrameLayout sl_vehicle_status;
    public ShimmerFrameLayout sl_sim_track_geofencestatus_alerts;

    public LinearLayout ll_driving_behaviour_alerts;
    public LinearLayout ll_vehicle_alerts;
    public LinearLayout ll_tripstatus;
    public LinearLayout ll_geofencesatus;
    public LinearLayout ll_sim_geofencesatus;
    public LinearLayout ll_dashboard_error;
    public LinearLayout ll_device_status;
    public LinearLayout ll_device_status_remove;
    public LinearLayout ll_device_power;
    public LinearLayout ll_vehicle_status;
    public LinearLayout ll_devicepower_dervice_status;

    public ImageView empty_iv;
    public TextView empty_description_tv;

    public DashboardHomeListAdapter dashboardHomeListAdapter;

    public DashboardSimTrackGeoFenceStatusListAdapter dashboardSimTrackGeoFenceStatusListAdapter;
    public DashBoardVehicleAlertsListAdapter dashBoardVehicleAlertsListAdapter;

    public DashBoardDrivingBhehaviourAlertsListAdapter dashBoardDrivingBhehaviourAlertsListAdapter;

    public ArrayList<VehicleAlertsCountVo> vehicleStatusAllList;

    public ArrayList<VehicleAlertsCountVo> deviceStatusAllList;

    /**
     * Last vehicle list, from the network or from the cached JSON. handleSimTrakingVehicleList and
     * getPdIdsDataAPIHere read it, so those methods can see a list from an earlier fetch.
     */
    public VehicleListResponse vehicleListResponse;
    public LinearLayout devicePowerConnectLL;
    public LinearLayout devicePowerDisconnectLL;
    public TextView deviceStatusRemovedCountTv;
    public LinearLayout deviceStatusRemovedLL;

    /**
     * Divider shown and hidden together with the power-connect tile.
     */
    public View device_powerconnect_view;

    /**
     * Set when the inside/outside geofence count reply, or its fallback, has been handled.
     * addGeofenceStatusAlertsRecycleView needs it and getGeofenceApiFlage before drawing the real
     * list, then resets both.
     */
    public boolean getGeofenceApiInsideFlage=false;
    /**
     * Cargo half of the trip status pair. The trip section is drawn only when this and
     * vehicleAssetApiFlage are both true, and both are reset as soon as it is drawn.
     */
    public boolean cargoTripsCountsApiFlage=false;
    /**
     * Ignition half of the trip status pair. It is set by every ignition reply path, including
     * failures through noDataCargoTripIgnition.
     */
    public boolean vehicleAssetApiFlage=false;
    /**
     * Set when the derived-count reply, or its fallback errorGeofenceStatus, has been handled. It
     * pairs with getGeofenceApiInsideFlage.
     */
    public boolean getGeofenceApiFlage =false;
    public boolean vehicleBehaviourFlages=false;
    /**
     * True once the real geofence list has been drawn in the current refresh. Later geofence
     * replies, such as accident-prone-zone counts, then redraw directly. clearArrayListAdpter
     * resets it.
     */
    public boolean geofenceStatusShown=false;
    /**
     * Last non-empty device id found by getPdIdsDataAPIHere. checkAssetData passes it to the host
     * activity and skips that call in some branches when it is empty.
     */
    public String pdidStrMA="";

    /**
     * Tiles for the SIM-track geofence grid. Every SIM geofence reply replaces its own tile by
     * name.
     */
    public List<VehicleAlertsCountVo> dashboardSimGeofenceStatusAlertsList = new ArrayList<>();

    /**
     * Detail rows from the SIM geofence inside, outside and no-go count replies. initViews starts
     * them as empty lists. The replies replace them, and the SIM geofence tap handler forwards
     * them as parcelable extras.
     */
    public List<Details> simTrackGeofenceInsideCountResponseList=null;
    public List<com.galsavik.fleetowner.models.simtrack_geofence_outside.Details> simTrackGeofenceOutsideCountResponseList=null;
    public List<com.galsavik.fleetowner.models.simtrack_nogozone.Details> simTrackGeofenceNogozoneCountResponseList=null;

    /**
     * Cached default-alert records read from the Paper key "DEFAULT_ALERTS". getDefaultAlertData
     * maps them onto the flag strings below.
     */
    public List<DefaultAlertsData> defaultAlertsDataList= new ArrayList<>();

    /**
     * Per-alert flags from the cached defaults. A tile is added only when its flag equals "1",
     * ignoring case. The empty initial value therefore keeps every tile hidden until the defaults
     * have been read.
     */
    public String accidentParam="",overSpeedParam="",collisionWarningParam="",dtcParam="",ignitionAlertParam="",lowBatteryParam="",
            powerDisconnectParam="",dongleRemovalParam="",trafficLightViolationParam="",seatBeltComplianceParam="",
            driverDistractionParam="",driverFatigueParam="",panicButtonPressParam="",harshBreakingParam="",
            rapidAccelarationParam="",sharpTurnParam="",towingAlertsParam="";
    public String geofenceInsideParam="",geofenceOutSideParam="",accidentProneZoneParam="",nogoZoneParam="",nostoppageZoneParam="",
            longIdleParam="",lonStpageParam="",nightDrivingParam="",detentionParam="",unAuthorisedDistanceParam="",
            routeDeviationParam="",suddenStoppageParam="",nostoappageZoneParam="",trackingInterruptedParam="",staBreachParam="",unTrackedParam="";
    public String ssudParam="";
    public String routeViolationParam="",geofenceBreachParam="",continuousDrivingParam="",geofenceSpeedViolationParam="";

    /**
     * Counts from the derived-count reply. They gate taps on the matching vehicle alert tiles and
     * are shown on those tiles. Despite the Str suffix, they are ints.
     */
    public int routeDeviationCountValueStr=0;
    public int routeViolationCountValueStr=0;
    public int longIdleCountValueStr=0;
    public int longStoppageCountValueStr=0;
    public int suddenStoppageCountValueStr=0;
    public int trackingInterruptedCountValueStr=0;
    public int staBreachCountValueStr=0;
    public int unTrackedCountValueStr=0;
    public int ssudCountValueStr=0;
    public int detentionAlertCount=0;
    public int nightDrivingValue=0;
    public int geofenceSpeedViolationValue=0;
    public int continuousDrivingValue=0;
    public int accidentProneZoneValue=0;
    /**
     * Kilometres from the unauthorised distance count reply. The tile shows it rounded to two
     * decimals, and the tap opens only when it is positive.
     */
    public double unauthorisedDistanceCount=0;

    public List<Data> simTrackGeofenceProneZoneResponseList=null;

    public boolean offlineProgessbar=true;

    /**
     * Vehicle status counts. The device count reply sets them, getAssetVehicleData subtracts
     * under-maintenance vehicles, and handleSimTrakingVehicleList adds SIM-tracked moving and
     * stopped vehicles. assignDataToView turns them into tiles.
     */
    public int movingVehicleCount = 0,idleVehicleCount=0,
            stoppedVehicleCount=0,
            notReportingVehicleCount=0,connectionLostVehicleCount=0,
            notInstalledVehicleCount=0, underMaintenance =0;

    /**
     * Device status counts. getAssetVehicleData recomputes totalDeviceCount, and may recompute
     * provisionedDeviceCount, from the vehicle list after the count reply has set them.
     */
    public int totalDeviceCount = 0,activeDeviceCount=0,inactiveDeviceCount=0,provisionedDeviceCount=0;

    /**
     * Alert counts from the alert-count reply. Each non-positive value is stored as 0. These
     * fields both label the tiles and gate the taps.
     */
    public int accidenetDetentionCount = 0,overspeedingCount=0, collisionWarningCount=0,dtcCount=0,ignitionAlertCount=0,lowBatteryCount=0,
    towalertCount=0,dongleRemovalCount=0,powerDisconnectCount=0,powerConnectCount=0,trafficLightViolationCount=0,
    seatBeltComplianceCount=0,driverDistractionCount=0,driverFatigueCount=0,panicButtonPressCount=0,harshBrakingCount=0,
    rapidAccelerationCount=0, sharpTurnCount=0, geofenceCount=0,deviceLowBatteryCount=0;

    /**
     * Device ids returned with the alert counts. They are passed as the "PDID" extra to alert and
     * geofence detail screens and to the power tiles.
     */
    public ArrayList<String> processedPdIds = new ArrayList<>();
    /**
     * Device ids from the ignition trip reply, also written to Paper under "IGNITION_PDID". The
     * Ignition Trip tile passes them to the host activity.
     */
    public ArrayList<String> ignitionprocessedPdIds = new ArrayList<>();

    /**
     * Starts as a new MenuDetails. getMenuData may replace it from Paper. Its status decides
     * whether the trip section is shown and whether trip counts are requested.
     */
    public MenuDetails menuDetailsTrips = new MenuDetails();

    /**
     * Starts as an empty object and is replaced by the count reply or its cached copy.
     * getAssetVehicleData reads its data and device status without a null check on getData,
     * relying on its try block.
     */
    public VehicleAndDeviceStatusCountResponse vehicleAndDeviceStatusCountResponse=new VehicleAndDeviceStatusCountResponse();
    /**
     * Access rights read from Paper "MultiCargoTripsCURD". A create flag of 1 enables the add-trip
     * button, and onClick checks it again.
     */
    public AccessRights tripsCURD;

    public LinearLayout addTripLL;

    /**
     * Device ids per device status, copied in getAssetVehicleData from the current count reply.
     */
    public List<String> provisionedPdIdsList = new ArrayList<>();
    public List<String> activePdIdsList = new ArrayList<>();
    public List<String> inActivePdIdsList = new ArrayList<>();

    /**
     * Union of active, inactive and provisioned ids. An asset adds to the computed total device
     * count when its id is in this list.
     */
    public List<String> deviceStatusPdids = new ArrayList<>();

    /**
     * Device ids per live status from the count reply. getAssetVehicleData uses them to subtract
     * under-maintenance vehicles from the matching counts.
     */
    public List<String> movingPdIdList = new ArrayList<>();
    public List<String> IdlePdIdList = new ArrayList<>();
    public List<String> stoppedPdIdList = new ArrayList<>();
    public List<String> notReportingPdIdList = new ArrayList<>();
    public List<String> connectionLostPdIdList = new ArrayList<>();

    /**
     * Read from preferences. Both branches that test it run the same calls, so it does not change
     * which requests are sent.
     */
    public boolean isLiteSimUser = false;

    // Opens the detail screen for a tapped vehicle alert, when that alert has entries
    public VehicaleAlertsInterface vehicaleAlertsInterface = new VehicaleAlertsInterface() {
        // Tile names are compared ignoring case with the names given to addDataVehicleAlerts and
        // assignedVehicleAlertsDataView, so both sides must be spelled alike. "Tracking
        // Intterrupted" is written the same way in both places.
        @Override
        public void getVehicleAlertDetails(VehicleAlertsCountVo vo) {
            if (vo.getVehicleAlertsName().equalsIgnoreCase("Accident")) {
                gotoAlertDetails("Accident", 0, "ACCIDENT_DETECTION");
            } else if (vo.getVehicleAlertsName().equalsIgnoreCase("Harsh braking")) {
                // Taps on tiles fed by the alert counts are gated by the stored count field, not
                // by the count on the tapped tile. Both come from the same reply.
                if (harshBrakingCount > 0) {
                    gotoAlertDetails("Harsh Braking", harshBrakingCount, "HARSH_BRAKING");
                }
            } else if (vo.getVehicleAlertsName().equalsIgnoreCase("Collision Warning")) {
                if (collisionWarningCount > 0) {
                    gotoAlertDetails("Collision Warning", collisionWarningCount, "COLLISION_WARNING");
                }
            } else if (vo.getVehicleAlertsName().equalsIgnoreCase("Over Speeding")) {
                if (overspeedingCount > 0) {
                    gotoAlertDetails("Over Speeding", overspeedingCount, "OVERSPEEDING");
                }
            } else if (vo.getVehicleAlertsName().equalsIgnoreCase("DTC")) {
                if (dtcCount > 0) {
                    gotoAlertDetails("DTC", dtcCount, "DTC");
                }
            } else if (vo.getVehicleAlertsName().equalsIgnoreCase("Tracker Status")) {
                if (trackerStatusAlertsDetailsList != null) {
                    trackerStatusAlertsDetailsList.size();
                }
            } else if (vo.getVehicleAlertsName().equalsIgnoreCase("Low Battery")) {
                if (lowBatteryCount > 0) {
                    gotoAlertDetails("Low Battery", lowBatteryCount, "LOW_BATTERY");
                }
            } else if (vo.getVehicleAlertsName().equalsIgnoreCase("Device Low Battery")) {
                if (deviceLowBatteryCount > 0) {
                    gotoAlertDetails("Device Low Battery", deviceLowBatteryCount, "DEVICE_LOW_BATTERY");
                }
            } else if (vo.getVehicleAlertsName().equalsIgnoreCase("Ignition Status")) {
                if (ignitionAlertCount > 0) {
                    gotoAlertDetails("Ignition Status", ignitionAlertCount, "IGNITION_ALERT");
                }
            } else if (vo.getVehicleAlertsName().equalsIgnoreCase("Towing")) {
                if (towalertCount > 0) {
                    gotoAlertDetails("Towing", towalertCount, "TowAlert");
                }
            } else if (vo.getVehicleAlertsName().equalsIgnoreCase("Geofence")) {
                // Exceptions from the geofence detail navigation are only logged, so a failed tap
                // leaves the dashboard as it is.
                try {
                    if (vo.getVehicleAlertsCount() > 0 && geofenceCount > 0) {
                        gotoGeofenceAlertDetails("Geofence", getGeofenceAlertsDetailsList, geofenceCount);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (vo.getVehicleAlertsName().equalsIgnoreCase("Route Deviation")) {
                // Derived alerts need both the tile's own count and the stored field to be
                // positive before the detail request is sent. The detail request then opens its
                // screen only when the reply has rows.
                if (vo.getVehicleAlertsCount() > 0 && routeDeviationCountValueStr > 0) {
                    callDrievedRouteDevationAlertDetailsApi("ROUTE_DEVIATION");
                }
            } else if (vo.getVehicleAlertsName().equalsIgnoreCase("Route Violation")) {
                if (vo.getVehicleAlertsCount() > 0 && routeViolationCountValueStr > 0) {
                    callDrievedRouteVilationAlertDetailsApi("ROUTE_VIOLATION");
                }
            } else if (vo.getVehicleAlertsName().equalsIgnoreCase("Long Idle")) {
                if (vo.getVehicleAlertsCount() > 0 && longIdleCountValueStr > 0) {
                    callDrievedLongIdelingAlertDetailsApi("LONG_IDLING");
                }
            } else if (vo.getVehicleAlertsName().equalsIgnoreCase("Long Stoppage")) {
                if (vo.getVehicleAlertsCount() > 0 && longStoppageCountValueStr > 0) {
                    callDrievedLongStoppageAlertDetailsApi("LONG_STOPPAGE");
                }
            } else if (vo.getVehicleAlertsName().equalsIgnoreCase("Sudden Stoppage")) {
                if (vo.getVehicleAlertsCount() > 0 && suddenStoppageCountValueStr > 0) {
                    callDrievedSuddenStoppageDetailsApi("SUDDEN_STOPPAGE");
                }
            } else if (vo.getVehicleAlertsName().equalsIgnoreCase("Tracking Intterrupted")) {
                if (vo.getVehicleAlertsCount() > 0 && trackingInterruptedCountValueStr > 0) {
                    callTrackingInterruptedAlertDetailsApi("TRACKING_INTERRUPTED");
                }
            } else if (vo.getVehicleAlertsName().equalsIgnoreCase("STA Breach")) {
                // STA Breach and Unauthorised Halt are gated only on the tile count.
                if (vo.getVehicleAlertsCount() > 0) {
                    callSTABreachAlertDetailsApi("STA_BREACH");
                }
            } else if (vo.getVehicleAlertsName().equalsIgnoreCase("Unauthorised Halt")) {
                if (vo.getVehicleAlertsCount() > 0) {
                    callAlSSUDertDetailsApi("SSUD");
                }
            } else if (vo.getVehicleAlertsName().equalsIgnoreCase("Untracked") && vo.getVehicleAlertsCount() > 0) {
                callSTABreachAlertDetailsApi("UNTRACKED");
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStop() {
        super.onStop();
        autoRefreshDataStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        autoRefreshDataStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (retrofitService != null) {
            retrofitService = null;
        }
        commonRetrofitService = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        autoRefreshData();
    }

    // Reloads the dashboard data now and then every five minutes.
    public final void autoRefreshData() {
        // A new runnable is created on every call. onPause, onStop and onDestroy remove it through
        // autoRefreshDataStop, so only one runnable is pending at a time.
        periodicUpdate = new Runnable() {
            @Override
            public void run() {
                try {
                    // "Api" sends the vehicle/device count path straight to the network. The swipe
                    // refresh instead passes "LocalDb" to read the cache first.
                    callApis("Api");
                    // The next run is posted only after callApis returns normally. If callApis
                    // throws, the catch below logs the exception and no further run is scheduled
                    // until autoRefreshData is called again.
                    handler.postDelayed(periodicUpdate, 5 * 60 * 1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // post queues the first run on the handler's thread instead of running it inline, so
        // onResume returns before any request is built.
        handler.post(periodicUpdate);
    }

    /**
     * Starts one full refresh. Only dashboarAssetHarmanApiCalll reads apiStatus. Every other
     * request goes to the network whichever value is passed.
     */
    public final void callApis(String apiStatus) {
        // With no connection nothing happens: the shimmer does not start and the tiles from the
        // last refresh stay on screen.
        if (InternetHelper.isConnectedToInternet(mcontext)) {
            startShimmerAnimation();
            // Asks the server for the default alert flags. The reply callbacks below call
            // getDefaultAlertData to reread the cached flags before they build tiles.
            callDefaultAlets();
            hideDisableFucters();
            // Empties every tile list before the requests go out, so each reply rebuilds its
            // section from scratch instead of adding to stale tiles.
            clearArrayListAdpter();
            Helper.calledJHSWorker();
            callUnauthorisedDrivingCountApi();
            callHarmanAlertsCountApi();
            // Trip counts are requested only when the trips menu entry is enabled. Otherwise the
            // trip pair flags are never set and the trip section keeps its earlier state.
            if (menuDetailsTrips.getStatus()) {
                if (isLiteSimUser) {
                    callIgnitionTripsCountApi();
                    callCargoTripsCounts();
                } else {
                    callIgnitionTripsCountApi();
                    callCargoTripsCounts();
                }
            }
            // The remaining requests run concurrently and can reply in any order. This is why each
            // section is redrawn by every reply that touches it, and why paired flags guard the
            // sections that need two replies.
            dashboarAssetHarmanApiCalll(apiStatus);
            getDefaultAlertData();
            callGetGeofenceDashboardCountAlertsApi();
            callDrievedTypes();
            callGetGeofenceAccidentProneZoneCountAlertsApi();
            callGetSimTrackGeofenceInsideDashboardCountAlertsApi();
            callGetSimTrackGeofenceOutsideDashboardCountAlertsApi();
            callGetSimTrackGeofenceNogozoneCountAlertsApi();
            callGetSimTrackGeofenceAccidentProneZoneCountAlertsApi();
        }
    }

    public final void autoRefreshDataStop() {
        // Does nothing when no refresh has been started yet.
        if (handler != null && periodicUpdate != null)
            handler.removeCallbacks(periodicUpdate);
    }

    /**
     * Routes taps on driving behaviour tiles. Tiles fed by the alert counts open
     * AlertDetailsActivity through gotoAlertDetails. Derived tiles first fetch their detail rows
     * and open their screen only if rows come back.
     */
    public DrivingBhehaviourAlertsInterface drivingBhehaviourAlertsInterface = new DrivingBhehaviourAlertsInterface() {
        @Override
        public void getDrivingBhehaviourAlertDetails(VehicleAlertsCountVo vo) {
            if (vo.getVehicleAlertsName().equalsIgnoreCase("SOS")) {
                if (sosList != null) {
                    sosList.size();
                }
            } else if (vo.getVehicleAlertsName().equalsIgnoreCase("Over Speeding")) {
                if (overspeedingCount > 0) {
                    gotoAlertDetails("Over Speeding", overspeedingCount, "OVERSPEEDING");
                }
            } else if (vo.getVehicleAlertsName().equalsIgnoreCase("Harsh braking")) {
                if (harshBrakingCount > 0) {
                    gotoAlertDetails("Harsh Braking", harshBrakingCount, "HARSH_BRAKING");
                }
            } else if (vo.getVehicleAlertsName().equalsIgnoreCase("Collision Warning")) {
                if (collisionWarningCount > 0) {
                    gotoAlertDetails("Collision Warning", collisionWarningCount, "COLLISION_WARNING");
                }
            } else if (vo.getVehicleAlertsName().equalsIgnoreCase("Accident")) {
                // Unlike the other tiles, Accident here is gated by the size of accidentList, and
                // that size is passed as the count.
                if (accidentList.size() > 0) {
                    gotoAlertDetails("Accident", accidentList.size(), "ACCIDENT_DETECTION");
                }
            } else if (vo.getVehicleAlertsName().equalsIgnoreCase("Rapid Acceleration")) {
                if (rapidAccelerationCount > 0) {
                    gotoAlertDetails("Rapid Acceleration", rapidAccelerationCount, "RAPID_ACCELERATION");
                }
            } else if (vo.getVehicleAlertsName().equalsIgnoreCase("Sharp Turn")) {
                if (sharpTurnCount > 0) {
                    gotoAlertDetails("Sharp Turn", sharpTurnCount, "SHARP_TURN");
                }
            } else if (vo.getVehicleAlertsName().equalsIgnoreCase("Driver Fatigue")) {
                if (driverFatigueCount > 0) {
                    gotoAlertDetails("Driver Fatigue", driverFatigueCount, "DRIVER_FATIGUE");
                }
            } else if (vo.getVehicleAlertsName().equalsIgnoreCase("Driver Distraction")) {
                if (driverDistractionCount > 0) {
                    gotoAlertDetails("Driver Distraction", driverDistractionCount, "DRIVER_DISTRACTION");
                }
            } else if (vo.getVehicleAlertsName().equalsIgnoreCase("Seat Belt Compliance")) {
                if (seatBeltComplianceCount > 0) {
                    gotoAlertDetails("Seat Belt Compliance", seatBeltComplianceCount, "SEAT_BELT_COMPLIANCE");
                }
            } else if (vo.getVehicleAlertsName().equalsIgnoreCase("Continuous Driving")) {
                // continuousDrivingValue, geofenceSpeedViolationValue and detentionAlertCount are
                // set from the derived-count reply in callDrievedApi.
                if (continuousDrivingValue > 0) {
                    callContinuesAlertDetailsApi("CONTINUOUS_DRIVING");
                }
            } else if (vo.getVehicleAlertsName().equalsIgnoreCase("Geofence Speed Violation")) {
                if (geofenceSpeedViolationValue > 0) {
                    callGeofenceSpeedViolationAlertDetailsApi("GEOFENCE_SPEED_VIOLATION");
                }
            } else if (vo.getVehicleAlertsName().equalsIgnoreCase("Unauthorised Distance (kms)")) {
                // The name matched above must equal the one given to
                // addUnthorizedDistanceDataVehicleAlerts, including the "(kms)" suffix.
                if (unauthorisedDistanceCount > 0) {
                    callUnauthorisedDrivingDetailsApi("UNAUTHORISED_DISTANCE");
                }
            } else if (vo.getVehicleAlertsName().equalsIgnoreCase("Detention Alerts")) {
                if (detentionAlertCount > 0) {
                    callDetentionAlertDetailsApi("DETENTION");
                }
            }
        }
    };

    /**
     * Routes geofence tile taps. Inside uses the inside-details endpoint and Outside the general
     * details endpoint. No-Go and No Stoppage share callDrievedAlertDetailsApi, which picks its
     * title from the type string. Accident Prone Zone fetches GPS zone rows.
     */
    public GeofenceStatussInterface geofenceStatusInterface = new GeofenceStatussInterface() {
        @Override
        public void getGeofenceStatusAlertDetails(VehicleAlertsCountVo vo) {
            if (vo.getVehicleAlertsName().equalsIgnoreCase("Inside")) {
                // insideCount and outSideCount come from the geofence dashboard count reply, not
                // from the tapped tile.
                if (insideCount > 0) {
                    callGetGeofenceInsideDashboardDetails("INSIDE");
                }
            } else if (vo.getVehicleAlertsName().equalsIgnoreCase("Outside")) {
                if (outSideCount > 0) {
                    callGetGeofenceDashboardDetails("OUTSIDE");
                }
            } else if (vo.getVehicleAlertsName().equalsIgnoreCase("No-Go Zone")) {
                // No-Go and No Stoppage are gated only on the tile's own count.
                if (vo.getVehicleAlertsCount() > 0) {
                    callDrievedAlertDetailsApi("NO_GO_ZONE");
                }
            } else if (vo.getVehicleAlertsName().equalsIgnoreCase("No Stoppage Zone")) {
                if (vo.getVehicleAlertsCount() > 0) {
                    callDrievedAlertDetailsApi("NO_STOPPAGE_ZONE");
                }
            } else if (vo.getVehicleAlertsName().equalsIgnoreCase("Accident Prone Zone")) {
                if (accidentProneZoneValue > 0) {
                    callGetGeofenceAccidentProneZoneDataAlertsApi();
                }
            }
        }
    };

    public DashboardTripStatusInterface dashboardTripStatusInterface = new DashboardTripStatusInterface() {
        @Override
        public void getVehicleAlertDetails(VehicleAlertsCountVo vo) {
            // Each trip tile passes a trip select type and a status code string to the host
            // activity's FragmentMethod. Cargo - SIM and Ongoing send the same pair.
            if (vo.getVehicleAlertsName().equalsIgnoreCase("Cargo - SIM")) {
                navigateToCargoTripSummaryActivity(AppConstants.TripSelectType.SIM.toString(), "54");
            } else if (vo.getVehicleAlertsName().equalsIgnoreCase("Cargo - GPS")) {
                navigateToCargoTripSummaryActivity(AppConstants.TripSelectType.GPS.toString(), "54");
            } else if (vo.getVehicleAlertsName().equalsIgnoreCase("Ongoing")) {
                navigateToCargoTripSummaryActivity(AppConstants.TripSelectType.SIM.toString(), "54");
            } else if (vo.getVehicleAlertsName().equalsIgnoreCase("Completed")) {
                navigateToCargoTripSummaryActivity(AppConstants.TripSelectType.SIM.toString(), "57");
            } else if (vo.getVehicleAlertsName().equalsIgnoreCase("Upcoming")) {
                navigateToCargoTripSummaryActivity(AppConstants.TripSelectType.SIM.toString(), "51");
            } else if (vo.getVehicleAlertsName().equalsIgnoreCase("Ignition Trip")) {
                // Ignition trips go through navigateToIgnitionTripSummaryActivity, which also
                // passes the ignition device ids.
                navigateToIgnitionTripSummaryActivity("54");
            }
        }
    };

    public DashboardVehicleStatusInterface dashboardVehicleStatusStatusInterface = new DashboardVehicleStatusInterface() {
        @Override
        public void getVehicleStatusDetails(VehicleAlertsCountVo vo) {
            // Each status tile opens the tracking view only when its count field is positive. The
            // lowercase keys passed here are the ones navigateToVehicleStatusActivity matches.
            if (vo.getVehicleAlertsName().equalsIgnoreCase("Moving")) {
                if (movingVehicleCount > 0) {
                    navigateToVehicleStatusActivity("moving");
                }
            } else if (vo.getVehicleAlertsName().equalsIgnoreCase("Idle")) {
                if (idleVehicleCount > 0) {
                    navigateToVehicleStatusActivity("idle");
                }
            } else if (vo.getVehicleAlertsName().equalsIgnoreCase("Stopped")) {
                if (stoppedVehicleCount > 0) {
                    navigateToVehicleStatusActivity("stopped");
                }
            } else if (vo.getVehicleAlertsName().equalsIgnoreCase("Not Reporting")) {
                if (notReportingVehicleCount > 0) {
                    navigateToVehicleStatusActivity("notreporting");
                }
            } else if (vo.getVehicleAlertsName().equalsIgnoreCase("Under Maintenance")) {
                if (underMaintenance > 0) {
                    navigateToVehicleStatusActivity("undermaintenance");
                }
            } else if (vo.getVehicleAlertsName().equalsIgnoreCase("Not Installed")) {
                if (notInstalledVehicleCount > 0) {
                    navigateToVehicleStatusActivity("notinstalled");
                }
            } else if (vo.getVehicleAlertsName().equalsIgnoreCase("All Vehicles")) {
                // All Vehicles uses the count carried by the tapped row.
                if (vo.getVehicleAlertsCount() > 0) {
                    navigateToVehicleStatusActivity("allvehicle");
                }
            }
        }
    };

    public DashboardSeeAllStatusInterface dashboardSeeAllStatusInterface = new DashboardSeeAllStatusInterface() {
        @Override
        public void getGeofenceStatusAlertDetails(VehicleAlertsCountVo vo) {
            // Device status tiles open DeviceStatusDetailsActivity when their count field is
            // positive. Only the type string reaches that screen.
            if (vo.getVehicleAlertsName().equalsIgnoreCase("Total")) {
                if (totalDeviceCount > 0) {
                    gotoDeviceStatusAlerts(deviceStatusTotalList, "Total");
                }
            } else if (vo.getVehicleAlertsName().equalsIgnoreCase("Active")) {
                if (activeDeviceCount > 0) {
                    gotoDeviceStatusAlerts(connectedList, "Active");
                }
            } else if (vo.getVehicleAlertsName().equalsIgnoreCase("Inactive")) {
                if (inactiveDeviceCount > 0) {
                    gotoDeviceStatusAlerts(disconnectedList, "Inactive");
                }
            } else if (vo.getVehicleAlertsName().equalsIgnoreCase("Provisioned")) {
                if (provisionedDeviceCount > 0) {
                    gotoDeviceStatusAlerts(disconnectedList, "Provisioned");
                }
            }
        }
    };

    public SimTrackGeofenceStatussInterface simTrackGeofenceStatussInterface = new SimTrackGeofenceStatussInterface() {
        @Override
        public void getGeofenceStatusAlertDetails(com.galsavik.fleetowner.models.vehiclealerts.VehicleAlertsCountVo vo) {
            // The raw ArrayList casts below need the stored lists to be ArrayLists at run time. A
            // ClassCastException or NullPointerException is caught by the outer catch, and then no
            // screen opens.
            try {
                if (vo.getVehicleAlertsName().equalsIgnoreCase("Inside")) {
                    // SIM geofence taps use the tile's own count, which the count callbacks set to
                    // the number of detail rows they received.
                    if (vo.getVehicleAlertsCount() > 0) {
                        Intent intent = new Intent(mcontext, GeofenceSimTrackStatusAlertDetailsActivity.class);
                        intent.putParcelableArrayListExtra("INSIDE_ALERT_DETAILS_OBJ_STR", (ArrayList) simTrackGeofenceInsideCountResponseList);
                        intent.putExtra("TYPE", "Inside");
                        startActivity(intent);
                    }
                } else if (vo.getVehicleAlertsName().equalsIgnoreCase("Outside")) {
                    if (vo.getVehicleAlertsCount() > 0) {
                        Intent intent = new Intent(mcontext, GeofenceSimTrackStatusAlertDetailsActivity.class);
                        intent.putParcelableArrayListExtra("OUTSIDE_ALERT_DETAILS_OBJ_STR", (ArrayList) simTrackGeofenceOutsideCountResponseList);
                        intent.putExtra("TYPE", "Outside");
                        startActivity(intent);
                    }
                } else if (vo.getVehicleAlertsName().equalsIgnoreCase("No-Go Zone")) {
                    if (vo.getVehicleAlertsCount() > 0) {
                        Intent intent = new Intent(mcontext, GeofenceSimTrackStatusAlertDetailsActivity.class);
                        intent.putParcelableArrayListExtra("NO_ZONE_ALERT_DETAILS_OBJ_STR", (ArrayList) simTrackGeofenceNogozoneCountResponseList);
                        intent.putExtra("TYPE", "No-Go Zone");
                        startActivity(intent);
                    }
                } else if (vo.getVehicleAlertsName().equalsIgnoreCase("Accident Prone Zone")) {
                    if (vo.getVehicleAlertsCount() > 0) {
                        // Accident Prone Zone has no stored rows here, so it fetches them from the
                        // "sim" source before opening the screen.
                        callGetSimTrackGeofenceAccidentProneZoneDataAlertsApi();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_dashboard_new, container, false);
        // Lets the fragment take part in the host's options menu.
        setHasOptionsMenu(true);
        // Paper must be initialised before getDefaultAlertData and initViews read from its book.
        Paper.init(getContext());
        // Loads the alert flags before initViews, because the section visibility checks there read
        // those flags.
        getDefaultAlertData();
        initViews(view);
        // Reports one analytics event each time the view is created.
        CustomGoogleAnalyticsHelper.sendEvent(getContext(), "Dashboard View", "Dashboard View", "Dashboard View");
        return view;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Stores the context used by every later request, DatabaseHelper check and intent.
        mcontext = context;
    }

    @Override
    public void onPause() {
        super.onPause();
        autoRefreshDataStop();
    }

    public final void initViews(View view) {

        // May be null when nothing is stored. Both the button setup and onClick check for null
        // before reading the create flag.
        tripsCURD = (AccessRights) Paper.book().read("MultiCargoTripsCURD");


        // All three services are built from mcontext, so this must run after onAttach.
        retrofitService = ApiUtils.getRetrofitService(mcontext);
        harmantokenretrofitservice = HarmanTokenApiUtils.getRetrofitService(mcontext);
        commonRetrofitService = ApiUtils.getCommonRetrofitService(mcontext);

        // Preferences are loaded before any request is built, since every header map reads
        // accessTokenStr and userIDStr.
        getSharedPrefs();

        progressDialog = new GifProgressDialog(getActivity());
        // These lists are created only here. clearArrayListAdpter and the status tile methods
        // therefore depend on initViews having run first.
        vehicleStatusAllList = new ArrayList<VehicleAlertsCountVo>();
        deviceStatusAllList = new ArrayList<VehicleAlertsCountVo>();


        rv_vehicle_status = view.findViewById(R.id.rv_vehicle_status);
        rv_device_status = view.findViewById(R.id.rv_device_status);
        rv_vehicle_alerts = view.findViewById(R.id.rv_vehicle_alerts);
        rv_driving_behaviour_alerts = view.findViewById(R.id.rv_driving_behaviour_alerts);
        rv_geofencestatus_alerts = view.findViewById(R.id.rv_geofencestatus_alerts);
        rv_tripstatus = view.findViewById(R.id.rv_tripstatus);
        ll_vehicle_alerts = view.findViewById(R.id.ll_vehicle_alerts);
        ll_driving_behaviour_alerts = view.findViewById(R.id.ll_driving_behaviour_alerts);
        ll_geofencesatus = view.findViewById(R.id.ll_geofencesatus);
        ll_tripstatus = view.findViewById(R.id.ll_tripstatus);
        ll_vehicle_status = view.findViewById(R.id.ll_vehicle_status);
        ll_device_status = view.findViewById(R.id.ll_device_status);
        ll_device_status_remove = view.findViewById(R.id.ll_device_status_remove);
        ll_device_power = view.findViewById(R.id.ll_device_power);
        ll_devicepower_dervice_status = view.findViewById(R.id.ll_devicepower_dervice_status);
        ll_dashboard_error = view.findViewById(R.id.ll_dashboard_error);

        empty_description_tv = view.findViewById(R.id.empty_description_tv);
        empty_iv = view.findViewById(R.id.empty_iv);


        //sim track geofence status
        ll_sim_geofencesatus = view.findViewById(R.id.ll_sim_track_geofencesatus);
        simGeoFenceStatus = view.findViewById(R.id.tv_sim_track_geoFence_status);
        rv_sim_geofencestatus_alerts = view.findViewById(R.id.rv_sim_track_geofencestatus_alerts);

        sl_tripstatus = view.findViewById(R.id.sl_tripstatus);
        sl_vehicle_status = view.findViewById(R.id.sl_vehicle_status);
        sl_device_status = view.findViewById(R.id.sl_device_status);
        sl_geofencestatus_alerts = view.findViewById(R.id.sl_geofencestatus_alerts);
        sl_sim_track_geofencestatus_alerts = view.findViewById(R.id.sl_sim_track_geofencestatus_alerts);
        sl_vehicle_alerts = view.findViewById(R.id.sl_vehicle_alerts);
        sl_driving_behaviour_alerts = view.findViewById(R.id.sl_driving_behaviour_alerts);


        // The error panel starts hidden. hideDisableFucters at the end of this method decides
        // whether it is shown.
        ll_dashboard_error.setVisibility(View.GONE);

        vehicleStatus = view.findViewById(R.id.tv_vehicle_status);
        deviceStatus = view.findViewById(R.id.tv_deviceStatus);
        geoFenceStatus = view.findViewById(R.id.tv_geoFence_status);
        vehicleAlerts = view.findViewById(R.id.tv_vehicle_alerts_status);
        drivingBehaviourAlerts = view.findViewById(R.id.tv_driving_behaviour_alerts);
        tripstatusAlertsTV = view.findViewById(R.id.tv_tripstatus_alerts);
        deviceStatusRemovedLL = view.findViewById(R.id.ll_devicestatus_removed);
        addTripLL = view.findViewById(R.id.ll_add_trip);
        swipeRefreshLayout = view.findViewById(R.id.dashBoardSwipeRefreshLayout);
        devicePowerConCountTv = view.findViewById(R.id.tv_devicepower_connected_count);
        devicePowerDisConCountTv = view.findViewById(R.id.tv_devicepower_disconnected_count);
        devicePowerDisconnectLL = view.findViewById(R.id.ll_devicepower_disconnected);
        devicePowerConnectLL = view.findViewById(R.id.ll_devicepower_connected);
        deviceStatusRemovedCountTv = view.findViewById(R.id.tv_devicestatus_removed_count);
        device_powerconnect_view = view.findViewById(R.id.device_powerconnect_view);

        // Empty lists stand in until the SIM geofence replies arrive, so a tap before then
        // forwards an empty list instead of null.
        simTrackGeofenceInsideCountResponseList = new ArrayList<>();
        simTrackGeofenceOutsideCountResponseList = new ArrayList<>();
        simTrackGeofenceNogozoneCountResponseList = new ArrayList<>();
        simTrackGeofenceProneZoneResponseList = new ArrayList<>();

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            // The annotation only affects lint checks. The listener itself runs on any API level.
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onRefresh() {
                // "LocalDb" makes the vehicle/device count path try the cached reply first. All
                // other requests still go to the network.
                callApis("LocalDb");
                // The spinner is stopped at once, because the requests are asynchronous. The
                // shimmer placeholders show loading from here on.
                swipeRefreshLayout.setRefreshing(false);
            }
        });

        // All of these views share onClick, which switches on the view id.
        vehicleStatus.setOnClickListener(this);
        deviceStatus.setOnClickListener(this);
        geoFenceStatus.setOnClickListener(this);
        vehicleAlerts.setOnClickListener(this);
        drivingBehaviourAlerts.setOnClickListener(this);
        tripstatusAlertsTV.setOnClickListener(this);
        addTripLL.setOnClickListener(this);
        deviceStatusRemovedLL.setOnClickListener(this);
        devicePowerDisconnectLL.setOnClickListener(this);
        devicePowerConnectLL.setOnClickListener(this);
        simGeoFenceStatus.setOnClickListener(this);


        // Must run before menuDetailsTrips is read just below.
        getMenuData();


        // The trip section is hidden when the trips menu is disabled, and callApis then skips the
        // trip count requests as well.
        if (menuDetailsTrips.getStatus()) {
            ll_tripstatus.setVisibility(View.VISIBLE);
        } else {
            ll_tripstatus.setVisibility(View.GONE);

        }


        //Check permission for adding trips

        if (tripsCURD != null && tripsCURD.getFcreate() == 1) {
            // Besides the clickable state, the colour shows whether a trip can be created. onClick
            // checks the right again before opening the create screen.
            addTripLL.setClickable(true);
            addTripLL.setBackgroundColor(getResources().getColor(R.color.fleetownerColorPrimary));

        } else {
            addTripLL.setClickable(false);
            addTripLL.setBackgroundColor(getResources().getColor(R.color.fleetowner_color_primary_trans));

        }


        // The vehicle alerts section is shown only when its enable key is on and at least one of
        // its alert flags is "1". addVehicleAlertsRecycleView later checks the same key.
        if (DatabaseHelper.getEnableStatus(getActivity(), "eb588d0c-cffb-11eb-8c65-005056af269b")) {

            if (accidentParam.equalsIgnoreCase("1") || collisionWarningParam.equalsIgnoreCase("1") ||
                    overSpeedParam.equalsIgnoreCase("1") || dtcParam.equalsIgnoreCase("1") ||
                    lowBatteryParam.equalsIgnoreCase("1") || ignitionAlertParam.equalsIgnoreCase("1") ||
                    towingAlertsParam.equalsIgnoreCase("1") || geofenceBreachParam.equalsIgnoreCase("1") ||
                    routeDeviationParam.equalsIgnoreCase("1") || routeViolationParam.equalsIgnoreCase("1") ||
                    longIdleParam.equalsIgnoreCase("1") || lonStpageParam.equalsIgnoreCase("1") ||
                    suddenStoppageParam.equalsIgnoreCase("1") || trackingInterruptedParam.equalsIgnoreCase("1") ||
                    staBreachParam.equalsIgnoreCase("1") || unTrackedParam.equalsIgnoreCase("1") ||
                    ssudParam.equalsIgnoreCase("1")) {

                ll_vehicle_alerts.setVisibility(View.VISIBLE);
            } else {
                ll_vehicle_alerts.setVisibility(View.GONE);
            }
        } else {
            ll_vehicle_alerts.setVisibility(View.GONE);
        }

        if (DatabaseHelper.getEnableStatus(mcontext, "f985fe4c-cffb-11eb-8c65-005056af269b")) {
            // The driving behaviour section follows the same rule, with its own key and flags.
            if (harshBreakingParam.equalsIgnoreCase("1") || rapidAccelarationParam.equalsIgnoreCase("1") ||
                    sharpTurnParam.equalsIgnoreCase("1") || seatBeltComplianceParam.equalsIgnoreCase("1") ||
                    driverDistractionParam.equalsIgnoreCase("1") || driverFatigueParam.equalsIgnoreCase("1") ||
                    nightDrivingParam.equalsIgnoreCase("1") ||
                    continuousDrivingParam.equalsIgnoreCase("1") ||
                    geofenceSpeedViolationParam.equalsIgnoreCase("1") ||
                    unAuthorisedDistanceParam.equalsIgnoreCase("1") ||
                    detentionParam.equalsIgnoreCase("1")) {
                ll_driving_behaviour_alerts.setVisibility(View.VISIBLE);

            } else {
                ll_driving_behaviour_alerts.setVisibility(View.GONE);

            }
        } else {
            ll_driving_behaviour_alerts.setVisibility(View.GONE);
        }

        //geofence
        if (DatabaseHelper.getEnableStatus(mcontext, "b05cfef8-bee8-11ec-936b-00ff55a98899") ||
                DatabaseHelper.getEnableStatus(mcontext, "b3b61a4d-bee8-11ec-936b-00ff55a98899") ||
                DatabaseHelper.getEnableStatus(mcontext, "a7287ba6-bee8-11ec-936b-00ff55a98899") ||
                DatabaseHelper.getEnableStatus(mcontext, "ac82b5d8-bee8-11ec-936b-00ff55a98899")) {
            // The geofence section needs one of the four geofence keys and one of the four
            // geofence flags. The same keys later gate the individual tiles.
            if (nogoZoneParam.equalsIgnoreCase("1") || nostoppageZoneParam.equalsIgnoreCase("1") ||
                    geofenceInsideParam.equalsIgnoreCase("1") || geofenceOutSideParam.equalsIgnoreCase("1")) {
                ll_geofencesatus.setVisibility(View.VISIBLE);

            } else {
                ll_geofencesatus.setVisibility(View.GONE);

            }
        } else {
            ll_geofencesatus.setVisibility(View.GONE);
        }
        //device power
        if (DatabaseHelper.getEnableStatus(mcontext, "fc668d34-bf07-11ec-936b-00ff55a98899")) {
            // The whole power section depends on the power-disconnect flag, even for the connect
            // tile. Each tile then has its own enable key.
            if (powerDisconnectParam.equalsIgnoreCase("1")) {
                ll_device_power.setVisibility(View.VISIBLE);
                device_powerconnect_view.setVisibility(View.VISIBLE);
                // The connect tile and its divider share visibility, so hiding the tile also
                // removes the divider.
                if (DatabaseHelper.getEnableStatus(mcontext, "1642f63a-bf08-11ec-936b-00ff55a98899")) {
                    devicePowerConnectLL.setVisibility(View.VISIBLE);
                    device_powerconnect_view.setVisibility(View.VISIBLE);
                } else {
                    devicePowerConnectLL.setVisibility(View.GONE);
                    device_powerconnect_view.setVisibility(View.GONE);
                }
                if (DatabaseHelper.getEnableStatus(mcontext, "19d3e6fe-bf08-11ec-936b-00ff55a98899")) {
                    devicePowerDisconnectLL.setVisibility(View.VISIBLE);
                } else {
                    devicePowerDisconnectLL.setVisibility(View.GONE);
                }

            } else {
                ll_device_power.setVisibility(View.GONE);
            }
        } else {
            ll_device_power.setVisibility(View.GONE);
        }

        //device status
        checkDeviceStatusWidget();
        // The removed-device tile needs the device status key, the dongle-removal flag and a third
        // key of its own. Without the third key it stays hidden.
        if (DatabaseHelper.getEnableStatus(mcontext, "a06d1c0b-cffb-11eb-8c65-005056af269b") &&
                dongleRemovalParam.equalsIgnoreCase("1")) {

            ll_device_status_remove.setVisibility(View.VISIBLE);
            if (DatabaseHelper.getEnableStatus(mcontext, "72025cf5-bee6-11ec-936b-00ff55a98899")) {
                ll_device_status_remove.setVisibility(View.VISIBLE);
            } else {
                ll_device_status_remove.setVisibility(View.GONE);

            }
        } else {
            ll_device_status_remove.setVisibility(View.GONE);
        }


        //sim track geofence status
        if (DatabaseHelper.getEnableStatus(mcontext, "07d4f80e-d8c1-11eb-8c65-005056af269b")) {
            // The SIM-track geofence section reads the same four flags as the GPS geofence
            // section, but has its own enable key.
            if (nogoZoneParam.equalsIgnoreCase("1") || nostoppageZoneParam.equalsIgnoreCase("1") ||
                    geofenceInsideParam.equalsIgnoreCase("1") || geofenceOutSideParam.equalsIgnoreCase("1")) {
                ll_sim_geofencesatus.setVisibility(View.VISIBLE);

            } else {
                ll_sim_geofencesatus.setVisibility(View.GONE);
            }
        } else {
            ll_sim_geofencesatus.setVisibility(View.GONE);
        }


        // Decides, after the sections are set up, whether to show the dashboard at all or only the
        // empty-state panel.
        hideDisableFucters();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_add_trip) {
            // The create right is checked again here because a tap can reach this code without
            // depending on the clickable state.
            if(tripsCURD != null && tripsCURD.getFcreate() == 1) {
                Intent intent = new Intent(getActivity(), CreateTripMain.class);
                intent.putExtra("NAVIGATION_TYPE", "1");
                startActivity(intent);
            }
        } else if (id == R.id.ll_devicestatus_removed) {
            // gotoAlertDetails opens the removed-device screen only when dongleRemovalCount is
            // positive.
            gotoAlertDetails("Removed", dongleRemovalCount,"DONGLE_REMOVAL");
        } else if (id == R.id.tv_sim_track_geoFence_status) {
            Intent intentSimTrackGeofence = new Intent(mcontext, SimTrackGeofenceStatusActivity.class);
            startActivity(intentSimTrackGeofence);
        } else if (id == R.id.tv_geoFence_status) {
            Intent intentGeofence = new Intent(mcontext, GeofenceStatusActivity.class);
            List<AssetAlertList> listEmpty = new ArrayList<>();
            List<AssetAlertList> listAvailable = new ArrayList<>();
            // Rows with a null or empty created date go to listEmpty in their current order, and
            // all other rows go to listAvailable.
            if (outsideList != null && !outsideList.isEmpty()) {
                for (int i = 0; i < outsideList.size(); i++) {
                    if (outsideList.get(i).getCreatedDate() != null) {
                        if (!outsideList.get(i).getCreatedDate().isEmpty()) {
                            listAvailable.add(outsideList.get(i));
                        } else {
                            listEmpty.add(outsideList.get(i));
                        }
                    } else {
                        listEmpty.add(outsideList.get(i));
                    }
                }
            }

            // Alerts with a date come first, newest first; those without a date follow.
            if(outsideList != null) {
                Collections.sort(listAvailable, new Comparator<AssetAlertList>() {
                    // The pattern matches what convertmillsToDateTime writes, so its output parses
                    // back. Because parsing compares instants and not strings, 01:15 PM sorts
                    // after 09:00 AM on the same day.
                    private DateFormat f = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss a");

                    @Override
                    public int compare(final AssetAlertList object1, final AssetAlertList object2) {
                        try {
                            // The arguments are swapped (second against first), so the list sorts
                            // newest first.
                            return f.parse(object2.getCreatedDate()).compareTo(f.parse(object1.getCreatedDate()));

                        } catch (ParseException e) {
                            // A date that does not parse ends the sort with
                            // IllegalArgumentException, and onClick does not catch it.
                            throw new IllegalArgumentException(e);
                        }
                    }
                });
                // The list is reordered in place, so later reads of outsideList see the sorted
                // order too.
                outsideList.clear();
                outsideList.addAll(listAvailable);
                outsideList.addAll(listEmpty);
            }

            // Both casts rely on the fields being ArrayLists. They start as ArrayLists, and the
            // callbacks only clear and add to them.
            intentGeofence.putParcelableArrayListExtra("OUTSIDE_ALERT_DETAILS_OBJ_STR", (ArrayList<? extends Parcelable>) outsideList);

            intentGeofence.putParcelableArrayListExtra("INSIDE_ALERT_DETAILS_OBJ_STR", (ArrayList<? extends Parcelable>) insideList);
            startActivity(intentGeofence);
        } else if (id == R.id.tv_vehicle_status) {
            // The vehicle status header opens all vehicles whatever the counts are.
            navigateToVehicleStatusActivity("allvehicle");
        } else if (id == R.id.tv_tripstatus_alerts) {
            Intent intent = new Intent(getActivity(), FleetOwnerCargoTripStatusActivity.class);
            intent.putStringArrayListExtra("PdidsList", pdidsList);
            // Request code 4 is the one onActivityResult matches to forward the chosen trip
            // filter.
            startActivityForResult(intent, 4);
        } else if (id == R.id.tv_vehicle_alerts_status) {
            Intent alertintent = new Intent(mcontext, VehicleAlertsActivity.class);
            startActivity(alertintent);
        } else if (id == R.id.tv_driving_behaviour_alerts) {
            Intent drivingBehaviourIntent = new Intent(mcontext, FleetOwnerDrivingBhehaviourActivity.class);
            startActivity(drivingBehaviourIntent);
        } else if (id == R.id.ll_devicepower_disconnected) {
            // The power tiles open only when their count is positive. Both pass processedPdIds
            // from the alert count reply.
            if (powerDisconnectCount > 0) {
                CustomGoogleAnalyticsHelper.sendEvent(getContext(), "DevicePowerView", "DevicePowerView", "DevicePowerView");
                Intent powerDisconnectedActivity = new Intent(mcontext, AlertDetailsActivity.class);
                powerDisconnectedActivity.putExtra("TYPE", "DisConnected");
                powerDisconnectedActivity.putExtra("ALERT_NAME", "POWER_DISCONNECT");
                powerDisconnectedActivity.putStringArrayListExtra("PDID", processedPdIds);
                startActivity(powerDisconnectedActivity);
            }
        } else if (id == R.id.ll_devicepower_connected) {
            if (powerConnectCount > 0) {
                CustomGoogleAnalyticsHelper.sendEvent(getContext(), "DevicePowerView", "DevicePowerView", "DevicePowerView");
                Intent powerconnectedActivity = new Intent(mcontext, AlertDetailsActivity.class);
                powerconnectedActivity.putExtra("ALERT_NAME", "POWERCONNECT");
                powerconnectedActivity.putExtra("TYPE", "Connected");
                powerconnectedActivity.putStringArrayListExtra("PDID", processedPdIds);
                startActivity(powerconnectedActivity);
            }
        } else if (id == R.id.tv_deviceStatus) {
            try {
                Intent i = new Intent(mcontext, DeviceStatusActivity.class);
                // Non-positive counts are sent as 0, so the device status screen never receives a
                // negative count.
                if (activeDeviceCount > 0) {
                    i.putExtra("connectedCount", activeDeviceCount);
                } else {
                    i.putExtra("connectedCount", 0);
                }
                if (inactiveDeviceCount > 0) {
                    i.putExtra("disConnectedCount", inactiveDeviceCount);
                } else {
                    i.putExtra("disConnectedCount", 0);
                }
                if (provisionedDeviceCount > 0) {
                    i.putExtra("provisionedCount", provisionedDeviceCount);
                } else {
                    i.putExtra("provisionedCount", 0);
                }
                // removedCount comes from dongleRemovalCount.
                if (dongleRemovalList != null) {
                    i.putExtra("removedCount", dongleRemovalCount);
                } else {
                    i.putExtra("removedCount", 0);
                }
                // The total is sent as stored, which is the value getAssetVehicleData computed
                // from the vehicle list when that list had assets. The catch below swallows any
                // exception, so a failed tap does nothing.
                i.putExtra("totalCount", totalDeviceCount);
                startActivity(i);
            } catch (Exception e) {

            }
        }
    }


    /**
     * The host must be a FleetOwnerMainActivity: the cast throws ClassCastException otherwise, and
     * getActivity returns null once the fragment is detached.
     */
    public final void navigateToCargoTripSummaryActivity(String Title, String mFetchAllAlerts) {
        ((FleetOwnerMainActivity) getActivity()).FragmentMethod(Title, mFetchAllAlerts, new ArrayList<String>());
    }

    /**
     * Passes the ignition device ids, with an empty title, to the host's trip view.
     */
    public final void navigateToIgnitionTripSummaryActivity(String mFetchAllAlerts) {
        ((FleetOwnerMainActivity) getActivity()).FragmentMethod("", mFetchAllAlerts, ignitionprocessedPdIds);
    }

    /**
     * Fetches geofence detail rows for the given status, builds AssetAlertList rows from them and
     * opens GeofenceStatusAlertDetailsActivity. The geofence tap handler calls it with "OUTSIDE".
     */
    public void callGetGeofenceDashboardDetails(String geofenceStr) {

        GeofenceDashboardDetailsRequest geofenceDashboardDetailsRequest = new GeofenceDashboardDetailsRequest();
        geofenceDashboardDetailsRequest.setAdminid(adminUsernameStr);
        // Both ids must be decimal strings. Integer.parseInt throws before the request is sent if
        // either is empty.
        geofenceDashboardDetailsRequest.setClientid(Integer.parseInt(clientIDStr));
        geofenceDashboardDetailsRequest.setEnterpriseCode(Integer.parseInt(enterpriseCodeStr));
        geofenceDashboardDetailsRequest.setMno(mobileNoStr);
        geofenceDashboardDetailsRequest.setGeofencests(geofenceStr);
        geofenceDashboardDetailsRequest.setRoleid(roleId);
        // Every request uses the same three headers: JSON content type, the bearer token and the
        // token user id.
        Map headerMap = new HashMap();
        headerMap.put("Content-Type", "application/json");
        headerMap.put("Authorization", "Bearer " + accessTokenStr);
        headerMap.put("tokenuserid", userIDStr);
        Call<GeofenceDashboardDetailsResponse> geofenceAlertCall = retrofitService.handleGetGeofenceDashboardDetailsCall(geofenceDashboardDetailsRequest, headerMap);
        final String finalgeofenceStr = geofenceStr;
        geofenceAlertCall.enqueue(new Callback<GeofenceDashboardDetailsResponse>() {
            @Override
            public void onResponse(Call<GeofenceDashboardDetailsResponse> call, Response<GeofenceDashboardDetailsResponse> response) {
                try {
                    GeofenceDashboardDetailsResponse geofenceAlertResponse = response.body();
                    if (geofenceAlertResponse != null) {
                        if (geofenceAlertResponse.getStatus() == 200) {
                            // A reply with no details opens nothing and leaves both lists as they
                            // were.
                            if (geofenceAlertResponse.getDetails() != null && !geofenceAlertResponse.getDetails().isEmpty()) {
                                // Both lists are emptied, so the screen shows only this reply's
                                // rows.
                                outsideList.clear();
                                insideList.clear();
                                for (int i = 0; i < geofenceAlertResponse.getDetails().size(); i++) {
                                    AssetAlertList assetAlertList = new AssetAlertList();
                                    com.galsavik.fleetowner.models.asset_alerts.get_geofence_dashboarddetails.Details details = geofenceAlertResponse.getDetails().get(i);
                                    // Entries with null data are skipped and add no row.
                                    if (details.getData() != null) {
                                        assetAlertList.setGeofenceName(details.getData().getGeofencename());
                                        assetAlertList.setVehicleName(details.getData().getVehiclename());
                                        assetAlertList.setVehicleRegNo(details.getData().getVehicleregno());
                                        if (details.getData().getDriver() != null) {
                                            assetAlertList.setDriverMno(details.getData().getDriver().getContact());
                                            assetAlertList.setDriverName(details.getData().getDriver().getName());
                                        }
                                        if(details.getData().getExit() != null) {
                                            // Coordinates are copied only when the exit latitude
                                            // is present. A value that is not numeric throws
                                            // NumberFormatException, the outer catch swallows it,
                                            // and the whole reply is dropped.
                                            if(details.getData().getExit().getLatitude() != null && !details.getData().getExit().getLatitude().isEmpty()) {
                                                assetAlertList.setLatitude(Double.parseDouble(details.getData().getExit().getLatitude()));
                                                assetAlertList.setLongitude(Double.parseDouble(details.getData().getExit().getLongitude()));

                                            }
                                        }
                                        if (finalgeofenceStr != null && !finalgeofenceStr.isEmpty()) {

                                            // For an INSIDE query the row's date is the entry
                                            // time. For any other status it is the exit time.
                                            if (finalgeofenceStr.equalsIgnoreCase("INSIDE")) {

                                                // getEntry is called without a null check, so a null
                                                // entry ends processing through the outer catch.
                                                if(details.getData().getEntry().getTime() != null) {
                                                    if (!details.getData().getEntry().getTime().isEmpty()) {
                                                        // The time string is epoch milliseconds.
                                                        // convertmillsToDateTime turns it into the pattern
                                                        // the header sort parses.
                                                        assetAlertList.setCreatedDate(convertmillsToDateTime(details.getData().getEntry().getTime()));
                                                    }
                                                }
                                                insideList.add(assetAlertList);

                                            } else {

                                                    if(details.getData().getExit().getTime() != null) {
                                                        if (!details.getData().getExit().getTime().isEmpty()) {
                                                            assetAlertList.setCreatedDate(convertmillsToDateTime(details.getData().getExit().getTime()));
                                                        }
                                                    }
                                                    outsideList.add(assetAlertList);


                                            }
                                        }
                                    }
                                }
                                if (finalgeofenceStr != null && !finalgeofenceStr.isEmpty()) {
                                    if (finalgeofenceStr.equalsIgnoreCase("INSIDE")) {
                                        Intent insideAlertDetails = new Intent(mcontext,GeofenceStatusAlertDetailsActivity.class);
                                        insideAlertDetails.putParcelableArrayListExtra("INSIDE_ALERT_DETAILS_OBJ_STR", (ArrayList<? extends Parcelable>) insideList);
                                        insideAlertDetails.putExtra("TYPE","Inside");
                                        startActivity(insideAlertDetails);

                                    } else if (finalgeofenceStr.equalsIgnoreCase("OUTSIDE")) {
                                        // Live status is filled in only when allVehiclesList has
                                        // rows, and only from vehicles whose status is Moving,
                                        // Idle, Stopped or Not Reporting.
                                        if(allVehiclesList.size() > 0) {
                                            for (AssetAlertList assetlist: outsideList) {
                                                for (int i = 0 ; i < allVehiclesList.size(); i++){
                                                    if(allVehiclesList.get(i).getLiveStatus() != null && !allVehiclesList.get(i).getLiveStatus().isEmpty()) {
                                                        if (allVehiclesList.get(i).getLiveStatus().equalsIgnoreCase("Moving") || allVehiclesList.get(i).getLiveStatus().equalsIgnoreCase("Idle")
                                                                || allVehiclesList.get(i).getLiveStatus().equalsIgnoreCase("Stopped") || allVehiclesList.get(i).getLiveStatus().equalsIgnoreCase("Not Reporting")) {
                                                            if (allVehiclesList.get(i).getRegno().equalsIgnoreCase(assetlist.getVehicleRegNo())) {
                                                                assetlist.setLiveStatus(allVehiclesList.get(i).getLiveStatus());
                                                            } else {
                                                                assetlist.setLiveStatus(allVehiclesList.get(i).getLiveStatus());
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        Intent outsideAlertDetails = new Intent(mcontext,GeofenceStatusAlertDetailsActivity.class);
                                        outsideAlertDetails.putParcelableArrayListExtra("OUTSIDE_ALERT_DETAILS_OBJ_STR", (ArrayList<? extends Parcelable>) outsideList);
                                        outsideAlertDetails.putExtra("TYPE","Outside");
                                        startActivity(outsideAlertDetails);
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception exception) {
                }
            }

            @Override
            public void onFailure(Call<GeofenceDashboardDetailsResponse> call, Throwable t) {
                // A failed request is only logged: no toast is shown and the progress state does
                // not change.
                t.printStackTrace();

            }
        });
    }

    /**
     * Same flow as callGetGeofenceDashboardDetails, but through the inside-details endpoint. The
     * geofence name, times and entry coordinates come from each row's geofences object.
     */
    public void callGetGeofenceInsideDashboardDetails(String geofenceStr) {

        com.galsavik.fleetowner.models.asset_alerts.geofence_dashboard_insidedetails.GeofenceDashboardCountRequest geofenceDashboardDetailsRequest = new com.galsavik.fleetowner.models.asset_alerts.geofence_dashboard_insidedetails.GeofenceDashboardCountRequest();
        geofenceDashboardDetailsRequest.setAdminid(adminUsernameStr);
        geofenceDashboardDetailsRequest.setClientid(Integer.parseInt(clientIDStr));
        geofenceDashboardDetailsRequest.setEnterpriseCode(Integer.parseInt(enterpriseCodeStr));
        geofenceDashboardDetailsRequest.setMno(mobileNoStr);
        geofenceDashboardDetailsRequest.setGeofencests(geofenceStr);
        geofenceDashboardDetailsRequest.setRoleid(roleId);
        Map headerMap = new HashMap();
        headerMap.put("Content-Type", "application/json");
        headerMap.put("Authorization", "Bearer " + accessTokenStr);
        headerMap.put("tokenuserid", userIDStr);
        Call<com.galsavik.fleetowner.models.asset_alerts.geofence_dashboard_insidedetails.GeofenceDashboardDetailsResponse> geofenceAlertCall = retrofitService.handleGetGeofenceInsideDashboardDetailsCall(geofenceDashboardDetailsRequest, headerMap);
        final String finalgeofenceStr = geofenceStr;
        geofenceAlertCall.enqueue(new Callback<com.galsavik.fleetowner.models.asset_alerts.geofence_dashboard_insidedetails.GeofenceDashboardDetailsResponse>() {
            @Override
            public void onResponse(Call<com.galsavik.fleetowner.models.asset_alerts.geofence_dashboard_insidedetails.GeofenceDashboardDetailsResponse> call, Response<com.galsavik.fleetowner.models.asset_alerts.geofence_dashboard_insidedetails.GeofenceDashboardDetailsResponse> response) {
                try {
                    com.galsavik.fleetowner.models.asset_alerts.geofence_dashboard_insidedetails.GeofenceDashboardDetailsResponse geofenceAlertResponse = response.body();
                    if (geofenceAlertResponse != null) {
                        if (geofenceAlertResponse.getStatus() == 200) {
                            if (geofenceAlertResponse.getDetails() != null && !geofenceAlertResponse.getDetails().isEmpty()) {
                                outsideList.clear();
                                insideList.clear();
                                for (int i = 0; i < geofenceAlertResponse.getDetails().size(); i++) {
                                    AssetAlertList assetAlertList = new AssetAlertList();
                                    com.galsavik.fleetowner.models.asset_alerts.geofence_dashboard_insidedetails.Details details = geofenceAlertResponse.getDetails().get(i);
                                    if (details.getData() != null) {
                                        assetAlertList.setVehicleName(details.getData().getVehiclename());
                                        assetAlertList.setVehicleRegNo(details.getData().getVehicleregno());
                                        if (details.getData().getDriver() != null) {
                                            assetAlertList.setDriverMno(details.getData().getDriver().getContact());
                                            assetAlertList.setDriverName(details.getData().getDriver().getName());
                                        }
                                        // Rows whose geofences object is null keep no date, name
                                        // or coordinates, but are still added to the list.
                                        if(details.getData().getGeofences() != null) {
                                            if(finalgeofenceStr.equalsIgnoreCase("INSIDE")) {
                                                // Entry time for INSIDE, exit time otherwise. Both
                                                // strings must parse as long milliseconds.
                                                assetAlertList.setCreatedDate(convertmillsToDateTime(details.getData().getGeofences().getEntryts()));
                                            } else {
                                                assetAlertList.setCreatedDate(convertmillsToDateTime(details.getData().getGeofences().getExitts()));
                                            }
                                            assetAlertList.setGeofenceName(details.getData().getGeofences().getName());
                                            // Entry coordinates are used for both statuses. A
                                            // non-numeric value throws and drops the reply through
                                            // the outer catch.
                                            assetAlertList.setLatitude(Double.parseDouble(details.getData().getGeofences().getEntrylat()));
                                            assetAlertList.setLongitude(Double.parseDouble(details.getData().getGeofences().getEntrylon()));
                                        }
                                        if (finalgeofenceStr != null && !finalgeofenceStr.isEmpty()) {

                                            if (finalgeofenceStr.equalsIgnoreCase("INSIDE")) {
                                                insideList.add(assetAlertList);
                                            } else {
                                                outsideList.add(assetAlertList);
                                            }
                                        }
                                    }
                                }
                                if (finalgeofenceStr != null && !finalgeofenceStr.isEmpty()) {
                                    if (finalgeofenceStr.equalsIgnoreCase("INSIDE")) {
                                        // As in the outside flow, live status is copied only when
                                        // allVehiclesList has rows.
                                        if(allVehiclesList.size() > 0) {
                                            for (AssetAlertList assetlist: insideList) {
                                                for (int i = 0 ; i < allVehiclesList.size(); i++){
                                                    if(allVehiclesList.get(i).getLiveStatus() != null  && !allVehiclesList.get(i).getLiveStatus().isEmpty()) {
                                                        if (allVehiclesList.get(i).getLiveStatus().equalsIgnoreCase("Moving") || allVehiclesList.get(i).getLiveStatus().equalsIgnoreCase("Idle")
                                                                || allVehiclesList.get(i).getLiveStatus().equalsIgnoreCase("Stopped") || allVehiclesList.get(i).getLiveStatus().equalsIgnoreCase("Not Reporting")) {
                                                            if (allVehiclesList.get(i).getRegno().equalsIgnoreCase(assetlist.getVehicleRegNo())) {
                                                                assetlist.setLiveStatus(allVehiclesList.get(i).getLiveStatus());
                                                            } else {
                                                                assetlist.setLiveStatus(allVehiclesList.get(i).getLiveStatus());
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        Intent insideAlertDetails = new Intent(mcontext,GeofenceStatusAlertDetailsActivity.class);
                                        insideAlertDetails.putParcelableArrayListExtra("INSIDE_ALERT_DETAILS_OBJ_STR", (ArrayList<? extends Parcelable>) insideList);
                                        insideAlertDetails.putExtra("TYPE","Inside");
                                        startActivity(insideAlertDetails);

                                    } else if (finalgeofenceStr.equalsIgnoreCase("OUTSIDE")) {

                                        Intent outsideAlertDetails = new Intent(mcontext,GeofenceStatusAlertDetailsActivity.class);
                                        outsideAlertDetails.putParcelableArrayListExtra("OUTSIDE_ALERT_DETAILS_OBJ_STR", (ArrayList<? extends Parcelable>) outsideList);
                                        outsideAlertDetails.putExtra("TYPE","Outside");
                                        startActivity(outsideAlertDetails);
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception exception) {
                }
            }

            @Override
            public void onFailure(Call<com.galsavik.fleetowner.models.asset_alerts.geofence_dashboard_insidedetails.GeofenceDashboardDetailsResponse> call, Throwable t) {
                t.printStackTrace();

            }
        });
    }

    /**
     * Fetches the first 50 rows of a derived zone alert type and opens
     * GeofenceStatusAlertDetailsActivity. "NO_GO_ZONE" gets the No-Go title, and any other type
     * the NO_STOPPAGE_ZONE title.
     */
    public final void callDrievedAlertDetailsApi(String message) {
        GetDerivedAlertRequest requestObj = new GetDerivedAlertRequest();
        requestObj.setAlerttype(message);
        requestObj.setLoginid(userIDStr);
        requestObj.setClientid(clientIDStr);
        requestObj.setRoleid(roleId);
        requestObj.setAdminid(adminUsernameStr);
        requestObj.setPageNo(1);
        requestObj.setSize("50");
        requestObj.setUserEntityList(userEntityList);
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Content-Type", "application/json");
        headerMap.put("Authorization", "Bearer " + accessTokenStr);
        headerMap.put("tokenuserid", userIDStr);
        retrofitService.getDerivedAlertCallApi(requestObj, headerMap).enqueue(new Callback<DerivedAlertCountsDetailsResponse>() {
            @Override
            public void onResponse(@NonNull Call<DerivedAlertCountsDetailsResponse> call, @NonNull Response<DerivedAlertCountsDetailsResponse> response) {
                try {
                    DerivedAlertCountsDetailsResponse responseObj = response.body();
                    if (null != responseObj) {
                        if (responseObj.getStatus() == 200) {
                            // A null details object throws here. The catch below logs it and skips
                            // the dismiss call.
                            if (responseObj.getDetails().getData().size() > 0) {
                                if (message.equalsIgnoreCase("NO_GO_ZONE")) {
                                    Intent intent = new Intent(mcontext, GeofenceStatusAlertDetailsActivity.class);
                                    intent.putParcelableArrayListExtra("NO_ZONE_ALERT_DETAILS_OBJ_STR", (ArrayList<? extends Parcelable>) responseObj.getDetails().getData());
                                    intent.putExtra("TYPE", "No-Go Zone");
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(mcontext, GeofenceStatusAlertDetailsActivity.class);
                                    intent.putParcelableArrayListExtra("NO_ZONE_ALERT_DETAILS_OBJ_STR", (ArrayList<? extends Parcelable>) responseObj.getDetails().getData());
                                    intent.putExtra("TYPE", "NO_STOPPAGE_ZONE");
                                    startActivity(intent);
                                }
                            }
                        }
                    }
                    dismissProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NonNull Call<DerivedAlertCountsDetailsResponse> call, @NonNull Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
            }
        });
    }

    /**
     * Opens the device status detail screen. Only the type string travels in the intent.
     */
    public final void gotoDeviceStatusAlerts(ArrayList<Assetlist> alertList, String type) {
        Intent intent = new Intent(mcontext, DeviceStatusDetailsActivity.class);
        intent.putExtra("TYPE", type);
        startActivity(intent);
    }

    /**
     * Opens the alert detail screen only for a positive count. TYPE is the display title,
     * ALERT_NAME is the alert code, PDID is processedPdIds and TYPE_ALERT marks the dashboard as
     * the source.
     */
    public final void gotoAlertDetails(String TYPE, int count, String name) {
        if (count > 0) {
            Intent intent = new Intent(mcontext, AlertDetailsActivity.class);
            intent.putExtra("TYPE", TYPE);
            intent.putExtra("ALERT_NAME", name);
            intent.putStringArrayListExtra("PDID", processedPdIds);
            intent.putExtra("TYPE_ALERT", "FODB_ALERTS");
            startActivity(intent);
        }
    }

    public final void getSharedPrefs() {
        // Every value falls back to an empty string, or false, when missing. A missing login
        // therefore produces requests with empty ids and token.
        sharedPreferences = mcontext.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        harmanAccessTokenStr = sharedPreferences.getString("FLEET_OWNER_HARMAN_ACCESS_TOKEN", "");
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
        mobileNoStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_MOBILE", "");
        clientIDStr = sharedPreferences.getString("FLEET_OWNER_CLIENT_ID", "");
        enterpriseCodeStr = sharedPreferences.getString("FLEET_OWNER_ENTERPRISE_CODE", "");
        adminUsernameStr = sharedPreferences.getString("FLEET_OWNER_TO_ADMIN_USERNAME", "");
        roleId = sharedPreferences.getString("FLEET_OWNER_ROLE_ID", "");
        userEntityList = sharedPreferences.getString("FLEET_OWNER_ASSIGN_ENTITIES", "");
        isLiteSimUser = sharedPreferences.getBoolean("FLEET_LITE_SIM_USER_LOGGED_IN", false);
    }

    public final void navigateToVehicleStatusActivity(String status) {
        // The analytics event is sent for every call, including keys that match no branch below.
        CustomGoogleAnalyticsHelper.sendEvent(getContext(), "Vehicle Status View", "Vehicle Status View", "Vehicle Status View");
        // Keys are compared ignoring case, so "moving" from the tile listener and "Moving" both
        // match. Each key the listeners pass leads to exactly one FragmentTrack call.
        if (status.equalsIgnoreCase("Moving") && movingList != null) {
            ((FleetOwnerMainActivity) getActivity()).FragmentTrack("moving");
        }
        if (status.equalsIgnoreCase("Idle") && idleList != null) {
            ((FleetOwnerMainActivity) getActivity()).FragmentTrack("idle");
        }
        if (status.equalsIgnoreCase("Stopped") && stoppedList != null) {
            ((FleetOwnerMainActivity) getActivity()).FragmentTrack("stopped");
        }
        if (status.equalsIgnoreCase("Not Reporting") || status.equalsIgnoreCase("notreporting") && notReportedList != null) {
            ((FleetOwnerMainActivity) getActivity()).FragmentTrack("notreporting");
        }
        if (status.equalsIgnoreCase("Connection Lost") || status.equalsIgnoreCase("connectionlost") && connectionLostList != null) {
            ((FleetOwnerMainActivity) getActivity()).FragmentTrack("ConnectionLost");
        }
        if (status.equalsIgnoreCase("Under Maintenance") || status.equalsIgnoreCase("undermaintenance") && underMaintenanceList != null) {
            ((FleetOwnerMainActivity) getActivity()).FragmentTrack("undermaintenance");
        }
        if ((status.equalsIgnoreCase("allvehicle") && allVehiclesList != null)) {
            ((FleetOwnerMainActivity) getActivity()).FragmentTrack("allvehicle");
        }
        if (status.equalsIgnoreCase("Not Installed") || status.equalsIgnoreCase("notinstalled") && notInstalledList != null) {
            ((FleetOwnerMainActivity) getActivity()).FragmentTrack("notinstalled");
        }
    }

    /**
     * Requests the lookup values for one fixed type id. A 200 reply goes to callDrievedApi. Other
     * outcomes draw zero No-Go and No Stoppage tiles through errorGeofenceStatus, so the geofence
     * section is not left waiting.
     */
    public final void callDrievedTypes() {
        List<String> types = new ArrayList<>();
        types.add("e4f06c2f-7c1a-11eb-8e2b-005056af269b");
        GetDrivedTypeRequest requestObj = new GetDrivedTypeRequest();
        requestObj.setType(types);
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Content-Type", "application/json");
        headerMap.put("Authorization", "Bearer " + accessTokenStr);
        headerMap.put("tokenuserid", userIDStr);
        retrofitService.getTypeCall(requestObj, headerMap).enqueue(new Callback<GetDrivedTypeResponse>() {
            @Override
            public void onResponse(@NonNull Call<GetDrivedTypeResponse> call, @NonNull Response<GetDrivedTypeResponse> response) {
                try {
                    GetDrivedTypeResponse responseObj = response.body();
                    if (null != responseObj) {
                        // callDrievedApi runs inside this try, so an empty data list there ends in
                        // the catch, which falls back to errorGeofenceStatus.
                        if (responseObj.getStatus() == 200) {
                            callDrievedApi(responseObj);
                        } else {
                            errorGeofenceStatus();
                        }
                    } else {
                        errorGeofenceStatus();
                        dismissProgressDialog();
                    }
                } catch (Exception e) {
                    errorGeofenceStatus();
                }
            }

            @Override
            public void onFailure(@NonNull Call<GetDrivedTypeResponse> call, @NonNull Throwable t) {
                errorGeofenceStatus();
                dismissProgressDialog();
                t.printStackTrace();
            }
        });
    }

    /**
     * Collects the recognised lookup values from the first data entry into the list of alert
     * types, then requests their counts. Names it does not recognise are left out of the request.
     */
    public final void callDrievedApi(GetDrivedTypeResponse getDrivedTypeResponse) {
        List<String> list = new ArrayList<>();
        Map<String, String> headerValuesMap = new HashMap<>();
        headerValuesMap.put("Content-Type", "application/json");
        headerValuesMap.put("Authorization", "Bearer " + accessTokenStr);
        headerValuesMap.put("tokenuserid", userIDStr);

        //add values in the list
        for (int i = 0; i < getDrivedTypeResponse.getData().get(0).getLvdata().size(); i++) {
            // Matching ignores case, but the server's own spelling is stored and sent.
            if (getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval().equalsIgnoreCase("CONTINUOUS_DRIVING")) {
                continuousDrivingStr = getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval();
                list.add(continuousDrivingStr);
            } else if (getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval().equalsIgnoreCase("GEOFENCE_SPEED_VIOLATION")) {
                geofenceSpeedViolationStr = getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval();
                list.add(geofenceSpeedViolationStr);
            } else if (getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval().equalsIgnoreCase("LONG_IDLING")) {
                longIdlingStr = getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval();
                list.add(longIdlingStr);
            } else if (getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval().equalsIgnoreCase("LONG_STOPPAGE")) {
                longStoppageStr = getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval();
                list.add(longStoppageStr);
            } else if (getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval().equalsIgnoreCase("NIGHT_DRIVING")) {
                nightDrivingStr = getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval();
                list.add(nightDrivingStr);
            } else if (getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval().equalsIgnoreCase("ROUTE_DEVIATION")) {
                routeDeviationStr = getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval();
                list.add(routeDeviationStr);
            } else if (getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval().equalsIgnoreCase("SUDDEN_STOPPAGE")) {
                suddenStoppageStr = getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval();
                list.add(suddenStoppageStr);
            } else if (getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval().equalsIgnoreCase("NO_GO_ZONE")) {
                noGoZoneStr = getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval();
                list.add(noGoZoneStr);
            } else if (getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval().equalsIgnoreCase("Immobilizer")) {
                immobilizerStr = getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval();
                list.add(immobilizerStr);
            } else if (getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval().equalsIgnoreCase("ROUTE_VIOLATION")) {
                routeViolationStr = getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval();
                list.add(routeViolationStr);
            } else if (getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval().equalsIgnoreCase("NO_STOPPAGE_ZONE")) {
                noGoZoneStr = getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval();
                list.add(noGoZoneStr);
            } else if (getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval().equalsIgnoreCase("TRACKING_INTERRUPTED")) {
                trackingIntrptStr = getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval();
                list.add(trackingIntrptStr);
            } else if (getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval().equalsIgnoreCase("STA_BREACH")) {
                staBreach = getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval();
                list.add(staBreach);
            } else if (getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval().equalsIgnoreCase("UNTRACKED")) {
                unTracked = getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval();
                list.add(unTracked);

            } else if (getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval().equalsIgnoreCase("SSUD")) {
                ssud = getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval();
                list.add(ssud);
            } else if (getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval().equalsIgnoreCase("DETENTION")) {
                detentionAlertStr = getDrivedTypeResponse.getData().get(0).getLvdata().get(i).getLkpval();
                list.add(detentionAlertStr);
            }

        }


        // The count request carries the collected types plus the login, client, role and entity
        // values.
        DerivedAlertCountsRequest derivedAlertCountsRequest = new DerivedAlertCountsRequest();
        derivedAlertCountsRequest.setAlerttype(list);
        derivedAlertCountsRequest.setClientid(clientIDStr);
        derivedAlertCountsRequest.setAdminid(adminUsernameStr);
        derivedAlertCountsRequest.setLoginid(userIDStr);
        derivedAlertCountsRequest.setRoleid(roleId);
        derivedAlertCountsRequest.setUserEntityList(userEntityList);


        Call<DerivedAlertCountsResponse> derivedAlertCountsResponseCall = retrofitService.getDerivedAlertCountsCallApi(derivedAlertCountsRequest, headerValuesMap);
        derivedAlertCountsResponseCall.enqueue(new Callback<DerivedAlertCountsResponse>() {
            @Override
            public void onResponse(@NonNull Call<DerivedAlertCountsResponse> call, @NonNull Response<DerivedAlertCountsResponse> response) {
                try {
                    DerivedAlertCountsResponse derivedAlertCountsResponse = response.body();

                    if (derivedAlertCountsResponse != null) {
                        if (derivedAlertCountsResponse.getStatus() == 200) {

                            // Zone tiles from this reply are added only when their enable key is
                            // on and their flag is "1".
                            if (DatabaseHelper.getEnableStatus(mcontext, "b05cfef8-bee8-11ec-936b-00ff55a98899") && nogoZoneParam.equalsIgnoreCase("1")) {
                                addDataGeofenceStatusAlerts(derivedAlertCountsResponse.getDerivedalertcounts().getNoGoZone(), "No-Go Zone", R.drawable.fleet_owner_ic_nogozone_violation);
                            }
                            if (DatabaseHelper.getEnableStatus(mcontext, "b3b61a4d-bee8-11ec-936b-00ff55a98899") && nostoppageZoneParam.equalsIgnoreCase("1")) {
                                addDataGeofenceStatusAlerts(derivedAlertCountsResponse.getDerivedalertcounts().getNoStoppageZone(), "No Stoppage Zone", R.drawable.fleet_owner_ic_nostoppagezone_violation);
                            }
                            // These counts gate taps on the derived tiles and label them. They
                            // stay in place until the next successful reply.
                            longIdleCountValueStr = derivedAlertCountsResponse.getDerivedalertcounts().getLongIdling();
                            longStoppageCountValueStr = derivedAlertCountsResponse.getDerivedalertcounts().getLongStoppage();
                            routeDeviationCountValueStr = derivedAlertCountsResponse.getDerivedalertcounts().getRouteDeviation();
                            routeViolationCountValueStr = derivedAlertCountsResponse.getDerivedalertcounts().getRouteViolation();
                            suddenStoppageCountValueStr = derivedAlertCountsResponse.getDerivedalertcounts().getSuddenStoppage();
                            trackingInterruptedCountValueStr = derivedAlertCountsResponse.getDerivedalertcounts().getTrckingInterrupted();
                            staBreachCountValueStr = derivedAlertCountsResponse.getDerivedalertcounts().getSTA_BREACH();
                            unTrackedCountValueStr = derivedAlertCountsResponse.getDerivedalertcounts().getUNTRACKED();
                            ssudCountValueStr = derivedAlertCountsResponse.getDerivedalertcounts().getSSUD();
                            continuousDrivingValue = derivedAlertCountsResponse.getDerivedalertcounts().getContinuousDriving();
                            geofenceSpeedViolationValue = derivedAlertCountsResponse.getDerivedalertcounts().getGeofenceSpeedViolation();
                            nightDrivingValue = derivedAlertCountsResponse.getDerivedalertcounts().getNightDriving();
                            detentionAlertCount = derivedAlertCountsResponse.getDerivedalertcounts().getDetentionAlert();

                            // Rebuilds the derived vehicle alert tiles and derived driving
                            // behaviour tiles with the counts just stored.
                            assignedVehicleAlertsDataView();
                            assiendDerievedDrivingBehaviourAlertsView();

                            // Marks the derived half of the geofence pair as done. The redraw
                            // below shows the real list only when the inside half is done too.
                            getGeofenceApiFlage = true;
                            addGeofenceStatusAlertsRecycleView();


                        } else if (derivedAlertCountsResponse.getStatus() == 401) {
                            // nothing is shown for 401
                        } else {
                            // On another status the derived tiles are redrawn with the counts from
                            // earlier replies, zero zone tiles are added and the server message is
                            // shown.
                            assignedVehicleAlertsDataView();
                            assiendDerievedDrivingBehaviourAlertsView();
                            errorGeofenceStatus();
                            CustomToast.showLongToastMessage(mcontext, derivedAlertCountsResponse.getMessage());
                        }

                    } else {
                        assiendDerievedDrivingBehaviourAlertsView();
                        assignedVehicleAlertsDataView();
                        errorGeofenceStatus();
                    }
                } catch (Exception e) {
                    // An exception redraws the vehicle alert tiles from the alert counts and adds
                    // zero zone tiles.
                    assigedvehicleDataView();
                    errorGeofenceStatus();
                }


            }

            @Override
            public void onFailure(@NonNull Call<DerivedAlertCountsResponse> call, @NonNull Throwable t) {
                // A network failure adds zero zone tiles and marks the derived half done.
                errorGeofenceStatus();
                dismissProgressDialog();
                t.printStackTrace();

            }
        });

    }

    /**
     * Fetches the inside and outside geofence counts and adds the Inside and Outside tiles. This
     * builder has no try, so an id that is not numeric throws into callApis.
     */
    public final void callGetGeofenceDashboardCountAlertsApi() {
        GeofenceDashboardCountRequest getGeofenceDashboardCountRequest = new GeofenceDashboardCountRequest();
        getGeofenceDashboardCountRequest.setAdminid(adminUsernameStr);
        getGeofenceDashboardCountRequest.setClientid(Integer.parseInt(clientIDStr));
        getGeofenceDashboardCountRequest.setEnterpriseCode(Integer.parseInt(enterpriseCodeStr));
        getGeofenceDashboardCountRequest.setMno(mobileNoStr);
        getGeofenceDashboardCountRequest.setRoleid(roleId);
        getGeofenceDashboardCountRequest.setLoginid(userIDStr);

        Map<String, String> getAllAlertDataresponseCall = new HashMap<>();
        getAllAlertDataresponseCall.put("Content-Type", "application/json");
        getAllAlertDataresponseCall.put("Authorization", "Bearer " + accessTokenStr);
        getAllAlertDataresponseCall.put("tokenuserid", userIDStr);


        Call<GeofenceDashboardCountResponse> getGeofenceDashboardCountCall = retrofitService.handGetGeofenceDashboardCountCall(getGeofenceDashboardCountRequest, getAllAlertDataresponseCall);
        getGeofenceDashboardCountCall.enqueue(new Callback<GeofenceDashboardCountResponse>() {
            @Override
            public void onResponse(@NonNull Call<GeofenceDashboardCountResponse> call, @NonNull Response<GeofenceDashboardCountResponse> response) {
                try {
                    // Reloads the cached flags so the tile checks below use the latest defaults.
                    getDefaultAlertData();
                    GeofenceDashboardCountResponse getGeofenceDashboardCountResponse = response.body();
                    if (getGeofenceDashboardCountResponse != null && getGeofenceDashboardCountResponse.getStatus() == 200) {
                        if (getGeofenceDashboardCountResponse.getGeofencedetails() != null) {
                            insideCount = getGeofenceDashboardCountResponse.getGeofencedetails().getInsidecount();
                            outSideCount = getGeofenceDashboardCountResponse.getGeofencedetails().getOutsidecount();
                            if (DatabaseHelper.getEnableStatus(mcontext, "a7287ba6-bee8-11ec-936b-00ff55a98899") && geofenceInsideParam.equalsIgnoreCase("1")) {
                                addDataGeofenceStatusAlerts(insideCount, "Inside", R.drawable.fleet_owner_ic_inside);
                            }

                            if (DatabaseHelper.getEnableStatus(mcontext, "ac82b5d8-bee8-11ec-936b-00ff55a98899") && geofenceOutSideParam.equalsIgnoreCase("1")) {
                                addDataGeofenceStatusAlerts(outSideCount, "Outside", R.drawable.fleet_owner_ic_outside);
                            }
                            // Marks the inside half of the geofence pair as done before the
                            // redraw.
                            getGeofenceApiInsideFlage = true;
                            addGeofenceStatusAlertsRecycleView();
                        } else {
                            // When the details are missing, the counts keep their earlier values,
                            // and errorGeofenceStatusInside adds tiles showing those values.
                            errorGeofenceStatusInside();

                        }

                    } else {
                        // A failed or non-200 reply zeroes both counts, so the fallback tiles show
                        // 0 and taps open nothing.
                        insideCount = 0;
                        outSideCount = 0;
                        errorGeofenceStatusInside();
                    }
                } catch (Exception e) {
                    errorGeofenceStatusInside();

                }

            }

            @Override
            public void onFailure(@NonNull Call<GeofenceDashboardCountResponse> call, @NonNull Throwable t) {
                errorGeofenceStatusInside();
                t.printStackTrace();
            }
        });
    }

    /**
     * Both methods do nothing when the dialog has not been created. hide keeps the dialog so it
     * can be shown again.
     */
    public void showProgressDialog() {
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
     * Converts a time in milliseconds to a date-time string.
     *
     * @param timeStr time in milliseconds to be converted
     * @return the converted date-time
     */
    public final String convertmillsToDateTime(String timeStr) {
        // The string must be epoch milliseconds. Null, empty or non-numeric input throws, and
        // every caller wraps this in a try.
        long time = Long.parseLong(timeStr);

        // A new formatter is made on each call, using the default locale and time zone. With the
        // 12-hour "hh" and the "a" marker, 13:05 is written as 01:05:00 PM.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss a");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return sdf.format(calendar.getTime());

    }

    /**
     * Fetches SIM tracking records and hands them to handleSimTrakingVehicleList.
     * getAssetVehicleData calls this once a vehicle list with assets is available.
     */
    public final void callSimTrakingStatusApi() {
        SimTrackingStatusRequest simTrackingStatusRequest = new SimTrackingStatusRequest();
        simTrackingStatusRequest.setClientid(clientIDStr);
        simTrackingStatusRequest.setAdminId(adminUsernameStr);
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", userIDStr);

        Call<SimTrackingStatusResponse> simTrackingStatusResponseCall = retrofitService.handleGetSimTrackingStatusCall(simTrackingStatusRequest, headers);
        simTrackingStatusResponseCall.enqueue(new Callback<SimTrackingStatusResponse>() {
            @Override
            public void onResponse(@NonNull Call<SimTrackingStatusResponse> call, @NonNull Response<SimTrackingStatusResponse> response) {
                try {
                    SimTrackingStatusResponse simTrackingStatusResponse = response.body();
                    if (simTrackingStatusResponse != null) {
                        if (simTrackingStatusResponse.getStatus() == 200) {
                            // A 200 reply with no records changes nothing.
                            if (simTrackingStatusResponse.getData() != null && simTrackingStatusResponse.getData().size() > 0) {
                                handleSimTrakingVehicleList(simTrackingStatusResponse.getData());
                                if (offlineProgessbar) {
                                    dismissProgressDialog();
                                }

                            }

                        } else {
                            dismissProgressDialog();
                        }
                    } else {
                        dismissProgressDialog();
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }

            @Override
            public void onFailure(@NonNull Call<SimTrackingStatusResponse> call, @NonNull Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
            }
        });
    }

    // Marks the first asset whose driver mobile matches a tracked SIM as moving or stopped
    // and counts each driver mobile only once per status.
    public final void handleSimTrakingVehicleList(List<SimTrakingStatusData> response) {
        // The vehicle list's assets replace assetList only when there are some. Otherwise the
        // earlier assetList is used.
        if (vehicleListResponse != null) {
            if (vehicleListResponse.getAssetlist().size() > 0)
                assetList = vehicleListResponse.getAssetlist();
        }

        if (response != null && response.size() > 0) {
            // Only the lists are reset. The counts are added to whatever the device count reply
            // set: three moving from that reply plus two distinct moving mobiles here gives five.
            movingList.clear();
            stoppedList.clear();
            if (assetList != null && assetList.size() > 0) {
                for (int i = 0; i < response.size(); i++) {
                    String numberToCheck = response.get(i).getMobile();
                    String movingStatus = response.get(i).getStatus();
                    boolean matchFoundFlag = false;

                    for (int j = 0; j < assetList.size(); j++) {

                        String compareNumber = assetList.get(j).getDrivermobileno();

                        // Mobiles must match exactly. A null mobile on either side never matches.
                        if (numberToCheck != null && compareNumber != null && numberToCheck.equals(compareNumber)) {
                            matchFoundFlag = true;
                            // The status must be exactly "moving" or "stopped" in lower case. Any
                            // other value only sets the match flag.
                            if (movingStatus.equals("moving")) {
                                assetList.get(j).setLiveStatus("Moving");

                                // movingList is cleared at the start of each call, so only a
                                // mobile already listed in this call is skipped. movingVehicleCount is
                                // incremented only together with an add to movingList.
                                boolean alreadyGotDataForMovingFlag = false;

                                if (movingList.size() > 0) {
                                    for (int a = 0; a < movingList.size(); a++) {
                                        // Entries in these lists were added after a non-null
                                        // match, so their mobile is never null.
                                        if (movingList.get(a).getDrivermobileno().equals(compareNumber)) {
                                            alreadyGotDataForMovingFlag = true;
                                            break;
                                        }
                                    }
                                }
                                if (!alreadyGotDataForMovingFlag) {
                                    movingVehicleCount = movingVehicleCount + 1;
                                    movingList.add(assetList.get(j));
                                }
                            }
                            if (movingStatus.equals("stopped")) {
                                assetList.get(j).setLiveStatus("Stopped");

                                boolean alreadyGotDataForMovingFlag = false;

                                if (stoppedList.size() > 0) {
                                    for (int a = 0; a < stoppedList.size(); a++) {
                                        if (stoppedList.get(a).getDrivermobileno().equals(compareNumber)) {
                                            alreadyGotDataForMovingFlag = true;
                                            break;
                                        }
                                    }
                                }
                                if (!alreadyGotDataForMovingFlag) {
                                    stoppedVehicleCount = stoppedVehicleCount + 1;
                                    stoppedList.add(assetList.get(j));
                                }
                            }
                        }
                        // Stops at the first matching asset, so each SIM record updates at most
                        // one asset.
                        if (matchFoundFlag)
                            break;
                    }
                }
            }
            // Redraws the vehicle and device status tiles with the updated counts.
            assignDataToView();
        }
    }

    public final void callCargoTripsCounts() {

        // Today's window, from start to end of day. DateFormat.format accepts a Number as epoch
        // milliseconds, so the boxed long is formatted directly.
        long from = Helper.getStartOfDayInMillis();
        long to = Helper.getEndOfDayInMillis();
        String fromString, toString;

        Format formatter = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a");
        fromString = formatter.format(from);
        toString = formatter.format(to);

        CargoTripsCountRequest request = new CargoTripsCountRequest();
        request.setClientid(clientIDStr);
        request.setAdminid(adminUsernameStr);
        request.setUserid(userIDStr);
        request.setRoleid(roleId);
        request.setTripassigntype(1);
        request.setUserEntityList(userEntityList);
        request.setMno(mobileNoStr);
        // The updated date is the current time as formatted by Helper.getDate.
        request.setUpdateddate(Helper.getDate(System.currentTimeMillis()));
        request.setTo_date(toString);
        request.setFrom_date(fromString);

        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("Content-Type", "application/json");
        hashMap.put("Authorization", "Bearer " + accessTokenStr);
        hashMap.put("tokenuserid", userIDStr);

        retrofitService.handleCargoTripsCountRequestCall(request, hashMap).enqueue(new Callback<CargoTripsCountResponse>() {
            @Override
            public void onResponse(Call<CargoTripsCountResponse> call, Response<CargoTripsCountResponse> response) {
                // Every outcome except a 200 reply with data adds zero GPS and SIM tiles, marks
                // the cargo half done and redraws the trip section.
                CargoTripsCountResponse countResponse = response.body();
                if (countResponse != null) {
                    if (countResponse.getStatus() == 200) {
                        if (countResponse.getData() != null) {
                            updateCargoTripsCounts(countResponse.getData());
                        } else {
                            noDataCargoTripGPS();
                            noDataCargoTripSIM();
                            dismissProgressDialog();
                        }
                    } else {
                        noDataCargoTripGPS();
                        noDataCargoTripSIM();
                        dismissProgressDialog();
                    }
                } else {
                    noDataCargoTripGPS();
                    noDataCargoTripSIM();
                    dismissProgressDialog();
                }
            }

            @Override
            public void onFailure(Call<CargoTripsCountResponse> call, Throwable t) {
                noDataCargoTripGPS();
                noDataCargoTripSIM();
                dismissProgressDialog();
                t.printStackTrace();
            }
        });
    }


    /**
     * Adds the GPS and SIM ongoing-trip tiles, each under its own enable key. A missing total adds
     * zero tiles for both instead.
     */
    public final void updateCargoTripsCounts(com.galsavik.fleetowner.models.cargo_trips_count.Data allData) {
        try {
            if (allData.getTotal() != null) {

                Sim simData = allData.getSim();

                if (!isLiteSimUser || isLiteSimUser) {
                    // A missing GPS or SIM part falls back to a zero tile for that part only.
                    Gps gpsData = allData.getGps();
                    if (gpsData != null) {
                        if (DatabaseHelper.getEnableStatus(mcontext, "5f464292-bf04-11ec-936b-00ff55a98899")) {
                            addDataTripStatus(gpsData.getOngoing(), "Cargo - GPS", R.drawable.fleet_owner_ic_gps_ongoing_trips);
                        }
                    } else {
                        noDataCargoTripGPS();
                    }

                    if (simData != null) {
                        if (DatabaseHelper.getEnableStatus(mcontext, "d10b55ef-bf04-11ec-936b-00ff55a98899")) {
                            addDataTripStatus(simData.getOngoing(), "Cargo - SIM", R.drawable.fleet_owner_ic_gps_ongoing_trips);
                        }
                    } else {
                        noDataCargoTripSIM();
                    }
                }
                // Marks the cargo half done. addTripStatusRecycleView draws only if the ignition
                // reply has also arrived.
                cargoTripsCountsApiFlage = true;
                addTripStatusRecycleView();
            } else {
                noDataCargoTripGPS();
                noDataCargoTripSIM();
            }
        } catch (Exception e) {
            noDataCargoTripGPS();
            noDataCargoTripSIM();
            e.printStackTrace();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the filter chosen in the trip status screen. TRIP_SELECT_TYPE goes in as the
        // title and TRIP_TYPE as the status code.
        if (requestCode == 4 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String tripType = data.getStringExtra("TRIP_TYPE");
                String tripSelectType = data.getStringExtra("TRIP_SELECT_TYPE");
                navigateToCargoTripSummaryActivity(tripSelectType, tripType);
            }
        }
    }

    /**
     * Draws the vehicle alerts grid when the section's key is on. An empty list hides the section
     * and its header but still attaches a fresh adapter.
     */
    public final void addVehicleAlertsRecycleView() {
        if (DatabaseHelper.getEnableStatus(getActivity(), "eb588d0c-cffb-11eb-8c65-005056af269b")) {
            if (dashBoardVehileAlertsList != null && dashBoardVehileAlertsList.size() > 0) {
                sl_vehicle_alerts.stopShimmer();
                sl_vehicle_alerts.setVisibility(View.GONE);
                ll_vehicle_alerts.setVisibility(View.VISIBLE);
                vehicleAlertDataRecyclerview();
                vehicleAlerts.setVisibility(View.VISIBLE);
            } else {
                ll_vehicle_alerts.setVisibility(View.GONE);
                vehicleAlertDataRecyclerview();
                vehicleAlerts.setVisibility(View.GONE);
            }
        } else {
            sl_vehicle_alerts.stopShimmer();
            sl_vehicle_alerts.setVisibility(View.GONE);
            ll_vehicle_alerts.setVisibility(View.GONE);
        }
    }

    public final void vehicleAlertDataRecyclerview() {
        // A new three-column layout manager and adapter are built on each redraw. The adapter
        // receives the shared tile list and the tap listener.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 3);
        rv_vehicle_alerts.setLayoutManager(mLayoutManager);
        dashBoardVehicleAlertsListAdapter = new DashBoardVehicleAlertsListAdapter(dashBoardVehileAlertsList, vehicaleAlertsInterface, true);
        rv_vehicle_alerts.setAdapter(dashBoardVehicleAlertsListAdapter);
        dashBoardVehicleAlertsListAdapter.notifyDataSetChanged();
    }

    /**
     * Replaces any tile with the same name, ignoring case, then appends the new one. An updated
     * tile therefore moves to the end: updating DTC in [DTC, Towing] gives [Towing, DTC].
     */
    public final void addDataVehicleAlerts(int vehicleAlertsCount, String vehicleAlertsName, int imageResource) {
        VehicleAlertsCountVo vehicalTrackingCount = new VehicleAlertsCountVo();
        vehicalTrackingCount.setVehicleAlertsCount(vehicleAlertsCount);
        vehicalTrackingCount.setVehicleAlertsName(vehicleAlertsName);
        vehicalTrackingCount.setIcon(imageResource);
        try {
            if (dashBoardVehileAlertsList != null && dashBoardVehileAlertsList.size() > 0) {
                for (int i = 0; i<dashBoardVehileAlertsList.size(); i++){
                    if(dashBoardVehileAlertsList.get(i).getVehicleAlertsName().equalsIgnoreCase(vehicleAlertsName)){
                        dashBoardVehileAlertsList.remove(i);
                    }
                }
            }
        } catch (Exception ex){
            ex.printStackTrace();
        }
        dashBoardVehileAlertsList.add(vehicalTrackingCount);
    }

    /**
     * Same drawing rule as the vehicle alerts grid, under the driving behaviour key.
     */
    public final void addDrivingBehaviourAlertsRecycleView() {
        if (DatabaseHelper.getEnableStatus(mcontext, "f985fe4c-cffb-11eb-8c65-005056af269b")) {
            if (dashBoardDrivingBehaviourAlertsList != null && dashBoardDrivingBehaviourAlertsList.size() > 0) {
                sl_driving_behaviour_alerts.stopShimmer();
                sl_driving_behaviour_alerts.setVisibility(View.GONE);
                ll_driving_behaviour_alerts.setVisibility(View.VISIBLE);
                drivingBehaviourAlertsDataRecycleView();
                drivingBehaviourAlerts.setVisibility(View.VISIBLE);
            } else {
                ll_driving_behaviour_alerts.setVisibility(View.GONE);
                drivingBehaviourAlertsDataRecycleView();
                drivingBehaviourAlerts.setVisibility(View.GONE);
            }
        } else {
            sl_driving_behaviour_alerts.stopShimmer();
            sl_driving_behaviour_alerts.setVisibility(View.GONE);
            ll_driving_behaviour_alerts.setVisibility(View.GONE);
        }
    }

    public final void drivingBehaviourAlertsDataRecycleView() {
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 3);
        rv_driving_behaviour_alerts.setLayoutManager(mLayoutManager);
        dashBoardDrivingBhehaviourAlertsListAdapter = new DashBoardDrivingBhehaviourAlertsListAdapter(dashBoardDrivingBehaviourAlertsList, drivingBhehaviourAlertsInterface, true);
        rv_driving_behaviour_alerts.setAdapter(dashBoardDrivingBhehaviourAlertsListAdapter);
        dashBoardDrivingBhehaviourAlertsListAdapter.notifyDataSetChanged();
    }

    /**
     * Same replace-then-append rule as addDataVehicleAlerts, applied to the driving behaviour
     * list.
     */
    public final void addDataDrivingBehaviourAlerts(int vehicleAlertsCount, String vehicleAlertsName, int imageResource) {
        VehicleAlertsCountVo vehicalTrackingCount = new VehicleAlertsCountVo();
        vehicalTrackingCount.setVehicleAlertsCount(vehicleAlertsCount);
        vehicalTrackingCount.setVehicleAlertsName(vehicleAlertsName);
        vehicalTrackingCount.setIcon(imageResource);
        try {
            if (dashBoardDrivingBehaviourAlertsList != null && dashBoardDrivingBehaviourAlertsList.size() > 0) {
                for (int i = 0; i<dashBoardDrivingBehaviourAlertsList.size(); i++){
                    if(dashBoardDrivingBehaviourAlertsList.get(i).getVehicleAlertsName().equalsIgnoreCase(vehicleAlertsName)){
                        dashBoardDrivingBehaviourAlertsList.remove(i);
                    }
                }
            }
        } catch (Exception ex){
            ex.printStackTrace();
        }
        dashBoardDrivingBehaviourAlertsList.add(vehicalTrackingCount);
    }

    public final void addGeofenceStatusAlertsRecycleView() {
        try {
            if (DatabaseHelper.getEnableStatus(mcontext, "b011bf59-cffb-11eb-8c65-005056af269b")) {
                // The fetched geofence list is shown once both the geofence and inside-geofence
                // flags are set, and again for any later reply in the same refresh. Both flags are
                // reset here.
                if ((getGeofenceApiFlage && getGeofenceApiInsideFlage) || geofenceStatusShown) {

                    getGeofenceApiFlage = false;
                    getGeofenceApiInsideFlage = false;
                    geofenceStatusShown = true;
                    // The placeholders are no longer needed once the real list is drawn.
                    noDatadashboardGeofenceStatusAlertsList.clear();

                    if (dashboardGeofenceStatusAlertsList != null && dashboardGeofenceStatusAlertsList.size() > 0) {
                        sl_geofencestatus_alerts.stopShimmer();
                        sl_geofencestatus_alerts.setVisibility(View.GONE);
                        ll_geofencesatus.setVisibility(View.VISIBLE);
                        geoFenceStatus.setVisibility(View.VISIBLE);
                        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 3);
                        rv_geofencestatus_alerts.setLayoutManager(mLayoutManager);
                        // The real tiles use geofenceStatusInterface, whose Inside and Outside
                        // checks read the stored counts.
                        dashboardGeoFenceStatusListAdapter = new DashboardGeoFenceStatusListAdapter(dashboardGeofenceStatusAlertsList, geofenceStatusInterface, true);
                        rv_geofencestatus_alerts.setAdapter(dashboardGeoFenceStatusListAdapter);
                        dashboardGeoFenceStatusListAdapter.notifyDataSetChanged();
                    } else {
                        geoFenceStatus.setVisibility(View.GONE);
                        ll_geofencesatus.setVisibility(View.GONE);
                    }
                } else {
                    // While one half of the pair is still missing, zero-count placeholders are
                    // appended for each enabled geofence tile and shown in place of the real list.
                    if (DatabaseHelper.getEnableStatus(mcontext, "b05cfef8-bee8-11ec-936b-00ff55a98899")) {
                        if (nogoZoneParam.equalsIgnoreCase("1"))
                            noaddDataGeofenceStatusAlerts(0, "No-Go Zone", R.drawable.fleet_owner_ic_nogozone_violation);
                    }

                    if (DatabaseHelper.getEnableStatus(mcontext, "b3b61a4d-bee8-11ec-936b-00ff55a98899")) {
                        if (nostoppageZoneParam.equalsIgnoreCase("1"))
                            noaddDataGeofenceStatusAlerts(0, "No Stoppage", R.drawable.fleet_owner_ic_nostoppagezone_violation);
                    }

                    if (DatabaseHelper.getEnableStatus(mcontext, "a7287ba6-bee8-11ec-936b-00ff55a98899")) {
                        if (geofenceInsideParam.equalsIgnoreCase("1"))
                            noaddDataGeofenceStatusAlerts(0, "Inside", R.drawable.fleet_owner_ic_inside);
                    }

                    if (DatabaseHelper.getEnableStatus(mcontext, "ac82b5d8-bee8-11ec-936b-00ff55a98899")) {
                        if (geofenceOutSideParam.equalsIgnoreCase("1"))
                            noaddDataGeofenceStatusAlerts(0, "Outside", R.drawable.fleet_owner_ic_outside);
                    }

                    if (noDatadashboardGeofenceStatusAlertsList != null && noDatadashboardGeofenceStatusAlertsList.size() > 0) {
                        ll_geofencesatus.setVisibility(View.VISIBLE);
                        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 3);
                        rv_geofencestatus_alerts.setLayoutManager(mLayoutManager);
                        dashboardGeoFenceStatusListAdapter = new DashboardGeoFenceStatusListAdapter(noDatadashboardGeofenceStatusAlertsList, geofenceStatusInterface, true);
                        rv_geofencestatus_alerts.setAdapter(dashboardGeoFenceStatusListAdapter);
                        dashboardGeoFenceStatusListAdapter.notifyDataSetChanged();
                    } else {
                        ll_geofencesatus.setVisibility(View.GONE);
                    }
                }
            } else {
                sl_geofencestatus_alerts.stopShimmer();
                sl_geofencestatus_alerts.setVisibility(View.GONE);
                ll_geofencesatus.setVisibility(View.GONE);
            }
        } catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Appends without removing earlier entries of the same name, unlike
     * addDataGeofenceStatusAlerts.
     */
    public final void noaddDataGeofenceStatusAlerts(int vehicleAlertsCount, String vehicleAlertsName, int imageResource) {

        VehicleAlertsCountVo vehicalTrackingCount = new VehicleAlertsCountVo();
        vehicalTrackingCount.setVehicleAlertsCount(vehicleAlertsCount);
        vehicalTrackingCount.setVehicleAlertsName(vehicleAlertsName);
        vehicalTrackingCount.setIcon(imageResource);
        noDatadashboardGeofenceStatusAlertsList.add(vehicalTrackingCount);
    }

    /**
     * Replace-then-append by name, so each geofence reply can refresh its own tile without
     * duplicating it.
     */
    public final void addDataGeofenceStatusAlerts(int vehicleAlertsCount, String vehicleAlertsName, int imageResource) {
        VehicleAlertsCountVo vehicalTrackingCount = new VehicleAlertsCountVo();
        vehicalTrackingCount.setVehicleAlertsCount(vehicleAlertsCount);
        vehicalTrackingCount.setVehicleAlertsName(vehicleAlertsName);
        vehicalTrackingCount.setIcon(imageResource);
        try {
            if (dashboardGeofenceStatusAlertsList != null && dashboardGeofenceStatusAlertsList.size() > 0) {
                for (int i = 0; i<dashboardGeofenceStatusAlertsList.size(); i++){
                    if(dashboardGeofenceStatusAlertsList.get(i).getVehicleAlertsName().equalsIgnoreCase(vehicleAlertsName)){
                        dashboardGeofenceStatusAlertsList.remove(i);
                    }
                }
            }
        } catch (Exception ex){
            ex.printStackTrace();
        }
        dashboardGeofenceStatusAlertsList.add(vehicalTrackingCount);
    }
    /**
     * Draws the vehicle status grid from vehicleStatusAllList, which assignDataToView rebuilds
     * each time.
     */
    public final void addVehicleStatusRecycleView() {
        if (DatabaseHelper.getEnableStatus(mcontext, "707a9800-cffb-11eb-8c65-005056af269b")) {

            if (vehicleStatusAllList != null && vehicleStatusAllList.size() > 0) {
                // Stop Shimmer
                sl_vehicle_status.stopShimmer();
                sl_vehicle_status.setVisibility(View.GONE);
                ll_vehicle_status.setVisibility(View.VISIBLE);
                GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
                rv_vehicle_status.setLayoutManager(manager);
                // The adapter receives the status tile listener, so taps go to
                // dashboardVehicleStatusStatusInterface.
                dashboardVehicleStatusAdapter = new DashboardVehicleStatustAdapter(vehicleStatusAllList,dashboardVehicleStatusStatusInterface);
                rv_vehicle_status.setAdapter(dashboardVehicleStatusAdapter);
                dashboardVehicleStatusAdapter.notifyDataSetChanged();
            }else {
                ll_vehicle_status.setVisibility(View.GONE);
            }
        }else {
            // Stop Shimmer
            sl_vehicle_status.stopShimmer();
            sl_vehicle_status.setVisibility(View.GONE);
            ll_vehicle_status.setVisibility(View.GONE);
        }
    }


    /**
     * The trip grid is drawn only when both the ignition and cargo halves are done. Both flags
     * reset at once. With cargo placeholders, the GPS fallback draws and resets, then the SIM
     * fallback only notifies the existing adapter.
     */
    public final void addTripStatusRecycleView() {

        if (DatabaseHelper.getEnableStatus(mcontext, "5f464292-bf04-11ec-936b-00ff55a98899") || DatabaseHelper.getEnableStatus(mcontext, "d10b55ef-bf04-11ec-936b-00ff55a98899")
                || DatabaseHelper.getEnableStatus(mcontext, "eee3333b-bf03-11ec-936b-00ff55a98899")) {
            if (vehicleAssetApiFlage && cargoTripsCountsApiFlage) {
                vehicleAssetApiFlage = false;
                cargoTripsCountsApiFlage = false;
                if (dashBoardTripStatusList != null && dashBoardTripStatusList.size() > 0) {
                    // Stop Shimmer
                    sl_tripstatus.stopShimmer();
                    sl_tripstatus.setVisibility(View.GONE);
                    ll_tripstatus.setVisibility(View.VISIBLE);
                    GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
                    rv_tripstatus.setLayoutManager(manager);
                    dashboardTripStatusListAdapter = new DashboardTripStatusListAdapter(dashBoardTripStatusList,dashboardTripStatusInterface,true);
                    rv_tripstatus.setAdapter(dashboardTripStatusListAdapter);
                    dashboardTripStatusListAdapter.notifyDataSetChanged();

                } else {
                    ll_tripstatus.setVisibility(View.GONE);
                }
            } else if (dashboardTripStatusListAdapter != null) {
                // Before both halves arrive, or after a draw has reset the flags, only the
                // existing adapter is notified.
                dashboardTripStatusListAdapter.notifyDataSetChanged();
            }
        } else {
            sl_tripstatus.stopShimmer();
            sl_tripstatus.setVisibility(View.GONE);
            ll_tripstatus.setVisibility(View.GONE);
        }
    }
    public final void addDataTripStatus(int count, String name, int icon) {
        VehicleAlertsCountVo showAlertsVo = new VehicleAlertsCountVo();
        showAlertsVo.setVehicleAlertsCount(count);
        showAlertsVo.setVehicleAlertsName(name);
        showAlertsVo.setIcon(icon);
        try {
            // Replace any existing entry with the same name
            if (dashBoardTripStatusList != null && dashBoardTripStatusList.size() > 0) {
                for (int iterator = 0; iterator < dashBoardTripStatusList.size(); iterator++) {
                    if (dashBoardTripStatusList.get(iterator).getVehicleAlertsName().equalsIgnoreCase(name)) {
                        dashBoardTripStatusList.remove(iterator);
                    }
                }
            }
        } catch (Exception e) {

            e.printStackTrace();
        }

        dashBoardTripStatusList.add(showAlertsVo);

    }
    /**
     * Appends without any name check. assignDataToView clears the list first, so each tile appears
     * once per rebuild.
     */
    public final void addDataStatus(int count, String name, int icon) {
        VehicleAlertsCountVo showAlertsVo = new VehicleAlertsCountVo();
        showAlertsVo.setVehicleAlertsCount(count);
        showAlertsVo.setVehicleAlertsName(name);
        showAlertsVo.setIcon(icon);
        vehicleStatusAllList.add(showAlertsVo);

    }

    public final void addDeviceDataStatus(int count, String name, int icon) {
        VehicleAlertsCountVo showAlertsVo = new VehicleAlertsCountVo();
        showAlertsVo.setVehicleAlertsCount(count);
        showAlertsVo.setVehicleAlertsName(name);
        showAlertsVo.setIcon(icon);
        deviceStatusAllList.add(showAlertsVo);

    }
    /**
     * Draws the device status grid under its enable key. The removed-device tile is shown here
     * from the dongle-removal flag alone.
     */
    public final void adddeviceStatusRecycleView() {
        if (DatabaseHelper.getEnableStatus(mcontext, "a06d1c0b-cffb-11eb-8c65-005056af269b")) {

            if (deviceStatusAllList != null && deviceStatusAllList.size() > 0) {
                if(dongleRemovalParam.equalsIgnoreCase("1")){
                    ll_device_status_remove.setVisibility(View.VISIBLE);
                }else{
                    ll_device_status_remove.setVisibility(View.GONE);
                }


                ll_device_status.setVisibility(View.VISIBLE);
                GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
                rv_device_status.setLayoutManager(manager);
                dashboardHomeListAdapter = new DashboardHomeListAdapter(deviceStatusAllList, dashboardSeeAllStatusInterface);
                rv_device_status.setAdapter(dashboardHomeListAdapter);
                dashboardHomeListAdapter.notifyDataSetChanged();

            }else {
                ll_device_status.setVisibility(View.GONE);
            }
        }else {
            // Stop Shimmer
            sl_device_status.stopShimmer();
            sl_device_status.setVisibility(View.GONE);
            ll_device_status.setVisibility(View.GONE);
            ll_device_status_remove.setVisibility(View.GONE);
        }
    }
    public final void clearArrayListAdpter() {
        /**
         * vehicle Alerts
         * Driving Behaviour
         * Trip Status
         * Geo fence Alerts
         * Sim Geofence
         **/
        dashboardSimGeofenceStatusAlertsList.clear();
        // Empties every tile list at the start of a refresh, so replies do not add to the previous
        // refresh's tiles.
        dashBoardTripStatusList.clear();
        dashboardGeofenceStatusAlertsList.clear();
        // The next refresh must again wait for both geofence replies before the real list is
        // drawn.
        geofenceStatusShown = false;
        dashBoardDrivingBehaviourAlertsList.clear();
        dashBoardVehileAlertsList.clear();
        vehicleStatusAllList.clear();
        deviceStatusAllList.clear();
        // With the pair flags normally false here, this only notifies the trip adapter, so the
        // trip grid empties at once.
        addTripStatusRecycleView();

    }
    public final void noDataCargoTripGPS() {
        if (!isLiteSimUser || isLiteSimUser) {
            // Adds a zero GPS tile when its key is on, then marks the cargo half done so the trip
            // section can draw.
            if (DatabaseHelper.getEnableStatus(mcontext, "5f464292-bf04-11ec-936b-00ff55a98899")) {
                addDataTripStatus(0, "Cargo - GPS", R.drawable.fleet_owner_ic_gps_ongoing_trips);
            }
            cargoTripsCountsApiFlage = true;
            addTripStatusRecycleView();
        }
    }
    public final void noDataCargoTripSIM() {

        // Zero SIM tile, with the same cargo-half marking as the GPS fallback.
        if (DatabaseHelper.getEnableStatus(mcontext, "d10b55ef-bf04-11ec-936b-00ff55a98899")) {
            addDataTripStatus(0, "Cargo - SIM", R.drawable.fleet_owner_ic_gps_ongoing_trips);
        }
        cargoTripsCountsApiFlage = true;
        addTripStatusRecycleView();
    }
    public final void noDataCargoTripIgnition() {

        // Zero ignition tile, which marks the ignition half done.
        if (DatabaseHelper.getEnableStatus(mcontext, "eee3333b-bf03-11ec-936b-00ff55a98899")) {
            addDataTripStatus(0, "Ignition Trip", R.drawable.fleet_owner_ic_ignition_ongoing_trips);
        }
        vehicleAssetApiFlage = true;
        addTripStatusRecycleView();

    }
    public final void assignDataToView() {

        // Both lists are rebuilt from scratch on each call, so repeated calls from different
        // replies do not duplicate tiles.
        deviceStatusAllList.clear();
        vehicleStatusAllList.clear();

        // Each enabled status gets a tile. A non-positive count is shown as 0.
        if (movingVehicleCount > 0) {

            if (DatabaseHelper.getEnableStatus(mcontext, "7b50ab6e-bee1-11ec-936b-00ff55a98899")) {
                addDataStatus(movingVehicleCount, "Moving", R.drawable.fleet_owner_ic_green_moving);
            }
        } else {
            if (DatabaseHelper.getEnableStatus(mcontext, "7b50ab6e-bee1-11ec-936b-00ff55a98899")) {
              addDataStatus(0, "Moving", R.drawable.fleet_owner_ic_green_moving);
            }
        }
        if (idleVehicleCount > 0) {

            if (DatabaseHelper.getEnableStatus(mcontext, "7e8212e2-bee1-11ec-936b-00ff55a98899")) {
                addDataStatus(idleVehicleCount, "Idle", R.drawable.fleet_owner_ic_yellow_idle);
            }
        } else {
            if (DatabaseHelper.getEnableStatus(mcontext, "7e8212e2-bee1-11ec-936b-00ff55a98899")) {
                addDataStatus(0, "Idle", R.drawable.fleet_owner_ic_yellow_idle);
            }
        }
        if (stoppedVehicleCount > 0) {

            if (DatabaseHelper.getEnableStatus(mcontext, "81d8510b-bee1-11ec-936b-00ff55a98899")) {
                addDataStatus(stoppedVehicleCount, "Stopped", R.drawable.fleet_owner_ic_red_stopped);
            }
        } else {
            if (DatabaseHelper.getEnableStatus(mcontext, "81d8510b-bee1-11ec-936b-00ff55a98899")) {
                addDataStatus(0, "Stopped", R.drawable.fleet_owner_ic_red_stopped);
            }
        }
        if (notReportingVehicleCount > 0) {
            if (DatabaseHelper.getEnableStatus(mcontext, "857f259e-bee1-11ec-936b-00ff55a98899")) {
            addDataStatus(notReportingVehicleCount, "Not Reporting", R.drawable.fleet_owner_ic_grey_not_reporting);
            }
        } else {
            if (DatabaseHelper.getEnableStatus(mcontext, "857f259e-bee1-11ec-936b-00ff55a98899")) {
                addDataStatus(0, "Not Reporting", R.drawable.fleet_owner_ic_grey_not_reporting);
            }
        }
        if (underMaintenance > 0) {
            if (DatabaseHelper.getEnableStatus(mcontext, "89069b9b-bee1-11ec-936b-00ff55a98899")){
            addDataStatus(underMaintenance, "Under Maintenance", R.drawable.fleet_owner_ic_grey_not_reporting);
            }
        } else {
            if (DatabaseHelper.getEnableStatus(mcontext, "89069b9b-bee1-11ec-936b-00ff55a98899")) {
                addDataStatus(0, "Under Maintenance", R.drawable.fleet_owner_ic_grey_not_reporting);
            }
        }
        if (notInstalledVehicleCount > 0) {

            if (DatabaseHelper.getEnableStatus(mcontext, "8d402c6a-bee1-11ec-936b-00ff55a98899")) {
                addDataStatus(notInstalledVehicleCount, "Not Installed", R.drawable.fleet_owner_ic_grey_not_reporting);
            }
        } else {
            if (DatabaseHelper.getEnableStatus(mcontext, "8d402c6a-bee1-11ec-936b-00ff55a98899")) {
                addDataStatus(0, "Not Installed", R.drawable.fleet_owner_ic_grey_not_reporting);
            }
        }
        // All Vehicles is the sum of the six statuses above, without connection lost: 3 moving + 2
        // idle + 1 stopped and nothing else gives 6.
        int countVehicle = movingVehicleCount + idleVehicleCount + stoppedVehicleCount + notReportingVehicleCount + underMaintenance + notInstalledVehicleCount;
        if (countVehicle > 0) {

            if (DatabaseHelper.getEnableStatus(mcontext, "9a357b94-bee1-11ec-936b-00ff55a98899")) {
                addDataStatus(countVehicle, "All Vehicles", R.drawable.fleet_owner_ic_blue_all_vehicles);
            }
        } else {
            if (DatabaseHelper.getEnableStatus(mcontext, "9a357b94-bee1-11ec-936b-00ff55a98899")) {
                addDataStatus(0, "All Vehicles", R.drawable.fleet_owner_ic_blue_all_vehicles);
            }
        }

        // The vehicle grid is drawn before the device tiles are rebuilt.
        addVehicleStatusRecycleView();

        //for Device status
        if (totalDeviceCount > 0) {
            if (DatabaseHelper.getEnableStatus(mcontext, "64310147-bee6-11ec-936b-00ff55a98899")) {

                addDeviceDataStatus(totalDeviceCount, "Total", R.drawable.fleet_owner_ic_device_status_total);
            }
        } else {

            if (DatabaseHelper.getEnableStatus(mcontext, "64310147-bee6-11ec-936b-00ff55a98899")) {
                addDeviceDataStatus(0, "Total", R.drawable.fleet_owner_ic_device_status_total);
            }
        }
        if (activeDeviceCount > 0) {
            if (DatabaseHelper.getEnableStatus(mcontext, "675606ab-bee6-11ec-936b-00ff55a98899")) {
                addDeviceDataStatus(activeDeviceCount, "Active", R.drawable.fleet_owner_ic_device_status_active);
            }

        } else {
            if (DatabaseHelper.getEnableStatus(mcontext, "675606ab-bee6-11ec-936b-00ff55a98899")) {
                addDeviceDataStatus(0, "Active", R.drawable.fleet_owner_ic_device_status_active);
            }
        }

        if (inactiveDeviceCount > 0) {

            if (DatabaseHelper.getEnableStatus(mcontext, "6af389a6-bee6-11ec-936b-00ff55a98899")) {
                addDeviceDataStatus(inactiveDeviceCount, "Inactive", R.drawable.fleet_owner_ic_device_status_incactive);
            }
        } else {
            if (DatabaseHelper.getEnableStatus(mcontext, "6af389a6-bee6-11ec-936b-00ff55a98899")) {
                addDeviceDataStatus(0, "Inactive", R.drawable.fleet_owner_ic_device_status_incactive);
            }
        }
        if (provisionedDeviceCount > 0) {

            if (DatabaseHelper.getEnableStatus(mcontext, "6e7917db-bee6-11ec-936b-00ff55a98899")) {
                addDeviceDataStatus(provisionedDeviceCount, "Provisioned", R.drawable.fleet_owner_ic_device_status_provisioned);
            }
        } else {

            if (DatabaseHelper.getEnableStatus(mcontext, "6e7917db-bee6-11ec-936b-00ff55a98899")) {
                addDeviceDataStatus(0, "Provisioned", R.drawable.fleet_owner_ic_device_status_provisioned);
            }
        }


        //for Device status
        adddeviceStatusRecycleView();

    }

    public final void hideDisableFucters() {
        // If any dashboard section key is on, the dashboard is shown. Otherwise it is replaced by
        // the empty-state image and text.
        if (DatabaseHelper.getEnableStatus(mcontext, "a06d1c0b-cffb-11eb-8c65-005056af269b") || DatabaseHelper.getEnableStatus(mcontext, "707a9800-cffb-11eb-8c65-005056af269b")
                || DatabaseHelper.getEnableStatus(mcontext, "5f464292-bf04-11ec-936b-00ff55a98899") || DatabaseHelper.getEnableStatus(mcontext, "d10b55ef-bf04-11ec-936b-00ff55a98899") ||
                DatabaseHelper.getEnableStatus(mcontext, "eee3333b-bf03-11ec-936b-00ff55a98899")
                || DatabaseHelper.getEnableStatus(mcontext, "b011bf59-cffb-11eb-8c65-005056af269b")
                || DatabaseHelper.getEnableStatus(mcontext, "f985fe4c-cffb-11eb-8c65-005056af269b") || DatabaseHelper.getEnableStatus(getActivity(), "eb588d0c-cffb-11eb-8c65-005056af269b")
                || DatabaseHelper.getEnableStatus(mcontext, "a06d1c0b-cffb-11eb-8c65-005056af269b") || DatabaseHelper.getEnableStatus(mcontext, "fc668d34-bf07-11ec-936b-00ff55a98899")) {
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            ll_dashboard_error.setVisibility(View.GONE);
        } else {
            swipeRefreshLayout.setVisibility(View.GONE);
            ll_dashboard_error.setVisibility(View.VISIBLE);
            empty_description_tv.setVisibility(View.VISIBLE);
            empty_iv.setVisibility(View.VISIBLE);
            empty_description_tv.setText(R.string.hello_blank_fragment);
        }


    }


    /**
     * Builds the vehicle alert tiles from the alert counts. Each tile needs its enable key and its
     * flag "1", and a non-positive count is shown as 0.
     */
    public final void assigedvehicleDataView() {
        if (DatabaseHelper.getEnableStatus(mcontext, "6a4bcd18-bf06-11ec-936b-00ff55a98899") && accidentParam.equalsIgnoreCase("1")) {
            if (accidenetDetentionCount > 0) {
                addDataVehicleAlerts(accidenetDetentionCount, "Accident", R.drawable.fleet_owner_ic_accident);
            } else {
                addDataVehicleAlerts(0, "Accident", R.drawable.fleet_owner_ic_accident);
            }
        }

        if (DatabaseHelper.getEnableStatus(mcontext, "66637423-bf06-11ec-936b-00ff55a98899") && collisionWarningParam.equalsIgnoreCase("1")) {
            if (collisionWarningCount > 0) {
                addDataVehicleAlerts(collisionWarningCount, "Collision Warning"
                        , R.drawable.fleet_owner_ic_collison_warming);
            } else {
                addDataVehicleAlerts(0, "Collision Warning",
                        R.drawable.fleet_owner_ic_collison_warming);
            }
        }

        if (DatabaseHelper.getEnableStatus(mcontext, "632ed4d2-bf06-11ec-936b-00ff55a98899") && overSpeedParam.equalsIgnoreCase("1")) {
            if (overspeedingCount > 0) {
                addDataVehicleAlerts(overspeedingCount, "Over Speeding", R.drawable.fleet_owner_ic_over_speeding);
            } else {
                addDataVehicleAlerts(0, "Over Speeding", R.drawable.fleet_owner_ic_over_speeding);
            }
        }

        if (DatabaseHelper.getEnableStatus(mcontext, "60146415-bf06-11ec-936b-00ff55a98899") && dtcParam.equalsIgnoreCase("1")) {
            if (dtcCount > 0) {
                addDataVehicleAlerts(dtcCount, "DTC", R.drawable.fleet_owner_ic_dtc);
            } else {
                addDataVehicleAlerts(0, "DTC", R.drawable.fleet_owner_ic_dtc);
            }
        }

        if (DatabaseHelper.getEnableStatus(mcontext, "5818804f-bf06-11ec-936b-00ff55a98899") && ignitionAlertParam.equalsIgnoreCase("1")) {
            if (ignitionAlertCount > 0) {
                addDataVehicleAlerts(ignitionAlertCount, "Ignition Status", R.drawable.fleet_owner_ic_ignition_status);
            } else {
                addDataVehicleAlerts(0, "Ignition Status", R.drawable.fleet_owner_ic_ignition_status);
            }
        }

        if (DatabaseHelper.getEnableStatus(mcontext, "5cc52804-bf06-11ec-936b-00ff55a98899") && lowBatteryParam.equalsIgnoreCase("1")) {
            if (lowBatteryCount > 0) {
                addDataVehicleAlerts(lowBatteryCount, "Low Battery", R.drawable.fleet_owner_ic_lowbatter);
            } else {
                addDataVehicleAlerts(0, "Low Battery", R.drawable.fleet_owner_ic_lowbatter);
            }
        }

        // Device Low Battery has its own key but is gated by the same low-battery flag as Low
        // Battery.
        if (DatabaseHelper.getEnableStatus(mcontext, "545b1211-cc92-11ee-8076-000c29a442fb") && lowBatteryParam.equalsIgnoreCase("1")) {
            if (deviceLowBatteryCount > 0) {
                addDataVehicleAlerts(deviceLowBatteryCount, "Device Low Battery", R.drawable.fleet_owner_ic_lowbatter);
            } else {
                addDataVehicleAlerts(0, "Device Low Battery", R.drawable.fleet_owner_ic_lowbatter);
            }
        }

        if (DatabaseHelper.getEnableStatus(mcontext, "544f3a0d-bf06-11ec-936b-00ff55a98899") && towingAlertsParam.equalsIgnoreCase("1")) {
            if (towalertCount > 0) {
                addDataVehicleAlerts(towalertCount, "Towing", R.drawable.fleet_owner_ic_towing);
            } else {
                addDataVehicleAlerts(0, "Towing", R.drawable.fleet_owner_ic_towing);
            }
        }

        // Power section visibility is worked out again on each call, so changed flags from
        // refreshed defaults take effect.
        if (DatabaseHelper.getEnableStatus(mcontext, "fc668d34-bf07-11ec-936b-00ff55a98899")) {
            if (powerDisconnectParam.equalsIgnoreCase("1")) {
                ll_device_power.setVisibility(View.VISIBLE);
                device_powerconnect_view.setVisibility(View.VISIBLE);
                if (DatabaseHelper.getEnableStatus(mcontext, "1642f63a-bf08-11ec-936b-00ff55a98899")) {
                    devicePowerConCountTv.setText(powerConnectCount + "");
                } else {
                    devicePowerConnectLL.setVisibility(View.GONE);
                    device_powerconnect_view.setVisibility(View.GONE);
                }
                if (DatabaseHelper.getEnableStatus(mcontext, "19d3e6fe-bf08-11ec-936b-00ff55a98899")) {
                    devicePowerDisConCountTv.setText(String.valueOf(powerDisconnectCount));
                } else {
                    devicePowerDisconnectLL.setVisibility(View.GONE);
                }
            } else {
                ll_device_power.setVisibility(View.GONE);
            }
        } else {
            ll_device_power.setVisibility(View.GONE);
        }

        // Updates the removed-device count text under the same three conditions that initViews
        // used for its visibility.
        if (DatabaseHelper.getEnableStatus(mcontext, "a06d1c0b-cffb-11eb-8c65-005056af269b") && dongleRemovalParam.equalsIgnoreCase("1")) {
            ll_device_status_remove.setVisibility(View.VISIBLE);
            if (DatabaseHelper.getEnableStatus(mcontext, "72025cf5-bee6-11ec-936b-00ff55a98899")) {
                deviceStatusRemovedCountTv.setText(String.valueOf(dongleRemovalCount));
            } else {
                ll_device_status_remove.setVisibility(View.GONE);
            }
        } else {
            ll_device_status_remove.setVisibility(View.GONE);
        }
        checkDeviceStatusWidget();

        // Draws the vehicle alerts grid with the tiles just added.
        vehicleBehaviourFlages = true;
        addVehicleAlertsRecycleView();
    }


    /**
     * Builds the driving behaviour tiles from the alert counts under the same key-and-flag rule,
     * then draws that grid.
     */
    public void assigedDrivingBehaviourAlertsView() {
        if (DatabaseHelper.getEnableStatus(mcontext, "69c62c26-bf07-11ec-936b-00ff55a98899") && harshBreakingParam.equalsIgnoreCase("1")) {
            if (harshBrakingCount > 0) {
                addDataDrivingBehaviourAlerts(harshBrakingCount, "Harsh braking", R.drawable.fleet_owner_ic_harshbreaking);
            } else {
                addDataDrivingBehaviourAlerts(0, "Harsh braking", R.drawable.fleet_owner_ic_harshbreaking);
            }
        }

        if (DatabaseHelper.getEnableStatus(mcontext, "65f24213-bf07-11ec-936b-00ff55a98899") && rapidAccelarationParam.equalsIgnoreCase("1")) {
            if (rapidAccelerationCount > 0) {
                addDataDrivingBehaviourAlerts(rapidAccelerationCount, "Rapid Acceleration", R.drawable.fleet_owner_ic_rapidacceleration);
            } else {
                addDataDrivingBehaviourAlerts(0, "Rapid Acceleration", R.drawable.fleet_owner_ic_rapidacceleration);
            }
        }
        if (DatabaseHelper.getEnableStatus(mcontext, "6327fa1a-bf07-11ec-936b-00ff55a98899") && sharpTurnParam.equalsIgnoreCase("1")) {
            if (sharpTurnCount > 0) {
                addDataDrivingBehaviourAlerts(sharpTurnCount, "Sharp Turn", R.drawable.fleet_owner_ic_sharpturn);
            } else {
                addDataDrivingBehaviourAlerts(0, "Sharp Turn", R.drawable.fleet_owner_ic_sharpturn);
            }
        }
        if (DatabaseHelper.getEnableStatus(mcontext, "520a8536-bf07-11ec-936b-00ff55a98899") && seatBeltComplianceParam.equalsIgnoreCase("1")) {
            if (seatBeltComplianceCount > 0) {
                addDataDrivingBehaviourAlerts(seatBeltComplianceCount, "Seat Belt Compliance", R.drawable.fleet_owner_ic_seatbeltcomplaince);
            } else {
                addDataDrivingBehaviourAlerts(0, "Seat Belt Compliance", R.drawable.fleet_owner_ic_seatbeltcomplaince);
            }
        }
        if (DatabaseHelper.getEnableStatus(mcontext, "4b54e4a4-bf07-11ec-936b-00ff55a98899") && driverDistractionParam.equalsIgnoreCase("1")) {
            if (driverDistractionCount > 0) {
                addDataDrivingBehaviourAlerts(driverDistractionCount, "Driver Distraction", R.drawable.fleet_owner_ic_driver_distraction);
            } else {
                addDataDrivingBehaviourAlerts(0, "Driver Distraction", R.drawable.fleet_owner_ic_driver_distraction);
            }
        }
        if (DatabaseHelper.getEnableStatus(mcontext, "44357370-bf07-11ec-936b-00ff55a98899") && driverFatigueParam.equalsIgnoreCase("1")) {
            if (driverFatigueCount > 0) {
                addDataDrivingBehaviourAlerts(driverFatigueCount, "Driver Fatigue", R.drawable.fleet_owner_ic_driver_fatigue);
            } else {
                addDataDrivingBehaviourAlerts(0, "Driver Fatigue", R.drawable.fleet_owner_ic_driver_fatigue);
            }
        }
        vehicleBehaviourFlages = true;
        addDrivingBehaviourAlertsRecycleView();
    }

    /**
     * Fallback for the derived half of the geofence pair: zero No-Go and No Stoppage tiles, then
     * the half is marked done so the section can be drawn.
     */
    public final void errorGeofenceStatus() {
        if (DatabaseHelper.getEnableStatus(mcontext, "b05cfef8-bee8-11ec-936b-00ff55a98899") && nogoZoneParam.equalsIgnoreCase("1")) {
            addDataGeofenceStatusAlerts(0, "No-Go Zone", R.drawable.fleet_owner_ic_nogozone_violation);
        }
        if (DatabaseHelper.getEnableStatus(mcontext, "b3b61a4d-bee8-11ec-936b-00ff55a98899") && nostoppageZoneParam.equalsIgnoreCase("1")) {
            addDataGeofenceStatusAlerts(0, "No Stoppage Zone", R.drawable.fleet_owner_ic_nostoppagezone_violation);
        }
        getGeofenceApiFlage = true;
        addGeofenceStatusAlertsRecycleView();

    }

    /**
     * Fallback for the inside half. It uses the stored counts, which the non-200 path has just
     * zeroed, and marks the half done.
     */
    public final void errorGeofenceStatusInside() {
        if (DatabaseHelper.getEnableStatus(mcontext, "a7287ba6-bee8-11ec-936b-00ff55a98899") && geofenceInsideParam.equalsIgnoreCase("1")) {
            addDataGeofenceStatusAlerts(insideCount, "Inside", R.drawable.fleet_owner_ic_inside);
        }
        if (DatabaseHelper.getEnableStatus(mcontext, "ac82b5d8-bee8-11ec-936b-00ff55a98899") && geofenceOutSideParam.equalsIgnoreCase("1")) {
            addDataGeofenceStatusAlerts(outSideCount, "Outside", R.drawable.fleet_owner_ic_outside);
        }
        getGeofenceApiInsideFlage = true;
        addGeofenceStatusAlertsRecycleView();
    }

    /**
     * Passes the assets and device ids to the host activity. Any exception, including a failed
     * cast or a null activity, is swallowed.
     */
    public final void navigateToServiceActivity(List<Assetlist> vehicleDetailsList
            , List<Vehiclesystemstatus> assetLatestStatusLis, ArrayList<String> assetIds, String assetid) {
        try {
            ((FleetOwnerMainActivity) getActivity()).callCommanServiceApi(vehicleDetailsList, assetLatestStatusLis, assetIds, assetid);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    //Get SimTrack Geofence Inside Dashboard Count Alerts Api Call
    public final void callGetSimTrackGeofenceInsideDashboardCountAlertsApi() {
        // Fetches SIM vehicles inside geofences. The tile count is the number of rows returned,
        // not a count field.
        SimTrackGeofenceInsideCountRequest mSimTrackGeofenceInsideCountRequest = new SimTrackGeofenceInsideCountRequest();
        mSimTrackGeofenceInsideCountRequest.setClientid(clientIDStr);
        mSimTrackGeofenceInsideCountRequest.setLoginid(userIDStr);
        mSimTrackGeofenceInsideCountRequest.setAdminid(adminUsernameStr);
        mSimTrackGeofenceInsideCountRequest.setRoleid(roleId);
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Content-Type", "application/json");
        headerMap.put("Authorization", "Bearer " + accessTokenStr);
        headerMap.put("tokenuserid", userIDStr);

        Call<SimTrackGeofenceInsideCountResponse> call;
        call = retrofitService.handGetSimTrackGeofenceInsideDashboardCountCall(mSimTrackGeofenceInsideCountRequest, headerMap);
        call.enqueue(new Callback<SimTrackGeofenceInsideCountResponse>() {
            @Override
            public void onResponse(Call<SimTrackGeofenceInsideCountResponse> call,
                                   Response<SimTrackGeofenceInsideCountResponse> response) {
                try {
                    // Reloads the flags before checking the Inside tile's gate.
                    getDefaultAlertData();

                    SimTrackGeofenceInsideCountResponse mSimTrackGeofenceInsideCountResponse = response.body();
                    if (mSimTrackGeofenceInsideCountResponse != null) {
                        if (mSimTrackGeofenceInsideCountResponse.getStatus() == 200) {
                            // Four rows produce an Inside tile showing 4. The rows are stored for
                            // the tap handler to forward.
                            if ((mSimTrackGeofenceInsideCountResponse.getDetails() != null) && (mSimTrackGeofenceInsideCountResponse.getDetails().size() > 0)) {
                                if (DatabaseHelper.getEnableStatus(mcontext, "298e48dd-bef6-11ec-936b-00ff55a98899") && geofenceInsideParam.equalsIgnoreCase("1")) {
                                    if (simTrackGeofenceInsideCountResponseList != null) {
                                        simTrackGeofenceInsideCountResponseList.clear();
                                    }
                                    simTrackGeofenceInsideCountResponseList= mSimTrackGeofenceInsideCountResponse.getDetails();
                                    addSimTrackGeofenceStatusAlerts(mSimTrackGeofenceInsideCountResponse.getDetails().size(),
                                            "Inside", R.drawable.fleet_owner_ic_inside);
                                }
                                // The grid is redrawn even when the Inside key is off, so tiles
                                // from the other SIM replies still appear.
                                addSimtrackGeofenceStatusAlertsRecycleView();
                            } else {
                                // Any reply that is not 200 with rows falls back to a zero Inside
                                // tile.
                                simtrackingGeofenceInsideStatus();
                            }
                        } else {
                            simtrackingGeofenceInsideStatus();
                        }
                    } else {
                        simtrackingGeofenceInsideStatus();
                    }

                } catch (Exception e) {
                    simtrackingGeofenceInsideStatus();
                }
            }

            @Override
            public void onFailure(Call<SimTrackGeofenceInsideCountResponse> call, Throwable t) {
                simtrackingGeofenceInsideStatus();
                t.printStackTrace();
            }
        });
    }

    /**
     * Zero Inside tile when enabled, then a redraw. Exceptions are only logged.
     */
    public final void simtrackingGeofenceInsideStatus() {
        try {
            if (DatabaseHelper.getEnableStatus(mcontext, "298e48dd-bef6-11ec-936b-00ff55a98899") && geofenceInsideParam.equalsIgnoreCase("1")) {
                addSimTrackGeofenceStatusAlerts(0, "Inside", R.drawable.fleet_owner_ic_inside);
            }
            addSimtrackGeofenceStatusAlertsRecycleView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void simtrackingGeofenceOutSideStatus() {
        try {
            if (DatabaseHelper.getEnableStatus(mcontext, "2d98b387-bef6-11ec-936b-00ff55a98899") && geofenceOutSideParam.equalsIgnoreCase("1")) {
                addSimTrackGeofenceStatusAlerts(0, "Outside", R.drawable.fleet_owner_ic_outside);
            }
            addSimtrackGeofenceStatusAlertsRecycleView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void simtrackingGeofenceNoGoZoneStatus() {
        try {
            if (DatabaseHelper.getEnableStatus(mcontext, "3167243e-bef6-11ec-936b-00ff55a98899") && nogoZoneParam.equalsIgnoreCase("1")) {
                addSimTrackGeofenceStatusAlerts(0, "No-Go Zone", R.drawable.fleet_owner_ic_nogozone_violation);
            }
            addSimtrackGeofenceStatusAlertsRecycleView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Add Dashboard Alerts Data, replacing any entry with the same name
    public final void addSimTrackGeofenceStatusAlerts(int insideCount, String vehicleAlertsName, int icon) {
        // The parameter named insideCount hides the field of the same name and carries the count
        // for whichever tile is named.
        try {
            VehicleAlertsCountVo mVehicleAlertsCount = new VehicleAlertsCountVo();
            mVehicleAlertsCount.setVehicleAlertsCount(insideCount);
            mVehicleAlertsCount.setVehicleAlertsName(vehicleAlertsName);
            mVehicleAlertsCount.setIcon(icon);
            try {
                if ((dashboardSimGeofenceStatusAlertsList != null) && (dashboardSimGeofenceStatusAlertsList.size() > 0)) {
                    for (int j = 0; j < dashboardSimGeofenceStatusAlertsList.size(); j++) {
                        if (dashboardSimGeofenceStatusAlertsList.get(j).getVehicleAlertsName().equalsIgnoreCase(vehicleAlertsName))
                            dashboardSimGeofenceStatusAlertsList.remove(j);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            dashboardSimGeofenceStatusAlertsList.add(mVehicleAlertsCount);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The adapter is rebuilt even when the list is empty. In that case the section and its header
     * are hidden.
     */
    public final void addSimtrackGeofenceStatusAlertsRecycleView() {
        try {
            if (DatabaseHelper.getEnableStatus(mcontext, "07d4f80e-d8c1-11eb-8c65-005056af269b")) {
                ll_sim_geofencesatus.setVisibility(View.VISIBLE);
                if (dashboardSimGeofenceStatusAlertsList != null && dashboardSimGeofenceStatusAlertsList.size() > 0) {
                    sl_sim_track_geofencestatus_alerts.stopShimmer();
                    sl_sim_track_geofencestatus_alerts.setVisibility(View.GONE);
                    simGeoFenceStatus.setVisibility(View.VISIBLE);
                    ll_sim_geofencesatus.setVisibility(View.VISIBLE);

                } else {
                    ll_sim_geofencesatus.setVisibility(View.GONE);
                    simGeoFenceStatus.setVisibility(View.GONE);
                }
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
                rv_sim_geofencestatus_alerts.setLayoutManager(gridLayoutManager);
                dashboardSimTrackGeoFenceStatusListAdapter = new DashboardSimTrackGeoFenceStatusListAdapter(dashboardSimGeofenceStatusAlertsList, simTrackGeofenceStatussInterface, true);
                rv_sim_geofencestatus_alerts.setAdapter(dashboardSimTrackGeoFenceStatusListAdapter);
                dashboardSimTrackGeoFenceStatusListAdapter.notifyDataSetChanged();
            } else {
                sl_sim_track_geofencestatus_alerts.stopShimmer();
                sl_sim_track_geofencestatus_alerts.setVisibility(View.GONE);
                ll_sim_geofencesatus.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Fetches SIM vehicles outside geofences. The Outside tile shows the number of rows and keeps
     * them for the tap handler.
     */
    public final void callGetSimTrackGeofenceOutsideDashboardCountAlertsApi() {
        SimTrackGeofenceOutSideRequest simTrackGeofenceOutSideRequest = new SimTrackGeofenceOutSideRequest();
        simTrackGeofenceOutSideRequest.setClientid(clientIDStr);
        simTrackGeofenceOutSideRequest.setLoginid(userIDStr);
        simTrackGeofenceOutSideRequest.setAdminid(adminUsernameStr);
        simTrackGeofenceOutSideRequest.setRoleid(roleId);
        Map<String, String> params = new HashMap<String, String>();
        params.put("Content-Type", "application/json");
        params.put("Authorization", "Bearer " + accessTokenStr);
        params.put("tokenuserid", userIDStr);
        retrofitService.handGetSimTrackGeofenceOutsideDashboardCountCall(simTrackGeofenceOutSideRequest, params).enqueue(new Callback<SimTrackGeofenceOutSideResponse>() {
            @Override
            public void onResponse(Call<SimTrackGeofenceOutSideResponse> call, Response<SimTrackGeofenceOutSideResponse> response) {
                try {
                    SimTrackGeofenceOutSideResponse simTrackGeofenceOutSideResponse = response.body();
                    if (simTrackGeofenceOutSideResponse != null && simTrackGeofenceOutSideResponse.getStatus() == 200) {
                        if (simTrackGeofenceOutSideResponse.getDetails() != null && simTrackGeofenceOutSideResponse.getDetails().size() > 0) {
                            if (DatabaseHelper.getEnableStatus(mcontext, "2d98b387-bef6-11ec-936b-00ff55a98899")) {
                                if (geofenceOutSideParam.equalsIgnoreCase("1")) {
                                    if (simTrackGeofenceOutsideCountResponseList != null) {
                                        simTrackGeofenceOutsideCountResponseList.clear();
                                    }
                                    simTrackGeofenceOutsideCountResponseList = simTrackGeofenceOutSideResponse.getDetails();
                                    addSimTrackGeofenceStatusAlerts(simTrackGeofenceOutSideResponse.getDetails().size(), "Outside", R.drawable.fleet_owner_ic_outside);
                                }
                            }
                            // Redrawn whether or not the Outside tile was added, so other SIM
                            // tiles stay current.
                            addSimtrackGeofenceStatusAlertsRecycleView();
                        } else {
                            simtrackingGeofenceOutSideStatus();
                        }
                    } else
                        simtrackingGeofenceOutSideStatus();
                } catch (Exception e) {
                    simtrackingGeofenceOutSideStatus();
                }
            }

            @Override
            public void onFailure(Call<SimTrackGeofenceOutSideResponse> call, Throwable t) {
                simtrackingGeofenceOutSideStatus();
                t.printStackTrace();
            }
        });
    }

    /**
     * Fetches SIM no-go zone rows. The No-Go Zone tile shows their number.
     */
    public final void callGetSimTrackGeofenceNogozoneCountAlertsApi() {
        SimTrackGeofenceNogozoneCountRequest simTrackGeofenceNogozoneCountRequest = new SimTrackGeofenceNogozoneCountRequest();
        simTrackGeofenceNogozoneCountRequest.setClientid(clientIDStr);
        simTrackGeofenceNogozoneCountRequest.setLoginid(userIDStr);
        simTrackGeofenceNogozoneCountRequest.setAdminid(adminUsernameStr);
        simTrackGeofenceNogozoneCountRequest.setRoleid(roleId);
        Map<String, String> params = new HashMap<String, String>();
        params.put("Content-Type", "application/json");
        params.put("Authorization", "Bearer " + accessTokenStr);
        params.put("tokenuserid", userIDStr);
        retrofitService.handGetSimTrackGeofenceNogozoneCountCall(simTrackGeofenceNogozoneCountRequest, params).enqueue(new Callback<SimTrackGeofenceNogozoneCountResponse>() {
            @Override
            public void onResponse(Call<SimTrackGeofenceNogozoneCountResponse> call, Response<SimTrackGeofenceNogozoneCountResponse> response) {
                try {
                    SimTrackGeofenceNogozoneCountResponse simTrackGeofenceNogozoneCountResponse = response.body();
                    if (simTrackGeofenceNogozoneCountResponse != null && simTrackGeofenceNogozoneCountResponse.getStatus() == 200) {
                        if (simTrackGeofenceNogozoneCountResponse.getDetails() != null && simTrackGeofenceNogozoneCountResponse.getDetails().size() > 0) {
                            if (DatabaseHelper.getEnableStatus(mcontext, "3167243e-bef6-11ec-936b-00ff55a98899")) {
                                if (nogoZoneParam.equalsIgnoreCase("1")) {
                                    if (simTrackGeofenceNogozoneCountResponseList != null) {
                                        simTrackGeofenceNogozoneCountResponseList.clear();
                                    }
                                    simTrackGeofenceNogozoneCountResponseList = simTrackGeofenceNogozoneCountResponse.getDetails();
                                    addSimTrackGeofenceStatusAlerts(simTrackGeofenceNogozoneCountResponse.getDetails().size(), "No-Go Zone", R.drawable.fleet_owner_ic_nogozone_violation);
                                }
                            }
                            addSimtrackGeofenceStatusAlertsRecycleView();
                        } else {
                            simtrackingGeofenceNoGoZoneStatus();
                        }
                    } else
                        simtrackingGeofenceNoGoZoneStatus();
                } catch (Exception e) {
                    simtrackingGeofenceNoGoZoneStatus();
                }
            }

            @Override
            public void onFailure(Call<SimTrackGeofenceNogozoneCountResponse> call, Throwable t) {
                simtrackingGeofenceNoGoZoneStatus();
                t.printStackTrace();
            }
        });
    }

    /**
     * Asks the shared helper to fetch default alert flags for this client. Exceptions are only
     * logged.
     */
    public final void callDefaultAlets(){
        try{
            Map<String, String> params = new HashMap<String, String>();
            params.put("Content-Type", "application/json");
            params.put("Authorization", "Bearer " + accessTokenStr);
            params.put("tokenuserid", userIDStr);
            DefaultAlertsRequest defaultAlertsRequest = new DefaultAlertsRequest();
            defaultAlertsRequest.setClientid(clientIDStr);
            CallDefaultAlertsServiceComman.defaultAlert
                    (defaultAlertsRequest,params,commonRetrofitService,mcontext);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public final void getDefaultAlertData(){
        try{
            // Reads the cached default-alert records. A name found nowhere in the list keeps the
            // flag's earlier value.
            defaultAlertsDataList = Paper.book().read("DEFAULT_ALERTS");
            if(defaultAlertsDataList!=null && defaultAlertsDataList.size()>0) {
                for(int i=0; i<defaultAlertsDataList.size(); i++) {

                    // Names match ignoring case. If a record's name is null, the exception below
                    // stops the scan, and the records before it stay applied.
                    if(defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("ACCIDENT_DETECTION"))
                        accidentParam = defaultAlertsDataList.get(i).getParamvalue();
                    else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("OVERSPEEDING"))
                        overSpeedParam = defaultAlertsDataList.get(i).getParamvalue();
                    else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("COLLISION_WARNING"))
                        collisionWarningParam = defaultAlertsDataList.get(i).getParamvalue();
                    else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("DTC"))
                        dtcParam = defaultAlertsDataList.get(i).getParamvalue();
                    else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("IGNITION_ALERT"))
                        ignitionAlertParam = defaultAlertsDataList.get(i).getParamvalue();
                    else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("LOW_BATTERY"))
                        lowBatteryParam = defaultAlertsDataList.get(i).getParamvalue();
                    else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("POWER_DISCONNECT"))
                        powerDisconnectParam = defaultAlertsDataList.get(i).getParamvalue();
                    else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("DONGLE_REMOVAL"))
                        dongleRemovalParam = defaultAlertsDataList.get(i).getParamvalue();
                    else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("TRAFFIC_LIGHT_VIOLATION"))
                        trafficLightViolationParam = defaultAlertsDataList.get(i).getParamvalue();
                    else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("SEAT_BELT_COMPLIANCE"))
                        seatBeltComplianceParam = defaultAlertsDataList.get(i).getParamvalue();
                    else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("DRIVER_DISTRACTION"))
                        driverDistractionParam = defaultAlertsDataList.get(i).getParamvalue();
                    else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("DRIVER_FATIGUE"))
                        driverFatigueParam = defaultAlertsDataList.get(i).getParamvalue();
                    else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("PANIC_BUTTON_PRESS"))
                        panicButtonPressParam = defaultAlertsDataList.get(i).getParamvalue();
                    else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("HARSH_BRAKING"))
                        harshBreakingParam = defaultAlertsDataList.get(i).getParamvalue();
                    else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("RAPID_ACCELERATION"))
                        rapidAccelarationParam = defaultAlertsDataList.get(i).getParamvalue();
                    else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("SHARP_TURN"))
                        sharpTurnParam = defaultAlertsDataList.get(i).getParamvalue();
                    else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("TowAlert"))
                        towingAlertsParam = defaultAlertsDataList.get(i).getParamvalue();
                    else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("GEOFENCE_ENTRY_DETECTED"))
                        geofenceInsideParam = defaultAlertsDataList.get(i).getParamvalue();
                    else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("GEOFENCE_EXIT_DETECTED"))
                        geofenceOutSideParam = defaultAlertsDataList.get(i).getParamvalue();
                    else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("ACCIDENT_PRONE_ZONE"))
                        accidentProneZoneParam = defaultAlertsDataList.get(i).getParamvalue();
                    else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("NO_GO_ZONE"))
                        nogoZoneParam = defaultAlertsDataList.get(i).getParamvalue();
                    else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("NO_STOPPAGE_ZONE"))
                        nostoppageZoneParam = defaultAlertsDataList.get(i).getParamvalue();
                    else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("LONG_IDLING"))
                        longIdleParam = defaultAlertsDataList.get(i).getParamvalue();
                    else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("LONG_STOPPAGE"))
                        lonStpageParam = defaultAlertsDataList.get(i).getParamvalue();
                    else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("NIGHT_DRIVING"))
                        nightDrivingParam = defaultAlertsDataList.get(i).getParamvalue();
                    else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("ROUTE_DEVIATION"))
                        routeDeviationParam = defaultAlertsDataList.get(i).getParamvalue();
                    else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("SUDDEN_STOPPAGE"))
                        suddenStoppageParam = defaultAlertsDataList.get(i).getParamvalue();
                    else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("NO_GO_ZONE"))
                        nogoZoneParam = defaultAlertsDataList.get(i).getParamvalue();
                    else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("NO_STOPPAGE_ZONE"))
                        nostoappageZoneParam = defaultAlertsDataList.get(i).getParamvalue();
                    else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("TRACKING_INTERRUPTED"))
                        trackingInterruptedParam = defaultAlertsDataList.get(i).getParamvalue();
                    else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("STA_BREACH"))
                        staBreachParam = defaultAlertsDataList.get(i).getParamvalue();
                    else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("UNTRACKED"))
                        unTrackedParam = defaultAlertsDataList.get(i).getParamvalue();
                    else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("SSUD"))
                        ssudParam = defaultAlertsDataList.get(i).getParamvalue();
                    else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("ROUTE_VIOLATION"))
                        routeViolationParam = defaultAlertsDataList.get(i).getParamvalue();
                    else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("GeoFenceBreach"))
                        geofenceBreachParam = defaultAlertsDataList.get(i).getParamvalue();
                    else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("CONTINUOUS_DRIVING"))
                        continuousDrivingParam = defaultAlertsDataList.get(i).getParamvalue();
                    else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("GEOFENCE_SPEED_VIOLATION"))
                        geofenceSpeedViolationParam = defaultAlertsDataList.get(i).getParamvalue();
                    else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("DETENTION"))
                        detentionParam = defaultAlertsDataList.get(i).getParamvalue();
                    else if (defaultAlertsDataList.get(i).getGspIotname().equalsIgnoreCase("UNAUTHORISED_DISTANCE"))
                        unAuthorisedDistanceParam = defaultAlertsDataList.get(i).getParamvalue();


                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    // An alert tile is added only when its alert type is enabled and its parameter flag is "1".
    public final void assignedVehicleAlertsDataView() {
        // Builds the derived vehicle alert tiles from the counts stored by callDrievedApi. Counts
        // are passed as received, without clamping to zero.
        try {

            if (DatabaseHelper.getEnableStatus(mcontext, "480e466c-bf06-11ec-936b-00ff55a98899")) {
                if (longIdleParam.equalsIgnoreCase("1")) {
                    addDataVehicleAlerts(longIdleCountValueStr, "Long Idle", R.drawable.fleet_owner_ic_long_idle);
                }
            }

            if (DatabaseHelper.getEnableStatus(mcontext, "448dc556-bf06-11ec-936b-00ff55a98899")) {
                if (lonStpageParam.equalsIgnoreCase("1")) {
                    addDataVehicleAlerts(longStoppageCountValueStr, "Long Stoppage", R.drawable.fleetowner_ic_long_stoppage);
                }
            }
            if (DatabaseHelper.getEnableStatus(mcontext, "4dddf670-bf06-11ec-936b-00ff55a98899")) {
                if (routeDeviationParam.equalsIgnoreCase("1")) {
                    addDataVehicleAlerts(routeDeviationCountValueStr, "Route Deviation", R.drawable.fleet_owner_ic_route_deviation);
                }
            }
            if (DatabaseHelper.getEnableStatus(mcontext, "4af21295-bf06-11ec-936b-00ff55a98899")) {
                if (routeViolationParam.equalsIgnoreCase("1")) {
                    addDataVehicleAlerts(routeViolationCountValueStr, "Route Violation", R.drawable.fleet_owner_ic_route_violation);
                }
            }
            if (DatabaseHelper.getEnableStatus(mcontext, "414fc90e-bf06-11ec-936b-00ff55a98899")) {
                if (suddenStoppageParam.equalsIgnoreCase("1")) {
                    addDataVehicleAlerts(suddenStoppageCountValueStr, "Sudden Stoppage", R.drawable.fleetowner_ic_sudden_stoppage);
                }
            }
            if (DatabaseHelper.getEnableStatus(mcontext, "3cfe074b-bf06-11ec-936b-00ff55a98899")) {
                if (trackingInterruptedParam.equalsIgnoreCase("1")) {
                    addDataVehicleAlerts(trackingInterruptedCountValueStr, "Tracking Intterrupted", R.drawable.fleet_owner_ic_tracking_interrupted);
                }
            }
            if (DatabaseHelper.getEnableStatus(mcontext, "ee7ec8b8-0f31-11ed-ba14-000c295d0053")) {
                if (staBreachParam.equalsIgnoreCase("1")) {
                    addDataVehicleAlerts(staBreachCountValueStr, "STA Breach", R.drawable.ic_sta_breach);
                }
            }
            if (DatabaseHelper.getEnableStatus(mcontext, "1215c81a-1a24-11ed-801f-e0d55e89f0bd")) {
                if (unTrackedParam.equalsIgnoreCase("1")) {
                    addDataVehicleAlerts(unTrackedCountValueStr, "Untracked", R.drawable.ic_untracked);
                }
            }
            if (DatabaseHelper.getEnableStatus(mcontext, "23685e40-2f6c-11ed-90f9-e0d55e89f0bd")) {
                if (ssudParam.equalsIgnoreCase("1")) {
                    addDataVehicleAlerts(ssudCountValueStr  , "Unauthorised Halt", R.drawable.ic_ssud);
                }
            }

            // Draws the vehicle alerts grid once after all derived tiles are added.
            addVehicleAlertsRecycleView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Fetches up to 1000 route deviation rows on page 1 and opens
     * RouteDeviationAlertDetailsActivity when there are any.
     */
    public final void callDrievedRouteDevationAlertDetailsApi(final String message) {
        showProgressDialog();

        GetDerivedAlertRequest request=new GetDerivedAlertRequest();
        request.setAlerttype(message);
        request.setLoginid(userIDStr);
        request.setClientid(clientIDStr);
        request.setRoleid(roleId);
        request.setAdminid(adminUsernameStr);
        request.setPageNo(1);
        request.setSize("1000");
        request.setUserEntityList(userEntityList);

        Map<String, String> headers=new HashMap<String, String>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", userIDStr);
        Call<RouteDeviationResponse> call = retrofitService.getDerivedRouteDevivationApi(request,headers);
        call.enqueue(new Callback<RouteDeviationResponse>() {
            @Override
            public void onResponse(Call<RouteDeviationResponse> call, Response<RouteDeviationResponse> response) {
                try {
                    // The dialog is hidden first, so it closes even if the reply is then dropped
                    // by the catch.
                    dismissProgressDialog();
                    RouteDeviationResponse responseRouteDeviation = response.body();
                    if (responseRouteDeviation != null) {
                        if (responseRouteDeviation.getStatus() == 200) {
                            if (message.equalsIgnoreCase("ROUTE_DEVIATION")) {
                                if (responseRouteDeviation.getDetails().getData() != null) {
                                    if (responseRouteDeviation.getDetails().getData().size() > 0) {
                                        Intent intent  = new Intent(mcontext, RouteDeviationAlertDetailsActivity.class);
                                        ArrayList arrayListStr = (ArrayList) responseRouteDeviation.getDetails().getData();
                                        intent.putParcelableArrayListExtra("ALERT_DETAILS_OBJ_STR" , arrayListStr);
                                        intent.putExtra("TYPE" , "Route Deviation");
                                        startActivity(intent);
                                    }
                                }
                            }
                        } else {
                            // A non-200 reply shows the server message unless the status is 401.
                            if (responseRouteDeviation.getStatus() != 401) {
                                CustomToast.showLongToastMessage(mcontext,responseRouteDeviation.getMessage());
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<RouteDeviationResponse> call, Throwable t) {
                // On network failure, a message built from the error and the request URL is shown.
                dismissProgressDialog();
                t.printStackTrace();
                String errorMessage = ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url());
                CustomToast.showLongToastMessage(mcontext, errorMessage);
            }
        });
    }

    /**
     * Same flow for route violation. Here every non-200 status shows the server message, 401
     * included.
     */
    public final void callDrievedRouteVilationAlertDetailsApi(final String message) {
        showProgressDialog();

        GetDerivedAlertRequest request=new GetDerivedAlertRequest();
        request.setAlerttype(message);
        request.setLoginid(userIDStr);
        request.setClientid(clientIDStr);
        request.setRoleid(roleId);
        request.setAdminid(adminUsernameStr);
        request.setPageNo(1);
        request.setSize("1000");
        request.setUserEntityList(userEntityList);

        Map<String, String> headers=new HashMap<String, String>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", userIDStr);
        Call<RouteViolationResponse> call = retrofitService.getDerivedRouteVilationApi(request,headers);
        call.enqueue(new Callback<RouteViolationResponse>() {
            @Override
            public void onResponse(Call<RouteViolationResponse> call, Response<RouteViolationResponse> response) {
                try {
                    dismissProgressDialog();
                    RouteViolationResponse responseRouteViolation = response.body();
                    if (responseRouteViolation != null) {
                        if (responseRouteViolation.getStatus() == 200) {
                            if (message.equalsIgnoreCase("ROUTE_VIOLATION")) {
                                if (responseRouteViolation.getDetails().getData() != null) {
                                    if (responseRouteViolation.getDetails().getData().size() > 0) {
                                        Intent intent  = new Intent(mcontext, RouteViolationAlertDetailsActivity.class);
                                        ArrayList arrayListStr = (ArrayList) responseRouteViolation.getDetails().getData();
                                        intent.putParcelableArrayListExtra("ALERT_DETAILS_OBJ_STR" , arrayListStr);
                                        intent.putExtra("TYPE" , "Route Violation");
                                        startActivity(intent);
                                    }
                                }
                            }
                        } else {
                            CustomToast.showLongToastMessage(mcontext,responseRouteViolation.getMessage());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<RouteViolationResponse> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
                String errorMessage = ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url());
                CustomToast.showLongToastMessage(mcontext, errorMessage);
            }
        });
    }

    /**
     * Long idle rows, same flow. A 401 shows no message.
     */
    public final void callDrievedLongIdelingAlertDetailsApi(final String message) {
        showProgressDialog();

        GetDerivedAlertRequest request=new GetDerivedAlertRequest();
        request.setAlerttype(message);
        request.setLoginid(userIDStr);
        request.setClientid(clientIDStr);
        request.setRoleid(roleId);
        request.setAdminid(adminUsernameStr);
        request.setPageNo(1);
        request.setSize("1000");
        request.setUserEntityList(userEntityList);

        Map<String, String> headers=new HashMap<String, String>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", userIDStr);
        Call<LongIdlingResponse> call = retrofitService.getDerivedLongIdleApi(request,headers);
        call.enqueue(new Callback<LongIdlingResponse>() {
            @Override
            public void onResponse(Call<LongIdlingResponse> call, Response<LongIdlingResponse> response) {
                try {
                    dismissProgressDialog();
                    LongIdlingResponse responseLongIdleAlert = response.body();
                    if (responseLongIdleAlert != null) {
                        if (responseLongIdleAlert.getStatus() == 200) {
                            if (message.equalsIgnoreCase("LONG_IDLING")) {
                                if (responseLongIdleAlert.getDetails().getData() != null) {
                                    if (responseLongIdleAlert.getDetails().getData().size() > 0) {
                                        Intent intent  = new Intent(mcontext, LongIdleAlertDetailsActivity.class);
                                        ArrayList arrayListStr = (ArrayList) responseLongIdleAlert.getDetails().getData();
                                        intent.putParcelableArrayListExtra("ALERT_DETAILS_OBJ_STR" , arrayListStr);
                                        intent.putExtra("TYPE" , "Long Idle");
                                        startActivity(intent);
                                    }
                                }
                            }
                        } else {
                            if (responseLongIdleAlert.getStatus() != 401) {
                                CustomToast.showLongToastMessage(mcontext,responseLongIdleAlert.getMessage());
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<LongIdlingResponse> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
                String errorMessage = ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url());
                CustomToast.showLongToastMessage(mcontext, errorMessage);
            }
        });
    }

    /**
     * Long stoppage rows, same flow. A 401 shows no message.
     */
    public final void callDrievedLongStoppageAlertDetailsApi(final String message) {
        showProgressDialog();

        GetDerivedAlertRequest request=new GetDerivedAlertRequest();
        request.setAlerttype(message);
        request.setLoginid(userIDStr);
        request.setClientid(clientIDStr);
        request.setRoleid(roleId);
        request.setAdminid(adminUsernameStr);
        request.setPageNo(1);
        request.setSize("1000");
        request.setUserEntityList(userEntityList);

        Map<String, String> headers=new HashMap<String, String>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", userIDStr);
        Call<LongStoppageResponse> call = retrofitService.getDerivedLongstoppageApi(request,headers);
        call.enqueue(new Callback<LongStoppageResponse>() {
            @Override
            public void onResponse(Call<LongStoppageResponse> call, Response<LongStoppageResponse> response) {
                try {
                    dismissProgressDialog();
                    LongStoppageResponse responseLongStoppageAlert = response.body();
                    if (responseLongStoppageAlert != null) {
                        if (responseLongStoppageAlert.getStatus() == 200) {
                            if (message.equalsIgnoreCase("LONG_STOPPAGE")) {
                                if (responseLongStoppageAlert.getDetails().getData() != null) {
                                    if (responseLongStoppageAlert.getDetails().getData().size() > 0) {
                                        Intent intent  = new Intent(mcontext, LongStoppageAlertDetailsActivity.class);
                                        ArrayList arrayListStr = (ArrayList) responseLongStoppageAlert.getDetails().getData();
                                        intent.putParcelableArrayListExtra("ALERT_DETAILS_OBJ_STR" , arrayListStr);
                                        intent.putExtra("TYPE" , "Long Stoppage");
                                        startActivity(intent);
                                    }
                                }
                            }
                        } else {
                            if (responseLongStoppageAlert.getStatus() != 401) {
                                CustomToast.showLongToastMessage(mcontext,responseLongStoppageAlert.getMessage());
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<LongStoppageResponse> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
                String errorMessage = ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url());
                CustomToast.showLongToastMessage(mcontext, errorMessage);
            }
        });
    }

    /**
     * Sudden stoppage rows. Every non-200 status shows the server message.
     */
    public final void callDrievedSuddenStoppageDetailsApi(final String message) {
        showProgressDialog();

        GetDerivedAlertRequest request=new GetDerivedAlertRequest();
        request.setAlerttype(message);
        request.setLoginid(userIDStr);
        request.setClientid(clientIDStr);
        request.setRoleid(roleId);
        request.setAdminid(adminUsernameStr);
        request.setPageNo(1);
        request.setSize("1000");
        request.setUserEntityList(userEntityList);

        Map<String, String> headers=new HashMap<String, String>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", userIDStr);
        Call<SuddenStoppageResponse> call = retrofitService.getDerivedSuddenStoppageApi(request,headers);
        call.enqueue(new Callback<SuddenStoppageResponse>() {
            @Override
            public void onResponse(Call<SuddenStoppageResponse> call, Response<SuddenStoppageResponse> response) {
                try {
                    dismissProgressDialog();
                    SuddenStoppageResponse responseSuddenStoppageAlert = response.body();
                    if (responseSuddenStoppageAlert != null) {
                        if (responseSuddenStoppageAlert.getStatus() == 200) {
                            if (message.equalsIgnoreCase("SUDDEN_STOPPAGE")) {
                                if (responseSuddenStoppageAlert.getDetails().getData() != null) {
                                    if (responseSuddenStoppageAlert.getDetails().getData().size() > 0) {
                                        Intent intent  = new Intent(mcontext, SuddenStopageAlertDetailsActivity.class);
                                        ArrayList arrayListStr = (ArrayList) responseSuddenStoppageAlert.getDetails().getData();
                                        intent.putParcelableArrayListExtra("ALERT_DETAILS_OBJ_STR" , arrayListStr);
                                        intent.putExtra("TYPE" , "Sudden Stoppage");
                                        startActivity(intent);
                                    }
                                }
                            }
                        } else {
                            CustomToast.showLongToastMessage(mcontext,responseSuddenStoppageAlert.getMessage());
                        }
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<SuddenStoppageResponse> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
                String errorMessage = ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url());
                CustomToast.showLongToastMessage(mcontext, errorMessage);
            }
        });
    }

    /**
     * Tracking interrupted rows. This method hides the progress dialog in its callbacks without
     * showing it first.
     */
    public final void callTrackingInterruptedAlertDetailsApi(final String message) {


        GetDerivedAlertRequest request=new GetDerivedAlertRequest();
        request.setAlerttype(message);
        request.setLoginid(userIDStr);
        request.setClientid(clientIDStr);
        request.setRoleid(roleId);
        request.setAdminid(adminUsernameStr);
        request.setPageNo(1);
        request.setSize("1000");
        request.setUserEntityList(userEntityList);

        Map<String, String> headers=new HashMap<String, String>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", userIDStr);
        Call<TrackingInterruptedResponse> call = retrofitService.getTrackingInterruptedAlertCallApi(request,headers);
        call.enqueue(new Callback<TrackingInterruptedResponse>() {
            @Override
            public void onResponse(Call<TrackingInterruptedResponse> call, Response<TrackingInterruptedResponse> response) {
                try {
                    dismissProgressDialog();
                    TrackingInterruptedResponse responseTrackingInterruptedAlert = response.body();
                    if (responseTrackingInterruptedAlert != null) {
                        if (responseTrackingInterruptedAlert.getStatus() == 200) {
                            if (message.equalsIgnoreCase("TRACKING_INTERRUPTED")) {
                                if (responseTrackingInterruptedAlert.getDetails().getData() != null) {
                                    if (responseTrackingInterruptedAlert.getDetails().getData().size() > 0) {
                                        Intent intent  = new Intent(mcontext, TrackingInterruptedAlertDetailsActivity.class);
                                        ArrayList arrayListStr = (ArrayList) responseTrackingInterruptedAlert.getDetails().getData();
                                        intent.putParcelableArrayListExtra("ALERT_DETAILS_OBJ_STR" , arrayListStr);
                                        intent.putExtra("TYPE" , "Tracking Interrupted");
                                        startActivity(intent);
                                    }
                                }
                            }
                        } else {
                            CustomToast.showLongToastMessage(mcontext,responseTrackingInterruptedAlert.getMessage());
                        }
                    }
                } catch (Exception e) {
                    dismissProgressDialog();
                }
            }

            @Override
            public void onFailure(Call<TrackingInterruptedResponse> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
                String errorMessage = ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url());
                CustomToast.showLongToastMessage(mcontext, errorMessage);
            }
        });
    }
    /**
     * Serves both STA_BREACH and UNTRACKED. The type decides the title shown on
     * STABreachAlertDetailsActivity.
     */
    public final void callSTABreachAlertDetailsApi(final String message) {
        try {
            GetDerivedAlertRequest getDerivedAlertRequestObj = new GetDerivedAlertRequest();
            getDerivedAlertRequestObj.setAlerttype(message);
            getDerivedAlertRequestObj.setLoginid(userIDStr);
            getDerivedAlertRequestObj.setClientid(clientIDStr);
            getDerivedAlertRequestObj.setRoleid(roleId);
            getDerivedAlertRequestObj.setAdminid(adminUsernameStr);
            getDerivedAlertRequestObj.setPageNo(1);
            getDerivedAlertRequestObj.setSize("1000");
            getDerivedAlertRequestObj.setUserEntityList(userEntityList);

            Map<String, String> headers = new HashMap<>();
            headers.put("Content-Type", "application/json");
            headers.put("Authorization", "Bearer " + accessTokenStr);
            headers.put("tokenuserid", userIDStr);

            retrofitService.getSTABreachAlertCallApi(getDerivedAlertRequestObj, headers).enqueue(new Callback<STABreachResponse>() {
                @Override
                public void onResponse(Call<STABreachResponse> call, Response<STABreachResponse> response) {
                    try {
                        dismissProgressDialog();
                        STABreachResponse stabreachResponseObj = response.body();
                        if (stabreachResponseObj != null) {
                            if (stabreachResponseObj.getStatus() == 200) {
                                if (message.equalsIgnoreCase("STA_BREACH")) {
                                    if (stabreachResponseObj.getDetails().getData() != null && stabreachResponseObj.getDetails().getData().size() > 0) {
                                        Intent i = new Intent(mcontext, STABreachAlertDetailsActivity.class);
                                        i.putParcelableArrayListExtra("ALERT_DETAILS_OBJ_STR", (ArrayList<? extends Parcelable>) stabreachResponseObj.getDetails().getData());
                                        i.putExtra("TYPE", "STA Breach");
                                        startActivity(i);
                                    }
                                } else if (message.equalsIgnoreCase("UNTRACKED")) {
                                    // The UNTRACKED branch reads the data size without a null
                                    // check. A null list ends in the catch, which only hides the
                                    // dialog.
                                    if (stabreachResponseObj.getDetails().getData().size() > 0) {
                                        Intent i = new Intent(mcontext, STABreachAlertDetailsActivity.class);
                                        i.putParcelableArrayListExtra("ALERT_DETAILS_OBJ_STR",
                                                (ArrayList<? extends Parcelable>) stabreachResponseObj.getDetails().getData());
                                        i.putExtra("TYPE", "Untracked");
                                        startActivity(i);
                                    }
                                }
                            } else {
                                CustomToast.showLongToastMessage(mcontext, stabreachResponseObj.getMessage());
                            }
                        }
                    } catch (Exception e) {
                        dismissProgressDialog();
                    }
                }

                @Override
                public void onFailure(Call<STABreachResponse> call, Throwable t) {
                    dismissProgressDialog();
                    t.printStackTrace();
                    CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Fetches unauthorised halt rows for type "SSUD" and opens SSUDAlertDetailsActivity when there
     * are any.
     */
    public final void callAlSSUDertDetailsApi(final String message) {
        try {
            GetDerivedAlertRequest getDerivedAlertRequestObj = new GetDerivedAlertRequest();
            getDerivedAlertRequestObj.setAlerttype(message);
            getDerivedAlertRequestObj.setLoginid(userIDStr);
            getDerivedAlertRequestObj.setClientid(clientIDStr);
            getDerivedAlertRequestObj.setRoleid(roleId);
            getDerivedAlertRequestObj.setAdminid(adminUsernameStr);
            getDerivedAlertRequestObj.setPageNo(1);
            getDerivedAlertRequestObj.setSize("1000");
            getDerivedAlertRequestObj.setUserEntityList(userEntityList);
            Map<String, String> headers = new HashMap<>();
            headers.put("Content-Type", "application/json");
            headers.put("Authorization", "Bearer " + accessTokenStr);
            headers.put("tokenuserid", userIDStr);
            retrofitService.getSSUAlertCallApi(getDerivedAlertRequestObj, headers).enqueue(new Callback<SSUDResponse>() {
                @Override
                public void onResponse(Call<SSUDResponse> call, Response<SSUDResponse> response) {
                    try {
                        dismissProgressDialog();
                        SSUDResponse ssudResponseObj = response.body();
                        if (ssudResponseObj != null) {
                            if (ssudResponseObj.getStatus() == 200) {
                                if (message.equalsIgnoreCase("SSUD")) {
                                    if (ssudResponseObj.getDetails().getData() != null && ssudResponseObj.getDetails().getData().size() > 0) {
                                        Intent i = new Intent(mcontext, SSUDAlertDetailsActivity.class);
                                        i.putParcelableArrayListExtra("ALERT_DETAILS_OBJ_STR",
                                                (ArrayList<? extends Parcelable>) ssudResponseObj.getDetails().getData());
                                        i.putExtra("TYPE", "Unauthorised Halt");
                                        startActivity(i);
                                    }

                                }
                            } else {
                                CustomToast.showLongToastMessage(mcontext, ssudResponseObj.getMessage());
                            }
                        }
                    } catch (Exception e) {
                        dismissProgressDialog();
                    }
                }

                @Override
                public void onFailure(Call<SSUDResponse> call, Throwable t) {
                    dismissProgressDialog();
                    t.printStackTrace();
                  CustomToast.showLongToastMessage(mcontext,ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(),call.request().url()));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds the Geofence tile to the vehicle alerts from geofenceCount, under its key and the
     * geofence breach flag, then redraws that grid.
     */
    public final void assigendGeoFenceView() {
        try {
            if (DatabaseHelper.getEnableStatus(mcontext, "50ffaef6-bf06-11ec-936b-00ff55a98899") && geofenceBreachParam.equalsIgnoreCase("1")) {
                if (geofenceCount > 0) {
                    addDataVehicleAlerts(geofenceCount, "Geofence", R.drawable.fleet_owner_ic_geofence);
                } else {
                    addDataVehicleAlerts(0, "Geofence", R.drawable.fleet_owner_ic_geofence);
                }
            }
            addVehicleAlertsRecycleView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }




    /**
     * Opens the geofence breach screen for a positive size, passing the alert code and
     * processedPdIds.
     */
    public final void gotoGeofenceAlertDetails(String message,List<Elements> pdIds,int size) {
        if (size > 0) {
            try {
                Intent i = new Intent(mcontext, GeofenceAlertsDetailsActivity.class);
                i.putExtra("TYPE", message);
                i.putExtra("ALERT_NAME", "GeoFenceBreach");
                i.putExtra("TYPE_ALERT", "FODB_ALERTS");
                i.putStringArrayListExtra("PDID", processedPdIds);
                startActivity(i);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the derived driving behaviour tiles from the derived counts, then redraws the grid.
     * The unauthorised distance tile is added separately.
     */
    public final void assiendDerievedDrivingBehaviourAlertsView() {
        try {
            //Continuous Driving
            if (DatabaseHelper.getEnableStatus(mcontext, "3a8b046c-bf07-11ec-936b-00ff55a98899") && continuousDrivingParam.equalsIgnoreCase("1")) {
                addDataDrivingBehaviourAlerts(continuousDrivingValue, "Continuous Driving", R.drawable.fleet_owner_ic_continuousrunning);
            }

            //Geofence Speed Violation
            if (DatabaseHelper.getEnableStatus(mcontext, "37154031-bf07-11ec-936b-00ff55a98899") && geofenceSpeedViolationParam.equalsIgnoreCase("1")) {
                addDataDrivingBehaviourAlerts(geofenceSpeedViolationValue, "Geofence Speed Violation", R.drawable.fleet_owner_ic_geofencespeedviolation);
            }

            //Night Drive Alert
            if (DatabaseHelper.getEnableStatus(mcontext, "3de6b0d3-bf07-11ec-936b-00ff55a98899") && nightDrivingParam.equalsIgnoreCase("1")) {
                addDataDrivingBehaviourAlerts(nightDrivingValue, "Night Drive Alert", R.drawable.fleet_owner_ic_nightdrivealert);
            }

            //Detention Alerts
            if (DatabaseHelper.getEnableStatus(mcontext, "2f5e70a6-bf07-11ec-936b-00ff55a98899") && detentionParam.equalsIgnoreCase("1")) {
                addDataDrivingBehaviourAlerts(detentionAlertCount, "Detention Alerts", R.drawable.fleetowner_ic_detention);
            }

            addDrivingBehaviourAlertsRecycleView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches continuous driving rows and opens ContinuousRunningAlertDetailsActivity. A 401 shows
     * no message.
     */
    public final void callContinuesAlertDetailsApi(final String message) {
        showProgressDialog();
        GetDerivedAlertRequest getDerivedAlertRequestObj = new GetDerivedAlertRequest();
        getDerivedAlertRequestObj.setAlerttype(message);
        getDerivedAlertRequestObj.setLoginid(userIDStr);
        getDerivedAlertRequestObj.setClientid(clientIDStr);
        getDerivedAlertRequestObj.setRoleid(roleId);
        getDerivedAlertRequestObj.setAdminid(adminUsernameStr);
        getDerivedAlertRequestObj.setPageNo(1);
        getDerivedAlertRequestObj.setSize("1000");
        getDerivedAlertRequestObj.setUserEntityList(userEntityList);
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", userIDStr);
        retrofitService.getContinuceeAlertApi(getDerivedAlertRequestObj, headers).enqueue(new Callback<ContinuceDriverResponse>() {
            @Override
            public void onResponse(Call<ContinuceDriverResponse> call, Response<ContinuceDriverResponse> response) {
                try {
                    dismissProgressDialog();
                    ContinuceDriverResponse continuousResponseObj = response.body();
                    if (continuousResponseObj != null) {
                        if (continuousResponseObj.getStatus() == 200) {
                            if (continuousResponseObj.getDetails().getData() != null && continuousResponseObj.getDetails().getData().size() > 0) {
                                Intent i = new Intent(mcontext, ContinuousRunningAlertDetailsActivity.class);
                                i.putParcelableArrayListExtra("ALERT_DETAILS_OBJ_STR", (ArrayList<? extends Parcelable>) continuousResponseObj.getDetails().getData());
                                i.putExtra("TYPE", "Continuous Driving");
                                startActivity(i);
                            }
                        } else if (continuousResponseObj.getStatus() != 401) {
                            CustomToast.showLongToastMessage(mcontext, continuousResponseObj.getMessage());
                        }
                    }
                } catch (Exception e) {
                    dismissProgressDialog();
                }
            }

            @Override
            public void onFailure(Call<ContinuceDriverResponse> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    /**
     * Geofence speed violation rows. The dialog is hidden after the reply has been handled.
     */
    public final void callGeofenceSpeedViolationAlertDetailsApi(final String message) {
        showProgressDialog();
        GetDerivedAlertRequest getDerivedAlertRequestObj = new GetDerivedAlertRequest();
        getDerivedAlertRequestObj.setAlerttype(message);
        getDerivedAlertRequestObj.setLoginid(userIDStr);
        getDerivedAlertRequestObj.setClientid(clientIDStr);
        getDerivedAlertRequestObj.setRoleid(roleId);
        getDerivedAlertRequestObj.setAdminid(adminUsernameStr);
        getDerivedAlertRequestObj.setPageNo(1);
        getDerivedAlertRequestObj.setSize("1000");
        getDerivedAlertRequestObj.setUserEntityList(userEntityList);
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", userIDStr);
        retrofitService.getGeofenceSpeedViolationApi(getDerivedAlertRequestObj, headers).enqueue(new Callback<GeofencespeedResponse>() {
            @Override
            public void onResponse(Call<GeofencespeedResponse> call, Response<GeofencespeedResponse> response) {
                try {
                    GeofencespeedResponse geofenceSpeedResponseObj = response.body();
                    if (geofenceSpeedResponseObj != null) {
                        if (geofenceSpeedResponseObj.getStatus() == 200) {
                            if (geofenceSpeedResponseObj.getDetails().getData() != null && geofenceSpeedResponseObj.getDetails().getData().size() > 0) {
                                Intent i = new Intent(mcontext, GeofenceSpeedViolationAlertsDetailsActivity.class);
                                i.putParcelableArrayListExtra("ALERT_DETAILS_OBJ_STR",
                                        (ArrayList<? extends Parcelable>) geofenceSpeedResponseObj.getDetails().getData());
                                i.putExtra("TYPE", "Geofence Speed Violation");
                                startActivity(i);
                            }
                        } else if (geofenceSpeedResponseObj.getStatus() != 401) {
                            CustomToast.showLongToastMessage(mcontext, geofenceSpeedResponseObj.getMessage());
                        }
                    }
                    dismissProgressDialog();
                } catch (Exception e) {
                    dismissProgressDialog();
                }
            }

            @Override
            public void onFailure(Call<GeofencespeedResponse> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
             CustomToast.showLongToastMessage(mcontext,ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(),call.request().url()));
            }
        });
    }

    /**
     * Detention rows. Every non-200 status shows the server message.
     */
    public final void callDetentionAlertDetailsApi(final String message) {
        showProgressDialog();
        GetDerivedAlertRequest getDerivedAlertRequestObj = new GetDerivedAlertRequest();
        getDerivedAlertRequestObj.setAlerttype(message);
        getDerivedAlertRequestObj.setLoginid(userIDStr);
        getDerivedAlertRequestObj.setClientid(clientIDStr);
        getDerivedAlertRequestObj.setRoleid(roleId);
        getDerivedAlertRequestObj.setAdminid(adminUsernameStr);
        getDerivedAlertRequestObj.setPageNo(1);
        getDerivedAlertRequestObj.setSize("1000");
        getDerivedAlertRequestObj.setUserEntityList(userEntityList);
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", userIDStr);
        retrofitService.getDetentionAlertApi(getDerivedAlertRequestObj, headers).enqueue(new Callback<DetentionAlertResponse>() {
            @Override
            public void onResponse(Call<DetentionAlertResponse> call, Response<DetentionAlertResponse> response) {
                try {
                    DetentionAlertResponse detentionResponseObj = response.body();
                    if (detentionResponseObj != null) {
                        if (detentionResponseObj.getStatus() == 200) {
                            if (detentionResponseObj.getDetails().getData() != null && detentionResponseObj.getDetails().getData().size() > 0) {
                                new Gson().toJson(detentionResponseObj.getDetails().getData());
                                Intent i = new Intent(mcontext, DetentionAlertsDetailsActivity.class);
                                i.putParcelableArrayListExtra("ALERT_DETAILS_OBJ_STR",
                                        (ArrayList<? extends Parcelable>) detentionResponseObj.getDetails().getData());
                                i.putExtra("TYPE", "Detention Alert");
                                startActivity(i);
                            }
                        } else {
                            CustomToast.showLongToastMessage(mcontext, detentionResponseObj.getMessage());
                        }
                    }
                    dismissProgressDialog();

                } catch (Exception e) {
                    dismissProgressDialog();
                }
            }

            @Override
            public void onFailure(Call<DetentionAlertResponse> call, Throwable t) {
               dismissProgressDialog();
               t.printStackTrace();
               CustomToast.showLongToastMessage(mcontext,ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(),call.request().url()));

            }
        });
    }

    /**
     * Fetches the unauthorised distance total and adds its tile. Every outcome ends by redrawing
     * the driving behaviour grid.
     */
    public final void callUnauthorisedDrivingCountApi() {



        UnauthorisedDistnaceCountRequest getDerivedAlertRequestObj = new UnauthorisedDistnaceCountRequest();
        getDerivedAlertRequestObj.setAdminemailid(adminUsernameStr);
        getDerivedAlertRequestObj.setLoginid(userIDStr);
        getDerivedAlertRequestObj.setClientid(clientIDStr);
        getDerivedAlertRequestObj.setRoleid(roleId);
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", userIDStr);

        retrofitService.getUnathorisedDistanceCountCallApi(getDerivedAlertRequestObj, headers).enqueue(new Callback<UnathorisedDistanceCountResponse>() {
            @Override
            public void onResponse(Call<UnathorisedDistanceCountResponse> call, Response<UnathorisedDistanceCountResponse> response) {
                try {
                    UnathorisedDistanceCountResponse unauthorisedDistanceResponseObj = response.body();
                    // Reloads the flags before the tile checks below.
                    getDefaultAlertData();
                    if (unauthorisedDistanceResponseObj != null) {
                        if (unauthorisedDistanceResponseObj.getStatus() == 200) {
                            if (unauthorisedDistanceResponseObj.getDerivedAlertCounts() != null) {
                                unauthorisedDistanceCount = unauthorisedDistanceResponseObj.getDerivedAlertCounts().getUnauthorisedDitance();
                                if (DatabaseHelper.getEnableStatus(mcontext, "3200caa0-bf07-11ec-936b-00ff55a98899")) {
                                    if (unauthorisedDistanceCount > 0) {
                                        try {
                                            // Rounds to two decimals: 12.3456 becomes
                                            // Math.round(1234.56) / 100.0 = 12.35.
                                            double finaldisAmount = Math.round(unauthorisedDistanceCount * 100.0) / 100.0;
                                            if (DatabaseHelper.getEnableStatus(mcontext, "3200caa0-bf07-11ec-936b-00ff55a98899") && unAuthorisedDistanceParam.equalsIgnoreCase("1")) {
                                                addUnthorizedDistanceDataVehicleAlerts(finaldisAmount, "Unauthorised Distance (kms)", R.drawable.fleet_owner_ic_unauthorised_distance);
                                            }
                                        } catch (Exception exception) {
                                            exception.printStackTrace();
                                            assigendUnthorizedDistanceView(0);
                                        }
                                    } else {
                                        // A zero total still adds a "0.0" tile when the key and
                                        // flag allow it.
                                        assigendUnthorizedDistanceView(0);
                                    }
                                }
                                assiendDerievedDrivingBehaviourAlertsView();
                            }else {
                                assigendUnthorizedDistanceView(0);
                            }
                        } else {
                            assigendUnthorizedDistanceView(0);
                        }
                    }else {
                        assigendUnthorizedDistanceView(0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<UnathorisedDistanceCountResponse> call, Throwable t) {
                assigendUnthorizedDistanceView(0);
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext,ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(),call.request().url()));
            }
        });
    }

    /**
     * Stores the distance as text through setUnthoriedCount and leaves the numeric count unset. A
     * same-named tile is removed first and the new one is added only if no such name remains.
     */
    public final void addUnthorizedDistanceDataVehicleAlerts(double responseString, String vehicleAlertsName, int icon) {
        try {
            VehicleAlertsCountVo vehicleAlertsCountVoObj = new VehicleAlertsCountVo();
            vehicleAlertsCountVoObj.setUnthoriedCount(String.valueOf(responseString));
            vehicleAlertsCountVoObj.setVehicleAlertsName(vehicleAlertsName);
            vehicleAlertsCountVoObj.setIcon(icon);
            try {
                if (dashBoardDrivingBehaviourAlertsList != null && dashBoardDrivingBehaviourAlertsList.size() > 0) {
                    for (int i = 0; i < dashBoardDrivingBehaviourAlertsList.size(); i++) {
                        if (dashBoardDrivingBehaviourAlertsList.get(i).getVehicleAlertsName().equalsIgnoreCase(vehicleAlertsName)) {
                            dashBoardDrivingBehaviourAlertsList.remove(i);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            boolean isAlreadyPresent = AppConstants.containsName(dashBoardDrivingBehaviourAlertsList, vehicleAlertsCountVoObj.getVehicleAlertsName());
            if (!isAlreadyPresent) {
                dashBoardDrivingBehaviourAlertsList.add(vehicleAlertsCountVoObj);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds a "0.0" unauthorised distance tile when enabled, then redraws the driving behaviour
     * grid.
     */
    public final void assigendUnthorizedDistanceView(int alertCount) {

        try {
            if (DatabaseHelper.getEnableStatus(mcontext, "3200caa0-bf07-11ec-936b-00ff55a98899")) {
                if (unAuthorisedDistanceParam.equalsIgnoreCase("1")) {
                    addUnthorizedDistanceDataVehicleAlerts(0.0,"Unauthorised Distance (kms)", R.drawable.fleet_owner_ic_unauthorised_distance);
                }
            }
            assiendDerievedDrivingBehaviourAlertsView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches up to 1000 unauthorised distance rows. The details list itself is forwarded to the
     * detail screen.
     */
    public final void callUnauthorisedDrivingDetailsApi(String chartType) {

        showProgressDialog();

        UnauthorisedDistnaceDetailsRequest unauthorisedDistnaceDetailsRequest = new UnauthorisedDistnaceDetailsRequest();
        unauthorisedDistnaceDetailsRequest.setAdminid(adminUsernameStr);
        unauthorisedDistnaceDetailsRequest.setLoginid(userIDStr);
        unauthorisedDistnaceDetailsRequest.setClientid(clientIDStr);
        unauthorisedDistnaceDetailsRequest.setRoleid(roleId);
        unauthorisedDistnaceDetailsRequest.setSize("1000");
        unauthorisedDistnaceDetailsRequest.setPage(1);

        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Content-Type", "application/json");
        headerMap.put("Authorization", "Bearer " + accessTokenStr);
        headerMap.put("tokenuserid", userIDStr);

        Call<UnathorisedDistanceResponse> unathorisedDistanceResponseCall = retrofitService.getUnathorisedDistanceCallApi(unauthorisedDistnaceDetailsRequest, headerMap);
        unathorisedDistanceResponseCall.enqueue(new Callback<UnathorisedDistanceResponse>() {
            @Override
            public void onResponse(Call<UnathorisedDistanceResponse> call, Response<UnathorisedDistanceResponse> response) {
                try {
                    dismissProgressDialog();
                    UnathorisedDistanceResponse unathorisedDistanceResponse = response.body();
                    if (unathorisedDistanceResponse != null) {
                        if (unathorisedDistanceResponse.getStatus() == 200) {
                            if (unathorisedDistanceResponse.getDetails() != null && unathorisedDistanceResponse.getDetails().size() > 0) {
                                Intent intentDetails = new Intent(mcontext, UnauthorisedDistanceAlertDetailsActivity.class);
                                intentDetails.putParcelableArrayListExtra("ALERT_DETAILS_OBJ_STR", (ArrayList<? extends Parcelable>) unathorisedDistanceResponse.getDetails());
                                intentDetails.putExtra("TYPE", "Unauthorised Distance");
                                startActivity(intentDetails);
                            }
                        } else {
                            CustomToast.showLongToastMessage(mcontext, unathorisedDistanceResponse.getMessage());
                        }
                    }
                } catch (Exception e) {
                    dismissProgressDialog();
                }
            }

            @Override
            public void onFailure(Call<UnathorisedDistanceResponse> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
                String message = ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url());
                CustomToast.showLongToastMessage(mcontext, message);

            }
        });

    }

    /**
     * Fetches the accident-prone-zone count. The GPS part is stored only when its key is on and
     * the flag is "1", then the geofence tile is rebuilt.
     */
    public final void callGetGeofenceAccidentProneZoneCountAlertsApi() {

        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Content-Type", "application/json");
        headerMap.put("Authorization", "Bearer " + accessTokenStr);
        headerMap.put("tokenuserid", userIDStr);

        Call<GeofenceSimTrackAccidentProneZoneCountResponse> geofenceSimTrackAccidentProneZoneCountResponseCall = retrofitService.handGetSimTrackGeofenceAccidentProneZoneCountCall(adminUsernameStr, userIDStr, clientIDStr, roleId, "ACCIDENT_PRONE_ZONE", headerMap);
        geofenceSimTrackAccidentProneZoneCountResponseCall.enqueue(new Callback<GeofenceSimTrackAccidentProneZoneCountResponse>() {
            @Override
            public void onResponse(Call<GeofenceSimTrackAccidentProneZoneCountResponse> call, Response<GeofenceSimTrackAccidentProneZoneCountResponse> response) {
                try {
                    GeofenceSimTrackAccidentProneZoneCountResponse geofenceSimTrackAccidentProneZoneCountResponse = response.body();
                    dismissProgressDialog();

                    if (geofenceSimTrackAccidentProneZoneCountResponse != null) {
                        if (geofenceSimTrackAccidentProneZoneCountResponse.getStatus() == 200) {
                            // A 200 reply with null details leaves the tile untouched.
                            if (geofenceSimTrackAccidentProneZoneCountResponse.getDetails() != null) {
                                if (DatabaseHelper.getEnableStatus(mcontext, "3599ab66-bef6-11ec-936b-00ff55a98899")) {
                                    if (accidentProneZoneParam.equalsIgnoreCase("1")) {
                                        accidentProneZoneValue = geofenceSimTrackAccidentProneZoneCountResponse.getDetails().getGps();
                                    }
                                }
                                asseindAccidentProneZonedView();
                            }
                        } else {
                            asseindAccidentProneZonedView();
                        }
                    } else {
                        asseindAccidentProneZonedView();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<GeofenceSimTrackAccidentProneZoneCountResponse> call, Throwable t) {
                asseindAccidentProneZonedView();
                dismissProgressDialog();
                t.printStackTrace();

            }
        });

    }

    /**
     * Adds the Accident Prone Zone geofence tile from accidentProneZoneValue under its own key,
     * then redraws. The value stays 0 until a reply sets it.
     */
    public final void asseindAccidentProneZonedView() {

        if (DatabaseHelper.getEnableStatus(mcontext, "b6dd3518-bee8-11ec-936b-00ff55a98899")) {
            if (accidentProneZoneParam.equalsIgnoreCase("1")) {
                addDataGeofenceStatusAlerts(accidentProneZoneValue, "Accident Prone Zone", R.drawable.fleet_owner_accident_prone);
            }
        }
        addGeofenceStatusAlertsRecycleView();
    }

    /**
     * Fetches the GPS accident-prone-zone rows and opens the SIM-track detail screen with a V_TYPE
     * of "GPS".
     */
    public final void callGetGeofenceAccidentProneZoneDataAlertsApi() {

        showProgressDialog();

        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Content-Type", "application/json");
        headerMap.put("Authorization", "Bearer " + accessTokenStr);
        headerMap.put("tokenuserid", userIDStr);

        Call<GeofenceSimAccientProneZoneDataResponse> geofenceSimAccientProneZoneDataResponseCall = retrofitService.handGetSimTrackGeofenceAccidentProneZoneCountDataCall(adminUsernameStr, userIDStr, clientIDStr, roleId, "1000", "1", "ACCIDENT_PRONE_ZONE", "gps", "", headerMap);
        geofenceSimAccientProneZoneDataResponseCall.enqueue(new Callback<GeofenceSimAccientProneZoneDataResponse>() {
            @Override
            public void onResponse(Call<GeofenceSimAccientProneZoneDataResponse> call, Response<GeofenceSimAccientProneZoneDataResponse> response) {

                try {
                    GeofenceSimAccientProneZoneDataResponse geofenceSimAccientProneZoneDataResponse = response.body();
                    dismissProgressDialog();
                    if (geofenceSimAccientProneZoneDataResponse != null) {
                        if (geofenceSimAccientProneZoneDataResponse.getStatus() == 200) {
                            if (geofenceSimAccientProneZoneDataResponse.getDetails() != null && geofenceSimAccientProneZoneDataResponse.getDetails().getData().size() > 0) {
                                simTrackGeofenceProneZoneResponseList = geofenceSimAccientProneZoneDataResponse.getDetails().getData();
                                if (simTrackGeofenceProneZoneResponseList != null) {
                                    Intent intent = new Intent(mcontext, GeofenceSimTrackStatusAlertDetailsActivity.class);
                                    intent.putParcelableArrayListExtra("ACCIDENT_PRONE_ZONE_ALERT_DETAILS_OBJ_STR", (ArrayList<? extends Parcelable>) simTrackGeofenceProneZoneResponseList);
                                    intent.putExtra("TYPE", "Accident Prone Zone");
                                    intent.putExtra("V_TYPE", "GPS");
                                    startActivity(intent);
                                }
                            }
                        } else {
                            CustomToast.showLongToastMessage(mcontext, geofenceSimAccientProneZoneDataResponse.getMessage());
                        }
                    }
                } catch (Exception ex) {
                    dismissProgressDialog();
                    String msg = ex.getMessage();
                }
            }

            @Override
            public void onFailure(Call<GeofenceSimAccientProneZoneDataResponse> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
                String message = ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url());
                CustomToast.showLongToastMessage(mcontext, message);

            }
        });

    }

    /**
     * Same count endpoint as the GPS version, but the SIM part feeds the SIM-track Accident Prone
     * Zone tile.
     */
    public final void callGetSimTrackGeofenceAccidentProneZoneCountAlertsApi() {

        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Content-Type", "application/json");
        headerMap.put("Authorization", "Bearer " + accessTokenStr);
        headerMap.put("tokenuserid", userIDStr);

        Call<GeofenceSimTrackAccidentProneZoneCountResponse> geofenceSimTrackAccidentProneZoneCountResponseCall = retrofitService.handGetSimTrackGeofenceAccidentProneZoneCountCall(adminUsernameStr, userIDStr, clientIDStr, roleId, "ACCIDENT_PRONE_ZONE", headerMap);
        geofenceSimTrackAccidentProneZoneCountResponseCall.enqueue(new Callback<GeofenceSimTrackAccidentProneZoneCountResponse>() {
            @Override
            public void onResponse(Call<GeofenceSimTrackAccidentProneZoneCountResponse> call, Response<GeofenceSimTrackAccidentProneZoneCountResponse> response) {
                try {
                    GeofenceSimTrackAccidentProneZoneCountResponse geofenceSimTrackAccidentProneZoneCountResponse = response.body();
                    dismissProgressDialog();

                    if (geofenceSimTrackAccidentProneZoneCountResponse != null) {
                        if (geofenceSimTrackAccidentProneZoneCountResponse.getStatus() == 200) {
                            if (geofenceSimTrackAccidentProneZoneCountResponse.getDetails() != null) {
                                if (DatabaseHelper.getEnableStatus(mcontext, "3599ab66-bef6-11ec-936b-00ff55a98899")) {
                                    if (accidentProneZoneParam.equalsIgnoreCase("1")) {
                                        addSimTrackGeofenceStatusAlerts(geofenceSimTrackAccidentProneZoneCountResponse.getDetails().getSim(), "Accident Prone Zone", R.drawable.fleet_owner_accident_prone);
                                    }
                                }
                                addSimtrackGeofenceStatusAlertsRecycleView();
                            }
                        } else {
                            simtrackingGeofenceAccidenatProneZoneStatus();
                        }
                    } else {
                        simtrackingGeofenceAccidenatProneZoneStatus();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<GeofenceSimTrackAccidentProneZoneCountResponse> call, Throwable t) {
                simtrackingGeofenceAccidenatProneZoneStatus();
                dismissProgressDialog();
                t.printStackTrace();

            }
        });
    }

    /**
     * Zero SIM Accident Prone Zone tile when enabled, then a redraw.
     */
    public final void simtrackingGeofenceAccidenatProneZoneStatus() {

        if (DatabaseHelper.getEnableStatus(mcontext, "3599ab66-bef6-11ec-936b-00ff55a98899")) {
            if (accidentProneZoneParam.equalsIgnoreCase("1")) {
                addSimTrackGeofenceStatusAlerts(0, "Accident Prone Zone", R.drawable.fleet_owner_accident_prone);
            }
        }
        addSimtrackGeofenceStatusAlertsRecycleView();

    }

    /**
     * Fetches the SIM-source zone rows. Unlike the GPS version, no V_TYPE extra is added.
     */
    public final void callGetSimTrackGeofenceAccidentProneZoneDataAlertsApi() {

        showProgressDialog();

        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Content-Type", "application/json");
        headerMap.put("Authorization", "Bearer " + accessTokenStr);
        headerMap.put("tokenuserid", userIDStr);

        Call<GeofenceSimAccientProneZoneDataResponse> geofenceSimAccientProneZoneDataResponseCall = retrofitService.handGetSimTrackGeofenceAccidentProneZoneCountDataCall(adminUsernameStr, userIDStr, clientIDStr, roleId, "1000", "1", "ACCIDENT_PRONE_ZONE", "sim", "", headerMap);
        geofenceSimAccientProneZoneDataResponseCall.enqueue(new Callback<GeofenceSimAccientProneZoneDataResponse>() {
            @Override
            public void onResponse(Call<GeofenceSimAccientProneZoneDataResponse> call, Response<GeofenceSimAccientProneZoneDataResponse> response) {

                try {

                    GeofenceSimAccientProneZoneDataResponse geofenceSimAccientProneZoneDataResponse = response.body();
                    dismissProgressDialog();
                    if (geofenceSimAccientProneZoneDataResponse != null) {
                        if (geofenceSimAccientProneZoneDataResponse.getStatus() == 200) {
                            if (geofenceSimAccientProneZoneDataResponse.getDetails() != null && geofenceSimAccientProneZoneDataResponse.getDetails().getData().size() > 0) {
                                simTrackGeofenceProneZoneResponseList = geofenceSimAccientProneZoneDataResponse.getDetails().getData();
                                Intent intent = new Intent(mcontext, GeofenceSimTrackStatusAlertDetailsActivity.class);
                                intent.putParcelableArrayListExtra("ACCIDENT_PRONE_ZONE_ALERT_DETAILS_OBJ_STR", (ArrayList<? extends Parcelable>) simTrackGeofenceProneZoneResponseList);
                                intent.putExtra("TYPE", "Accident Prone Zone");
                                startActivity(intent);
                            }
                        } else {
                            CustomToast.showLongToastMessage(mcontext, geofenceSimAccientProneZoneDataResponse.getMessage());
                        }
                    }

                } catch (Exception ex) {
                    dismissProgressDialog();
                    String msg = ex.getMessage();
                }
            }

            @Override
            public void onFailure(Call<GeofenceSimAccientProneZoneDataResponse> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
                String message = ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url());
                CustomToast.showLongToastMessage(mcontext, message);

            }
        });
    }


    public final void dashboarAssetHarmanApiCalll(String assetListTypeStr) {
        try {
            // With "LocalDb", counts come from the cached reply when it parses to a 200 with data.
            // Otherwise, and for any other value, the network request is used.
            if (assetListTypeStr.equalsIgnoreCase("LocalDb")) {
                String vehicleDeviceCountResponseJsonStr = Paper.book().read("vehicleDeviceCountResponse");
                // May be null if nothing was cached. Later readers check for null.
                allPdidsList = Paper.book().read("pdids");
                if (vehicleDeviceCountResponseJsonStr != null && !vehicleDeviceCountResponseJsonStr.isEmpty()) {
                    Gson gson = new GsonBuilder()
                            .serializeNulls()
                            .create();
                    java.lang.reflect.Type type = new TypeToken<VehicleAndDeviceStatusCountResponse>() {
                    }.getType();
                    vehicleAndDeviceStatusCountResponse = gson.fromJson(vehicleDeviceCountResponseJsonStr, type);
                    if (vehicleAndDeviceStatusCountResponse != null && vehicleAndDeviceStatusCountResponse.getStatus() == 200) {
                        // Sets pdidStrMA from the cached reply before the counts are read.
                        getPdIdsDataAPIHere(vehicleAndDeviceStatusCountResponse);
                        if (vehicleAndDeviceStatusCountResponse.getData() != null) {
                            //Device Connectivity
                            if (vehicleAndDeviceStatusCountResponse.getData().getDeviceConnectivityStatus() != null) {
                                DeviceConnectivityStatus deviceConnectivityStatus = vehicleAndDeviceStatusCountResponse.getData().getDeviceConnectivityStatus();
                                //Moving data
                                if (deviceConnectivityStatus.getMoving() != null && deviceConnectivityStatus.getMoving().getCount() > 0) {
                                    movingVehicleCount = deviceConnectivityStatus.getMoving().getCount();
                                    movingPdIdList.clear();
                                    movingPdIdList = deviceConnectivityStatus.getMoving().getPdids();
                                } else {
                                    movingPdIdList.clear();
                                    movingVehicleCount = 0;
                                }
                                //Idle data
                                if (deviceConnectivityStatus.getIdle() != null && deviceConnectivityStatus.getIdle().getCount() > 0) {
                                    idleVehicleCount = deviceConnectivityStatus.getIdle().getCount();
                                    IdlePdIdList.clear();
                                    IdlePdIdList = deviceConnectivityStatus.getIdle().getPdids();
                                } else {
                                    IdlePdIdList.clear();
                                    idleVehicleCount = 0;
                                }
                                //Stopped data
                                if (deviceConnectivityStatus.getStopped() != null && deviceConnectivityStatus.getStopped().getCount() > 0) {
                                    stoppedVehicleCount = deviceConnectivityStatus.getStopped().getCount();
                                    stoppedPdIdList.clear();
                                    stoppedPdIdList = deviceConnectivityStatus.getStopped().getPdids();
                                } else {
                                    stoppedPdIdList.clear();
                                    stoppedVehicleCount = 0;
                                }
                                //Not Reporting data
                                if (deviceConnectivityStatus.getNotReporting() != null && deviceConnectivityStatus.getNotReporting().getCount() > 0) {
                                    notReportingVehicleCount = deviceConnectivityStatus.getNotReporting().getCount();
                                    notReportingPdIdList.clear();
                                    notReportingPdIdList = deviceConnectivityStatus.getNotReporting().getPdids();
                                } else {
                                    notReportingPdIdList.clear();
                                    notReportingVehicleCount = 0;
                                }
                                //Connection Lost data
                                if (deviceConnectivityStatus.getConnectionLost() != null && deviceConnectivityStatus.getConnectionLost().getCount() > 0) {
                                    connectionLostVehicleCount = deviceConnectivityStatus.getConnectionLost().getCount();
                                    connectionLostPdIdList.clear();
                                    connectionLostPdIdList = deviceConnectivityStatus.getConnectionLost().getPdids();
                                } else {
                                    connectionLostPdIdList.clear();
                                    connectionLostVehicleCount = 0;
                                }
                                //Not Installed data
                                if (deviceConnectivityStatus.getNotInstalled() != null && deviceConnectivityStatus.getNotInstalled().getCount() > 0) {
                                    notInstalledVehicleCount = deviceConnectivityStatus.getNotInstalled().getCount();
                                } else {
                                    notInstalledVehicleCount = 0;
                                }
                            }
                            //Device Status
                            if (vehicleAndDeviceStatusCountResponse.getData().getDeviceStatus() != null) {
                                // A missing total is stored as 0.
                                totalDeviceCount = vehicleAndDeviceStatusCountResponse.getData().getDeviceStatus().getTotal() != null
                                        ? vehicleAndDeviceStatusCountResponse.getData().getDeviceStatus().getTotal() : 0;
                                //Active data
                                if (vehicleAndDeviceStatusCountResponse.getData().getDeviceStatus().getActive() != null
                                        && vehicleAndDeviceStatusCountResponse.getData().getDeviceStatus().getActive().getCount() > 0) {
                                    activeDeviceCount = vehicleAndDeviceStatusCountResponse.getData().getDeviceStatus().getActive().getCount();
                                } else {
                                    activeDeviceCount = 0;
                                }
                                //Inactive data
                                if (vehicleAndDeviceStatusCountResponse.getData().getDeviceStatus().getInactive() != null
                                        && vehicleAndDeviceStatusCountResponse.getData().getDeviceStatus().getInactive().getCount() > 0) {
                                    inactiveDeviceCount = vehicleAndDeviceStatusCountResponse.getData().getDeviceStatus().getInactive().getCount();
                                } else {
                                    inactiveDeviceCount = 0;
                                }
                                //Provisioned data
                                if (vehicleAndDeviceStatusCountResponse.getData().getDeviceStatus().getProvisioned() != null
                                        && vehicleAndDeviceStatusCountResponse.getData().getDeviceStatus().getProvisioned().getCount() > 0) {
                                    provisionedDeviceCount = vehicleAndDeviceStatusCountResponse.getData().getDeviceStatus().getProvisioned().getCount();
                                } else {
                                    provisionedDeviceCount = 0;
                                }

                                //call asset list data
                                callAssetVehicleListLocalDb();
                            }

                        } else {
                            callVehicleDeviceCountApi(assetListTypeStr);
                        }
                    } else {
                        callVehicleDeviceCountApi(assetListTypeStr);
                    }
                } else {
                    callVehicleDeviceCountApi(assetListTypeStr);
                }
                // Draws with whatever counts are stored, even when the network fallback is still
                // on its way.
                assignDataToView();
            } else {
                callVehicleDeviceCountApi(assetListTypeStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Shows and starts every placeholder at the start of a refresh. Each section's drawing method
     * stops its own.
     */
    public final void startShimmerAnimation() {

        sl_tripstatus.setVisibility(View.VISIBLE);
        sl_vehicle_status.setVisibility(View.VISIBLE);
        sl_device_status.setVisibility(View.VISIBLE);
        sl_geofencestatus_alerts.setVisibility(View.VISIBLE);
        sl_sim_track_geofencestatus_alerts.setVisibility(View.VISIBLE);
        sl_vehicle_alerts.setVisibility(View.VISIBLE);
        sl_driving_behaviour_alerts.setVisibility(View.VISIBLE);

        sl_tripstatus.startShimmer();
        sl_vehicle_status.startShimmer();
        sl_device_status.startShimmer();
        sl_geofencestatus_alerts.startShimmer();
        sl_sim_track_geofencestatus_alerts.startShimmer();
        sl_vehicle_alerts.startShimmer();
        sl_driving_behaviour_alerts.startShimmer();


    }


    public final void callVehicleDeviceCountApi(String sycTypeStr) {
        try {
            VehicleAndDeviceStatusCountRequest vehicleAndDeviceStatusCountRequest = new VehicleAndDeviceStatusCountRequest();
            vehicleAndDeviceStatusCountRequest.setAdminid(adminUsernameStr);
            vehicleAndDeviceStatusCountRequest.setLoginid(userIDStr);

            Map<String, String> headersMap = new HashMap<>();
            headersMap.put("Content-Type", "application/json");
            headersMap.put("Authorization", "Bearer " + accessTokenStr);
            headersMap.put("tokenuserid", userIDStr);

            Call<VehicleAndDeviceStatusCountResponse> vehicleDeviceCountResponseCall = retrofitService.handleVehicleDeviceCoutAPIRequestCall(vehicleAndDeviceStatusCountRequest, headersMap);
            vehicleDeviceCountResponseCall.enqueue(new Callback<VehicleAndDeviceStatusCountResponse>() {
                @Override
                public void onResponse(Call<VehicleAndDeviceStatusCountResponse> call, Response<VehicleAndDeviceStatusCountResponse> response) {
                    if (response != null) {
                        // Retrofit passes a non-null response to onResponse, but its body can
                        // still be null.
                        vehicleAndDeviceStatusCountResponse = response.body();
                        if (vehicleAndDeviceStatusCountResponse != null && vehicleAndDeviceStatusCountResponse.getStatus() == 200) {
                            // Collects the ids of the five live statuses, for the "pdids" cache
                            // below.
                            ArrayList<String> pdids = new ArrayList<>();
                            pdids.clear();
                            getPdIdsDataAPIHere(vehicleAndDeviceStatusCountResponse);


                            // The raw reply is cached so the next "LocalDb" refresh can read it.
                            Paper.book().delete("vehicleDeviceCountResponse");
                            Paper.book().write("vehicleDeviceCountResponse", new Gson().toJson(vehicleAndDeviceStatusCountResponse));

                            if (vehicleAndDeviceStatusCountResponse.getData() != null) {
                                if (vehicleAndDeviceStatusCountResponse.getData().getDeviceConnectivityStatus() != null) {
                                    //Vehicle connectivitystatus
                                    DeviceConnectivityStatus deviceConnectivityStatus = vehicleAndDeviceStatusCountResponse.getData().getDeviceConnectivityStatus();
                                    if (deviceConnectivityStatus.getMoving() != null && deviceConnectivityStatus.getMoving().getCount() > 0) {
                                        movingVehicleCount = deviceConnectivityStatus.getMoving().getCount();
                                        movingPdIdList.clear();
                                        movingPdIdList = deviceConnectivityStatus.getMoving().getPdids();
                                        pdids.addAll(movingPdIdList);
                                    } else {
                                        movingPdIdList.clear();
                                        movingVehicleCount = 0;
                                    }
                                    if (deviceConnectivityStatus.getIdle() != null && deviceConnectivityStatus.getIdle().getCount() > 0) {
                                        idleVehicleCount = deviceConnectivityStatus.getIdle().getCount();
                                        IdlePdIdList.clear();
                                        IdlePdIdList = deviceConnectivityStatus.getIdle().getPdids();
                                        pdids.addAll(IdlePdIdList);

                                    } else {
                                        IdlePdIdList.clear();
                                        idleVehicleCount = 0;
                                    }
                                    if (deviceConnectivityStatus.getStopped() != null && deviceConnectivityStatus.getStopped().getCount() > 0) {
                                        stoppedVehicleCount = deviceConnectivityStatus.getStopped().getCount();
                                        stoppedPdIdList.clear();
                                        stoppedPdIdList = deviceConnectivityStatus.getStopped().getPdids();
                                        pdids.addAll(stoppedPdIdList);
                                    } else {
                                        stoppedPdIdList.clear();
                                        stoppedVehicleCount = 0;
                                    }

                                    if (deviceConnectivityStatus.getNotReporting() != null && deviceConnectivityStatus.getNotReporting().getCount() > 0) {
                                        notReportingVehicleCount = deviceConnectivityStatus.getNotReporting().getCount();
                                        notReportingPdIdList.clear();
                                        notReportingPdIdList = deviceConnectivityStatus.getNotReporting().getPdids();
                                        pdids.addAll(notReportingPdIdList);
                                    } else {
                                        notReportingPdIdList.clear();
                                        notReportingVehicleCount = 0;
                                    }
                                    if (deviceConnectivityStatus.getConnectionLost() != null && deviceConnectivityStatus.getConnectionLost().getCount() > 0) {
                                        connectionLostVehicleCount = deviceConnectivityStatus.getConnectionLost().getCount();
                                        connectionLostPdIdList.clear();
                                        connectionLostPdIdList = deviceConnectivityStatus.getConnectionLost().getPdids();
                                        pdids.addAll(connectionLostPdIdList);
                                    } else {
                                        connectionLostPdIdList.clear();
                                        connectionLostVehicleCount = 0;
                                    }
                                    if (deviceConnectivityStatus.getNotInstalled() != null && deviceConnectivityStatus.getNotInstalled().getCount() > 0) {
                                        notInstalledVehicleCount = deviceConnectivityStatus.getNotInstalled().getCount();
                                    } else {
                                        notInstalledVehicleCount = 0;
                                    }


                                }
                                if (vehicleAndDeviceStatusCountResponse.getData().getDeviceStatus() != null) {

                                    totalDeviceCount = vehicleAndDeviceStatusCountResponse.getData().getDeviceStatus().getTotal() != null
                                            ? vehicleAndDeviceStatusCountResponse.getData().getDeviceStatus().getTotal() : 0;
                                    if (vehicleAndDeviceStatusCountResponse.getData().getDeviceStatus().getActive() != null && vehicleAndDeviceStatusCountResponse.getData().getDeviceStatus().getActive().getCount() > 0) {

                                        activeDeviceCount = vehicleAndDeviceStatusCountResponse.getData().getDeviceStatus().getActive().getCount();

                                    } else {
                                        activeDeviceCount = 0;
                                    }
                                    if (vehicleAndDeviceStatusCountResponse.getData().getDeviceStatus().getInactive() != null && vehicleAndDeviceStatusCountResponse.getData().getDeviceStatus().getInactive().getCount() > 0) {

                                        inactiveDeviceCount = vehicleAndDeviceStatusCountResponse.getData().getDeviceStatus().getInactive().getCount();
                                    } else {
                                        inactiveDeviceCount = 0;
                                    }

                                    if (vehicleAndDeviceStatusCountResponse.getData().getDeviceStatus().getProvisioned() != null && vehicleAndDeviceStatusCountResponse.getData().getDeviceStatus().getProvisioned().getCount() > 0) {

                                        provisionedDeviceCount = vehicleAndDeviceStatusCountResponse.getData().getDeviceStatus().getProvisioned().getCount();
                                    } else {
                                        provisionedDeviceCount = 0;
                                    }


                                }

                                // Written only when allPdidsList is null or empty, so a loaded id
                                // list keeps its cached contents.
                                if (allPdidsList == null || allPdidsList.size() == 0) {
                                    Paper.book().delete("pdids");
                                    Paper.book().write("pdids", pdids);


                                }
                                // The cache path reuses the cached asset list and draws at once.
                                // The network path requests the asset list, whose reply draws.
                                if (sycTypeStr.equalsIgnoreCase("LocalDb")) {
                                    callAssetVehicleListLocalDb();
                                    assignDataToView();
                                } else {
                                    callAssetVehicleListApi();

                                }


                            } else {
                                // Any reply without usable data still redraws, using the counts
                                // from earlier replies.
                                assignDataToView();

                            }

                        } else {
                            assignDataToView();

                        }


                    }
                }

                @Override
                public void onFailure(Call<VehicleAndDeviceStatusCountResponse> call, Throwable t) {
                    t.printStackTrace();

                    assignDataToView();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            assignDataToView();

        }
    }


    /**
     * Fetches every alert count and the processed device ids. Any reply then redraws the vehicle
     * alert, driving behaviour and geofence-breach tiles.
     */
    public final void callHarmanAlertsCountApi() {
        try {
            VehicleAndDeviceStatusCountRequest request = new VehicleAndDeviceStatusCountRequest();
            request.setAdminid(adminUsernameStr);
            request.setLoginid(userIDStr);
            Map<String, String> headersMap = new HashMap<>();
            headersMap.put("Content-Type", "application/json");
            headersMap.put("Authorization", "Bearer " + accessTokenStr);
            headersMap.put("tokenuserid", userIDStr);
            Call<HarmanAlertCountResponse> harmanDashboardCountResponseCall = retrofitService.handleHarmanAlertsCountAPIRequestCall(request, headersMap);
            harmanDashboardCountResponseCall.enqueue(new Callback<HarmanAlertCountResponse>() {
                @Override
                public void onResponse(Call<HarmanAlertCountResponse> call, Response<HarmanAlertCountResponse> response) {

                    // A null body or non-200 status skips the update. The tiles below are then
                    // redrawn with the counts from earlier replies.
                    HarmanAlertCountResponse harmanAlertCountResponse = response.body();
                    if (harmanAlertCountResponse != null && harmanAlertCountResponse.getStatus() == 200) {
                        if (harmanAlertCountResponse.getElements() != null && harmanAlertCountResponse.getElements().getResponse() != null) {
                            com.galsavik.fleetowner.models.harman_alerts.count.Response response1 = harmanAlertCountResponse.getElements().getResponse();

                            processedPdIds.clear();
                            // The field now refers to the reply's list. The clear above emptied
                            // only the previous list.
                            processedPdIds = response1.getProcessedPdIds();

                            if (response1.getAccidentDetection() > 0) {
                                accidenetDetentionCount = response1.getAccidentDetection();
                            } else {
                                accidenetDetentionCount = 0;
                            }
                            if (response1.getOverspeeding() > 0) {
                                overspeedingCount = response1.getOverspeeding();
                            } else {
                                overspeedingCount = 0;
                            }
                            if (response1.getCollisionWarning() > 0) {
                                collisionWarningCount = response1.getCollisionWarning();
                            } else {
                                collisionWarningCount = 0;
                            }
                            if (response1.getDtc() > 0) {
                                dtcCount = response1.getDtc();
                            } else {
                                dtcCount = 0;
                            }
                            if (response1.getIgnitionAlert() > 0) {
                                ignitionAlertCount = response1.getIgnitionAlert();
                            } else {
                                ignitionAlertCount = 0;
                            }
                            if (response1.getLowBattery() > 0) {
                                lowBatteryCount = response1.getLowBattery();
                            } else {
                                lowBatteryCount = 0;
                            }

                            if (response1.getDeviceLowBattery() > 0) {
                                deviceLowBatteryCount = response1.getDeviceLowBattery();
                            } else {
                                deviceLowBatteryCount = 0;
                            }
                            if (response1.getPowerDisconnect() > 0) {
                                powerDisconnectCount = response1.getPowerDisconnect();
                            } else {
                                powerDisconnectCount = 0;
                            }
                            if (response1.getDongleRemoval() > 0) {
                                dongleRemovalCount = response1.getDongleRemoval();

                                // The removed-device count text is updated here directly, as well
                                // as in assigedvehicleDataView.
                                deviceStatusRemovedCountTv.setText("" + dongleRemovalCount);


                            } else {
                                dongleRemovalCount = 0;
                                deviceStatusRemovedCountTv.setText("" + dongleRemovalCount);

                            }
                            if (response1.getTowalert() > 0) {
                                towalertCount = response1.getTowalert();
                            } else {
                                towalertCount = 0;
                            }

                            if (response1.getPowerConnect() > 0) {
                                powerConnectCount = response1.getPowerConnect();
                            } else {
                                powerConnectCount = 0;
                            }

                            if (response1.getTrafficLightViolation() > 0) {
                                trafficLightViolationCount = response1.getTrafficLightViolation();
                            } else {
                                trafficLightViolationCount = 0;
                            }

                            if (response1.getSeatBeltCompliance() > 0) {
                                seatBeltComplianceCount = response1.getSeatBeltCompliance();
                            } else {
                                seatBeltComplianceCount = 0;
                            }

                            if (response1.getDriverDistraction() > 0) {
                                driverDistractionCount = response1.getDriverDistraction();
                            } else {
                                driverDistractionCount = 0;
                            }

                            if (response1.getDriverFatigue() > 0) {
                                driverFatigueCount = response1.getDriverFatigue();
                            } else {
                                driverFatigueCount = 0;
                            }
                            if (response1.getPanicButtonPress() > 0) {
                                panicButtonPressCount = response1.getPanicButtonPress();
                            } else {
                                panicButtonPressCount = 0;
                            }
                            if (response1.getHarshBraking() > 0) {
                                harshBrakingCount = response1.getHarshBraking();
                            } else {
                                harshBrakingCount = 0;
                            }
                            if (response1.getRapidAcceleration() > 0) {
                                rapidAccelerationCount = response1.getRapidAcceleration();
                            } else {
                                rapidAccelerationCount = 0;
                            }

                            if (response1.getSharpTurn() > 0) {
                                sharpTurnCount = response1.getSharpTurn();
                            } else {
                                sharpTurnCount = 0;
                            }

                            if (response1.getGeofencebreach() > 0) {
                                geofenceCount = response1.getGeofencebreach();
                            } else {
                                geofenceCount = 0;
                            }
                        }
                    }

                    // The geofence-breach tile is rebuilt only on a reply. The failure path below
                    // redraws only the other two grids.
                    assigedvehicleDataView();
                    assigedDrivingBehaviourAlertsView();
                    assigendGeoFenceView();
                }

                @Override
                public void onFailure(Call<HarmanAlertCountResponse> call, Throwable t) {
                    t.printStackTrace();

                    assigedvehicleDataView();
                    assigedDrivingBehaviourAlertsView();

                }
            });

        } catch (Exception e) {
            e.printStackTrace();

            assigedvehicleDataView();
            assigedDrivingBehaviourAlertsView();

        }
    }

    /**
     * Fetches the ongoing ignition trip count and its device ids, and adds the Ignition Trip tile.
     */
    public final void callIgnitionTripsCountApi() {
        try {
            VehicleAndDeviceStatusCountRequest vehicleAndDeviceStatusCountRequest = new VehicleAndDeviceStatusCountRequest();
            vehicleAndDeviceStatusCountRequest.setAdminid(adminUsernameStr);
            vehicleAndDeviceStatusCountRequest.setLoginid(userIDStr);

            Map<String, String> headers = new HashMap<>();
            headers.put("Content-Type", "application/json");
            headers.put("Authorization", "Bearer " + accessTokenStr);
            headers.put("tokenuserid", userIDStr);

            retrofitService.handleIgnitionCycleTripsStatusCountRequestCall(vehicleAndDeviceStatusCountRequest, headers)
                    .enqueue(new Callback<IgnitionCycleTripsStatusCountResponse>() {
                        @Override
                        public void onResponse(Call<IgnitionCycleTripsStatusCountResponse> call, Response<IgnitionCycleTripsStatusCountResponse> response) {
                            IgnitionCycleTripsStatusCountResponse ignitionCycleTripsStatusCountResponse = response.body();
                            // Set before the status is checked, so every reply counts as the
                            // ignition half of the trip pair.
                            vehicleAssetApiFlage = true;
                            if (ignitionCycleTripsStatusCountResponse != null && ignitionCycleTripsStatusCountResponse.getStatus() == 200) {
                                ignitionprocessedPdIds.clear();
                                Paper.book().delete("IGNITION_PDID");
                                // When elements are present the field now refers to the response's
                                // list; the clear() above only emptied the previous list. The list is
                                // persisted under "IGNITION_PDID".
                                ignitionprocessedPdIds = ignitionCycleTripsStatusCountResponse.getElements() != null ? ignitionCycleTripsStatusCountResponse.getElements().getProcessedPdIds() : ignitionprocessedPdIds; // Processed PDid
                                Paper.book().write("IGNITION_PDID", ignitionprocessedPdIds);

                                // The ongoing value is a string parsed with Integer.parseInt. A
                                // missing or empty value falls back to a zero tile.
                                if (ignitionCycleTripsStatusCountResponse.getElements() != null && ignitionCycleTripsStatusCountResponse.getElements().getOngoing() != null && !ignitionCycleTripsStatusCountResponse.getElements().getOngoing().isEmpty())
                                    addDataTripStatus(Integer.parseInt(ignitionCycleTripsStatusCountResponse.getElements().getOngoing()), "Ignition Trip", R.drawable.fleet_owner_ic_ignition_ongoing_trips);
                                else
                                    noDataCargoTripIgnition();
                            } else {
                                noDataCargoTripIgnition();
                            }
                            // Redraws the trip section. If cargo has already arrived, the grid is
                            // drawn and both flags reset.
                            addTripStatusRecycleView();
                        }

                        @Override
                        public void onFailure(Call<IgnitionCycleTripsStatusCountResponse> call, Throwable t) {
                            t.printStackTrace();
                            noDataCargoTripIgnition();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            noDataCargoTripIgnition();
        }
    }

    /**
     * Gathers the device ids of all live statuses, plus under-maintenance ids from the last
     * vehicle list, and keeps the last non-empty id in pdidStrMA.
     */
    public final void getPdIdsDataAPIHere(VehicleAndDeviceStatusCountResponse vehicleAndDeviceStatusCountResponse) {
        try {
            List<String> pdids = new ArrayList<>();
            if (vehicleAndDeviceStatusCountResponse != null && vehicleAndDeviceStatusCountResponse.getData() != null && vehicleAndDeviceStatusCountResponse.getData().getDeviceConnectivityStatus() != null) {
                DeviceConnectivityStatus deviceConnectivityStatus = vehicleAndDeviceStatusCountResponse.getData().getDeviceConnectivityStatus();
                if (deviceConnectivityStatus != null) {
                    pdids.clear();
                    // Each status object is read without a null check. A missing one throws, the
                    // catch swallows it, and pdidStrMA keeps its earlier value.
                    if (deviceConnectivityStatus.getMoving().getPdids() != null && deviceConnectivityStatus.getMoving().getPdids().size() > 0)
                        pdids.addAll(deviceConnectivityStatus.getMoving().getPdids());

                    if (deviceConnectivityStatus.getIdle().getPdids() != null && deviceConnectivityStatus.getIdle().getPdids().size() > 0)
                        pdids.addAll(deviceConnectivityStatus.getIdle().getPdids());

                    if (deviceConnectivityStatus.getStopped().getPdids() != null && deviceConnectivityStatus.getStopped().getPdids().size() > 0)
                        pdids.addAll(deviceConnectivityStatus.getStopped().getPdids());

                    if (deviceConnectivityStatus.getNotReporting().getPdids() != null && deviceConnectivityStatus.getNotReporting().getPdids().size() > 0)
                        pdids.addAll(deviceConnectivityStatus.getNotReporting().getPdids());

                    if (deviceConnectivityStatus.getConnectionLost().getPdids() != null && deviceConnectivityStatus.getConnectionLost().getPdids().size() > 0)
                        pdids.addAll(deviceConnectivityStatus.getConnectionLost().getPdids());

                    if (deviceConnectivityStatus.getNotInstalled().getPdids() != null && deviceConnectivityStatus.getNotInstalled().getPdids().size() > 0)
                        pdids.addAll(deviceConnectivityStatus.getNotInstalled().getPdids());
                    // Add the under-maintenance pdids as well
                    if (vehicleListResponse != null && vehicleListResponse.getUndermaintenancelist() != null && vehicleListResponse.getUndermaintenancelist().size() > 0) {
                        List<String> undermaintenanceFilteredPdidList = new ArrayList<>();
                        undermaintenanceFilteredPdidList.clear();
                        for (int i = 0; i < vehicleListResponse.getUndermaintenancelist().size(); i++)
                            undermaintenanceFilteredPdidList.add(vehicleListResponse.getUndermaintenancelist().get(i).getPdid());

                        pdids.addAll(undermaintenanceFilteredPdidList);
                    }

                    if (pdids.size() > 0) {
                        // With ids [A, "", B, null], pdidStrMA ends as B.
                        for (int k = 0; k < pdids.size(); k++) {
                            if (pdids.get(k) != null && !pdids.get(k).isEmpty())
                                pdidStrMA = pdids.get(k);
                        }
                    }

                }
            }
        } catch (Exception e) {
            e.getMessage();
        }

    }

    public final void getMenuData() {
        try {
            // If any menu title contains "Trips" (case-sensitive), the trip menu details are read
            // from their Paper key. A missing menu list throws and leaves the default.
            List<MenuDetails> menuDetailsList = (List<MenuDetails>) Paper.book().read("menuDetailsList");
            for (MenuDetails menuDetails : menuDetailsList) {
                if (menuDetails.getTitle().contains("Trips"))
                    menuDetailsTrips = (MenuDetails) Paper.book().read("0cc34d60-070c-11eb-922d-005056af269b");

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the combined power and device-removal widget when either key is on and either the
     * power-disconnect or dongle-removal flag is "1".
     */
    public final void checkDeviceStatusWidget() {
        if (DatabaseHelper.getEnableStatus(mcontext, "a06d1c0b-cffb-11eb-8c65-005056af269b") || DatabaseHelper.getEnableStatus(mcontext, "fc668d34-bf07-11ec-936b-00ff55a98899")) {
            if (powerDisconnectParam.equalsIgnoreCase("1") || dongleRemovalParam.equalsIgnoreCase("1"))
                ll_devicepower_dervice_status.setVisibility(View.VISIBLE);
            else
                ll_devicepower_dervice_status.setVisibility(View.GONE);
        } else
            ll_devicepower_dervice_status.setVisibility(View.GONE);

    }

    /**
     * Fetches the vehicle list and hands it to getAssetVehicleData. On any failure, the device
     * shimmer stops and the status tiles are drawn with the current counts.
     */
    public final void callAssetVehicleListApi() {
        try {
            VehicleListRequest vehicleListRequest = new VehicleListRequest();
            // Integer.parseInt throws here for ids that are not numeric. The outer catch then
            // swallows it, so no request is sent and nothing is redrawn.
            vehicleListRequest.setClientid(Integer.parseInt(clientIDStr));
            vehicleListRequest.setEnterpriseCode(Integer.parseInt(enterpriseCodeStr));
            vehicleListRequest.setMno(mobileNoStr);

            Map<String, String> headers = new HashMap<>();
            headers.put("Content-Type", "application/json");
            headers.put("Authorization", "Bearer " + accessTokenStr);
            headers.put("tokenuserid", userIDStr);

            retrofitService.handleVehicleListAPIRequestCall(vehicleListRequest, headers).enqueue(new Callback<VehicleListResponse>() {
                @Override
                public void onResponse(Call<VehicleListResponse> call, Response<VehicleListResponse> response) {
                    try {
                        vehicleListResponse = response.body();
                        getAssetVehicleData();
                    } catch (Exception e) {
                        sl_device_status.stopShimmer();
                        sl_device_status.setVisibility(View.GONE);
                        assignDataToView();
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<VehicleListResponse> call, Throwable t) {
                    sl_device_status.stopShimmer();
                    sl_device_status.setVisibility(View.GONE);
                    assignDataToView();
                    t.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.getMessage();
        }

    }

    /**
     * Uses the cached vehicle list when it parses. Otherwise it falls back to the network request.
     */
    public final void callAssetVehicleListLocalDb() {
        String vehicleListResponseStr = (String) (Paper.book().read("vehicleListResponse"));

        if (vehicleListResponseStr != null && !vehicleListResponseStr.isEmpty()) {
            Gson gson = new GsonBuilder().serializeNulls().create();
            Type type = new TypeToken<VehicleListResponse>() {
            }.getType();
            vehicleListResponse = gson.fromJson(vehicleListResponseStr, type);
            if (vehicleListResponse != null) {
                getAssetVehicleData();
            } else {
                callAssetVehicleListApi();
            }
        } else
            callAssetVehicleListApi();

    }

    /**
     * Processes a vehicle list: passes assets to the host, re-caches the list, starts SIM
     * tracking, recomputes the total and provisioned device counts, subtracts under-maintenance
     * vehicles from the status counts, then draws.
     */
    public final void getAssetVehicleData() {
        try {
            checkAssetData(vehicleListResponse);
            List<String> provisionedPdIdsCountList = new ArrayList<>();
            if (vehicleListResponse != null) {
                // The old entries are deleted, then the full reply and its two sub-lists are
                // written again as JSON.
                Paper.book().delete("vehicleListResponse");
                Paper.book().delete("ASSET_LIST");
                Paper.book().delete("UNDER_MAINTENANCE_LIST");
                Paper.book().write("vehicleListResponse", new Gson().toJson(vehicleListResponse));
                Paper.book().write("ASSET_LIST", new Gson().toJson(vehicleListResponse.getAssetlist()));
                Paper.book().write("UNDER_MAINTENANCE_LIST", new Gson().toJson(vehicleListResponse.getUndermaintenancelist()));
            }
            if (vehicleListResponse != null && vehicleListResponse.getStatus() == 200) {
                if (vehicleListResponse.getAssetlist().size() > 0) {
                    // SIM tracking is requested only when the list has assets. Its reply later
                    // adds to the moving and stopped counts.
                    callSimTrakingStatusApi();
                    int totalDeviceCountInsideApi = 0;
                    // For total device and provisioned device
                    if (vehicleAndDeviceStatusCountResponse != null && vehicleAndDeviceStatusCountResponse.getData().getDeviceStatus() != null) {
                        provisionedPdIdsList.clear();
                        activePdIdsList.clear();
                        inActivePdIdsList.clear();
                        deviceStatusPdids.clear();
                        DeviceStatus deviceStatus = vehicleAndDeviceStatusCountResponse.getData().getDeviceStatus();
                        provisionedPdIdsList = deviceStatus.getProvisioned().getPdids();
                        activePdIdsList = deviceStatus.getActive().getPdids();
                        inActivePdIdsList = deviceStatus.getInactive().getPdids();
                        // addAll with a null id list throws into the same catch.
                        deviceStatusPdids.addAll(activePdIdsList);
                        deviceStatusPdids.addAll(inActivePdIdsList);
                        deviceStatusPdids.addAll(provisionedPdIdsList);
                        if (provisionedPdIdsList != null && deviceStatusPdids != null && deviceStatusPdids.size() > 0) {
                            // With assets [A, B, C] and device ids active [A], inactive [C],
                            // provisioned [D], the total is 2 and no provisioned match is found.
                            for (int k = 0; k < vehicleListResponse.getAssetlist().size(); k++) {
                                for (int j = 0; j < provisionedPdIdsList.size(); j++) {
                                    if (vehicleListResponse.getAssetlist().get(k).getPdid() != null && !vehicleListResponse.getAssetlist().get(k).getPdid().isEmpty())
                                        if (vehicleListResponse.getAssetlist().get(k).getPdid().equalsIgnoreCase(provisionedPdIdsList.get(j))) {
                                            provisionedPdIdsCountList.add(provisionedPdIdsList.get(j));
                                            break;
                                        }
                                }
                                for (int m = 0; m < deviceStatusPdids.size(); m++) {
                                    if (vehicleListResponse.getAssetlist().get(k).getPdid() != null && !vehicleListResponse.getAssetlist().get(k).getPdid().isEmpty())
                                        if (vehicleListResponse.getAssetlist().get(k).getPdid().equalsIgnoreCase(deviceStatusPdids.get(m))) {
                                            totalDeviceCountInsideApi += 1;
                                            break;
                                        }
                                }
                            }

                            // Under-maintenance vehicles count towards the devices too
                            if (vehicleListResponse.getUndermaintenancelist() != null && vehicleListResponse.getUndermaintenancelist().size() > 0)
                                for (int k = 0; k < vehicleListResponse.getUndermaintenancelist().size(); k++) {
                                    for (int j = 0; j < provisionedPdIdsList.size(); j++) {
                                        if (vehicleListResponse.getUndermaintenancelist().get(k).getPdid() != null && !vehicleListResponse.getUndermaintenancelist().get(k).getPdid().isEmpty())
                                            if (vehicleListResponse.getUndermaintenancelist().get(k).getPdid().equalsIgnoreCase(provisionedPdIdsList.get(j))) {
                                                provisionedPdIdsCountList.add(provisionedPdIdsList.get(j));
                                                break;
                                            }
                                    }
                                    for (int m = 0; m < deviceStatusPdids.size(); m++) {
                                        if (vehicleListResponse.getUndermaintenancelist().get(k).getPdid() != null && !vehicleListResponse.getUndermaintenancelist().get(k).getPdid().isEmpty())
                                            if (vehicleListResponse.getUndermaintenancelist().get(k).getPdid().equalsIgnoreCase(deviceStatusPdids.get(m))) {
                                                totalDeviceCountInsideApi += 1;
                                                break;
                                            }
                                    }
                                }
                        }

                        // The provisioned count is replaced only when at least one asset matched
                        // and the number differs. Otherwise the server's value stays.
                        if (provisionedPdIdsCountList.size() > 0 && provisionedDeviceCount != provisionedPdIdsCountList.size()) {
                            provisionedDeviceCount = provisionedPdIdsCountList.size();
                        }
                    }
                    // Replaces the server total whenever the list has assets. When device status
                    // is missing, the total becomes 0.
                    totalDeviceCount = totalDeviceCountInsideApi;
                }

                // An under-maintenance vehicle whose id is in allPdidsList and in, for example,
                // movingPdIdList reduces movingVehicleCount by one. Each status list is checked on
                // its own.
                if (allPdidsList != null && allPdidsList.size() > 0 && vehicleListResponse.getUndermaintenancelist() != null && vehicleListResponse.getUndermaintenancelist().size() > 0) {
                    // Take under-maintenance vehicles out of the moving, idle, stopped, not reporting and connection lost counts
                    for (int j = 0; j < vehicleListResponse.getUndermaintenancelist().size(); j++) {
                        if (allPdidsList.contains(vehicleListResponse.getUndermaintenancelist().get(j).getPdid())) {
                            if (movingPdIdList != null && movingPdIdList.size() > 0) {
                                if (movingPdIdList.contains(vehicleListResponse.getUndermaintenancelist().get(j).getPdid()))
                                    movingVehicleCount = movingVehicleCount - 1;

                            }

                            if (IdlePdIdList != null && IdlePdIdList.size() > 0) {
                                if (IdlePdIdList.contains(vehicleListResponse.getUndermaintenancelist().get(j).getPdid()))
                                    idleVehicleCount = idleVehicleCount - 1;
                            }

                            if (stoppedPdIdList != null && stoppedPdIdList.size() > 0) {
                                if (stoppedPdIdList.contains(vehicleListResponse.getUndermaintenancelist().get(j).getPdid()))
                                    stoppedVehicleCount = stoppedVehicleCount - 1;
                            }

                            if (notReportingPdIdList != null && notReportingPdIdList.size() > 0) {
                                if (notReportingPdIdList.contains(vehicleListResponse.getUndermaintenancelist().get(j).getPdid()))
                                    notReportingVehicleCount = notReportingVehicleCount - 1;
                            }

                            if (connectionLostPdIdList != null && connectionLostPdIdList.size() > 0) {
                                if (connectionLostPdIdList.contains(vehicleListResponse.getUndermaintenancelist().get(j).getPdid()))
                                    connectionLostVehicleCount = connectionLostVehicleCount - 1;

                            }
                        }
                    }
                }

            }
            // Draws first, then stops the device shimmer.
            assignDataToView();
            sl_device_status.stopShimmer();
            sl_device_status.setVisibility(View.GONE);
        } catch (Exception e) {
            sl_device_status.stopShimmer();
            sl_device_status.setVisibility(View.GONE);
            assignDataToView();
            e.printStackTrace();
        }
    }

    /**
     * Loads the "pdids" cache and passes the asset list to the host through
     * navigateToServiceActivity. With assets, this needs a non-empty pdidStrMA. Without assets,
     * the earlier assetList is passed whatever pdidStrMA holds.
     */
    public final void checkAssetData(VehicleListResponse vehicleListResponse) {
        try {
            if (vehicleListResponse != null) {
                if (vehicleListResponse.getAssetlist() != null && vehicleListResponse.getAssetlist().size() > 0) {
                    // The cast matches the ArrayList that callVehicleDeviceCountApi writes under
                    // this key.
                    allPdidsList = (ArrayList<String>) Paper.book().read("pdids");
                    // True only when pdidStrMA is neither null nor empty.
                    if (!(pdidStrMA == null || (pdidStrMA != null && pdidStrMA.isEmpty()))) {
                        List<Vehiclesystemstatus> vehiclesystemstatusList = new ArrayList<>();
                        navigateToServiceActivity(vehicleListResponse.getAssetlist(), vehiclesystemstatusList, allPdidsList, pdidStrMA);
                    }
                } else {
                    List<Vehiclesystemstatus> vehiclesystemstatusList = new ArrayList<>();
                    navigateToServiceActivity(assetList, vehiclesystemstatusList, allPdidsList, pdidStrMA);
                }
            } else {
                if (!(pdidStrMA == null || (pdidStrMA != null && pdidStrMA.isEmpty()))) {
                    List<Vehiclesystemstatus> vehiclesystemstatusList = new ArrayList<>();
                    navigateToServiceActivity(assetList, vehiclesystemstatusList, allPdidsList, pdidStrMA);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
