/*
 * Holds a touchpoint location as a name, address parts and string coordinates. name has a getter
 * but no setter, so only Gson parsing JSON into the object fills it. landmark, city, state and
 * pincode can be set but not read back.
 */
package com.galsavik.cargodriver.model.createtrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TouchpointsLoc {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("addr")
    @Expose
    private String addr;

    @SerializedName("landmark")
    @Expose
    private String landmark;

    @SerializedName("city")
    @Expose
    private String city;

    @SerializedName("state")
    @Expose
    private String state;

    @SerializedName("pincode")
    @Expose
    private String pincode;

    /**
     * Coordinates are strings with a getter and a setter each, so a caller turning them into
     * numbers must handle null or non-numeric text.
     */
    @SerializedName("lat")
    @Expose
    private String lat;

    @SerializedName("lon")
    @Expose
    private String lon;

    public String getName() {
        return name;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }
}
