/*
 * Gson reads route_msg and route_sts from a reply into a message and an Integer status.
 */
package com.galsavik.fleetowner.models.add_alert;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Route {
    @SerializedName("route_msg")
    @Expose
    private String routeMsg;
    @SerializedName("route_sts")
    @Expose
    private Integer routeSts;
}
