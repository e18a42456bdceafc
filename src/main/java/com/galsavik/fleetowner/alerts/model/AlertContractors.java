/*
 * Gson model of a contractor holding entity id, name, mobile number and setting id as strings. It
 * has no accessors, so only Gson reads these values.
 */
package com.galsavik.fleetowner.alerts.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AlertContractors {
    @SerializedName("Entity_ID")
    @Expose
    private String Entity_ID;
    @SerializedName("ContractorName")
    @Expose
    private String ContractorName;
    @SerializedName("MobileNO")
    @Expose
    private String MobileNO;
    @SerializedName("Settingid")
    @Expose
    private String Settingid;
}
