/*
 * Implements Parcelable with no fields. Writing it to a Parcel writes nothing, and reading it back
 * rebuilds an empty instance.
 */
package com.galsavik.cargodriver.model.drivercreatetrip.add_route;

import android.os.Parcel;
import android.os.Parcelable;

public class DriverPagination implements Parcelable {

    public DriverPagination() {
    }

    /**
     * Reads nothing from the Parcel, matching writeToParcel. Any field added must be read here in
     * the same order that writeToParcel writes it.
     */
    protected DriverPagination(Parcel in) {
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
