/*
 * Holds one vehicle record that Gson reads from JSON and that passes between Android components as
 * a Parcelable. Gson creates instances through the empty constructor and fills fields by their
 * @SerializedName keys, so any key absent from the JSON leaves its field at the Java default.
 * writeToParcel flattens every field in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order, so the two lists must stay in step. The accessors
 * only read and replace fields, and no method checks or converts a value.
 */
package com.galsavik.fleetowner.models.harman_vehicle_list;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Undermaintenancelist implements Parcelable {
    /**
     * Held as an int, so the JSON value must be a number Gson can read as one; a missing key
     * leaves 0, which looks the same as an explicit 0.
     */
    @SerializedName("vehicleStatus")
    @Expose
    private int vehiclestatus;
    @SerializedName("pdId")
    @Expose
    private String pdid;
    /**
     * The value of sendAlert is kept as the raw string from the JSON; nothing in this class turns
     * it into a flag.
     */
    @SerializedName("sendAlert")
    @Expose
    private String sendalert;
    /**
     * An int, left at 0 when the key is absent.
     */
    @SerializedName("simTrackdurationdays")
    @Expose
    private int simtrackdurationdays;
    @SerializedName("simTrackMessage")
    @Expose
    private String simtrackmessage;
    @SerializedName("simTrackStatus")
    @Expose
    private String simtrackstatus;
    /**
     * hasAssigned is an int rather than a boolean, so it travels through the Parcel with writeInt
     * and readInt, not as a byte like the true/false fields.
     */
    @SerializedName("hasAssigned")
    @Expose
    private int hasassigned;
    /**
     * Driver and owner identity and phone fields are plain strings taken as received; no format is
     * checked.
     */
    @SerializedName("driverID")
    @Expose
    private String driverid;
    @SerializedName("driverMobileNo")
    @Expose
    private String drivermobileno;
    @SerializedName("ownerMobileNo")
    @Expose
    private String ownermobileno;
    @SerializedName("driverName")
    @Expose
    private String drivername;
    @SerializedName("ownerName")
    @Expose
    private String ownername;
    /**
     * The key text venderCode must match the incoming JSON exactly, so its spelling stays as is.
     */
    @SerializedName("venderCode")
    @Expose
    private String vendercode;

    @SerializedName("deviceType")
    @Expose
    private String devicetype;
    /**
     * The SIM number, imsi and imei are held as strings, which keeps any leading zeros that a
     * numeric type would drop.
     */
    @SerializedName("simNo")
    @Expose
    private String simno;
    @SerializedName("fuelType")
    @Expose
    private String fueltype;
    @SerializedName("regNo")
    @Expose
    private String regno;
    @SerializedName("assetYear")
    @Expose
    private String assetyear;
    @SerializedName("assetModel")
    @Expose
    private String assetmodel;
    /**
     * Stored as a string here, while VehicleListRequest sends its clientid as an int.
     */
    @SerializedName("clientID")
    @Expose
    private String clientid;
    @SerializedName("imsi")
    @Expose
    private String imsi;
    @SerializedName("imei")
    @Expose
    private String imei;
    @SerializedName("assetType")
    @Expose
    private String assettype;
    @SerializedName("assetTypeID")
    @Expose
    private String assettypeid;
    @SerializedName("assetName")
    @Expose
    private String assetname;
    /**
     * The three booleans default to false when their keys are absent, so a missing key and an
     * explicit false look the same; in the Parcel each one becomes a single byte, 1 or 0.
     */
    @SerializedName("dongleStatus")
    @Expose
    private boolean dongleStatus;
    /**
     * The key ignationStatus is matched as spelled; a differently spelled key in the JSON would
     * leave this false.
     */
    @SerializedName("ignationStatus")
    @Expose
    private boolean ignationStatus;
    @SerializedName("gpsStatus")
    @Expose
    private boolean gpsStatus;
    /**
     * Speed stays text, as rpm does further down, so reading it as a number needs a parse.
     */
    @SerializedName("speed")
    @Expose
    private String speed;
    /**
     * lastUpdatedTime is stored as the string received; no date parsing or time zone handling
     * happens here.
     */
    @SerializedName("lastUpdatedTime")
    @Expose
    private String lastUpdatedTime;
    /**
     * Coordinates are doubles and default to 0.0 when absent, so a missing position reads as 0.0,
     * 0.0 rather than as no value.
     */
    @SerializedName("longitude")
    @Expose
    private double longitude;
    @SerializedName("latitude")
    @Expose
    private double latitude;
    /**
     * liveStatus and dongleStatusType are free text, separate from the boolean dongleStatus;
     * nothing here keeps them consistent with each other.
     */
    @SerializedName("liveStatus")
    @Expose
    private String liveStatus;
    @SerializedName("dongleStatusType")
    @Expose
    private String dongleStatusType;
    @SerializedName("rpm")
    @Expose
    private String rpm;
    @SerializedName("makeName")
    @Expose
    private String makeName;
    @SerializedName("modelName")
    @Expose
    private String modelName;
    /**
     * Both the field and its key start with an upper-case M, and a separate variantName field
     * follows; the two are filled independently from their own keys.
     */
    @SerializedName("ModelVariant")
    @Expose
    private String ModelVariant;
    @SerializedName("variantName")
    @Expose
    private String variantName;
    @SerializedName("assetMake")
    @Expose
    private String assetMake;
    @SerializedName("dongleConnectionSts")
    @Expose
    private String dongleConnectionSts;
    @SerializedName("fleetID")
    @Expose
    private String fleetID;
    @SerializedName("deviceModel")
    @Expose
    private String deviceModel;
    @SerializedName("rowStatus")
    @Expose
    private String rowStatus;
    @SerializedName("geofenceName")
    @Expose
    private String geofenceName;
    @SerializedName("ownerType")
    @Expose
    private String ownerType;
    @SerializedName("contractorContact")
    @Expose
    private String contractorContact;
    @SerializedName("contractorName")
    @Expose
    private String contractorName;
    @SerializedName("deviceCompany")
    @Expose
    private String deviceCompany;
    @SerializedName("trid_desc")
    @Expose
    private String trid_desc;
    @SerializedName("tripstatus")
    @Expose
    private String tripstatus;
    @SerializedName("simtrackdatetime")
    @Expose
    private String simtrackdatetime;
    /**
     * simlat and simlng are strings, unlike the double latitude and longitude above, so these
     * values are never converted and hold whatever text the JSON carries.
     */
    @SerializedName("simlat")
    @Expose
    private String simlat;
    @SerializedName("simlng")
    @Expose
    private String simlng;
    @SerializedName("loc")
    @Expose
    private String loc;
    /**
     * switchStatus and switchText come from their own keys; nothing ties one to the other.
     */
    @SerializedName("switchStatus")
    @Expose
    private String switchStatus;
    @SerializedName("switchText")
    @Expose
    private String switchText;

    /**
     * hasnotracker is an int carried with writeInt, like hasAssigned.
     */
    @SerializedName("hasnotracker")
    @Expose
    private int hasnotracker;

    @SerializedName("capacity")
    @Expose
    private String capacity;

    /**
     * The lower-case key bookingid fills the capitalized field BookingId.
     */
    @SerializedName("bookingid")
    @Expose
    private String BookingId;

    /**
     * Gson builds instances through this empty constructor and then sets only the keys present, so
     * every field not in the JSON keeps its Java default. It has to be declared because the Parcel
     * constructor below stops Java from adding one.
     */
    public Undermaintenancelist(){

    }




    public int getVehiclestatus() {
        return vehiclestatus;
    }

    public void setVehiclestatus(int vehiclestatus) {
        this.vehiclestatus = vehiclestatus;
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
     * The parameter name differs from the field only in case, so the assignment needs no this
     * qualifier.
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

    public String getDeviceCompany() {
        return deviceCompany;
    }

    public void setDeviceCompany(String deviceCompany) {
        this.deviceCompany = deviceCompany;
    }

    public String getTrid_desc() {
        return trid_desc;
    }

    public void setTrid_desc(String trid_desc) {
        this.trid_desc = trid_desc;
    }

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

    public int getHasnotracker() {
        return hasnotracker;
    }

    public void setHasnotracker(int hasnotracker) {
        this.hasnotracker = hasnotracker;
    }

    public String getCapacity() {
        return capacity;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public String getBookingId() {
        return BookingId;
    }

    public void setBookingId(String bookingId) {
        BookingId = bookingId;
    }

    /**
     * Returns the same static CREATOR instance each time; the static field is set when the class
     * initializes, before any call here can run.
     */
    public static Creator<Undermaintenancelist> getCREATOR() {
        return CREATOR;
    }


    /**
     * Rebuilds an instance by reading every field in exactly the order writeToParcel wrote it:
     * four ints, three bytes, two doubles and the strings, interleaved as they appear. Parcel
     * values carry no names, so one read out of place shifts every later value onto the wrong
     * field.
     */
    public Undermaintenancelist(Parcel in) {
        // Int fields come off the stream as 4-byte values; reading one with readString instead
        // would misalign everything after it.
        vehiclestatus = in.readInt();
        pdid = in.readString();
        sendalert = in.readString();
        // simtrackdurationdays is the second int and sits between two strings, so its read must
        // stay exactly here.
        simtrackdurationdays = in.readInt();
        simtrackmessage = in.readString();
        simtrackstatus = in.readString();
        hasassigned = in.readInt();
        driverid = in.readString();
        drivermobileno = in.readString();
        ownermobileno = in.readString();
        drivername = in.readString();
        ownername = in.readString();
        vendercode = in.readString();
        devicetype = in.readString();
        simno = in.readString();
        fueltype = in.readString();
        regno = in.readString();
        assetyear = in.readString();
        assetmodel = in.readString();
        clientid = in.readString();
        imsi = in.readString();
        imei = in.readString();
        assettype = in.readString();
        assettypeid = in.readString();
        assetname = in.readString();
        // Each flag was written as 1 or 0, and the != 0 test turns any nonzero byte into true, so
        // a 1 read back gives true and a 0 gives false.
        dongleStatus = in.readByte() != 0;
        ignationStatus = in.readByte() != 0;
        gpsStatus = in.readByte() != 0;
        speed = in.readString();
        lastUpdatedTime = in.readString();
        // Longitude is read before latitude because writeToParcel writes longitude first;
        // reversing only one side would swap the two coordinates.
        longitude = in.readDouble();
        latitude = in.readDouble();
        liveStatus = in.readString();
        dongleStatusType = in.readString();
        rpm = in.readString();
        makeName = in.readString();
        modelName = in.readString();
        ModelVariant = in.readString();
        variantName = in.readString();
        assetMake = in.readString();
        dongleConnectionSts = in.readString();
        fleetID = in.readString();
        deviceModel = in.readString();
        rowStatus = in.readString();
        geofenceName = in.readString();
        ownerType = in.readString();
        contractorContact = in.readString();
        contractorName = in.readString();
        deviceCompany = in.readString();
        trid_desc = in.readString();
        tripstatus = in.readString();
        simtrackdatetime = in.readString();
        simlat = in.readString();
        simlng = in.readString();
        loc = in.readString();
        switchStatus = in.readString();
        switchText = in.readString();
        // hasnotracker comes back through readInt because it was written with writeInt, not as a
        // byte.
        hasnotracker = in.readInt();
        capacity = in.readString();
        // BookingId is the last value in the Parcel, matching the final write in writeToParcel.
        BookingId = in.readString();
    }

    /**
     * Android finds this Creator through the public static final field named CREATOR when it
     * unpacks a Parcel, so that name and those modifiers must stay. createFromParcel just hands
     * the Parcel to the Parcel constructor.
     */
    public static final Creator<Undermaintenancelist> CREATOR = new Creator<Undermaintenancelist>() {
        @Override
        public Undermaintenancelist createFromParcel(Parcel in) {
            return new Undermaintenancelist(in);
        }

        @Override
        public Undermaintenancelist[] newArray(int size) {
            // Returns an array of the requested size whose slots all start as null.
            return new Undermaintenancelist[size];
        }
    };

    /**
     * 0 means the flattened form holds no special objects such as file descriptors; only strings,
     * ints, bytes and doubles are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field to the Parcel with no names or tags, so the order below is the whole
     * format. Adding or moving a field needs the same change at the same position in the Parcel
     * constructor. A null String goes to writeString as is and comes back null from readString.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // As an example of the pairing, a vehiclestatus of 2 goes out with writeInt here and comes
        // back as 2 through the readInt at the same position.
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
        // true becomes byte 1 and false becomes byte 0, one byte per flag, for dongleStatus,
        // ignationStatus and gpsStatus in that order.
        dest.writeByte((byte) (dongleStatus ? 1 : 0));
        dest.writeByte((byte) (ignationStatus ? 1 : 0));
        dest.writeByte((byte) (gpsStatus ? 1 : 0));
        dest.writeString(speed);
        dest.writeString(lastUpdatedTime);
        // Doubles go out as 8-byte values, longitude then latitude, so a position of 77.5, 12.9
        // returns with both values unchanged.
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
        // hasnotracker goes out as an int here and must stay an int on the reading side.
        dest.writeInt(hasnotracker);
        dest.writeString(capacity);
        dest.writeString(BookingId);
    }
}
