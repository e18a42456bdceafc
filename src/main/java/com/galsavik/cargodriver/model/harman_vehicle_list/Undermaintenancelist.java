/*
 * Holds one vehicle record from a vehicle-list JSON reply and lets it travel between Android
 * components inside a Parcel. Gson fills the private fields using the JSON keys named in the
 * @SerializedName annotations, and any key absent from the JSON leaves its field at the Java
 * default. The getters and setters read or replace single values. writeToParcel and the Parcel
 * constructor must walk the fields in the same order with matching types. CREATOR is the entry
 * point the Parcel machinery uses to rebuild instances, including the list that
 * VehicleListResponse reads back.
 */
package com.galsavik.cargodriver.model.harman_vehicle_list;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Implements Parcelable so that a list of these records can be written with writeTypedList and
 * rebuilt through the static CREATOR field. The object carries no state beyond its fields.
 */
public class Undermaintenancelist implements Parcelable {
    @Expose
    @SerializedName("vehicleStatus")
    private int vehiclestatus;
    @Expose
    @SerializedName("pdId")
    private String pdid;
    @Expose
    @SerializedName("sendAlert")
    private String sendalert;

    @Expose
    @SerializedName("simTrackdurationdays")
    private int simtrackdurationdays;
    @Expose
    @SerializedName("simTrackMessage")
    private String simtrackmessage;
    @Expose
    @SerializedName("simTrackStatus")
    private String simtrackstatus;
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
    @Expose
    @SerializedName("trid_desc")
    private String trid_desc;
    @Expose
    @SerializedName("tripstatus")
    private String tripstatus;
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
    @Expose
    @SerializedName("hasnotracker")
    private int hasnotracker;
    @Expose
    @SerializedName("capacity")
    private String capacity;
    @Expose
    @SerializedName("bookingid")
    private String BookingId;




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
     * Boolean accessors use the "is" prefix, so code expecting getDongleStatus will not find it.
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
     * Assigns to the capitalised field directly. The lower-case parameter name keeps the two
     * apart, so no "this." qualifier is needed.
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

    /**
     * Same pattern as setModelVariant: the parameter differs from the field only in case, so the
     * plain assignment reaches the field.
     */
    public void setBookingId(String bookingId) {
        BookingId = bookingId;
    }

    /**
     * Returns the same shared instance as the public CREATOR field and adds no behaviour of its
     * own.
     */
    public static Creator<Undermaintenancelist> getCREATOR() {
        return CREATOR;
    }

    /**
     * Leaves every field at its Java default: null for strings, 0 for ints, false for booleans and
     * 0.0 for doubles. Gson or the setters then fill in whatever values are present.
     */
    public Undermaintenancelist() {
    }

    /**
     * Android finds this public static field by name when rebuilding objects. createFromParcel
     * delegates to the Parcel constructor, and newArray sizes typed arrays. Both are used when
     * VehicleListResponse calls createTypedArrayList with this CREATOR.
     */
    public static final Creator<Undermaintenancelist> CREATOR = new Creator<Undermaintenancelist>() {
        @Override
        public Undermaintenancelist createFromParcel(Parcel in) {
            return new Undermaintenancelist(in);
        }

        @Override
        public Undermaintenancelist[] newArray(int size) {
            // Returns an array of the requested length with every slot null. The caller fills the
            // slots afterwards.
            return new Undermaintenancelist[size];
        }
    };

    /**
     * A Parcel carries no field names, so values must be read in exactly the order and type that
     * writeToParcel wrote them. Reading one value with the wrong call, such as readString where
     * writeInt was used, shifts every later value. To add a field, insert its read here and its
     * write in writeToParcel at the same position.
     */
    public Undermaintenancelist(Parcel in) {
        // The first slot is the int from writeInt(vehiclestatus). The string reads for pdid and
        // sendalert follow it.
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
        assettypeid = in.readString();
        assetname = in.readString();
        // Each boolean occupies one byte. A byte of 1 gives true and 0 gives false; any other
        // non-zero byte would also read as true.
        dongleStatus = in.readByte() != 0;
        ignationStatus = in.readByte() != 0;
        gpsStatus = in.readByte() != 0;
        speed = in.readString();
        lastUpdatedTime = in.readString();
        // Longitude is read before latitude to match the write order. A location written as
        // longitude 77.59 and latitude 12.97 comes back in the same two fields.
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
        // Must stay between switchText and capacity. Moving it on one side only would make readInt
        // consume string data.
        hasnotracker = in.readInt();
        capacity = in.readString();
        // The final read. It must stay paired with the last write in writeToParcel so that, inside
        // a typed list, the next element starts reading at its own data.
        BookingId = in.readString();
    }

    @Override
    public int describeContents() {
        // A value of 0 declares that the written data contains no file descriptors or other
        // special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
        // true becomes byte 1 and false becomes byte 0. One byte is written per boolean so that
        // each readByte in the constructor consumes exactly this slot.
        dest.writeByte((byte) (dongleStatus ? 1 : 0));
        dest.writeByte((byte) (ignationStatus ? 1 : 0));
        dest.writeByte((byte) (gpsStatus ? 1 : 0));
        dest.writeString(speed);
        dest.writeString(lastUpdatedTime);
        // Longitude goes before latitude. Swapping the order on only one side would exchange the
        // two coordinates without raising any error.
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
        // BookingId closes the record, mirroring the last read in the Parcel constructor.
        dest.writeString(BookingId);
    }
}
