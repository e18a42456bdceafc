/*
 * Carries the simtrack block nested in each driver-details Data record. It holds simTrackStatus,
 * switchStatus and switchText, a day count, a datetime string, simlat and simlng, loc and carrier.
 * Gson fills the nine fields from JSON by their serialized names, and the object moves between
 * Android components as a Parcelable. Its constructor must read the fields in exactly the order
 * writeToParcel writes them: eight strings, with the one int second. A new field has to be added
 * at the same position on both sides.
 */
package com.galsavik.cargodriver.model.get_driver_details;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Simtrack implements Parcelable {
    @SerializedName("simTrackStatus")
    @Expose
    private String simTrackStatus;
    /**
     * This is an int, so it reads 0 when the key is absent. The JSON value must be a whole number
     * for Gson to parse it into this field.
     */
    @SerializedName("simTrackdurationdays")
    @Expose
    private int simTrackdurationdays;
    @SerializedName("simtrackdatetime")
    @Expose
    private String simtrackdatetime;
    /**
     * simlat and simlng are held as strings; nothing in this class parses or range-checks them.
     */
    @SerializedName("simlat")
    @Expose
    private String simlat;
    @SerializedName("simlng")
    @Expose
    private String simlng;
    @SerializedName("loc")
    @Expose
    private String loc;
    @SerializedName("switchStatus")
    @Expose
    private String switchStatus;
    @SerializedName("switchText")
    @Expose
    private String switchText;
    @SerializedName("carrier")
    @Expose
    private String carrier;



    /**
     * Because the int sits second, a parcel holding a status string, the day count 3 and then
     * seven more strings must be read as readString, readInt, then seven readString calls.
     * Swapping any pair corrupts every later field.
     */
    public Simtrack(Parcel in) {
        simTrackStatus = in.readString();
        simTrackdurationdays = in.readInt();
        simtrackdatetime = in.readString();
        simlat = in.readString();
        simlng = in.readString();
        loc = in.readString();
        switchStatus = in.readString();
        switchText = in.readString();
        carrier = in.readString();


    }

    public String getSimTrackStatus() {
        return simTrackStatus;
    }

    public void setSimTrackStatus(String simTrackStatus) {
        this.simTrackStatus = simTrackStatus;
    }

    public int getSimTrackdurationdays() {
        return simTrackdurationdays;
    }

    public void setSimTrackdurationdays(int simTrackdurationdays) {
        this.simTrackdurationdays = simTrackdurationdays;
    }

    public String getSimtrackdatetime() {
        return simtrackdatetime;
    }

    public void setSimtrackdatetime(String simtrackdatetime) {
        this.simtrackdatetime = simtrackdatetime;
    }

    public String getSimlat() {
        return simlat;
    }

    public void setSimlat(String simlat) {
        this.simlat = simlat;
    }

    public String getSimlng() {
        return simlng;
    }

    public void setSimlng(String simlng) {
        this.simlng = simlng;
    }

    public String getLoc() {
        return loc;
    }

    public void setLoc(String loc) {
        this.loc = loc;
    }

    public String getSwitchStatus() {
        return switchStatus;
    }

    public void setSwitchStatus(String switchStatus) {
        this.switchStatus = switchStatus;
    }

    public String getSwitchText() {
        return switchText;
    }

    public void setSwitchText(String switchText) {
        this.switchText = switchText;
    }

    public String getCarrier() {
        return carrier;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public static final Creator<Simtrack> CREATOR = new Creator<Simtrack>() {
        @Override
        public Simtrack createFromParcel(Parcel in) {
            return new Simtrack(in);
        }

        @Override
        public Simtrack[] newArray(int size) {
            return new Simtrack[size];
        }
    };

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {

        parcel.writeString(simTrackStatus);
        parcel.writeInt(simTrackdurationdays);
        parcel.writeString(simtrackdatetime);
        parcel.writeString(simlat);
        parcel.writeString(simlng);
        parcel.writeString(loc);
        parcel.writeString(switchStatus);
        parcel.writeString(switchText);
        parcel.writeString(carrier);

    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
