/*
 * One material entry inside MaterialData, filled by Gson from JSON and moved between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor share one field order
 * (fsize, ftype, fpath, mname, quantity, units, utype, updby, updts, appsource, id) and must stay
 * in step. The three Long fields are nullable, so each one is preceded by a flag byte that says
 * whether a long value follows. CREATOR rebuilds entries for the typed list in MaterialData.
 */
package com.galsavik.commons.utils.model.get_material_list;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Matirial implements Parcelable {

    @SerializedName("fsize")
    @Expose
    private Long fsize;
    @SerializedName("ftype")
    @Expose
    private String ftype;
    @SerializedName("fpath")
    @Expose
    private String fpath;
    @SerializedName("mname")
    @Expose
    private String mname;
    @SerializedName("quantity")
    @Expose
    private Long quantity;
    @SerializedName("units")
    @Expose
    private String units;
    @SerializedName("utype")
    @Expose
    private Long utype;
    @SerializedName("updby")
    @Expose
    private String updby;
    @SerializedName("updts")
    @Expose
    private String updts;
    @SerializedName("appsource")
    @Expose
    private String appsource;
    @SerializedName("_id")
    @Expose
    private String id;

    public Matirial(Parcel in) {
        // Flag 0 means the writer stored no long, so nothing more is read for fsize; any other
        // flag is followed by an eight-byte long.
        if (in.readByte() == 0) {
            fsize = null;
        } else {
            fsize = in.readLong();
        }
        ftype = in.readString();
        fpath = in.readString();
        mname = in.readString();
        // Same flag scheme as fsize. Reading a long when the flag is 0 would consume bytes that
        // belong to units.
        if (in.readByte() == 0) {
            quantity = null;
        } else {
            quantity = in.readLong();
        }
        units = in.readString();
        if (in.readByte() == 0) {
            utype = null;
        } else {
            utype = in.readLong();
        }
        updby = in.readString();
        updts = in.readString();
        appsource = in.readString();
        id = in.readString();
    }

    public Long getFsize() {
        return fsize;
    }

    public void setFsize(Long fsize) {
        this.fsize = fsize;
    }

    public String getFtype() {
        return ftype;
    }

    public void setFtype(String ftype) {
        this.ftype = ftype;
    }

    public String getFpath() {
        return fpath;
    }

    public void setFpath(String fpath) {
        this.fpath = fpath;
    }

    public String getMname() {
        return mname;
    }

    public void setMname(String mname) {
        this.mname = mname;
    }

    public Long getQuantity() {
        return quantity;
    }

    public void setQuantity(Long quantity) {
        this.quantity = quantity;
    }

    public String getUnits() {
        return units;
    }

    public void setUnits(String units) {
        this.units = units;
    }

    public Long getUtype() {
        return utype;
    }

    public void setUtype(Long utype) {
        this.utype = utype;
    }

    public String getUpdby() {
        return updby;
    }

    public void setUpdby(String updby) {
        this.updby = updby;
    }

    public String getUpdts() {
        return updts;
    }

    public void setUpdts(String updts) {
        this.updts = updts;
    }

    public String getAppsource() {
        return appsource;
    }

    public void setAppsource(String appsource) {
        this.appsource = appsource;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        // Writes 0 alone for a null fsize, or 1 followed by the long. For example, fsize 2048
        // becomes flag 1 then 2048, while a null fsize takes up only the flag, so ftype follows
        // right after it.
        if (fsize == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(fsize);
        }
        parcel.writeString(ftype);
        parcel.writeString(fpath);
        parcel.writeString(mname);
        // quantity and utype use the same flag-then-value encoding, so the constructor can restore
        // null rather than 0.
        if (quantity == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(quantity);
        }
        parcel.writeString(units);
        if (utype == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(utype);
        }
        parcel.writeString(updby);
        parcel.writeString(updts);
        parcel.writeString(appsource);
        // id is written last and read last. A field added to the class needs a matching write here
        // and a read in the constructor at the same position.
        parcel.writeString(id);
    }

    /**
     * MaterialData uses this when it rebuilds its list with createTypedArrayList; newArray only
     * allocates an array of nulls.
     */
    public static final Creator<Matirial> CREATOR = new Creator<Matirial>() {
        @Override
        public Matirial createFromParcel(Parcel in) {
            return new Matirial(in);
        }

        @Override
        public Matirial[] newArray(int size) {
            return new Matirial[size];
        }
    };
}
