/*
 * Holds one admin entry from an OTP verification reply. Gson fills it from the keys RMN, UserName,
 * TokenUserId and UserId, and it is Parcelable so the reply can be put into a Bundle or Intent.
 * Parcelling writes and reads the four strings by position, so the constructor and writeToParcel
 * must stay in the same order.
 */
package com.galsavik.jiohumsafar.models.otp_verificationnew;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Admindetails implements Parcelable {


    @SerializedName("RMN")
    @Expose
    private String rmn;
    @SerializedName("UserName")
    @Expose
    private String username;
    @SerializedName("TokenUserId")
    @Expose
    private String tokenuserid;
    @SerializedName("UserId")
    @Expose
    private String userid;

    /**
     * Consumes exactly four strings. If either side adds or drops a field, every later value
     * shifts, including the remaining fields of the enclosing reply that are read after this list.
     */
    public Admindetails(Parcel in) {
        rmn = in.readString();
        username = in.readString();
        tokenuserid = in.readString();
        userid = in.readString();
    }

    public static final Creator<Admindetails> CREATOR = new Creator<Admindetails>() {
        @Override
        public Admindetails createFromParcel(Parcel in) {
            return new Admindetails(in);
        }

        @Override
        public Admindetails[] newArray(int size) {
            return new Admindetails[size];
        }
    };

    public String getRmn() {
        return rmn;
    }

    public void setRmn(String rmn) {
        this.rmn = rmn;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getTokenuserid() {
        return tokenuserid;
    }

    public void setTokenuserid(String tokenuserid) {
        this.tokenuserid = tokenuserid;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(rmn);
        dest.writeString(username);
        dest.writeString(tokenuserid);
        dest.writeString(userid);
    }
}
