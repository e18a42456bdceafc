/*
 * Holds the contractor block that Data reads from its contractor key. All five fields are Strings,
 * contractorId included, so an id sent as a JSON number is kept as its text.
 */
package com.galsavik.cargodriver.model.drivercreatetrip.response;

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
