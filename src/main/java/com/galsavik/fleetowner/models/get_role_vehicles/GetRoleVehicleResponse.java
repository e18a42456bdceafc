/*
 * Holds the role-based vehicle list response. Gson fills the status, the message and a list of
 * Asset objects, and the whole object can be passed between Android components as a Parcelable.
 * Parcelling writes the status, the message and the list with writeValue and writeList, and the
 * parcel constructor reads the three back in that order.
 */
package com.galsavik.fleetowner.models.get_role_vehicles;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetRoleVehicleResponse implements Parcelable {

    public static final Parcelable.Creator<GetRoleVehicleResponse> CREATOR = new Parcelable.Creator<GetRoleVehicleResponse>() {

        @SuppressWarnings({
                "unchecked"
        })
        public GetRoleVehicleResponse createFromParcel(Parcel in) {
            return new GetRoleVehicleResponse(in);
        }

        public GetRoleVehicleResponse[] newArray(int size) {
            return (new GetRoleVehicleResponse[size]);
        }

    };
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("assetList")
    @Expose
    private List<Asset> assetList = null;

    /**
     * No args constructor for use in serialization
     */
    public GetRoleVehicleResponse() {
    }

    public GetRoleVehicleResponse(Parcel in) {
        // readValue returns null when the status was written as null, so a missing status is kept
        // rather than turned into 0.
        this.status = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.message = ((String) in.readValue((String.class.getClassLoader())));
        // readList fills an existing list, so it must not be null
        this.assetList = new ArrayList<>();
        // The Asset class loader lets readList recreate each element through Asset's creator. A
        // list written as null comes back here as an empty list, not as null.
        in.readList(this.assetList, (Asset.class.getClassLoader()));
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<Asset> getAssetList() {
        return assetList;
    }

    public void setAssetList(List<Asset> assetList) {
        this.assetList = assetList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the constructor: status, then message, then the list.
        dest.writeValue(status);
        dest.writeValue(message);
        // writeList writes each Asset as a Parcelable value together with its class name, and
        // readList needs that name to find the creator.
        dest.writeList(assetList);
    }
}
