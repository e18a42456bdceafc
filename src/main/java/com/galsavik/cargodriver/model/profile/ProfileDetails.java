/*
 * One driver profile record from the "data" array of a profile reply, filled by Gson from
 * PascalCase JSON keys with a nested vehicle object. Most fields are strings, so dates and numbers
 * in them arrive as unparsed text. A few are ints that fall back to 0 when absent. Callers read
 * the record through getFirstName and getVehicle.
 */
package com.galsavik.cargodriver.model.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileDetails {

    @SerializedName("AadhaarNumber")
    @Expose
    private String aadhaarNumber;
    @SerializedName("Address")
    @Expose
    private String address;
    @SerializedName("BadgeNo")
    @Expose
    private String badgeNo;
    /**
     * Int-typed keys like this read 0 whether the key is absent, null or actually 0, so those
     * cases cannot be told apart.
     */
    @SerializedName("C_ID")
    @Expose
    private int cId;
    @SerializedName("Comments")
    @Expose
    private String comments;
    @SerializedName("ContractorID")
    @Expose
    private String contractorID;
    @SerializedName("DateUpdated")
    @Expose
    private String dateUpdated;
    @SerializedName("DeviceID")
    @Expose
    private String deviceID;
    @SerializedName("DriverCategory")
    @Expose
    private int driverCategory;
    @SerializedName("DriverID")
    @Expose
    private String driverID;
    @SerializedName("Driversts")
    @Expose
    private String driversts;
    @SerializedName("Email")
    @Expose
    private String email;
    @SerializedName("Enterprisecode")
    @Expose
    private int enterprisecode;
    @SerializedName("FirstName")
    @Expose
    private String firstName;
    @SerializedName("ImageURL")
    @Expose
    private String imageURL;
    @SerializedName("IMEI")
    @Expose
    private String imei;
    @SerializedName("IsActive")
    @Expose
    private int isActive;
    @SerializedName("LastName")
    @Expose
    private String lastName;
    /**
     * Kept as text, so any date comparison has to parse it first.
     */
    @SerializedName("LicenseExpiryDate")
    @Expose
    private String licenseExpiryDate;
    @SerializedName("LicenseNumber")
    @Expose
    private String licenseNumber;
    @SerializedName("MobileNumber")
    @Expose
    private String mobileNumber;
    @SerializedName("ModuleType")
    @Expose
    private String moduleType;
    @SerializedName("MultipleFiles")
    @Expose
    private String multipleFiles;
    @SerializedName("PANNumber")
    @Expose
    private String panNumber;
    @SerializedName("SIMTrackStatus")
    @Expose
    private String simTrackStatus;
    @SerializedName("SIMTrackdatetime")
    @Expose
    private String simTrackDatetime;
    @SerializedName("SIMTrackdurationdays")
    @Expose
    private String simTrackDurationDays;
    @SerializedName("SourceType")
    @Expose
    private int sourceType;
    /**
     * The key is lowercase, unlike its neighbours; the nested JSON object becomes a Vehicle, and a
     * missing key leaves this null.
     */
    @SerializedName("vehicle")
    @Expose
    private Vehicle vehicle;
    @SerializedName("Version")
    @Expose
    private String version;


    @SerializedName("DType")
    @Expose
    private String dType;


    public String getFirstName() {
        return firstName;
    }


    public Vehicle getVehicle() {
        return vehicle;
    }
}
