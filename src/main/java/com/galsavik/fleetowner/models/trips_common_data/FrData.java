/*
 * Holds a record of string fields plus an optional integer evttyp, which Gson reads from the JSON
 * keys in each @SerializedName, and carries it through a Parcel. The layout is five strings
 * (drEvt, frSts, dmno, dname, sts), then a presence byte followed by evttyp's int only when
 * present, then reqts. The constructor and writeToParcel must keep this layout step for step,
 * because a Parcel carries no field names.
 */
package com.galsavik.fleetowner.models.trips_common_data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FrData implements Parcelable {
    @SerializedName("drEvt")
    @Expose
    private String drEvt;
    @SerializedName("frSts")
    @Expose
    private String frSts;
    @SerializedName("dmno")
    @Expose
    private String dmno;
    @SerializedName("dname")
    @Expose
    private String dname;
    @SerializedName("sts")
    @Expose
    private String sts;
    /**
     * Boxed so that an absent JSON value stays null; the parcel code keeps that null distinct from
     * 0.
     */
    @SerializedName("evttyp")
    @Expose
    private Integer evttyp;
    @SerializedName("reqts")
    @Expose
    private String reqts;

    public FrData(Parcel in) {
        drEvt = in.readString();
        frSts = in.readString();
        dmno = in.readString();
        dname = in.readString();
        sts = in.readString();
        // A 0 byte means writeToParcel found evttyp null and wrote no int, so nothing more is read
        // before reqts. For example, an evttyp of 3 arrives as byte 1 followed by int 3.
        if (in.readByte() == 0) {
            evttyp = null;
        } else {
            evttyp = in.readInt();
        }
        reqts = in.readString();
    }

    public static final Creator<FrData> CREATOR = new Creator<FrData>() {
        @Override
        public FrData createFromParcel(Parcel in) {
            return new FrData(in);
        }

        @Override
        public FrData[] newArray(int size) {
            return new FrData[size];
        }
    };

    public String getDrEvt() {
        return drEvt;
    }

    public void setDrEvt(String drEvt) {
        this.drEvt = drEvt;
    }

    public String getFrSts() {
        return frSts;
    }

    public void setFrSts(String frSts) {
        this.frSts = frSts;
    }

    public String getDmno() {
        return dmno;
    }

    public void setDmno(String dmno) {
        this.dmno = dmno;
    }

    public String getDname() {
        return dname;
    }

    public void setDname(String dname) {
        this.dname = dname;
    }

    public String getSts() {
        return sts;
    }

    public void setSts(String sts) {
        this.sts = sts;
    }

    public Integer getEvttyp() {
        return evttyp;
    }

    public void setEvttyp(Integer evttyp) {
        this.evttyp = evttyp;
    }

    public String getReqts() {
        return reqts;
    }

    public void setReqts(String reqts) {
        this.reqts = reqts;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(drEvt);
        dest.writeString(frSts);
        dest.writeString(dmno);
        dest.writeString(dname);
        dest.writeString(sts);
        // A null cannot be unboxed for writeInt, so a flag byte marks whether the int follows. The
        // constructor relies on that byte to decide whether to read it.
        if (evttyp == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(evttyp);
        }
        dest.writeString(reqts);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
