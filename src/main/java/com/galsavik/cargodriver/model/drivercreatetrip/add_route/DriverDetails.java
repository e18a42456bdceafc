/*
 * Paged list of routes that Gson fills from JSON and Android can pass between components as a
 * Parcelable. writeToParcel stores the route list and then the pagination object. The Parcel
 * constructor reads them back in that same order, so both methods must change together.
 */
package com.galsavik.cargodriver.model.drivercreatetrip.add_route;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DriverDetails  implements Parcelable
{
    @SerializedName("data")
    @Expose
    private List<DriverRouteData> data = null;
    @SerializedName("pagination")
    @Expose
    private DriverPagination pagination;

    public List<DriverRouteData> getData() {
        return data;
    }

    public void setData(List<DriverRouteData> data) {
        this.data = data;
    }

    public DriverPagination getPagination() {
        return pagination;
    }

    public void setPagination(DriverPagination pagination) {
        this.pagination = pagination;
    }

    /**
     * createTypedArrayList rebuilds each entry through DriverRouteData.CREATOR. If a null list was
     * written, it yields null again. Reading pagination before the list would misread the stream.
     */
    public DriverDetails(Parcel in) {
        data = in.createTypedArrayList(DriverRouteData.CREATOR);
        pagination = in.readParcelable(DriverPagination.class.getClassLoader());
    }

    /**
     * Android uses this factory to rebuild instances, and arrays of them, from a Parcel.
     */
    public static final Creator<DriverDetails> CREATOR = new Creator<DriverDetails>() {
        @Override
        public DriverDetails createFromParcel(Parcel in) {
            return new DriverDetails(in);
        }

        @Override
        public DriverDetails[] newArray(int size) {
            return new DriverDetails[size];
        }
    };

    /**
     * 0 means no file descriptors are carried in the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The list must be written before pagination to match the order the Parcel constructor reads.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(data);
        dest.writeParcelable(pagination, flags);
    }
}
