/*
 * Wraps one email address as a list element, written by Gson under the capitalised key EmailID.
 */
package com.galsavik.fleetowner.models.add_alert;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssignedEmailID {
    @SerializedName("EmailID")
    @Expose
    private String emailID;

    public void setEmailID(String emailID) {
        this.emailID = emailID;
    }
}
