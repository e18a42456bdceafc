/*
 * Top of the response parsed by Gson: data leads to devices, then vehicles, then each vehicle's
 * devices; responseStatus is parsed but has no getter.
 */
package com.galsavik.fleetowner.models.addvehicle_get_updateddate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetAddVehicelDateUpdateResponseData {

    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("responseStatus")
    @Expose
    private Responsestatus responsestatus;

    public Data getData() {
        return data;
    }
}
