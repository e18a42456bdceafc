/*
 * Holds one asset record as received from JSON and lets it pass between Android components as a
 * Parcel. Gson fills the private fields by the keys in the SerializedName annotations, going
 * through the no-argument constructor. The Parcel path is a pair of methods: writeToParcel
 * flattens every field in a fixed sequence, and the Parcel constructor, reached through CREATOR,
 * reads them back in exactly that sequence. The getters and setters only expose the stored values
 * and do no conversion or validation, so formatting or parsing of numeric text is left to callers.
 */
package com.galsavik.cargodriver.model.harman_vehicle_list;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Each instance is a mutable bag of values with no identity logic, so two records with equal
 * contents are still distinct objects under equals and hashCode.
 */
public class Assetlist implements Parcelable {

    /**
     * Rebuilds an instance from a Parcel produced by writeToParcel. A Parcel has no field names,
     * only a positional stream, so this order is the whole contract: sixty values made of four
     * ints, fifty-one strings, three booleans carried as bytes and two doubles. Reading one value
     * out of place shifts every value after it, which silently corrupts data or throws when a type
     * does not line up.
     */
    public Assetlist(Parcel in){
        // The first read must match the first write, writeInt(vehiclestatus), so the stream starts
        // in step.
        this.vehiclestatus  = in.readInt();
        this.pdid = in.readString();
        this.sendalert = in.readString();
        this.simtrackdurationdays = in.readInt();
        this.simtrackmessage = in.readString();
        this.simtrackstatus = in.readString();
        this.hasassigned = in.readInt();
        this.driverid = in.readString();
        this.drivermobileno = in.readString();
        this.ownermobileno = in.readString();
        this.drivername = in.readString();
        this.ownername = in.readString();
        this.vendercode = in.readString();
        this.devicetype = in.readString();
        this.simno = in.readString();
        this.fueltype = in.readString();
        this.regno = in.readString();
        this.assetyear = in.readString();
        this.assetmodel = in.readString();
        this.clientid = in.readString();
        this.imsi = in.readString();
        this.imei = in.readString();
        this.assettype = in.readString();
        this.assettypeid = in.readString();
        this.assetname = in.readString();
        // The three boolean flags travel as single bytes, so any nonzero byte becomes true. For
        // example, dongleStatus true is written as 1, read back as 1, and 1 != 0 gives true again;
        // false makes the round trip as 0.
        this.dongleStatus = (in.readByte() != 0);
        this.ignationStatus = (in.readByte() != 0);
        this.gpsStatus = (in.readByte() != 0);
        this.speed = in.readString();
        this.lastUpdatedTime = in.readString();
        // Longitude is read before latitude because writeToParcel writes them in that order;
        // swapping either side would exchange the two coordinates without any error.
        this.longitude = in.readDouble();
        this.latitude = in.readDouble();
        this.liveStatus = in.readString();
        this.dongleStatusType = in.readString();
        this.rpm = in.readString();
        this.makeName = in.readString();
        this.modelName = in.readString();
        this.ModelVariant = in.readString();
        this.variantName = in.readString();
        this.assetMake = in.readString();
        this.dongleConnectionSts = in.readString();
        this.fleetID = in.readString();
        this.deviceModel = in.readString();
        this.rowStatus = in.readString();
        this.geofenceName = in.readString();
        this.ownerType = in.readString();
        this.contractorContact = in.readString();
        this.contractorName = in.readString();
        this.deviceCompany = in.readString();
        this.trid_desc = in.readString();
        this.tripstatus = in.readString();
        this.simtrackdatetime = in.readString();
        this.simlat = in.readString();
        this.simlng = in.readString();
        this.loc = in.readString();
        this.switchStatus = in.readString();
        this.switchText = in.readString();
        // hasnotracker is an int in the stream, not a string, so it must be read with readInt at
        // this exact position.
        this.hasnotracker = in.readInt();
        this.capacity = in.readString();
        // BookingId is the last value written, so it is the last read; a new field must be added
        // at the same position in both this constructor and writeToParcel.
        this.BookingId = in.readString();
    }

    /**
     * Android finds this factory by reflection under the exact name CREATOR, so the field must
     * stay public, static, final and keep that name.
     */
    public static final Creator<Assetlist> CREATOR = new Creator<Assetlist>() {
        @Override
        public Assetlist createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, so all read-order rules live in one place.
            return new Assetlist(in);
        }

