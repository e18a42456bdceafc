/*
 * Holds one vehicle (asset) record as a plain data object that Gson fills from JSON and that
 * Android can pass between components as a Parcelable. Each field maps to a JSON key through its
 * annotation, and each has a getter and setter that do no checks and no conversion. The Parcel
 * constructor and writeToParcel must handle the fields in exactly the same order, because Parcel
 * stores values with no names or tags. Two fields with no JSON key (a selection flag and a status
 * title) and three EV battery objects also travel through the Parcel, so a copy that has been
 * passed along keeps them.
 */
package com.galsavik.fleetowner.models.harman_vehicle_list;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galsavik.fleetowner.models.harman_vehicle_status.EVBatterySOC;
import com.galsavik.fleetowner.models.harman_vehicle_status.EVBatterySOH;
import com.galsavik.fleetowner.models.harman_vehicle_status.EVBatterySOP;

import java.util.List;

/**
 * Implements Parcelable so an instance can go into a Bundle or Intent. CREATOR rebuilds it through
 * the Parcel constructor, and writeToParcel does the writing.
 */
public class Assetlist implements Parcelable {

    /**
     * Gson reads this key as a JSON number. When the key is missing, the field keeps the int
     * default of 0, so 0 can mean either "absent" or a real status of zero.
     */
    @SerializedName("vehicleStatus")

    @Expose
    private int vehiclestatus;
    @SerializedName("pdId")

    @Expose
    private String pdid;
    @SerializedName("sendAlert")

    @Expose
    private String sendalert;
    @SerializedName("simTrackdurationdays")

    @Expose
    private int simtrackdurationdays;
    @SerializedName("simTrackMessage")

    @Expose
    private String simtrackmessage;
    @SerializedName("simTrackStatus")

    @Expose
    private String simtrackstatus;
    @SerializedName("hasAssigned")

    @Expose
    private int hasassigned;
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
    @SerializedName("venderCode")

    @Expose
    private String vendercode;
    @SerializedName("deviceType")

    @Expose
    private String devicetype;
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
    @SerializedName("createddate")

    @Expose
    private String createddate;
    @SerializedName("assetTypeID")

    @Expose
    private String assettypeid;
    @SerializedName("assetName")

    @Expose
    private String assetname;
    /**
     * JSON true or false. A missing key leaves it false, the same as an explicit false.
     */
    @SerializedName("dongleStatus")

    @Expose
    private boolean dongleStatus;
    /**
     * The key is spelled "ignationStatus", and the JSON must use that exact spelling or the value
     * stays false.
     */
    @SerializedName("ignationStatus")

    @Expose
    private boolean ignationStatus;
    @SerializedName("gpsStatus")

    @Expose
    private boolean gpsStatus;
    @SerializedName("speed")

    @Expose
    private String speed;
    @SerializedName("lastUpdatedTime")

    @Expose
    private String lastUpdatedTime;
    /**
     * Unlike the simlat and simlng strings further down, these coordinates are already doubles. A
     * missing key leaves 0.0, so a point at 0,0 cannot be told apart from "no position".
     */
    @SerializedName("longitude")

    @Expose
    private double longitude;
    @SerializedName("latitude")

    @Expose
    private double latitude;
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
     * The JSON key starts with a capital letter. It is stored apart from modelName, variantName
     * and model_name, each filled from its own key.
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
     * These coordinates arrive as strings and are kept that way, so any caller doing arithmetic
     * must parse them and handle null or non-numeric text.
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
    @SerializedName("switchStatus")

    @Expose
    private String switchStatus;
    @SerializedName("switchText")

    @Expose
    private String switchText;
    /**
     * Stored as an int flag, like hasassigned. Nothing in this class limits it to 0 or 1.
     */
    @SerializedName("hasnotracker")

    @Expose
    private int hasnotracker;
    /**
     * The JSON key "CapacityText" fills a field named capacity, so getCapacity returns the text
     * sent under "CapacityText".
     */
    @SerializedName("CapacityText")

    @Expose
    private String capacity;
    /**
     * The lowercase JSON key "bookingid" fills the capitalised field BookingId. Matching is by the
     * annotation, not by the field name.
     */
    @SerializedName("bookingid")
    @Expose
    private String BookingId;

    /**
     * Stays null when the JSON has no "sensors" key. Callers of getSensors must therefore handle
     * null as well as an empty list.
     */
    @SerializedName("sensors")
    @Expose
    private List<Sensor> sensors = null;

    boolean isSelected = false;

