/*
 * Gson model of one entity that the adapter shows as a checkbox row, also Parcelable. Its
 * isSelected flag is local state set by the adapter's checkboxes and carried across parcels. The
 * parcel order is _id, id, name, erpcode, code, mobileno and then a selection byte, which differs
 * from the field declaration order.
 */
package com.galsavik.fleetowner.alerts.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class UnAssignEntities implements Parcelable {
    /**
     * The _id and id keys are mapped separately, and neither value is derived from the other.
     */
    @SerializedName("_id")
    private String _id;
    @SerializedName("name")
    private String name;
    @SerializedName("erpcode")
    private String erpcode;
    @SerializedName("code")
    private String code;
    @SerializedName("mobileno")
    private String mobileno;
    @SerializedName("id")
    private String id;


    /**
     * Package-private with no SerializedName. It defaults to false and changes through setSelected
     * or when read from a parcel.
     */
    boolean isSelected = false;

    /**
     * Reads in the same order writeToParcel writes, with _id before id. A nonzero final byte means
     * selected.
     */
    public UnAssignEntities(Parcel in) {
        _id = in.readString();
        id = in.readString();
        name = in.readString();
        erpcode = in.readString();
        code = in.readString();
        mobileno = in.readString();
        isSelected = in.readByte() != 0;
    }

    public static final Creator<UnAssignEntities> CREATOR = new Creator<UnAssignEntities>() {
        @Override
        public UnAssignEntities createFromParcel(Parcel in) {
            return new UnAssignEntities(in);
        }

        @Override
        public UnAssignEntities[] newArray(int size) {
            return new UnAssignEntities[size];
        }
    };

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getErpcode() {
        return erpcode;
    }

    public void setErpcode(String erpcode) {
        this.erpcode = erpcode;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMobileno() {
        return mobileno;
    }

    public void setMobileno(String mobileno) {
        this.mobileno = mobileno;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Must keep the Parcel constructor's order. Swapping _id and id here would silently
        // exchange their values on the reading side.
        dest.writeString(_id);
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(erpcode);
        dest.writeString(code);
        dest.writeString(mobileno);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }
}
