/*
 * Models the menu-enable reply: a list of MenuDetails, a Defaultpage, a message and an integer
 * status, mapped by Gson from menuDetails, defaultPage, message and status. It is Parcelable, so
 * it can be handed between Android components. writeToParcel and the Parcel constructor must
 * handle the four fields in the same order. The list and the nested page delegate to their own
 * Parcelable code.
 */
package com.galsavik.commons.utils.enable_menu;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MenuEnableResponse implements Parcelable {

    @SerializedName("menuDetails")
    @Expose
    private List<MenuDetails> menudetails;
    @SerializedName("defaultPage")
    @Expose
    private Defaultpage defaultpage;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private int status;

    public MenuEnableResponse(Parcel in) {
        menudetails = in.createTypedArrayList(MenuDetails.CREATOR);
        // Passing Defaultpage's class loader lets the Parcel find that class's CREATOR when it
        // rebuilds the nested object.
        defaultpage = in.readParcelable(Defaultpage.class.getClassLoader());
        message = in.readString();
        status = in.readInt();
    }

    public void setMenudetails(List<MenuDetails> menudetails) {
        this.menudetails = menudetails;
    }

    public Defaultpage getDefaultpage() {
        return defaultpage;
    }

    public void setDefaultpage(Defaultpage defaultpage) {
        this.defaultpage = defaultpage;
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

    public static final Creator<MenuEnableResponse> CREATOR = new Creator<MenuEnableResponse>() {
        @Override
        public MenuEnableResponse createFromParcel(Parcel in) {
            return new MenuEnableResponse(in);
        }

        @Override
        public MenuEnableResponse[] newArray(int size) {
            return new MenuEnableResponse[size];
        }
    };

    public List<MenuDetails> getMenudetails() {
        return menudetails;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList records a null list as such, and createTypedArrayList then returns null,
        // so an absent menuDetails stays absent after the round trip.
        dest.writeTypedList(menudetails);
        // The incoming flags are forwarded, so the nested page is written under the same context
        // as this object.
        dest.writeParcelable(defaultpage, flags);
        dest.writeString(message);
        dest.writeInt(status);
    }
}
