/*
 * A material entry, parsed from JSON by Gson and passed between Android components as a
 * Parcelable. Each of the nine fields is text and is bound to a JSON key through @SerializedName
 * and @Expose, so quantities and codes are never parsed or checked here. The Parcel constructor,
 * reached through CREATOR, reads the fields back in the same positional order that writeToParcel
 * writes them. Adding a field means changing both methods in step.
 */
package com.galsavik.fleetowner.models.trips_common_data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TouchpointMaterials implements Parcelable {
    /**
     * Key names must match the JSON exactly; renaming the Java field is harmless, but changing the
     * string breaks the mapping.
     */
    @SerializedName("units")
    @Expose
    private String units;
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
     * A Parcel has no field names, only a sequence, so these nine reads must mirror writeToParcel
     * one for one. Swapping two lines would silently put, say, the qty value into units. A null
     * string written on the other side comes back as null.
     */
    public TouchpointMaterials(Parcel in) {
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

    /**
     * Android finds this static field by its name, CREATOR, to rebuild instances and typed arrays;
     * newArray only allocates slots, all null.
     */
    public static final Creator<TouchpointMaterials> CREATOR = new Creator<TouchpointMaterials>() {
        @Override
        public TouchpointMaterials createFromParcel(Parcel in) {
            return new TouchpointMaterials(in);
        }

        @Override
        public TouchpointMaterials[] newArray(int size) {
            return new TouchpointMaterials[size];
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
     * The flags argument is ignored; fields are written unconditionally, nulls included, in the
     * order the Parcel constructor expects.
     */
    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        parcel.writeString(units);
        parcel.writeString(qty);
        parcel.writeString(mtid);
        parcel.writeString(desc);
        parcel.writeString(hsncode);
        parcel.writeString(skucode);
        parcel.writeString(mcode);
        parcel.writeString(mtype);
        parcel.writeString(name);
    }

    /**
     * Zero means the object holds no file descriptors, only strings.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
