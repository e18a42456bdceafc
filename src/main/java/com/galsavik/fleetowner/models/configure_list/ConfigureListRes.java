/*
 * Gson target for a reply carrying a list of ConfigureData, a status and a message.
 */
package com.galsavik.fleetowner.models.configure_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ConfigureListRes {
    @SerializedName("data")
    @Expose
    private List<ConfigureData> data;
    /**
     * Boxed Integer, unlike the int status in the other responses, so a missing status reads as
     * null rather than 0.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;

    public List<ConfigureData> getData() {
        return data;
    }

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
