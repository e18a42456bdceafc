/*
 * Carries one unassigned vehicle entry that Gson fills from the JSON keys pdid, name, imei and
 * regno, plus an isSelected flag that starts false. It implements Parcelable so an entry can
 * travel in a Bundle or Intent. writeToParcel flattens the four strings and then the flag, and
 * CREATOR rebuilds the object through the Parcel constructor, which reads them back in the same
 * order.
 */
package com.galsavik.fleetowner.alerts.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class VehicleUnAssignEntities implements Parcelable {

    /**
     * The Parcelable contract requires this static field, and Android looks it up by name to
     * recreate single objects and arrays from a Parcel.
     */
    public static final Creator<VehicleUnAssignEntities> CREATOR = new Creator<VehicleUnAssignEntities>() {
        @Override
        public VehicleUnAssignEntities createFromParcel(Parcel in) {
            return new VehicleUnAssignEntities(in);
        }

        @Override
        public VehicleUnAssignEntities[] newArray(int size) {
            return new VehicleUnAssignEntities[size];
        }
    };

    boolean isSelected = false;

    @SerializedName("pdid")
    private String pdid;

    @SerializedName("name")
    private String name;

    @SerializedName("imei")
    private String imei;

    @SerializedName("regno")
    private String regno;


    /**
     * Reads in exactly the order writeToParcel wrote. Reordering either side shifts the values, so
     * name would land in pdid, for example. A null string comes back as null because readString
     * returns null for a written null.
     */
    public VehicleUnAssignEntities(Parcel in) {
        pdid = in.readString();
        name = in.readString();
        imei = in.readString();
        regno = in.readString();
        // Any nonzero byte counts as true, and writeToParcel writes only 1 or 0.
        isSelected = in.readByte() != 0;
    }

    public String getPdid() {
        return pdid;
    }

    public void setPdid(String pdid) {
        this.pdid = pdid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getRegno() {
        return regno;
    }

    public void setRegno(String regno) {
        this.regno = regno;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(pdid);
        dest.writeString(name);
        dest.writeString(imei);
        dest.writeString(regno);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }
}
