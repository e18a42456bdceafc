package com.galsavik.fleetowner.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Parcelable;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import com.galsavik.fleetowner.activities.AlertDetailsActivity;
import com.galsavik.fleetowner.activities.DeviceStatusDetailsActivity;
import com.galsavik.fleetowner.activities.FleetOwnerMainActivity;
import com.galsavik.fleetowner.activities.GeofenceStatusAlertDetailsActivity;
import com.galsavik.fleetowner.models.derived_alert_details.DerivedAlertCountsDetailsResponse;
import com.galsavik.fleetowner.models.derived_alert_details.GetDerivedAlertRequest;
import com.galsavik.fleetowner.models.get_drived_type.GetDrivedTypeRequest;
import com.galsavik.fleetowner.models.get_drived_type.GetDrivedTypeResponse;
import com.galsavik.fleetowner.models.harman_vehicle_list.Assetlist;
import com.galsavik.fleetowner.utils.CustomGoogleAnalyticsHelper;
import com.galsavik.fleetowner.webservices.RetrofitService;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DashboardNewFragment extends Fragment implements View.OnClickListener {
    public Context mcontext;
    public ArrayList<Assetlist> movingList = new ArrayList<>();
    public ArrayList<Assetlist> stoppedList = new ArrayList<>();
    public ArrayList<Assetlist> idleList = new ArrayList<>();
    public ArrayList<Assetlist> underMaintenanceList = new ArrayList<>();
    public ArrayList<Assetlist> connectionLostList = new ArrayList<>();
    public ArrayList<Assetlist> notInstalledList = new ArrayList<>();
    public ArrayList<Assetlist> notReportedList = new ArrayList<>();
    public ArrayList<Assetlist> allVehiclesList = new ArrayList<>();
    public RetrofitService retrofitService;
    public SharedPreferences sharedPreferences;
    /**
     * These values are all empty until getSharedPrefs loads them. Requests built before that send
     * blank ids and a bare "Bearer " token.
     */
    public String accessTokenStr = "", userIDStr = "", mobileNoStr = "", clientIDStr = "",
            enterpriseCodeStr = "", harmanAccessTokenStr = "", adminUsernameStr = "", roleId = "", userEntityList = "";
    public ArrayList<String> processedPdIds = new ArrayList<>();
    public boolean isLiteSimUser = false;

    /**
     * Fetches the first page of derived alerts of the given type, with up to 50 rows, and opens
     * the geofence alert screen if any come back. Any type other than "NO_GO_ZONE" (compared
     * ignoring case) is shown as a no-stoppage zone.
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
        // Every call in this class sends the same three headers: a JSON content type, the bearer
        // token and the user id.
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
                        // Retrofit returns a null body for non-2xx replies, so this status check
                        // only ever sees bodies that parsed successfully.
                        if (responseObj.getStatus() == 200) {
                            // An empty data list opens nothing, and the user stays on the
                            // dashboard.
                            if (responseObj.getDetails().getData().size() > 0) {
                                if (message.equalsIgnoreCase("NO_GO_ZONE")) {
                                    Intent intent = new Intent(mcontext, GeofenceStatusAlertDetailsActivity.class);
                                    // putParcelableArrayListExtra needs an ArrayList of Parcelable
                                    // items. If this cast fails, the exception goes to the catch
                                    // below, which skips the dismiss call.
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
                    // This runs on every path that does not throw, including a null body, a
                    // non-200 status and empty data.
                    dismissProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NonNull Call<DerivedAlertCountsDetailsResponse> call, @NonNull Throwable t) {
                // On a network or conversion failure, the dialog is closed and no screen is
                // opened.
                dismissProgressDialog();
                t.printStackTrace();
            }
        });
    }

    public final void gotoDeviceStatusAlerts(ArrayList<Assetlist> alertList, String type) {
        Intent intent = new Intent(mcontext, DeviceStatusDetailsActivity.class);
        intent.putExtra("TYPE", type);
        startActivity(intent);
    }

    /**
     * A count of zero or less opens nothing. PDID carries whatever processedPdIds holds at the
     * moment of the call.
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

    /**
     * This needs mcontext to be set first, and should run before any API call, because the request
     * headers and bodies read these fields. Missing keys fall back to "" or false.
     */
    public final void getSharedPrefs() {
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

    /**
     * The analytics event is sent on every call, even when the status matches nothing. Each
     * matched status asks the host activity to switch view, so getActivity() must be a
     * FleetOwnerMainActivity. All comparisons ignore case.
     */
    public final void navigateToVehicleStatusActivity(String status) {
        CustomGoogleAnalyticsHelper.sendEvent(getContext(), "Vehicle Status View", "Vehicle Status View", "Vehicle Status View");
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
     * Requests derived types for one fixed type id. A body status of 200 hands the whole response
     * to callDrievedApi, and anything else reports a geofence status error.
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
                    // An exception thrown inside callDrievedApi also lands here and is reported as
                    // a geofence status error.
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

}
