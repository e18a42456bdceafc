/*
 * One contractor entry read from JSON, holding an id, a mobile number, a name and an ERP code,
 * each as a String with no accessors.
 */
package com.galsavik.cargodriver.model.createtrip.contractors;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContractorList {
    @SerializedName("contractorId")
    @Expose
    private String contractorid;
    @SerializedName("contractorMno")
    @Expose
    private String contractormno;
    @SerializedName("contractorName")
    @Expose
    private String contractorname;
    /**
     * The key "ERPCode" is upper-case, unlike the camel-case keys above. Gson matches keys
     * case-sensitively, so the spelling must match exactly.
     */
    @SerializedName("ERPCode")
    @Expose
    private String erpcode;
}
