/*
 * Receives a five-key JSON object through Gson as plain strings. The annotations keep the JSON
 * names fixed if a Java field is renamed.
 */
package com.galsavik.cargodriver.model.createtrip.response;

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
    @SerializedName("display_name")
    @Expose
    private String display_name;
    @SerializedName("code")
    @Expose
    private String code;
}
