/*
 * A single route point with position, heading, timestamp, two speed readings and a speed label.
 * Only latitude and longitude have getters.
 */
package com.galsavik.fleetowner.models.device_triphistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LatLong {

    @SerializedName("latitude")
    @Expose
    private Double latitude;

    @SerializedName("longitude")
    @Expose
    private Double longitude;

    @SerializedName("heading")
    @Expose
    private Double heading;

    @SerializedName("ts")
    @Expose
    private Long ts;

    @SerializedName("kmphSpeed")
    @Expose
    private Double kmphSpeed;

    @SerializedName("speed")
    @Expose
    private Double speed;

    @SerializedName("speedMapping")
    @Expose
    private String speedMapping;

    /**
     * Returns a boxed value, which is null when the key is missing, so unboxing it to a double
     * would then throw.
     */
    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }
}
