/*
 * Parcelable model holding no fields, so parcelling writes nothing and createFromParcel reads
 * nothing back.
 */
package com.galsavik.cargodriver.model.totaltrips;

import android.os.Parcel;
import android.os.Parcelable;

public class Truck implements Parcelable {

    public Truck() {
    }

    protected Truck(Parcel in) {
    }

    /**
     * The static CREATOR Parcel uses to rebuild a Truck; newArray gives an array of nulls of the
     * requested size.
     */
    public static final Creator<Truck> CREATOR = new Creator<Truck>() {
        @Override
        public Truck createFromParcel(Parcel in) {
            return new Truck(in);
        }

        @Override
        public Truck[] newArray(int size) {
            return new Truck[size];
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
