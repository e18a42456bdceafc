/*
 * Logs the user out after a token expires, choosing the path from the CARGO_DRIVER_LOGGED_IN flag
 * in the shared preferences. Driver sessions are cleared on the device at once. Other sessions
 * first send a revoke-token request with the stored token and user id, and are cleared when that
 * call answers or fails. Both clearing paths wipe the preferences but keep the three face entries,
 * delete a local database, remove the FCM token, clear notifications, cancel work tagged
 * "LocationUpdate" and open LoginActivity. Static fields carry the preferences, editor, token,
 * user id and logout count between calls, so getLogout must run before the other methods.
 */
package com.galsavik.commons.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.work.WorkManager;

import com.google.gson.Gson;
import com.galsavik.commons.utils.model.revoketoken.RevokeTokenRequest;
import com.galsavik.commons.utils.model.revoketoken.RevokeTokenResponse;
import com.galsavik.commons.utils.webservice.CommanApiUtils;
import com.galsavik.commons.utils.webservice.CommanRetrofitService;
import com.galsavik.jiohumsafar.activities.LoginActivity;

import io.paperdb.Paper;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TokenExpireCommanLogout {

    /**
     * Set only by getLogout. Every other method here reads these two fields and fails on null if
     * called first.
     */
    public static SharedPreferences sharedPreferences;
    public static SharedPreferences.Editor sharedPreferencesEditor;
    public static String accesTokenOld = "";
    public static String userIDStr = "";
    /**
     * Counts finished logouts. Once it is above zero, clearing runs again only while a token is
     * still stored.
     */
    public static int logoutCount = 0;

    public static void getLogout(Context context) {

        try {
            sharedPreferences = context.getSharedPreferences("JIO_HUMSAFAR_PREFS", 0);   // 0 - for private mode
            sharedPreferencesEditor = sharedPreferences.edit();

            boolean isDriverLogin = sharedPreferences.getBoolean("CARGO_DRIVER_LOGGED_IN", false);

            if (isDriverLogin) {
                accesTokenOld = sharedPreferences.getString("CARGO_DRIVER_LOGGED_IN_ACCESS_TOKEN",
                        null);
                userIDStr = sharedPreferences.getString("CARGO_DRIVER_ADMIN_USER_ID",
                        "");
                // On the first logout the data is always cleared. On a later call, for example
                // after the earlier clear has removed the token key, accesTokenOld is null and
                // nothing happens.
                if (logoutCount == 0) {
                    clearDriverData(context);
                } else if (accesTokenOld != null && !accesTokenOld.isEmpty()) {
                    clearDriverData(context);
                }
            } else {
                accesTokenOld = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN",
                        null);

                userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID",
                        "");
                // The fleet-owner path does not clear anything here. Clearing happens in the
                // revoke callbacks once the server answers or the call fails.
                callRevokeTokenListApi(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void clearDriverData(Context context) {
        // These three values are read before the editor clears the store and are written back by
        // dataSaveFRRegister, so face registration survives logout.
        String trainFaceStrPassword = sharedPreferences.getString("FR_HASH_MAP", "");
        String trainFaceMobile = sharedPreferences.getString("TRAIN_FACE_PATH", "");
        String trainFaceMobileNo = sharedPreferences.getString("TRAIN_FACE_MOBILE_NO", "");

        //FCM Token Remove
        FcmRemover.fcmRemove();

        // Android applies clear() before any puts in the same edit at commit time, so the flag
        // written below stays in the emptied store.
        sharedPreferencesEditor.clear();
        sharedPreferencesEditor.commit();
        sharedPreferencesEditor.apply();
        sharedPreferencesEditor.putBoolean("CARGO_DRIVER_LOGGED_IN", false);
        sharedPreferencesEditor.commit();
        sharedPreferencesEditor.apply();
        // Removes the driver's local database. The fleet path deletes fleet_owner_db.db instead.
        context.deleteDatabase("cargo_driver_db.db");

        // Save face register data
        dataSaveFRRegister(trainFaceStrPassword, trainFaceMobile,
                trainFaceMobileNo, sharedPreferencesEditor);

        CallHelper.requestClearNotifications(context);
        // Cancel location work
        WorkManager.getInstance().cancelAllWorkByTag("LocationUpdate");
        // clearData opens the login screen and raises logoutCount, so it has to stay the last
        // step.
        clearData(context);
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TASK together with NEW_TASK removes the existing activities so Back
     * cannot return to them. NEW_TASK also lets a non-activity context start the screen.
     */
    public static void clearData(Context context) {
        Intent i1 = new Intent(context, LoginActivity.class);
        i1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i1);
        logoutCount++;
    }

    /**
     * Writes the three values through the given editor and commits. The second argument goes to
     * TRAIN_FACE_PATH, matching what the callers read from that key.
     */
    public static void dataSaveFRRegister(String trainFaceStrPassword,
                                          String trainFaceStrUser,
                                          String trainFaceMobileNo,
                                          SharedPreferences.Editor editor) {
        try {
            // Save face register data
            editor.putString("TRAIN_FACE_PATH", trainFaceStrUser);
            editor.putString("FR_HASH_MAP", trainFaceStrPassword);
            editor.putString("TRAIN_FACE_MOBILE_NO", trainFaceMobileNo);
            editor.commit();
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Sends the fleet owner's stored token and user id both in the body and as the Authorization
     * and tokenuserid headers. The call runs asynchronously, so getLogout returns before any
     * clearing takes place.
     */
    public static void callRevokeTokenListApi(final Context activity) {

        CommanRetrofitService commanRetrofitService = CommanApiUtils.getRetrofitService(activity);
        RevokeTokenRequest revokeTokenRequest = new RevokeTokenRequest();
        revokeTokenRequest.setUserid(userIDStr);
        revokeTokenRequest.setToken(accesTokenOld);
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Content-Type", "application/json");
        headerMap.put("Authorization", "Bearer " + accesTokenOld);
        headerMap.put("tokenuserid", userIDStr);
        String headerStr = "" + new Gson().toJson(headerMap);
        String loginRequest = "" + new Gson().toJson(revokeTokenRequest);
        Call<RevokeTokenResponse> call = commanRetrofitService.handleRevokeTokenAPIRequestCall(revokeTokenRequest, headerMap);
        call.enqueue(new Callback<RevokeTokenResponse>() {
            @Override
            public void onResponse(@NonNull Call<RevokeTokenResponse> call, @NonNull Response<RevokeTokenResponse> response) {
                RevokeTokenResponse revokeTokenResponse = response.body();
                String serverData = "" + new Gson().toJson(revokeTokenResponse);
                // The token is read again when the call ends, so a logout that finished in the
                // meantime leaves it null and the clear is skipped when logoutCount is above zero.
                accesTokenOld = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN",
                        null);
                if (logoutCount == 0) {
                    clearLoginData(activity);
                } else if (accesTokenOld != null && !accesTokenOld.isEmpty()) {
                    clearLoginData(activity);
                }
            }

            @Override
            public void onFailure(@NonNull Call<RevokeTokenResponse> call, @NonNull Throwable t) {
                // A failed revoke still logs out under the same rule. The user is also shown a
                // toast built from the error message and the request URL.
                accesTokenOld = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN",
                        null);
                if (logoutCount == 0) {
                    clearLoginData(activity);
                } else if (accesTokenOld != null && !accesTokenOld.isEmpty()) {
                    clearLoginData(activity);
                }
                t.printStackTrace();
                String apiFailedMessage = ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url());
                CustomToast.showLongToastMessage(activity, apiFailedMessage);
            }
        });

    }



    /**
     * Unlike clearDriverData, this does not write a false login flag after clearing. It also
     * empties the Paper store, which needs Paper.init before book() is used.
     */
    public static void clearLoginData(Context context) {
        try {
            String trainFaceStrPassword = sharedPreferences.getString("FR_HASH_MAP", "");
            String trainFaceMobile = sharedPreferences.getString("TRAIN_FACE_PATH", "");
            String trainFaceMobileNo = sharedPreferences.getString("TRAIN_FACE_MOBILE_NO", "");
            sharedPreferencesEditor.clear();
            sharedPreferencesEditor.commit();
            context.deleteDatabase("fleet_owner_db.db");
            Paper.init(context);
            Paper.book().destroy();
            // Save face register data
            dataSaveFRRegister(trainFaceStrPassword, trainFaceMobile,
                    trainFaceMobileNo, sharedPreferencesEditor);

            //FCM Token Remove
            FcmRemover.fcmRemove();
            CallHelper.requestClearNotifications(context);
            // Cancel location work
            WorkManager.getInstance().cancelAllWorkByTag("LocationUpdate");
            Intent i1 = new Intent(context, LoginActivity.class);
            i1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                    Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i1);
            logoutCount++;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the current face values back unchanged through the shared editor. If getLogout has
     * not run, sharedPreferences is null and the exception is caught and printed.
     */
    public static void dataSaveFRRegister() {
        try {
            String trainFaceStrPassword = sharedPreferences.getString("FR_HASH_MAP", "");
            String trainFaceMobile = sharedPreferences.getString("TRAIN_FACE_PATH", "");
            String trainFaceMobileNo = sharedPreferences.getString("TRAIN_FACE_MOBILE_NO", "");

            // Save face register data
            sharedPreferencesEditor.putString("TRAIN_FACE_PATH", trainFaceMobile);
            sharedPreferencesEditor.putString("FR_HASH_MAP", trainFaceStrPassword);
            sharedPreferencesEditor.putString("TRAIN_FACE_MOBILE_NO", trainFaceMobileNo);
            sharedPreferencesEditor.commit();
            sharedPreferencesEditor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
