/*
 * Request body carrying a user id and the "cus_mno" string for the new-orders call.
 */
package com.galsavik.fleetowner.models.new_orders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewOrdersRequest {

    @SerializedName("userid")
    @Expose
    private String userid;
    @SerializedName("cus_mno")
    @Expose
    private String cusMno;

}
