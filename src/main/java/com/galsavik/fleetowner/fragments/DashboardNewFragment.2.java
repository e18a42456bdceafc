package com.galsavik.fleetowner.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import com.galsavik.commons.utils.CommonRetrofitService;
import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.commons.utils.enable_menu.MenuDetails;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.activities.GeofenceSimTrackStatusAlertDetailsActivity;
import com.galsavik.fleetowner.interfaces.DashboardSeeAllStatusInterface;
import com.galsavik.fleetowner.interfaces.DashboardTripStatusInterface;
import com.galsavik.fleetowner.interfaces.DashboardVehicleStatusInterface;
import com.galsavik.fleetowner.interfaces.DrivingBhehaviourAlertsInterface;
import com.galsavik.fleetowner.interfaces.GeofenceStatussInterface;
import com.galsavik.fleetowner.interfaces.SimTrackGeofenceStatussInterface;
import com.galsavik.fleetowner.models.harman_alerts.Element;
import com.galsavik.fleetowner.models.harman_vehicle_list.Assetlist;
import com.galsavik.fleetowner.models.simtrack_geofence.Details;
import com.galsavik.fleetowner.models.vehiclealerts.VehicleAlertsCountVo;
import com.galsavik.fleetowner.utils.AppConstants;
import com.galsavik.fleetowner.utils.CustomGoogleAnalyticsHelper;
import com.galsavik.fleetowner.utils.Helper;
import com.galsavik.fleetowner.webservices.RetrofitService;

import io.paperdb.Paper;
import java.util.ArrayList;
import java.util.List;

/**
 * Dashboard screen that shows fleet counts (vehicle status, device status, driving-behaviour
 * alerts, geofence and trip counts). It reloads them on resume and then every five minutes while
 * the fragment is resumed. Taps on a count go through the listener fields below.
 */
