/*
 * Holds the record under the JSON _id key that a Details group is built around. It carries the
 * vehicleregno, adminemailid, imei and vehiclename strings, plus currgid, currgname and an
 * isinside flag. Gson fills the fields from their annotated keys. The Parcel constructor and
 * writeToParcel copy the seven fields in one shared order, with the flag carried as a byte.
 */
package com.galsavik.fleetowner.models.simtrack_geofence;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Id implements Parcelable {

    @SerializedName("vehicleregno")
    @Expose
    private String vehicleregno;
    @SerializedName("adminemailid")
    @Expose
    private String adminemailid;
    /**
     * Primitive, so it defaults to false when the JSON omits isinside.
     */
    @SerializedName("isinside")
    @Expose
    private boolean isinside;
    @SerializedName("currgid")
    @Expose
    private String currgid;
    @SerializedName("currgname")
    @Expose
    private String currgname;
    @SerializedName("imei")
    @Expose
    private String imei;
    @SerializedName("vehiclename")
    @Expose
    private String vehiclename;

    /**
     * The read order must match writeToParcel: vehicleregno, adminemailid, the isinside byte,
     * currgid, currgname, imei, vehiclename.
     */
    public Id(Parcel in) {
        vehicleregno = in.readString();
        adminemailid = in.readString();
        // Any nonzero byte reads as true.
        isinside = in.readByte() != 0;
        currgid = in.readString();
        currgname = in.readString();
        imei = in.readString();
        vehiclename = in.readString();
    }

    /**
     * Details rebuilds its nested Id through this field, which readParcelable finds by way of Id's
     * class loader.
     */
    public static final Creator<Id> CREATOR = new Creator<Id>() {
        @Override
        public Id createFromParcel(Parcel in) {
            return new Id(in);
        }

        @Override
        public Id[] newArray(int size) {
            return new Id[size];
        }
    };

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

    public boolean getIsinside() {
        return isinside;
    }

    public void setIsinside(boolean isinside) {
        this.isinside = isinside;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(vehicleregno);
        dest.writeString(adminemailid);
        // Written as 1 for true and 0 for false, one byte, in third position to match the
        // constructor.
        dest.writeByte((byte) (isinside ? 1 : 0));
        dest.writeString(currgid);
        dest.writeString(currgname);
        dest.writeString(imei);
        dest.writeString(vehiclename);
    }
}
