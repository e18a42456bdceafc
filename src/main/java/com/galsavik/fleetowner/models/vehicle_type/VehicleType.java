/*
 * Gson model for one vehicle type entry: an id, a display title and an image URL, all kept as
 * Strings.
 */
package com.galsavik.fleetowner.models.vehicle_type;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehicleType {

    @SerializedName("vehicle_id")
    @Expose
    private String vehicleId;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("image_url")
    @Expose
    private String imageUrl;

}
