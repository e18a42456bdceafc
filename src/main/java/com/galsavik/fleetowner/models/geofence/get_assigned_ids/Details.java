/*
 * Wraps two lists from a response, assigned device entries and extra pdid entries, and parcels
 * them by handing each element to its own CREATOR and writeToParcel. The constructor must read the
 * two lists in the same order that writeToParcel writes them.
 */
package com.galsavik.fleetowner.models.geofence.get_assigned_ids;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Details implements Parcelable {

    public static final Creator<Details> CREATOR = new Creator<Details>() {
        @Override
        public Details createFromParcel(Parcel in) {
            return new Details(in);
        }

        @Override
        public Details[] newArray(int size) {
            return new Details[size];
        }
    };
    @SerializedName("list")
    @Expose
    private List<AssinedList> list = null;
    @SerializedName("extdlist")
    @Expose
    private List<Extd> extdlist = null;

    public Details(Parcel in) {
        // createTypedArrayList returns null when writeTypedList recorded a null list, so a null
        // field is still null after the round trip.
        list = in.createTypedArrayList(AssinedList.CREATOR);
        extdlist = in.createTypedArrayList(Extd.CREATOR);
    }

    public List<AssinedList> getList() {
        return list;
    }

    public void setList(List<AssinedList> list) {
        this.list = list;
    }

    public List<Extd> getExtdlist() {
        return extdlist;
    }

    public void setExtdlist(List<Extd> extdlist) {
        this.extdlist = extdlist;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // list is written first and extdlist second, matching the order of reads in the
        // constructor.
        dest.writeTypedList(list);
        dest.writeTypedList(extdlist);
    }
}
