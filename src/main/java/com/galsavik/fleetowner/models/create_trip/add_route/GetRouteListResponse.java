/*
 * Empty Gson response model, so any JSON read into it is discarded.
 */
package com.galsavik.fleetowner.models.create_trip.add_route;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetRouteListResponse {
}
