/*
 * Holds SIM tracking details that Gson reads from JSON and that Android can move between
 * components as a Parcelable, with a plain getter and setter for each field. Parceling writes the
 * fields in declaration order, putting a presence byte before the one boxed Integer. The Parcel
 * constructor must read in exactly that order, since a Parcel stores values by position rather
 * than by name.
 */
package com.galsavik.fleetowner.models.bookingid_trip_details;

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
     * Boxed so an absent value can stay null; parceling keeps that null through a leading flag
     * byte instead of writing a bare int.
     */
    @SerializedName("simTrackdurationdays")
    @Expose
    private Integer simTrackdurationdays;
    @SerializedName("simtrackdatetime")
    @Expose
    private String simtrackdatetime;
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
     * Rebuilds a Simtrack through the Parcel constructor and allocates typed arrays when Android
     * unparcels a collection.
     */
    public static final Parcelable.Creator<Simtrack> CREATOR = new Parcelable.Creator<Simtrack>() {


        @SuppressWarnings({
                "unchecked"
        })
        public Simtrack createFromParcel(Parcel in) {
            return new Simtrack(in);
        }

        public Simtrack[] newArray(int size) {
            return (new Simtrack[size]);
        }

    };

    /**
     * Reads values in the same order writeToParcel writes them; reordering either side shifts
     * every later field onto the wrong value.
     */
    public Simtrack(Parcel in) {
        this.simTrackStatus = in.readString();
        // A flag byte of 0 means the duration was null and no int follows; any other byte means an
        // int comes next. For example, a duration of 5 is stored as 0x01 then 5, and read back as
        // 5.
        if (in.readByte() == 0x00) {
            simTrackdurationdays = null;
        } else {
            simTrackdurationdays = in.readInt();
        }
        this.simtrackdatetime = in.readString();
        this.simlat = in.readString();
        this.simlng = in.readString();
        this.loc = in.readString();
        this.switchStatus = in.readString();
        this.switchText = in.readString();
        this.carrier = in.readString();
    }



    public String getSimTrackStatus() {
        return simTrackStatus;
    }

    public void setSimTrackStatus(String simTrackStatus) {
        this.simTrackStatus = simTrackStatus;
    }

    public Integer getSimTrackdurationdays() {
        return simTrackdurationdays;
    }

    public void setSimTrackdurationdays(Integer simTrackdurationdays) {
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

    /**
     * Returns 0 since the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(simTrackStatus);
        // Writes 0x00 alone for null, or 0x01 followed by the value, matching the check in the
        // Parcel constructor.
        if (simTrackdurationdays == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(simTrackdurationdays);
        }
        dest.writeString(simtrackdatetime);
        dest.writeString(simlat);
        dest.writeString(simlng);
        dest.writeString(loc);
        dest.writeString(switchStatus);
        dest.writeString(switchText);
        dest.writeString(carrier);
    }

}
