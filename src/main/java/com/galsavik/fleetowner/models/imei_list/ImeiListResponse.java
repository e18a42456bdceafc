/*
 * Gson model for a list reply: a status, a message and a list of Data entries, where Data resolves
 * to a class in this same package. The list is null, not empty, when the data key is absent.
 */
package com.galsavik.fleetowner.models.imei_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ImeiListResponse {
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("data")
    @Expose
    private List<Data> data;
    @SerializedName("message")
    @Expose
    private String message;

    public int getStatus() {
        return status;
    }

    public List<Data> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
