/*
 * Request body for the fleet-usage graph; clientid and enterprise_code are boxed Integers, so if
 * never assigned they stay null instead of defaulting to 0, and no setters exist.
 */
package com.galsavik.fleetowner.models.bar_graph_fleetusage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BarFleetUsageRequest {
    @SerializedName("userid")
    @Expose
    private String userid;
    @SerializedName("adminid")
    @Expose
    private String adminid;
    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("clientid")
    @Expose
    private Integer clientid;
    @SerializedName("enterprise_code")
    @Expose
    private Integer enterpriseCode;

}
