/*
 * Contractor section of a trip request, set field by field and written by Gson under contractor
 * with keys erpcode, mno, name and uniqueid.
 */
package com.galsavik.cargodriver.model.drivercreatetrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Contractor {
    @Expose
    @SerializedName("erpcode")
    private String erpcode;
    @Expose
    @SerializedName("mno")
    private String mno;
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * Any setter left uncalled keeps its field null, so that key is missing from the JSON rather
     * than sent empty.
     */
    @Expose
    @SerializedName("uniqueid")
    private String uniqueid;

    public void setErpcode(String erpcode) {
        this.erpcode = erpcode;
    }

    public void setMno(String mno) {
        this.mno = mno;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUniqueid(String uniqueid) {
        this.uniqueid = uniqueid;
    }
}
