/*
 * Lookup group that Gson fills from JSON, holding a name, an id, a record id and a list of Lvdata
 * entries, and that moves between Android components as a Parcelable.
 */
package com.galsavik.fleetowner.models.get_drived_type;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data implements Parcelable {
    @SerializedName("lvdata")
    @Expose
    private List<Lvdata> lvdata;
    @SerializedName("lkpname")
    @Expose
    private String lkpname;
    @SerializedName("lkpid")
    @Expose
    private String lkpid;
    @SerializedName("_id")
    @Expose
    private String Id;

    /**
     * Reads fields in exactly the order writeToParcel writes them; the parcel carries no names, so
     * changing one side without the other shifts every later value.
     */
    public Data(Parcel in) {
        // Nested entries are rebuilt with Lvdata.CREATOR, matching writeTypedList on the write
        // side.
        lvdata = in.createTypedArrayList(Lvdata.CREATOR);
        lkpname = in.readString();
        lkpid = in.readString();
        Id = in.readString();
    }

    /**
     * The Android framework finds this by the field name CREATOR when unparcelling, so it must
     * stay public static final.
     */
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
        Id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeTypedList(lvdata);
        dest.writeString(lkpname);
        dest.writeString(lkpid);
        dest.writeString(Id);
    }
}
