/*
 * Gson model of one geofence record, carrying the geofence, vehicle, tracking device (imei) and
 * client details plus nested entry, exit and driver objects, which also implements Parcelable so
 * it can be passed between Android components. Gson fills the fields from JSON by their serialized
 * names. The Parcel constructor and writeToParcel must handle the fields in exactly the same
 * order, because a Parcel holds values by position, not by name. CREATOR is the hook Android uses
 * to rebuild instances from a Parcel.
 */
package com.galsavik.fleetowner.models.simtrack_geofence_outside;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data implements Parcelable {

    /**
     * Holds the JSON "__v" value; as a primitive it is 0 when the key is absent.
     */
    @SerializedName("__v")
    @Expose
    private int V;
    @SerializedName("createddate")
    @Expose
    private String createddate;
    /**
     * Primitive booleans default to false when the JSON omits these keys.
     */
    @SerializedName("isnostoppagezone")
    @Expose
    private boolean isnostoppagezone;
    @SerializedName("restrictedzone")
    @Expose
    private boolean restrictedzone;
    /**
     * Kept as a String, unlike the two boolean zone flags above, so the raw JSON text is stored
     * without conversion.
     */
    @SerializedName("isoutside")
    @Expose
    private String isoutside;
    @SerializedName("clientid")
    @Expose
    private String clientid;
    @SerializedName("adminemailid")
    @Expose
    private String adminemailid;
    @SerializedName("geofenceid")
    @Expose
    private String geofenceid;
    @SerializedName("geofencename")
    @Expose
    private String geofencename;
    @SerializedName("vehicleregno")
    @Expose
    private String vehicleregno;
    @SerializedName("vehiclename")
    @Expose
    private String vehiclename;
    @SerializedName("fleetid")
    @Expose
    private String fleetid;
    @SerializedName("imei")
    @Expose
    private String imei;
    @SerializedName("exit")
    @Expose
    private Exit exit;
    @SerializedName("entry")
    @Expose
    private Entry entry;
    @SerializedName("driver")
    @Expose
    private Driver driver;
    /**
     * The capitalised field name Id is separate from the getId and setId accessors; Gson maps it
     * from "_id".
     */
    @SerializedName("_id")
    @Expose
    private String Id;

    /**
     * Reads values in the same order writeToParcel writes them: int, string, two bytes, nine
     * strings, three nested parcelables, then the final string. Any change to one method must be
     * mirrored in the other, or every later field is read from the wrong position. Each boolean
     * comes back as true for any nonzero byte, so the stored 1 becomes true and 0 becomes false.
     */
    public Data(Parcel in) {
        V = in.readInt();
        createddate = in.readString();
        isnostoppagezone = in.readByte() != 0;
        restrictedzone = in.readByte() != 0;
        isoutside = in.readString();
        clientid = in.readString();
        adminemailid = in.readString();
        geofenceid = in.readString();
        geofencename = in.readString();
        vehicleregno = in.readString();
        vehiclename = in.readString();
        fleetid = in.readString();
        imei = in.readString();
        // Each nested object is read with its own class loader so Android can locate its CREATOR
        // when rebuilding it.
        exit = in.readParcelable(Exit.class.getClassLoader());
        entry = in.readParcelable(Entry.class.getClassLoader());
        driver = in.readParcelable(Driver.class.getClassLoader());
        Id = in.readString();
    }

    public int getV() {
        return V;
    }

    public void setV(int v) {
        V = v;
    }

    public String getCreateddate() {
        return createddate;
    }

    public void setCreateddate(String createddate) {
        this.createddate = createddate;
    }

    /**
     * Uses a get prefix rather than is for a boolean, so bean-style tools that expect isX will not
     * find it.
     */
    public boolean getIsnostoppagezone() {
        return isnostoppagezone;
    }

    public void setIsnostoppagezone(boolean isnostoppagezone) {
        this.isnostoppagezone = isnostoppagezone;
    }

    public boolean getRestrictedzone() {
        return restrictedzone;
    }

    public void setRestrictedzone(boolean restrictedzone) {
        this.restrictedzone = restrictedzone;
    }

    public String getIsoutside() {
        return isoutside;
    }

    public void setIsoutside(String isoutside) {
        this.isoutside = isoutside;
    }

    public String getClientid() {
        return clientid;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }

    public String getAdminemailid() {
        return adminemailid;
    }

    public void setAdminemailid(String adminemailid) {
        this.adminemailid = adminemailid;
    }

    public String getGeofenceid() {
        return geofenceid;
    }

    public void setGeofenceid(String geofenceid) {
        this.geofenceid = geofenceid;
    }

    public String getGeofencename() {
        return geofencename;
    }

    public void setGeofencename(String geofencename) {
        this.geofencename = geofencename;
    }

    public String getVehicleregno() {
        return vehicleregno;
    }

    public void setVehicleregno(String vehicleregno) {
        this.vehicleregno = vehicleregno;
    }

    public String getVehiclename() {
        return vehiclename;
    }

    public void setVehiclename(String vehiclename) {
        this.vehiclename = vehiclename;
    }

    public String getFleetid() {
        return fleetid;
    }

    public void setFleetid(String fleetid) {
        this.fleetid = fleetid;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public Exit getExit() {
        return exit;
    }

    public void setExit(Exit exit) {
        this.exit = exit;
    }

    public Entry getEntry() {
        return entry;
    }

    public void setEntry(Entry entry) {
        this.entry = entry;
    }

    public Driver getDriver() {
        return driver;
    }

    public void setDriver(Driver driver) {
        this.driver = driver;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    /**
     * Parcel has no direct boolean write here, so each flag is stored as a byte, 1 for true and 0
     * for false. writeParcelable records a null marker for a missing nested object, and
     * readParcelable returns null for it.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(V);
        dest.writeString(createddate);
        dest.writeByte((byte) (isnostoppagezone ? 1 : 0));
        dest.writeByte((byte) (restrictedzone ? 1 : 0));
        dest.writeString(isoutside);
        dest.writeString(clientid);
        dest.writeString(adminemailid);
        dest.writeString(geofenceid);
        dest.writeString(geofencename);
        dest.writeString(vehicleregno);
        dest.writeString(vehiclename);
        dest.writeString(fleetid);
        dest.writeString(imei);
        dest.writeParcelable(exit, flags);
        dest.writeParcelable(entry, flags);
        dest.writeParcelable(driver, flags);
        // Id is written last, matching its position as the final read in the Parcel constructor.
        dest.writeString(Id);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds no file descriptors.
        return 0;
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild Data objects and arrays of
     * them from a Parcel.
     */
    public static final Creator<Data> CREATOR = new Creator<Data>() {
        @Override
        public Data createFromParcel(Parcel in) {
            return new Data(in);
        }

        @Override
        public Data[] newArray(int size) {
            return new Data[size];
        }
    };
}
