/*
 * One heat-map entry: the record's own identifiers and status as strings, plus one nested Alerts
 * object. Gson fills it from JSON, and as a Parcelable it can be placed in Android Bundles or
 * Intents. Its Parcel constructor and writeToParcel must keep the same order (five strings, then
 * alerts), since a Parcel holds no field names and values are read back only by position.
 */
package com.galsavik.fleetowner.models.get_alert_heat_map_data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HeatMapData implements Parcelable {
    /**
     * The JSON key "_id" maps to id here; renaming the Java field is harmless, but changing the
     * SerializedName value stops it being filled.
     */
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("alerttype")
    @Expose
    private String alerttype;
    @SerializedName("cid")
    @Expose
    private String cid;
    @SerializedName("adminid")
    @Expose
    private String adminid;
    @SerializedName("sts")
    @Expose
    private String sts;
    @SerializedName("alerts")
    @Expose
    private Alerts alerts;

    public HeatMapData(Parcel in) {
        id = in.readString();
        alerttype = in.readString();
        cid = in.readString();
        adminid = in.readString();
        sts = in.readString();
        // Alerts is rebuilt through its own CREATOR, which in turn reads Driver, Loc and Vehicle,
        // so a change to any of their parcel layouts affects this read.
        alerts = in.readParcelable(Alerts.class.getClassLoader());
    }

    public static final Creator<HeatMapData> CREATOR = new Creator<HeatMapData>() {
        @Override
        public HeatMapData createFromParcel(Parcel in) {
            return new HeatMapData(in);
        }

        @Override
        public HeatMapData[] newArray(int size) {
            return new HeatMapData[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAlerttype() {
        return alerttype;
    }

    public void setAlerttype(String alerttype) {
        this.alerttype = alerttype;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getAdminid() {
        return adminid;
    }

    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }

    public String getSts() {
        return sts;
    }

    public void setSts(String sts) {
        this.sts = sts;
    }

    public Alerts getAlerts() {
        return alerts;
    }

    public void setAlerts(Alerts alerts) {
        this.alerts = alerts;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(alerttype);
        dest.writeString(cid);
        dest.writeString(adminid);
        dest.writeString(sts);
        dest.writeParcelable(alerts,flags);
    }
}
