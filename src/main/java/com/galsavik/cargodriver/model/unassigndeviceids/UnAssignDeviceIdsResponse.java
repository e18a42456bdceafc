/*
 * Gson envelope of the unassigned device id reply: a boxed Integer status, a message and a list of
 * Data entries; any absent key leaves its field null, the list included.
 */
package com.galsavik.cargodriver.model.unassigndeviceids;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UnAssignDeviceIdsResponse {

    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("data")
    @Expose
    private List<Data> data;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Data> getData() {
        return data;
    }
}
