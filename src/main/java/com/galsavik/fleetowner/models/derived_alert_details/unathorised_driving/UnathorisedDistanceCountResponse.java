/*
 * Wraps the reply to the unauthorised-distance count call: the DerivedAlertCount holding the
 * distance, plus a message and an integer status, all filled by Gson from their JSON keys. The
 * object can cross component boundaries as a Parcelable. The nested count is written with its own
 * writeToParcel and read back through its class loader.
 */
package com.galsavik.fleetowner.models.derived_alert_details.unathorised_driving;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UnathorisedDistanceCountResponse implements Parcelable {
    @Expose
    @SerializedName("derivedAlertCounts")
    private DerivedAlertCount derivedAlertCounts;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("status")
    private int status;

    public DerivedAlertCount getDerivedAlertCounts() {
        return derivedAlertCounts;
    }

    public void setDerivedAlertCounts(DerivedAlertCount derivedAlertCounts) {
        this.derivedAlertCounts = derivedAlertCounts;
    }

    /**
     * A null derivedAlertCounts survives the round trip as null, because writeParcelable stores a
     * null marker that readParcelable returns as null.
     */
    public UnathorisedDistanceCountResponse(Parcel in) {
        derivedAlertCounts = in.readParcelable(DerivedAlertCount.class.getClassLoader());
        message = in.readString();
        // status is a primitive, so a reply without that key leaves it at 0 rather than null.
        status = in.readInt();
    }

    public static final Creator<UnathorisedDistanceCountResponse> CREATOR = new Creator<UnathorisedDistanceCountResponse>() {
        @Override
        public UnathorisedDistanceCountResponse createFromParcel(Parcel in) {
            return new UnathorisedDistanceCountResponse(in);
        }

        @Override
        public UnathorisedDistanceCountResponse[] newArray(int size) {
            return new UnathorisedDistanceCountResponse[size];
        }
    };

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
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Same order as the Parcel constructor reads
        parcel.writeParcelable(derivedAlertCounts,i);
        parcel.writeString(message);
        parcel.writeInt(status);
    }
}
