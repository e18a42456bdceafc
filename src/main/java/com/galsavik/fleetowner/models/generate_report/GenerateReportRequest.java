/*
 * Describes one report generation request, sent as JSON through Gson and passed between Android
 * components as a Parcelable. The Parcel constructor reads values in exactly the order
 * writeToParcel writes them, with no keys, so the two must change together. Nullable Long and
 * Integer values get a presence byte before them, and the Boolean market-vehicle flag is packed
 * into a single three-state byte.
 */
package com.galsavik.fleetowner.models.generate_report;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GenerateReportRequest implements Parcelable {

    @Expose
    @SerializedName("userId")
    private String userId;

    @Expose
    @SerializedName("roleId")
    private String roleId;

    @Expose
    @SerializedName("clientid")
    private String clientid;

    @Expose
    @SerializedName("adminId")
    private String adminId;
    /**
     * The list fields start as null, so a request that never sets them leaves them out of the JSON
     * and parcels them as null lists.
     */
    @Expose
    @SerializedName("pdId")
    private List<String> pdId = null;
    @Expose
    @SerializedName("vehicleNumbers")
    private List<String> vehicleNumbers = null;
    @Expose
    @SerializedName("exportType")
    private List<String> exportType = null;
    @Expose
    @SerializedName("reportType")
    private String reportType;
    @Expose
    @SerializedName("alertType")
    private List<String> alertType = null;
    /**
     * Time bounds are boxed Longs, so null is possible. The parcel code marks that case with a
     * leading 0 byte.
     */
    @Expose
    @SerializedName("fromStp")
    private Long fromStp;
    @Expose
    @SerializedName("toStp")
    private Long toStp;
    @Expose
    @SerializedName("geofenceId")
    private List<String> geofence = null;
    @Expose
    @SerializedName("materialid")
    private List<String> materialid = null;
    @Expose
    @SerializedName("appType")
    private Integer appType;

    @Expose
    @SerializedName("geofenceName")
    private String geofenceName;

    @Expose
    @SerializedName("filterBy")
    private String filterBy;

    /**
     * A primitive boolean, so it defaults to false and is always present in the JSON, unlike the
     * nullable fields.
     */
    @Expose
    @SerializedName("archive")
    private boolean archive;
    @Expose
    @SerializedName("templatename")
    private String templatename;

    /**
     * Has three states: null, true and false. The parcel code writes them as 0, 1 and 2.
     */
    @Expose
    @SerializedName("market_vehicles")
    private Boolean market_vehicles;

    /**
     * Returns the boxed value, which may be null. Using it directly in an if statement would throw
     * NullPointerException.
     */
    public Boolean isMarket_vehicles() {
        return market_vehicles;
    }

    public void setMarket_vehicles(Boolean market_vehicles) {
        this.market_vehicles = market_vehicles;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAdminId() {
        return adminId;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public List<String> getPdId() {
        return pdId;
    }

    public void setPdId(List<String> pdId) {
        this.pdId = pdId;
    }

    public List<String> getVehicleNumbers() {
        return vehicleNumbers;
    }

    public void setVehicleNumbers(List<String> vehicleNumbers) {
        this.vehicleNumbers = vehicleNumbers;
    }

    public List<String> getExportType() {
        return exportType;
    }

    public void setExportType(List<String> exportType) {
        this.exportType = exportType;
    }

    public String getReportType() {
        return reportType;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    public List<String> getAlertType() {
        return alertType;
    }

    public void setAlertType(List<String> alertType) {
        this.alertType = alertType;
    }

    public Long getFromStp() {
        return fromStp;
    }

    public void setFromStp(Long fromStp) {
        this.fromStp = fromStp;
    }

    public Long getToStp() {
        return toStp;
    }

    public void setToStp(Long toStp) {
        this.toStp = toStp;
    }

    public List<String> getGeofence() {
        return geofence;
    }

    public void setGeofence(List<String> geofence) {
        this.geofence = geofence;
    }

    public List<String> getMaterialid() {
        return materialid;
    }

    public void setMaterialid(List<String> materialid) {
        this.materialid = materialid;
    }





    public Integer getAppType() {
        return appType;
    }

    public void setAppType(Integer appType) {
        this.appType = appType;
    }

    public String getClientid() {
        return clientid;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }

    public boolean isArchive() {
        return archive;
    }

    public void setArchive(boolean archive) {
        this.archive = archive;
    }

    public String getGeofenceName() {
        return geofenceName;
    }

    public void setGeofenceName(String geofenceName) {
        this.geofenceName = geofenceName;
    }

    public String getFilterBy() {
        return filterBy;
    }

    public void setFilterBy(String filterBy) {
        this.filterBy = filterBy;
    }

    public String getTemplatename() {
        return templatename;
    }

    public void setTemplatename(String templatename) {
        this.templatename = templatename;
    }

    /**
     * The no-argument constructor lets Gson and callers build an empty request and fill it through
     * setters.
     */
    public GenerateReportRequest() {
    }

    /**
     * Rebuilds a request from a Parcel, reading each value in writeToParcel's exact order. Any
     * mismatch shifts every later read.
     */
    public GenerateReportRequest(Parcel in) {
        userId = in.readString();
        clientid = in.readString();
        adminId = in.readString();
        pdId = in.createStringArrayList();
        vehicleNumbers = in.createStringArrayList();
        exportType = in.createStringArrayList();
        reportType = in.readString();
        alertType = in.createStringArrayList();
        // A 0 presence byte means fromStp was null when written. Otherwise the long follows
        // immediately.
        if (in.readByte() == 0) {
            fromStp = null;
        } else {
            fromStp = in.readLong();
        }
        if (in.readByte() == 0) {
            toStp = null;
        } else {
            toStp = in.readLong();
        }
        geofence = in.createStringArrayList();
        materialid = in.createStringArrayList();
        if (in.readByte() == 0) {
            appType = null;
        } else {
            appType = in.readInt();
        }
        // roleId comes here, after appType, because that is where writeToParcel puts it, even
        // though it is declared near userId.
        roleId = in.readString();
        // Any nonzero byte means true, matching the 1 or 0 written for archive.
        archive = in.readByte() != 0;
        geofenceName = in.readString();
        filterBy = in.readString();
        templatename = in.readString();
        // Decodes the three-state byte. For example, 0 gives null, 1 gives true, and 2 gives false
        // because 2 == 1 is false.
        byte tmpMarketVehicles = in.readByte();
        market_vehicles = tmpMarketVehicles == 0 ? null : tmpMarketVehicles == 1;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // The write order below is the read order in the Parcel constructor, and both must be kept
        // in step.
        dest.writeString(userId);
        dest.writeString(clientid);
        dest.writeString(adminId);
        dest.writeStringList(pdId);
        dest.writeStringList(vehicleNumbers);
        dest.writeStringList(exportType);
        dest.writeString(reportType);
        dest.writeStringList(alertType);
        // Writes a presence byte, 0 for null or 1, followed by the long only when it is present.
        if (fromStp == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(fromStp);
        }
        if (toStp == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(toStp);
        }
        dest.writeStringList(geofence);
        dest.writeStringList(materialid);
        // The same presence-byte scheme applies to the boxed appType, followed by an int rather
        // than a long.
        if (appType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(appType);
        }
        dest.writeString(roleId);
        dest.writeByte((byte) (archive ? 1 : 0));
        dest.writeString(geofenceName);
        dest.writeString(filterBy);
        dest.writeString(templatename);
        // Encodes null as 0, true as 1 and false as 2, so that all three states survive the round
        // trip.
        dest.writeByte((byte) (market_vehicles == null ? 0 : market_vehicles ? 1 : 2));
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the parcelled values are file descriptors.
        return 0;
    }

    /**
     * The static CREATOR is what Parcelable requires so that Android can rebuild requests and
     * arrays of them from a Parcel.
     */
    public static final Creator<GenerateReportRequest> CREATOR = new Creator<GenerateReportRequest>() {
        @Override
        public GenerateReportRequest createFromParcel(Parcel in) {
            return new GenerateReportRequest(in);
        }

        @Override
        public GenerateReportRequest[] newArray(int size) {
            return new GenerateReportRequest[size];
        }
    };
}
