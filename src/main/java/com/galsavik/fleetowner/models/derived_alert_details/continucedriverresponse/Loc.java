/*
 * Holds location and timing strings for an alert: lat, lng, stoppeddurationmins,
 * journeydurationhours and sts, all kept as text. Gson fills them from JSON, and the class is
 * Parcelable for passing between Android components.
 */
package com.galsavik.fleetowner.models.derived_alert_details.continucedriverresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Loc implements Parcelable {
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lng")
    @Expose
    private String lng;
    /**
     * The durations arrive as strings, so any arithmetic on them needs parsing and a check for
     * null or empty input.
     */
    @SerializedName("stoppeddurationmins")
    @Expose
    private String stoppeddurationmins;
    @SerializedName("journeydurationhours")
    @Expose
    private String journeydurationhours;
    @SerializedName("sts")
    @Expose
    private String sts;

    public Loc() {
    }

    /**
     * Reads five strings back in the same sequence writeToParcel writes them; a new field must go
     * at the same position on both sides, or the later strings will shift into the wrong fields.
     */
    protected Loc(Parcel in) {
        lat = in.readString();
        lng = in.readString();
        stoppeddurationmins = in.readString();
        journeydurationhours = in.readString();
        sts = in.readString();
    }

    public static final Creator<Loc> CREATOR = new Creator<Loc>() {
        @Override
        public Loc createFromParcel(Parcel in) {
            return new Loc(in);
        }

        @Override
        public Loc[] newArray(int size) {
            return new Loc[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(lat);
        dest.writeString(lng);
        dest.writeString(stoppeddurationmins);
        dest.writeString(journeydurationhours);
        dest.writeString(sts);
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getStoppeddurationmins() {
        return stoppeddurationmins;
    }

    public String getJourneydurationhours() {
        return journeydurationhours;
    }

    public String getSts() {
        return sts;
    }
}
