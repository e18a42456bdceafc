/*
 * One vehicle entry whose four string fields map to the JSON keys given, plus a selection flag.
 */
package com.galsavik.fleetowner.models.vehicle_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehicleList {

    public boolean isSelected = false;
    @SerializedName("vehicleName")
    @Expose
    private String vehicleName;
    @SerializedName("eta")
    @Expose
    private String eta;
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("vehicleImage")
    @Expose
    private String vehicleImage;
}
