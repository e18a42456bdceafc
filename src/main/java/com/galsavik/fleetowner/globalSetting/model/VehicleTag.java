/*
 * Pairs a tag name with a tag id, filled by Gson from the tagname and tagid keys. It is passed as
 * a Parcelable, including inside VehicleDataNew's tag list.
 */
package com.galsavik.fleetowner.globalSetting.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehicleTag implements Parcelable {
    @Expose
    @SerializedName("tagname")
    private String tagname;

    @Expose
    @SerializedName("tagid")
    private String tagid;

    /**
     * Reads tagid before tagname to match writeToParcel; the parcel order is set there, not by the
     * order in which the fields are declared.
     */
    public VehicleTag(Parcel in) {
        tagid = in.readString();
        tagname = in.readString();
    }

    public static final Creator<VehicleTag> CREATOR = new Creator<VehicleTag>() {
        @Override
        public VehicleTag createFromParcel(Parcel in) {
            return new VehicleTag(in);
        }

        @Override
        public VehicleTag[] newArray(int size) {
            return new VehicleTag[size];
        }
    };

    public String getTagid() {
        return tagid;
    }

    public void setTagid(String tagid) {
        this.tagid = tagid;
    }

    public String getTagname() {
        return tagname;
    }

    public void setTagname(String tagname) {
        this.tagname = tagname;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes exactly two strings, so a reader must consume two for each tag.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tagid);
        dest.writeString(tagname);
    }
}
