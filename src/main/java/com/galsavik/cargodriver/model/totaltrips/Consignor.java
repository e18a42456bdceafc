/*
 * Parcelable model that holds no fields: parcelling writes no bytes, and createFromParcel builds a
 * new instance without reading any.
 */
package com.galsavik.cargodriver.model.totaltrips;

import android.os.Parcel;
import android.os.Parcelable;

public class Consignor implements Parcelable {

    public Consignor() {
    }

    protected Consignor(Parcel in) {
    }

    /**
     * This static CREATOR is what Parcel uses to rebuild the class; any field added later must be
     * written and read in the same order.
     */
    public static final Creator<Consignor> CREATOR = new Creator<Consignor>() {
        @Override
        public Consignor createFromParcel(Parcel in) {
            return new Consignor(in);
        }

        @Override
        public Consignor[] newArray(int size) {
            return new Consignor[size];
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
