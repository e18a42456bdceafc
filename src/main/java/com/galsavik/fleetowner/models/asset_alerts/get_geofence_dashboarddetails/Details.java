/*
 * Pairs the "_id" value, typed Id, with a Data record from the "data" key as one dashboard-details
 * entry, and makes that pair Parcelable.
 */
package com.galsavik.fleetowner.models.asset_alerts.get_geofence_dashboarddetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Details implements Parcelable {
    @SerializedName("_id")
    @Expose
    private Id Id;
    @SerializedName("data")
    @Expose
    private Data data;

    /**
     * Reads data first and then Id, matching writeToParcel. Both are nested Parcelables, and each
     * comes back null if it was written as null.
     */
    public Details(Parcel in) {
        data = in.readParcelable(Data.class.getClassLoader());
        Id = in.readParcelable(Id.class.getClassLoader());
    }

    public static final Creator<Details> CREATOR = new Creator<Details>() {
        @Override
        public Details createFromParcel(Parcel in) {
            return new Details(in);
        }

        @Override
        public Details[] newArray(int size) {
            return new Details[size];
        }
    };

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public Id getId() {
        return Id;
    }

    public void setId(Id id) {
        Id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(data, flags);
        dest.writeParcelable(Id, flags);
    }
}
