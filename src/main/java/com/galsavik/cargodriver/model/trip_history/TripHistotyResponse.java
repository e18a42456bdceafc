/*
 * Gson target for the trip history reply from HarmanTokenRetrofitService: a list of Element
 * entries plus a Page object taken from the harman_vehicle_status package.
 */
package com.galsavik.cargodriver.model.trip_history;

import com.galsavik.cargodriver.model.harman_vehicle_status.Page;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TripHistotyResponse {

    @SerializedName("elements")
    @Expose
    private List<Element> elements;

    @SerializedName("page")
    @Expose
    private Page page;

    public List<Element> getElements() {
        return elements;
    }

    public Page getPage() {
        return page;
    }
}
