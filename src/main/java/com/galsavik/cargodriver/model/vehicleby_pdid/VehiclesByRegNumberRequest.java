/*
 * Request body looking up a vehicle by registration number and booking id, with an alert time
 * string. Callers fill the three fields through setters before Gson writes them under the
 * annotated keys.
 */
package com.galsavik.cargodriver.model.vehicleby_pdid;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehiclesByRegNumberRequest {

    @SerializedName("alerttime")
    @Expose
    private String alerttime;
    @SerializedName("regno")
    @Expose
    private String regno;
    @SerializedName("bookingid")
    @Expose
    private String bookingid;

    public void setAlerttime(String alerttime) {
        this.alerttime = alerttime;
    }

    public void setRegno(String regno) {
        this.regno = regno;
    }

    public void setBookingid(String bookingid) {
        this.bookingid = bookingid;
    }

}
