/*
 * Holds one admin entry from a login reply: Gson fills the four string fields from the JSON keys
 * named in each @SerializedName, and Parcelable lets the object travel between Android components.
 * writeToParcel and the Parcel constructor work as a pair and must handle the fields in the same
 * order, because a Parcel carries values but no field names.
 */
package com.galsavik.jiohumsafar.models.newlogin;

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
     * Reads the four strings back in the exact order writeToParcel wrote them. Swapping two of
     * these lines would quietly put one value into the other's field. A null written by
     * writeString comes back as null.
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
