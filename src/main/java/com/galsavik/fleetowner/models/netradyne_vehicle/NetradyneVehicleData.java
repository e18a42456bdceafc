/*
 * Carries one vehicle's enterprise, device identifiers and registration number, filled from JSON
 * by Gson through the "snake_case" keys. It can also be passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the same five strings in the
 * same order. CREATOR is the entry point Android uses to rebuild an instance from a Parcel.
 */
package com.galsavik.fleetowner.models.netradyne_vehicle;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NetradyneVehicleData implements Parcelable {

    @SerializedName("enterprise_id")
    @Expose
    private String enterpriseId;
    @SerializedName("enterprise_name")
    @Expose
    private String enterpriseName;
    @SerializedName("imei")
    @Expose
    private String imei;
    @SerializedName("pdid")
    @Expose
    private String pdid;
    @SerializedName("rto_number")
    @Expose
    private String rtoNumber;

    /**
     * Reads fields in exactly the order writeToParcel wrote them; adding, removing or reordering a
     * field on only one side makes every later field receive the wrong string.
     */
    public NetradyneVehicleData(Parcel in) {
        enterpriseId = in.readString();
        enterpriseName = in.readString();
        imei = in.readString();
        pdid = in.readString();
        rtoNumber = in.readString();
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getPdid() {
        return pdid;
    }

    public void setPdid(String pdid) {
        this.pdid = pdid;
    }

    public String getRtoNumber() {
        return rtoNumber;
    }

    public void setRtoNumber(String rtoNumber) {
        this.rtoNumber = rtoNumber;
    }

    /**
     * Android finds this static field by name to unparcel the class, so it must stay public,
     * static and named CREATOR.
     */
    public static final Creator<NetradyneVehicleData> CREATOR = new Creator<NetradyneVehicleData>() {
        @Override
        public NetradyneVehicleData createFromParcel(Parcel in) {
            return new NetradyneVehicleData(in);
        }

        @Override
        public NetradyneVehicleData[] newArray(int size) {
            // Only allocates the array; its slots start as null and are filled by the framework.
            return new NetradyneVehicleData[size];
        }
    };

    /**
     * Returns 0 because the object holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the contract read back by the Parcel constructor; writeString
     * accepts null and the constructor's readString restores it as null.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(enterpriseId);
        dest.writeString(enterpriseName);
        dest.writeString(imei);
        dest.writeString(pdid);
        dest.writeString(rtoNumber);
    }
}