    /**
     * Has no JSON annotation. It is set only through setStatusTitle or the Parcel, and it is
     * parceled right after isSelected.
     */
    private String statusTitle;


    @SerializedName("model_id")
    @Expose
    private String model_id;

    @SerializedName("model_name")
    @Expose
    private String model_name;

    @SerializedName("frregistered")
    @Expose
    private int frregistered;


    public int getFrregistered() {
        return frregistered;
    }

    public void setFrregistered(int frregistered) {
        this.frregistered = frregistered;
    }

    public String getModel_id() {
        return model_id;
    }

    public void setModel_id(String model_id) {
        this.model_id = model_id;
    }

    public String getModel_name() {
        return model_name;
    }

    public void setModel_name(String model_name) {
        this.model_name = model_name;
    }

    public String getStatusTitle() {
        return statusTitle;
    }

    public void setStatusTitle(String statusTitle) {
        this.statusTitle = statusTitle;
    }

    /**
     * Gson uses this no-arg constructor, so the field initializers run before the JSON is applied.
     * Any key missing from the JSON leaves sensors null, isSelected false, numbers 0 and strings
     * null.
     */
    public Assetlist() {
    }

    /**
     * Reads values in the exact sequence writeToParcel writes them. If one extra String were
     * written before speed but not read here, speed would get that String, lastUpdatedTime would
     * get speed, and the following double reads would consume string data.
     */
    public Assetlist(Parcel in) {
        vehiclestatus = in.readInt();
        pdid = in.readString();
        sendalert = in.readString();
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
        createddate = in.readString();
        assettypeid = in.readString();
        assetname = in.readString();
        // Each boolean comes back from one byte. Any nonzero byte counts as true, and
        // writeToParcel always writes 1 or 0.
        dongleStatus = in.readByte() != 0;
        ignationStatus = in.readByte() != 0;
        gpsStatus = in.readByte() != 0;
        speed = in.readString();
        lastUpdatedTime = in.readString();
        // Longitude is read before latitude, matching the write order. Both are doubles, so
        // swapping only one side would silently swap the coordinates instead of failing.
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
        hasnotracker = in.readInt();
        capacity = in.readString();
        BookingId = in.readString();
        // Builds a new ArrayList with Sensor.CREATOR, so the restored list is a separate object
        // from the one that was written. If a null list was written, this returns null.
        sensors = in.createTypedArrayList(Sensor.CREATOR);
        // These two values do not come from JSON but still make the round trip, so the receiving
        // side sees the same selection state and title.
        isSelected = in.readByte() != 0;
        statusTitle = in.readString();
        this.model_id = in.readString();
        this.model_name = in.readString();
        this.frregistered = in.readInt();
        // The odometer fields are declared further down the class. Only their position in the
        // Parcel stream matters, which is after frregistered and before the battery objects.
        this.OdometerReading = in.readString();
        this.OdometerReadingDate = in.readString();
        // readParcelable reads the class name that writeParcelable stored, then builds the object
        // through that class's CREATOR. Passing the app's class loader lets the app's own classes
        // be found. A null written by writeParcelable comes back as null.
        this.eVBatterySOH = in.readParcelable(EVBatterySOH.class.getClassLoader());
        this.eVBatterySOC = in.readParcelable(EVBatterySOC.class.getClassLoader());
        this.eVBatterySOP = in.readParcelable(EVBatterySOP.class.getClassLoader());
    }

    /**
     * Returns the date text exactly as received, with no parsing or format check.
     */
    public String getCreateddate() {
        return createddate;
    }

