/*
 * Describes one touchpoint with its coordinates as strings, an ETA text and integer value, and a
 * reached flag that may be unknown. Gson fills it from JSON. The Parcelable methods carry it as
 * lon, lat, etaText, etaValue, then one byte that encodes the three-state isReached.
 */
package com.galsavik.fleetowner.models.trips_common_data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EtaTouchpoint implements Parcelable {
    @SerializedName("lon")
    @Expose
    private String lon;
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("etaText")
    @Expose
    private String etaText;
    @SerializedName("etaValue")
    @Expose
    private int etaValue;
    /**
     * Boxed so that a missing or null JSON value stays null rather than becoming false.
     */
    @SerializedName("isReached")
    @Expose
    private Boolean isReached;

    public EtaTouchpoint(Parcel in) {
        lon = in.readString();
        lat = in.readString();
        etaText = in.readString();
        etaValue = in.readInt();
        byte tmpIsReached = in.readByte();
        // Decodes the byte written by writeToParcel: 0 gives null, 1 gives true, and any other
        // value, such as the 2 written for false, gives false.
        isReached = tmpIsReached == 0 ? null : tmpIsReached == 1;
    }

    public static final Creator<EtaTouchpoint> CREATOR = new Creator<EtaTouchpoint>() {
        @Override
        public EtaTouchpoint createFromParcel(Parcel in) {
            return new EtaTouchpoint(in);
        }

        @Override
        public EtaTouchpoint[] newArray(int size) {
            return new EtaTouchpoint[size];
        }
    };

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getEtaText() {
        return etaText;
    }

    public void setEtaText(String etaText) {
        this.etaText = etaText;
    }

    public int getEtaValue() {
        return etaValue;
    }

    public void setEtaValue(int etaValue) {
        this.etaValue = etaValue;
    }

    public Boolean getIsReached() {
        return isReached;
    }

    public void setIsReached(Boolean isReached) {
        this.isReached = isReached;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(lon);
        dest.writeString(lat);
        dest.writeString(etaText);
        dest.writeInt(etaValue);
        // Encodes the three states in one byte (null as 0, true as 1, false as 2), so that null
        // survives the round trip instead of collapsing to false.
        dest.writeByte((byte) (isReached == null ? 0 : isReached ? 1 : 2));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
