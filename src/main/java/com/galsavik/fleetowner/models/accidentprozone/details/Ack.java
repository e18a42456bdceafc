/*
 * Holds an acknowledgement parsed by Gson from JSON and lets it cross Android component boundaries
 * as a Parcelable. writeToParcel flattens the four fields, and the Parcel constructor, called
 * through CREATOR, reads them back in the same order.
 */
package com.galsavik.fleetowner.models.accidentprozone.details;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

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
     * Fields must be read in exactly the order writeToParcel writes them: comment, userid, read,
     * sts. Any mismatch shifts every later value.
     */
    public Ack(Parcel parcel) {
        comment = parcel.readString();
        userid = parcel.readString();
        // The boolean travels as one byte, and any nonzero byte reads back as true.
        read = parcel.readByte() != 0;
        sts = parcel.readString();
    }

    /**
     * Android looks up this static field by name to rebuild Ack objects, so it must stay public,
     * static and named CREATOR.
     */
    public static final Creator<Ack> CREATOR = new Creator<Ack>() {
        @Override
        public Ack createFromParcel(Parcel parcel) {
            return new Ack(parcel);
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
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        parcel.writeString(comment);
        parcel.writeString(userid);
        parcel.writeByte((byte) (read ? 1 : 0));
        parcel.writeString(sts);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
