/*
 * Gson model for one device entry inside a credentials-reply vehicle, mapping camelCase JSON keys
 * such as dongleState, lastAccessDate and authId onto lowercase fields. Its status flags are
 * primitive booleans, so an absent key leaves them false, while absent string keys leave null.
 * Only clientmqttuser and clientmqttpass can be read from outside, reached through the data,
 * devices, vehicle and device getters.
 */
package com.galsavik.cargodriver.model.mqtt_credentials;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Device {
    @SerializedName("pdid")
    @Expose
    private String pdid;
    @SerializedName("imei")
    @Expose
    private String imei;
    @SerializedName("dongleState")
    @Expose
    private String donglestate;
    @SerializedName("lastAccessDate")
    @Expose
    private String lastaccessdate;
    @SerializedName("authId")
    @Expose
    private String authid;
    @SerializedName("idle")
    @Expose
    private boolean idle;
    @SerializedName("geofenceBreach")
    @Expose
    private boolean geofencebreach;
    @SerializedName("ignitionStatus")
    @Expose
    private boolean ignitionstatus;
    @SerializedName("milStatus")
    @Expose
    private boolean milstatus;
    @SerializedName("clientmqttuser")
    @Expose
    private String clientmqttuser;
    @SerializedName("clientmqttpass")
    @Expose
    private String clientmqttpass;

    /**
     * Returns whatever Gson parsed, or null if the reply lacked the key.
     */
    public String getClientmqttpass( ) {
        return clientmqttpass;
    }

    public String getClientmqttuser( ) {
        return clientmqttuser;
    }
}
