/*
 * JSON body for creating a booking. Gson writes each private field under its snake_case or short
 * key, and nests the pickup and drop locations as objects. Every scalar field, including the fare,
 * ETA, ids and capacity, is a String.
 */
package com.galsavik.fleetowner.models.create_booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateBookingRequest {
    @Expose
    @SerializedName("userid")
    private String userid;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("pickup_date")
    private String pickupDate;
    @Expose
    @SerializedName("est_fare")
    private String estFare;
    @Expose
    @SerializedName("eta")
    private String eta;
    @Expose
    @SerializedName("cus_mno")
    private String cusMno;
    /**
     * gTypeid and vTypeid go out as g_typeid and v_typeid.
     */
    @Expose
    @SerializedName("g_typeid")
    private String gTypeid;
    @Expose
    @SerializedName("v_typeid")
    private String vTypeid;
    @Expose
    @SerializedName("capacity")
    private String capacity;
    /**
     * These are the create_booking PickLoc and DropLoc, which have no landmark field, unlike the
     * create_order classes of the same names.
     */
    @Expose
    @SerializedName("pick_loc")
    private PickLoc pickLoc;
    @Expose
    @SerializedName("drop_loc")
    private DropLoc dropLoc;
}
