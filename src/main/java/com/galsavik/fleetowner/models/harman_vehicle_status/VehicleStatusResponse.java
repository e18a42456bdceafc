/*
 * Top-level response that Gson decodes into a page block and a list of Elements, and which can be
 * parcelled for passing between components.
 */
package com.galsavik.fleetowner.models.harman_vehicle_status;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VehicleStatusResponse implements Parcelable {
    @SerializedName("page")
    @Expose
    private Page page;
    @SerializedName("elements")
    @Expose
    private List<Elements> elements;

    /**
     * Rebuilds the list with Elements.CREATOR to pair with writeTypedList in writeToParcel; a null
     * list written there reads back as null rather than empty.
     */
    public VehicleStatusResponse(Parcel in) {
        elements = in.createTypedArrayList(Elements.CREATOR);
    }

    public static final Creator<VehicleStatusResponse> CREATOR = new Creator<VehicleStatusResponse>() {
        @Override
        public VehicleStatusResponse createFromParcel(Parcel in) {
            return new VehicleStatusResponse(in);
        }

        @Override
        public VehicleStatusResponse[] newArray(int size) {
            return new VehicleStatusResponse[size];
        }
    };

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }

    public List<Elements> getElements() {
        return elements;
    }

    public void setElements(List<Elements> elements) {
        this.elements = elements;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Each element is written through its own writeToParcel without a class name, which is why
        // reading needs the CREATOR of that exact type.
        parcel.writeTypedList(elements);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
