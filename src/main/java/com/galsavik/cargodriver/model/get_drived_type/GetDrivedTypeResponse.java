package com.galsavik.cargodriver.model.get_drived_type;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetDrivedTypeResponse {

    @SerializedName("status")
    @Expose
    private Integer status;

    public Integer getStatus() {
        return status;
    }
}
