/*
 * Holds a driver's id, name, erpcode and distance as parsed by Gson from JSON, and makes them
 * Parcelable. The JSON key "_id" maps to the field id. Both writing and reading use the order id,
 * name, erpcode, distance.
 */
package com.galsavik.cargodriver.model.get_stops;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DriverDetails implements Parcelable {

    @SerializedName("_id")
    @Expose
    private String id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("erpcode")
    @Expose
    private String erpcode;

    /**
     * Boxed Double, so a reply without "distance" leaves it null.
     */
    @SerializedName("distance")
    @Expose
    private Double distance;

    public DriverDetails() {
    }

    protected DriverDetails(Parcel in) {
        id = in.readString();
        name = in.readString();
        erpcode = in.readString();
        // writeValue stores a type tag before the number, so a null distance round-trips as null;
        // the cast to Double depends on that tag matching.
        distance = (Double) in.readValue(Double.class.getClassLoader());
    }

    public static final Creator<DriverDetails> CREATOR = new Creator<DriverDetails>() {
        @Override
        public DriverDetails createFromParcel(Parcel in) {
            return new DriverDetails(in);
        }

        @Override
        public DriverDetails[] newArray(int size) {
            return new DriverDetails[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getErpcode() {
        return erpcode;
    }

    public Double getDistance() {
        return distance;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(erpcode);
        dest.writeValue(distance);
    }
}
