/*
 * One device read from a vehicle's device list. Gson fills every annotated field, but only pdid
 * has a getter, so the other values, such as IMEI, ignition and geofence flags, are parsed and not
 * readable by callers.
 */
package com.galsavik.fleetowner.models.addvehicle_get_updateddate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Device {

    @SerializedName("imei")
    @Expose
    private String imei;
    @SerializedName("dongleState")
    @Expose
    private String donglestate;
    @SerializedName("imsi")
    @Expose
    private String imsi;
    @SerializedName("pdid")
    @Expose
    private String pdid;
    @SerializedName("clientmqttuser")
    @Expose
    private String clientmqttuser;
    @SerializedName("clientmqttpass")
    @Expose
    private String clientmqttpass;
    /**
     * These boolean fields stay false when their key is missing from the JSON.
     */
    @SerializedName("ignitionStatus")
    @Expose
    private boolean ignitionstatus;
    @SerializedName("milStatus")
    @Expose
    private boolean milstatus;
    @SerializedName("idle")
    @Expose
    private boolean idle;
    @SerializedName("geofenceBreach")
    @Expose
    private boolean geofencebreach;
    @SerializedName("authId")
    @Expose
    private String authid;

    public String getPdid() {
        return pdid;
    }
}
