/*
 * Gson request body holding a single pdid string, set through setPdid before serialization.
 */
package com.galsavik.fleetowner.models.mqtt_credentials;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetMQTTCredentialsRequest {

    @SerializedName("pdid")
    @Expose
    private String pdid;

    public void setPdid(String pdid) {
        this.pdid = pdid;
    }
}
