/*
 * Acknowledgement state nested inside a detention alert: a status string, a read flag, a comment
 * and a user id, filled by Gson from the listed keys. As a Parcelable it is written by
 * writeToParcel and rebuilt by the Parcel constructor, which must read the same four values in the
 * same order.
 */
package com.galsavik.fleetowner.models.detention_alerts;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ACK implements Parcelable {
    @Expose
    @SerializedName("sts")
    private String sts;
    /**
     * Stays false when the JSON has no "read" key, since it is a primitive with no initializer.
     */
    @Expose
    @SerializedName("read")
    private boolean read;
    @Expose
    @SerializedName("comment")
    private String comment;
    @Expose
    @SerializedName("userid")
    private String userid;

    public ACK(Parcel in) {
        sts = in.readString();
        // The read flag is stored as one byte, 1 for true and 0 for false, and any non-zero byte
        // reads back as true.
        read = in.readByte() != 0;
        comment = in.readString();
        userid = in.readString();
    }

    public static final Creator<ACK> CREATOR = new Creator<ACK>() {
        @Override
        public ACK createFromParcel(Parcel in) {
            return new ACK(in);
        }

        @Override
        public ACK[] newArray(int size) {
            return new ACK[size];
        }
    };

    public String getSts() {
        return sts;
    }

    public void setSts(String sts) {
        this.sts = sts;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(sts);
        parcel.writeByte((byte) (read ? 1 : 0));
        parcel.writeString(comment);
        parcel.writeString(userid);
    }
}
