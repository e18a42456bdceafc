package com.galsavik.fleetowner.fragments;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;
import com.galsavik.fleetowner.models.dashboard_vehicle_count.DeviceConnectivityStatus;
import com.galsavik.fleetowner.models.dashboard_vehicle_count.VehicleAndDeviceStatusCountRequest;
import com.galsavik.fleetowner.models.dashboard_vehicle_count.VehicleAndDeviceStatusCountResponse;
import com.galsavik.fleetowner.models.harman_alerts.count.HarmanAlertCountResponse;
import com.galsavik.fleetowner.webservices.RetrofitService;

import io.paperdb.Paper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Dashboard screen that fetches vehicle, device and alert counts, keeps them in public fields and
 * redraws the summary views from those fields.
 */
public class DashboardNewFragment extends Fragment implements View.OnClickListener {
    public TextView deviceStatusRemovedCountTv;
    public ShimmerFrameLayout sl_device_status;
    public ShimmerFrameLayout sl_driving_behaviour_alerts;
    public ShimmerFrameLayout sl_geofencestatus_alerts;
    public ShimmerFrameLayout sl_sim_track_geofencestatus_alerts;
    public ShimmerFrameLayout sl_tripstatus;
    public ShimmerFrameLayout sl_vehicle_alerts;
    public ShimmerFrameLayout sl_vehicle_status;
    /**
     * When this list is null or empty, the vehicle count response stores its combined ID list
     * under the "pdids" key.
     */
    public ArrayList<String> allPdidsList = new ArrayList<>();
    public RetrofitService retrofitService;
    public String accessTokenStr = "";
    public String userIDStr = "";
    public String adminUsernameStr = "";

    /**
     * Vehicle counts by connectivity group; each is set from the latest status 200 response and is
     * 0 for a group that is absent or not positive.
     */
    public int movingVehicleCount = 0;
    public int idleVehicleCount = 0;
    public int stoppedVehicleCount = 0;
    public int notReportingVehicleCount = 0;
    public int connectionLostVehicleCount = 0;
    public int notInstalledVehicleCount = 0;

    //Devices Status
    public int totalDeviceCount = 0;
    public int activeDeviceCount = 0;
    public int inactiveDeviceCount = 0;
    public int provisionedDeviceCount = 0;


    public int accidenetDetentionCount = 0;
    public int overspeedingCount = 0;
    public int collisionWarningCount = 0;
    public int dtcCount = 0;
    public int ignitionAlertCount = 0;
    public int lowBatteryCount = 0;

    public int towalertCount = 0;
    public int dongleRemovalCount = 0;
    public int powerDisconnectCount = 0;
    public int powerConnectCount = 0;
    public int trafficLightViolationCount = 0;

    public int seatBeltComplianceCount = 0;
    public int driverDistractionCount = 0;
    public int driverFatigueCount = 0;
    public int panicButtonPressCount = 0;
    public int harshBrakingCount = 0;
    public int rapidAccelerationCount = 0;
    public int sharpTurnCount = 0;
    public int geofenceCount = 0;

    public int deviceLowBatteryCount = 0;
    public ArrayList<String> processedPdIds = new ArrayList<>();


    /**
     * Starts as an empty object so the field is non-null before the first response arrives.
     */
    public VehicleAndDeviceStatusCountResponse vehicleAndDeviceStatusCountResponse = new VehicleAndDeviceStatusCountResponse();


    /**
     * Shows and starts all seven placeholder shimmers; every shimmer field must already be bound
     * or this throws a NullPointerException.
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


    /* Calling Vehicle Device count Response*/

    public List<String> movingPdIdList = new ArrayList<>();
    /**
     * Vehicle IDs per connectivity group, replaced by the lists from each status 200 response.
     */
    public List<String> IdlePdIdList = new ArrayList<>();
    public List<String> stoppedPdIdList = new ArrayList<>();
    public List<String> notReportingPdIdList = new ArrayList<>();
    public List<String> connectionLostPdIdList = new ArrayList<>();


