/*
 * Gson lookup row pairing an integer StateID with its StateName, as listed in LookUpDataResponse.
 */
package com.galsavik.fleetowner.models.look_up_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StateDetails {

    @SerializedName("StateID")
    @Expose
    private int stateid;
    @SerializedName("StateName")
    @Expose
    private String statename;
}
