/*
 * Holds the identity block of one count entry: clientid, fleetid, vehicleregno, vehiclename,
 * adminemailid, imei, currgid, currgname and a restrictedzone flag. Gson maps it from the "_id"
 * object, and Details carries it through a Parcel with writeParcelable. The Parcel constructor and
 * writeToParcel must agree on the order of the nine fields.
 */
package com.galsavik.fleetowner.models.simtrack_nogozone;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Id implements Parcelable {

    @SerializedName("clientid")
    @Expose
    private String clientid;
    @SerializedName("vehicleregno")
    @Expose
    private String vehicleregno;
    @SerializedName("adminemailid")
    @Expose
    private String adminemailid;
    /**
     * This is a primitive, so a missing or null "restrictedzone" key leaves it false after Gson
     * deserialization.
     */
    @SerializedName("restrictedzone")
    @Expose
    private boolean restrictedzone;
    @SerializedName("currgid")
    @Expose
    private String currgid;
    @SerializedName("currgname")
    @Expose
    private String currgname;
    @SerializedName("fleetid")
    @Expose
    private String fleetid;
    @SerializedName("imei")
    @Expose
    private String imei;
    @SerializedName("vehiclename")
    @Expose
    private String vehiclename;

    /**
     * Reads the nine fields in the same order writeToParcel writes them. The byte for
     * restrictedzone sits fourth, between adminemailid and currgid, and must stay there on both
     * sides.
     */
    public Id(Parcel in) {
        clientid = in.readString();
        vehicleregno = in.readString();
        adminemailid = in.readString();
        // Non-zero means true, so a written 1 reads back as true and 0 as false.
        restrictedzone = in.readByte() != 0;
        currgid = in.readString();
        currgname = in.readString();
        fleetid = in.readString();
        imei = in.readString();
        vehiclename = in.readString();
    }

    public static final Creator<Id> CREATOR = new Creator<Id>() {
        @Override
        public Id createFromParcel(Parcel in) {
            return new Id(in);
        }

        @Override
        public Id[] newArray(int size) {
            // The Parcel framework uses this when it needs a typed array of Id; every element
            // starts as null.
            return new Id[size];
        }
    };

    public String getClientid() {
        return clientid;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }

    public String getVehicleregno() {
        return vehicleregno;
    }

    public void setVehicleregno(String vehicleregno) {
        this.vehicleregno = vehicleregno;
    }

    public String getAdminemailid() {
        return adminemailid;
    }

    public void setAdminemailid(String adminemailid) {
        this.adminemailid = adminemailid;
    }

    public boolean getRestrictedzone() {
        return restrictedzone;
    }

    public void setRestrictedzone(boolean restrictedzone) {
        this.restrictedzone = restrictedzone;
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

    public String getVehiclename() {
        return vehiclename;
    }

    public void setVehiclename(String vehiclename) {
        this.vehiclename = vehiclename;
    }

    /**
     * Parcel.writeParcelable in Details calls this after writing the class name. That lets
     * readParcelable there find CREATOR and call the Parcel constructor.
     */
    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        parcel.writeString(clientid);
        parcel.writeString(vehicleregno);
        parcel.writeString(adminemailid);
        parcel.writeByte((byte) (restrictedzone ? 1 : 0));
        parcel.writeString(currgid);
        parcel.writeString(currgname);
        parcel.writeString(fleetid);
        parcel.writeString(imei);
        parcel.writeString(vehiclename);
    }

    @Override
    public int describeContents() {
        // 0 signals that there are no file descriptors among the fields.
        return 0;
    }
}
