/*
 * Flags per document kind, mapped by Gson from panCard, drivingLicense, aadhaar, RC and other;
 * each primitive boolean reads as false when its key is absent.
 */
package com.galsavik.cargodriver.model.document_upload;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AllFilesVerification {
    @Expose
    @SerializedName("panCard")
    private boolean panCard;
    @Expose
    @SerializedName("drivingLicense")
    private boolean drivingLicense;
    @Expose
    @SerializedName("aadhaar")
    private boolean aadhaar;
    @Expose
    @SerializedName("RC")
    private boolean rc;
    @Expose
    @SerializedName("other")
    private boolean other;
}
