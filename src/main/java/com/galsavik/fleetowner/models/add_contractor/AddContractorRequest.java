/*
 * Request body for adding a contractor. The caller builds it through the setters, and Gson turns
 * it into JSON, writing each field under its SerializedName key, such as adminid or gstinnumber. A
 * Contractor object is nested under the key contractor. String fields stay null until set, and
 * Gson by default leaves null fields out of the output. The four int fields default to 0, so they
 * are written as 0 when never set.
 */
package com.galsavik.fleetowner.models.add_contractor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddContractorRequest {

    @SerializedName("adminid")
    @Expose
    private String adminId;
    /**
     * Serialized as a nested JSON object under the key contractor; if it is left null, Gson drops
     * it from the output under default settings.
     */
    @SerializedName("contractor")
    @Expose
    private Contractor contractor;
    @SerializedName("clientid")
    @Expose
    private int clientid;
    @SerializedName("enterprise_code")
    @Expose
    private int enterpriseCode;
    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("gstinnumber")
    @Expose
    private String gstInNumber;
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

    public void setContractor(Contractor contractor) {
        this.contractor = contractor;
    }

    public void setClientid(int clientid) {
        this.clientid = clientid;
    }

    public void setEnterpriseCode(int enterpriseCode) {
        this.enterpriseCode = enterpriseCode;
    }

    public void setMno(String mno) {
        this.mno = mno;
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
