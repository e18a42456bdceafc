/*
 * Request carrying three numeric selections, for manufacturer, model and vehicle type, sent under
 * vManufacturer, vModel and vType.
 */
package com.galsavik.fleetowner.models.add_vehicle_dropdown;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddVehicleDropdownRequest {

    @SerializedName("vManufacturer")
    @Expose
    private int vmanufacturer;

    /**
     * Writes vmodel, declared just below; parameter and field names differ, so no this prefix is
     * needed.
     */
    public void setVmodel(int modelId) {
        vmodel = modelId;
    }
    @SerializedName("vModel")
    @Expose
    private int vmodel;
    @SerializedName("vType")
    @Expose
    private int vtype;

    public void setVmanufacturer(int vmanufacturer) {
        this.vmanufacturer = vmanufacturer;
    }

    public void setVtype(int vtype) {
        this.vtype = vtype;
    }
}
