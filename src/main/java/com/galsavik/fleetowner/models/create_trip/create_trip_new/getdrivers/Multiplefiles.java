/*
 * Binds a JSON object holding docname, filename and filetype strings; Gson reads and writes the
 * private fields by reflection, so binding needs no accessors.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new.getdrivers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Multiplefiles {

    @SerializedName("docname")
    @Expose
    private String docname;
    @SerializedName("filename")
    @Expose
    private String filename;
    @SerializedName("filetype")
    @Expose
    private String filetype;

}
