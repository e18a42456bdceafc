/*
 * Holds the start and end of an alert's duration as strings from the JSON keys "startime" and
 * "endtime", without parsing or checking them. It carries them between Android components as a
 * Parcelable, writing and reading the two strings in a fixed order.
 */
package com.galsavik.fleetowner.models.derived_alert_details.nightdriverresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Durationinepoch implements Parcelable {

    @SerializedName("endtime")
    @Expose
    private String endtime;
    @SerializedName("startime")
    @Expose
    private String startime;
    public final static Parcelable.Creator<Durationinepoch> CREATOR = new Parcelable.Creator<Durationinepoch>() {


        @SuppressWarnings({
                "unchecked"
        })
        public Durationinepoch createFromParcel(Parcel in) {
            return new Durationinepoch(in);
        }

        public Durationinepoch[] newArray(int size) {
            return (new Durationinepoch[size]);
        }

    }
            ;

    /**
     * Reads endtime first and startime second, matching writeToParcel. Swapping the order on
     * either side would silently exchange the two values. A null string that was written comes
     * back as null.
     */
    public Durationinepoch(Parcel in) {
        this.endtime = in.readString();
        this.startime = in.readString();
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getStartime() {
        return startime;
    }

    public void setStartime(String startime) {
        this.startime = startime;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(endtime);
        dest.writeString(startime);
    }

    public int describeContents() {
        return 0;
    }

}
