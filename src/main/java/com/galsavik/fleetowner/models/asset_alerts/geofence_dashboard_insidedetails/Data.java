/*
 * Holds one vehicle's record from a geofence dashboard details response, filled by Gson from the
 * JSON keys named in the annotations and passable between Android components as a Parcelable. It
 * nests a Geofences object and a Driver object, and each of them is written and read through its
 * own Parcelable code, so the whole graph travels in one parcel. writeToParcel and the Parcel
 * constructor share a fixed field order that must match exactly. CREATOR is the hook Android uses
 * to rebuild an instance from that parcel.
 */
package com.galsavik.fleetowner.models.asset_alerts.geofence_dashboard_insidedetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data implements Parcelable {
    @SerializedName("__v")
    @Expose
    private int V;
    @SerializedName("geofences")
    @Expose
    private Geofences geofences;
    @SerializedName("clientid")
    @Expose
    private String clientid;
    @SerializedName("adminemailid")
    @Expose
    private String adminemailid;
    /**
     * Stored as a primitive, so a JSON response that omits the key leaves it false rather than
     * null. The same holds for currgspeedlimit, which stays 0.
     */
    @SerializedName("isinside")
    @Expose
    private boolean isinside;
    @SerializedName("currgspeedlimit")
    @Expose
    private int currgspeedlimit;
    @SerializedName("currgid")
    @Expose
    private String currgid;
    @SerializedName("currgname")
    @Expose
    private String currgname;
    @SerializedName("vehicleregno")
    @Expose
    private String vehicleregno;
    @SerializedName("vehiclename")
    @Expose
    private String vehiclename;
    @SerializedName("pdid")
    @Expose
    private String pdid;
    @SerializedName("driver")
    @Expose
    private Driver driver;
    @SerializedName("_id")
    @Expose
    private String Id;

    /**
     * Reads fields in exactly the order writeToParcel writes them. The nested Geofences and Driver
     * are read with their own class loaders so Android can find their CREATOR fields, and a null
     * written for either comes back as null.
     */
    public Data(Parcel in) {
        V = in.readInt();
        geofences = in.readParcelable(Geofences.class.getClassLoader());
        clientid = in.readString();
        adminemailid = in.readString();
        // Booleans travel as one byte: true is written as 1 and read back as 1 != 0, so true,
        // while false round-trips as 0.
        isinside = in.readByte() != 0;
        currgspeedlimit = in.readInt();
        currgid = in.readString();
        currgname = in.readString();
        vehicleregno = in.readString();
        vehiclename = in.readString();
        pdid = in.readString();
        driver = in.readParcelable(Driver.class.getClassLoader());
        Id = in.readString();
    }

    public int getV() {
        return V;
    }

    public void setV(int v) {
        V = v;
    }

    public Geofences getGeofences() {
        return geofences;
    }

    public void setGeofences(Geofences geofences) {
        this.geofences = geofences;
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

    public boolean getIsinside() {
        return isinside;
    }

    public void setIsinside(boolean isinside) {
        this.isinside = isinside;
    }

    public int getCurrgspeedlimit() {
        return currgspeedlimit;
    }

    public void setCurrgspeedlimit(int currgspeedlimit) {
        this.currgspeedlimit = currgspeedlimit;
    }

    public String getCurrgid() {
        return currgid;
    }

    public void setCurrgid(String currgid) {
        this.currgid = currgid;
    }

    public String getCurrgname() {
        return currgname;
    }

    public void setCurrgname(String currgname) {
        this.currgname = currgname;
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

    public String getPdid() {
        return pdid;
    }

    public void setPdid(String pdid) {
        this.pdid = pdid;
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
     * Returns the same field as getIsinside, so callers may use either accessor.
     */
    public boolean isIsinside() {
        return isinside;
    }

    /**
     * Writes every field in the fixed order the Parcel constructor reads them back. Adding,
     * removing or reordering a line here without the same change there misaligns every later read.
     * The flags are passed on to the nested objects.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(V);
        dest.writeParcelable(geofences, flags);
        dest.writeString(clientid);
        dest.writeString(adminemailid);
        dest.writeByte((byte) (isinside ? 1 : 0));
        dest.writeInt(currgspeedlimit);
        dest.writeString(currgid);
        dest.writeString(currgname);
        dest.writeString(vehicleregno);
        dest.writeString(vehiclename);
        dest.writeString(pdid);
        dest.writeParcelable(driver, flags);
        dest.writeString(Id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by the name CREATOR to rebuild a Data from a parcel, including the
     * nested read in Details. newArray only allocates an empty array of the given size.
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
