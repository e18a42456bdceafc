/*
 * Wraps a vehicle-list reply. Gson fills two lists of vehicle records, a message and a status from
 * the JSON keys, and the whole object can be passed inside a Parcel. writeToParcel writes the
 * under-maintenance list, then the asset list, then the message and the status. The Parcel
 * constructor reads them back in that order and hands each list element to its type's CREATOR.
 */
package com.galsavik.cargodriver.model.harman_vehicle_list;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VehicleListResponse implements Parcelable {

    @SerializedName("underMaintenanceList")
    @Expose
    private List<Undermaintenancelist> undermaintenancelist;

    @SerializedName("assetList")
    @Expose
    private List<Assetlist> assetlist;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private int status;

    public List<Undermaintenancelist> getUndermaintenancelist() {
        return undermaintenancelist;
    }

    public void setUndermaintenancelist(List<Undermaintenancelist> undermaintenancelist) {
        this.undermaintenancelist = undermaintenancelist;
    }

    public List<Assetlist> getAssetlist() {
        return assetlist;
    }

    public void setAssetlist(List<Assetlist> assetlist) {
        this.assetlist = assetlist;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * The framework entry point. createFromParcel hands the Parcel to the constructor, which
     * consumes this object's data in write order.
     */
    public static final Creator<VehicleListResponse> CREATOR = new Creator<VehicleListResponse>() {
        @Override
        public VehicleListResponse createFromParcel(Parcel in) {
            return new VehicleListResponse(in);
        }

        @Override
        public VehicleListResponse[] newArray(int size) {
            return new VehicleListResponse[size];
        }
    };



    /**
     * Reads undermaintenancelist, assetlist, then message, then status, mirroring writeToParcel.
     * createTypedArrayList returns null when a null list was written.
     */
    public VehicleListResponse(Parcel in) {
        undermaintenancelist = in.createTypedArrayList(Undermaintenancelist.CREATOR);
        assetlist = in.createTypedArrayList(Assetlist.CREATOR);
        message = in.readString();
        status = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList records the list length, or -1 for a null list, and then writes each
        // element through its own writeToParcel. An empty list and a null list therefore stay
        // distinct after the round trip.
        dest.writeTypedList(undermaintenancelist);
        dest.writeTypedList(assetlist);
        dest.writeString(message);
        dest.writeInt(status);
    }
}
