/*
 * Holds seven strings describing a material, each bound by Gson to the JSON key named in its
 * @SerializedName, and carries them through a Parcel. The fields are the same as in Materials
 * minus units and qty. The two parcels are not interchangeable, because Materials writes two extra
 * strings first. The parcel layout is mtid, desc, hsncode, skucode, mcode, mtype, name.
 */
package com.galsavik.fleetowner.models.trips_common_data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MaterialInfo  implements Parcelable {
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
     * There is no no-arg constructor, so callers outside Gson can create one only from a Parcel.
     * Gson can still create instances during JSON decoding without running this constructor.
     */
    public MaterialInfo(Parcel in) {
        mtid = in.readString();
        desc = in.readString();
        hsncode = in.readString();
        skucode = in.readString();
        mcode = in.readString();
        mtype = in.readString();
        name = in.readString();
    }

    public static final Creator<MaterialInfo> CREATOR = new Creator<MaterialInfo>() {
        @Override
        public MaterialInfo createFromParcel(Parcel in) {
            return new MaterialInfo(in);
        }

        @Override
        public MaterialInfo[] newArray(int size) {
            return new MaterialInfo[size];
        }
    };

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
     * Writes the seven strings in the order the Parcel constructor reads them. A field added to
     * one method but not the other shifts every value after it.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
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
