/*
 * Maps a customer's mno, email and name to JSON keys of the same names; the fields are private
 * with no accessors, so they are reached only by reflection, as Gson does.
 */
package com.galsavik.fleetowner.models.add_customer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Customer {
    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("name")
    @Expose
    private String name;
}
