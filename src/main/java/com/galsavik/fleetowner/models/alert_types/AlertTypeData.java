/*
 * Holds one alert-type record that Gson parses from the JSON keys _id, lkpid, lkpname and lvdata,
 * and lets Android pass it between components as a Parcelable. The Parcel constructor, reached
 * through CREATOR, reads the fields in exactly the order writeToParcel writes them. The nested
 * Lvdata list is rebuilt through Lvdata.CREATOR.
 */
package com.galsavik.fleetowner.models.alert_types;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AlertTypeData  implements Parcelable {

    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("lkpid")
    @Expose
    private String lkpid;
    @SerializedName("lkpname")
    @Expose
    private String lkpname;
   @SerializedName("lvdata")
   @Expose
   private List<Lvdata> lvdata = null;

    /**
     * Must read id, lkpid, lkpname and then the list, mirroring writeToParcel. A list written as
     * null comes back as null.
     */
    public AlertTypeData(Parcel in) {
        id = in.readString();
        lkpid = in.readString();
        lkpname = in.readString();
        lvdata = in.createTypedArrayList(Lvdata.CREATOR);
    }

    public static final Creator<AlertTypeData> CREATOR = new Creator<AlertTypeData>() {
        @Override
        public AlertTypeData createFromParcel(Parcel in) {
            return new AlertTypeData(in);
        }

        @Override
        public AlertTypeData[] newArray(int size) {
            return new AlertTypeData[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLkpid() {
        return lkpid;
    }

    public void setLkpid(String lkpid) {
        this.lkpid = lkpid;
    }

    public String getLkpname() {
        return lkpname;
    }

    public void setLkpname(String lkpname) {
        this.lkpname = lkpname;
    }

    public List<Lvdata> getLvdata() {
        return lvdata;
    }

    public void setLvdata(List<Lvdata> lvdata) {
        this.lvdata = lvdata;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(lkpid);
        dest.writeString(lkpname);
        dest.writeTypedList(lvdata);
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
