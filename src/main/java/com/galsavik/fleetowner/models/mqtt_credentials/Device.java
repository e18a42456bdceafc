/*
 * Gson model of one device entry: identifiers, status flags, text fields and a pair of MQTT
 * credential strings. Only the two credential strings have getters, so the rest is reachable only
 * through reflection.
 */
package com.galsavik.fleetowner.models.mqtt_credentials;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Device {

    @SerializedName("pdid")
    @Expose
    private String pdid;
    @SerializedName("imei")
    @Expose
    private String imei;
    /**
     * Primitive booleans, so each absent flag reads as false.
     */
    @SerializedName("ignitionStatus")
    @Expose
    private boolean ignitionstatus;
    @SerializedName("idle")
    @Expose
    private boolean idle;
    @SerializedName("geofenceBreach")
    @Expose
    private boolean geofencebreach;
    @SerializedName("milStatus")
    @Expose
    private boolean milstatus;
    @SerializedName("dongleState")
    @Expose
    private String donglestate;
    @SerializedName("lastAccessDate")
    @Expose
    private String lastaccessdate;
    @SerializedName("authId")
    @Expose
    private String authid;
    /**
     * Reached from a response by getData().getData().getDevices().getVehicle(), then getDevice()
     * on a chosen vehicle.
     */
    @SerializedName("clientmqttuser")
    @Expose
    private String clientmqttuser;
    @SerializedName("clientmqttpass")
    @Expose
    private String clientmqttpass;

    public String getClientmqttpass() {
        return clientmqttpass;
    }

    public String getClientmqttuser() {
        return clientmqttuser;
    }
}
