/*
 * Groups one Vehdata with its list of VehicleAlertData records, filled by Gson from the Vehdata
 * and Data keys and passed between Android components as a Parcelable. Parceling nests:
 * writeToParcel hands vehdata and each list item to their own writeToParcel, and the constructor
 * rebuilds them through their CREATORs in the same order.
 */
package com.galsavik.cargodriver.model.ignition_logs_alert_data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IgnitionLogsAlertData implements Parcelable {

    @SerializedName("Vehdata")
    @Expose
    private Vehdata vehdata;
    @SerializedName("Data")
    @Expose
    private List<VehicleAlertData> data;

    public IgnitionLogsAlertData(Parcel in) {
        // The class loader lets the parcel find Vehdata's CREATOR when reading.
        vehdata = in.readParcelable(Vehdata.class.getClassLoader());
        // Pairs with writeTypedList, which stores no class names, so the element type comes from
        // this CREATOR.
        data = in.createTypedArrayList(VehicleAlertData.CREATOR);
    }

    public Vehdata getVehdata() {
        return vehdata;
    }

    public void setVehdata(Vehdata vehdata) {
        this.vehdata = vehdata;
    }

    public List<VehicleAlertData> getData() {
        return data;
    }

    public void setData(List<VehicleAlertData> data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeParcelable(vehdata, flags);
        dest.writeTypedList(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<IgnitionLogsAlertData> CREATOR = new Creator<IgnitionLogsAlertData>() {
        @Override
        public IgnitionLogsAlertData createFromParcel(Parcel in) {
            return new IgnitionLogsAlertData(in);
        }

        @Override
        public IgnitionLogsAlertData[] newArray(int size) {
            return new IgnitionLogsAlertData[size];
        }
    };
}
