/*
 * Gson model for the aprv object of an upload document, holding a name string and a ts string.
 */
package com.galsavik.fleetowner.models.epod_upload_doc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Aprv {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("ts")
    @Expose
    private String ts;

}
