/*
 * Holds the single pdid string from one entry of the extdlist array and parcels it as one string,
 * so writeToParcel and the constructor each handle only that value.
 */
package com.galsavik.fleetowner.models.geofence.get_assigned_ids;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Extd implements Parcelable {

    public static final Creator<Extd> CREATOR = new Creator<Extd>() {
        @Override
        public Extd createFromParcel(Parcel in) {
            return new Extd(in);
        }

        @Override
        public Extd[] newArray(int size) {
            return new Extd[size];
        }
    };
    @SerializedName("pdid")
    @Expose
    private String pdid;

    /**
     * Reads back the one string that writeToParcel wrote; a null pdid is written and read back as
     * null.
     */
    public Extd(Parcel in) {
        pdid = in.readString();
    }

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
