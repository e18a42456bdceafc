/*
 * Orders response with msg, sts and a list of Details; Gson parses it, and it is also Parcelable
 * so it can be passed between Android components.
 */
package com.galsavik.fleetowner.models.getorders;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetOrdersResponse implements Parcelable {
@SerializedName("msg")
@Expose
private String msg;
@SerializedName("sts")
@Expose
private String sts;
@SerializedName("details")
@Expose
private List<Details> details = null;

/**
 * Reads msg and then sts, matching the order in writeToParcel; changing the order on either side
 * would swap the two values. Details stays null in an object rebuilt this way.
 */
public GetOrdersResponse(Parcel in) {
        msg = in.readString();
        sts = in.readString();
        }

/**
 * Null when the JSON had no details key or when the object came from a Parcel.
 */
public List<Details> getDetails() {
        return details;
        }

public void setDetails(List<Details> details) {
        this.details = details;
        }

public String getMsg() {
        return msg;
        }

public void setMsg(String msg) {
        this.msg = msg;
        }

public String getSts() {
        return sts;
        }

public void setSts(String sts) {
        this.sts = sts;
        }

@Override
public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
        }

@Override
public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(msg);
        dest.writeString(sts);
        }

/**
 * Static CREATOR that Android uses to rebuild instances and arrays from a Parcel.
 */
public static final Creator<GetOrdersResponse> CREATOR = new Creator<GetOrdersResponse>() {
@Override
public GetOrdersResponse createFromParcel(Parcel in) {
        return new GetOrdersResponse(in);
        }

@Override
public GetOrdersResponse[] newArray(int size) {
        return new GetOrdersResponse[size];
        }
        };


        }
