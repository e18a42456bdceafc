/*
 * Pairs a vehicle type label with a selected flag that can be toggled, and lets the pair pass
 * between Android components as a Parcelable. writeToParcel puts the label first and the flag
 * second as one byte, and the Parcel constructor reads them back in that same order.
 */
package com.galsavik.fleetowner.models.harman_vehicle_list;

import android.os.Parcel;
import android.os.Parcelable;

public class FilterVehicleTypelist implements Parcelable {
    /**
     * No access modifier, so other classes in this package can read and set it without going
     * through the accessors.
     */
    String vehicleType;
    private boolean isSelected;
    public FilterVehicleTypelist(String vehicleType , boolean isSelected) {
        this.vehicleType = vehicleType;
        this.isSelected = isSelected;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Any nonzero byte reads back as selected.
     */
    public FilterVehicleTypelist(Parcel in) {
        vehicleType = in.readString();
        isSelected = in.readByte() != 0;
    }

    public static final Creator<FilterVehicleTypelist> CREATOR = new Creator<FilterVehicleTypelist>() {
        @Override
        public FilterVehicleTypelist createFromParcel(Parcel in) {
            return new FilterVehicleTypelist(in);
        }

        @Override
        public FilterVehicleTypelist[] newArray(int size) {
            return new FilterVehicleTypelist[size];
        }
    };

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(vehicleType);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }
}
