/*
 * Top-level trip analysis reply holding a list of Elements plus a Page, filled by Gson and made
 * Parcelable. The list is written first and the page second, and the Parcel constructor reads them
 * back in that order.
 */
package com.galsavik.fleetowner.models.playback_tripanalysis;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TripanalysisResponse implements Parcelable {

    @SerializedName("elements")
    @Expose
    private java.util.List<Elements> elements;
    @SerializedName("page")
    @Expose
    private Page page;


    public final static Creator<TripanalysisResponse> CREATOR = new Creator<TripanalysisResponse>() {
        @Override
        public TripanalysisResponse createFromParcel(Parcel in) {
            return new TripanalysisResponse(in);
        }

        @Override
        public TripanalysisResponse[] newArray(int size) {
            return new TripanalysisResponse[size];
        }
    };

    public TripanalysisResponse(Parcel in) {
        elements = in.createTypedArrayList(Elements.CREATOR);
        // Reading a single Parcelable needs a class loader to find Page's CREATOR. The typed list
        // above does not, because it is given Elements.CREATOR directly.
        page = in.readParcelable(Page.class.getClassLoader());
    }

    public java.util.List<Elements> getElements() {
        return elements;
    }

    public void setElements(java.util.List<Elements> elements) {
        this.elements = elements;
    }

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeTypedList(this.elements);
        // writeParcelable stores the class name before the contents, which readParcelable then
        // uses. A null page is written as a null marker and read back as null.
        dest.writeParcelable(this.page,flags);
    }
}
