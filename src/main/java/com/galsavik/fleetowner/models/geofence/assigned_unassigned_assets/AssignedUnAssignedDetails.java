/*
 * Holds two lists of Asset, read from the "Assgined" and "Unassgined" keys, and carries them
 * across Android components as a Parcelable. Both lists go through Asset.CREATOR in one fixed
 * order, assigned first and unassigned second. The Parcel constructor and writeToParcel must keep
 * that order the same, or each list would be read into the other's field.
 */
package com.galsavik.fleetowner.models.geofence.assigned_unassigned_assets;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galsavik.fleetowner.models.geofence.insert_assigned_geofences.Asset;

import java.util.List;

public class AssignedUnAssignedDetails implements Parcelable {
    /**
     * The key must match the JSON exactly as spelled. If the key is missing, the list stays null.
     */
    @SerializedName("Assgined")
    @Expose
    private List<Asset> assgined = null;
    @SerializedName("Unassgined")
    @Expose
    private List<Asset> unassgined = null;

    /**
     * Reads the two lists in the same order that writeToParcel writes them, so each comes back
     * into its own field.
     */
    public AssignedUnAssignedDetails(Parcel in) {
        assgined = in.createTypedArrayList(Asset.CREATOR);
        unassgined = in.createTypedArrayList(Asset.CREATOR);
    }

    public static final Creator<AssignedUnAssignedDetails> CREATOR = new Creator<AssignedUnAssignedDetails>() {
        @Override
        public AssignedUnAssignedDetails createFromParcel(Parcel in) {
            return new AssignedUnAssignedDetails(in);
        }

        @Override
        public AssignedUnAssignedDetails[] newArray(int size) {
            return new AssignedUnAssignedDetails[size];
        }
    };

    public List<Asset> getAssgined() {
        return assgined;
    }

    public void setAssgined(List<Asset> assgined) {
        this.assgined = assgined;
    }

    public List<Asset> getUnassgined() {
        return unassgined;
    }

    public void setUnassgined(List<Asset> unassgined) {
        this.unassgined = unassgined;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList records a null list as a length of -1, and createTypedArrayList turns
        // that back into null. A null list therefore stays null after a round trip instead of
        // becoming empty.
        dest.writeTypedList(assgined);
        dest.writeTypedList(unassgined);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
