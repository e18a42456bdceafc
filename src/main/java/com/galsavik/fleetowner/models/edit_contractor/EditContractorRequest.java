/*
 * Request body for editing a contractor, built by calling its setters and then serialized by Gson
 * into the JSON keys given in the annotations. Gson's default configuration leaves out null
 * fields, so any String or Contractor left unset is simply absent from the body, while int fields
 * left unset are still sent as 0. There are no getters; the object is only written and serialized.
 */
package com.galsavik.fleetowner.models.edit_contractor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EditContractorRequest {

    /**
     * Java names such as adminId and gstInNumber differ from their JSON keys; setters use the Java
     * names, the wire format uses the annotation values.
     */
    @SerializedName("adminid")
    @Expose
    private String adminId;
    @SerializedName("clientid")
    @Expose
    private int clientid;
    /**
     * Nested object serialized as a sub-object under "contractor"; the setter keeps the caller's
     * instance, so later changes to it show up in the body.
     */
    @SerializedName("contractor")
    @Expose
    private Contractor contractor;
    @SerializedName("enterprise_code")
    @Expose
    private int enterpriseCode;
    @SerializedName("gstinnumber")
    @Expose
    private String gstInNumber;
    @SerializedName("mno")
    @Expose
    private String mno;
    /**
     * An unset id goes out as 0, so callers must set both ids explicitly if 0 is not meant.
     */
    @SerializedName("tagtypeid")
    @Expose
    private int tagTypeId;
    @SerializedName("taxkindid")
    @Expose
    private int taxKindId;
    @SerializedName("tradingName")
    @Expose
    private String tradingName;


    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public void setMno(String mno) {
        this.mno = mno;
    }

    public void setEnterpriseCode(int enterpriseCode) {
        this.enterpriseCode = enterpriseCode;
    }

    public void setContractor(Contractor contractor) {
        this.contractor = contractor;
    }

    public void setClientid(int clientid) {
        this.clientid = clientid;
    }

    public void setGstInNumber(String gstInNumber) {
        this.gstInNumber = gstInNumber;
    }

    public void setTagTypeId(int tagTypeId) {
        this.tagTypeId = tagTypeId;
    }

    public void setTaxKindId(int taxKindId) {
        this.taxKindId = taxKindId;
    }

    public void setTradingName(String tradingName) {
        this.tradingName = tradingName;
    }
}
