/*
 * Holds one position-and-speed reading that Gson decodes from JSON keys such as vehicleCourse,
 * latitude and avgSpeed, and lets it pass between Android components as a Parcelable. Gson fills
 * the private fields by reflection through their SerializedName keys. The only constructor takes a
 * Parcel, so Gson cannot call it and creates instances without running any constructor. The Parcel
 * constructor and writeToParcel mirror each other field by field, so both must list the same
 * fields in the same order with matching read and write calls.
 */
package com.galsavik.fleetowner.models.harman_vehicle_status;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Location implements Parcelable {
    /**
     * Gson matches the key in the annotation, not the field name, so the field can be renamed but
     * the key must equal the JSON exactly.
     */
    @SerializedName("vehicleCourse")
    @Expose
    private String vehiclecourse;
    @SerializedName("sts")
    @Expose
    private String sts;
    @SerializedName("speedUpdatedTime")
    @Expose
    private int speedupdatedtime;
    @SerializedName("speed")
    @Expose
    private String speed;
    /**
     * This flag and lastknownlocation are decoded independently, and nothing here ties them
     * together, so both can hold the same value at once.
     */
    @SerializedName("noLastKnownLocation")
    @Expose
    private boolean nolastknownlocation;
    @SerializedName("maxSpeed")
    @Expose
    private int maxspeed;
    @SerializedName("longitude")
    @Expose
    private double longitude;
    @SerializedName("latitude")
    @Expose
    private double latitude;
    @SerializedName("lastKnownLocation")
    @Expose
    private boolean lastknownlocation;
    @SerializedName("avgSpeed")
    @Expose
    private int avgspeed;

    /**
     * Android finds this field by reflection when unparcelling, so it must stay public, static,
     * final and named exactly CREATOR.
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

    /**
     * A Parcel stores no field names, only values in sequence, so reads must follow writeToParcel
     * exactly; swapping the two readDouble calls, for example, would silently exchange longitude
     * and latitude.
     */
    public Location(Parcel in) {
        vehiclecourse = in.readString();
        sts = in.readString();
        speedupdatedtime = in.readInt();
        speed = in.readString();
        // Booleans travel as one byte: writeToParcel stores 1 for true and 0 for false, and any
        // nonzero byte reads back as true.
        nolastknownlocation = in.readByte() != 0;
        maxspeed = in.readInt();
        longitude = in.readDouble();
        latitude = in.readDouble();
        lastknownlocation = in.readByte() != 0;
        avgspeed = in.readInt();
    }



    public String getVehiclecourse() {
        return vehiclecourse;
    }

    public void setVehiclecourse(String vehiclecourse) {
        this.vehiclecourse = vehiclecourse;
    }

    public String getSts() {
        return sts;
    }

    public void setSts(String sts) {
        this.sts = sts;
    }

    public int getSpeedupdatedtime() {
        return speedupdatedtime;
    }

    public void setSpeedupdatedtime(int speedupdatedtime) {
        this.speedupdatedtime = speedupdatedtime;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public boolean getNolastknownlocation() {
        return nolastknownlocation;
    }

    public void setNolastknownlocation(boolean nolastknownlocation) {
        this.nolastknownlocation = nolastknownlocation;
    }

    public int getMaxspeed() {
        return maxspeed;
    }

    public void setMaxspeed(int maxspeed) {
        this.maxspeed = maxspeed;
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

    public boolean getLastknownlocation() {
        return lastknownlocation;
    }

    public void setLastknownlocation(boolean lastknownlocation) {
        this.lastknownlocation = lastknownlocation;
    }

    public int getAvgspeed() {
        return avgspeed;
    }

    public void setAvgspeed(int avgspeed) {
        this.avgspeed = avgspeed;
    }

    /**
     * Adding a field means adding its write here and its read in the Parcel constructor at the
     * same position, or every later value shifts.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(vehiclecourse);
        parcel.writeString(sts);
        parcel.writeInt(speedupdatedtime);
        parcel.writeString(speed);
        parcel.writeByte((byte) (nolastknownlocation ? 1 : 0));
        parcel.writeInt(maxspeed);
        parcel.writeDouble(longitude);
        parcel.writeDouble(latitude);
        parcel.writeByte((byte) (lastknownlocation ? 1 : 0));
        parcel.writeInt(avgspeed);
    }

    /**
     * Returns 0 because no field holds a file descriptor, the only content kind this bitmask
     * reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
