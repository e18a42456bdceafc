/*
 * Holds one assigned device entry read from JSON by Gson, using keys such as pdid, IMEI and
 * fleetId, and can also pass through an Android Parcel. A Parcel stores no field names, so
 * writeToParcel and the Parcel constructor must handle the seven fields in the same order. The
 * nullable Integer and Boolean fields carry an extra marker byte so that null survives the round
 * trip.
 */
package com.galsavik.fleetowner.models.geofence.get_assigned_ids;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssinedList implements Parcelable {

    /**
     * Android uses this creator to rebuild single instances and typed arrays from a Parcel;
     * Details passes it to createTypedArrayList to read a whole list.
     */
    public static final Creator<AssinedList> CREATOR = new Creator<AssinedList>() {
        @Override
        public AssinedList createFromParcel(Parcel in) {
            return new AssinedList(in);
        }

        @Override
        public AssinedList[] newArray(int size) {
            return new AssinedList[size];
        }
    };
    @SerializedName("pdid")
    @Expose
    private String pdid;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("ModuleType")
    @Expose
    private Integer moduleType;
    @SerializedName("IMEI")
    @Expose
    private String imei;
    @SerializedName("HasNoTracker")
    @Expose
    private Boolean hasNoTracker;
    @SerializedName("DeviceVendor")
    @Expose
    private Integer deviceVendor;
    @SerializedName("fleetId")
    @Expose
    private String fleetId;

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them; reading one out of
     * order shifts every later read onto the wrong bytes.
     */
    public AssinedList(Parcel in) {
        pdid = in.readString();
        name = in.readString();
        // A marker byte of 0 means the Integer was null and no int follows; any other value means
        // the next value in the Parcel is the int.
        if (in.readByte() == 0) {
            moduleType = null;
        } else {
            moduleType = in.readInt();
        }
        imei = in.readString();
        byte tmpHasNoTracker = in.readByte();
        // Decodes the three-state marker: 0 gives null, 1 gives true and 2 gives false, so a
        // written false (byte 2) comes back as false rather than null.
        hasNoTracker = tmpHasNoTracker == 0 ? null : tmpHasNoTracker == 1;
        if (in.readByte() == 0) {
            deviceVendor = null;
        } else {
            deviceVendor = in.readInt();
        }
        fleetId = in.readString();
    }

    public String getPdid() {
        return pdid;
    }

    public void setPdid(String pdid) {
        this.pdid = pdid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getModuleType() {
        return moduleType;
    }

    public void setModuleType(Integer moduleType) {
        this.moduleType = moduleType;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public Boolean getHasNoTracker() {
        return hasNoTracker;
    }

    public void setHasNoTracker(Boolean hasNoTracker) {
        this.hasNoTracker = hasNoTracker;
    }

    public Integer getDeviceVendor() {
        return deviceVendor;
    }

    public void setDeviceVendor(Integer deviceVendor) {
        this.deviceVendor = deviceVendor;
    }

    public String getFleetId() {
        return fleetId;
    }

    public void setFleetId(String fleetId) {
        this.fleetId = fleetId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pdid);
        dest.writeString(name);
        if (moduleType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(moduleType);
        }
        dest.writeString(imei);
        // Encodes the Boolean as 0 for null, 1 for true and 2 for false, which is the mapping the
        // constructor decodes.
        dest.writeByte((byte) (hasNoTracker == null ? 0 : hasNoTracker ? 1 : 2));
        if (deviceVendor == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(deviceVendor);
        }
        dest.writeString(fleetId);
    }
}
