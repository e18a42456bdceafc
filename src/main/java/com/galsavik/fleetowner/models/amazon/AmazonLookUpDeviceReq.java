/*
 * Request body for a device lookup. lookUpType names the lookup, and typeValue and vendorTypeVaue
 * are Integers that stay null unless set.
 */
package com.galsavik.fleetowner.models.amazon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AmazonLookUpDeviceReq {

    @SerializedName("lookUpType")
    @Expose
    private String lookUpType;
    @SerializedName("typeValue")
    @Expose
    private Integer typeValue;
    /**
     * The JSON key is sent exactly as vendorTypeVaue, so changing its spelling here changes the
     * request.
     */
    @SerializedName("vendorTypeVaue")
    @Expose
    private Integer vendorTypeVaue;

    public String getLookUpType() {
        return lookUpType;
    }

    public void setLookUpType(String lookUpType) {
        this.lookUpType = lookUpType;
    }

    public void setTypeValue(Integer typeValue) {
        this.typeValue = typeValue;
    }

    public void setVendorTypeVaue(Integer vendorTypeVaue) {
        this.vendorTypeVaue = vendorTypeVaue;
    }
}
