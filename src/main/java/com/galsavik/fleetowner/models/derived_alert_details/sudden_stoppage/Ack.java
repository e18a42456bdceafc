/*
 * Holds an acknowledgement record: user id, comment, read flag and sts. An Alerts object keeps one
 * in its ack field. Gson fills it from the JSON keys named in the annotations, or the Parcel
 * constructor rebuilds it. The constructor and writeToParcel share one fixed field order, so they
 * must always change together.
 */
package com.galsavik.fleetowner.models.derived_alert_details.sudden_stoppage;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ack implements Parcelable {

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
     * Reads userid, comment, read and sts in exactly the order writeToParcel writes them.
     * Reordering either side would shift values into the wrong fields.
     */
    public Ack(Parcel in) {
        userid = in.readString();
        comment = in.readString();
        // The flag travels as a single byte. writeToParcel sends 1 or 0, and any nonzero byte
        // reads back as true.
        read = in.readByte() != 0;
        sts = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name when unparcelling. newArray only
     * allocates the array, leaving every slot null.
     */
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userid);
        dest.writeString(comment);
        // true is written as 1 and false as 0, the form the constructor's byte check expects.
        dest.writeByte((byte) (read ? 1 : 0));
        dest.writeString(sts);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
