/*
 * Payload of GlobalSettingResponseModel: a list of Pagination entries and a list of Vehicle
 * records from the vehicleList key, each null when its key is absent.
 */
package com.galsavik.fleetowner.globalSetting.model.globalsettingactivitymodel;

import com.galsavik.fleetowner.globalSetting.model.Vehicle;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class Data {
    @SerializedName("pagination")
    @Expose
    private List<Pagination> pagination;
    @SerializedName("vehicleList")
    @Expose
    private List<Vehicle> vehicleList;

    public List<Pagination> getPagination() {
        return pagination;
    }

    public List<Vehicle> getVehicleList() {
        return vehicleList;
    }
}
