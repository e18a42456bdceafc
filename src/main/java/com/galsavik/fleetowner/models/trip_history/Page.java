/*
 * Paging metadata: total, size and number as ints, each 0 if absent from the JSON, with Parcelable
 * support.
 */
package com.galsavik.fleetowner.models.trip_history;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Page implements Parcelable {
    @SerializedName("total")
    @Expose
    private int total;
    @SerializedName("size")
    @Expose
    private int size;
    @SerializedName("number")
    @Expose
    private int number;

    public Page() {
    }

    /**
     * Reads total, size and number in writeToParcel's order. Swapping any two here without
     * changing the other side mixes up the counts.
     */
    protected Page(Parcel in) {
        total = in.readInt();
        size = in.readInt();
        number = in.readInt();
    }

    public static final Creator<Page> CREATOR = new Creator<Page>() {
        @Override
        public Page createFromParcel(Parcel in) {
            return new Page(in);
        }

        // The size parameter here is the requested array length and has nothing to do with the
        // size field.
        @Override
        public Page[] newArray(int size) {
            return new Page[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(total);
        dest.writeInt(size);
        dest.writeInt(number);
    }

    public int getTotal() {
        return total;
    }

    public int getSize() {
        return size;
    }

    public int getNumber() {
        return number;
    }
}
