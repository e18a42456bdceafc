/*
 * Wraps a total page count parsed from the "totalPages" key and lets it travel in a Parcel.
 */
package com.galsavik.cargodriver.model.get_stops;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DriverPagination implements Parcelable {

    @SerializedName("totalPages")
    @Expose
    private Integer totalPages;

    public DriverPagination() {
    }

    protected DriverPagination(Parcel in) {
        // readValue pairs with writeValue in writeToParcel; the type tag it reads lets a null
        // totalPages survive the round trip, and the cast throws ClassCastException if the writer
        // stored another type.
        totalPages = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<DriverPagination> CREATOR = new Creator<DriverPagination>() {
        @Override
        public DriverPagination createFromParcel(Parcel in) {
            return new DriverPagination(in);
        }

        @Override
        public DriverPagination[] newArray(int size) {
            return new DriverPagination[size];
        }
    };

    public Integer getTotalPages() {
        return totalPages;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(totalPages);
    }
}
