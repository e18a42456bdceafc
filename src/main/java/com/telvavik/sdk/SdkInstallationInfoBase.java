/*
 * Immutable record of nine values describing one SDK installation: its unique ID and generation
 * time, the SDK name and version, the app name, version and extra data, a software registration
 * ID, and further extra data. The fields are final and package-visible, so SdkInstallationInfo
 * reads them directly when it builds modified copies or JSON. The getters expose the same values
 * to other callers.
 */
package com.telvavik.sdk;

/**
 * Represents a unique SDK installation ID, SDK information, app information
 * and additional information.
 */
class SdkInstallationInfoBase {
    /** Unique installation ID. */
    final String uniqueId;

    /** Unique ID generation timestamp in seconds since epoch. */
    final long generationTimestampSeconds;

    /** SDK name. */
    final String sdkName;

    /** SDK version. */
    final String sdkVersion;

    /** Application name. */
    final String appName;

    /** Application version. */
    final String appVersion;

    /** Other application information. */
    final String appOtherInfo;

    /** Software registration ID. */
    final String softwareRegistrationId;

    /** Additional information. */
    final String otherInfo;

    /**
     * Copies each argument into its field without checking it, so null values are accepted here
     * and kept.
     */
    public SdkInstallationInfoBase(
            String uniqueId,
            long generationTimestampSeconds,
            String sdkName,
            String sdkVersion,
            String appName,
            String appVersion,
            String appOtherInfo,
            String softwareRegistrationId,
            String otherInfo
    ) {
        this.uniqueId = uniqueId;
        // Holds seconds, not milliseconds: SdkInstallationInfo fills it by dividing the current
        // millisecond time by 1000 and rounding.
        this.generationTimestampSeconds = generationTimestampSeconds;
        this.sdkName = sdkName;
        this.sdkVersion = sdkVersion;
        this.appName = appName;
        this.appVersion = appVersion;
        this.appOtherInfo = appOtherInfo;
        this.softwareRegistrationId = softwareRegistrationId;
        this.otherInfo = otherInfo;
    }

    public String getUniqueId() { return uniqueId; }
    public long getGenerationTimestampSeconds() { return generationTimestampSeconds; }
    public String getSdkName() { return sdkName; }
    public String getSdkVersion() { return sdkVersion; }
    public String getAppName() { return appName; }
    public String getAppVersion() { return appVersion; }
    public String getAppOtherInfo() { return appOtherInfo; }
    public String getSoftwareRegistrationId() { return softwareRegistrationId; }
    public String getOtherInfo() { return otherInfo; }

    @Override
    public String toString() {
        // String concatenation prints any null field as "null"; SdkInstallationInfo overrides this
        // method to return JSON instead.
        return "SdkInstallationInfoBase{" +
                "uniqueId=" + uniqueId +
                ",generationTimestampSeconds=" + generationTimestampSeconds +
                ",sdkName=" + sdkName +
                ",sdkVersion=" + sdkVersion +
                ",appName=" + appName +
                ",appVersion=" + appVersion +
                ",appOtherInfo=" + appOtherInfo +
                ",softwareRegistrationId=" + softwareRegistrationId +
                ",otherInfo=" + otherInfo +
                "}";
    }
}
