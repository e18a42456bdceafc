/*
 * Wraps one page of VideoRequest items together with a Page value, which Gson fills from the
 * "elements" and "page" keys, and passes them between components as a Parcelable. The constructor
 * reads the list first and then the page, matching writeToParcel.
 */
package com.galsavik.fleetowner.models.video_request;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoRequestsListData implements Parcelable {

    @SerializedName("elements")
    @Expose
    private List<VideoRequest> elements;

    public static final Creator<VideoRequestsListData> CREATOR = new Creator<VideoRequestsListData>() {
        @Override
        public VideoRequestsListData createFromParcel(Parcel in) {
            return new VideoRequestsListData(in);
        }

        @Override
        public VideoRequestsListData[] newArray(int size) {
            return new VideoRequestsListData[size];
        }
    };

    public VideoRequestsListData(Parcel in) {
        // createTypedArrayList pairs with writeTypedList and uses VideoRequest.CREATOR directly,
        // so no class name is stored for each element.
        elements = in.createTypedArrayList(VideoRequest.CREATOR);
        page = in.readParcelable(Page.class.getClassLoader());
    }

    @SerializedName("page")
    @Expose
    private Page page;

    public List<VideoRequest> getElements() {
        return elements;
    }

    public void setElements(List<VideoRequest> elements) {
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
        dest.writeTypedList(elements);
        // Page must be Parcelable. writeParcelable stores its class name so that readParcelable
        // can find its CREATOR through Page's class loader.
        dest.writeParcelable(page, flags);
    }
}
