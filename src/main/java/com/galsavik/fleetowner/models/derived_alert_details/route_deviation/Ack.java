/*
 * Holds one acknowledgement record. Gson fills it from the JSON keys comment, userid, read and
 * sts, and Android components pass it between them as a Parcelable. The Parcel constructor and
 * writeToParcel walk the same four fields in the same order, and CREATOR lets the framework
 * rebuild an instance from a Parcel.
 */
package com.galsavik.fleetowner.models.derived_alert_details.route_deviation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ack implements Parcelable {

    @SerializedName("comment")
    @Expose
    private String comment;
    @SerializedName("userid")
    @Expose
    private String userid;
    @SerializedName("read")
    @Expose
    private boolean read;
    @SerializedName("sts")
    @Expose
    private String sts;

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Swapping two readString
     * calls would put one string into the other field with no error.
     */
    public Ack(Parcel in) {
        comment = in.readString();
        userid = in.readString();
        // The boolean travels as a single byte: true is written as 1 and false as 0, and any
        // non-zero byte reads back as true.
        read = in.readByte() != 0;
        sts = in.readString();
    }

    public static final Creator<Ack> CREATOR = new Creator<Ack>() {
        @Override
        public Ack createFromParcel(Parcel in) {
            return new Ack(in);
        }

        @Override
        public Ack[] newArray(int size) {
            return new Ack[size];
        }
    };

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(comment);
        dest.writeString(userid);
        dest.writeByte((byte) (read ? 1 : 0));
        dest.writeString(sts);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
