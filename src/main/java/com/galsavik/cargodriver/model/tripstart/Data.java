/*
 * Gson target for trip start response data. Gson also fills regno and vehiclename, but only the
 * booking id list has a getter, which returns null when "bookingid" is absent.
 */
package com.galsavik.cargodriver.model.tripstart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("regno")
    @Expose
    private String regno;
    @SerializedName("vehiclename")
    @Expose
    private String vehiclename;
    @SerializedName("bookingid")
    @Expose
    private List<String> bookingid;

    public List<String> getBookingid() {
        return bookingid;
    }

}
