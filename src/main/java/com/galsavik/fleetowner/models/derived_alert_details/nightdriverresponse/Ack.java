/*
 * Holds one acknowledgement record that Gson parses from JSON, with each key bound to a field
 * through SerializedName, and lets it travel between Android components as a Parcelable. The
 * Parcel constructor and writeToParcel work as a pair. The constructor must read the fields in
 * exactly the order writeToParcel writes them: comment, userid, read, then sts.
 */
package com.galsavik.fleetowner.models.derived_alert_details.nightdriverresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ack  implements Parcelable {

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
    private int sts;
    /**
     * Android finds this static field by its exact name, CREATOR, when it rebuilds an Ack from a
     * Parcel, so the name and the public static modifiers must stay as they are.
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

    /**
     * The boolean is carried as a single byte. Writing true stores 1, which reads back as true,
     * and any nonzero byte is taken as true.
     */
    public Ack(Parcel in) {
        this.comment = in.readString();
        this.userid = in.readString();
        this.read = in.readByte() != 0;
        this.sts = in.readInt();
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

    public boolean getRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public int getSts() {
        return sts;
    }

    public void setSts(int sts) {
        this.sts = sts;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(comment);
        dest.writeString(userid);
        dest.writeByte((byte) (read ? 1 : 0));
        dest.writeInt(sts);
    }

    public int describeContents() {
        return 0;
    }

}
