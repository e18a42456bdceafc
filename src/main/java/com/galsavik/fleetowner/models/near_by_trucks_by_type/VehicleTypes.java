/*
 * One vehicle type in the by-type reply: type, v_typeid, icon and image strings, and a data list
 * of Data options.
 */
package com.galsavik.fleetowner.models.near_by_trucks_by_type;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VehicleTypes {
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("v_typeid")
    @Expose
    private String vTypeid;
    @SerializedName("veh_type_icon")
    @Expose
    private String vehTypeIcon;
    @SerializedName("veh_type_img")
    @Expose
    private String vehTypeImg;
    @SerializedName("data")
    @Expose
    private List<Data> data = null;

    /**
     * Unannotated Boolean starting false; an Expose-filtered Gson leaves it out of both reading
     * and writing.
     */
    public Boolean isChecked = false;
}
