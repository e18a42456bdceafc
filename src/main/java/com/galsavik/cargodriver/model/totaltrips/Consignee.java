/*
 * Parcelable model with no fields, so writeToParcel puts nothing in the Parcel and the Parcel
 * constructor reads nothing, giving a fresh instance back.
 */
package com.galsavik.cargodriver.model.totaltrips;

import android.os.Parcel;
import android.os.Parcelable;

public class Consignee implements Parcelable {

    public Consignee() {
    }

    protected Consignee(Parcel in) {
    }

    /**
     * Android looks up this static CREATOR when unparcelling; newArray only sizes an array whose
     * slots start as null.
     */
    public static final Creator<Consignee> CREATOR = new Creator<Consignee>() {
        @Override
        public Consignee createFromParcel(Parcel in) {
            return new Consignee(in);
        }

        @Override
        public Consignee[] newArray(int size) {
            return new Consignee[size];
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
