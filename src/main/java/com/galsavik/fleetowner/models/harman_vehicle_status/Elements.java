/*
 * Wraps a single nested object that Gson reads from the JSON key
 * vehicleSystemStatusWithAggregated. Parceling hands that object to its own Parcelable code, so
 * this class writes nothing else.
 */
package com.galsavik.fleetowner.models.harman_vehicle_status;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Elements implements Parcelable
{
    /**
     * Stays null when the key is missing from the JSON.
     */
    @SerializedName("vehicleSystemStatusWithAggregated")
    @Expose
    private Vehiclesystemstatuswithaggregated vehiclesystemstatuswithaggregated;

    public final static Creator<Elements> CREATOR = new Creator<Elements>() {
        public Elements createFromParcel(Parcel in) {
            return new Elements(in);
        }

        public Elements[] newArray(int size) {
            return new Elements[size];
        }
    };

    public Elements(Parcel in) {
        // readParcelable needs a class loader that can load the nested type, so it is given that
        // type's own loader. A null written by writeParcelable is read back as null, and the cast
        // then passes.
        this.vehiclesystemstatuswithaggregated = (Vehiclesystemstatuswithaggregated) in.readParcelable(Vehiclesystemstatuswithaggregated.class.getClassLoader());
    }

    public Vehiclesystemstatuswithaggregated getVehiclesystemstatuswithaggregated() {
        return vehiclesystemstatuswithaggregated;
    }

    public void setVehiclesystemstatuswithaggregated(Vehiclesystemstatuswithaggregated vehiclesystemstatuswithaggregated) {
        this.vehiclesystemstatuswithaggregated = vehiclesystemstatuswithaggregated;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        // Passes the flags on unchanged. writeParcelable records the nested class's name before
        // its contents, which is how readParcelable knows what to build.
        dest.writeParcelable(vehiclesystemstatuswithaggregated, i);
    }
}
