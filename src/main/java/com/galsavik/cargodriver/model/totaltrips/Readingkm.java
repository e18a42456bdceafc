/*
 * Holds three integer readings, distance, end and start, filled by Gson from JSON and written to
 * or rebuilt from an Android Parcel. A Parcel carries no field names, so the Parcel constructor
 * and writeToParcel must keep the same field order.
 */
package com.galsavik.cargodriver.model.totaltrips;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Readingkm implements Parcelable {

  public final static Parcelable.Creator<Readingkm> CREATOR = new Creator<Readingkm>() {


    @SuppressWarnings({
        "unchecked"
    })
    public Readingkm createFromParcel(Parcel in) {
      return new Readingkm(in);
    }

    public Readingkm[] newArray(int size) {
      return (new Readingkm[size]);
    }

  };
  /**
   * Primitive int, so a missing JSON key leaves 0 rather than null.
   */
  @SerializedName("distance")
  @Expose
  private int distance;
  @SerializedName("end")
  @Expose
  private int end;
  @SerializedName("start")
  @Expose
  private int start;

  /**
   * Reads in the order writeToParcel wrote: distance, end, start. Swapping two reads would
   * silently exchange their values, for example end and start.
   */
  public Readingkm(Parcel in) {
    this.distance = in.readInt();
    this.end = in.readInt();
    this.start = in.readInt();
  }

  public Readingkm() {
  }

  public int getDistance() {
    return distance;
  }

  public void setDistance(int distance) {
    this.distance = distance;
  }

  public int getEnd() {
    return end;
  }

  public void setEnd(int end) {
    this.end = end;
  }

  public int getStart() {
    return start;
  }

  public void setStart(int start) {
    this.start = start;
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(distance);
    dest.writeInt(end);
    dest.writeInt(start);
  }

}