public class DashboardNewFragment extends Fragment implements View.OnClickListener {
    public CommonRetrofitService commonRetrofitService;
    public Runnable periodicUpdate;
    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment, so the
     * refresh Runnable runs on that same thread.
     */
    public Handler handler = new Handler();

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
        // A new Runnable replaces periodicUpdate on every resume. autoRefreshDataStop removes only
        // the current one, so onPause must stop the chain before the next onResume starts another.
        periodicUpdate = new Runnable() {
            @Override
            public void run() {
                // If callApis throws, the postDelayed below is skipped and the cycle ends until
                // the next onResume.
                try {
                    callApis("Api");
                    // The Runnable reposts itself after each load: 5 * 60 * 1000 = 300000 ms,
                    // which is five minutes.
                    handler.postDelayed(periodicUpdate, 5 * 60 * 1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // post, not postDelayed, so the first reload happens as soon as the fragment resumes.
        handler.post(periodicUpdate);
    }

    /**
     * Starts every dashboard request at once. apiStatus is passed only to the asset call. mcontext
     * comes from onAttach, so this must run after attach.
     */
    public final void callApis(String apiStatus) {
        // With no connection nothing is requested and the shown counts stay as they were. The
        // timer still reposts, so the next tick tries again.
        if (InternetHelper.isConnectedToInternet(mcontext)) {
            // Shimmer starts and the lists are cleared before any request, so old rows are not
            // shown while new counts load.
            startShimmerAnimation();
            callDefaultAlets();
            hideDisableFucters();
            clearArrayListAdpter();
            Helper.calledJHSWorker();
            callUnauthorisedDrivingCountApi();
            callHarmanAlertsCountApi();
            // Trip counts are requested only when the trips menu entry is enabled.
            if (menuDetailsTrips.getStatus()) {
                if (isLiteSimUser) {
                    callIgnitionTripsCountApi();
                    callCargoTripsCounts();
                } else {
                    callIgnitionTripsCountApi();
                    callCargoTripsCounts();
                }
            }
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

    /**
     * Called from onPause, onStop and onDestroy. Repeating it is harmless because removing a
     * Runnable that is not queued does nothing. periodicUpdate is null until the first onResume.
     */
    public final void autoRefreshDataStop() {
        if (handler != null && periodicUpdate != null)
            handler.removeCallbacks(periodicUpdate);
    }

    public ArrayList<Assetlist> allVehiclesList = new ArrayList<>();
    public ArrayList<Element> accidentList = new ArrayList<>();
    public ArrayList<Element> sosList = new ArrayList<>();
    public ArrayList<Assetlist> connectedList = new ArrayList<>();
    public ArrayList<Assetlist> disconnectedList = new ArrayList<>();
    public ArrayList<Assetlist> deviceStatusTotalList = new ArrayList<>();
    public int outSideCount = 0;
    public int insideCount = 0;
    public RetrofitService retrofitService;

    public List<Details> simTrackGeofenceInsideCountResponseList = null;
    public List<com.galsavik.fleetowner.models.simtrack_geofence_outside.Details> simTrackGeofenceOutsideCountResponseList = null;
    public List<com.galsavik.fleetowner.models.simtrack_nogozone.Details> simTrackGeofenceNogozoneCountResponseList = null;

    public int detentionAlertCount = 0;
    public int geofenceSpeedViolationValue = 0;
    public int continuousDrivingValue = 0;
    public int accidentProneZoneValue = 0;
    /**
     * A double, not an int: it backs the "Unauthorised Distance (kms)" tile.
     */
    public double unauthorisedDistanceCount = 0;
    public Context mcontext;
    public int movingVehicleCount = 0;
    public int idleVehicleCount = 0;
    public int stoppedVehicleCount = 0;
    public int notReportingVehicleCount = 0;
    public int notInstalledVehicleCount = 0;
    public int underMaintenance = 0;
    public int totalDeviceCount = 0;
    public int activeDeviceCount = 0;
    public int inactiveDeviceCount = 0;
    public int provisionedDeviceCount = 0;
    public int overspeedingCount = 0;
    public int collisionWarningCount = 0;
    public int seatBeltComplianceCount = 0;
    public int driverDistractionCount = 0;
    public int driverFatigueCount = 0;
    public int harshBrakingCount = 0;
    public int rapidAccelerationCount = 0;
    public int sharpTurnCount = 0;
    public MenuDetails menuDetailsTrips = new MenuDetails();
    public boolean isLiteSimUser = false;

    /**
     * Rows are matched by their display label, ignoring case, so a label change in the adapter
     * data must be mirrored here. A details screen or request starts only when the matching count
     * is above zero.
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
                // Accident uses the size of accidentList rather than a separate counter.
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
                // These four tiles fetch their details by request on tap instead of opening a
                // screen with a stored count.
                if (continuousDrivingValue > 0) {
                    callContinuesAlertDetailsApi("CONTINUOUS_DRIVING");
                }
            } else if (vo.getVehicleAlertsName().equalsIgnoreCase("Geofence Speed Violation")) {
                if (geofenceSpeedViolationValue > 0) {
                    callGeofenceSpeedViolationAlertDetailsApi("GEOFENCE_SPEED_VIOLATION");
                }
            } else if (vo.getVehicleAlertsName().equalsIgnoreCase("Unauthorised Distance (kms)")) {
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
     * Inside, Outside and Accident Prone Zone check counts held by this fragment. No-Go Zone and
     * No Stoppage Zone check the count carried by the tapped row.
     */
    public GeofenceStatussInterface geofenceStatusInterface = new GeofenceStatussInterface() {
        @Override
        public void getGeofenceStatusAlertDetails(VehicleAlertsCountVo vo) {
            if (vo.getVehicleAlertsName().equalsIgnoreCase("Inside")) {
                if (insideCount > 0) {
                    callGetGeofenceInsideDashboardDetails("INSIDE");
                }
            } else if (vo.getVehicleAlertsName().equalsIgnoreCase("Outside")) {
                if (outSideCount > 0) {
                    callGetGeofenceDashboardDetails("OUTSIDE");
                }
            } else if (vo.getVehicleAlertsName().equalsIgnoreCase("No-Go Zone")) {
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

    /**
     * Trip tiles navigate without checking any count. The second argument is passed through
     * unchanged as a status code.
     */
    public DashboardTripStatusInterface dashboardTripStatusInterface = new DashboardTripStatusInterface() {
        @Override
        public void getVehicleAlertDetails(VehicleAlertsCountVo vo) {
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
                navigateToIgnitionTripSummaryActivity("54");
            }
        }
    };

    /**
     * A screen opens only when the tile's count is above zero. The lowercase keys are passed
     * unchanged to the status screen.
     */
    public DashboardVehicleStatusInterface dashboardVehicleStatusStatusInterface = new DashboardVehicleStatusInterface() {
        @Override
        public void getVehicleStatusDetails(VehicleAlertsCountVo vo) {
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
                // allVehiclesList is tested for null as well as size, unlike the int counters.
                if (allVehiclesList != null && allVehiclesList.size() > 0) {
                    navigateToVehicleStatusActivity("allvehicle");
                }
            }
        }
    };

    /**
     * Each device tile passes one of the lists held here together with its label, and only when
     * the matching count is positive.
     */
    public DashboardSeeAllStatusInterface dashboardSeeAllStatusInterface = new DashboardSeeAllStatusInterface() {
        @Override
        public void getGeofenceStatusAlertDetails(VehicleAlertsCountVo vo) {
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
            // Any exception while building the intent or starting the screen is caught and
            // printed, so a tap never crashes the dashboard.
            try {
                if (vo.getVehicleAlertsName().equalsIgnoreCase("Inside")) {
                    if (vo.getVehicleAlertsCount() > 0) {
                        // The count checked is the one on the tapped row, not the size of the list
                        // sent with it.
                        Intent intent = new Intent(mcontext, GeofenceSimTrackStatusAlertDetailsActivity.class);
                        // The raw cast needs the stored list to be an ArrayList or null. Otherwise
                        // a ClassCastException is thrown and swallowed by the catch below, and
                        // nothing opens. Each type uses its own extra key, and TYPE carries the
                        // row label.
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
        // Lets this fragment add entries to the options menu.
        setHasOptionsMenu(true);
        // Paper storage is initialised here, before the first data load and view setup in this
        // method.
        Paper.init(getContext());
        // Default alerts are loaded once on view creation, and again by callApis on every refresh.
        getDefaultAlertData();
        initViews(view);
        CustomGoogleAnalyticsHelper.sendEvent(getContext(), "Dashboard View", "Dashboard View", "Dashboard View");
        return view;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Stored for requests and intents. It stays set after the view is destroyed.
        mcontext = context;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The refresh stops as soon as the fragment leaves the foreground. onResume restarts it
        // and also reloads at once.
        autoRefreshDataStop();
    }
}
