/*
 * Carries the reply to OTP verification: a refresh and access token pair with an expiry, a nested
 * Hdata object, a list of Admindetails, a message, a numeric status and jmti_api_key, all filled
 * by Gson from the named JSON keys. As a Parcelable it can be handed between components.
 * writeToParcel and the Parcel constructor share one field order, with Hdata written as a
 * Parcelable and the list as a typed list.
 */
package com.galsavik.jiohumsafar.models.otp_verificationnew;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.galsavik.jiohumsafar.models.login.Hdata;

import java.util.List;

public class OTPVerificationResponse implements Parcelable {


    @SerializedName("expiry")
    @Expose
    private long expiry;
    @SerializedName("refresh_token")
    @Expose
    private String refreshToken;
    @SerializedName("access_token")
    @Expose
    private String accessToken;
    @SerializedName("hdata")
    @Expose
    private Hdata hdata;
    @SerializedName("admindetails")
    @Expose
    private List<Admindetails> admindetails;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private int status;

    @SerializedName("jmti_api_key")
    @Expose
    private String jmti_api_key;

    /**
     * Mirrors writeToParcel step by step: a long, two strings, a Parcelable, a typed list, a
     * string, an int and a string. jmti_api_key is read last because it is written last, so any
     * new field must go in the same position on both sides.
     */
    public OTPVerificationResponse(Parcel in) {
        expiry = in.readLong();
        refreshToken = in.readString();
        accessToken = in.readString();
        // readParcelable uses Hdata's class loader to find the class named in the stream. It
        // returns null when writeParcelable was given null.
        hdata = in.readParcelable(Hdata.class.getClassLoader());
        admindetails = in.createTypedArrayList(Admindetails.CREATOR);
        message = in.readString();
        status = in.readInt();
        jmti_api_key = in.readString();

    }

    /**
     * Lets Android recreate the reply, or an empty array of replies, from a Parcel.
     */
    public static final Creator<OTPVerificationResponse> CREATOR = new Creator<OTPVerificationResponse>() {
        @Override
        public OTPVerificationResponse createFromParcel(Parcel in) {
            return new OTPVerificationResponse(in);
        }

        @Override
        public OTPVerificationResponse[] newArray(int size) {
            return new OTPVerificationResponse[size];
        }
    };

    public long getExpiry() {
        return expiry;
    }

    public void setExpiry(long expiry) {
        this.expiry = expiry;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public Hdata getHdata() {
        return hdata;
    }

    public void setHdata(Hdata hdata) {
        this.hdata = hdata;
    }

    public List<Admindetails> getAdmindetails() {
        return admindetails;
    }

    public void setAdmindetails(List<Admindetails> admindetails) {
        this.admindetails = admindetails;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    public String getJmti_api_key() {
        return jmti_api_key;
    }

    public void setJmti_api_key(String jmti_api_key) {
        this.jmti_api_key = jmti_api_key;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(expiry);
        dest.writeString(refreshToken);
        dest.writeString(accessToken);
        // Writes Hdata's class name and then its contents. Hdata must itself implement Parcelable
        // for this call to compile.
        dest.writeParcelable(hdata, flags);
        dest.writeTypedList(admindetails);
        dest.writeString(message);
        dest.writeInt(status);
        dest.writeString(jmti_api_key);
    }
}
