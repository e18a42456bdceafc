/*
 * Wraps a Count and a list of LicenceData so that the whole licence listing can be read by Gson
 * and handed between Android components as one Parcelable. Parcelling writes the Count first and
 * the list second. The constructor reads them back in that order, and each element type parcels
 * its own fields.
 */
package com.galsavik.fleetowner.models.licence_list;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LicenceListData implements Parcelable {

    @SerializedName("count")
    @Expose
    private Count count;

    @SerializedName("data")
    @Expose
    private List<LicenceData> data = null;

    public LicenceListData(Parcel in) {
        // Passes Count's class loader so that readParcelable can find Count.CREATOR when it
        // rebuilds the object.
        count = in.readParcelable(Count.class.getClassLoader());
        // Mirrors writeTypedList. A null list is written as a -1 length and comes back as null
        // rather than as an empty list.
        data = in.createTypedArrayList(LicenceData.CREATOR);
    }

    public static final Creator<LicenceListData> CREATOR = new Creator<LicenceListData>() {
        @Override
        public LicenceListData createFromParcel(Parcel in) {
            return new LicenceListData(in);
        }

        @Override
        public LicenceListData[] newArray(int size) {
            return new LicenceListData[size];
        }
    };

    public Count getCount() {
        return count;
    }

    public void setCount(Count count) {
        this.count = count;
    }

    public List<LicenceData> getData() {
        return data;
    }

    public void setData(List<LicenceData> data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeParcelable(count, flags);
        // Writes a length followed by each LicenceData through its own writeToParcel, in list
        // order.
        dest.writeTypedList(data);
    }
}
