/*
 * Represents one event record: code, status, timestamp, coordinate and id strings plus a nullable
 * flag. Gson maps it from JSON, taking the id field from the "_id" key, and it is parcelable
 * across Android components. Touchpoint stores a list of these and rebuilds them through this
 * class's CREATOR. So the read order here and the write order in writeToParcel must stay aligned.
 */
package com.galsavik.fleetowner.models.trips_common_data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TchPtEvt implements Parcelable {
    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("sts")
    private String sts;
    @Expose
    @SerializedName("ts")
    private String ts;
    @Expose
    @SerializedName("evt")
    private Boolean evt;
    @Expose
    @SerializedName("lat")
    private String lat;
    @Expose
    @SerializedName("lon")
    private String lon;
    @Expose
    @SerializedName("_id")
    private String id;
    
    public TchPtEvt(Parcel in) {
        code = in.readString();
        sts = in.readString();
        ts = in.readString();
        // The nullable Boolean is decoded from a three-state byte: 0 means null, 1 means true, and
        // any other value means false. For example, a stored false arrives as 2, which is neither
        // 0 nor 1, so evt becomes false.
        byte tmpEvt = in.readByte();
        evt = tmpEvt == 0 ? null : tmpEvt == 1;
        lat = in.readString();
        lon = in.readString();
        id = in.readString();
    }
    
    public String getCode() {
        return code;
    }
    
    public void setCode(String code) {
        this.code = code;
    }
    
    public String getSts() {
        return sts;
    }
    
    public void setSts(String sts) {
        this.sts = sts;
    }
    
    public String getTs() {
        return ts;
    }
    
    public void setTs(String ts) {
        this.ts = ts;
    }
    
    public Boolean getEvt() {
        return evt;
    }
    
    public void setEvt(Boolean evt) {
        this.evt = evt;
    }
    
    public String getLat() {
        return lat;
    }
    
    public void setLat(String lat) {
        this.lat = lat;
    }
    
    public String getLon() {
        return lon;
    }
    
    public void setLon(String lon) {
        this.lon = lon;
    }
    
    public String getId() {
        return id;
    }
    
    public void setId(String id) {
        this.id = id;
    }
    
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(sts);
        dest.writeString(ts);
        // Encodes null as 0, true as 1 and false as 2, so a null flag survives the round trip,
        // which a plain two-value byte could not carry.
        dest.writeByte((byte) (evt == null ? 0 : evt ? 1 : 2));
        dest.writeString(lat);
        dest.writeString(lon);
        dest.writeString(id);
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    public static final Creator<TchPtEvt> CREATOR = new Creator<TchPtEvt>() {
        @Override
        public TchPtEvt createFromParcel(Parcel in) {
            return new TchPtEvt(in);
        }
        
        @Override
        public TchPtEvt[] newArray(int size) {
            return new TchPtEvt[size];
        }
    };
}
