/*
 * Page of stops made of a list of add_stops Details plus a Pagination. Gson fills both fields, and
 * the class implements Parcelable so it can be passed between Android components. Parcelling
 * covers only the list.
 */
package com.galsavik.fleetowner.models.get_stops;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galsavik.fleetowner.models.add_stops.Details;

import java.util.List;

public class StopData implements Parcelable {

    @SerializedName("data")
    @Expose
    private List<Details> data = null;
    @SerializedName("pagination")
    @Expose
    private Pagination pagination;

    public StopData(Parcel in) {
        // Reads back only the list, using Details.CREATOR, so pagination is null on an unparcelled
        // copy; the read order must mirror writeToParcel.
        data = in.createTypedArrayList(Details.CREATOR);
    }

    public static final Creator<StopData> CREATOR = new Creator<StopData>() {
        @Override
        public StopData createFromParcel(Parcel in) {
            return new StopData(in);
        }

        @Override
        public StopData[] newArray(int size) {
            return new StopData[size];
        }
    };

    public List<Details> getData() {
        return data;
    }

    public void setData(List<Details> data) {
        this.data = data;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes only the data list, so the pagination field does not travel through the Parcel.
        parcel.writeTypedList(data);
    }
}
