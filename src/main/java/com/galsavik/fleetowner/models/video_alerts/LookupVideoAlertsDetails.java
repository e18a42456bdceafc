/*
 * Holds one lookup entry (id, sequence number, value and description) that Gson parses and that
 * can be passed between Android components as a Parcelable. The Parcel constructor, which CREATOR
 * uses, reads the four fields back in exactly the order writeToParcel writes them.
 */
package com.galsavik.fleetowner.models.video_alerts;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LookupVideoAlertsDetails implements Parcelable {


    @SerializedName("_id")
    @Expose
    private String _id;
    /**
     * A primitive int, so a missing lkpseqno key in the JSON leaves it at 0.
     */
    @SerializedName("lkpseqno")
    @Expose
    private int lkpseqno;
    @SerializedName("lkpval")
    @Expose
    private String lkpval;
    @SerializedName("lkpdesc")
    @Expose
    private String lkpdesc;

    /**
     * Parcel reads are positional. Swapping two reads, or adding a field on only one side, shifts
     * every later value into the wrong field.
     */
    public LookupVideoAlertsDetails(Parcel in) {
        _id = in.readString();
        lkpseqno = in.readInt();
        lkpval = in.readString();
        lkpdesc = in.readString();
    }

    public LookupVideoAlertsDetails() { }

    public static final Creator<LookupVideoAlertsDetails> CREATOR = new Creator<LookupVideoAlertsDetails>() {
        @Override
        public LookupVideoAlertsDetails createFromParcel(Parcel in) {
            return new LookupVideoAlertsDetails(in);
        }

        @Override
        public LookupVideoAlertsDetails[] newArray(int size) {
            return new LookupVideoAlertsDetails[size];
        }
    };

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public int getLkpseqno() {
        return lkpseqno;
    }

    public void setLkpseqno(int lkpseqno) {
        this.lkpseqno = lkpseqno;
    }

    public String getLkpval() {
        return lkpval;
    }

    public void setLkpval(String lkpval) {
        this.lkpval = lkpval;
    }

    public String getLkpdesc() {
        return lkpdesc;
    }

    public void setLkpdesc(String lkpdesc) {
        this.lkpdesc = lkpdesc;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(_id);
        dest.writeInt(lkpseqno);
        dest.writeString(lkpval);
        dest.writeString(lkpdesc);
    }

    /**
     * Returns 0 because none of the fields holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
