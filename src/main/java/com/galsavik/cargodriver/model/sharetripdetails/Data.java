/*
 * Groups the "mobilenos" and "emails" arrays of a trip-sharing lookup reply, whose elements have
 * matching fields. Either list stays null when its key is absent.
 */
package com.galsavik.cargodriver.model.sharetripdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("mobilenos")
    @Expose
    private List<Mobilenos> mobilenos = null;
    @SerializedName("emails")
    @Expose
    private List<Emails> emails = null;
}
