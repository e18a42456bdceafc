/*
 * Gson request body that carries a pdid and a list of trigger requests; it has setters only, so
 * Gson reads the fields when the object is serialized.
 */
package com.galsavik.fleetowner.mqtttrigger;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MqttTriggersRequest {

    @Expose
    @SerializedName("pdid")
    private String pdid;

    @Expose
    @SerializedName("triggerTypes")
    private List<TriggersRequest> triggerTypes;

    public void setPdid(String pdid) {
        this.pdid = pdid;
    }

    public void setTriggerTypes(List<TriggersRequest> triggerTypes) {
        this.triggerTypes = triggerTypes;
    }
}
