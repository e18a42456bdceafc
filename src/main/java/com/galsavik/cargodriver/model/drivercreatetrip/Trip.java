/*
 * Maps trip-level keys to strings and a custom_field list; autostarttrip, autoendtrip and
 * getdriverconsent are typed String, not boolean, so Gson writes them as JSON text.
 */
package com.galsavik.cargodriver.model.drivercreatetrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Trip {

    @Expose
    @SerializedName("referenceid")
    private String referenceid;
    @Expose
    @SerializedName("autostarttrip")
    private String autostarttrip;
    @Expose
    @SerializedName("autoendtrip")
    private String autoendtrip;
    @Expose
    @SerializedName("getdriverconsent")
    private String getdriverconsent;
    @Expose
    @SerializedName("custom_field")
    private List<String> customField;
}
