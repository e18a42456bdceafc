/*
 * Lookup entry holding a type name, an optional integer value and a description, filled by Gson
 * from capitalised JSON keys and passable between Android components as a Parcelable. Because
 * typeValue may be null, writeToParcel puts a one-byte flag before it, and the Parcel constructor
 * reads that flag first to decide whether an int follows.
 */
package com.galsavik.fleetowner.models.configure_list;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConfigureData implements Parcelable {

    @Expose
    @SerializedName("LookupType")
    private String lookupType;
    /**
     * This is an Integer rather than an int, so an absent "TypeValue" stays null.
     */
    @Expose
    @SerializedName("TypeValue")
    private Integer typeValue;
    @Expose
    @SerializedName("Descr")
    private String descr;

    /**
     * Mirrors writeToParcel: a string, the null flag, an optional int, then a string. For example,
     * a null typeValue is read back as flag 0 with no int consumed, so descr is read next.
     */
    public ConfigureData(Parcel in) {
        lookupType = in.readString();
        if (in.readByte() == 0)
            typeValue = null;
        else
            typeValue = in.readInt();

        descr = in.readString();
    }

    public static final Creator<ConfigureData> CREATOR = new Creator<ConfigureData>() {
        @Override
        public ConfigureData createFromParcel(Parcel in) {
            return new ConfigureData(in);
        }

        @Override
        public ConfigureData[] newArray(int size) {
            return new ConfigureData[size];
        }
    };

    public String getLookupType() {
        return lookupType;
    }

    public void setLookupType(String LookupType) {
        lookupType = LookupType;
    }

    public Integer getTypeValue() {
        return typeValue;
    }

    public void setTypeValue(Integer TypeValue) {
        typeValue = TypeValue;
    }

    public String getDescr() {
        return descr;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(lookupType);
        if (typeValue == null)
            dest.writeByte((byte) 0);
        else {
            dest.writeByte((byte) 1);
            dest.writeInt(typeValue);
        }

        dest.writeString(descr);
    }
}
