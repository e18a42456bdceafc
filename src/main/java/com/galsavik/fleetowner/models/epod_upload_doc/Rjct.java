/*
 * Gson model for the rjct object of an upload document, holding a ts string and a name.
 */
package com.galsavik.fleetowner.models.epod_upload_doc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Rjct {

    @SerializedName("ts")
    @Expose
    private String ts;
    @SerializedName("name")
    @Expose
    private String name;

}
