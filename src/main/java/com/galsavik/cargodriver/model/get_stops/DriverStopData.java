/*
 * Wraps a list of DriverDetails and a DriverPagination as Gson decodes them, and implements
 * Parcelable. Only the data list passes through the Parcel: writeToParcel writes it, and the
 * Parcel constructor reads it with DriverDetails.CREATOR. An object recreated from a Parcel
 * therefore has pagination null.
 */
package com.galsavik.cargodriver.model.get_stops;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DriverStopData implements Parcelable {
   @SerializedName("data")
   @Expose
   private List<DriverDetails> data = null;
   @SerializedName("pagination")
   @Expose
    private DriverPagination pagination;

    /**
     * This is the only constructor. Its single read must stay in step with writeToParcel, which
     * writes nothing before or after the list.
     */
    public DriverStopData(Parcel in) {
        data = in.createTypedArrayList(DriverDetails.CREATOR);
    }

    public static final Creator<DriverStopData> CREATOR = new Creator<DriverStopData>() {
        @Override
        public DriverStopData createFromParcel(Parcel in) {
            return new DriverStopData(in);
        }

        @Override
        public DriverStopData[] newArray(int size) {
            return new DriverStopData[size];
        }
    };

    public List<DriverDetails> getData() {
        return data;
    }

    public void setData(List<DriverDetails> data) {
        this.data = data;
    }

    public DriverPagination getPagination() {
        return pagination;
    }

    public void setPagination(DriverPagination pagination) {
        this.pagination = pagination;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(data);
    }
}
