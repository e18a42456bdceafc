/*
 * One lookup entry with a description, a value, a sequence number and a record id, filled by Gson
 * from JSON and passed between Android components as a Parcelable; Data holds a list of these.
 */
package com.galsavik.fleetowner.models.get_drived_type;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Lvdata implements Parcelable {
    @SerializedName("lkpdesc")
    @Expose
    private String lkpdesc;
    @SerializedName("lkpval")
    @Expose
    private String lkpval;
    /**
     * This is a primitive, so a JSON response without lkpseqno leaves it at 0 rather than null.
     */
    @SerializedName("lkpseqno")
    @Expose
    private int lkpseqno;
    @SerializedName("_id")
    @Expose
    private String Id;


    /**
     * Field order here must match writeToParcel: two strings, the int, then the id string; Data's
     * createTypedArrayList calls this once for each list element.
     */
    public Lvdata(Parcel in) {
        lkpdesc = in.readString();
        lkpval = in.readString();
        lkpseqno = in.readInt();
        Id = in.readString();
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
        Id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * lkpseqno is written as a plain int with no presence marker, since a primitive cannot be
     * null.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(lkpdesc);
        dest.writeString(lkpval);
        dest.writeInt(lkpseqno);
        dest.writeString(Id);
    }
}
