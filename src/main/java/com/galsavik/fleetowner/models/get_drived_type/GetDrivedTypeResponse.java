/*
 * Reads a reply holding an int status and a list of Data entries; status defaults to 0 and data to
 * null when missing.
 */
package com.galsavik.fleetowner.models.get_drived_type;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class GetDrivedTypeResponse {
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("data")
    @Expose
    private List<Data> data;

    public int getStatus() {
        return status;
    }

    public List<Data> getData() {
        return data;
    }
}
