/*
 * Point with lat and long held as strings and an optional Integer radius. Gson maps it from JSON,
 * and it travels between Android components as a Parcelable. The no-arg constructor supports Gson
 * or building the object through the setters. The Parcel constructor rebuilds exactly what
 * writeToParcel wrote, in the same order.
 */
package com.galsavik.cargodriver.model.get_stops;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DriverGeofence implements Parcelable {
   @SerializedName("lat")
   @Expose
   private String lat;
   /**
    * long is a Java keyword, so the field is named _long and bound to the JSON key through the
    * annotation.
    */
   @SerializedName("long")
   @Expose
   private String _long;
   @SerializedName("radius")
   @Expose
   private Integer radius;

    public DriverGeofence() {
    }

    public DriverGeofence(Parcel in) {
        lat = in.readString();
        _long = in.readString();
        // A marker byte decides the radius: 0 means null, otherwise an int follows, matching
        // writeToParcel. For example, a radius of 50 arrives as 1 and then 50.
        if (in.readByte() == 0) {
            radius = null;
        } else {
            radius = in.readInt();
        }
    }

    public static final Creator<DriverGeofence> CREATOR = new Creator<DriverGeofence>() {
        @Override
        public DriverGeofence createFromParcel(Parcel in) {
            return new DriverGeofence(in);
        }

        @Override
        public DriverGeofence[] newArray(int size) {
            return new DriverGeofence[size];
        }
    };

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String get_long() {
        return _long;
    }

    public void set_long(String _long) {
        this._long = _long;
    }

    public Integer getRadius() {
        return radius;
    }

    public void setRadius(Integer radius) {
        this.radius = radius;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(lat);
        parcel.writeString(_long);
        if (radius == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(radius);
        }
    }
}