    /**
     * Fetches vehicle connectivity and device status counts, stores them in the fields above and
     * then continues from the local database or the API, depending on sycTypeStr.
     */
    public final void callVehicleDeviceCountApi(String sycTypeStr) {
        // The try only covers building and enqueueing the request; exceptions thrown later inside
        // the callbacks are not caught here.
        try {
            VehicleAndDeviceStatusCountRequest vehicleAndDeviceStatusCountRequest = new VehicleAndDeviceStatusCountRequest();
            vehicleAndDeviceStatusCountRequest.setAdminid(adminUsernameStr);
            vehicleAndDeviceStatusCountRequest.setLoginid(userIDStr);

            // Both count requests send the same three headers: a JSON content type, the bearer
            // access token and the user id under "tokenuserid".
            Map<String, String> headersMap = new HashMap<>();
            headersMap.put("Content-Type", "application/json");
            headersMap.put("Authorization", "Bearer " + accessTokenStr);
            headersMap.put("tokenuserid", userIDStr);

            Call<VehicleAndDeviceStatusCountResponse> vehicleDeviceCountResponseCall = retrofitService.handleVehicleDeviceCoutAPIRequestCall(vehicleAndDeviceStatusCountRequest, headersMap);
            vehicleDeviceCountResponseCall.enqueue(new Callback<VehicleAndDeviceStatusCountResponse>() {
                @Override
                public void onResponse(Call<VehicleAndDeviceStatusCountResponse> call, Response<VehicleAndDeviceStatusCountResponse> response) {
                    if (response != null) {
                        // The field is overwritten with the body even when it is null or not
                        // status 200, so code reading vehicleAndDeviceStatusCountResponse later
                        // must not assume it is non-null.
                        vehicleAndDeviceStatusCountResponse = response.body();
                        if (vehicleAndDeviceStatusCountResponse != null && vehicleAndDeviceStatusCountResponse.getStatus() == 200) {
                            // Collects the IDs from the moving, idle, stopped, not reporting and
                            // connection lost groups, in that order; not installed vehicles
                            // contribute a count but no IDs.
                            ArrayList<String> pdids = new ArrayList<>();
                            pdids.clear();
                            // This receives the freshly parsed response before the count fields
                            // and ID lists below are refreshed, so any of those fields it reads
                            // still hold the values from the previous call.
                            getPdIdsDataAPIHere(vehicleAndDeviceStatusCountResponse);


                            // The cached JSON copy of the whole response is replaced on every
                            // status 200 response, before the counts are read from it.
                            Paper.book().delete("vehicleDeviceCountResponse");
                            Paper.book().write("vehicleDeviceCountResponse", new Gson().toJson(vehicleAndDeviceStatusCountResponse));

                            if (vehicleAndDeviceStatusCountResponse.getData() != null) {
                                if (vehicleAndDeviceStatusCountResponse.getData().getDeviceConnectivityStatus() != null) {
                                    //Vehicle connectivitystatus
                                    DeviceConnectivityStatus deviceConnectivityStatus = vehicleAndDeviceStatusCountResponse.getData().getDeviceConnectivityStatus();
                                    if (deviceConnectivityStatus.getMoving() != null && deviceConnectivityStatus.getMoving().getCount() > 0) {
                                        movingVehicleCount = deviceConnectivityStatus.getMoving().getCount();
                                        // The previous list object is emptied before the field
                                        // points at the new one, so any other holder of the old
                                        // reference sees an empty list rather than stale IDs.
                                        movingPdIdList.clear();
                                        movingPdIdList = deviceConnectivityStatus.getMoving().getPdids();
                                        pdids.addAll(movingPdIdList);
                                    } else {
                                        // A missing group or a count of zero or less clears the
                                        // IDs and zeroes the count, so a group that disappears
                                        // from the response never keeps old values.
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

                                    // totalDeviceCount is reset but not summed here; active,
                                    // inactive and provisioned are kept as separate counts.
                                    totalDeviceCount = 0;
                                    // As with vehicle groups, a missing entry or a count of zero
                                    // or less becomes 0.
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

                                // The combined ID list is persisted only while allPdidsList is
                                // null or empty, so once that list holds IDs later refreshes leave
                                // the stored "pdids" entry as it was.
                                if (allPdidsList == null || allPdidsList.size() == 0) {
                                    Paper.book().delete("pdids");
                                    Paper.book().write("pdids", pdids);


                                }
                                // sycTypeStr must be non-null. Only "LocalDb", in any letter case,
                                // redraws the view here; the other branch leaves the redraw to the
                                // asset list call.
                                if (sycTypeStr.equalsIgnoreCase("LocalDb")) {
                                    callAssetVehicleListLocalDb();
                                    assignDataToView();
                                } else {
                                    callAssetVehicleListApi();

                                }


                            } else {
                                // With no data block, or below with a null body or a non-200
                                // status, the view is redrawn from the counts already held, so the
                                // screen leaves its loading state but shows the previous numbers.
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

                    // A network failure redraws with the previous counts, the same as a rejected
                    // response.
                    assignDataToView();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            assignDataToView();

        }
    }


    /**
     * Fetches alert counts and the processed IDs, stores them in the fields above and redraws the
     * alert views.
     */
    public final void callHarmanAlertsCountApi() {
        try {
            // The alert count endpoint takes the same admin and login ids as the vehicle count
            // endpoint, so the same request type is reused.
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

                    HarmanAlertCountResponse harmanAlertCountResponse = response.body();
                    if (harmanAlertCountResponse != null && harmanAlertCountResponse.getStatus() == 200) {
                        if (harmanAlertCountResponse.getElements() != null && harmanAlertCountResponse.getElements().getResponse() != null) {
                            com.galsavik.fleetowner.models.harman_alerts.count.Response response1 = harmanAlertCountResponse.getElements().getResponse();

                            // The previous list is emptied before being replaced; if the response
                            // carries no processed IDs the field becomes whatever
                            // getProcessedPdIds returns.
                            processedPdIds.clear();
                            processedPdIds = response1.getProcessedPdIds();

                            // Every alert count below is copied only when it is positive; zero or
                            // negative values from the server are stored as 0.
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

                                // This label is written directly in the callback, unlike the other
                                // counts, which are only shown when the views are redrawn below.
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

                    // All three views are redrawn even when the body is null or the status is not
                    // 200, in which case they show the counts from the previous successful call.
                    assigedvehicleDataView();
                    assigedDrivingBehaviourAlertsView();
                    assigendGeoFenceView();
                }

                @Override
                public void onFailure(Call<HarmanAlertCountResponse> call, Throwable t) {
                    t.printStackTrace();

                    // On failure only the vehicle and driving behaviour views are redrawn; the
                    // geofence view keeps what it already shows.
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



}
