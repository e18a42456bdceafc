/*
 * Has the same fields, JSON keys and Parcel layout as the login Hdata: an access and a refresh
 * token, set only by Gson or by the Parcel constructor, and readable through the two getters.
 */
package com.galsavik.jiohumsafar.models.otp_verificationnew;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The vehicle telematics (Harman) token pair that comes with the login answer.
 */
public class Hdata implements Parcelable {

    @Expose
    @SerializedName("access_token")
    private String accessToken;
    @Expose
    @SerializedName("refresh_token")
    private String refreshToken;

    /**
     * Android finds this static CREATOR by name when it unparcels an Hdata or needs an array of
     * them.
     */
    public static final Creator<Hdata> CREATOR = new Creator<Hdata>() {
        @Override
        public Hdata createFromParcel(Parcel in) {
            return new Hdata(in);
        }

        @Override
        public Hdata[] newArray(int size) {
            return new Hdata[size];
        }
    };

    /**
     * The read order must match writeToParcel exactly, access token then refresh token; reversing
     * one side alone hands each token to the other field.
     */
    protected Hdata(Parcel in) {
        accessToken = in.readString();
        refreshToken = in.readString();
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    @Override
    public int describeContents() {
        // Zero, since no file descriptors are among the written strings.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accessToken);
        dest.writeString(refreshToken);
    }
}
