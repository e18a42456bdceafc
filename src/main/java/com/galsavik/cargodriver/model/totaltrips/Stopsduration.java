/*
 * Holds a duration split into day, hours and minutes as plain ints, filled by Gson from JSON and
 * written to or rebuilt from an Android Parcel. No normalising happens, so a value such as 90
 * minutes is kept as given, and a missing key leaves 0.
 */
package com.galsavik.cargodriver.model.totaltrips;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Stopsduration implements Parcelable {

  public final static Parcelable.Creator<Stopsduration> CREATOR = new Creator<Stopsduration>() {


    @SuppressWarnings({
        "unchecked"
    })
    public Stopsduration createFromParcel(Parcel in) {
      return new Stopsduration(in);
    }

    public Stopsduration[] newArray(int size) {
      return (new Stopsduration[size]);
    }

  };
  @SerializedName("day")
  @Expose
  private int day;
  @SerializedName("hours")
  @Expose
  private int hours;
  @SerializedName("minutes")
  @Expose
  private int minutes;

  /**
   * Must read day, hours and minutes in exactly the order writeToParcel writes them, because the
   * Parcel holds only three unlabelled ints.
   */
  public Stopsduration(Parcel in) {
    this.day = in.readInt();
    this.hours = in.readInt();
    this.minutes = in.readInt();
  }

  public Stopsduration() {
  }

  public int getDay() {
    return day;
  }

  public void setDay(int day) {
    this.day = day;
  }

  public int getHours() {
    return hours;
  }

  public void setHours(int hours) {
    this.hours = hours;
  }

  public int getMinutes() {
    return minutes;
  }

  public void setMinutes(int minutes) {
    this.minutes = minutes;
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(day);
    dest.writeInt(hours);
    dest.writeInt(minutes);
  }

}
