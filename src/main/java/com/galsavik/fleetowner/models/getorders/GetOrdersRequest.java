/*
 * Request carrying one mno string, which Gson sends as JSON; it is also Parcelable so it can be
 * passed between Android components.
 */
package com.galsavik.fleetowner.models.getorders;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetOrdersRequest implements Parcelable {

    @SerializedName("mno")
    @Expose
    private String mno;

/**
 * Rebuilds the object from a Parcel by reading the one string that writeToParcel wrote.
 */
public GetOrdersRequest(Parcel in) {
        mno = in.readString();
        }

public GetOrdersRequest() {
        }

public String getMno() {
        return mno;
        }

public void setMno(String mno) {
        this.mno = mno;
        }

@Override
public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
        }

@Override
public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mno);
        }

/**
 * Android looks up this static CREATOR to recreate single instances and arrays from a Parcel.
 */
public static final Creator<GetOrdersRequest> CREATOR = new Creator<GetOrdersRequest>() {
@Override
public GetOrdersRequest createFromParcel(Parcel in) {
        return new GetOrdersRequest(in);
        }

@Override
public GetOrdersRequest[] newArray(int size) {
        return new GetOrdersRequest[size];
        }
        };

        }
