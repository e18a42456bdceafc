/*
 * Holds one trip's driving-event counters and a rating, which Gson fills from matching JSON keys,
 * and carries them between Android components as a Parcelable. Both directions of parcelling go
 * through the seven fields one int at a time. The Parcel constructor and writeToParcel therefore
 * share one fixed field order, and that order is the only thing tying the written data to the
 * rebuilt object.
 */
package com.galsavik.fleetowner.models.trip_history;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DriverBehaviorSummary implements Parcelable {
    @SerializedName("noOfRapidAcceleration")
    @Expose
    private int noOfRapidAcceleration;

    @SerializedName("noOfRapidDeceleration")
    @Expose
    private int noOfRapidDeceleration;

    @SerializedName("noOfOverSpeed")
    @Expose
    private int noOfOverSpeed;

    @SerializedName("noOfHarshBreak")
    @Expose
    private int noOfHarshBreak;

    @SerializedName("noOfSharpTurn")
    @Expose
    private int noOfSharpTurn;

    @SerializedName("noOfLaneChange")
    @Expose
    private int noOfLaneChange;

    /**
     * Like the counters, this is a primitive int, so it cannot hold an absent value the way the
     * Double fields in FuelMileage can.
     */
    @SerializedName("rating")
    @Expose
    private int rating;

    /**
     * Reads the ints in exactly the order writeToParcel writes them. Reordering, adding or
     * removing a field on one side without the other shifts every later value into the wrong
     * field, with no error raised.
     */
    public DriverBehaviorSummary(Parcel in) {
        noOfRapidAcceleration = in.readInt();
        noOfRapidDeceleration = in.readInt();
        noOfOverSpeed = in.readInt();
        noOfHarshBreak = in.readInt();
        noOfSharpTurn = in.readInt();
        noOfLaneChange = in.readInt();
        rating = in.readInt();
    }

    /**
     * The Parcelable framework looks up this static field to rebuild instances; createFromParcel
     * simply delegates to the Parcel constructor.
     */
    public static final Creator<DriverBehaviorSummary> CREATOR = new Creator<DriverBehaviorSummary>() {
        @Override
        public DriverBehaviorSummary createFromParcel(Parcel in) {
            return new DriverBehaviorSummary(in);
        }

        @Override
        public DriverBehaviorSummary[] newArray(int size) {
            return new DriverBehaviorSummary[size];
        }
    };

    public int getNoOfRapidAcceleration() {
        return noOfRapidAcceleration;
    }

    public void setNoOfRapidAcceleration(int noOfRapidAcceleration) {
        this.noOfRapidAcceleration = noOfRapidAcceleration;
    }

    public int getNoOfRapidDeceleration() {
        return noOfRapidDeceleration;
    }

    public void setNoOfRapidDeceleration(int noOfRapidDeceleration) {
        this.noOfRapidDeceleration = noOfRapidDeceleration;
    }

    public int getNoOfOverSpeed() {
        return noOfOverSpeed;
    }

    public void setNoOfOverSpeed(int noOfOverSpeed) {
        this.noOfOverSpeed = noOfOverSpeed;
    }

    public int getNoOfHarshBreak() {
        return noOfHarshBreak;
    }

    public void setNoOfHarshBreak(int noOfHarshBreak) {
        this.noOfHarshBreak = noOfHarshBreak;
    }

    public int getNoOfSharpTurn() {
        return noOfSharpTurn;
    }

    public void setNoOfSharpTurn(int noOfSharpTurn) {
        this.noOfSharpTurn = noOfSharpTurn;
    }

    public int getNoOfLaneChange() {
        return noOfLaneChange;
    }

    public void setNoOfLaneChange(int noOfLaneChange) {
        this.noOfLaneChange = noOfLaneChange;
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    /**
     * Returns 0 because the object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(noOfRapidAcceleration);
        dest.writeInt(noOfRapidDeceleration);
        dest.writeInt(noOfOverSpeed);
        dest.writeInt(noOfHarshBreak);
        dest.writeInt(noOfSharpTurn);
        dest.writeInt(noOfLaneChange);
        dest.writeInt(rating);
    }
}
