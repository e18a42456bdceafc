/*
 * Gson model for one record of live SIM-tracking data, matching JSON keys to fields through
 * @SerializedName. It also nests the Switch and UserResponse models. Only the latitude and
 * longitude can be read back out, and both come as strings that callers must parse before using
 * them as coordinates.
 */
package com.galsavik.cargodriver.model.sim_tracking_livedata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Details {

    /**
     * Fields typed Object accept whatever JSON value arrives; Gson turns a JSON object into a map,
     * a number into a Double, and keeps null as null.
     */
    @SerializedName("tenant_id")
    @Expose
    private Object tenantId;
    @SerializedName("device_unique_id")
    @Expose
    private Object deviceUniqueId;
    @SerializedName("name")
    @Expose
    private Object name;
    @SerializedName("loc")
    @Expose
    private Object loc;
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lng")
    @Expose
    private String lng;
    @SerializedName("accuracy")
    @Expose
    private String accuracy;
    @SerializedName("carrier")
    @Expose
    private String carrier;
    /**
     * If the key is missing, the field stays at the primitive default of 0; an explicit JSON null
     * cannot be stored in an int.
     */
    @SerializedName("network_type")
    @Expose
    private int networkType;
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("vehiclenumber")
    @Expose
    private String vehiclenumber;
    @SerializedName("last_modified")
    @Expose
    private String lastModified;
    @SerializedName("drivername")
    @Expose
    private String drivername;
    @SerializedName("drivermobile")
    @Expose
    private String drivermobile;
    @SerializedName("driverid")
    @Expose
    private String driverid;
    @SerializedName("clientid")
    @Expose
    private String clientid;
    @SerializedName("consent_status")
    @Expose
    private String consentStatus;
    @SerializedName("device_type")
    @Expose
    private String deviceType;
    /**
     * Like networkType and v, this field holds 0 whenever the key is absent.
     */
    @SerializedName("simtrackdurationindays")
    @Expose
    private int simtrackdurationindays;
    @SerializedName("vehicle_tagname")
    @Expose
    private String vehicleTagname;
    @SerializedName("adminid")
    @Expose
    private String adminid;
    @SerializedName("simtrackstatus")
    @Expose
    private String simtrackstatus;
    @SerializedName("simtracktype")
    @Expose
    private String simtracktype;
    @SerializedName("simtrackdatetime")
    @Expose
    private String simtrackdatetime;
    @SerializedName("consent_created_on")
    @Expose
    private Object consentCreatedOn;
    @SerializedName("consent_expires_on")
    @Expose
    private Object consentExpiresOn;
    @SerializedName("simtrack_expires_date")
    @Expose
    private String simtrackExpiresDate;
    @SerializedName("simtrack_updatedtime")
    @Expose
    private String simtrackUpdatedtime;
    /**
     * The leading underscore is needed because switch is a reserved word in Java; the JSON key
     * stays "switch".
     */
    @SerializedName("switch")
    @Expose
    private Switch _switch;
    @SerializedName("user_response")
    @Expose
    private UserResponse userResponse;
    /**
     * Maps the "__v" key, which is kept as an int.
     */
    @SerializedName("__v")
    @Expose
    private int v;

    /**
     * Returns the raw string, or null when the response had no "lat" key.
     */
    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }
}
