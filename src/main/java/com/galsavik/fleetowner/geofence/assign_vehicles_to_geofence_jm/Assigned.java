/*
 * Holds a single pdid string that Gson maps under the key pdid and that the Parcel constructor and
 * writeToParcel carry as one string, forming one element of the assigned list in DeviceMapping.
 */
package com.galsavik.fleetowner.geofence.assign_vehicles_to_geofence_jm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Assigned implements Parcelable {

    @SerializedName("pdid")
    @Expose
    private String pdid;

    /**
     * Reads the one string writeToParcel wrote, so a null pdid round-trips as null.
     */
    public Assigned(Parcel in) {
        pdid = in.readString();
    }

    public Assigned() {
    }

    public static final Creator<Assigned> CREATOR = new Creator<Assigned>() {
        @Override
        public Assigned createFromParcel(Parcel in) {
            return new Assigned(in);
        }

        @Override
        public Assigned[] newArray(int size) {
            return new Assigned[size];
        }
    };

    public String getPdid() {
        return pdid;
    }

    public void setPdid(String pdid) {
        this.pdid = pdid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pdid);
    }
}
