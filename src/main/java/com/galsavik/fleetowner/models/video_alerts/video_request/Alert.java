/*
 * Describes one alert as found inside VideoData, read by Gson and carried through Parcels. It has
 * no accessors, so its fields are filled only by Gson or by the Parcel constructor.
 */
package com.galsavik.fleetowner.models.video_alerts.video_request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Alert implements Parcelable {
    @SerializedName("id")
    @Expose
    private long id;
    @SerializedName("alertType")
    @Expose
    private String alertType;
    @SerializedName("alerttimestamp")
    @Expose
    private Long alerttimestamp;
    @SerializedName("requestTimeStamp")
    @Expose
    private String requestTimeStamp;

    /**
     * Reads id, alertType, alerttimestamp and requestTimeStamp in the order writeToParcel writes
     * them.
     */
    public Alert(Parcel in) {
        // id is a primitive long, so it is read and written raw with no null marker; a JSON reply
        // without id leaves it 0.
        id = in.readLong();
        alertType = in.readString();
        // alerttimestamp is a boxed Long that may be null, so it goes through readValue and
        // writeValue, which keep a type tag.
        alerttimestamp = (Long) in.readValue(Long.class.getClassLoader());
        requestTimeStamp = in.readString();
    }

    public static final Creator<Alert> CREATOR = new Creator<Alert>() {
        @Override
        public Alert createFromParcel(Parcel in) {
            return new Alert(in);
        }

        @Override
        public Alert[] newArray(int size) {
            return new Alert[size];
        }
    };

    public Alert() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(alertType);
        dest.writeValue(alerttimestamp);
        dest.writeString(requestTimeStamp);
    }
}
