/*
 * Holds the vehicle-list reply: an under-maintenance list, an asset list, a message and an int
 * status, which Gson fills from the JSON keys named in each SerializedName. The class is also
 * Parcelable, so a parsed reply can be put into a Parcel and rebuilt from it. The Parcel
 * constructor and writeToParcel must agree on field order. Each list element type supplies its own
 * CREATOR for the typed-list calls.
 */
package com.galsavik.fleetowner.models.harman_vehicle_list;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VehicleListResponse implements Parcelable
{
    /**
     * The JSON key is camel-cased while the field is all lower case, so Gson matches on the
     * SerializedName value and not on the field name.
     */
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

    /**
     * Android finds this public static field by the name CREATOR when it rebuilds the object from
     * a Parcel, so the field must keep that name.
     */
    public final static Creator<VehicleListResponse> CREATOR = new Creator<VehicleListResponse>() {
        public VehicleListResponse createFromParcel(Parcel in) {
            return new VehicleListResponse(in);
        }

        public VehicleListResponse[] newArray(int size) {
            return new VehicleListResponse[size];
        }
    };

    /**
     * Fields are read in the order writeToParcel writes them: under-maintenance list, asset list,
     * message, status. Changing the order on either side shifts every later read.
     */
    public VehicleListResponse(Parcel in) {
        this.undermaintenancelist = in.createTypedArrayList(Undermaintenancelist.CREATOR);
        this.assetlist = in.createTypedArrayList(Assetlist.CREATOR);
        this.message = in.readString();
        this.status = in.readInt();
    }

    /**
     * Leaves every field at its default: both lists and the message are null and status is 0 until
     * set.
     */
    public VehicleListResponse() {
    }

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

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        // writeTypedList records a null list, and createTypedArrayList returns null for it, so a
        // missing list stays null after a round trip.
        dest.writeTypedList(undermaintenancelist);
        dest.writeTypedList(assetlist);
        dest.writeString(message);
        dest.writeInt(status);
    }
}
