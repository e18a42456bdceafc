/*
 * Receives a reply with a boxed status and a list of this package's Data under the data key.
 * getData returns null, not an empty list, when the key is missing.
 */
package com.galsavik.cargodriver.model.createtrip.getcargo_vehicles;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetCargoVehiclesResponse {

    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("data")
    @Expose
    private List<Data> data;

    public Integer getStatus() {
        return status;
    }

    public List<Data> getData() {
        return data;
    }
}
