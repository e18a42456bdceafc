/*
 * Paged reply payload: elements carries the trip groups, while page is filled by Gson but has no
 * getter here.
 */
package com.galsavik.fleetowner.models.device_triphistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeviceTripHistoryResponseData {

    @SerializedName("elements")
    @Expose
    private List<Element> elements ;

    @SerializedName("page")
    @Expose
    private Page page ;

    public List<Element> getElements() {
        return elements;
    }
}
