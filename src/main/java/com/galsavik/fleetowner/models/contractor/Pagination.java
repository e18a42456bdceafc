/*
 * Record and page totals that Gson fills from JSON and that can also travel through an Android
 * Parcel.
 */
package com.galsavik.fleetowner.models.contractor;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Pagination implements Parcelable {
    /**
     * Primitive ints, so absent keys read as 0.
     */
    @SerializedName("totalRecords")
    @Expose
    private int totalRecords;
    @SerializedName("totalPages")
    @Expose
    private int totalPages;

    public Pagination() {
    }

    /**
     * Reads totalRecords then totalPages, the same order writeToParcel writes them; writing 45 and
     * 5 gives back 45 and 5, while swapping one side would give 5 and 45.
     */
    protected Pagination(Parcel in) {
        totalRecords = in.readInt();
        totalPages = in.readInt();
    }

    public static final Creator<Pagination> CREATOR = new Creator<Pagination>() {
        @Override
        public Pagination createFromParcel(Parcel in) {
            return new Pagination(in);
        }

        @Override
        public Pagination[] newArray(int size) {
            return new Pagination[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(totalRecords);
        dest.writeInt(totalPages);
    }

    public int getTotalRecords() {
        return totalRecords;
    }

    public int getTotalPages() {
        return totalPages;
    }
}
