/*
 * Wraps one mobile number as a list element, written by Gson under the key MobileNO, capital
 * letters included.
 */
package com.galsavik.fleetowner.models.add_alert;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssignedMobileNumber {
    @SerializedName("MobileNO")
    @Expose
    private String mobileNO;

    public void setMobileNO(String mobileNO) {
        this.mobileNO = mobileNO;
    }
}