    public void setCreateddate(String createddate) {
        this.createddate = createddate;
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

    /**
     * Uses the "is" prefix because the field is a boolean. It returns false when the JSON omitted
     * the key.
     */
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

    /**
     * Returns 0.0 when no longitude was supplied.
     */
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
     * No "this." is needed because the field ModelVariant starts with a capital letter and the
     * parameter does not, so the names do not clash.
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

    /**
     * Returns whatever text arrived under the JSON key "CapacityText". It may be null.
     */
    public String getCapacity() {
        return capacity;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public String getBookingId() {
        return BookingId;
    }

    /**
     * Like setModelVariant, this assigns the capitalised field directly, because the parameter
     * name differs in case.
     */
    public void setBookingId(String bookingId) {
        BookingId = bookingId;
    }


    /**
     * Android finds this through the fixed name CREATOR, which is why it must stay public, static
     * and named exactly this. createFromParcel just delegates to the Parcel constructor.
     */
    public static final Creator<Assetlist> CREATOR = new Creator<Assetlist>() {
        @Override
        public Assetlist createFromParcel(Parcel in) {
            return new Assetlist(in);
        }

        @Override
        public Assetlist[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, which Parcel fills in when
            // it rebuilds arrays of this type.
            return new Assetlist[size];
        }
    };

    /**
     * Returns the same shared CREATOR instance, not a new one.
     */
    public static Creator<Assetlist> getCREATOR() {
        return CREATOR;
    }

    /**
     * Returns the list held by this object, not a copy, so a caller that changes it changes this
     * record. The result can be null.
     */
    public List<Sensor> getSensors() {
        return sensors;
    }

    /**
     * Stores the caller's list reference as is. Later changes the caller makes to that list show
     * up here.
     */
    public void setSensors(List<Sensor> sensors) {
        this.sensors = sensors;
    }


    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }


    /**
     * Declared after the methods but still mapped by Gson through its annotation. The key starts
     * with a capital letter. It is parceled just after frregistered.
     */
    @SerializedName("OdometerReading")
    @Expose
    private String OdometerReading;
    /**
     * Holds the odometer date as a raw string, with no parsing.
     */
    @SerializedName("OdometerReadingDate")
    @Expose
    private String OdometerReadingDate;


    public String getOdometerReading() {
        return OdometerReading;
    }

    public void setOdometerReading(String odometerReading) {
        OdometerReading = odometerReading;
    }

    public String getOdometerReadingDate() {
        return OdometerReadingDate;
    }

    public void setOdometerReadingDate(String odometerReadingDate) {
        OdometerReadingDate = odometerReadingDate;
    }

    /**
     * Returns 0 because nothing written to the Parcel needs special handling such as a file
     * descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the only contract with the Parcel constructor. Any field added,
     * removed or moved must change in both places at the same position, or every later value is
     * misread. The flags value is only passed on to the nested writeParcelable calls.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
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
        dest.writeString(createddate);
        dest.writeString(assettypeid);
        dest.writeString(assetname);
        // Each boolean becomes one byte, 1 for true and 0 for false, which the constructor decodes
        // with a nonzero test.
        dest.writeByte((byte) (dongleStatus ? 1 : 0));
        dest.writeByte((byte) (ignationStatus ? 1 : 0));
        dest.writeByte((byte) (gpsStatus ? 1 : 0));
        dest.writeString(speed);
        dest.writeString(lastUpdatedTime);
        // Written as doubles in the order longitude then latitude, matching the constructor's
        // reads.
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
        dest.writeInt(hasnotracker);
        dest.writeString(capacity);
        dest.writeString(BookingId);
        // writeTypedList writes the list size, then each Sensor through that class's own
        // writeToParcel. A null list is recorded so that the reader returns null.
        dest.writeTypedList(sensors);
        // Writes the non-JSON state (the selection flag and the title), so it survives the trip to
        // another component.
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeString(statusTitle);
        dest.writeString(model_id);
        dest.writeString(model_name);
        dest.writeInt(frregistered);
        dest.writeString(OdometerReading);
        dest.writeString(OdometerReadingDate);
        // writeParcelable stores each battery object's class name and contents, or a null marker
        // when the field is null. These three come last, matching the reads that end the
        // constructor.
        dest.writeParcelable(eVBatterySOH, flags);
        dest.writeParcelable(eVBatterySOC, flags);
        dest.writeParcelable(eVBatterySOP, flags);
    }



    private EVBatterySOH eVBatterySOH;
    private EVBatterySOC eVBatterySOC;
    private EVBatterySOP eVBatterySOP;

    /**
     * Returns the held object reference, which can be null when neither JSON, a setter nor the
     * Parcel supplied one.
     */
    public EVBatterySOC geteVBatterySOC() {
        return eVBatterySOC;
    }

    public void seteVBatterySOC(EVBatterySOC eVBatterySOC) {
        this.eVBatterySOC = eVBatterySOC;
    }

    public EVBatterySOH geteVBatterySOH() {
        return eVBatterySOH;
    }

    public void seteVBatterySOH(EVBatterySOH eVBatterySOH) {
        this.eVBatterySOH = eVBatterySOH;
    }

    public EVBatterySOP geteVBatterySOP() {
        return eVBatterySOP;
    }

    public void seteVBatterySOP(EVBatterySOP eVBatterySOP) {
        this.eVBatterySOP = eVBatterySOP;
    }

}
