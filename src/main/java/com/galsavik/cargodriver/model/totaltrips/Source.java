/*
 * Parcelable model with no fields; writeToParcel writes nothing, and the Parcel constructor reads
 * nothing before returning a new Source.
 */
package com.galsavik.cargodriver.model.totaltrips;

import android.os.Parcel;
import android.os.Parcelable;

public class Source implements Parcelable {

    public Source() {
    }

    protected Source(Parcel in) {
    }

    /**
     * Parcel rebuilds instances through this static CREATOR; a field added later needs matching
     * write and read order.
     */
    public static final Creator<Source> CREATOR = new Creator<Source>() {
        @Override
        public Source createFromParcel(Parcel in) {
            return new Source(in);
        }

        @Override
        public Source[] newArray(int size) {
            return new Source[size];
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
