/*
 * Gson request body of eight values, each filled through its own setter before serialization. They
 * are a start time, a duration, vehicle, enterprise, trip and login identifiers, a video file name
 * and a client id. Unset fields stay null, and Gson's default settings omit them from the JSON.
 */
package com.galsavik.fleetowner.models.send_video_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MultiVideoRequest {

    /**
     * Boxed Long, so an unset start time stays null and is left out of the JSON rather than sent
     * as 0.
     */
    @SerializedName("startTime")
    @Expose
    private Long startTime;
    /**
     * Boxed Integer for the same reason as startTime, so an unset duration is omitted instead of
     * sent as 0.
     */
    @SerializedName("duration")
    @Expose
    private Integer duration;
    @SerializedName("vehicleNum")
    @Expose
    private String vehicleNum;
    @SerializedName("enterpriseId")
    @Expose
    private String enterpriseId;
    @SerializedName("tripId")
    @Expose
    private String tripId;
    @SerializedName("videoFileName")
    @Expose
    private String videoFileName;
    @SerializedName("loginId")
    @Expose
    private String loginId;
    @SerializedName("clientid")
    @Expose
    private String clientid;

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public void setVehicleNum(String vehicleNum) {
        this.vehicleNum = vehicleNum;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public void setVideoFileName(String videoFileName) {
        this.videoFileName = videoFileName;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }
}
