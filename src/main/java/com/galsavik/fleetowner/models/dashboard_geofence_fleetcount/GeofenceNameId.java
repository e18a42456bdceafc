/*
 * Parcelable geofence name and ID pair with a selection flag, so it can be deserialized from JSON
 * by Gson and then passed between Android components in a Bundle or Intent. writeToParcel and the
 * Parcel constructor must handle the same fields in the same order, or values shift into the wrong
 * fields.
 */
package com.galsavik.fleetowner.models.dashboard_geofence_fleetcount;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GeofenceNameId implements Parcelable {
    @SerializedName("geofenceName")
    @Expose
    private String geofencename;
    @SerializedName("jioGeofenceID")
    @Expose
    private String jiogeofenceid;
    private boolean isSelected = false;


    /**
     * Reads in the order writeToParcel writes: name, ID, then one byte where any nonzero value
     * means selected. Example: byte 1 gives true, byte 0 gives false.
     */
    public GeofenceNameId(Parcel in) {
        geofencename = in.readString();
        jiogeofenceid = in.readString();
        isSelected = in.readByte() != 0;
    }

    /**
     * Android looks up this static field by name to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<GeofenceNameId> CREATOR = new Creator<GeofenceNameId>() {
        @Override
        public GeofenceNameId createFromParcel(Parcel in) {
            return new GeofenceNameId(in);
        }

        @Override
        public GeofenceNameId[] newArray(int size) {
            return new GeofenceNameId[size];
        }
    };

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getGeofencename() {
        return geofencename;
    }

    public void setGeofencename(String geofencename) {
        this.geofencename = geofencename;
    }

    public String getJiogeofenceid() {
        return jiogeofenceid;
    }

    public void setJiogeofenceid(String jiogeofenceid) {
        this.jiogeofenceid = jiogeofenceid;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(geofencename);
        dest.writeString(jiogeofenceid);
        // Parcel has no boolean write here, so the flag is stored as the byte 1 or 0.
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }
}
