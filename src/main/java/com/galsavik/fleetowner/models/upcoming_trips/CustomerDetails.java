/*
 * Holds a customer's mno and name, filled by Gson from the customer_details object of an upcoming
 * trip.
 */
package com.galsavik.fleetowner.models.upcoming_trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerDetails {

    @Expose
    @SerializedName("mno")
    private String mno;
    @Expose
    @SerializedName("name")
    private String name;


}
