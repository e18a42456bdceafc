/*
 * One vehicle type entry from JSON with an id, a description and a selected flag. The flag is the
 * only field with a public setter, so it can be toggled after parsing and carried in a Parcel.
 */
package com.galsavik.fleetowner.globalSetting.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehicalTypeDetailsModel implements Parcelable {
    @SerializedName("selected")
    @Expose
    private boolean selected;
    @SerializedName("descr")
    @Expose
    private String descr;
    @SerializedName("id")
    @Expose
    private Integer id;

    public VehicalTypeDetailsModel() {
    }

    /**
     * Reads in the order writeToParcel writes: flag byte, then descr, then id. Any non-zero byte
     * counts as true.
     */
    protected VehicalTypeDetailsModel(Parcel in) {
        selected = in.readByte() != 0;
        descr = in.readString();
        // readValue returns the boxed Integer that writeValue stored, or null when id was null, so
        // a missing id survives the round trip.
        id = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<VehicalTypeDetailsModel> CREATOR = new Creator<VehicalTypeDetailsModel>() {
        @Override
        public VehicalTypeDetailsModel createFromParcel(Parcel in) {
            return new VehicalTypeDetailsModel(in);
        }

        @Override
        public VehicalTypeDetailsModel[] newArray(int size) {
            return new VehicalTypeDetailsModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Encodes the boolean as 1 or 0 because it is written as a single byte.
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeString(descr);
        dest.writeValue(id);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getDescr() {
        return descr;
    }

    public Integer getId() {
        return id;
    }
}
