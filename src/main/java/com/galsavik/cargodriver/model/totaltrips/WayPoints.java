/*
 * Parcelable model that carries no fields, so a WayPoints sent through a Parcel writes nothing and
 * comes back as a new instance.
 */
package com.galsavik.cargodriver.model.totaltrips;

import android.os.Parcel;
import android.os.Parcelable;

public class WayPoints implements Parcelable {

    public WayPoints() {
    }

    protected WayPoints(Parcel in) {
    }

    /**
     * This static CREATOR is how Parcel rebuilds the class; the slots of a newArray array stay
     * null until filled.
     */
    public static final Creator<WayPoints> CREATOR = new Creator<WayPoints>() {
        @Override
        public WayPoints createFromParcel(Parcel in) {
            return new WayPoints(in);
        }

        @Override
        public WayPoints[] newArray(int size) {
            return new WayPoints[size];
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
