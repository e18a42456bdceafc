/*
 * Reads the signed-in user's identifiers and access token from the app's private preferences, then
 * uses them to call the geofence-assignment endpoint through the shared Retrofit service. The
 * constructor builds the service and loads the preferences once, so every later request uses that
 * snapshot. The request method is asynchronous: it returns at once, and the outcome arrives later
 * through the caller's CustomCallback, which receives either the parsed response or a failure
 * carrying the call and the cause.
 */
package com.galsavik.fleetowner.webservices;

import android.content.Context;
import android.content.SharedPreferences;

import com.galsavik.fleetowner.models.get_geofence_master_assigned.GetGeofenceMasterAssignedRequest;
import com.galsavik.fleetowner.models.get_geofence_master_assigned.GetGeofenceMasterAssignedResponse;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiCalls {

    /**
     * Preferences handle kept after getSharedPrefs so it can be re-read later; the string fields
     * below are copies taken at that moment, not live views.
     */
    public SharedPreferences sharedPreferences;
    public RetrofitService retrofitService;
    /**
     * Each stored value defaults to "" when its key is absent, so these fields are never null
     * after construction.
     */
    public String accessTokenStr = "";
    public String userIDStr = "";
    public String mobileNoStr = "";
    public Context context;
    public String clientIDStr = "";
    public String enterpriseCodeStr = "";
    public String adminUsernameStr = "";
    public String roleId = "";

    /**
     * The service is created before the preferences are read; neither step depends on the other,
     * but both must finish before any request method is called.
     */
    public ApiCalls(Context context) {
        this.context = context;
        retrofitService = ApiUtils.getRetrofitService(context);
        getSharedPrefs();
    }

    /**
     * Re-running this refreshes every cached field, which is needed if the token or user changes
     * after this object was built; a missing key leaves the matching field as "".
     */
    public final void getSharedPrefs() {
        sharedPreferences = context.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
        mobileNoStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_MOBILE", "");
        clientIDStr = sharedPreferences.getString("FLEET_OWNER_CLIENT_ID", "");
        enterpriseCodeStr = sharedPreferences.getString("FLEET_OWNER_ENTERPRISE_CODE", "");
        adminUsernameStr = sharedPreferences.getString("FLEET_OWNER_TO_ADMIN_USERNAME", "");
        roleId = sharedPreferences.getString("FLEET_OWNER_ROLE_ID", "");
    }

    /**
     * Sends the client ID and login ID in the body and auth headers built from the cached fields,
     * then reports the result asynchronously on the given callback.
     */
    public void getGeofenceMasterAssignedResponse(CustomCallback customCallback) {
        GetGeofenceMasterAssignedRequest geofenceMasterAssignedRequest = new GetGeofenceMasterAssignedRequest();
        geofenceMasterAssignedRequest.setClientID(clientIDStr);
        geofenceMasterAssignedRequest.setLoginID(userIDStr);

        Map<String, String> headerMap = new HashMap<>();
        // With no stored token this yields "Bearer " with nothing after it; the header is still
        // sent.
        String accessTokenHeaderStr = "Bearer " + accessTokenStr;
        headerMap.put("Content-Type", "application/json");
        headerMap.put("Authorization", accessTokenHeaderStr);
        // The same user ID goes both in the body as the login ID and in this header.
        headerMap.put("tokenuserid", userIDStr);

        Call<GetGeofenceMasterAssignedResponse> getGeofenceMasterAssignedResponseCall = retrofitService.handleGetGeofenceMasterAssignedRequestCall(geofenceMasterAssignedRequest, headerMap);
        // Retrofit runs the call in the background and, on Android, delivers onResponse or
        // onFailure on the main thread by default.
        getGeofenceMasterAssignedResponseCall.enqueue(new Callback<GetGeofenceMasterAssignedResponse>() {
            @Override
            public void onResponse(Call<GetGeofenceMasterAssignedResponse> call, Response<GetGeofenceMasterAssignedResponse> response) {
                // A non-2xx reply never reaches onSucess; a 401, for example, arrives as onFailure
                // with an exception whose message is "HTTP 401".
                if (!response.isSuccessful()) {
                    if (customCallback != null) {
                        customCallback.onFailure(call, new Exception("HTTP " + response.code()));
                    }
                    return;
                }
                GetGeofenceMasterAssignedResponse getGeofenceMasterAssignedResponse = response.body();
                // The parsed body is handed over whatever its status field says, and may be null
                // when the server sent an empty body.
                customCallback.onSucess(getGeofenceMasterAssignedResponse);
                if (getGeofenceMasterAssignedResponse != null && getGeofenceMasterAssignedResponse.getStatus() == 200) {
                    getGeofenceMasterAssignedResponse.getGeofence();
                }
            }

            @Override
            public void onFailure(Call<GetGeofenceMasterAssignedResponse> call, Throwable t) {
                // Network or parsing errors land here; the callback is notified before the stack
                // trace is printed.
                if (customCallback != null) {
                    customCallback.onFailure(call, t);
                }
                t.printStackTrace();
            }
        });
    }
}
