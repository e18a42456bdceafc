/*
 * Gson response holding an Integer status and a details list of VehicalTypeDetailsModel entries;
 * both stay null when their keys are absent from the JSON.
 */
package com.galsavik.fleetowner.globalSetting.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class VehicalTypeDropDownResonse {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("details")
    @Expose
    private List<VehicalTypeDetailsModel> details;

    public Integer getStatus() {
        return status;
    }

    public List<VehicalTypeDetailsModel> getDetails() {
        return details;
    }
}
