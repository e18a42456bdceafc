/*
 * Plain Gson model for the aprv object in a document list, holding a ts string and a name.
 */
package com.galsavik.fleetowner.models.epod_doc_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Aprv {

    @SerializedName("ts")
    @Expose
    private String ts;
    @SerializedName("name")
    @Expose
    private String name;

}
