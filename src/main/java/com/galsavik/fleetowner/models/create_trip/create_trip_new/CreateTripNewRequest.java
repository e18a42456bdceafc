/*
 * Gathers the values of a create-trip request into one object that Gson turns into JSON. Callers
 * fill it only through setters, and each field's @SerializedName fixes the key it is written
 * under, whatever the Java name. Nested objects such as AppTracking, Cost, Contractor,
 * MaterialInfo and the AdditionalDrivers list are written in place as sub-objects or arrays. Unset
 * object and list fields stay null and are dropped by Gson's default settings. Unset int, long,
 * double and boolean fields still go out as 0 or false. Each setter assigns only its own field, so
 * the setters can be called in any order.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CreateTripNewRequest {
    /**
     * Ids such as adminid, userid, capacityid and trucktypeid are held as strings and copied to
     * the JSON unchanged, with no format check here.
     */
    @SerializedName("adminid")
    @Expose
    private String adminid;
    /**
     * Because this is an int, a fare with a fraction cannot be held. Left unset, it is sent as 0,
     * since a primitive field is never null.
     */
    @SerializedName("etafare")
    @Expose
    private int etafare;
    @SerializedName("capacityid")
    @Expose
    private String capacityid;
    @SerializedName("trucktypeid")
    @Expose
    private String trucktypeid;
    @SerializedName("capacity")
    @Expose
    private String capacity;
    @SerializedName("trucktype")
    @Expose
    private String trucktype;
    /**
     * Destination and Source are nested objects written under the destination and source keys.
     * Left unset, they stay null and Gson drops the key by default.
     */
    @SerializedName("destination")
    @Expose
    private Destination destination;
    @SerializedName("source")
    @Expose
    private Source source;
    @SerializedName("comments")
    @Expose
    private String comments;
    @SerializedName("tripmodel")
    @Expose
    private String tripmodel;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("userid")
    @Expose
    private String userid;
    @SerializedName("customer")
    @Expose
    private Customer customer;
    /**
     * totaletasec and pickupdate are longs, so values above the int limit of 2147483647 still fit.
     * Both are written as plain JSON numbers.
     */
    @SerializedName("totaletasec")
    @Expose
    private long totaletasec;
    @SerializedName("etatime")
    @Expose
    private String etatime;
    /**
     * The field name is lower case, but the key is estimatedDistance. The annotation decides the
     * key, so renaming the field keeps the JSON the same, while editing the annotation string
     * changes it.
     */
    @SerializedName("estimatedDistance")
    @Expose
    private int estimateddistance;
    @SerializedName("expectedETA")
    @Expose
    private Expectedeta expectedeta;
    @SerializedName("pickupdate")
    @Expose
    private long pickupdate;
    @SerializedName("stopsduration")
    @Expose
    private Stopsduration stopsduration;
    @SerializedName("etakms")
    @Expose
    private String etakms;
    /**
     * Despite its getter-like name, this is a String field sent under the key getdriverconsent.
     * Its setter is setGetdriverconsent.
     */
    @SerializedName("getdriverconsent")
    @Expose
    private String getdriverconsent;
    /**
     * totalpayble is a long while etafare is an int. Nothing here derives either one from the
     * other or from cost, so each has to be set on its own.
     */
    @SerializedName("totalpayble")
    @Expose
    private long totalpayble;
    @SerializedName("cost")
    @Expose
    private Cost cost;
    @SerializedName("readingkm")
    @Expose
    private Readingkm readingkm;
    @SerializedName("billingtype")
    @Expose
    private String billingtype;
    @SerializedName("trip")
    @Expose
    private Trip trip;
    @SerializedName("vehicle")
    @Expose
    private Vehicle vehicle;
    @SerializedName("toteta")
    @Expose
    private String toteta;
    @SerializedName("buffeta")
    @Expose
    private String buffeta;
    /**
     * The key is availableVehSts in camel case, while the field and its setter setAvailablevehsts
     * use lower case.
     */
    @SerializedName("availableVehSts")
    @Expose
    private boolean availablevehsts;
    @SerializedName("driver")
    @Expose
    private Driver driver;
    @SerializedName("consignor")
    @Expose
    private Consignor consignor;
    @SerializedName("consignee")
    @Expose
    private Consignee consignee;
    /**
     * The field is directionPoints, but the key is direction_points. A null list is left out of
     * the JSON, while an empty list is sent as [].
     */
    @SerializedName("direction_points")
    @Expose
    private List<DirectionPoints> directionPoints;
    @SerializedName("waypoints")
    @Expose
    private List<WayPoints> waypoints;

    @SerializedName("radius")
    @Expose
    private String radius;

    /**
     * The field is clientId, but the key is the all-lower-case clientid. setClientId follows the
     * field name, not the key.
     */
    @SerializedName("clientid")
    @Expose
    private String clientId;
    @SerializedName("routeid")
    @Expose
    private String routeid;
    /**
     * Because the field starts with is, its setter is setTripRecurring, not setIsTripRecurring.
     * The JSON key keeps the is prefix.
     */
    @SerializedName("isTripRecurring")
    @Expose
    private boolean isTripRecurring;
    /**
     * If scheduletype is never set, it goes out as 0. Left unset, returntrip goes out as false.
     */
    @SerializedName("scheduletype")
    @Expose
    private int scheduletype;
    @SerializedName("destETA")
    @Expose
    private String destETA;
    @SerializedName("destDist")
    @Expose
    private int destDist;
    @SerializedName("tripassigntype")
    @Expose
    private String tripassigntype;
    @SerializedName("tripselecttype")
    @Expose
    private String tripselecttype;
    @SerializedName("touchpoints")
    @Expose
    private List<Touchpoints> touchpoints;
    /**
     * touchpointradius is an int, but radius above is a String. In the JSON, the first appears as
     * a number and the second as a quoted string.
     */
    @SerializedName("touchpointradius")
    @Expose
    private int touchpointradius;
    @SerializedName("returntrip")
    @Expose
    private boolean returntrip;
    @SerializedName("autostarttrip")
    @Expose
    private String autostarttrip;
    @SerializedName("autoendtrip")
    @Expose
    private String autoendtrip;
    @SerializedName("organization")
    @Expose
    private Organization organization;
    @SerializedName("rating")
    @Expose
    private double rating;
    @SerializedName("bookingid")
    @Expose
    private String bookingid;
    @SerializedName("bookingsts")
    @Expose
    private String bookingsts;
    @SerializedName("tripinfo")
    @Expose
    private Tripinfo tripinfo;
    @SerializedName("bookingref")
    @Expose
    private String bookingref;

    /**
     * This setter is declared above the aptr field. Java allows members in any order, so it still
     * assigns that field.
     */
    public void setAptr(AppTracking aptr) {
        this.aptr = aptr;
    }

    @SerializedName("aptr")
    @Expose
    private AppTracking aptr;

    /**
     * hasaptr and hasfr are booleans set through their own setters. This class does not derive
     * hasaptr from whether aptr is set.
     */
    @SerializedName("hasaptr")
    @Expose
    private boolean hasaptr;
    @SerializedName("hasfr")
    @Expose
    private boolean hasfr;

    public void setHasaptr(boolean hasaptr) {
        this.hasaptr = hasaptr;
    }

    public void setHasfr(boolean hasfr) {
        this.hasfr = hasfr;
    }

    @SerializedName("pt")
    @Expose
    private PortableTracker pt;

    public void setPt(PortableTracker pt) {
        this.pt = pt;
    }

    @SerializedName("enterprisename")
    @Expose
    private String enterprisename;
    /**
     * simtrackingstatus is an int that goes out as 0 when unset. simtracktype is a string that is
     * dropped when unset.
     */
    @SerializedName("simtrackingstatus")
    @Expose
    private int simtrackingstatus;
    @SerializedName("simtracktype")
    @Expose
    private String simtracktype;

    @SerializedName("contractor")
    @Expose
    private Contractor contractor;

    @SerializedName("additionaldrivers")
    @Expose
    private List<AdditionalDrivers> additionaldrivers;

    /**
     * contyp and vehicleSource are ints, so leaving either unset sends 0 rather than omitting the
     * key.
     */
    @SerializedName("contyp")
    @Expose
    private int contyp;
    @SerializedName("tripRecurringType")
    @Expose
    private String tripRecurringType;

    @SerializedName("materialInfo")
    @Expose
    private MaterialInfo materialInfo;

    @SerializedName("tripduration")
    @Expose
    private String tripduration;

    @SerializedName("vehicleSource")
    @Expose
    private int vehicleSource;

    public void setVehicleSource(int vehicleSource) {
        this.vehicleSource = vehicleSource;
    }

    @SerializedName("recurringData")
    @Expose
    private RecurringData recurringData;

    public void setRecurringData(RecurringData recurringData) {
        this.recurringData = recurringData;
    }


    public void setScheduletype(int scheduletype) {
        this.scheduletype = scheduletype;
    }


    public void setAutostarttrip(String autostarttrip) {
        this.autostarttrip = autostarttrip;
    }


    public void setAutoendtrip(String autoendtrip) {
        this.autoendtrip = autoendtrip;
    }


    public void setTripduration(String tripduration) {
        this.tripduration = tripduration;
    }

    public void setMaterialInfo(MaterialInfo materialInfo) {
        this.materialInfo = materialInfo;
    }

    public void setTripRecurringType(String tripRecurringType) {
        this.tripRecurringType = tripRecurringType;
    }

    public void setContyp(int contyp) {
        this.contyp = contyp;
    }


    /**
     * This stores the caller's list reference, not a copy. Elements added to that list before
     * serialization therefore still appear in the JSON.
     */
    public void setAdditionaldrivers(List<AdditionalDrivers> additionaldrivers) {
        this.additionaldrivers = additionaldrivers;
    }

    public void setBookingref(String bookingref) {
        this.bookingref = bookingref;
    }


    public void setContractor(Contractor contractor) {
        this.contractor = contractor;
    }


    public void setTripselecttype(String tripselecttype) {
        this.tripselecttype = tripselecttype;
    }


    public void setOrganization(Organization organization) {
        this.organization = organization;
    }

    public void setBookingid(String bookingid) {
        this.bookingid = bookingid;
    }

    public void setBookingsts(String bookingsts) {
        this.bookingsts = bookingsts;
    }


    public void setTripinfo(Tripinfo tripinfo) {
        this.tripinfo = tripinfo;
    }

    public void setTripassigntype(String tripassigntype) {
        this.tripassigntype = tripassigntype;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    /**
     * This writes the isTripRecurring field. The boolean key isTripRecurring is sent whether or
     * not this setter is called.
     */
    public void setTripRecurring(boolean tripRecurring) {
        isTripRecurring = tripRecurring;
    }

    public void setTouchpointradius(int touchpointradius) {
        this.touchpointradius = touchpointradius;
    }

    public void setReturntrip(boolean returntrip) {
        this.returntrip = returntrip;
    }

    public void setTripmodel(String tripmodel) {
        this.tripmodel = tripmodel;
    }

    /**
     * As with the other list setters, the caller's list object itself is kept. Changes made to it
     * later, before Gson runs, are reflected in the output.
     */
    public void setTouchpoints(List<Touchpoints> touchpoints) {
        this.touchpoints = touchpoints;
    }

    public void setDestETA(String destETA) {
        this.destETA = destETA;
    }

    public void setDestDist(int destDist) {
        this.destDist = destDist;
    }

    public void setType(String type) {
        this.type = type;
    }


    public void setClientId(String clientId) {
        this.clientId = clientId;
    }


    public void setRouteid(String routeid) {
        this.routeid = routeid;
    }


    public void setAvailablevehsts(boolean availablevehsts) {
        this.availablevehsts = availablevehsts;
    }

    public void setEnterprisename(String enterprisename) {
        this.enterprisename = enterprisename;
    }

    public void setSimtrackingstatus(int simtrackingstatus) {
        this.simtrackingstatus = simtrackingstatus;
    }

    public void setSimtracktype(String simtracktype) {
        this.simtracktype = simtracktype;
    }

    public void setPickupdate(long pickupdate) {
        this.pickupdate = pickupdate;
    }

    public void setExpectedeta(Expectedeta expectedeta) {
        this.expectedeta = expectedeta;
    }

    public void setEtakms(String etakms) {
        this.etakms = etakms;
    }

    public void setTotaletasec(long totaletasec) {
        this.totaletasec = totaletasec;
    }

    public void setEtatime(String etatime) {
        this.etatime = etatime;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }

    public void setEtafare(int etafare) {
        this.etafare = etafare;
    }

    public void setCapacityid(String capacityid) {
        this.capacityid = capacityid;
    }

    public void setTrucktypeid(String trucktypeid) {
        this.trucktypeid = trucktypeid;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public void setTrucktype(String trucktype) {
        this.trucktype = trucktype;
    }

    public void setDestination(Destination destination) {
        this.destination = destination;
    }

    public void setSource(Source source) {
        this.source = source;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public void setEstimateddistance(int estimateddistance) {
        this.estimateddistance = estimateddistance;
    }

    public void setStopsduration(Stopsduration stopsduration) {
        this.stopsduration = stopsduration;
    }

    public void setGetdriverconsent(String getdriverconsent) {
        this.getdriverconsent = getdriverconsent;
    }

    public void setTotalpayble(long totalpayble) {
        this.totalpayble = totalpayble;
    }

    public void setCost(Cost cost) {
        this.cost = cost;
    }

    public void setBillingtype(String billingtype) {
        this.billingtype = billingtype;
    }

    public void setReadingkm(Readingkm readingkm) {
        this.readingkm = readingkm;
    }

    public void setVehicle(Vehicle vehicle) {
        this.vehicle = vehicle;
    }

    public void setToteta(String toteta) {
        this.toteta = toteta;
    }

    public void setBuffeta(String buffeta) {
        this.buffeta = buffeta;
    }

    public void setDriver(Driver driver) {
        this.driver = driver;
    }

    public void setConsignor(Consignor consignor) {
        this.consignor = consignor;
    }

    public void setConsignee(Consignee consignee) {
        this.consignee = consignee;
    }

    public void setDirectionPoints(List<DirectionPoints> directionPoints) {
        this.directionPoints = directionPoints;
    }

    public void setWaypoints(List<WayPoints> waypoints) {
        this.waypoints = waypoints;
    }

    public void setRadius(String radius) {
        this.radius = radius;
    }
}
