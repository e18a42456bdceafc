/*
 * Holds one lookup group parsed from JSON by Gson: an _id, lkpname, lkpid and a list of Lvdata
 * entries. It can also travel between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must handle the four fields in the same order, with the list first.
 */
package com.galsavik.cargodriver.model.get_drived_type;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data implements Parcelable {
    @SerializedName("_id")
    @Expose
    private String Id;
    @SerializedName("lkpname")
    @Expose
    private String lkpname;
    @SerializedName("lkpid")
    @Expose
    private String lkpid;
    @SerializedName("lvdata")
    @Expose
    private List<Lvdata> lvdata = null;

    /**
     * Reads in exactly the order writeToParcel writes: list, lkpname, lkpid, Id. Reordering either
     * side shifts every later value into the wrong field.
     */
    public Data(Parcel in) {
        lvdata = in.createTypedArrayList(Lvdata.CREATOR);
        lkpname = in.readString();
        lkpid = in.readString();
        Id = in.readString();
    }

    public List<Lvdata> getLvdata() {
        return lvdata;
    }

    public void setLvdata(List<Lvdata> lvdata) {
        this.lvdata = lvdata;
    }

    public String getLkpname() {
        return lkpname;
    }

    public void setLkpname(String lkpname) {
        this.lkpname = lkpname;
    }

    public String getLkpid() {
        return lkpid;
    }

    public void setLkpid(String lkpid) {
        this.lkpid = lkpid;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        this.Id = id;
    }

    public static final Creator<Data> CREATOR = new Creator<Data>() {
        @Override
        public Data createFromParcel(Parcel in) {
            return new Data(in);
        }

        @Override
        public Data[] newArray(int size) {
            return new Data[size];
        }
    };

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {

        // A null list is written as a length of -1, so createTypedArrayList gives back null rather
        // than an empty list.
        parcel.writeTypedList(lvdata);
        parcel.writeString(lkpname);
        parcel.writeString(lkpid);
        parcel.writeString(Id);


    }

    @Override
    public int describeContents() {
        return 0;
    }
}
