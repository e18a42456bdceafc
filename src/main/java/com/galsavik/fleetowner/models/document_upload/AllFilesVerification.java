/*
 * Builds a JSON body of five boolean flags keyed "drivingLicense", "RC", "panCard", "aadhaar" and
 * "other". There are only setters, so the object is filled in and then serialized. Any flag never
 * set stays false.
 */
package com.galsavik.fleetowner.models.document_upload;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AllFilesVerification{


    @SerializedName("drivingLicense")
    @Expose
    private boolean drivingLicense;
    /**
     * The Java field is named rc, but its JSON key is the upper-case "RC".
     */
    @SerializedName("RC")
    @Expose
    private boolean rc;
    @SerializedName("panCard")
    @Expose
    private boolean panCard;
    @SerializedName("aadhaar")
    @Expose
    private boolean aadhaar;
    @SerializedName("other")
    @Expose
    private boolean other;

    public void setDrivingLicense(boolean drivingLicense) {
        this.drivingLicense = drivingLicense;
    }

    public void setRc(boolean rc) {
        this.rc = rc;
    }

    public void setPanCard(boolean panCard) {
        this.panCard = panCard;
    }

    public void setAadhaar(boolean aadhaar) {
        this.aadhaar = aadhaar;
    }

    public void setOther(boolean other) {
        this.other = other;
    }
}
