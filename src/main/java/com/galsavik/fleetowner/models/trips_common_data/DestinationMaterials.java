/*
 * Describes one material line (units, quantity, ids, codes, type, name and description), all as
 * text, filled by Gson from JSON or through setters after the no-arg constructor. It is passed
 * between components as a Parcelable. writeToParcel puts its nine strings into the parcel in
 * declaration order, and the parcel constructor reads them back in that same order.
 */
package com.galsavik.fleetowner.models.trips_common_data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DestinationMaterials implements Parcelable {

    @Expose
    @SerializedName("units")
    private String units;
    /**
     * Quantity stays text, so a value such as "10.5" is parcelled and returned unchanged, with no
     * numeric check.
     */
    @Expose
    @SerializedName("qty")
    private String qty;
    @Expose
    @SerializedName("mtid")
    private String mtid;
    @Expose
    @SerializedName("desc")
    private String desc;
    @Expose
    @SerializedName("hsncode")
    private String hsncode;
    @Expose
    @SerializedName("skucode")
    private String skucode;
    @Expose
    @SerializedName("mcode")
    private String mcode;
    @Expose
    @SerializedName("mtype")
    private String mtype;
    @Expose
    @SerializedName("name")
    private String name;

    /**
     * Consumes nine strings in declaration order. Reading fewer or more would leave the parcel
     * position wrong for whatever is read after this object.
     */
    public DestinationMaterials(Parcel in) {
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

    public static final Creator<DestinationMaterials> CREATOR = new Creator<DestinationMaterials>() {
        @Override
        public DestinationMaterials createFromParcel(Parcel in) {
            return new DestinationMaterials(in);
        }

        @Override
        public DestinationMaterials[] newArray(int size) {
            return new DestinationMaterials[size];
        }
    };

    /**
     * All fields start null. writeToParcel handles that, since each null string round-trips as
     * null.
     */
    public DestinationMaterials() {
    }

    /**
     * In this class the method sits before the accessors, but what matters is the field order
     * inside it: units first and name last, matching the constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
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

    /**
     * Returns the stored name only; desc and the code fields are separate and are never combined
     * here.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Zero means the parcel holds no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
