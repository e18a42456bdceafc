/*
 * Gson model for the JSON body of a trip edit. It gathers the consignee, consignor, customer and
 * driver, the vehicle, the route ends and waypoints, and timing and cost values into one object.
 * The class has no constructor logic or accessors, so Gson alone fills and reads the fields by
 * reflection, using the @SerializedName keys as the wire names.
 */
package com.galsavik.fleetowner.models.edit_trip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EditTripRequest {
    @SerializedName("bookingsts")
    @Expose
    private String bookingsts;
    @SerializedName("consignee")
    @Expose
    private Consignee consignee;
    @SerializedName("consignor")
    @Expose
    private Consignor consignor;
    @SerializedName("driver")
    @Expose
    private Driver driver;
    /**
     * The key is estimatedDistance while the field is all lower case. Renaming the field is safe,
     * but changing the annotation changes the wire format.
     */
    @SerializedName("estimatedDistance")
    @Expose
    private int estimateddistance;
    @SerializedName("toteta")
    @Expose
    private String toteta;
    @SerializedName("etatime")
    @Expose
    private String etatime;
    @SerializedName("buffeta")
    @Expose
    private String buffeta;
    @SerializedName("etafare")
    @Expose
    private int etafare;
    @SerializedName("cost")
    @Expose
    private Cost cost;
    /**
     * totalpayble, totaletasec and pickupdate are longs, carried as JSON numbers that default to 0
     * when absent.
     */
    @SerializedName("totalpayble")
    @Expose
    private long totalpayble;
    @SerializedName("etakms")
    @Expose
    private String etakms;
    @SerializedName("customer")
    @Expose
    private Customer customer;
    @SerializedName("bookingid")
    @Expose
    private String bookingid;
    @SerializedName("vehicle")
    @Expose
    private Vehicle vehicle;
    @SerializedName("totaletasec")
    @Expose
    private long totaletasec;
    @SerializedName("readingkm")
    @Expose
    private Readingkm readingkm;
    @SerializedName("pickupdate")
    @Expose
    private long pickupdate;
    @SerializedName("getdriverconsent")
    @Expose
    private String getdriverconsent;
    /**
     * This clientid is a JSON string, unlike the int clientid in EditNoTrackerVehicleRequest.
     */
    @SerializedName("clientid")
    @Expose
    private String clientId;
    @SerializedName("stopsduration")
    @Expose
    private Stopsduration stopsduration;
    /**
     * The explicit null matches the default, so a missing waypoints key leaves the list null
     * rather than empty, and callers must check before iterating.
     */
    @SerializedName("waypoints")
    @Expose
    private List<WayPoints> waypoints = null;
    @SerializedName("destination")
    @Expose
    private Destination destination;
    @SerializedName("simtrackingstatus")
    @Expose
    private int simtrackingstatus;
    @SerializedName("routeid")
    @Expose
    private String routeid;
    @SerializedName("simtracktype")
    @Expose
    private String simtracktype;
    /**
     * Maps the snake_case direction_points key onto a camel case field.
     */
    @SerializedName("direction_points")
    @Expose
    private List<DirectionPoints> directionPoints;
    @SerializedName("source")
    @Expose
    private Source source;
    @SerializedName("trucktypeid")
    @Expose
    private String trucktypeid;
    @SerializedName("trucktype")
    @Expose
    private String trucktype;
    @SerializedName("userid")
    @Expose
    private String userid;
    @SerializedName("adminid")
    @Expose
    private String adminid;
    @SerializedName("capacity")
    @Expose
    private String capacity;
    @SerializedName("capacityid")
    @Expose
    private String capacityid;
    @SerializedName("material")
    @Expose
    private String material;
    @SerializedName("billingtype")
    @Expose
    private String billingtype;
    @SerializedName("expectedETA")
    @Expose
    private Expectedeta expectedeta;
    @SerializedName("enterprisename")
    @Expose
    private String enterprisename;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("radius")
    @Expose
    private String radius;
}
