/*
 * Holds four strings for a guest, which Gson binds to the JSON keys "name", "con", "code" and
 * "_id", and parcels them. The parcel layout is name, con, code, _id. The reading constructor and
 * writeToParcel must list the fields in that same sequence, because a Parcel stores bare values.
 */
package com.galsavik.fleetowner.models.trips_common_data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GuestInfo implements Parcelable {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("con")
    @Expose
    private String con;
    @SerializedName("code")
    @Expose
    private String code;
    /**
     * The field and its accessors keep the leading underscore of the JSON key, so callers use
     * get_id and set_id.
     */
    @SerializedName("_id")
    @Expose
    private String _id;

    /**
     * Each readString call takes the next value in the written sequence. Reordering one line here
     * without matching writeToParcel would shift every later field.
     */
    public GuestInfo(Parcel in) {
        name = in.readString();
        con = in.readString();
        code = in.readString();
        _id = in.readString();
    }

    public static final Creator<GuestInfo> CREATOR = new Creator<GuestInfo>() {
        @Override
        public GuestInfo createFromParcel(Parcel in) {
            return new GuestInfo(in);
        }

        @Override
        public GuestInfo[] newArray(int size) {
            return new GuestInfo[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCon() {
        return con;
    }

    public void setCon(String con) {
        this.con = con;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(con);
        dest.writeString(code);
        dest.writeString(_id);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
