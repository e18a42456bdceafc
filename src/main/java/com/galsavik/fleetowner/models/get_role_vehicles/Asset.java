/*
 * Represents one vehicle asset in the role-based vehicle list. Gson fills its identity, device and
 * driver fields from JSON, and the asset can be passed between Android components as a Parcelable.
 * Besides the server data it carries an isSelected flag that is changed only through setSelected
 * and is kept when the asset is parcelled. The parcel constructor and writeToParcel must keep the
 * same field order, with VehicleType in ninth place and the flag last.
 */
package com.galsavik.fleetowner.models.get_role_vehicles;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Asset implements Parcelable {

    /**
     * Android calls this creator to rebuild assets and asset arrays from a Parcel;
     * createFromParcel delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<Asset> CREATOR = new Parcelable.Creator<Asset>() {

        @SuppressWarnings({
                "unchecked"
        })
        public Asset createFromParcel(Parcel in) {
            return new Asset(in);
        }

        public Asset[] newArray(int size) {
            return (new Asset[size]);
        }

    };
    boolean isSelected = false;
    /**
     * The field name is capitalized to match its JSON key, but the getter and setter still use the
     * usual getVehicleType and setVehicleType names.
     */
    @SerializedName("VehicleType")
    @Expose
    private String VehicleType;
    @SerializedName("assetName")
    @Expose
    private String assetName;
    @SerializedName("regNo")
    @Expose
    private String regNo;
    @SerializedName("pdId")
    @Expose
    private String pdId;
    @SerializedName("imei")
    @Expose
    private String imei;
    @SerializedName("driverName")
    @Expose
    private String driverName;
    @SerializedName("driverMobileNo")
    @Expose
    private String driverMobileNo;
    @SerializedName("driverID")
    @Expose
    private String driverID;
    @SerializedName("assetTypeID")
    @Expose
    private String assetTypeID;

    /**
     * No args constructor for use in serialization
     */
    public Asset() {
    }

    /**
     * Reads nine strings and then the selection byte, in the order writeToParcel wrote them.
     * readValue returns null for a value that was written as null, so absent fields stay null
     * after a round trip.
     */
    public Asset(Parcel in) {
        this.assetName = ((String) in.readValue((String.class.getClassLoader())));
        this.regNo = ((String) in.readValue((String.class.getClassLoader())));
        this.pdId = ((String) in.readValue((String.class.getClassLoader())));
        this.imei = ((String) in.readValue((String.class.getClassLoader())));
        this.driverName = ((String) in.readValue((String.class.getClassLoader())));
        this.driverMobileNo = ((String) in.readValue((String.class.getClassLoader())));
        this.driverID = ((String) in.readValue((String.class.getClassLoader())));
        this.assetTypeID = ((String) in.readValue((String.class.getClassLoader())));
        // VehicleType is read ninth, after assetTypeID, because writeToParcel writes it at that
        // point rather than in declaration order.
        this.VehicleType = ((String) in.readValue((String.class.getClassLoader())));
        // Any nonzero byte means selected; writeToParcel writes 1 for true and 0 for false.
        this.isSelected = in.readByte() != 0;
    }

    public String getVehicleType() {
        return VehicleType;
    }

    public void setVehicleType(String vehicleType) {
        VehicleType = vehicleType;
    }

    public String getAssetName() {
        return assetName;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public String getRegNo() {
        return regNo;
    }

    public void setRegNo(String regNo) {
        this.regNo = regNo;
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

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverMobileNo() {
        return driverMobileNo;
    }

    public void setDriverMobileNo(String driverMobileNo) {
        this.driverMobileNo = driverMobileNo;
    }

    public String getDriverID() {
        return driverID;
    }

    public void setDriverID(String driverID) {
        this.driverID = driverID;
    }

    public String getAssetTypeID() {
        return assetTypeID;
    }

    public void setAssetTypeID(String assetTypeID) {
        this.assetTypeID = assetTypeID;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, which is why the constructor reads with
        // readValue and a cast rather than with readString.
        dest.writeValue(this.assetName);
        dest.writeValue(this.regNo);
        dest.writeValue(this.pdId);
        dest.writeValue(this.imei);
        dest.writeValue(this.driverName);
        dest.writeValue(this.driverMobileNo);
        dest.writeValue(this.driverID);
        dest.writeValue(this.assetTypeID);
        dest.writeValue(this.VehicleType);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    /**
     * A non-static inner class, so each instance needs an enclosing Asset. It holds a tag name and
     * a tag id, bound to the keys tagname and tagid.
     */
    public class Tag {

        @SerializedName("tagname")
        @Expose
        private String tagname;
        @SerializedName("tagid")
        @Expose
        private String tagid;

    }
}
