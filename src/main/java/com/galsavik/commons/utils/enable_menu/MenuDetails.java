/*
 * Describes a menu module (id, on/off status, title and its list of Children entries), read from
 * JSON by Gson and sent between Android components as a Parcelable. writeToParcel writes moduleid,
 * a status byte, title, then the children through writeTypedList. The Parcel constructor reads
 * them back in that same order and rebuilds each child with Children.CREATOR.
 */
package com.galsavik.commons.utils.enable_menu;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MenuDetails implements Parcelable {

    @SerializedName("moduleid")
    @Expose
    private String moduleid;
    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Gson leaves this null, not an empty list, when the "children" key is absent.
     */
    @SerializedName("children")
    @Expose
    private List<Children> children;

    /**
     * Leaves every field at its default (null strings, false status, null list) until Gson fills
     * them from JSON.
     */
    public MenuDetails() {
    }

    protected MenuDetails(Parcel in) {
        moduleid = in.readString();
        // A nonzero byte means true, mirroring the 1 or 0 written in writeToParcel.
        status = in.readByte() != 0;
        title = in.readString();
        // If a null list was written, createTypedArrayList returns null, so a missing children key
        // is still null after a round trip.
        children = in.createTypedArrayList(Children.CREATOR);
    }

    public String getModuleid() {
        return moduleid;
    }

    public boolean getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes to it show up in this object.
     */
    public List<Children> getChildren() {
        return children;
    }

    public static final Creator<MenuDetails> CREATOR = new Creator<MenuDetails>() {
        @Override
        public MenuDetails createFromParcel(Parcel in) {
            return new MenuDetails(in);
        }

        @Override
        public MenuDetails[] newArray(int size) {
            return new MenuDetails[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(moduleid);
        dest.writeByte((byte) (status ? 1 : 0));
        dest.writeString(title);
        dest.writeTypedList(children);
    }
}
