/*
 * Carries a tracker record (enabled flag, did, brand and stype) that Gson maps from JSON and that
 * Android can parcel across components. The Parcel constructor reads fields in the same sequence
 * writeToParcel writes them. A field added to one must be added at the same position in the other,
 * or every later field is misread.
 */
package com.galsavik.fleetowner.models.trips_common_data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PortableTracker implements Parcelable {
    @Expose
    @SerializedName("enbd")
    private boolean enbd;
    @Expose
    @SerializedName("did")
    private String did;
    @Expose
    @SerializedName("brand")
    private String brand;
    @Expose
    @SerializedName("stype")
    private int stype;
    
    public PortableTracker(Parcel in) {
        // The flag travels as one byte, and any non-zero byte reads back as true. So true, written
        // as 1, returns as true, and false, written as 0, returns as false.
        enbd = in.readByte() != 0;
        did = in.readString();
        brand = in.readString();
        stype = in.readInt();
    }
    
    public boolean isEnbd() {
        return enbd;
    }
    
    public void setEnbd(boolean enbd) {
        this.enbd = enbd;
    }
    
    public String getDid() {
        return did;
    }
    
    public void setDid(String did) {
        this.did = did;
    }
    
    public String getBrand() {
        return brand;
    }
    
    public void setBrand(String brand) {
        this.brand = brand;
    }
    
    public int getStype() {
        return stype;
    }
    
    public void setStype(int stype) {
        this.stype = stype;
    }
    
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeByte((byte) (enbd ? 1 : 0));
        dest.writeString(did);
        dest.writeString(brand);
        dest.writeInt(stype);
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    public static final Creator<PortableTracker> CREATOR = new Creator<PortableTracker>() {
        @Override
        public PortableTracker createFromParcel(Parcel in) {
            return new PortableTracker(in);
        }
        
        @Override
        public PortableTracker[] newArray(int size) {
            return new PortableTracker[size];
        }
    };
}
