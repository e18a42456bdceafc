/*
 * Holds the data object of a video reply as Gson reads it: the pdId string, a nested Alert, the
 * _id string, requestTimeStamp and the __v integer. VideoResponse parcels it as a nested value, so
 * this class's writeToParcel and Parcel constructor must agree on the order of its fields.
 */
package com.galsavik.fleetowner.models.video_alerts.video_request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoData implements Parcelable {
    @SerializedName("pdId")
    @Expose
    private String pdId;
    @SerializedName("alert")
    @Expose
    private Alert alert;
    @SerializedName("_id")
    @Expose
    private String Id;
    /**
     * Alert binds the key requestTimeStamp to a String, but this class binds the same key to a
     * Long.
     */
    @SerializedName("requestTimeStamp")
    @Expose
    private Long requestTimeStamp;
    @SerializedName("__v")
    @Expose
    private Integer v;

    /**
     * Parcel order is pdId, Id, alert, requestTimeStamp, v, which differs from the declaration
     * order. writeToParcel uses the same sequence, so any change must be made on both sides
     * together.
     */
    public VideoData(Parcel in) {
        pdId = (String) in.readValue(String.class.getClassLoader());
        Id = (String) in.readValue(String.class.getClassLoader());
        // Alert's class loader lets readValue find Alert.CREATOR and rebuild the nested alert; a
        // null alert comes back as null.
        alert = (Alert) in.readValue(Alert.class.getClassLoader());
        requestTimeStamp = (Long) in.readValue(Long.class.getClassLoader());
        v = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<VideoData> CREATOR = new Creator<VideoData>() {
        @Override
        public VideoData createFromParcel(Parcel in) {
            return new VideoData(in);
        }

        @Override
        public VideoData[] newArray(int size) {
            return new VideoData[size];
        }
    };

    public String getPdId() {
        return pdId;
    }

    public void setPdId(String pdId) {
        this.pdId = pdId;
    }

    public Alert getAlert() {
        return alert;
    }

    public void setAlert(Alert alert) {
        this.alert = alert;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public Long getRequestTimeStamp() {
        return requestTimeStamp;
    }

    public void setRequestTimeStamp(Long requestTimeStamp) {
        this.requestTimeStamp = requestTimeStamp;
    }

    public Integer getV() {
        return v;
    }

    public void setV(Integer v) {
        this.v = v;
    }

    public VideoData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(pdId);
        dest.writeValue(Id);
        dest.writeValue(alert);
        dest.writeValue(requestTimeStamp);
        dest.writeValue(v);
    }
}
