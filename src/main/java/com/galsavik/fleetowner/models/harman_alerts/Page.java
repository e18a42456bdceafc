/*
 * Paging block of an alert reply, filled by Gson from the size, total and number keys, and able to
 * travel between Android components as a Parcelable.
 */
package com.galsavik.fleetowner.models.harman_alerts;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Page implements Parcelable {
    @SerializedName("size")
    @Expose
    private int size;
    @SerializedName("total")
    @Expose
    private int total;
    @SerializedName("number")
    @Expose
    private int number;

    public Page() {
    }

    /**
     * Reads the three ints in the same order writeToParcel writes them. Swapping any two would
     * silently mix up size, total and number.
     */
    protected Page(Parcel in) {
        size = in.readInt();
        total = in.readInt();
        number = in.readInt();
    }

    public static final Creator<Page> CREATOR = new Creator<Page>() {
        @Override
        public Page createFromParcel(Parcel in) {
            return new Page(in);
        }

        @Override
        public Page[] newArray(int size) {
            return new Page[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero, because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(size);
        dest.writeInt(total);
        dest.writeInt(number);
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public int getNumber() {
        return number;
    }
}
