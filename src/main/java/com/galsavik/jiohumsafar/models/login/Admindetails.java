/*
 * Holds one admin account entry, filled by Gson from JSON keys such as "RMN" and "EnterpriseID"
 * and passed between Android components as a Parcelable. The CREATOR hands a Parcel to the Parcel
 * constructor, which must read the fields in exactly the order writeToParcel wrote them.
 * LoginResponse carries a list of these entries and rebuilds it with this CREATOR.
 */
package com.galsavik.jiohumsafar.models.login;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Admindetails implements Parcelable {

    @Expose
    @SerializedName("RMN")
    private String rmn;
    @Expose
    @SerializedName("UserName")
    private String username;
    @Expose
    @SerializedName("UserId")
    private String userid;
    @Expose
    @SerializedName("EnterpriseID")
    private Long enterpriseID;
    @Expose
    @SerializedName("tenantid")
    private int tenantid;
    @Expose
    @SerializedName("SiteUserId")
    private String siteUserId;
    @Expose
    @SerializedName("Subscription")
    private int subcription;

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

    /**
     * Reads the three user strings, then siteUserId, which sits fourth in the parcel even though
     * it is declared after tenantid. Moving any read away from writeToParcel's order shifts every
     * later value.
     */
    public Admindetails(Parcel in) {
        rmn = in.readString();
        username = in.readString();
        userid = in.readString();
        siteUserId= in.readString();
        // The byte is the null flag written by writeToParcel. A 0 means no EnterpriseID followed,
        // so enterpriseID stays null and no long is consumed. A 1 means the next eight bytes are
        // the long.
        if (in.readByte() == 0) {
            enterpriseID = null;
        } else {
            enterpriseID = in.readLong();
        }
        tenantid = in.readInt();
        subcription = in.readInt();
    }

    public int getTenantid() {
        return tenantid;
    }

    public void setTenantid(int tenantid) {
        this.tenantid = tenantid;
    }

    public String getSiteUserId() {
        return siteUserId;
    }

    public void setSiteUserId(String siteUserId) {
        this.siteUserId = siteUserId;
    }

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

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public Long getEnterpriseID() {
        return enterpriseID;
    }

    public void setEnterpriseID(Long enterpriseID) {
        this.enterpriseID = enterpriseID;
    }

    public int getSubcription() {
        return subcription;
    }

    public void setSubcription(int subcription) {
        this.subcription = subcription;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int i) {
        dest.writeString(rmn);
        dest.writeString(username);
        dest.writeString(userid);
        dest.writeString(siteUserId);
        // A null boxed Long cannot go through writeLong, so a flag byte comes first. For example,
        // 42L writes 1 and then 42, while null writes only 0.
        if (enterpriseID == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(enterpriseID);
        }
        dest.writeInt(tenantid);
        dest.writeInt(subcription);
    }
}
