/*
 * Gson model for one contractor entry read from JSON. Each of its four string fields maps to a key
 * spelled differently from the Java name, for example "ERPCode" to erpcode. There are only
 * getters, so values come solely from deserialization, and a key absent from the JSON leaves its
 * field null.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new.contractors;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContractorList {

@SerializedName("ERPCode")
@Expose
private String erpcode;
@SerializedName("contractorMno")
@Expose
private String contractormno;
@SerializedName("contractorName")
@Expose
private String contractorname;
@SerializedName("contractorId")
@Expose
private String contractorid;

    public String getErpcode() {
        return erpcode;
    }

    public String getContractormno() {
        return contractormno;
    }

    public String getContractorname() {
        return contractorname;
    }

    public String getContractorid() {
        return contractorid;
    }
}
