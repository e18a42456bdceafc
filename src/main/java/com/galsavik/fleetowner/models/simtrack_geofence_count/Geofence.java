/*
 * Gson model of one geofence record with entry and exit coordinates and timestamps, all kept as
 * raw JSON strings with no parsing or conversion.
 */
package com.galsavik.fleetowner.models.simtrack_geofence_count;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Geofence {

    @SerializedName("comment")
    @Expose
    private String comment;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("entrylat")
    @Expose
    private String entrylat;
    @SerializedName("entryts")
    @Expose
    private String entryts;
    @SerializedName("exitts")
    @Expose
    private String exitts;
    @SerializedName("exitlat")
    @Expose
    private String exitlat;
    /**
     * Both "_id" and "id" are mapped, each to its own field, so either key can be read.
     */
    @SerializedName("_id")
    @Expose
    private String _id;
    @SerializedName("entrylon")
    @Expose
    private String entrylon;
    @SerializedName("exitlon")
    @Expose
    private String exitlon;
    @SerializedName("ts")
    @Expose
    private String ts;
    /**
     * Boxed Boolean, so it is null rather than false when "read" is missing.
     */
    @SerializedName("read")
    @Expose
    private Boolean read;
    @SerializedName("id")
    @Expose
    private String id;

}
