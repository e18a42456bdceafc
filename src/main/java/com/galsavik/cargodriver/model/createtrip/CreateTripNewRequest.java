/*
 * Builds the JSON body for creating a trip. Callers fill it through setters and attach the nested
 * blocks from this package, such as driver, vehicle, source, destination and cost. Gson then
 * writes each field under the key named in its @SerializedName. Every field carries @Expose, so
 * the body stays complete even with a Gson instance built to exclude unannotated fields. Setters
 * store what they are given without checks or copies, so the serialized result reflects the
 * object's state at the moment Gson runs.
 */
package com.galsavik.cargodriver.model.createtrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CreateTripNewRequest{
	/**
	 * pt, aptr, hasaptr and hasfr are set independently, and nothing here keeps a flag consistent
	 * with its block. For example, calling setHasaptr(true) without setAptr sends the flag with no
	 * "aptr" key under default Gson settings.
	 */
	@Expose
	@SerializedName("pt")
	private PortableTracker pt;
	@Expose
	@SerializedName("aptr")
	private AppTracking aptr;
	/**
	 * Primitive fields such as this boolean are written even when their setter was never called.
	 * The server therefore receives false here, or 0 for the int and long fields, rather than a
	 * missing key.
	 */
	@Expose
	@SerializedName("hasaptr")
	private boolean hasaptr;
	@Expose
	@SerializedName("hasfr")
	private boolean hasfr;
	@Expose
	@SerializedName("autostarttrip")
	private String autostarttrip;
	@Expose
	@SerializedName("autoendtrip")
	private String autoendtrip;
	@Expose
	@SerializedName("tripRecurringType")
	private String tripRecurringType;
	@Expose
	@SerializedName("scheduletype")
	private int scheduletype;
	/**
	 * billingtype is a String, while scheduletype and vehicleSource are ints; each is passed
	 * through as set, with no range check here.
	 */
	@Expose
	@SerializedName("billingtype")
	private String billingtype;
	@Expose
	@SerializedName("vehicleSource")
	private int vehicleSource;
	@Expose
	@SerializedName("rating")
	private double rating;
	@Expose
	@SerializedName("recurringData")
	private RecurringData recurringData;
	/**
	 * List setters keep the caller's list itself, so items added to that list after
	 * setAdditionaldrivers still appear when the request is serialized.
	 */
	@Expose
	@SerializedName("additionaldrivers")
	private List<AdditionalDrivers> additionaldrivers;
	@Expose
	@SerializedName("comments")
	private String comments;
	/**
	 * Gson reads the field, not the setter, so the key is "isTripRecurring" even though the setter
	 * is named setTripRecurring.
	 */
	@Expose
	@SerializedName("isTripRecurring")
	private boolean isTripRecurring;
	@Expose
	@SerializedName("destETA")
	private String destETA;
	@Expose
	@SerializedName("destDist")
	private int destDist;
	@Expose
	@SerializedName("type")
	private String type;
	/**
	 * The Java name differs from the key: this field goes out as "estimatedDistance". The same
	 * holds for availablevehsts, expectedeta, directionPoints and clientId. Renaming the field is
	 * harmless, but editing the annotation changes the wire format.
	 */
	@Expose
	@SerializedName("estimatedDistance")
	private int estimateddistance;
	@Expose
	@SerializedName("readingkm")
	private Readingkm readingkm;
	@Expose
	@SerializedName("cost")
	private Cost cost;
	@Expose
	@SerializedName("stopsduration")
	private Stopsduration stopsduration;

	@Expose
	@SerializedName("simtracktype")
	private String simtracktype;
	/**
	 * getdriverconsent is a field, not a getter; its String value is sent under the same key.
	 */
	@Expose
	@SerializedName("getdriverconsent")
	private String getdriverconsent;
	@Expose
	@SerializedName("simtrackingstatus")
	private int simtrackingstatus;
	@Expose
	@SerializedName("availableVehSts")
	private boolean availablevehsts;
	/**
	 * The ETA is carried in several forms that are set separately: toteta, buffeta and etakms as
	 * text, totaletasec as a long, and expectedETA as a nested object. Nothing here derives one
	 * from another.
	 */
	@Expose
	@SerializedName("toteta")
	private String toteta;
	@Expose
	@SerializedName("buffeta")
	private String buffeta;
	@Expose
	@SerializedName("etakms")
	private String etakms;
	@Expose
	@SerializedName("expectedETA")
	private Expectedeta expectedeta;
	/**
	 * pickupdate and totaletasec are longs, so values above Integer.MAX_VALUE (2147483647) fit
	 * without overflow; if unset, each goes out as 0.
	 */
	@Expose
	@SerializedName("pickupdate")
	private long pickupdate;
	@Expose
	@SerializedName("totaletasec")
	private long totaletasec;
	/**
	 * touchpointradius is an int, while the separate radius field is a String; the two values are
	 * independent.
	 */
	@Expose
	@SerializedName("touchpointradius")
	private int touchpointradius;
	@Expose
	@SerializedName("touchpoints")
	private List<Touchpoints> touchpoints;
	@Expose
	@SerializedName("etatime")
	private String etatime;
	/**
	 * etafare is an int and totalpayble is a long, so the caller must round any fractional amount
	 * before setting it.
	 */
	@Expose
	@SerializedName("etafare")
	private int etafare;
	@Expose
	@SerializedName("totalpayble")
	private long totalpayble;
	/**
	 * Object and list fields start null, and Gson leaves out null fields unless serializeNulls is
	 * enabled, so an unset driver produces no "driver" key at all.
	 */
	@Expose
	@SerializedName("driver")
	private Driver driver;

	@Expose
	@SerializedName("contractor")
	private Contractor contractor;
	@Expose
	@SerializedName("vehicle")
	private Vehicle vehicle;
	@Expose
	@SerializedName("consignor")
	private Consignor consignor;
	@Expose
	@SerializedName("tripmodel")
	private String tripmodel;
	@Expose
	@SerializedName("tripselecttype")
	private String tripselecttype;
	@Expose


	@SerializedName("consignee")
	private Consignee consignee;
	@Expose

	@SerializedName("customer")
	private Customer customer;
	@Expose

	@SerializedName("source")
	private Source source;
	@Expose

	@SerializedName("destination")
	private Destination destination;
	@Expose
	@SerializedName("contyp")
	private int contyp;
	@Expose
	@SerializedName("returntrip")
	private boolean returntrip;
	@Expose

	@SerializedName("userid")
	private String userid;
	@Expose

	@SerializedName("adminid")
	private String adminid;
	@Expose

	@SerializedName("capacityid")
	private String capacityid;
	@Expose

	@SerializedName("trucktypeid")
	private String trucktypeid;
	@Expose

	@SerializedName("radius")
	private String radius;
	@Expose
	@SerializedName("materialInfo")
	private MaterialInfo materialInfo;
	@Expose

	@SerializedName("tripduration")
	private String tripduration;
	@Expose

	@SerializedName("capacity")
	private String capacity;
	@Expose
	@SerializedName("tripassigntype")
	private String tripassigntype;
	/**
	 * waypoints, touchpoints and direction_points are separate lists; each is sent as a JSON array
	 * in the order of the list it was given.
	 */
	@Expose
	@SerializedName("waypoints")
	private List<WayPoints> waypoints;
	@Expose

	@SerializedName("tripinfo")
	private Tripinfo tripinfo;


	/**
	 * This key uses an underscore, "direction_points", unlike the other keys in this body.
	 */
	@Expose
	@SerializedName("direction_points")
	private List<DirectionPoints> directionPoints;


	@Expose
	@SerializedName("trucktype")
	private String trucktype;

	@Expose
	@SerializedName("clientid")
	private String clientId;

	@Expose
	@SerializedName("bookingid")
	private String bookingid;

	@Expose
	@SerializedName("enterprisename")
	private String enterprisename;

	@Expose
	@SerializedName("bookingref")
	private String bookingref;
	@Expose
	@SerializedName("bookingsts")
	private String bookingsts;

	public void setAptr(AppTracking aptr){
		this.aptr = aptr;
	}

	public void setHasaptr(boolean hasaptr){
		this.hasaptr = hasaptr;
	}

	public void setHasfr(boolean hasfr){
		this.hasfr = hasfr;
	}

	public void setPt(PortableTracker pt){
		this.pt = pt;
	}

	public void setAutostarttrip(String autostarttrip){
		this.autostarttrip = autostarttrip;
	}

	public void setAutoendtrip(String autoendtrip){
		this.autoendtrip = autoendtrip;
	}

	public void setScheduletype(int scheduletype){
		this.scheduletype = scheduletype;
	}

	public void setVehicleSource(int vehicleSource){
		this.vehicleSource = vehicleSource;
	}

	public void setRecurringData(RecurringData recurringData){
		this.recurringData = recurringData;
	}

	public void setAdditionaldrivers(List<AdditionalDrivers> additionaldrivers){
		this.additionaldrivers = additionaldrivers;
	}

	public void setBookingref(String bookingref){
		this.bookingref = bookingref;
	}

	public void setContractor(Contractor contractor){
		this.contractor = contractor;
	}


	public void setTripselecttype(String tripselecttype){
		this.tripselecttype = tripselecttype;
	}

	public void setMaterialInfo(MaterialInfo materialInfo){
		this.materialInfo = materialInfo;
	}

	public void setTripduration(String tripduration){
		this.tripduration = tripduration;
	}

	public void setTripinfo(Tripinfo tripinfo){
		this.tripinfo = tripinfo;
	}

	public void setTripassigntype(String tripassigntype){
		this.tripassigntype = tripassigntype;
	}

	public void setComments(String comments){
		this.comments = comments;
	}



	public void setTouchpointradius(int touchpointradius){
		this.touchpointradius = touchpointradius;
	}

	public void setContyp(int contyp){
		this.contyp = contyp;
	}
	/**
	 * tripRecurringType and recurringData are set independently of the isTripRecurring flag.
	 */
	public void setTripRecurringType(String tripRecurringType) {
		this.tripRecurringType = tripRecurringType;
	}

	public void setTripmodel(String tripmodel){
		this.tripmodel = tripmodel;
	}

	public void setReturntrip(boolean returntrip){
		this.returntrip = returntrip;
	}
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

	public void setClientId(String clientId){
		this.clientId = clientId;
	}

	/**
	 * routeid is declared just below this setter; where a field sits in the source does not affect
	 * the key it is written under.
	 */
	public void setRouteid(String routeid) {
		this.routeid = routeid;
	}

	@Expose
	@SerializedName("routeid")
	private String routeid;

	public void setEnterprisename(String enterprisename){
		this.enterprisename = enterprisename;
	}

	public void setSimtrackingstatus(int simtrackingstatus){
		this.simtrackingstatus = simtrackingstatus;
	}

	public void setSimtracktype(String simtracktype){
		this.simtracktype = simtracktype;
	}

	public void setPickupdate(long pickupdate){
		this.pickupdate = pickupdate;
	}

	public void setExpectedeta(Expectedeta expectedeta){
		this.expectedeta = expectedeta;
	}

	public void setEtakms(String etakms){
		this.etakms = etakms;
	}

	public void setTotaletasec(long totaletasec){
		this.totaletasec = totaletasec;
	}

	public void setEtatime(String etatime){
		this.etatime = etatime;
	}

	public void setUserid(String userid){
		this.userid = userid;
	}

	public void setAdminid(String adminid){
		this.adminid = adminid;
	}

	public void setEtafare(int etafare){
		this.etafare = etafare;
	}

	public void setCapacityid(String capacityid){
		this.capacityid = capacityid;
	}

	public void setTrucktypeid(String trucktypeid){
		this.trucktypeid = trucktypeid;
	}

	public void setCapacity(String capacity){
		this.capacity = capacity;
	}

	public void setTrucktype(String trucktype){
		this.trucktype = trucktype;
	}

	public void setDestination(Destination destination){
		this.destination = destination;
	}

	public void setSource(Source source){
		this.source = source;
	}

	public void setCustomer(Customer customer){
		this.customer = customer;
	}

	public void setEstimateddistance(int estimateddistance){
		this.estimateddistance = estimateddistance;
	}


	public void setStopsduration(Stopsduration stopsduration){
		this.stopsduration = stopsduration;
	}

	public void setGetdriverconsent(String getdriverconsent){
		this.getdriverconsent = getdriverconsent;
	}

	public void setTotalpayble(long totalpayble){
		this.totalpayble = totalpayble;
	}

	public void setCost(Cost cost){
		this.cost = cost;
	}

	public void setBillingtype(String billingtype){
		this.billingtype = billingtype;
	}

	public void setReadingkm(Readingkm readingkm){
		this.readingkm = readingkm;
	}

	public void setVehicle(Vehicle vehicle){
		this.vehicle = vehicle;
	}

	public void setToteta(String toteta){
		this.toteta = toteta;
	}

	public void setBuffeta(String buffeta){
		this.buffeta = buffeta;
	}

	public void setAvailablevehsts(boolean availablevehsts){
		this.availablevehsts = availablevehsts;
	}

	public void setDriver(Driver driver){
		this.driver = driver;
	}

	public void setConsignor(Consignor consignor){
		this.consignor = consignor;
	}

	public void setConsignee(Consignee consignee){
		this.consignee = consignee;
	}

	public void setDirectionPoints(List<DirectionPoints> directionPoints) {
		this.directionPoints = directionPoints;
	}

	public void setWaypoints(List<WayPoints> waypoints){
		this.waypoints = waypoints;
	}

	public void setRadius(String radius){
		this.radius = radius;
	}

}
