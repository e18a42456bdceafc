/*
 * Describes one material with seven string fields (mtid, desc, hsncode, skucode, mcode, mtype,
 * name), mapped by Gson from JSON keys of the same names. It is parcelled as the single
 * materialInfo object inside Touchpoint. Touchpoint writes it with writeParcelable and reads it
 * with this class's loader, so this class governs only its own field order.
 */
package com.galsavik.fleetowner.models.trips_common_data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TouchpointMaterialInfo implements Parcelable {
    /**
     * Touchpoint also holds its own mtid field from its own JSON key. The two are stored
     * separately, and nothing here checks that they match.
     */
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
     * All seven fields are strings, so a reordering on one side goes unnoticed at runtime and
     * simply hands values to the wrong getters. Keep this sequence aligned with writeToParcel. Any
     * field written as null reads back as null.
     */
    public TouchpointMaterialInfo(Parcel in) {
        mtid = in.readString();
        desc = in.readString();
        hsncode = in.readString();
        skucode = in.readString();
        mcode = in.readString();
        mtype = in.readString();
        name = in.readString();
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
    
    public static final Creator<TouchpointMaterialInfo> CREATOR = new Creator<TouchpointMaterialInfo>() {
        @Override
        public TouchpointMaterialInfo createFromParcel(Parcel in) {
            return new TouchpointMaterialInfo(in);
        }
        
        @Override
        public TouchpointMaterialInfo[] newArray(int size) {
            return new TouchpointMaterialInfo[size];
        }
    };
}
