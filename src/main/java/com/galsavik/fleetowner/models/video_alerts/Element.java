/*
 * Models one video alert item parsed by Gson: IDs, type, timestamps, an attached video list and
 * map data. It also holds vehicle and driver details that are set afterwards through setters. Most
 * parsed values have getters, but uploaded and read are parsed without any accessor.
 */
package com.galsavik.fleetowner.models.video_alerts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Element {


    public String getPdId() {

        return pdId;
    }

    @SerializedName("pdId")
    @Expose
    private String pdId;

    /**
     * Boxed Long, so an alert whose JSON lacks alertId yields null rather than 0. Callers that
     * unbox it must check for null first.
     */
    public Long getAlertId() {
        return alertId;
    }

    @SerializedName("alertId")
    @Expose
    private Long alertId;

    public String getType() {
        return type;
    }

    @SerializedName("type")
    @Expose
    private String type;

    public Long getEventTimestamp() {
        return eventTimestamp;
    }

    @SerializedName("eventTimestamp")
    @Expose
    private Long eventTimestamp;


    public String getCreated() {
        return created;
    }

    @SerializedName("created")
    @Expose
    private String created;

    @SerializedName("uploaded")
    @Expose
    private String uploaded;

    @SerializedName("read")
    @Expose
    private Boolean read;


    public List<Video> getVideo() {
        return video;
    }

    /**
     * Stays null when the JSON has no video key, so getVideo can return null as well as an empty
     * list.
     */
    @SerializedName("video")
    @Expose
    private List<Video> video = null;

    public String getName() {
        return name;
    }

    @SerializedName("name")
    @Expose
    private String name;

    public MapData getData() {
        return data;
    }

    @SerializedName("data")
    @Expose
    private MapData data;

    /**
     * The only parsed field with a setter, which lets the app change the pending-video state after
     * parsing.
     */
    @SerializedName("isPendingVideo")
    @Expose
    private Boolean isPendingVideo;

    public Boolean getIsPendingVideo() {
        return isPendingVideo;
    }

    public void setIsPendingVideo(Boolean isPendingVideo) {
        this.isPendingVideo = isPendingVideo;
    }


    public String getVehicleName() {
        return vehicleName;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    public String getVehicleRegNO() {
        return vehicleRegNO;
    }

    public void setVehicleRegNO(String vehicleRegNO) {
        this.vehicleRegNO = vehicleRegNO;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverMobileNO() {
        return driverMobileNO;
    }

    public void setDriverMobileNO(String driverMobileNO) {
        this.driverMobileNO = driverMobileNO;
    }

    /**
     * These four fields have no SerializedName or Expose annotations. In the shown code they are
     * filled only through the setters above.
     */
    public String vehicleName,vehicleRegNO,driverName,driverMobileNO;


}
