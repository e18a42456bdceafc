/*
 * Request body for creating a trip, filled one setter at a time and turned into JSON by Gson. Each
 * field's @SerializedName sets its key, so Java names such as clientId and expectedeta go out as
 * clientid and expectedETA. Nested objects such as Driver, Contractor, Cost and AppTracking become
 * JSON objects, and the lists become arrays. Setters return nothing, so calls cannot be chained,
 * and each touches only its own field, so their order does not matter. Primitive fields are always
 * written, as 0 or false when unset, while object fields left null are dropped under Gson's
 * default settings.
 */
package com.galsavik.cargodriver.model.drivercreatetrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CreateTripNewRequest {
    /**
     * Written under AssetID; renaming the Java field leaves the JSON unchanged because the key
     * comes from the annotation alone.
     */
    @Expose
    @SerializedName("AssetID")
    private int assetID;
    @Expose
    @SerializedName("rating")
    private double   rating;
    /**
     * fromPOI and toPOI are free strings with their own setters; nothing here checks them against
     * source or destination.
     */
    @Expose
    @SerializedName("fromPOI")
    private String   fromPOI;
    @Expose
    @SerializedName("toPOI")
    private String   toPOI;
    /**
     * autostarttrip and autoendtrip are strings, not booleans, so whatever text the caller passes
     * is sent unchanged.
     */
    @Expose
    @SerializedName("autostarttrip")
    private String   autostarttrip;
    @Expose
    @SerializedName("autoendtrip")
    private String   autoendtrip;
    /**
     * radius is a String while touchpointradius further down is an int, so one reaches the JSON
     * quoted and the other as a bare number.
     */
    @Expose
    @SerializedName("radius")
    private String   radius;
    /**
     * The Java name is all lower case but the key is availableVehSts; keep the annotation if the
     * field is renamed.
     */
    @Expose
    @SerializedName("availableVehSts")
    private boolean  availablevehsts;
    @Expose
    @SerializedName("buffeta")
    private String   buffeta;
    @Expose
    @SerializedName("bookingid")
    private String   bookingid;
    @Expose
    @SerializedName("bookingref")
    private String   bookingref;
    @Expose
    @SerializedName("bookingsts")
    private String   bookingsts;
    /**
     * capacity and capacityid are set by separate setters, and nothing links the text to the id.
     */
    @Expose
    @SerializedName("capacity")
    private String   capacity;
    @Expose
    @SerializedName("capacityid")
    private String   capacityid;
    @Expose
    @SerializedName("clientid")
    private String   clientId;
    @Expose
    @SerializedName("comments")
    private String   comments;
    @Expose
    @SerializedName("consignee")
    private Consignee consignee;
    @Expose
    @SerializedName("consignor")
    private Consignor consignor;
    @Expose
    @SerializedName("contractor")
    private Contractor contractor;
    /**
     * Because 0 is also the default, a receiver cannot tell a real 0 apart from a contyp that was
     * never set.
     */
    @Expose
    @SerializedName("contyp")
    private int      contyp;
    @Expose
    @SerializedName("cost")
    private Cost     cost;
    @Expose
    @SerializedName("customer")
    private Customer customer;
    @Expose
    @SerializedName("destDist")
    private int      destDist;
    @Expose
    @SerializedName("destETA")
    private String   destETA;
    @Expose
    @SerializedName("destination")
    private Destination destination;
    /**
     * A null list drops the direction_points key entirely, whereas an empty list is sent as [].
     */
    @Expose
    @SerializedName("direction_points")
    private List<DirectionPoints> directionPoints;
    @Expose
    @SerializedName("driver")
    private Driver driver;
    @Expose
    @SerializedName("enterprisename")
    private String   enterprisename;
    /**
     * The key estimatedDistance is camel case even though the field and its setter,
     * setEstimateddistance, are not.
     */
    @Expose
    @SerializedName("estimatedDistance")
    private int      estimateddistance;
    @Expose
    @SerializedName("etafare")
    private int      etafare;
    @Expose
    @SerializedName("etakms")
    private String   etakms;
    @Expose
    @SerializedName("etatime")
    private String   etatime;
    @Expose
    @SerializedName("expectedETA")
    private Expectedeta expectedeta;
    @Expose
    @SerializedName("getdriverconsent")
    private String   getdriverconsent;
    /**
     * hasaptr and hasfr are plain flags set independently of the aptr object; nothing in the class
     * keeps hasaptr in step with setAptr.
     */
    @Expose
    @SerializedName("hasaptr")
    private boolean  hasaptr;
    @Expose
    @SerializedName("hasfr")
    private boolean  hasfr;
    @Expose
    @SerializedName("billingtype")
    private String   billingtype;
    /**
     * The setter is setTripRecurring, without the is, yet the key stays isTripRecurring;
     * tripRecurringType and recurringData are set separately.
     */
    @Expose
    @SerializedName("isTripRecurring")
    private boolean  isTripRecurring;
    @Expose
    @SerializedName("organization")
    private Organization organization;
    /**
     * A long, so values above the int limit of 2,147,483,647 fit without overflow; 3,000,000,000,
     * for example, stays exact.
     */
    @Expose
    @SerializedName("pickupdate")
    private long     pickupdate;
    @Expose
    @SerializedName("pt")
    private PortableTracker pt;
    @Expose
    @SerializedName("readingkm")
    private Readingkm readingkm;
    @Expose
    @SerializedName("returntrip")
    private boolean  returntrip;
    @Expose
    @SerializedName("routeid")
    private String   routeid;
    /**
     * scheduletype is an int while tripselecttype and tripassigntype are strings, so they reach
     * the JSON as a number and as quoted text.
     */
    @Expose
    @SerializedName("scheduletype")
    private int      scheduletype;
    @Expose
    @SerializedName("simtracktype")
    private String   simtracktype;
    @Expose
    @SerializedName("source")
    private Source source;
    @Expose
    @SerializedName("stopsduration")
    private Stopsduration stopsduration;
    @Expose
    @SerializedName("simtrackingstatus")
    private int      simtrackingstatus;
    @Expose
    @SerializedName("toteta")
    private String   toteta;
    /**
     * totaletasec and totalpayble are longs for the same range reason, while etafare above is an
     * int capped at 2,147,483,647.
     */
    @Expose
    @SerializedName("totaletasec")
    private long     totaletasec;
    @Expose
    @SerializedName("totalpayble")
    private long     totalpayble;
    @Expose
    @SerializedName("touchpointradius")
    private int      touchpointradius;
    /**
     * Touchpoints go out as a JSON array in the order the list holds them.
     */
    @Expose
    @SerializedName("touchpoints")
    private List<Touchpoints> touchpoints;
    @Expose
    @SerializedName("trip")
    private Trip trip;
    @Expose
    @SerializedName("tripduration")
    private String   tripduration;
    @Expose
    @SerializedName("tripinfo")
    private Tripinfo tripinfo;
    @Expose
    @SerializedName("tripmodel")
    private String   tripmodel;
    @Expose
    @SerializedName("tripselecttype")
    private String   tripselecttype;
    @Expose
    @SerializedName("tripRecurringType")
    private String   tripRecurringType;
    @Expose
    @SerializedName("tripassigntype")
    private String   tripassigntype;
    /**
     * trucktype and trucktypeid likewise pair a text value with an id, each set on its own.
     */
    @Expose
    @SerializedName("trucktype")
    private String   trucktype;
    @Expose
    @SerializedName("trucktypeid")
    private String   trucktypeid;
    @Expose
    @SerializedName("type")
    private String   type;
    @Expose
    @SerializedName("userid")
    private String   userid;
    @Expose
    @SerializedName("adminid")
    private String   adminid;
    @Expose
    @SerializedName("vehicle")
    private Vehicle vehicle;
    @Expose
    @SerializedName("vehicleSource")
    private int      vehicleSource;
    /**
     * Each AdditionalDrivers entry becomes one JSON object in the additionaldrivers array, with
     * false sent for any flag never set.
     */
    @Expose
    @SerializedName("additionaldrivers")
    private List<AdditionalDrivers> additionaldrivers;
    @Expose
    @SerializedName("materialInfo")
    private MaterialInfo materialInfo;
    @Expose
    @SerializedName("recurringData")
    private RecurringData recurringData;
    /**
     * Waypoints keep the order of the caller's list, which is the order they take in the JSON
     * array.
     */
    @Expose
    @SerializedName("waypoints")
    private List<WayPoints> waypoints;


    public void setAssetID(int assetID) {
        this.assetID = assetID;
    }

    public void setFromPOI(String fromPOI) {
        this.fromPOI = fromPOI;
    }

    public void setToPOI(String toPOI) {
        this.toPOI = toPOI;
    }

    /**
     * Assigns the aptr field, which is declared below these setters; Java permits that, and
     * declaration order has no effect on the assignment.
     */
    public void setAptr(AppTracking aptr) {
        this.aptr = aptr;
    }

    public void setHasaptr(boolean hasaptr) {
        this.hasaptr = hasaptr;
    }

    public void setHasfr(boolean hasfr) {
        this.hasfr = hasfr;
    }

    public void setPt(PortableTracker pt) {
        this.pt = pt;
    }

    @Expose
    @SerializedName("aptr")
    private AppTracking aptr;

    public void setAutostarttrip(String autostarttrip) {
        this.autostarttrip = autostarttrip;
    }

    public void setAutoendtrip(String autoendtrip) {
        this.autoendtrip = autoendtrip;
    }

    public void setScheduletype(int scheduletype) {
        this.scheduletype = scheduletype;
    }

    public void setVehicleSource(int vehicleSource) {
        this.vehicleSource = vehicleSource;
    }

    public void setRecurringData(RecurringData recurringData) {
        this.recurringData = recurringData;
    }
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

    public void setMaterialInfo(MaterialInfo materialInfo) {
        this.materialInfo = materialInfo;
    }

    public void setTripduration(String tripduration) {
        this.tripduration = tripduration;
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

    public void setTouchpointradius(int touchpointradius) {
        this.touchpointradius = touchpointradius;
    }

    public void setContyp(int contyp) {
        this.contyp = contyp;
    }
    public void setTripRecurringType(String tripRecurringType) {
        this.tripRecurringType = tripRecurringType;
    }
    public void setTripmodel(String tripmodel) {
        this.tripmodel = tripmodel;
    }

    public void setReturntrip(boolean returntrip) {
        this.returntrip = returntrip;
    }

    /**
     * Sets isTripRecurring, which keeps its default false when this is never called.
     */
    public void setTripRecurring(boolean isTripRecurring) {
        this.isTripRecurring = isTripRecurring;
    }

    public void setDestETA(String destETA) {
        this.destETA = destETA;
    }

    public void setDestDist(int destDist) {
        this.destDist = destDist;
    }

    public void setTouchpoints(List<Touchpoints> touchpoints) {
        this.touchpoints = touchpoints;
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

    public void setEnterprisename(String enterprisename) {
        this.enterprisename = enterprisename;
    }

    public void setSimtrackingstatus(int simtrackingstatus) {
        this.simtrackingstatus = simtrackingstatus;
    }

    public void setSimtracktype(String simtracktype) {
        this.simtracktype = simtracktype;
    }

    /**
     * Stores the value as given, with no conversion or range check.
     */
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

    /**
     * Takes an int, so a fractional distance has to be rounded by the caller before it is passed
     * in.
     */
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

    public void setAvailablevehsts(boolean availablevehsts) {
        this.availablevehsts = availablevehsts;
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

    /**
     * Stores the caller's list itself rather than a copy, so later additions to that list appear
     * when the request is serialized.
     */
    public void setDirectionPoints(List<DirectionPoints> directionPoints) {
        this.directionPoints = directionPoints;
    }

    public void setWaypoints(List<WayPoints> waypoints) {
        this.waypoints = waypoints;
    }

    /**
     * Accepts radius as text with no parsing, so a non-numeric string is sent as is.
     */
    public void setRadius(String radius) {
        this.radius = radius;
    }


}
