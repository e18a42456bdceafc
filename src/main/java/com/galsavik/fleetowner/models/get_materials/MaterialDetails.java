/*
 * Describes one material record that Gson reads from JSON and that Android can pass between
 * components as a Parcelable. The parcel constructor and writeToParcel must handle the fields in
 * exactly the same order: six strings, then a presence flag with the status, then five more
 * strings. The upby field is left out of that sequence, so it comes back null after a parcel round
 * trip. Every other field has a plain getter and setter.
 */
package com.galsavik.fleetowner.models.get_materials;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MaterialDetails implements Parcelable {
    /**
     * Android uses this creator to rebuild single instances and arrays when unparcelling, and
     * createFromParcel simply delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<MaterialDetails> CREATOR = new Parcelable.Creator<MaterialDetails>() {
        @Override
        public MaterialDetails createFromParcel(Parcel source) {
            return new MaterialDetails(source);
        }

        @Override
        public MaterialDetails[] newArray(int size) {
            return new MaterialDetails[size];
        }
    };
    @SerializedName("crts")
    @Expose
    private String crts;
    @SerializedName("crby")
    @Expose
    private String crby;
    /**
     * Declared as Object so that Gson can accept whatever JSON value arrives here, including null.
     * It is neither written to nor read from a Parcel.
     */
    @SerializedName("upby")
    @Expose
    private Object upby;
    @SerializedName("upst")
    @Expose
    private String upst;
    @SerializedName("mtid")
    @Expose
    private String mtid;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("desc")
    @Expose
    private String desc;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("mcode")
    @Expose
    private String mcode;
    @SerializedName("hsncode")
    @Expose
    private String hsncode;
    @SerializedName("mtype")
    @Expose
    private String mtype;
    @SerializedName("skucode")
    @Expose
    private String skucode;
    @SerializedName("_id")
    @Expose
    private String id;

    /**
     * Reads values back in the order writeToParcel wrote them. A new field needs a read at the
     * same position here and a write at the same position there, or every later value shifts into
     * the wrong field.
     */
    public MaterialDetails(Parcel source) {
        this.crts = source.readString();
        this.crby = source.readString();
        this.upst = source.readString();
        this.mtid = source.readString();
        this.name = source.readString();
        this.desc = source.readString();
        // A zero byte marks a null status, matching the flag that writeToParcel writes. For
        // example, status 3 is stored as byte 1 followed by int 3, while null is stored as byte 0
        // alone with no int after it.
        if (source.readByte() == 0) {
            this.status = null;
        } else {
            this.status = source.readInt();
        }
        this.mcode = source.readString();
        this.hsncode = source.readString();
        this.mtype = source.readString();
        this.skucode = source.readString();
        this.id = source.readString();
    }

    public String getCrts() {
        return crts;
    }

    public void setCrts(String crts) {
        this.crts = crts;
    }

    public String getCrby() {
        return crby;
    }

    public void setCrby(String crby) {
        this.crby = crby;
    }

    public Object getUpby() {
        return upby;
    }

    public void setUpby(Object upby) {
        this.upby = upby;
    }

    public String getUpst() {
        return upst;
    }

    public void setUpst(String upst) {
        this.upst = upst;
    }

    public String getMtid() {
        return mtid;
    }

    public void setMtid(String mtid) {
        this.mtid = mtid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getMcode() {
        return mcode;
    }

    public void setMcode(String mcode) {
        this.mcode = mcode;
    }

    public String getHsncode() {
        return hsncode;
    }

    public void setHsncode(String hsncode) {
        this.hsncode = hsncode;
    }

    public String getMtype() {
        return mtype;
    }

    public void setMtype(String mtype) {
        this.mtype = mtype;
    }

    public String getSkucode() {
        return skucode;
    }

    public void setSkucode(String skucode) {
        this.skucode = skucode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.crts);
        dest.writeString(this.crby);
        dest.writeString(this.upst);
        dest.writeString(this.mtid);
        dest.writeString(this.name);
        dest.writeString(this.desc);
        // A presence byte goes first because writeInt cannot carry null, and unboxing a null
        // status would throw.
        if (this.status == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.status);
        }
        dest.writeString(this.mcode);
        dest.writeString(this.hsncode);
        dest.writeString(this.mtype);
        dest.writeString(this.skucode);
        dest.writeString(this.id);
    }
}
