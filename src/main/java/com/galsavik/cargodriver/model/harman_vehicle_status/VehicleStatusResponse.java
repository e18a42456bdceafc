/*
 * Root Gson model of the vehicle status reply: a Page for paging and a list of Elements entries.
 */
package com.galsavik.cargodriver.model.harman_vehicle_status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VehicleStatusResponse {
    @SerializedName("page")
    @Expose
    private Page page;
    @SerializedName("elements")
    @Expose
    private List<Elements> elements;
}
