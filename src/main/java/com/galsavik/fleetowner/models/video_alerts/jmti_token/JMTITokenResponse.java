/*
 * Top-level reply of the token call as Gson reads it: a status code, a message, and a data object
 * holding JMTITokenData, which in turn holds JMTIAccessTokenData. The same three fields can cross
 * Android components, because writeToParcel and the Parcel constructor move status, message and
 * data in one fixed order.
 */
package com.galsavik.fleetowner.models.video_alerts.jmti_token;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JMTITokenResponse implements Parcelable {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private JMTITokenData data;

    /**
     * Must read status, message, data in exactly the order writeToParcel writes them; reordering
     * either side shifts every later value and makes the casts fail.
     */
    public JMTITokenResponse(Parcel in) {
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        message = (String) in.readValue(String.class.getClassLoader());
        data = (JMTITokenData) in.readValue((JMTITokenData.class.getClassLoader()));
    }

    public static final Creator<JMTITokenResponse> CREATOR = new Creator<JMTITokenResponse>() {
        @Override
        public JMTITokenResponse createFromParcel(Parcel in) {
            return new JMTITokenResponse(in);
        }

        @Override
        public JMTITokenResponse[] newArray(int size) {
            return new JMTITokenResponse[size];
        }
    };

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public JMTITokenData getData() {
        return data;
    }

    public void setData(JMTITokenData data) {
        this.data = data;
    }

    public JMTITokenResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(status);
        dest.writeValue(message);
        // writeValue records data's class name and then calls JMTITokenData.writeToParcel, so the
        // nested access token travels inside this same parcel.
        dest.writeValue(data);
    }
}
