/*
 * Gson model for a list response: status and message strings plus a "trips" array, each element a
 * Trips record that nests one Src and one Dest location. Gson builds the nested types by
 * reflection. None of these classes declares accessors, so Java code reads their private fields
 * only through reflection.
 */
package com.galsavik.cargodriver.model.trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CargoDriverTripResponse {
    @SerializedName("sts")
    @Expose
    private String sts;
    @SerializedName("msg")
    @Expose
    private String msg;

    /**
     * A missing "trips" key leaves this null, not an empty list, so callers must check for null
     * before iterating.
     */
    @SerializedName("trips")
    @Expose
    private List<Trips> trips;

    /**
     * Static nested, so Gson can create it without an enclosing CargoDriverTripResponse instance.
     */
    public static class Src {
        @SerializedName("lon")
        @Expose
        private String lon;
        @SerializedName("lat")
        @Expose
        private String lat;
        @SerializedName("loc")
        @Expose
        private String loc;
    }

    public static class Dest {
        @SerializedName("lon")
        @Expose
        private String lon;
        @SerializedName("lat")
        @Expose
        private String lat;
        @SerializedName("loc")
        @Expose
        private String loc;
    }

    public static class Trips {
        @SerializedName("dest")
        @Expose
        private Dest dest;
        @SerializedName("src")
        @Expose
        private Src src;
        @SerializedName("vehicle_no")
        @Expose
        private String vehicle_no;
        @SerializedName("truck_type_icon")
        @Expose
        private String truck_type_icon;
        @SerializedName("truck_type_img")
        @Expose
        private String truck_type_img;
        @SerializedName("vtype")
        @Expose
        private String vtype;
        @SerializedName("ptime")
        @Expose
        private String ptime;
        @SerializedName("bid")
        @Expose
        private String bid;
        @SerializedName("drid")
        @Expose
        private String drid;
        @SerializedName("goods_type")
        @Expose
        private String goods_type;
        /**
         * The key string must match the JSON exactly; editing it stops this field from binding.
         */
        @SerializedName("vhicle_capacity")
        @Expose
        private String vhicle_capacity;
        @SerializedName("pmode")
        @Expose
        private String pmode;
        @SerializedName("fare")
        @Expose
        private String fare;

    }
}
