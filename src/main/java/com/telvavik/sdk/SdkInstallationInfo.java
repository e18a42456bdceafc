package com.telvavik.sdk;

import androidx.annotation.NonNull;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Represents a unique SDK installation ID, SDK information, app information
 * and additional information.
 * <p>
 * The unique ID is generated with {@code java.util.UUID}.
 */
final class SdkInstallationInfo extends SdkInstallationInfoBase {

    /**
     * Create an instance of {@link SdkInstallationInfo} with an auto-generated unique ID.
     * @param sdkName SDK name.
     * @param sdkVersion SDK version.
     */
    public SdkInstallationInfo(@NonNull String sdkName, @NonNull String sdkVersion) {
        // A new installation gets a random UUID and the current time in whole seconds. For
        // example, 1700000000499 ms / 1e3 rounds to 1700000000, and 1700000000500 ms rounds to
        // 1700000001. The app fields, registration ID and other info start empty.
        this(
                UUID.randomUUID().toString(),
                Math.round(System.currentTimeMillis() / 1e3d),
                sdkName,
                sdkVersion,
                "",
                "",
                "",
                "",
                "");
    }

    /**
     * Private so the ID and timestamp come only from generation or from fromJson, never from
     * callers. Every argument must be non-null.
     */
    private SdkInstallationInfo(
            @NonNull String uniqueId,
            long generationTimestampSeconds,
            @NonNull String sdkName,
            @NonNull String sdkVersion,
            @NonNull String appName,
            @NonNull String appVersion,
            @NonNull String appOtherInfo,
            @NonNull String softwareRegistrationId,
            @NonNull String otherInfo
    ) {
        super(
                uniqueId,
                generationTimestampSeconds,
                sdkName,
                sdkVersion,
                appName,
                appVersion,
                appOtherInfo,
                softwareRegistrationId,
                otherInfo
        );
    }

    /**
     * Create an {@link SdkInstallationInfo} instance with the specified application details.
     *
     * @param appName       Application name.
     * @param appVersion    Application version.
     * @param appOtherInfo Application other data.
     * @return {@link SdkInstallationInfo} instance with the specified application details.
     */
    public SdkInstallationInfo withAppDetails(@NonNull String appName, @NonNull String appVersion, @NonNull String appOtherInfo) {
        // Returns a new instance and leaves this one unchanged. The ID, timestamp and registration
        // ID carry over.
        return new SdkInstallationInfo(
                uniqueId,
                generationTimestampSeconds,
                sdkName,
                sdkVersion,
                appName,
                appVersion,
                appOtherInfo,
                softwareRegistrationId,
                otherInfo);
    }

    /**
     * Create an {@link SdkInstallationInfo} instance with the specified {@code softwareRegistrationId}.
     *
     * @param softwareRegistrationId Software registration ID.
     * @return {@link SdkInstallationInfo} instance with the specified software registration ID.
     */
    public SdkInstallationInfo withSoftwareRegistrationId(@NonNull String softwareRegistrationId) {
        // Same copy pattern; only softwareRegistrationId differs from this instance.
        return new SdkInstallationInfo(
                uniqueId,
                generationTimestampSeconds,
                sdkName,
                sdkVersion,
                appName,
                appVersion,
                appOtherInfo,
                softwareRegistrationId,
                otherInfo);
    }

    /**
     * Convert this {@link SdkInstallationInfo} to JSON string.
     *
     * @return JSON string representing this {@link SdkInstallationInfo}, or an empty string on failure.
     */
    @Override
    @NonNull
    public String toString() {
        // Catches JSONException so toString never throws. Callers get an empty string on failure.
        try {
            return toJson();
        } catch (JSONException e) {
            return "";
        }
    }

    /**
     * Get a JSON string containing the {@link SdkInstallationInfo} object.
     *
     * @return A JSON string representing this {@link SdkInstallationInfo} object.
     * @throws JSONException in case of error creating the JSON object.
     */
    public String toJson() throws JSONException {
        JSONObject object = new JSONObject();
        // The key names here must match those read in fromJson; note the field is written as "id".
        // Renaming a key makes previously stored JSON unreadable.
        object.put("id", uniqueId);
        // Stored as a number of seconds and read back with getLong.
        object.put("generationTimestamp", generationTimestampSeconds);
        object.put("sdkName", sdkName);
        object.put("sdkVersion", sdkVersion);
        object.put("appName", appName);
        object.put("appVersion", appVersion);
        object.put("appOtherInfo", appOtherInfo);
        object.put("softwareRegistrationId", softwareRegistrationId);
        object.put("otherInfo", otherInfo);

        return object.toString();
    }

    /**
     * Create a {@link SdkInstallationInfo} instance from the given JSON string.
     *
     * @param json JSON string.
     * @return A {@link SdkInstallationInfo} instance from the given JSON string.
     * @throws JSONException in case of error parsing the JSON string.
     */
    public static SdkInstallationInfo fromJson(String json) throws JSONException {
        // Every key is required. A missing key, an empty string or malformed text all throw
        // JSONException.
        JSONObject object = new JSONObject(json);
        return new SdkInstallationInfo(
                object.getString("id"),
                object.getLong("generationTimestamp"),
                object.getString("sdkName"),
                object.getString("sdkVersion"),
                object.getString("appName"),
                object.getString("appVersion"),
                object.getString("appOtherInfo"),
                object.getString("softwareRegistrationId"),
                object.getString("otherInfo")
        );
    }
}
