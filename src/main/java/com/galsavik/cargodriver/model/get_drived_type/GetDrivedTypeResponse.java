/*
 * Holds a Gson-parsed reply made of a numeric status and a list of Data items, both read through
 * getters.
 */
package com.galsavik.cargodriver.model.get_drived_type;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetDrivedTypeResponse {

    /**
     * Boxed Integer, so a reply without "status" leaves it null rather than 0.
     */
    @SerializedName("status")
    @Expose
    private Integer status;

    public Integer getStatus() {
        return status;
    }

    @SerializedName("data")
    @Expose
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }
}
