/*
 * Holds one trip's identifiers and its list of LocationData, filled by Gson and made Parcelable
 * for passing between Android components. The three strings go into the Parcel as pdid, tripId,
 * jhsTripId, followed by the typed location list. Reading must mirror writing exactly, because a
 * Parcel carries no field names.
 */
package com.galsavik.fleetowner.models.playback_tripanalysis;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Elements implements Parcelable {
    @SerializedName("pdid")
    @Expose
    private String pdid;
    @SerializedName("tripId")
    @Expose
    private String tripId;
    @SerializedName("jhsTripId")
    @Expose
    private String jhsTripId;
    @SerializedName("locationData")
    @Expose
    private java.util.List<LocationData> locationData;


    public final static Creator<Elements> CREATOR = new Creator<Elements>() {
        @Override
        public Elements createFromParcel(Parcel in) {
            return new Elements(in);
        }

        @Override
        public Elements[] newArray(int size) {
            return new Elements[size];
        }
    };

    public Elements(Parcel in) {
        pdid = in.readString();
        tripId = in.readString();
        jhsTripId = in.readString();
        // createTypedArrayList uses LocationData.CREATOR to rebuild each entry and pairs with
        // writeTypedList below. A null list written there comes back as null, and an empty one
        // comes back as an empty ArrayList.
        locationData = in.createTypedArrayList(LocationData.CREATOR);
    }

    public String getPdid() {
        return pdid;
    }

    public void setPdid(String pdid) {
        this.pdid = pdid;
    }

    public String getTripId() {
        return tripId;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public String getJhsTripId() {
        return jhsTripId;
    }

    public void setJhsTripId(String jhsTripId) {
        this.jhsTripId = jhsTripId;
    }

    public java.util.List<LocationData> getLocationData() {
        return locationData;
    }

    public void setLocationData(java.util.List<LocationData> locationData) {
        this.locationData = locationData;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(this.pdid);
        dest.writeString(this.tripId);
        dest.writeString(this.jhsTripId);
        // Entries are written without class names, so reading relies on the known element type
        // passed as CREATOR rather than on a class loader.
        dest.writeTypedList(this.locationData);
    }
}
