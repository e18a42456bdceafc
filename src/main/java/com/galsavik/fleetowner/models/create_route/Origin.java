/*
 * Location payload the caller fills through setters for Gson to serialize; without getters, its
 * contents are visible only in the produced JSON.
 */
package com.galsavik.fleetowner.models.create_route;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class Origin {
    /**
     * Position is carried twice, as a coordinates list and as lat and lng; nothing links them, so
     * each must be set to match the other, and unset fields stay null.
     */
    @SerializedName("coordinates")
    @Expose
    private List<Double> coordinates;
    @SerializedName("lat")
    @Expose
    private Double lat;
    @SerializedName("lng")
    @Expose
    private Double lng;
    @SerializedName("loc")
    @Expose
    private String loc;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("pincode")
    @Expose
    private String pincode;

    public void setCoordinates(List<Double> coordinates) {
        this.coordinates = coordinates;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public void setLoc(String loc) {
        this.loc = loc;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }
}
