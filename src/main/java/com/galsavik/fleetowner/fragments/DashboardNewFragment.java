package com.galsavik.fleetowner.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.galsavik.commons.utils.CommonRetrofitService;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.commons.utils.enable_menu.MenuDetails;
import com.galsavik.commons.utils.model.DefaultAlertsData;
import com.galsavik.fleetowner.adapters.DashboardHomeListAdapter;
import com.galsavik.fleetowner.adapters.dashboard.DashBoardDrivingBhehaviourAlertsListAdapter;
import com.galsavik.fleetowner.adapters.dashboard.DashBoardVehicleAlertsListAdapter;
import com.galsavik.fleetowner.adapters.dashboard.DashboardGeoFenceStatusListAdapter;
import com.galsavik.fleetowner.adapters.dashboard.DashboardSimTrackGeoFenceStatusListAdapter;
import com.galsavik.fleetowner.adapters.dashboard.DashboardTripStatusListAdapter;
import com.galsavik.fleetowner.adapters.dashboard.DashboardVehicleStatustAdapter;
import com.galsavik.fleetowner.interfaces.VehicaleAlertsInterface;
import com.galsavik.fleetowner.models.accidentprozone.details.Data;
import com.galsavik.fleetowner.models.asset_alerts.AssetAlertList;
import com.galsavik.fleetowner.models.dashboard_vehicle_count.VehicleAndDeviceStatusCountResponse;
import com.galsavik.fleetowner.models.harman_alerts.Element;
import com.galsavik.fleetowner.models.harman_alerts.geofence.Elements;
import com.galsavik.fleetowner.models.harman_vehicle_list.Assetlist;
import com.galsavik.fleetowner.models.harman_vehicle_list.VehicleListResponse;
import com.galsavik.fleetowner.models.simtrack_geofence.Details;
import com.galsavik.fleetowner.models.token.AccessRights;
import com.galsavik.fleetowner.models.vehiclealerts.VehicleAlertsCountVo;
import com.galsavik.fleetowner.webservices.HarmanTokenRetrofitService;
import com.galsavik.fleetowner.webservices.RetrofitService;
import java.util.ArrayList;
import java.util.List;

/**
 * Dashboard screen. Holds the dashboard's shared state and the callback that routes
 * a tapped vehicle alert to its matching detail screen.
 */
public class DashboardNewFragment extends Fragment implements View.OnClickListener {
    public Context mcontext;
    public TextView vehicleAlerts,tripstatusAlertsTV,drivingBehaviourAlerts,geoFenceStatus;
    public TextView devicePowerConCountTv,devicePowerDisConCountTv;
    public List<VehicleAlertsCountVo> dashBoardVehileAlertsList = new ArrayList<>();
    public List<VehicleAlertsCountVo> dashBoardDrivingBehaviourAlertsList = new ArrayList<>();
    public List<VehicleAlertsCountVo> dashBoardTripStatusList = new ArrayList<>();
    public List<VehicleAlertsCountVo> dashboardGeofenceStatusAlertsList = new ArrayList<>();
    /**
     * Unlike the other alert lists this one starts as null, so any reader must check for null.
     */
    public List<Elements> getGeofenceAlertsDetailsList;
    public List<Element> sharpTurnAlertsDetailsList = new ArrayList<>();
    public List<Element> trafficRuleViolationAlertsDetailsList = new ArrayList<>();
    public List<Element> seatBeltComplianceAlertsDetailsList = new ArrayList<>();
    public List<Element> driverFatigueAlertsDetailsList = new ArrayList<>();
    public List<Element> driverDistractionAlertsDetailsList = new ArrayList<>();
    public SwipeRefreshLayout swipeRefreshLayout;
    public DashboardTripStatusListAdapter dashboardTripStatusListAdapter;
    public DashboardVehicleStatustAdapter dashboardVehicleStatusAdapter;
    public DashboardGeoFenceStatusListAdapter dashboardGeoFenceStatusListAdapter;
    public List<VehicleAlertsCountVo> noDatadashboardGeofenceStatusAlertsList = new ArrayList<>();
    public List<VehicleAlertsCountVo> noDatadashBoardTripStatusList = new ArrayList<>();
    public ArrayList<Assetlist> movingList = new ArrayList<>();
    public ArrayList<Assetlist> stoppedList = new ArrayList<>();
    public ArrayList<Assetlist> idleList = new ArrayList<>();
    public ArrayList<Assetlist> underMaintenanceList = new ArrayList<>();
    public ArrayList<Assetlist> connectionLostList = new ArrayList<>();
    public ArrayList<Assetlist> notInstalledList = new ArrayList<>();
    public ArrayList<Assetlist> notReportedList = new ArrayList<>();
    public ArrayList<String> allPdidsList = new ArrayList<>();
    public ArrayList<String> pdidsList = new ArrayList<>();
    public ArrayList<Assetlist> allVehiclesList = new ArrayList<>();
    public ArrayList<Element> accidentList = new ArrayList<>();
    public ArrayList<Element> collisonList = new ArrayList<>();
    public ArrayList<Element> overSpeedList = new ArrayList<>();
    public ArrayList<Element> sosList = new ArrayList<>();
    public ArrayList<Element> harshbrakingList = new ArrayList<>();
    public ArrayList<Element> rapidAccelerationList = new ArrayList<>();
    public List<Assetlist> assetList = new ArrayList<>();
    public SharedPreferences sharedPreferences;
    public RetrofitService retrofitService;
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
    public List<AssetAlertList> outsideList = new ArrayList<>();
    public List<AssetAlertList> insideList = new ArrayList<>();
    /**
     * These identity and token strings start empty rather than null, so string methods can be
     * called on them before they are loaded.
     */
    public String accessTokenStr = "";
    public String userIDStr = "";
    public String mobileNoStr = "";
    public String clientIDStr = "";
    public String enterpriseCodeStr = "";
    public String harmanAccessTokenStr = "";
    public String adminUsernameStr = "";
    public String roleId = "";
    /**
     * The no-argument Handler constructor binds to the Looper of the thread that creates the
     * fragment and throws if that thread has none.
     */
    public Handler handler = new Handler();
    public Runnable periodicUpdate;
    public String continuousDrivingStr = "", geofenceSpeedViolationStr = "", longIdlingStr = "", longStoppageStr = "",
            nightDrivingStr = "", routeDeviationStr = "", routeViolationStr = "", suddenStoppageStr = "", noGoZoneStr = "", noStoppageZoneStr = "",
            immobilizerStr = "";
    public String userEntityList = "";
    public String trackingIntrptStr = "";
    public String staBreach = "";
    public String unTracked = "";
    public String ssud = "";
    public String detentionAlertStr = "";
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

