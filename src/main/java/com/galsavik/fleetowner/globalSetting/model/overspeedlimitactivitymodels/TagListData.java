/*
 * One tag from the tag list response, with a tagname, a tagid and a selected flag. The flag has a
 * setter, so selection can change after parsing and travel in a Parcel with the other two fields.
 */
package com.galsavik.fleetowner.globalSetting.model.overspeedlimitactivitymodels;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TagListData implements Parcelable {
    @SerializedName("selected")
    @Expose
    private boolean selected;
    @SerializedName("tagname")
    @Expose
    private String tagname;
    @SerializedName("tagid")
    @Expose
    private String tagid;

    public TagListData() {
    }

    /**
     * Reads the flag byte, then tagname, then tagid, the order writeToParcel uses; a non-zero byte
     * gives true.
     */
    protected TagListData(Parcel in) {
        selected = in.readByte() != 0;
        tagname = in.readString();
        tagid = in.readString();
    }

    public static final Creator<TagListData> CREATOR = new Creator<TagListData>() {
        @Override
        public TagListData createFromParcel(Parcel in) {
            return new TagListData(in);
        }

        @Override
        public TagListData[] newArray(int size) {
            return new TagListData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 1 for true and 0 for false. Null strings pass through writeString and come back
        // as null.
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeString(tagname);
        dest.writeString(tagid);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getTagname() {
        return tagname;
    }

    public String getTagid() {
        return tagid;
    }
}
