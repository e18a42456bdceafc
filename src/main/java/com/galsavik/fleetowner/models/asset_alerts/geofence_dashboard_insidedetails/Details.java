/*
 * Wraps one Data record with its own "_id", mapped by Gson from the "data" and "_id" JSON keys. It
 * passes both through a parcel by writing the nested Data first and the id after it, in the order
 * the Parcel constructor reads them back.
 */
package com.galsavik.fleetowner.models.asset_alerts.geofence_dashboard_insidedetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Details implements Parcelable {
    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("_id")
    @Expose
    private String Id;

    /**
     * A null data written by writeToParcel reads back as null through readParcelable.
     */
    public Details(Parcel in) {
        data = in.readParcelable(Data.class.getClassLoader());
        Id = in.readString();
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(data, flags);
        dest.writeString(Id);
    }

    @Override
    public int describeContents() {
        return 0;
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
}
