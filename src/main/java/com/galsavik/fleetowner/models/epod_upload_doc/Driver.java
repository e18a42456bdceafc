/*
 * Gson model for a driver entry in an upload document, holding name and mno strings.
 */
package com.galsavik.fleetowner.models.epod_upload_doc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Driver {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("mno")
    @Expose
    private String mno;

}