        @Override
        public Assetlist[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null; the framework fills
            // them afterwards.
            return new Assetlist[size];
        }
    };

    public int getVehiclestatus() {
        return vehiclestatus;
    }

    public void setVehiclestatus(int vehiclestatus) {
        this.vehiclestatus = vehiclestatus;
    }

    /**
     * Each field carries Expose, so it stays in the JSON mapping even when Gson is built to skip
     * fields without that annotation. The int type means an absent or null key leaves the value at
     * 0.
     */
    @Expose
    @SerializedName("vehicleStatus")
    private int vehiclestatus;
    @Expose
    @SerializedName("pdId")
    private String pdid;
    @Expose
    @SerializedName("sendAlert")
    private String sendalert;
    /**
     * simtrackdurationdays is numeric, unlike the other simtrack values, which are kept as text.
     */
    @Expose
    @SerializedName("simTrackdurationdays")
    private int simtrackdurationdays;
    @Expose
    @SerializedName("simTrackMessage")
    private String simtrackmessage;
    @Expose
    @SerializedName("simTrackStatus")
    private String simtrackstatus;
    /**
     * hasassigned is an int rather than a boolean, so callers compare it against numbers instead
     * of testing it as true or false.
     */
    @Expose
    @SerializedName("hasAssigned")
    private int hasassigned;
    @Expose
    @SerializedName("driverID")
    private String driverid;
    @Expose
    @SerializedName("driverMobileNo")
    private String drivermobileno;
    @Expose
    @SerializedName("ownerMobileNo")
    private String ownermobileno;
    @Expose
    @SerializedName("driverName")
    private String drivername;
    @Expose
    @SerializedName("ownerName")
    private String ownername;
    @Expose
    @SerializedName("venderCode")
    private String vendercode;
    @Expose
    @SerializedName("deviceType")
    private String devicetype;
    @Expose
    @SerializedName("simNo")
    private String simno;
    @Expose
    @SerializedName("fuelType")
    private String fueltype;
    @Expose
    @SerializedName("regNo")
    private String regno;
    @Expose
    @SerializedName("assetYear")
    private String assetyear;
    @Expose
    @SerializedName("assetModel")
    private String assetmodel;
    @Expose
    @SerializedName("clientID")
    private String clientid;
    @Expose
    @SerializedName("imsi")
    private String imsi;
    @Expose
    @SerializedName("imei")
    private String imei;
    @Expose
    @SerializedName("assetType")
    private String assettype;
    @Expose
    @SerializedName("assetTypeID")
    private String assettypeid;
    @Expose
    @SerializedName("assetName")
    private String assetname;
    /**
     * The three boolean flags take their values from JSON booleans; a missing key leaves them
     * false.
     */
    @Expose
    @SerializedName("dongleStatus")
    private boolean dongleStatus;
    @Expose
    @SerializedName("ignationStatus")
    private boolean ignationStatus;
    @Expose
    @SerializedName("gpsStatus")
    private boolean gpsStatus;
    @Expose
    @SerializedName("speed")
    private String speed;
    @Expose
    @SerializedName("lastUpdatedTime")
    private String lastUpdatedTime;
    /**
     * Coordinates are doubles, so an absent key yields 0.0, which cannot be told apart from a real
     * zero reading.
     */
    @Expose
    @SerializedName("longitude")
    private double longitude;
    @Expose
    @SerializedName("latitude")
    private double latitude;
    @Expose
    @SerializedName("liveStatus")
    private String liveStatus;
    @Expose
    @SerializedName("dongleStatusType")
    private String dongleStatusType;
    @Expose
    @SerializedName("rpm")
    private String rpm;
    @Expose
    @SerializedName("makeName")
    private String makeName;
    @Expose
    @SerializedName("modelName")
    private String modelName;
    /**
     * The JSON key is capitalised here, and Gson matches keys by exact case, so a payload that
     * sends modelVariant instead would leave this field null.
     */
    @Expose
    @SerializedName("ModelVariant")
    private String ModelVariant;
    @Expose
    @SerializedName("variantName")
    private String variantName;
    @Expose
    @SerializedName("assetMake")
    private String assetMake;
    @Expose
    @SerializedName("dongleConnectionSts")
    private String dongleConnectionSts;
    @Expose
    @SerializedName("fleetID")
    private String fleetID;
    @Expose
    @SerializedName("deviceModel")
    private String deviceModel;
    @Expose
    @SerializedName("rowStatus")
    private String rowStatus;
    @Expose
    @SerializedName("geofenceName")
    private String geofenceName;
    @Expose
    @SerializedName("ownerType")
    private String ownerType;
    @Expose
    @SerializedName("contractorContact")
    private String contractorContact;
    @Expose
    @SerializedName("contractorName")
    private String contractorName;
    @Expose
    @SerializedName("deviceCompany")
    private String deviceCompany;

    /**
     * The underscore in the name is kept to match the JSON key trid_desc one to one.
     */
    public String getTrid_desc() {
        return trid_desc;
    }

    public void setTrid_desc(String trid_desc) {
        this.trid_desc = trid_desc;
    }

    /**
     * Declaration order has no effect on either Gson or the Parcel; only the key names and the
     * read and write sequence matter.
     */
    @Expose
    @SerializedName("trid_desc")
    private String trid_desc;
    @Expose
    @SerializedName("tripstatus")
    private String tripstatus;

    public String getTripstatus() {
        return tripstatus;
    }

    public void setTripstatus(String tripstatus) {
        this.tripstatus = tripstatus;
    }

    public String getSimtrackdatetime() {
        return simtrackdatetime;
    }

    public void setSimtrackdatetime(String simtrackdatetime) {
        this.simtrackdatetime = simtrackdatetime;
    }

    public String getSimlat() {
        return simlat;
    }

    public void setSimlat(String simlat) {
        this.simlat = simlat;
    }

    public String getSimlng() {
        return simlng;
    }

    public void setSimlng(String simlng) {
        this.simlng = simlng;
    }

    public String getLoc() {
        return loc;
    }

    public void setLoc(String loc) {
        this.loc = loc;
    }

    public String getSwitchStatus() {
        return switchStatus;
    }

    public void setSwitchStatus(String switchStatus) {
        this.switchStatus = switchStatus;
    }

    public String getSwitchText() {
        return switchText;
    }

    public void setSwitchText(String switchText) {
        this.switchText = switchText;
    }

    /**
     * simlat and simlng are held as text, separate from the double latitude and longitude pair,
     * and are parcelled as strings.
     */
    @Expose
    @SerializedName("simtrackdatetime")
    private String simtrackdatetime;
    @Expose
    @SerializedName("simlat")
    private String simlat;
    @Expose
    @SerializedName("simlng")
    private String simlng;
    @Expose
    @SerializedName("loc")
    private String loc;
    @Expose
    @SerializedName("switchStatus")
    private String switchStatus;
    @Expose
    @SerializedName("switchText")
    private String switchText;
    /**
     * An absent key leaves this at 0, the same value as an explicit 0 in the payload.
     */
    @Expose
    @SerializedName("hasnotracker")
    private int hasnotracker;

    public int getHasnotracker() {
        return hasnotracker;
    }

    public void setHasnotracker(int hasnotracker) {
        this.hasnotracker = hasnotracker;
    }

    /**
     * The Java field name differs from its JSON key CapacityText; renaming the field is harmless,
     * but changing the annotation breaks the mapping.
     */
    @Expose
    @SerializedName("CapacityText")
    private String capacity;

    public String getCapacity() {
        return capacity;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    /**
     * Mapped from the lowercase key bookingid even though the field is capitalised; Gson uses the
     * annotation, not the field name.
     */
    @Expose
    @SerializedName("bookingid")
    private String BookingId;

    public String getBookingId() {
        return BookingId;
    }

    /**
     * The parameter name differs from the field only in case, so the assignment needs no this
     * qualifier.
     */
    public void setBookingId(String bookingId) {
        BookingId = bookingId;
    }

    public String getDeviceCompany() {
        return deviceCompany;
    }

    public void setDeviceCompany(String deviceCompany) {
        this.deviceCompany = deviceCompany;
    }

    public String getPdid() {
        return pdid;
    }

    public void setPdid(String pdid) {
        this.pdid = pdid;
    }

    public String getSendalert() {
        return sendalert;
    }

    public void setSendalert(String sendalert) {
        this.sendalert = sendalert;
    }

    public int getSimtrackdurationdays() {
        return simtrackdurationdays;
    }

    public void setSimtrackdurationdays(int simtrackdurationdays) {
        this.simtrackdurationdays = simtrackdurationdays;
    }

    public String getSimtrackmessage() {
        return simtrackmessage;
    }

    public void setSimtrackmessage(String simtrackmessage) {
        this.simtrackmessage = simtrackmessage;
    }

    public String getSimtrackstatus() {
        return simtrackstatus;
    }

    public void setSimtrackstatus(String simtrackstatus) {
        this.simtrackstatus = simtrackstatus;
    }

    public int getHasassigned() {
        return hasassigned;
    }

    public void setHasassigned(int hasassigned) {
        this.hasassigned = hasassigned;
    }

    public String getDriverid() {
        return driverid;
    }

    public void setDriverid(String driverid) {
        this.driverid = driverid;
    }

    public String getDrivermobileno() {
        return drivermobileno;
    }

    public void setDrivermobileno(String drivermobileno) {
        this.drivermobileno = drivermobileno;
    }

    public String getOwnermobileno() {
        return ownermobileno;
    }

    public void setOwnermobileno(String ownermobileno) {
        this.ownermobileno = ownermobileno;
    }

    public String getDrivername() {
        return drivername;
    }

    public void setDrivername(String drivername) {
        this.drivername = drivername;
    }

    public String getOwnername() {
        return ownername;
    }

    public void setOwnername(String ownername) {
        this.ownername = ownername;
    }

    public String getVendercode() {
        return vendercode;
    }

    public void setVendercode(String vendercode) {
        this.vendercode = vendercode;
    }

    public String getDevicetype() {
        return devicetype;
    }

    public void setDevicetype(String devicetype) {
        this.devicetype = devicetype;
    }

    public String getSimno() {
        return simno;
    }

    public void setSimno(String simno) {
        this.simno = simno;
    }

    public String getFueltype() {
        return fueltype;
    }

    public void setFueltype(String fueltype) {
        this.fueltype = fueltype;
    }

    public String getRegno() {
        return regno;
    }

    public void setRegno(String regno) {
        this.regno = regno;
    }

    public String getAssetyear() {
        return assetyear;
    }

    public void setAssetyear(String assetyear) {
        this.assetyear = assetyear;
    }

    public String getAssetmodel() {
        return assetmodel;
    }

    public void setAssetmodel(String assetmodel) {
        this.assetmodel = assetmodel;
    }

    public String getClientid() {
        return clientid;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }

    public String getImsi() {
        return imsi;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getAssettype() {
        return assettype;
    }

    public void setAssettype(String assettype) {
        this.assettype = assettype;
    }

    public String getAssettypeid() {
        return assettypeid;
    }

    public void setAssettypeid(String assettypeid) {
        this.assettypeid = assettypeid;
    }

    public String getAssetname() {
        return assetname;
    }

    public void setAssetname(String assetname) {
        this.assetname = assetname;
    }

    public boolean isDongleStatus() {
        return dongleStatus;
    }

    public void setDongleStatus(boolean dongleStatus) {
        this.dongleStatus = dongleStatus;
    }

    public boolean isIgnationStatus() {
        return ignationStatus;
    }

    public void setIgnationStatus(boolean ignationStatus) {
        this.ignationStatus = ignationStatus;
    }

    public boolean isGpsStatus() {
        return gpsStatus;
    }

    public void setGpsStatus(boolean gpsStatus) {
        this.gpsStatus = gpsStatus;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getLastUpdatedTime() {
        return lastUpdatedTime;
    }

    public void setLastUpdatedTime(String lastUpdatedTime) {
        this.lastUpdatedTime = lastUpdatedTime;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

    public String getDongleStatusType() {
        return dongleStatusType;
    }

    public void setDongleStatusType(String dongleStatusType) {
        this.dongleStatusType = dongleStatusType;
    }

    public String getRpm() {
        return rpm;
    }

    public void setRpm(String rpm) {
        this.rpm = rpm;
    }

    public String getMakeName() {
        return makeName;
    }

    public void setMakeName(String makeName) {
        this.makeName = makeName;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getModelVariant() {
        return ModelVariant;
    }

    /**
     * As in setBookingId, the capitalised field name makes the unqualified assignment reach the
     * field and not the parameter.
     */
    public void setModelVariant(String modelVariant) {
        ModelVariant = modelVariant;
    }

    public String getVariantName() {
        return variantName;
    }

    public void setVariantName(String variantName) {
        this.variantName = variantName;
    }

    public String getAssetMake() {
        return assetMake;
    }

    public void setAssetMake(String assetMake) {
        this.assetMake = assetMake;
    }

    public String getDongleConnectionSts() {
        return dongleConnectionSts;
    }

    public void setDongleConnectionSts(String dongleConnectionSts) {
        this.dongleConnectionSts = dongleConnectionSts;
    }

    public String getFleetID() {
        return fleetID;
    }

    public void setFleetID(String fleetID) {
        this.fleetID = fleetID;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getRowStatus() {
        return rowStatus;
    }

    public void setRowStatus(String rowStatus) {
        this.rowStatus = rowStatus;
    }

    public String getGeofenceName() {
        return geofenceName;
    }

    public void setGeofenceName(String geofenceName) {
        this.geofenceName = geofenceName;
    }

    public String getOwnerType() {
        return ownerType;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public String getContractorContact() {
        return contractorContact;
    }

    public void setContractorContact(String contractorContact) {
        this.contractorContact = contractorContact;
    }

    public String getContractorName() {
        return contractorName;
    }

    public void setContractorName(String contractorName) {
        this.contractorName = contractorName;
    }

    /**
     * Returns the same static factory instance as CREATOR, not a new one.
     */
    public static Creator<Assetlist> getCREATOR() {
        return CREATOR;
    }

    /**
     * Gson can use this no-argument constructor to create instances before filling fields from
     * JSON; every field starts at its Java default of null, 0 or false.
     */
    public Assetlist() {
    }

    /**
     * Returns 0 because the object writes no file descriptors into the Parcel, so no special
     * content flag is reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in the same fixed order that the Parcel constructor reads. The flags
     * argument is ignored, since no field is itself Parcelable. Null strings are allowed because
     * writeString records null and readString returns null for it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay the first write, matching the first read of vehiclestatus in the Parcel
        // constructor.
        dest.writeInt(vehiclestatus);
        dest.writeString(pdid);
        dest.writeString(sendalert);
        dest.writeInt(simtrackdurationdays);
        dest.writeString(simtrackmessage);
        dest.writeString(simtrackstatus);
        dest.writeInt(hasassigned);
        dest.writeString(driverid);
        dest.writeString(drivermobileno);
        dest.writeString(ownermobileno);
        dest.writeString(drivername);
        dest.writeString(ownername);
        dest.writeString(vendercode);
        dest.writeString(devicetype);
        dest.writeString(simno);
        dest.writeString(fueltype);
        dest.writeString(regno);
        dest.writeString(assetyear);
        dest.writeString(assetmodel);
        dest.writeString(clientid);
        dest.writeString(imsi);
        dest.writeString(imei);
        dest.writeString(assettype);
        dest.writeString(assettypeid);
        dest.writeString(assetname);
        // Each boolean is turned into a 1 or 0 byte, because the constructor restores it by
        // testing the byte against zero.
        dest.writeByte((byte) (dongleStatus ? 1 : 0));
        dest.writeByte((byte) (ignationStatus ? 1 : 0));
        dest.writeByte((byte) (gpsStatus ? 1 : 0));
        dest.writeString(speed);
        dest.writeString(lastUpdatedTime);
        // The order longitude then latitude has to match the two readDouble calls on the reading
        // side.
        dest.writeDouble(longitude);
        dest.writeDouble(latitude);
        dest.writeString(liveStatus);
        dest.writeString(dongleStatusType);
        dest.writeString(rpm);
        dest.writeString(makeName);
        dest.writeString(modelName);
        dest.writeString(ModelVariant);
        dest.writeString(variantName);
        dest.writeString(assetMake);
        dest.writeString(dongleConnectionSts);
        dest.writeString(fleetID);
        dest.writeString(deviceModel);
        dest.writeString(rowStatus);
        dest.writeString(geofenceName);
        dest.writeString(ownerType);
        dest.writeString(contractorContact);
        dest.writeString(contractorName);
        dest.writeString(deviceCompany);
        dest.writeString(trid_desc);
        dest.writeString(tripstatus);
        dest.writeString(simtrackdatetime);
        dest.writeString(simlat);
        dest.writeString(simlng);
        dest.writeString(loc);
        dest.writeString(switchStatus);
        dest.writeString(switchText);
        // Written as an int to match readInt(hasnotracker) at the same position.
        dest.writeInt(hasnotracker);
        dest.writeString(capacity);
        // The final write; anything added after it must also be read after BookingId in the Parcel
        // constructor.
        dest.writeString(BookingId);
    }
}
