/*
 * Wrapper around the "contractor_list" JSON array, which Gson reads into ContractorList entries.
 * The list is null when the key is absent.
 */
package com.galsavik.cargodriver.model.createtrip.contractors;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {
    @SerializedName("contractor_list")
    @Expose
    private List<ContractorList> contractorList;
}
