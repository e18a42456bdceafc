/*
 * Holds a Geometry parsed from the "geometry" key and makes it Parcelable by writing that Geometry
 * as a JSON string through Gson and parsing it back on read.
 */
package com.galsavik.cargodriver.model.place_id;

import android.os.Parcel;
import android.os.Parcelable;

import com.galsavik.fleetowner.models.geocode.Geometry;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Result implements Parcelable {

    @SerializedName("geometry")
    @Expose
    private Geometry geometry;

    public Result() {
    }

    /**
     * Geometry is a plain Gson type, so it travels in the parcel as its JSON text.
     */
    protected Result(Parcel in) {
        // For a null geometry the writer stores the text "null", which Gson turns back into null
        // here.
        geometry = new Gson().fromJson(in.readString(), Geometry.class);
    }

    public static final Creator<Result> CREATOR = new Creator<Result>() {
        @Override
        public Result createFromParcel(Parcel in) {
            return new Result(in);
        }

        @Override
        public Result[] newArray(int size) {
            return new Result[size];
        }
    };

    public Geometry getGeometry() {
        return geometry;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both sides create a default Gson, so the JSON written here uses the same field names
        // that the constructor expects to read.
        dest.writeString(new Gson().toJson(geometry));
    }
}
