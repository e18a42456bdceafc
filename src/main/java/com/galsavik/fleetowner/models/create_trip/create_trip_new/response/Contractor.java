/*
 * Maps the contractor block of a trip response into five String fields; code, mno and name have
 * getters, while contractorId and display_name are bound by Gson but have no getter here.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Contractor {

    /**
     * Any key missing from the JSON makes its getter return null.
     */
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("contractorId")
    @Expose
    private String contractorId;
    @SerializedName("display_name")
    @Expose
    private String display_name;
    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("name")
    @Expose
    private String name;

    public String getCode() {
        return code;
    }

    public String getMno() {
        return mno;
    }

    public String getName() {
        return name;
    }
}
