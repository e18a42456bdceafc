/*
 * Carries one vehicle from a list response, with its type, tags, id, IMEI, asset name and
 * registration, plus an isSelected flag that tracks whether the vehicle is picked. Gson fills the
 * mapped fields. The Parcel constructor and writeToParcel copy all eight fields, including the
 * flag, in one shared order, so a selection survives being passed between Android components.
 */
package com.galsavik.fleetowner.globalSetting.model.getvehicaltag;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VehicalDataModel implements Parcelable {
    @SerializedName("VehicleTypeDescr")
    private String vehicletypedescr;
    @SerializedName("VehicleTypeID")
    private String vehicletypeid;
    @SerializedName("Tag")
    private List<Tag> tag;
    @SerializedName("PD_ID")
    private String pdId;
    @SerializedName("IMEI")
    private String imei;
    @SerializedName("AssetName")
    private String assetname;
    @SerializedName("RegNo")
    private String regno;
    boolean isSelected = false;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Reads fields in the order writeToParcel writes them, with the selection flag last.
     */
    public VehicalDataModel(Parcel in) {
        vehicletypedescr = in.readString();
        vehicletypeid = in.readString();
        // Tag here is the getvehicaltag package's class, not the one Vehicle uses.
        tag = in.createTypedArrayList(Tag.CREATOR);
        pdId = in.readString();
        imei = in.readString();
        assetname = in.readString();
        regno = in.readString();
        // Any non-zero byte means selected; writeToParcel only ever writes 1 or 0.
        isSelected = in.readByte() != 0;
    }

    public String getVehicletypedescr() {
        return vehicletypedescr;
    }

    public void setVehicletypedescr(String vehicletypedescr) {
        this.vehicletypedescr = vehicletypedescr;
    }

    public String getVehicletypeid() {
        return vehicletypeid;
    }

    public void setVehicletypeid(String vehicletypeid) {
        this.vehicletypeid = vehicletypeid;
    }

    public List<Tag> getTag() {
        return tag;
    }

    public void setTag(List<Tag> tag) {
        this.tag = tag;
    }

    public String getPdId() {
        return pdId;
    }

    public void setPdId(String pdId) {
        this.pdId = pdId;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getAssetname() {
        return assetname;
    }

    public void setAssetname(String assetname) {
        this.assetname = assetname;
    }

    public String getRegno() {
        return regno;
    }

    public void setRegno(String regno) {
        this.regno = regno;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(vehicletypedescr);
        dest.writeString(vehicletypeid);
        dest.writeTypedList(tag);
        dest.writeString(pdId);
        dest.writeString(imei);
        dest.writeString(assetname);
        dest.writeString(regno);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    /**
     * Rebuilds single objects and arrays from a Parcel.
     */
    public static final Creator<VehicalDataModel> CREATOR = new Creator<VehicalDataModel>() {
        @Override
        public VehicalDataModel createFromParcel(Parcel in) {
            return new VehicalDataModel(in);
        }

        @Override
        public VehicalDataModel[] newArray(int size) {
            return new VehicalDataModel[size];
        }
    };
}
