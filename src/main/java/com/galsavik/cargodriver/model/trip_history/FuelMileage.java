/*
 * Holds six nullable Double values, mileage, distance and consumption, each for AC on and AC off,
 * read by Gson from JSON and carried as a Parcelable. Parcel.writeDouble cannot store null, so
 * each field is written as a presence byte followed by its double only when present. The
 * constructor reads the fields back in the same fixed order. Boxed Doubles let a missing JSON key
 * stay null instead of becoming 0.0.
 */
package com.galsavik.cargodriver.model.trip_history;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FuelMileage implements Parcelable {

  public final static Parcelable.Creator<FuelMileage> CREATOR = new Creator<FuelMileage>() {


    @SuppressWarnings({
        "unchecked"
    })
    public FuelMileage createFromParcel(Parcel in) {
      return new FuelMileage(in);
    }

    public FuelMileage[] newArray(int size) {
      return (new FuelMileage[size]);
    }

  };
  @SerializedName("mileageValueAcOn")
  @Expose
  private Double mileageValueAcOn;
  @SerializedName("mileageValueAcOff")
  @Expose
  private Double mileageValueAcOff;
  @SerializedName("distanceAcOn")
  @Expose
  private Double distanceAcOn;
  @SerializedName("distanceAcOff")
  @Expose
  private Double distanceAcOff;
  @SerializedName("consumptionAcOn")
  @Expose
  private Double consumptionAcOn;
  @SerializedName("consumptionAcOff")
  @Expose
  private Double consumptionAcOff;

  /**
   * Each field costs one readByte marker plus, when that marker is non-zero, one readDouble. Only
   * 0x00 counts as absent; any other marker value means a double follows. Reading a double for a
   * field that was written as absent would misalign every later field.
   */
  public FuelMileage(Parcel in) {
    if (in.readByte() == 0x00) {
      this.mileageValueAcOn = null;
    } else {
      this.mileageValueAcOn = in.readDouble();
    }
    if (in.readByte() == 0x00) {
      this.mileageValueAcOff = null;
    } else {
      this.mileageValueAcOff = in.readDouble();
    }
    if (in.readByte() == 0x00) {
      this.distanceAcOn = null;
    } else {
      this.distanceAcOn = in.readDouble();
    }
    if (in.readByte() == 0x00) {
      this.distanceAcOff = null;
    } else {
      this.distanceAcOff = in.readDouble();
    }
    if (in.readByte() == 0x00) {
      this.consumptionAcOn = null;
    } else {
      this.consumptionAcOn = in.readDouble();
    }
    if (in.readByte() == 0x00) {
      this.consumptionAcOff = null;
    } else {
      this.consumptionAcOff = in.readDouble();
    }
  }

  public Double getMileageValueAcOn() {
    return mileageValueAcOn;
  }

  public void setMileageValueAcOn(Double mileageValueAcOn) {
    this.mileageValueAcOn = mileageValueAcOn;
  }

  public Double getMileageValueAcOff() {
    return mileageValueAcOff;
  }

  public void setMileageValueAcOff(Double mileageValueAcOff) {
    this.mileageValueAcOff = mileageValueAcOff;
  }

  public Double getDistanceAcOn() {
    return distanceAcOn;
  }

  public void setDistanceAcOn(Double distanceAcOn) {
    this.distanceAcOn = distanceAcOn;
  }

  public Double getDistanceAcOff() {
    return distanceAcOff;
  }

  public void setDistanceAcOff(Double distanceAcOff) {
    this.distanceAcOff = distanceAcOff;
  }

  public Double getConsumptionAcOn() {
    return consumptionAcOn;
  }

  public void setConsumptionAcOn(Double consumptionAcOn) {
    this.consumptionAcOn = consumptionAcOn;
  }

  public Double getConsumptionAcOff() {
    return consumptionAcOff;
  }

  public void setConsumptionAcOff(Double consumptionAcOff) {
    this.consumptionAcOff = consumptionAcOff;
  }

  public int describeContents() {
    return 0;
  }

  /**
   * Trace with only mileageValueAcOn = 12.5 set: the Parcel receives 0x01 and 12.5, then five 0x00
   * markers, and the constructor yields 12.5 followed by five nulls. The six blocks must stay in
   * the same order as the constructor's reads.
   */
  public void writeToParcel(Parcel dest, int flags) {
    if (mileageValueAcOn == null) {
      dest.writeByte(((byte) 0x00));
    } else {
      dest.writeByte(((byte) 0x01));
      // Unboxing happens here, inside the non-null branch, so a null field never reaches
      // writeDouble.
      dest.writeDouble(mileageValueAcOn);
    }
    if (mileageValueAcOff == null) {
      dest.writeByte(((byte) 0x00));
    } else {
      dest.writeByte(((byte) 0x01));
      dest.writeDouble(mileageValueAcOff);
    }
    if (distanceAcOn == null) {
      dest.writeByte(((byte) 0x00));
    } else {
      dest.writeByte(((byte) 0x01));
      dest.writeDouble(distanceAcOn);
    }
    if (distanceAcOff == null) {
      dest.writeByte(((byte) 0x00));
    } else {
      dest.writeByte(((byte) 0x01));
      dest.writeDouble(distanceAcOff);
    }
    if (consumptionAcOn == null) {
      dest.writeByte(((byte) 0x00));
    } else {
      dest.writeByte(((byte) 0x01));
      dest.writeDouble(consumptionAcOn);
    }
    if (consumptionAcOff == null) {
      dest.writeByte(((byte) 0x00));
    } else {
      dest.writeByte(((byte) 0x01));
      dest.writeDouble(consumptionAcOff);
    }
  }

}
