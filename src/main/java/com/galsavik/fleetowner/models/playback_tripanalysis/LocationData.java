/*
 * Holds a count, a sequence number and a list of LatLongs for trip playback, filled by Gson and
 * made Parcelable. The fields go into the Parcel as two ints and then the typed list, and the
 * Parcel constructor reads them in that same order.
 */
package com.galsavik.fleetowner.models.playback_tripanalysis;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LocationData implements Parcelable {

    @SerializedName("totalCount")
    @Expose
    private int totalCount;
    @SerializedName("srNo")
    @Expose
    private int srNo;
    @SerializedName("latLongs")
    @Expose
    private java.util.List<LatLongs> latLongs;


    public final static Creator<LocationData> CREATOR = new Creator<LocationData>() {
        @Override
        public LocationData createFromParcel(Parcel in) {
            return new LocationData(in);
        }

        @Override
        public LocationData[] newArray(int size) {
            return new LocationData[size];
        }
    };

    public LocationData(Parcel in) {
        totalCount = in.readInt();
        srNo = in.readInt();
        // Rebuilds the list through LatLongs.CREATOR, matching writeTypedList below, so a null
        // list round-trips as null.
        latLongs = in.createTypedArrayList(LatLongs.CREATOR);
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getSrNo() {
        return srNo;
    }

    public void setSrNo(int srNo) {
        this.srNo = srNo;
    }

    public java.util.List<LatLongs> getLatLongs() {
        return latLongs;
    }

    public void setLatLongs(java.util.List<LatLongs> latLongs) {
        this.latLongs = latLongs;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // The order here must match the constructor: totalCount, then srNo, then latLongs.
        // Swapping the two ints would silently exchange their values.
        dest.writeInt(this.totalCount);
        dest.writeInt(this.srNo);
        dest.writeTypedList(this.latLongs);
    }
}
