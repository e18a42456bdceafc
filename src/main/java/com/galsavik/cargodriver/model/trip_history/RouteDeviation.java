/*
 * Holds a nullable Boolean flag for whether the route was deviated from and a nullable distance in
 * metres, read by Gson and carried as a Parcelable. Each nullable field is written with a leading
 * marker byte so that null survives the round trip.
 */
package com.galsavik.cargodriver.model.trip_history;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RouteDeviation implements Parcelable {

  public final static Parcelable.Creator<RouteDeviation> CREATOR = new Creator<RouteDeviation>() {


    @SuppressWarnings({
        "unchecked"
    })
    public RouteDeviation createFromParcel(Parcel in) {
      return new RouteDeviation(in);
    }

    public RouteDeviation[] newArray(int size) {
      return (new RouteDeviation[size]);
    }

  };
  @SerializedName("deviated")
  @Expose
  private Boolean deviated;
  @SerializedName("deltaDistanceMetres")
  @Expose
  private Double deltaDistanceMetres;

  public RouteDeviation(Parcel in) {
    // 0 = null, 1 = true, anything else = false
    byte deviatedVal = in.readByte();
    deviated = deviatedVal == 0x00 ? null : Boolean.valueOf(deviatedVal == 0x01);
    // Presence byte for the distance: 0x00 means null, and any other value means a double follows.
    if (in.readByte() == 0x00) {
      this.deltaDistanceMetres = null;
    } else {
      this.deltaDistanceMetres = in.readDouble();
    }
  }

  public Boolean getDeviated() {
    return deviated;
  }

  public void setDeviated(Boolean deviated) {
    this.deviated = deviated;
  }

  public Double getDeltaDistanceMetres() {
    return deltaDistanceMetres;
  }

  public void setDeltaDistanceMetres(Double deltaDistanceMetres) {
    this.deltaDistanceMetres = deltaDistanceMetres;
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel dest, int flags) {
    // False is written as 0x02, not 0x00, so it stays distinct from null. For example, deviated =
    // false writes 0x02 and reads back as Boolean.FALSE.
    dest.writeByte((byte) (deviated == null ? 0x00 : deviated ? 0x01 : 0x02));
    if (deltaDistanceMetres == null) {
      dest.writeByte(((byte) 0x00));
    } else {
      dest.writeByte(((byte) 0x01));
      dest.writeDouble(deltaDistanceMetres);
    }
  }

}
