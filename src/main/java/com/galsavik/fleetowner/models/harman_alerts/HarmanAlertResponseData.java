/*
 * Holds a page of alert elements and its Page metadata, which Gson fills from the elements and
 * page keys. It is also passed between Android components as a Parcelable. The parcel holds the
 * typed element list followed by the Page, and the constructor reads them back in that same order,
 * so the two methods must change together.
 */
package com.galsavik.fleetowner.models.harman_alerts;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HarmanAlertResponseData implements Parcelable {

    @SerializedName("elements")
    @Expose
    private List<Element> elements = null;
    @SerializedName("page")
    @Expose
    private Page page;

    public HarmanAlertResponseData(Parcel in) {
        // Element.CREATOR rebuilds each item. A list that was written as null comes back as null,
        // not as an empty list.
        elements = in.createTypedArrayList(Element.CREATOR);
        // The class loader of Page lets the parcel instantiate the Page it wrote.
        page = in.readParcelable(Page.class.getClassLoader());
    }

    public static final Creator<HarmanAlertResponseData> CREATOR = new Creator<HarmanAlertResponseData>() {
        @Override
        public HarmanAlertResponseData createFromParcel(Parcel in) {
            return new HarmanAlertResponseData(in);
        }

        @Override
        public HarmanAlertResponseData[] newArray(int size) {
            return new HarmanAlertResponseData[size];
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

    @Override
    public void writeToParcel(@NonNull Parcel dest, int i) {
        dest.writeTypedList(elements);
        dest.writeParcelable(page, i);
    }
}
