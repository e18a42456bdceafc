/*
 * Holds one licence entry that Gson reads from the adminid, lickey, keylimit, expdays and gpdays
 * keys and eight more string keys. Android can pass it between components as a Parcelable. The
 * Parcel constructor and writeToParcel share one fixed order: two strings, three nullable Longs,
 * then eight strings. Any change to one must be matched in the other, or every field after the
 * change is read from the wrong position. The getters and setters are plain field access.
 */
package com.galsavik.fleetowner.models.licence_list;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LicenceData implements Parcelable {

    @SerializedName("adminid")
    @Expose
    private String adminid;

    @SerializedName("lickey")
    @Expose
    private String lickey;

    /**
     * keylimit, expdays and gpdays are boxed so that a missing JSON key stays null rather than 0,
     * and the parcel code carries that null across.
     */
    @SerializedName("keylimit")
    @Expose
    private Long keylimit;

    @SerializedName("expdays")
    @Expose
    private Long expdays;

    @SerializedName("gpdays")
    @Expose
    private Long gpdays;

    @SerializedName("crdt")
    @Expose
    private String crdt;

    @SerializedName("crts")
    @Expose
    private String crts;

    @SerializedName("actdt")
    @Expose
    private String actdt;

    @SerializedName("actts")
    @Expose
    private String actts;

    @SerializedName("expdt")
    @Expose
    private String expdt;

    @SerializedName("expts")
    @Expose
    private String expts;

    @SerializedName("gpdt")
    @Expose
    private String gpdt;

    @SerializedName("gpts")
    @Expose
    private String gpts;

    /**
     * Reads in exactly the order writeToParcel writes. For example, keylimit=5 with expdays=null
     * is written as 1, 5, 0 and read back as 5 then null. The next byte read is then the gpdays
     * flag, and only after that do the strings crdt through gpts start.
     */
    public LicenceData(Parcel in) {
        adminid = in.readString();
        lickey = in.readString();
        if (in.readByte() == 0) {
            keylimit = null;
        } else {
            keylimit = in.readLong();
        }
        if (in.readByte() == 0) {
            expdays = null;
        } else {
            expdays = in.readLong();
        }
        if (in.readByte() == 0) {
            gpdays = null;
        } else {
            gpdays = in.readLong();
        }
        // writeString and readString carry null themselves, so the string fields need no presence
        // byte.
        crdt = in.readString();
        crts = in.readString();
        actdt = in.readString();
        actts = in.readString();
        expdt = in.readString();
        expts = in.readString();
        gpdt = in.readString();
        gpts = in.readString();
    }

    /**
     * createTypedArrayList in LicenceListData calls this to rebuild each element of the licence
     * list.
     */
    public static final Creator<LicenceData> CREATOR = new Creator<LicenceData>() {
        @Override
        public LicenceData createFromParcel(Parcel in) {
            return new LicenceData(in);
        }

        @Override
        public LicenceData[] newArray(int size) {
            return new LicenceData[size];
        }
    };

    public String getAdminid() {
        return adminid;
    }

    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }

    public String getLickey() {
        return lickey;
    }

    public void setLickey(String lickey) {
        this.lickey = lickey;
    }

    public Long getKeylimit() {
        return keylimit;
    }

    public void setKeylimit(Long keylimit) {
        this.keylimit = keylimit;
    }

    public Long getExpdays() {
        return expdays;
    }

    public void setExpdays(Long expdays) {
        this.expdays = expdays;
    }

    public Long getGpdays() {
        return gpdays;
    }

    public void setGpdays(Long gpdays) {
        this.gpdays = gpdays;
    }

    public String getCrdt() {
        return crdt;
    }

    public void setCrdt(String crdt) {
        this.crdt = crdt;
    }

    public String getCrts() {
        return crts;
    }

    public void setCrts(String crts) {
        this.crts = crts;
    }

    public String getActdt() {
        return actdt;
    }

    public void setActdt(String actdt) {
        this.actdt = actdt;
    }

    public String getActts() {
        return actts;
    }

    public void setActts(String actts) {
        this.actts = actts;
    }

    public String getExpdt() {
        return expdt;
    }

    public void setExpdt(String expdt) {
        this.expdt = expdt;
    }

    public String getExpts() {
        return expts;
    }

    public void setExpts(String expts) {
        this.expts = expts;
    }

    public String getGpdt() {
        return gpdt;
    }

    public void setGpdt(String gpdt) {
        this.gpdt = gpdt;
    }

    public String getGpts() {
        return gpts;
    }

    public void setGpts(String gpts) {
        this.gpts = gpts;
    }

    /**
     * Returns 0 because no field holds a file descriptor or other special object.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(adminid);
        dest.writeString(lickey);
        // The flag byte comes first, then the value only when it is non-null. The constructor
        // relies on this to tell null apart from a real number, including 0.
        if (keylimit == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(keylimit);
        }
        if (expdays == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(expdays);
        }
        if (gpdays == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(gpdays);
        }
        // The trailing strings are written in the same order that the constructor reads them back.
        dest.writeString(crdt);
        dest.writeString(crts);
        dest.writeString(actdt);
        dest.writeString(actts);
        dest.writeString(expdt);
        dest.writeString(expts);
        dest.writeString(gpdt);
        dest.writeString(gpts);
    }
}
