/*
 * Carries a reason and comment pair that Gson reads from JSON and that Android can pass between
 * components as a Parcelable. The write and read sides must stay in step: writeToParcel emits
 * reason then comment, and the Parcel constructor reads them back in that same order.
 */
package com.galsavik.fleetowner.models.bookingid_trip_details;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReasonForClosure implements Parcelable {

    @SerializedName("reason")
    @Expose
    private String reason;
    @SerializedName("comment")
    @Expose
    private String comment;
    /**
     * Android uses this to rebuild instances and typed arrays from a parcel; createFromParcel
     * hands off to the Parcel constructor.
     */
    public final static Parcelable.Creator<ReasonForClosure> CREATOR = new Parcelable.Creator<ReasonForClosure>() {


        @SuppressWarnings({
                "unchecked"
        })
        public ReasonForClosure createFromParcel(Parcel in) {
            return new ReasonForClosure(in);
        }

        public ReasonForClosure[] newArray(int size) {
            return (new ReasonForClosure[size]);
        }

    };
    public ReasonForClosure(Parcel in) {
        this.reason = in.readString();
        this.comment = in.readString();
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(reason);
        dest.writeString(comment);
    }

}
