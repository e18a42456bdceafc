/*
 * Holds one transporter search hit: a contractor's name, ERP code, id and contractorMno, exposed
 * through getters.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new.transporterSearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransporterDetails {
    @SerializedName("contractorName")
    @Expose
    private String contractorName;
    /**
     * The JSON key is all-capital ERPCode while the field is eRPCode; the annotation links them,
     * and the getter is named geteRPCode.
     */
    @SerializedName("ERPCode")
    @Expose
    private String eRPCode;
    @SerializedName("contractorId")
    @Expose
    private String contractorId;
    @SerializedName("contractorMno")
    @Expose
    private String contractorMno;

    public String getContractorId() {
        return contractorId;
    }

    public String getContractorName() {
        return contractorName;
    }

    public String getContractorMno() {
        return contractorMno;
    }

    public String geteRPCode() {
        return eRPCode;
    }
}
