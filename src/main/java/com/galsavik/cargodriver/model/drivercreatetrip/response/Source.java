/*
 * Holds one source location of a trip response: contact details, address parts, coordinates, a
 * display name, and nested invoice and material lists. Gson sets each field by reflection from the
 * JSON key named in its @SerializedName, so a key missing from the JSON leaves that field null.
 */
package com.galsavik.cargodriver.model.drivercreatetrip.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Source {
    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("mno")
    @Expose
    private String mno;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("addr")
    @Expose
    private String addr;

    @SerializedName("landmark")
    @Expose
    private String landmark;

    @SerializedName("pincode")
    @Expose
    private String pincode;

    @SerializedName("city")
    @Expose
    private String city;

    @SerializedName("state")
    @Expose
    private String state;

    /**
     * Coordinates are typed as String, so any numeric work on lat and lon has to parse them first.
     */
    @SerializedName("lat")
    @Expose
    private String lat;

    @SerializedName("lon")
    @Expose
    private String lon;

    /**
     * The blank line does not matter: both annotations still bind to display_name, which reads the
     * key display_name unchanged.
     */
    @SerializedName("display_name")
    @Expose

    private String display_name;

    @SerializedName("invoices")
    @Expose
    private List<Invoices> invoices;

    @SerializedName("materials")
    @Expose
    private List<Materials> materials;
}
