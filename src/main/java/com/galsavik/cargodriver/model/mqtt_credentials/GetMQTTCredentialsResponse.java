/*
 * Top-level Gson model of the credentials reply; data is the only readable part, leading through
 * devices and vehicles to each device's MQTT user and password.
 */
package com.galsavik.cargodriver.model.mqtt_credentials;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetMQTTCredentialsResponse {

    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("responseStatus")
    @Expose
    private Responsestatus responsestatus;

    public Data getData( ) {
        return data;
    }


}
