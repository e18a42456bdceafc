/*
 * Holds one page of trip history results, a list of Element plus a Page, as parsed by Gson, and
 * passes it between Android components as a Parcelable. The Parcel constructor reads the list and
 * then the page, matching the order in which writeToParcel writes them.
 */
package com.galsavik.fleetowner.models.trip_history;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TripHistotyResponseData implements Parcelable {
    @SerializedName("elements")
    @Expose
    private List<Element> elements = null;
    @SerializedName("page")
    @Expose
    private Page page;

    public TripHistotyResponseData(Parcel in) {
        // Each element is rebuilt with Element.CREATOR; a list written as null comes back as null
        // rather than empty.
        elements = in.createTypedArrayList(Element.CREATOR);
        page = in.readParcelable(Page.class.getClassLoader());
    }

    public static final Creator<TripHistotyResponseData> CREATOR = new Creator<TripHistotyResponseData>() {
        @Override
        public TripHistotyResponseData createFromParcel(Parcel in) {
            return new TripHistotyResponseData(in);
        }

        @Override
        public TripHistotyResponseData[] newArray(int size) {
            return new TripHistotyResponseData[size];
        }
    };

    public List<Element> getElements() {
        return elements;
    }

    public void setElements(List<Element> elements) {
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

    /**
     * The page must be written after the list, because the constructor reads it second.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeTypedList(elements);
        dest.writeParcelable(page, flags);
    }
}
