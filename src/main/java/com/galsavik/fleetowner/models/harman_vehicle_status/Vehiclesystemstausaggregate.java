/*
 * Holds eight fleet-wide integer counters decoded by Gson, such as totals of disconnected dongles,
 * geofence breaches and ignition states, and parcels them as eight ints in a fixed order. Gson
 * fills the fields by reflection through their keys, and the Parcel constructor and writeToParcel
 * must keep the same order of the eight values.
 */
package com.galsavik.fleetowner.models.harman_vehicle_status;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Vehiclesystemstausaggregate implements Parcelable {
    /**
     * In a Gson-built instance an int field keeps 0 when its key is missing from the JSON, so a 0
     * here cannot be told apart from an absent count.
     */
    @SerializedName("totalDongleDisconnected")
    @Expose
    private int totaldongledisconnected;
    @SerializedName("totalDongleNotReporting")
    @Expose
    private int totaldonglenotreporting;
    @SerializedName("totalGeofenceBreach")
    @Expose
    private int totalgeofencebreach;
    @SerializedName("totalPdid")
    @Expose
    private int totalpdid;
    @SerializedName("totalMILOn")
    @Expose
    private int totalmilon;
    @SerializedName("totalIgnitionOff")
    @Expose
    private int totalignitionoff;
    @SerializedName("totalIgnitionOn")
    @Expose
    private int totalignitionon;
    @SerializedName("totalIdleDevice")
    @Expose
    private int totalidledevice;

    /**
     * readParcelable in Vehiclesystemstatuswithaggregated locates this field by reflection, so it
     * must stay public, static and named CREATOR.
     */
    public static final Creator<Vehiclesystemstausaggregate> CREATOR = new Creator<Vehiclesystemstausaggregate>() {
        @Override
        public Vehiclesystemstausaggregate createFromParcel(Parcel in) {
            return new Vehiclesystemstausaggregate(in);
        }

        @Override
        public Vehiclesystemstausaggregate[] newArray(int size) {
            return new Vehiclesystemstausaggregate[size];
        }
    };

    /**
     * All eight values are ints, so reordering either side raises no error and only moves counts
     * between fields; swapping the first two reads, for example, would report the not-reporting
     * total as disconnected and the reverse.
     */
    public Vehiclesystemstausaggregate(Parcel in) {
        totaldongledisconnected = in.readInt();
        totaldonglenotreporting = in.readInt();
        totalgeofencebreach = in.readInt();
        totalpdid = in.readInt();
        totalmilon = in.readInt();
        totalignitionoff = in.readInt();
        totalignitionon = in.readInt();
        totalidledevice = in.readInt();
    }


    public int getTotaldongledisconnected() {
        return totaldongledisconnected;
    }

    public void setTotaldongledisconnected(int totaldongledisconnected) {
        this.totaldongledisconnected = totaldongledisconnected;
    }

    public int getTotaldonglenotreporting() {
        return totaldonglenotreporting;
    }

    public void setTotaldonglenotreporting(int totaldonglenotreporting) {
        this.totaldonglenotreporting = totaldonglenotreporting;
    }

    public int getTotalgeofencebreach() {
        return totalgeofencebreach;
    }

    public void setTotalgeofencebreach(int totalgeofencebreach) {
        this.totalgeofencebreach = totalgeofencebreach;
    }

    public int getTotalpdid() {
        return totalpdid;
    }

    public void setTotalpdid(int totalpdid) {
        this.totalpdid = totalpdid;
    }

    public int getTotalmilon() {
        return totalmilon;
    }

    public void setTotalmilon(int totalmilon) {
        this.totalmilon = totalmilon;
    }

    public int getTotalignitionoff() {
        return totalignitionoff;
    }

    public void setTotalignitionoff(int totalignitionoff) {
        this.totalignitionoff = totalignitionoff;
    }

    public int getTotalignitionon() {
        return totalignitionon;
    }

    public void setTotalignitionon(int totalignitionon) {
        this.totalignitionon = totalignitionon;
    }

    public int getTotalidledevice() {
        return totalidledevice;
    }

    public void setTotalidledevice(int totalidledevice) {
        this.totalidledevice = totalidledevice;
    }

    /**
     * Write order must stay totaldongledisconnected through totalidledevice, the same sequence the
     * constructor reads, and any added counter needs the same position in both.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(totaldongledisconnected);
        parcel.writeInt(totaldonglenotreporting);
        parcel.writeInt(totalgeofencebreach);
        parcel.writeInt(totalpdid);
        parcel.writeInt(totalmilon);
        parcel.writeInt(totalignitionoff);
        parcel.writeInt(totalignitionon);
        parcel.writeInt(totalidledevice);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
