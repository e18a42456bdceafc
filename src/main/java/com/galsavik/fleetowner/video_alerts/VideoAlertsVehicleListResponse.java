/*
 * Gson model for the vehicle-list reply: an under-maintenance list, the asset list, a message and
 * an int status. It can also travel in a Parcel. Only assetlist, message and status are written
 * and read, in that order. A copy rebuilt from a parcel therefore has a null undermaintenancelist.
 */
package com.galsavik.fleetowner.video_alerts;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galsavik.fleetowner.models.harman_vehicle_list.Undermaintenancelist;

import java.util.List;

public class VideoAlertsVehicleListResponse implements Parcelable {
    /**
     * Filled by Gson but left out of writeToParcel and the Parcel constructor.
     */
    @SerializedName("underMaintenanceList")
    @Expose
    private List<Undermaintenancelist> undermaintenancelist;
    @SerializedName("assetList")
    @Expose
    private List<VideoAlertsVehicleDetails> assetlist;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Primitive int, so a reply without "status" leaves it at 0.
     */
    @SerializedName("status")
    @Expose
    private int status;

    /**
     * Reads the fields back in the same order writeToParcel writes them; any new parceled field
     * must go in both places at the same position.
     */
    public VideoAlertsVehicleListResponse(Parcel in) {


        // Pairs with writeTypedList below; a list written as null reads back as null, not as an
        // empty list.
        assetlist = in.createTypedArrayList(VideoAlertsVehicleDetails.CREATOR);
        message = in.readString();
        status = in.readInt();
    }

    public List<Undermaintenancelist> getUndermaintenancelist() {
        return undermaintenancelist;
    }

    public void setUndermaintenancelist(List<Undermaintenancelist> undermaintenancelist) {
        this.undermaintenancelist = undermaintenancelist;
    }

    public List<VideoAlertsVehicleDetails> getAssetlist() {
        return assetlist;
    }

    public void setAssetlist(List<VideoAlertsVehicleDetails> assetlist) {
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Each element is written through VideoAlertsVehicleDetails.writeToParcel, so its
        // isSelected flag travels too.
        dest.writeTypedList(assetlist);
        dest.writeString(message);
        dest.writeInt(status);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this static CREATOR; it rebuilds responses through the Parcel
     * constructor.
     */
    public static final Creator<VideoAlertsVehicleListResponse> CREATOR = new Creator<VideoAlertsVehicleListResponse>() {
        @Override
        public VideoAlertsVehicleListResponse createFromParcel(Parcel in) {
            return new VideoAlertsVehicleListResponse(in);
        }

        @Override
        public VideoAlertsVehicleListResponse[] newArray(int size) {
            return new VideoAlertsVehicleListResponse[size];
        }
    };
}
