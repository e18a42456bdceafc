/*
 * Gson wrapper whose only content is the list under the JSON key "contractor_list", read back
 * through getContractorList.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new.contractors;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("contractor_list")
    @Expose
    private List<ContractorList> contractorList = null;

    public List<ContractorList> getContractorList() {
        return contractorList;
    }
}
