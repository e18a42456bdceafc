/*
 * Parcelable with no fields. Its Parcel form is empty in both directions, so CREATOR hands back a
 * new blank instance. Gson has nothing to map onto it.
 */
package com.galsavik.fleetowner.models.asset_alerts.get_geofence_dashboarddetails;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Id implements Parcelable {

    public Id() {
    }

    protected Id(Parcel in) {
    }

    public static final Creator<Id> CREATOR = new Creator<Id>() {
        @Override
        public Id createFromParcel(Parcel in) {
            return new Id(in);
        }

        @Override
        public Id[] newArray(int size) {
            return new Id[size];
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
