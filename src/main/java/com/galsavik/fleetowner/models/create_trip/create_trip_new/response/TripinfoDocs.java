/*
 * Describes one attached document by its name, file name, type, size and url, all as strings from
 * JSON.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TripinfoDocs {
    /**
     * The JSON key starts with an underscore, and the field keeps it; filesize is text, not a
     * number.
     */
    @SerializedName("_name")
    @Expose
    private String _name;
    @SerializedName("filename")
    @Expose
    private String filename;
    @SerializedName("filetype")
    @Expose
    private String filetype;
    @SerializedName("filesize")
    @Expose
    private String filesize;
    @SerializedName("url")
    @Expose
    private String url;
}
