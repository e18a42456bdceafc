/*
 * Gson reads the consignee_msg and consignee_sts keys of a reply into a message and an Integer
 * status.
 */
package com.galsavik.fleetowner.models.add_alert;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Consignee {
    @SerializedName("consignee_msg")
    @Expose
    private String consigneeMsg;
    @SerializedName("consignee_sts")
    @Expose
    private Integer consigneeSts;
}
