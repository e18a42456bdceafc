/*
 * Middle Gson layer: getData exposes the nested Data, while responsestatus has no getter.
 */
package com.galsavik.fleetowner.models.mqtt_credentials;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetMQTTCredentialsResponseData {

    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("responseStatus")
    @Expose
    private Responsestatus responsestatus;

    /**
     * Returns null if the inner data key was absent.
     */
    public Data getData() {
        return data;
    }
}