    public VehicleListResponse vehicleListResponse;
    public LinearLayout devicePowerConnectLL;
    public LinearLayout devicePowerDisconnectLL;
    public TextView deviceStatusRemovedCountTv;
    public LinearLayout deviceStatusRemovedLL;

    public View device_powerconnect_view;

    /**
     * All of these flags start false.
     */
    public boolean getGeofenceApiInsideFlage=false;
    public boolean cargoTripsCountsApiFlage=false;
    public boolean vehicleAssetApiFlage=false;
    public boolean getGeofenceApiFlage =false;
    public boolean vehicleBehaviourFlages=false;
    public String pdidStrMA="";

    public List<VehicleAlertsCountVo> dashboardSimGeofenceStatusAlertsList = new ArrayList<>();

    /**
     * These three lists and simTrackGeofenceProneZoneResponseList start as null rather than empty,
     * so code that reads them must check for null first.
     */
    public List<Details> simTrackGeofenceInsideCountResponseList=null;
    public List<com.galsavik.fleetowner.models.simtrack_geofence_outside.Details> simTrackGeofenceOutsideCountResponseList=null;
    public List<com.galsavik.fleetowner.models.simtrack_nogozone.Details> simTrackGeofenceNogozoneCountResponseList=null;

    public List<DefaultAlertsData> defaultAlertsDataList= new ArrayList<>();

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
     * Despite the Str suffix these counters are ints that start at 0. The route, idle, stoppage
     * and tracking branches above stay closed until a positive value is stored.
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
     * This is the only counter held as a double.
     */
    public double unauthorisedDistanceCount=0;

    public List<Data> simTrackGeofenceProneZoneResponseList=null;

    /**
     * offlineProgessbar starts as true.
     */
    public boolean offlineProgessbar=true;

    /**
     * All vehicle-status counters start at 0.
     */
    public int movingVehicleCount = 0,idleVehicleCount=0,
            stoppedVehicleCount=0,
            notReportingVehicleCount=0,connectionLostVehicleCount=0,
            notInstalledVehicleCount=0, underMaintenance =0;

    public int totalDeviceCount = 0,activeDeviceCount=0,inactiveDeviceCount=0,provisionedDeviceCount=0;

