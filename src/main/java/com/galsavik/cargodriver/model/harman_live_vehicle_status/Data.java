/*
 * Wraps a single VehicleSystemStatus parsed from "vehicleSystemStatus" and carries it through a
 * Parcel by nesting it with writeParcelable and readParcelable.
 */
package com.galsavik.cargodriver.model.harman_live_vehicle_status;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data implements Parcelable {

    @SerializedName("vehicleSystemStatus")
    @Expose
    private VehicleSystemStatus vehicleSystemStatus;

    public Data() {
    }

    protected Data(Parcel in) {
        // VehicleSystemStatus's class loader lets readParcelable resolve the class name that
        // writeParcelable wrote; a null status round-trips as null.
        vehicleSystemStatus = in.readParcelable(VehicleSystemStatus.class.getClassLoader());
    }

    public static final Creator<Data> CREATOR = new Creator<Data>() {
        @Override
        public Data createFromParcel(Parcel in) {
            return new Data(in);
        }

        @Override
        public Data[] newArray(int size) {
            return new Data[size];
        }
    };

    public VehicleSystemStatus getVehicleSystemStatus() {
        return vehicleSystemStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags are passed on so the nested object is written in the same context.
        dest.writeParcelable(vehicleSystemStatus, flags);
    }
}
