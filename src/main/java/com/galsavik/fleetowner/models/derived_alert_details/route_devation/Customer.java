/*
 * A Parcelable with no fields. Gson drops any keys inside the matching JSON object, and the Parcel
 * form carries no data.
 */
package com.galsavik.fleetowner.models.derived_alert_details.route_devation;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Customer implements Parcelable {

    public Customer() {
    }

    /**
     * Reads nothing because writeToParcel writes nothing. Any field added must be written there
     * and read here in the same order.
     */
    protected Customer(Parcel in) {
    }

    public static final Creator<Customer> CREATOR = new Creator<Customer>() {
        @Override
        public Customer createFromParcel(Parcel in) {
            return new Customer(in);
        }

        @Override
        public Customer[] newArray(int size) {
            return new Customer[size];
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
