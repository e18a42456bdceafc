/*
 * Keeps the SDK's persistent state in one private SharedPreferences file: the current installation
 * info as JSON, the info it replaced after a version change, a registration flag, the account ID,
 * and either user or vehicle details. The single instance is reached through getInstance. init
 * must run first, because every other method reads preferences, which stays null until then.
 * Changing the details or the SDK version clears the registration flag, and only
 * setSoftwareRegistrationId sets it to true.
 */
package com.telvavik.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mivono.android.navigationsystem.Logger;

import java.util.Objects;

import org.json.JSONException;

/**
 * SDK shared preferences.
 */
class SdkPreferences {
    private static final String PREFERENCES_FILE_NAME = "com.telvavik.sdk.preferences";
    private static final String KEY_INSTALLATION_INFO = "sdk_installation_info";
    private static final String KEY_IS_REGISTERED = "is_registered";
    private static final String KEY_PREVIOUS_INSTALLATION_INFO = "previous_installation_info";
    private static final String KEY_USER_DETAILS = "user_details";
    private static final String KEY_VEHICLE_DETAILS = "vehicle_details";
    private static final String KEY_ACCOUNT_ID = "account_id";

    private SharedPreferences preferences;

    private SdkPreferences() {
    }

    /**
     * The instance is created when Holder is first loaded, which the JVM does once and
     * thread-safely on the first call.
     */
    public static SdkPreferences getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Each call reopens the file and reruns the installation check, which uses the given name and
     * version.
     */
    public void init(@NonNull Context context, @NonNull String sdkName, @NonNull String sdkVersion) {
        preferences = context.getSharedPreferences(PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
        initSdkInstallationInfo(sdkName, sdkVersion);
    }

    public SdkInstallationInfo getSdkInstallationInfo() {
        try {
            // A missing or malformed entry, or one lacking any expected key, becomes a
            // RuntimeException, because fromJson reads every field with getString or getLong.
            return SdkInstallationInfo.fromJson(preferences.getString(KEY_INSTALLATION_INFO, ""));
        } catch (JSONException e) {
            throw new RuntimeException("failed to obtain SDK unique ID: " + e.getMessage());
        }
    }

    @Nullable
    public SdkInstallationInfo getPreviousSdkInstallationInfo() {
        try {
            // Returns null instead of throwing; this entry exists only between a version change
            // and the next successful registration.
            return SdkInstallationInfo.fromJson(preferences.getString(KEY_PREVIOUS_INSTALLATION_INFO, ""));
        } catch (JSONException e) {
            return null;
        }
    }

    public void setAppDetails(@NonNull String appName, @NonNull String appVersion, @NonNull String appOtherInfo) {
        // Only the app fields change; the ID, timestamp, SDK fields and registration ID carry
        // over, and the registration flag is left as it was.
        SdkInstallationInfo newInfo = getSdkInstallationInfo().withAppDetails(appName, appVersion, appOtherInfo);
        try {
            preferences.edit().putString(KEY_INSTALLATION_INFO, newInfo.toJson()).apply();
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    public void setVehicleDetails(@NonNull String accountId, @NonNull VehicleDetails vehicleDetails) {
        String currentAccountId = getAccountId();
        VehicleDetails currentVehicleDetails = getVehicleDetails();

        // Both the account and the details must match for the early return, so the same vehicle
        // under a new account still counts as a change. On the first call nothing is stored yet,
        // so the current value is null and the write always happens.
        if (Objects.equals(accountId, currentAccountId) &&
                Objects.equals(vehicleDetails, currentVehicleDetails)
        ) {
            Logger.LogD("Vehicle details have NOT changed");
            return;
        }

        Logger.LogD("Vehicle details have changed");
        try {
            // User and vehicle details exclude each other: storing vehicle details drops any
            // stored user details and clears the registration flag.
            preferences.edit()
                    .remove(KEY_USER_DETAILS)
                    .putString(KEY_ACCOUNT_ID, accountId)
                    .putString(KEY_VEHICLE_DETAILS, vehicleDetails.toJson())
                    .putBoolean(KEY_IS_REGISTERED, false)
                    .apply();
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    @Nullable
    public VehicleDetails getVehicleDetails() {
        try {
            return VehicleDetails.fromJson(preferences.getString(KEY_VEHICLE_DETAILS, ""));
        } catch (JSONException e) {
            return null;
        }
    }

    public void setUserDetails(@NonNull String accountId, @NonNull UserDetails userDetails) {
        String currentAccountId = getAccountId();
        UserDetails currentUserDetails = getUserDetails();

        if (Objects.equals(accountId, currentAccountId) &&
                Objects.equals(userDetails, currentUserDetails)
        ) {
            Logger.LogD("User details have NOT changed");
            return;
        }

        Logger.LogD("User details have changed");
        try {
            // Mirrors setVehicleDetails: stored vehicle details are removed and the registration
            // flag is cleared.
            preferences.edit()
                    .remove(KEY_VEHICLE_DETAILS)
                    .putString(KEY_ACCOUNT_ID, accountId)
                    .putString(KEY_USER_DETAILS, userDetails.toJson())
                    .putBoolean(KEY_IS_REGISTERED, false)
                    .apply();
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    @Nullable
    public UserDetails getUserDetails() {
        try {
            return UserDetails.fromJson(preferences.getString(KEY_USER_DETAILS, ""));
        } catch (JSONException e) {
            return null;
        }
    }

    public String getAccountId() {
        return preferences.getString(KEY_ACCOUNT_ID, "");
    }

    public boolean isSdkRegistered() {
        return preferences.getBoolean(KEY_IS_REGISTERED, false);
    }

    public void setSoftwareRegistrationId(@NonNull String softwareRegistrationId) {
        SdkInstallationInfo newInfo = getSdkInstallationInfo().withSoftwareRegistrationId(softwareRegistrationId);
        try {
            // Besides storing the ID, this edit also drops the previous installation info and
            // marks the SDK as registered.
            preferences.edit()
                    .remove(KEY_PREVIOUS_INSTALLATION_INFO)
                    .putString(KEY_INSTALLATION_INFO, newInfo.toJson())
                    .putBoolean(KEY_IS_REGISTERED, true)
                    .apply();
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    private void initSdkInstallationInfo(String sdkName, String sdkVersion) {
        String sdkInstallationInfoString = preferences.getString(KEY_INSTALLATION_INFO, "");
        SdkInstallationInfo currentSdkInstallationInfo = null;
        // An absent entry skips parsing; a corrupt one is logged and then treated as absent, so no
        // previous info is saved for it.
        if (!TextUtils.isEmpty(sdkInstallationInfoString)) {
            try {
                currentSdkInstallationInfo = SdkInstallationInfo.fromJson(sdkInstallationInfoString);
            } catch (JSONException e) {
                Logger.LogE("Failed to read existing SDK installation info", e);
            }
        }

        // A matching version keeps the existing ID, and the SDK name is not compared. Example:
        // with stored version 1.2 and an init call for 1.3, a new random ID is made, the old JSON
        // is saved as previous info and the registration flag is cleared.
        if (currentSdkInstallationInfo != null &&
                TextUtils.equals(currentSdkInstallationInfo.getSdkVersion(), sdkVersion)
        ) {
            // we are happy with the existing installation info
            return;
        }

        SdkInstallationInfo sdkInstallationInfo = new SdkInstallationInfo(sdkName, sdkVersion);
        Logger.LogD("Generated new SDK installation info: " + sdkInstallationInfo);

        SharedPreferences.Editor editor = preferences.edit();
        if (currentSdkInstallationInfo != null) {
            Logger.LogD("SdkPreferences", "SDK version changed");
            // The old entry is saved as the raw stored string, not serialized again.
            editor.putString(KEY_PREVIOUS_INSTALLATION_INFO, sdkInstallationInfoString)
                    .putBoolean(KEY_IS_REGISTERED, false);
        }

        try {
            editor.putString(KEY_INSTALLATION_INFO, sdkInstallationInfo.toJson());
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        // Every change goes through one editor and one apply, so the new info, the previous info
        // and the flag are written together.
        editor.apply();
    }

    public static final class Holder {
        private static final SdkPreferences INSTANCE = new SdkPreferences();

        private Holder() {
        }
    }
}
