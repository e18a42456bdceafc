/*
 * Gson response carrying four lookup lists (countries, states, taxes, contractor kinds) plus a
 * message and a numeric status. Only the tax list, message and status have getters, so the other
 * three lists are reachable only through reflection.
 */
package com.galsavik.fleetowner.models.look_up_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LookUpDataResponse {

    @SerializedName("CountryDetails")
    @Expose
    private List<CountryDetails> countrydetails;
    @SerializedName("StateDetails")
    @Expose
    private List<StateDetails> statedetails;
    @SerializedName("TaxDetails")
    @Expose
    private List<TaxDetails> taxdetails;
    @SerializedName("ContractorKindDetails")
    @Expose
    private List<ContractorKindDetails> contractorkinddetails;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Primitive int, so a missing status key reads as 0.
     */
    @SerializedName("status")
    @Expose
    private int status;

    public List<TaxDetails> getTaxdetails() {
        return taxdetails;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
