/*
 * Vehicle name and rtono, read by Gson from the nested veh object. No accessors expose them.
 */
package com.galsavik.fleetowner.models.portabletracker_history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OnboardVehicleHistoryVehicle {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("rtono")
    @Expose
    private String rtono;
}
