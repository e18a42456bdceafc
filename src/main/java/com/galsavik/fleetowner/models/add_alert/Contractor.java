/*
 * Gson reads the contractor_msg and contractor_sts keys of a reply into a message and an Integer
 * status.
 */
package com.galsavik.fleetowner.models.add_alert;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Contractor {
    @SerializedName("contractor_msg")
    @Expose
    private String contractorMsg;
    @SerializedName("contractor_sts")
    @Expose
    private Integer contractorSts;
}
