/*
 * Holds a trip customer's "email", "mno" and "name" as Strings, mapped by Gson with no accessors.
 */
package com.galsavik.fleetowner.models.create_trip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Customer {

    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("name")
    @Expose
    private String name;

}
