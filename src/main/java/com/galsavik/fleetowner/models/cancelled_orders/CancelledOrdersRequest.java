/*
 * Request body for the cancelled-orders query, serialized by Gson with the customer mobile number
 * under cus_mno and the user id under userid.
 */
package com.galsavik.fleetowner.models.cancelled_orders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CancelledOrdersRequest {
    @SerializedName("cus_mno")
    @Expose
    private String cusMno;
    @SerializedName("userid")
    @Expose
    private String userid;


}
