/*
 * Parcelable with no fields, so parceling writes nothing and reading restores an object with no
 * state.
 */
package com.galsavik.fleetowner.models.sim_tracking_livedata;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserResponse implements Parcelable {

    public UserResponse() {
    }

    /**
     * Reads nothing, matching writeToParcel. If fields are added, this constructor and
     * writeToParcel must handle them in one shared order.
     */
    protected UserResponse(Parcel in) {
    }

    /**
     * Required static field through which Android rebuilds instances and arrays.
     */
    public static final Creator<UserResponse> CREATOR = new Creator<UserResponse>() {
        @Override
        public UserResponse createFromParcel(Parcel in) {
            return new UserResponse(in);
        }

        @Override
        public UserResponse[] newArray(int size) {
            return new UserResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
