/*
 * One entry of a lookup group, held inside Data's lvdata list: an _id, lkpdesc, lkpval and an
 * integer lkpseqno, filled by Gson from JSON. As a Parcelable it writes an int between three
 * strings, and its constructor must read them back in the same order.
 */
package com.galsavik.cargodriver.model.get_drived_type;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Lvdata implements Parcelable {

    @SerializedName("_id")
    @Expose
    private String Id;
    @SerializedName("lkpdesc")
    @Expose
    private String lkpdesc;
    @SerializedName("lkpval")
    @Expose
    private String lkpval;
    /**
     * Holds 0 when the JSON has no lkpseqno key, since an int field cannot be null.
     */
    @SerializedName("lkpseqno")
    @Expose
    private int lkpseqno;


    /**
     * The order is lkpdesc, lkpval, lkpseqno, Id, matching writeToParcel. Reading the int one step
     * early would pull string bytes into lkpseqno.
     */
    public Lvdata(Parcel in) {
        lkpdesc = in.readString();
        lkpval = in.readString();
        lkpseqno = in.readInt();
        Id = in.readString();
    }

    public String getLkpdesc() {
        return lkpdesc;
    }

    public void setLkpdesc(String lkpdesc) {
        this.lkpdesc = lkpdesc;
    }

    public String getLkpval() {
        return lkpval;
    }

    public void setLkpval(String lkpval) {
        this.lkpval = lkpval;
    }

    public int getLkpseqno() {
        return lkpseqno;
    }

    public void setLkpseqno(int lkpseqno) {
        this.lkpseqno = lkpseqno;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        this.Id = id;
    }

    public static final Creator<Lvdata> CREATOR = new Creator<Lvdata>() {
        @Override
        public Lvdata createFromParcel(Parcel in) {
            return new Lvdata(in);
        }

        @Override
        public Lvdata[] newArray(int size) {
            return new Lvdata[size];
        }
    };

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {

        parcel.writeString(lkpdesc);
        parcel.writeString(lkpval);
        parcel.writeInt(lkpseqno);
        parcel.writeString(Id);

    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
