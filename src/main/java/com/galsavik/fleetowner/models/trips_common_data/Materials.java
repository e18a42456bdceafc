/*
 * Describes a material line: units and qty as strings, plus the seven descriptive strings of
 * MaterialInfo, all bound by Gson to the keys in each @SerializedName, and parcels all nine. It
 * can be built empty and filled through the setters, or restored from a Parcel. The parcel layout
 * is units, qty, mtid, desc, hsncode, skucode, mcode, mtype, name.
 */
package com.galsavik.fleetowner.models.trips_common_data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Materials implements Parcelable {
    @SerializedName("units")
    @Expose
    private String units;
    /**
     * qty is kept as a string exactly as received, so callers that need a number must parse it and
     * handle null or non-numeric text themselves.
     */
    @SerializedName("qty")
    @Expose
    private String qty;
    @SerializedName("mtid")
    @Expose
    private String mtid;
    @SerializedName("desc")
    @Expose
    private String desc;
    @SerializedName("hsncode")
    @Expose
    private String hsncode;
    @SerializedName("skucode")
    @Expose
    private String skucode;
    @SerializedName("mcode")
    @Expose
    private String mcode;
    @SerializedName("mtype")
    @Expose
    private String mtype;
    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Leaves every field null until the setters fill it. Gson can also use this no-arg constructor
     * when decoding.
     */
    public Materials() {
    }

    /**
     * Reads the nine strings in the order writeToParcel writes them, units and qty first. A parcel
     * written by MaterialInfo cannot be read here, because its first value would land in units.
     */
    public Materials(Parcel in) {
        units = in.readString();
        qty = in.readString();
        mtid = in.readString();
        desc = in.readString();
        hsncode = in.readString();
        skucode = in.readString();
        mcode = in.readString();
        mtype = in.readString();
        name = in.readString();
    }

    public static final Creator<Materials> CREATOR = new Creator<Materials>() {
        @Override
        public Materials createFromParcel(Parcel in) {
            return new Materials(in);
        }

        @Override
        public Materials[] newArray(int size) {
            return new Materials[size];
        }
    };

    public String getUnits() {
        return units;
    }

    public void setUnits(String units) {
        this.units = units;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getMtid() {
        return mtid;
    }

    public void setMtid(String mtid) {
        this.mtid = mtid;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getHsncode() {
        return hsncode;
    }

    public void setHsncode(String hsncode) {
        this.hsncode = hsncode;
    }

    public String getSkucode() {
        return skucode;
    }

    public void setSkucode(String skucode) {
        this.skucode = skucode;
    }

    public String getMcode() {
        return mcode;
    }

    public void setMcode(String mcode) {
        this.mcode = mcode;
    }

    public String getMtype() {
        return mtype;
    }

    public void setMtype(String mtype) {
        this.mtype = mtype;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The flags argument is not used because every field is a plain string.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(units);
        dest.writeString(qty);
        dest.writeString(mtid);
        dest.writeString(desc);
        dest.writeString(hsncode);
        dest.writeString(skucode);
        dest.writeString(mcode);
        dest.writeString(mtype);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
