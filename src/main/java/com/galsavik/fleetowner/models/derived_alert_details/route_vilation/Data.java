/*
 * Wraps one Alerts value from the JSON key alerts; parcelling delegates to Alerts through
 * writeParcelable and readParcelable, which compile only because Alerts is Parcelable.
 */
package com.galsavik.fleetowner.models.derived_alert_details.route_vilation;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data implements Parcelable {
    @SerializedName("alerts")
    @Expose
    private Alerts alerts;

    public Data() {
    }

    protected Data(Parcel in) {
        // Needs the Alerts class loader to rebuild the nested object; if alerts was null when
        // written, it is null again here.
        alerts = in.readParcelable(Alerts.class.getClassLoader());
    }

    public static final Creator<Data> CREATOR = new Creator<Data>() {
        @Override
        public Data createFromParcel(Parcel in) {
            return new Data(in);
        }

        @Override
        public Data[] newArray(int size) {
            return new Data[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(alerts, flags);
    }

    public Alerts getAlerts() {
        return alerts;
    }
}
