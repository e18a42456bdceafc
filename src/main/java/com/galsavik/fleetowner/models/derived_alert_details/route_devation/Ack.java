/*
 * Holds the acknowledgement attached to a route-deviation alert, parsed from JSON by Gson and
 * passed between Android components as a Parcelable. Unlike the night-driver acknowledgement, sts
 * is a String here. The Parcel order is userid, comment, read, sts, and the Parcel constructor
 * must read in that same order.
 */
package com.galsavik.fleetowner.models.derived_alert_details.route_devation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ack  implements Parcelable {

    @SerializedName("userid")
    @Expose
    private String userid;
    @SerializedName("comment")
    @Expose
    private String comment;
    @SerializedName("read")
    @Expose
    private boolean read;
    @SerializedName("sts")
    @Expose
    private String sts;
    /**
     * Android needs the field to be named exactly CREATOR to rebuild an Ack from a Parcel.
     */
    public final static Parcelable.Creator<Ack> CREATOR = new Parcelable.Creator<Ack>() {


        @SuppressWarnings({
                "unchecked"
        })
        public Ack createFromParcel(Parcel in) {
            return new Ack(in);
        }

        public Ack[] newArray(int size) {
            return (new Ack[size]);
        }

    }
            ;

    public Ack(Parcel in) {
        this.userid = in.readString();
        this.comment = in.readString();
        // Read back from one byte: writeToParcel stores 1 for true and 0 for false, and any
        // nonzero byte is taken as true.
        this.read = in.readByte() != 0;
        this.sts = in.readString();
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public boolean getRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public String getSts() {
        return sts;
    }

    public void setSts(String sts) {
        this.sts = sts;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userid);
        dest.writeString(comment);
        dest.writeByte((byte) (read ? 1 : 0));
        dest.writeString(sts);
    }

    public int describeContents() {
        return 0;
    }

}
