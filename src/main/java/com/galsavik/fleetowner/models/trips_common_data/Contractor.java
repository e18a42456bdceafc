/*
 * Holds the name and mno strings of a contractor, parsed by Gson and written to a Parcel as two
 * strings in field order.
 */
package com.galsavik.fleetowner.models.trips_common_data;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Contractor implements Parcelable {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("mno")
    @Expose
    private String mno;

    public Contractor() {
    }

    /**
     * Reads name before mno to match writeToParcel. Changing one order without the other swaps the
     * values on arrival.
     */
    protected Contractor(Parcel in) {
        name = in.readString();
        mno = in.readString();
    }

    public static final Creator<Contractor> CREATOR = new Creator<Contractor>() {
        @Override
        public Contractor createFromParcel(Parcel in) {
            return new Contractor(in);
        }

        @Override
        public Contractor[] newArray(int size) {
            return new Contractor[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(mno);
    }

    public String getName() {
        return name;
    }

    /**
     * Returns null if the mno key was absent from the JSON.
     */
    public String getMno() {
        return mno;
    }
}
