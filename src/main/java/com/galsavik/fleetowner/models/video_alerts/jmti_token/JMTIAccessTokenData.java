package com.galsavik.fleetowner.models.video_alerts.jmti_token;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Read by Gson and parcelled inside JMTITokenData. Its JSON keys mix styles: token and
 * refreshToken are camelCase, but expires_in is snake_case.
 */
public class JMTIAccessTokenData implements Parcelable {

    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("refreshToken")
    @Expose
    private String refreshToken;
    @SerializedName("expires_in")
    @Expose
    private Long expiresIn;

    /**
     * Reads token, refreshToken and expiresIn in the order writeToParcel writes them.
     */
    public JMTIAccessTokenData(Parcel in) {
        token = (String) in.readValue(String.class.getClassLoader());
        refreshToken = (String) in.readValue(String.class.getClassLoader());
        expiresIn = (Long) in.readValue(Long.class.getClassLoader());
    }

    public static final Creator<JMTIAccessTokenData> CREATOR = new Creator<JMTIAccessTokenData>() {
        @Override
        public JMTIAccessTokenData createFromParcel(Parcel in) {
            return new JMTIAccessTokenData(in);
        }

        @Override
        public JMTIAccessTokenData[] newArray(int size) {
            return new JMTIAccessTokenData[size];
        }
    };

    public JMTIAccessTokenData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(token);
        dest.writeValue(refreshToken);
        dest.writeValue(expiresIn);
    }
}
