/*
 * Holds one sensor entry that Gson reads from JSON and that passes between Android components as a
 * Parcelable. Each field maps to the JSON key in its @SerializedName, and all five are strings.
 * writeToParcel and the Parcel constructor handle them in one fixed order, which must stay the
 * same in both.
 */
package com.galsavik.fleetowner.models.harman_vehicle_list;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Sensor implements Parcelable {

    /**
     * Key case differs across these entries: sensorIMEI starts lower case while the others start
     * upper case, and Gson matches keys case-sensitively.
     */
    @SerializedName("sensorIMEI")
    @Expose
    private String sensorIMEI;
    @SerializedName("PinId")
    @Expose
    private String pinId;
    @SerializedName("SensorType")
    @Expose
    private String sensorType;
    @SerializedName("SensorID")
    @Expose
    private String sensorID;
    @SerializedName("ASV_ID")
    @Expose
    private String asvId;

    public String getSensorIMEI() {
        return sensorIMEI;
    }

    public void setSensorIMEI(String sensorIMEI) {
        this.sensorIMEI = sensorIMEI;
    }

    public String getPinId() {
        return pinId;
    }

    public void setPinId(String pinId) {
        this.pinId = pinId;
    }

    public String getSensorType() {
        return sensorType;
    }

    public void setSensorType(String sensorType) {
        this.sensorType = sensorType;
    }

    public String getSensorID() {
        return sensorID;
    }

    public void setSensorID(String sensorID) {
        this.sensorID = sensorID;
    }

    public String getAsvId() {
        return asvId;
    }

    public void setAsvId(String asvId) {
        this.asvId = asvId;
    }

    /**
     * This is the only declared constructor, so Java adds no empty one. It reads the five strings
     * in the order writeToParcel wrote them, and swapping two reads would silently swap their
     * values.
     */
    public Sensor(Parcel in) {
        sensorIMEI = in.readString();
        pinId = in.readString();
        sensorType = in.readString();
        sensorID = in.readString();
        asvId = in.readString();
    }

    public static final Creator<Sensor> CREATOR = new Creator<Sensor>() {
        @Override
        public Sensor createFromParcel(Parcel in) {
            return new Sensor(in);
        }

        @Override
        public Sensor[] newArray(int size) {
            return new Sensor[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sensorIMEI);
        dest.writeString(pinId);
        dest.writeString(sensorType);
        dest.writeString(sensorID);
        dest.writeString(asvId);
    }
}
