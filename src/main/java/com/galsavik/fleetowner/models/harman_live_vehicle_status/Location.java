/*
 * Holds one location reading that Gson decodes from JSON, where each @SerializedName gives the
 * JSON key for its field. The object can pass between Android components as a Parcelable. The
 * Parcel constructor and writeToParcel must handle the ten fields in the same order and with the
 * same Parcel types, because a Parcel carries no field names, only bytes in sequence. CREATOR is
 * the hook Android uses to rebuild an instance from that byte stream.
 */
package com.galsavik.fleetowner.models.harman_live_vehicle_status;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Location implements Parcelable {

    @SerializedName("lastKnownLocation")
    @Expose
    private boolean lastknownlocation;
    @SerializedName("sts")
    @Expose
    private String sts;
    @SerializedName("noLastKnownLocation")
    @Expose
    private boolean nolastknownlocation;
    @SerializedName("vehicleCourse")
    @Expose
    private String vehiclecourse;
    @SerializedName("longitude")
    @Expose
    private double longitude;
    @SerializedName("latitude")
    @Expose
    private double latitude;
    @SerializedName("speedUpdatedTime")
    @Expose
    private int speedupdatedtime;
    @SerializedName("maxSpeed")
    @Expose
    private int maxspeed;
    @SerializedName("avgSpeed")
    @Expose
    private int avgspeed;
    @SerializedName("speed")
    @Expose
    private String speed;

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them. Each boolean comes from
     * one byte, so a written 1 reads as 1 != 0, which is true, and a written 0 reads as false.
     * Reordering either side shifts every later read onto the wrong bytes.
     */
    public Location(Parcel in) {
        lastknownlocation = in.readByte() != 0;
        sts = in.readString();
        nolastknownlocation = in.readByte() != 0;
        vehiclecourse = in.readString();
        longitude = in.readDouble();
        latitude = in.readDouble();
        speedupdatedtime = in.readInt();
        maxspeed = in.readInt();
        avgspeed = in.readInt();
        speed = in.readString();
    }

    /**
     * Android finds this field by its name CREATOR when unparceling. newArray only allocates an
     * array of the given size, with every slot null.
     */
    public static final Creator<Location> CREATOR = new Creator<Location>() {
        @Override
        public Location createFromParcel(Parcel in) {
            return new Location(in);
        }

        @Override
        public Location[] newArray(int size) {
            return new Location[size];
        }
    };

    public boolean getLastknownlocation() {
        return lastknownlocation;
    }

    public void setLastknownlocation(boolean lastknownlocation) {
        this.lastknownlocation = lastknownlocation;
    }

    public String getSts() {
        return sts;
    }

    public void setSts(String sts) {
        this.sts = sts;
    }

    public boolean getNolastknownlocation() {
        return nolastknownlocation;
    }

    public void setNolastknownlocation(boolean nolastknownlocation) {
        this.nolastknownlocation = nolastknownlocation;
    }

    public String getVehiclecourse() {
        return vehiclecourse;
    }

    public void setVehiclecourse(String vehiclecourse) {
        this.vehiclecourse = vehiclecourse;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public int getSpeedupdatedtime() {
        return speedupdatedtime;
    }

    public void setSpeedupdatedtime(int speedupdatedtime) {
        this.speedupdatedtime = speedupdatedtime;
    }

    public int getMaxspeed() {
        return maxspeed;
    }

    public void setMaxspeed(int maxspeed) {
        this.maxspeed = maxspeed;
    }

    public int getAvgspeed() {
        return avgspeed;
    }

    public void setAvgspeed(int avgspeed) {
        this.avgspeed = avgspeed;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    /**
     * Returning zero declares that the parcelled contents hold no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Each boolean flag is stored as one byte, 1 for true and 0 for false, and the Parcel
     * constructor turns it back with != 0. Parcel.writeString accepts null, so a null sts,
     * vehiclecourse or speed survives the round trip.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeByte((byte)(lastknownlocation?1:0));
        parcel.writeString(sts);
        parcel.writeByte((byte)(nolastknownlocation?1:0));
        parcel.writeString(vehiclecourse);
        parcel.writeDouble(longitude);
        parcel.writeDouble(latitude);
        parcel.writeInt(speedupdatedtime);
        parcel.writeInt(maxspeed);
        parcel.writeInt(avgspeed);
        parcel.writeString(speed);
    }


}
