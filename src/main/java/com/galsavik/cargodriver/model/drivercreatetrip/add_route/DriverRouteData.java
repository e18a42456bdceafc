/*
 * Minimal route entry of a name and an _id. Gson fills it from the list JSON, and it is Parcelable
 * so DriverDetails can carry a list of them. The Parcel constructor and writeToParcel must keep
 * the same field order: name, then id.
 */
package com.galsavik.cargodriver.model.drivercreatetrip.add_route;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DriverRouteData implements Parcelable {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("_id")
    @Expose
    private String id;

    /**
     * readValue reads a type tag and then the value, so null strings round-trip. The reads must
     * follow the order in writeToParcel.
     */
    public DriverRouteData(Parcel in) {
        name = (String) in.readValue(String.class.getClassLoader());
        id = (String) in.readValue(String.class.getClassLoader());
    }

    public static final Creator<DriverRouteData> CREATOR = new Creator<DriverRouteData>() {
        @Override
        public DriverRouteData createFromParcel(Parcel in) {
            return new DriverRouteData(in);
        }

        @Override
        public DriverRouteData[] newArray(int size) {
            return new DriverRouteData[size];
        }
    };

    /**
     * Lets Gson and callers build an empty instance without a Parcel.
     */
    public DriverRouteData(){}

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue stores a type tag before each string, which is why the constructor uses readValue
     * and not readString.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(name);
        dest.writeValue(id);
    }
}
