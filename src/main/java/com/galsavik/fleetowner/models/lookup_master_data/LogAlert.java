/*
 * Lookup entry that Gson fills from JSON and that Android can pass between components as a
 * Parcelable. writeToParcel flattens the fields in a fixed order and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order, so the two must change together.
 * Each Integer field gets a presence byte before its value so that null survives the round trip.
 */
package com.galsavik.fleetowner.models.lookup_master_data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LogAlert implements Parcelable {

    /**
     * Android looks up this static CREATOR field to rebuild single instances and arrays from a
     * Parcel.
     */
    public static final Creator<LogAlert> CREATOR = new Creator<LogAlert>() {
        @Override
        public LogAlert createFromParcel(Parcel in) {
            return new LogAlert(in);
        }

        @Override
        public LogAlert[] newArray(int size) {
            return new LogAlert[size];
        }
    };
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("lkpseqno")
    @Expose
    private Integer lkpseqno;
    @SerializedName("lkpval")
    @Expose
    private String lkpval;
    @SerializedName("lkpdesc")
    @Expose
    private String lkpdesc;
    @SerializedName("enable_video_alert")
    @Expose
    private Integer enableVideoAlert;
    @SerializedName("display_text1")
    @Expose
    private String displayText1;

    /**
     * Reads in the exact order writeToParcel writes: id, lkpseqno, lkpval, lkpdesc,
     * enableVideoAlert, displayText1; any mismatch shifts every later read.
     */
    public LogAlert(Parcel in) {
        id = in.readString();
        // A 0 marker means null was written and no int follows; for example bytes 1 then 7 restore
        // lkpseqno as 7.
        if (in.readByte() == 0) {
            lkpseqno = null;
        } else {
            lkpseqno = in.readInt();
        }
        lkpval = in.readString();
        lkpdesc = in.readString();
        if (in.readByte() == 0) {
            enableVideoAlert = null;
        } else {
            enableVideoAlert = in.readInt();
        }
        displayText1 = in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getLkpseqno() {
        return lkpseqno;
    }

    public void setLkpseqno(Integer lkpseqno) {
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

    public Integer getEnableVideoAlert() {
        return enableVideoAlert;
    }

    public void setEnableVideoAlert(Integer enableVideoAlert) {
        this.enableVideoAlert = enableVideoAlert;
    }

    public String getDisplayText1() {
        return displayText1;
    }

    public void setDisplayText1(String displayText1) {
        this.displayText1 = displayText1;
    }

    /**
     * 0 declares that the flattened contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(id);
        // The marker byte lets the reader tell null from a value, since a null Integer has no int
        // to write.
        if (lkpseqno == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(lkpseqno);
        }
        dest.writeString(lkpval);
        dest.writeString(lkpdesc);
        if (enableVideoAlert == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(enableVideoAlert);
        }
        dest.writeString(displayText1);
    }
}