    /**
     * These counters gate the alert branches above. Each one starts at 0, so its alert cannot open
     * until a positive count is set.
     */
    public int accidenetDetentionCount = 0,overspeedingCount=0, collisionWarningCount=0,dtcCount=0,ignitionAlertCount=0,lowBatteryCount=0,
    towalertCount=0,dongleRemovalCount=0,powerDisconnectCount=0,powerConnectCount=0,trafficLightViolationCount=0,
    seatBeltComplianceCount=0,driverDistractionCount=0,driverFatigueCount=0,panicButtonPressCount=0,harshBrakingCount=0,
    rapidAccelerationCount=0, sharpTurnCount=0, geofenceCount=0,deviceLowBatteryCount=0;

    /**
     * processedPdIds and ignitionprocessedPdIds start empty.
     */
    public ArrayList<String> processedPdIds = new ArrayList<>();
    public ArrayList<String> ignitionprocessedPdIds = new ArrayList<>();

    public MenuDetails menuDetailsTrips = new MenuDetails();

    /**
     * This response object is created at declaration, so it is non-null before any load.
     */
    public VehicleAndDeviceStatusCountResponse vehicleAndDeviceStatusCountResponse=new VehicleAndDeviceStatusCountResponse();
    public AccessRights tripsCURD;

    public LinearLayout addTripLL;

    /**
     * The device-status and vehicle-status id lists start empty.
     */
    public List<String> provisionedPdIdsList = new ArrayList<>();
    public List<String> activePdIdsList = new ArrayList<>();
    public List<String> inActivePdIdsList = new ArrayList<>();

    public List<String> deviceStatusPdids = new ArrayList<>();

    public List<String> movingPdIdList = new ArrayList<>();
    public List<String> IdlePdIdList = new ArrayList<>();
    public List<String> stoppedPdIdList = new ArrayList<>();
    public List<String> notReportingPdIdList = new ArrayList<>();
    public List<String> connectionLostPdIdList = new ArrayList<>();

    public boolean isLiteSimUser = false;

    // Opens the detail screen for a tapped vehicle alert, when that alert has entries
    public VehicaleAlertsInterface vehicaleAlertsInterface = new VehicaleAlertsInterface() {
        // The callback reads the fragment's fields when the tap happens, not when it was created,
        // so it always uses the counts from the most recent load.
        @Override
        public void getVehicleAlertDetails(VehicleAlertsCountVo vo) {
            // Names are matched case-insensitively against fixed labels, so each label must equal
            // the name set on the tapped row apart from letter case. Only the first matching
            // branch runs, and a name that matches none leaves the tap without effect. Both vo and
            // its name must be non-null, because equalsIgnoreCase is called on the name itself.
            if (vo.getVehicleAlertsName().equalsIgnoreCase("Accident")) {
                // Accident is the only branch that opens its screen without checking a count, and
                // it always passes 0 as the count.
                gotoAlertDetails("Accident", 0, "ACCIDENT_DETECTION");
            } else if (vo.getVehicleAlertsName().equalsIgnoreCase("Harsh braking")) {
                // Each count-based branch opens its screen only when that counter is above zero,
                // so a zero or negative count makes the tap do nothing. The third argument is
                // passed on exactly as written, so keep its spelling, including the mixed-case
                // "TowAlert".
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
                try {
                    // Both the row's own count and geofenceCount must be above zero. Any exception
                    // thrown while opening is caught and printed, so a failure here cannot
                    // propagate out of the click callback.
                    if (vo.getVehicleAlertsCount() > 0 && geofenceCount > 0) {
                        // getGeofenceAlertsDetailsList has no initial value, so it may still be
                        // null when passed here if no geofence data has been loaded.
                        gotoGeofenceAlertDetails("Geofence", getGeofenceAlertsDetailsList, geofenceCount);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (vo.getVehicleAlertsName().equalsIgnoreCase("Route Deviation")) {
                // The derived alerts need both the tapped row's count and the fragment's own
                // counter to be above zero. They fetch their details through a call rather than
                // from lists held in this fragment.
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
                // STA Breach and Unauthorised Halt check only the row's count.
                // staBreachCountValueStr and ssudCountValueStr play no part in this decision.
                if (vo.getVehicleAlertsCount() > 0) {
                    callSTABreachAlertDetailsApi("STA_BREACH");
                }
            } else if (vo.getVehicleAlertsName().equalsIgnoreCase("Unauthorised Halt")) {
                if (vo.getVehicleAlertsCount() > 0) {
                    callAlSSUDertDetailsApi("SSUD");
                }
            } else if (vo.getVehicleAlertsName().equalsIgnoreCase("Untracked") && vo.getVehicleAlertsCount() > 0) {
                // Untracked goes through the same call as STA Breach and is told apart only by the
                // "UNTRACKED" key.
                callSTABreachAlertDetailsApi("UNTRACKED");
            }
        }
    };

}
