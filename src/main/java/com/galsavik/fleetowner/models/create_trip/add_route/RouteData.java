/*
 * Holds a route's name and id, with the id bound to the JSON key _id. Gson reads it from JSON, and
 * as a Parcelable it can be passed between Android components.
 */
package com.galsavik.fleetowner.models.create_trip.add_route;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RouteData implements Parcelable {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("_id")
    @Expose
    private String id;

    /**
     * Reads name first, then id, in the same order that writeToParcel writes them. Changing the
     * order on only one side would swap the two fields.
     */
    public RouteData(Parcel in) {
        name = (String) in.readValue(String.class.getClassLoader());
        id = (String) in.readValue(String.class.getClassLoader());
    }
    /**
     * Lets Gson or callers create an empty instance in which both fields start as null.
     */
    public RouteData(){

    }

    public static final Creator<RouteData> CREATOR = new Creator<RouteData>() {
        @Override
        public RouteData createFromParcel(Parcel in) {
            return new RouteData(in);
        }

        @Override
        public RouteData[] newArray(int size) {
            return new RouteData[size];
        }
    };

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
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag with each value, so a null name or id survives the round
        // trip through readValue.
        dest.writeValue(name);
        dest.writeValue(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
