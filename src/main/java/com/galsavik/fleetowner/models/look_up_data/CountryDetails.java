/*
 * Gson lookup row pairing an integer CountryID with its CountryName, as listed in
 * LookUpDataResponse.
 */
package com.galsavik.fleetowner.models.look_up_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CountryDetails {

    @SerializedName("CountryID")
    @Expose
    private int countryid;
    @SerializedName("CountryName")
    @Expose
    private String countryname;

}
