/*
 * Holds the type, manufacturer and model of a vehicle as three Strings, set one at a time and sent
 * by Gson under the short keys vType, vManufacturer and vModel.
 */
package com.galsavik.fleetowner.globalSetting.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehicalTypeRequest {


    /**
     * Takes no arguments, so every field stays null until its setter runs.
     */
    public VehicalTypeRequest() {
    }

    @Expose
    @SerializedName("vType")
    private String vehicalType;

    @Expose
    @SerializedName("vManufacturer")
    private String vehicalnufacturer;

    @Expose
    @SerializedName("vModel")
    private String vehicalModel;


    public void setVehicalType(String vehicalType) {
        this.vehicalType = vehicalType;
    }

    public void setVehicalnufacturer(String vehicalnufacturer) {
        this.vehicalnufacturer = vehicalnufacturer;
    }

    public void setVehicalModel(String vehicalModel) {
        this.vehicalModel = vehicalModel;
    }
}
