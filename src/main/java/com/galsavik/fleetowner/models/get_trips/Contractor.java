/*
 * Contractor entry from the trip JSON; every field is a String, so any key missing from the
 * response leaves that field null rather than empty, and contractorId alone uses a camelCase key.
 */
package com.galsavik.fleetowner.models.get_trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Contractor {
    @SerializedName("contractorId")
    @Expose
    private String contractorId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("display_name")
    @Expose
    private String display_name;
}
