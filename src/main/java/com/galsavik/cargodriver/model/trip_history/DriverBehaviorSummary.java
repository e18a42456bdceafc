/*
 * Holds six int counters named for driving events (rapid acceleration, rapid deceleration,
 * over-speed, harsh break, sharp turn, lane change) plus an int rating, all read by Gson from
 * JSON. As a Parcelable it can be written to and restored from an Android Parcel. writeToParcel
 * emits the seven ints and the Parcel constructor reads them back in the same order. A key missing
 * from JSON yields 0, so a zero count and an absent count look the same.
 */
package com.galsavik.cargodriver.model.trip_history;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DriverBehaviorSummary implements Parcelable {

  /**
   * CREATOR is the static field Android looks up to rebuild instances from a Parcel. newArray only
   * allocates the array and leaves every slot null.
   */
  public final static Parcelable.Creator<DriverBehaviorSummary> CREATOR = new Creator<DriverBehaviorSummary>() {


    @SuppressWarnings({
        "unchecked"
    })
    public DriverBehaviorSummary createFromParcel(Parcel in) {
      return new DriverBehaviorSummary(in);
    }

    public DriverBehaviorSummary[] newArray(int size) {
      return (new DriverBehaviorSummary[size]);
    }

  };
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
  @SerializedName("rating")
  @Expose
  private int rating;

  /**
   * Seven readInt calls consume the Parcel in writeToParcel's order. A new field must go at the
   * same position in both methods, or every later field shifts. Example: if rating were read
   * first, it would receive the rapid-acceleration count.
   */
  public DriverBehaviorSummary(Parcel in) {
    this.noOfRapidAcceleration = in.readInt();
    this.noOfRapidDeceleration = in.readInt();
    this.noOfOverSpeed = in.readInt();
    this.noOfHarshBreak = in.readInt();
    this.noOfSharpTurn = in.readInt();
    this.noOfLaneChange = in.readInt();
    this.rating = in.readInt();
  }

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
   * Returns 0 because nothing written here is a file descriptor.
   */
  public int describeContents() {
    return 0;
  }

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
